// Stand-in for GalleryFinal cn.finalteam.galleryfinal.widget.GFImageView (not served by any registry).
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView an ImageLoader draws a picture into.
 */
public class GFImageView extends ImageView {

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
