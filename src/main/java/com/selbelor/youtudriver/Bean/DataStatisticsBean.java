/*
 * Holds the JSON reply of the statistics summary: a status code, a message and one object with a
 * paid amount and an order count.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of Aa_statistics/dataStatistics: total paid amount and order count.
 */
public class DataStatisticsBean {

    private int code;
    private String msg;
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

        /**
         * The amount is a String, while orderCount is an int. A missing count reads as 0, and a
         * missing amount reads as null.
         */
        private String pay;
        private int orderCount;

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }
    }
}
