/*
 * Holds one page of a driver list reply: a code and a message, then a page wrapper with the
 * current and last page numbers and that page's rows. Each row is a driver with contact details,
 * avatar, truck number and type, distance, text status flags, a reason, coordinates as text and a
 * boolean selected flag. Accessors only read or write their fields. None of these classes is
 * Serializable, unlike the driver record in the info reply, so a row cannot go into an Intent
 * whole; only single values such as the id can.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Driver/getList and Driver/getListAdd: one page of drivers.
 */
public class DriverListBean {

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
         * Both page numbers are primitives, so a fresh wrapper reads 0 for each. With current_page
         * 2 and last_page 2, the page held is the last one.
         */
        private int current_page;
        private int last_page;
        /**
         * Holds the rows of this page only. It is null until set, and getData returns it without
         * copying.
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
             * Kept as text: DriverListActivity hands it on as the String extra "CarInfo".
             */
            private String id;
            private String name;
            private String phone;
            private String avatar;
            /**
             * "0" when the truck is empty.
             */
            private String notempty;
            private String number;
            private String type;
            /**
             * Text exactly as sent; this class fixes no unit and does no parsing.
             */
            private String distance;
            /**
             * "0" not verified, "1" approved, "2" under review, "3" rejected.
             */
            private String status;
            /**
             * "1" when the driver was added by this fleet.
             */
            private String isbupid;
            private String reason;
            /**
             * Latitude and longitude are kept as text. Double.parseDouble throws
             * NullPointerException on null and NumberFormatException on empty or malformed text,
             * so the value must be checked before it is parsed.
             */
            private String lat;
            private String lng;
            /**
             * Whether the row is the picked driver.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getNotempty() {
                return notempty;
            }

            public void setNotempty(String notempty) {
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

            /**
             * Compare the result against "0" to "3" with equals. The field is a String, so == only
             * matches the same object, and a null status matches none of the four values.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the raw text; testing it with "1".equals(...) makes a null value read as not
             * added.
             */
            public String getIsbupid() {
                return isbupid;
            }

            public void setIsbupid(String isbupid) {
                this.isbupid = isbupid;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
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

            /**
             * False on a fresh row until setSelected(true) is called. Setting one row changes no
             * other row, so keeping a single pick is left to the caller.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
