/*
 * Holds one page of the list reply for shops, equipment or resources: a code and a message, then a
 * page wrapper with the current and last page numbers and the rows. Each row has an int id, a
 * title, a type title, an image, a phone, an address, a distance and coordinates, all text except
 * the id. Accessors only read or write their fields, and nothing is validated or converted.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of additional_functions/getList: one page of shops, equipment or resources.
 */
public class FuntionBean {

    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Primitives, so a fresh wrapper reads 0 for both. A page with current_page equal to
         * last_page, say 3 and 3, is the final one.
         */
        private int current_page;
        private int last_page;
        /**
         * Null until set, and getData hands it back uncopied, so edits through the returned list
         * change this page.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * An int here, while the driver list row keeps its id as text, so a value passed on
             * must keep the type its receiver expects.
             */
            private int id;
            private String title;
            private String typetitle;
            private String img;
            private String phone;
            private String address;
            /**
             * Text as sent, so sorting rows by it compares strings, and "10" orders before "9".
             */
            private String distance;
            /**
             * Coordinates as text. Double.parseDouble rejects null with NullPointerException and
             * empty text with NumberFormatException.
             */
            private String latitude;
            private String longitude;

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

            public String getTypetitle() {
                return typetitle;
            }

            public void setTypetitle(String typetitle) {
                this.typetitle = typetitle;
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
        }
    }
}
