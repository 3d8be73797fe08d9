/*
 * Every file sits directly in getFilesDir under the given name, so equal names overwrite each
 * other. copy streams in 8 KB chunks. Both saveFile overloads catch IOExceptions and return the
 * path either way.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用私有目录下的文件
 */
public class FileUtil {

    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * 把本地图片 srcPath 复制为 name，返回新文件路径（复制失败时文件不完整，上传时失败）
     */
    public static String saveFile(Context context, String name, String srcPath) {
        File file = getSaveFile(context, name);
        // If srcPath cannot be opened, copy never runs and no file is written, yet the path is
        // still returned.
        try (InputStream in = new FileInputStream(srcPath)) {
            copy(in, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * 把 in 的内容写入 file（不关闭 in）
     */
    public static void copy(InputStream in, File file) throws IOException {
        // FileOutputStream truncates an existing file; only out is closed here.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of stream, and writing just len bytes keeps a short last
            // chunk from being padded.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 保存 Bitmap 为 name（.png 结尾存 PNG，否则 JPEG），返回文件路径
     */
    public static String saveFile(Context context, String name, Bitmap bitmap) {
        File file = getSaveFile(context, name);
        // The extension test is case-sensitive, so ".PNG" is saved as JPEG.
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 applies to JPEG; lossless PNG ignores the quality value.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
