/*
 * Holds the JSON reply of a truck's drivers: a status code, a message and a flat list of rows.
 * Each row carries contact details, an avatar string, a fill flag, truck number and type, a
 * distance and coordinates, mostly as strings.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Driver/getListTruck: the drivers of one truck.
 */
public class ChooseDriverBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no list, so check it before listing drivers.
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
        private String name;
        /**
         * A String, so the number is kept as sent, including any leading zeros or symbols.
         */
        private String phone;
        private String avatar;
        /**
         * 0 when the truck is empty.
         */
        private int notempty;
        /**
         * Both are strings from the reply and are null when their keys are absent.
         */
        private String number;
        private String type;
        /**
         * Kept as text, so sorting by it needs parsing first. Compared as strings, "10" would come
         * before "9".
         */
        private String distance;
        /**
         * Coordinates as strings. Parse them before placing a marker or computing distances, and
         * expect null when the keys are missing.
         */
        private String lat;
        private String lng;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getNotempty() {
            return notempty;
        }

        public void setNotempty(int notempty) {
            this.notempty = notempty;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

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
