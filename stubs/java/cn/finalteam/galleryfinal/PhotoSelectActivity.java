// Part of the GalleryFinal stand-in (cn.finalteam.galleryfinal): the screen that runs the system picker.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Invisible screen: opens the system image picker, copies the picked pictures into the cache
 * folder and hands their paths to GalleryFinal's callback. Declared in the manifest with a
 * translucent theme.
 */
public class PhotoSelectActivity extends Activity {
    static final String EXTRA_MAX_SIZE = "galleryfinal_max_size";
    private static final int REQUEST_PICK = 1;

    private int maxSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSize = getIntent().getIntExtra(EXTRA_MAX_SIZE, 9);
        if (savedInstanceState != null) {
            return;
        }
        // GalleryFinal's own PhotoSelectActivity shows its own grid of device photos. This stub
        // instead hands the choice to the system picker, through ACTION_GET_CONTENT or, failing
        // that, ACTION_PICK.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSize > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (RuntimeException e) {
            GalleryFinal.deliverFailure("没有可用的相册");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            GalleryFinal.deliverFailure("未选择图片");
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (maxSize > 0 && uris.size() > maxSize) {
            uris = uris.subList(0, maxSize);
        }
        List<PhotoInfo> photos = new ArrayList<>();
        try {
            for (int i = 0; i < uris.size(); i++) {
                PhotoInfo photo = new PhotoInfo();
                photo.setPhotoPath(copyToCache(uris.get(i), i).getAbsolutePath());
                photos.add(photo);
            }
        } catch (IOException | RuntimeException e) {
            GalleryFinal.deliverFailure("图片读取失败");
            finish();
            return;
        }
        if (photos.isEmpty()) {
            GalleryFinal.deliverFailure("未选择图片");
        } else {
            GalleryFinal.deliverSuccess(photos);
        }
        finish();
    }

    /**
     * The library passes back paths of the photos picked on the device. This stub passes back
     * paths of copies it writes into the cache folder.
     */
    private File copyToCache(Uri uri, int index) throws IOException {
        ContentResolver resolver = getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(getCacheDir(), "galleryfinal");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "."
                + (extension == null ? "jpg" : extension));
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }
}
