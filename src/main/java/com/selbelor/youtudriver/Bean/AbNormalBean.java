/*
 * Holds the JSON reply of a reason list: a status code, a message and a list of reason rows, each
 * with a title and a tick flag.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of the refuse-reason and abnormal-reason lists: one row per reason.
 */
public class AbNormalBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Whether the row is ticked on screen.
         */
        private boolean checked;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
