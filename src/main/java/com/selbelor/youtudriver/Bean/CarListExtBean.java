/*
 * Holds the JSON reply of the trucks offered for a driver: a status code, a message and a flat
 * list of rows with an id, a number and a local pick flag. It has no paging wrapper.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Truck/getListDriverExt: the trucks a new driver can be put on.
 */
public class CarListExtBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no list, so check it before filling the dialog.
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

        private int id;
        private String number;
        /**
         * Whether the truck is the one picked in CarListDialog.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
