// Stand-in for GalleryFinal cn.finalteam.galleryfinal.ThemeConfig (not served by any registry).
package cn.finalteam.galleryfinal;

/**
 * Look of the picker screens; the system picker has its own, so there is only the default.
 */
public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();

    private ThemeConfig() {
    }
}
