/*
 * Holds the category reply: a code, a message and a list of categories, each with an int id, a
 * title and a checked flag. Both the reply and its rows are Serializable, so the whole list can
 * ride in an Intent extra. Every accessor only reads or writes its field.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of additional_functions/getTypeList: the business categories; passed to BusinessCateDialog
 * as "data".
 */
public class FlagBean implements Serializable {

    private int code;
    private String msg;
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

    public static class DataBean implements Serializable {

        private int id;
        private String title;
        /**
         * Whether the category is ticked in BusinessCateDialog.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * False on a fresh row until setChecked(true) is called; each row holds its own flag.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
