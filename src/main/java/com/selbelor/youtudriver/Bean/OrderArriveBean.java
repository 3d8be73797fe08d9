/*
 * Holds the reply to the arrival check. The inner DataBean has its own code field, separate from
 * the outer code. So getCode and getData().getCode() can differ, and the arrival state is read
 * from the inner one.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of order/arrive.
 */
public class OrderArriveBean {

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
         * 0 when the driver is not yet at the unloading place.
         */
        private int code;
        /**
         * Metres still to the unloading place.
         */
        private String distance;

        /**
         * The inner code reads 0 when never set, the same as the not-arrived value. A reply
         * without this inner code therefore looks as if the driver has not arrived yet.
         */
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
