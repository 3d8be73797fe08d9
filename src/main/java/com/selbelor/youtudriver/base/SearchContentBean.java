package com.selbelor.youtudriver.base;

/**
 * One entry of a search screen's category list.
 */
public class SearchContentBean {

    /**
     * Category id sent to the result screen.
     */
    private int id;
    private String name;
    private int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
