/*
 * Wraps code and msg around a paged block whose data list holds one entry per published item, each
 * with int flag, status and ispay codes, text fields and a list of image strings. Unlike
 * ProjectBean, the page block has no total. Only the entry type is Serializable, so one entry can
 * travel to another screen on its own.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of upublish/index: one page of the user's published entries.
 */
public class PublishListBean {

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
         * Both are 0 when absent; with current_page 1 and last_page 3, two more pages remain.
         */
        private int current_page;
        private int last_page;
        /**
         * Null, not empty, when the reply has no data key.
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

        /**
         * Passed to PublishDetailActivity as the "data" extra.
         */
        public static class DataBean implements Serializable {

            /**
             * All fields are ints, Strings or a List of Strings; the entry serializes only if the
             * List instance the binder creates is itself serializable, since the List interface
             * does not require it.
             */
            private int id;
            /**
             * 3 resource, 4 equipment, other values cooperation categories.
             */
            private int flag;
            /**
             * 1 under review, 2 on sale, 3 rejected.
             */
            private int status;
            /**
             * 1 while unpaid.
             */
            private int ispay;
            /**
             * The list tab, set by PublishFragment.
             */
            private String type;
            private String title;
            private String type_name;
            private String content;
            private String phone;
            private String address;
            private String reason;
            /**
             * The amount stays text, so its digits reach the screen unrounded.
             */
            private String orderamt;
            /**
             * Image entries as strings in reply order; null when the key is absent and empty when
             * the reply sends an empty array.
             */
            private List<String> img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * With flag 3 the entry is a resource and with 4 equipment; any other number,
             * including the 0 an absent key leaves, falls into a cooperation category.
             */
            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            /**
             * A value outside 1 to 3, such as the 0 an absent key leaves, matches none of the
             * listed states.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Only 1 matches the unpaid case; an absent key leaves 0.
             */
            public int getIspay() {
                return ispay;
            }

            public void setIspay(int ispay) {
                this.ispay = ispay;
            }

            /**
             * Stored in the entry like any other field, so the tab chosen in the list reaches the
             * detail screen inside the serialized extra.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getOrderamt() {
                return orderamt;
            }

            public void setOrderamt(String orderamt) {
                this.orderamt = orderamt;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }
}
