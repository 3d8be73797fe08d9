/*
 * Holds the paged JSON reply of a truck list. A status code and message wrap a page object with
 * current_page, last_page and the truck rows, and each row carries an id, a number, a review
 * status, a vehicle title and a weight.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of the truck lists: one page of trucks.
 */
public class CarListBean {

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
     * Paging cursor: current_page below last_page, for example 1 of 4, means more rows can be
     * requested. Both are 0 if the keys are missing.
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
            private String number;
            /**
             * 1 approved, 2 appealing, 3 under review, 4 rejected.
             */
            private int status;
            /**
             * The key here is vehicleTitle, while the single-truck reply in CarInfoBean uses
             * vehicle_type_title, so the two beans are filled from different keys and cannot share
             * one field name.
             */
            private String vehicleTitle;
            /**
             * A String kept as sent. Parse it before any numeric comparison.
             */
            private String weight;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVehicleTitle() {
                return vehicleTitle;
            }

            public void setVehicleTitle(String vehicleTitle) {
                this.vehicleTitle = vehicleTitle;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
