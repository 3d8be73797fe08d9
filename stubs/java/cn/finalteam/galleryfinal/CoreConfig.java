// Stand-in for GalleryFinal cn.finalteam.galleryfinal.CoreConfig (not served by any registry).
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * The context, image loader and theme GalleryFinal.init is given.
 */
public class CoreConfig {
    private final Context context;
    /**
     * Kept but never read here: this stub has no loader or theme getters, unlike GalleryFinal's
     * CoreConfig.
     */
    private final ImageLoader imageLoader;
    private final ThemeConfig themeConfig;

    private CoreConfig(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.imageLoader = builder.imageLoader;
        this.themeConfig = builder.themeConfig;
    }

    Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
