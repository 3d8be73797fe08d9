/*
 * Holds a statistics reply: code, message and a flat list of DataBean points, each with a count,
 * two amounts and two date strings. The numeric fields start at -1 rather than 0, so after
 * filling, a value still at -1 means the reply did not carry that field while 0 stays a real
 * reading; a point filled with only price 12.5 keeps ordercount -1 and payprice -1.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of the statisticalBriefing calls: one point per day, week or month.
 */
public class TuBiaoBean {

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

    /**
     * A point carries one of ordercount, price or payprice; the others stay -1 so the charts can
     * tell which.
     */
    public static class DataBean {

        /**
         * The -1 defaults survive only if whatever fills the bean leaves absent fields untouched;
         * calling a setter with 0 overwrites them.
         */
        private int ordercount = -1;
        private double price = -1;
        private double payprice = -1;
        private String createdate;
        private String updatedate;

        public int getOrdercount() {
            return ordercount;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPayprice() {
            return payprice;
        }

        public void setPayprice(double payprice) {
            this.payprice = payprice;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }
    }
}
