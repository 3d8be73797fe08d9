/*
 * Holds the paged JSON reply of dispatched orders. A status code and message wrap a page object
 * with current_page, last_page and order rows. Each row carries ids, a status that the list screen
 * assigns, two counts, a price, a vehicle type, start and end names with addresses, and a creation
 * time.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of dispatch/getList: one page of dispatched orders.
 */
public class DispatchBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before paging.
     */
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

    /**
     * Paging cursor: current_page equal to last_page, for example 5 of 5, means the last page has
     * been loaded. Both are 0 when the keys are missing.
     */
    public static class DataBeanX {

        private int current_page;
        private int last_page;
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

            private int id;
            /**
             * An int that defaults to 0 when its key is absent, so 0 does not prove a real value
             * was sent.
             */
            private int did;
            /**
             * The list tab the row belongs to; DispatchOrderFragment sets it after loading.
             */
            private int status;
            /**
             * Both counts are ints that default to 0 when their keys are missing, so a row showing
             * 0 may just lack the key.
             */
            private int number;
            private int overnumber;
            /**
             * A String kept as sent. Parse it before arithmetic or numeric sorting.
             */
            private String price;
            private String vehicle_type_title;
            /**
             * Start and end each come as an alias name plus an address string, and each is null
             * when its key is absent.
             */
            private String beginaliasname;
            private String beginaddress;
            private String endaliasname;
            private String endaddress;
            /**
             * Kept as the raw string from the reply. This class does no date parsing or
             * formatting.
             */
            private String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDid() {
                return did;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getOvernumber() {
                return overnumber;
            }

            public void setOvernumber(int overnumber) {
                this.overnumber = overnumber;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVehicle_type_title() {
                return vehicle_type_title;
            }

            public void setVehicle_type_title(String vehicle_type_title) {
                this.vehicle_type_title = vehicle_type_title;
            }

            public String getBeginaliasname() {
                return beginaliasname;
            }

            public void setBeginaliasname(String beginaliasname) {
                this.beginaliasname = beginaliasname;
            }

            public String getBeginaddress() {
                return beginaddress;
            }

            public void setBeginaddress(String beginaddress) {
                this.beginaddress = beginaddress;
            }

            public String getEndaliasname() {
                return endaliasname;
            }

            public void setEndaliasname(String endaliasname) {
                this.endaliasname = endaliasname;
            }

            public String getEndaddress() {
                return endaddress;
            }

            public void setEndaddress(String endaddress) {
                this.endaddress = endaddress;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
