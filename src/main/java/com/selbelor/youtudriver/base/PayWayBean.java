package com.selbelor.youtudriver.base;

/**
 * One payment way in the pay dialogs: its icon, its label and its pay type id (1 Alipay, 2 WeChat,
 * 3 bank card, 4 points).
 */
public class PayWayBean {

    private int resId;
    private String title;
    private int id;
    /**
     * Whether the way is the picked one.
     */
    private boolean selected;

    public PayWayBean(int resId, String title, int id) {
        this.resId = resId;
        this.title = title;
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
