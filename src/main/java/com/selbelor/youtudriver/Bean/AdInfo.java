package com.selbelor.youtudriver.Bean;

/**
 * One cell of a picture grid: a title and the local path of the picture. An empty image marks the
 * "add picture" cell.
 */
public class AdInfo {

    private String title;
    private String image;

    public AdInfo(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
