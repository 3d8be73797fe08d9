/*
 * Wraps the reply in code, msg and a data block whose only value is trade_status as text.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of public/getYsOrderStatus: the trade status of a payment.
 */
public class PayResultBean {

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
         * Plain text, not an enum, so compare it with equals on a literal; a null data block or
         * null status then fails the comparison instead of throwing.
         */
        private String trade_status;

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }
    }
}
