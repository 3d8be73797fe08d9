/*
 * A single shared instance keeps the camera request code and photo file between takeCamera and the
 * later onActivityResult call. Both calls must therefore go through getInstance, and only the
 * latest capture is remembered. Album picks use the fixed REQUEST_ALBUM code and need no stored
 * state. Camera results report the prepared file path. Album results report a path resolved by
 * getPath, which may first copy the image into private storage.
 */
package com.selbelor.youtudriver.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照、从相册选图，结果在 Activity.onActivityResult 中交给 onActivityResult 转成文件路径
 */
public class CameraUtils {
    /** 相册选图的 requestCode */
    public static final int REQUEST_ALBUM = 11112;

    private static CameraUtils instance;
    /**
     * -1 until takeCamera stores the caller's request code.
     */
    private int cameraRequestCode = -1;
    /**
     * Path of the file the camera writes to; set before the camera opens and read back in
     * onActivityResult.
     */
    private String photoPath;

    public interface OnResultListener {
        void takePhotoFinish(String path);

        void selectPictureFinish(String path);

        void cropPictureFinish(String path);
    }

    public static CameraUtils getInstance() {
        if (instance == null) {
            instance = new CameraUtils();
        }
        return instance;
    }

    public void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 打开相机，照片存到应用私有目录（经 FileProvider "包名.fileprovider" 交给相机）
     */
    public void takeCamera(Activity activity, int requestCode) {
        // The name is the current time in milliseconds, so each capture gets a new file in
        // getFilesDir.
        File file = FileUtil.getSaveFile(activity, System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // getFilesDir; otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // In this branch, read and write access to the uri is also granted by name to every
            // app that can handle ACTION_IMAGE_CAPTURE, besides the flags set on the intent.
            for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY)) {
                activity.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        // Stored before launching because the camera writes to the given uri and returns no path
        // to read back.
        photoPath = file.getAbsolutePath();
        cameraRequestCode = requestCode;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 只处理 RESULT_OK 的拍照（takeCamera 的 requestCode）和相册（REQUEST_ALBUM）结果，其余忽略
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, OnResultListener listener) {
        // Cancelled or failed results return without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera code is checked first, so a takeCamera call made with 11112 would make album
        // results report photoPath.
        if (requestCode == cameraRequestCode) {
            listener.takePhotoFinish(photoPath);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            listener.selectPictureFinish(getPath(activity, data.getData()));
        }
    }

    /**
     * 相册返回的 Uri 转成文件路径；查不到路径时把内容复制到应用私有目录
     */
    private String getPath(Activity activity, Uri uri) {
        // A file uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed by try-with-resources; a missing DATA column makes
        // getColumnIndexOrThrow throw, which is caught so the copy below runs.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // A recorded path is used only if that file exists on disk; otherwise the content
                // is copied.
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = FileUtil.getSaveFile(activity, System.currentTimeMillis() + ".jpg");
        // If openInputStream returns null, copy throws NullPointerException, which is caught here
        // as a RuntimeException; failures give "" rather than null.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            FileUtil.copy(in, file);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return "";
        }
    }
}
