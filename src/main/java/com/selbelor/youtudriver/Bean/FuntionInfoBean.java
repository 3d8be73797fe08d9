/*
 * Holds the reply for one shop: a code, a message and a record with title, image, phone, time,
 * address, distance, coordinates and an HTML description. The accessors only read or write fields,
 * and every record value is kept as text exactly as set.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of additional_functions/getInfo: one shop.
 */
public class FuntionInfoBean {

    private int code;
    private String msg;
    /**
     * Null until set. getData hands back that same record, so changes made to it show here.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String img;
        private String phone;
        /**
         * Free text; this class neither parses nor checks it as a time.
         */
        private String time;
        private String address;
        private String distance;
        /**
         * Latitude and longitude are text and need parsing before use; Double.parseDouble throws
         * on null or empty input.
         */
        private String latitude;
        private String longitude;
        /**
         * HTML description.
         */
        private String contentext;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Returns the raw markup. A plain setText would show the tags literally, so displaying it
         * formatted needs Html.fromHtml or an HTML-aware view.
         */
        public String getContentext() {
            return contentext;
        }

        public void setContentext(String contentext) {
            this.contentext = contentext;
        }
    }
}
