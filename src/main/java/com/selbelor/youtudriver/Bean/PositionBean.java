/*
 * Wraps code and msg around a list of points, each a latitude and longitude pair stored as text.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of order/getPosition: the points the driver passed, in order.
 */
public class PositionBean {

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

    public static class DataBean {

        /**
         * Coordinates stay strings; Double.parseDouble throws NumberFormatException on empty or
         * malformed text and NullPointerException on null, so check each value before converting
         * it.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
