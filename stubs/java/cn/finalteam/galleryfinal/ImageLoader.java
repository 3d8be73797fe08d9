// Stand-in for GalleryFinal cn.finalteam.galleryfinal.ImageLoader (not served by any registry).
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * Loads a picture file into a GFImageView; the app gives one in its CoreConfig.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable,
                      int width, int height);

    void clearMemoryCache();
}
