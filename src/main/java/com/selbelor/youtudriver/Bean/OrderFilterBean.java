/*
 * One selectable entry in a filter list: id identifies the choice, name is its label, and selected
 * holds whether it is picked; selected starts false and changes only through setSelected.
 */
package com.selbelor.youtudriver.Bean;

/**
 * One entry of a filter popup (order status, pay status, distance).
 */
public class OrderFilterBean {

    private int id;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
