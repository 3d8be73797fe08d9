// Stand-in for GalleryFinal cn.finalteam.galleryfinal.model.PhotoInfo (not served by any registry).
package cn.finalteam.galleryfinal.model;

/**
 * A picked picture: the path of its copy in the app's cache folder.
 */
public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
