/*
 * Carries the payment reply envelope: code and msg plus a data block holding the order and trade
 * numbers and one group of values per payment channel, with any omitted key left null.
 */
package com.selbelor.youtudriver.Bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Reply of the payment calls: what the payment SDK or the code check needs.
 */
public class PayInfo {

    /**
     * An int, so a reply without this key reads as 0.
     */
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
         * Both numbers stay text, so leading zeros and long digit runs pass through unchanged.
         */
        private String order_num;
        private String trade_no;
        /**
         * Phone that receives the code for a bank card payment.
         */
        private String bankcard_mobile;
        /**
         * Nested object with a single token; null when the reply has no alipay_info key, so check
         * it before calling getAlipay_token_id.
         */
        private AlipayInfoBean alipay_info;
        /**
         * WeChat parameters, kept as sent: callers pass them on whole to the payment SDK.
         */
        private JSONObject wxpay_info;

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getBankcard_mobile() {
            return bankcard_mobile;
        }

        public void setBankcard_mobile(String bankcard_mobile) {
            this.bankcard_mobile = bankcard_mobile;
        }

        public AlipayInfoBean getAlipay_info() {
            return alipay_info;
        }

        public void setAlipay_info(AlipayInfoBean alipay_info) {
            this.alipay_info = alipay_info;
        }

        /**
         * Returns the field itself, not a copy, so changes a caller makes to this JSONObject show
         * up in every later call.
         */
        public JSONObject getWxpay_info() {
            return wxpay_info;
        }

        public void setWxpay_info(JSONObject wxpay_info) {
            this.wxpay_info = wxpay_info;
        }

        public static class AlipayInfoBean {

            private String alipay_token_id;

            public String getAlipay_token_id() {
                return alipay_token_id;
            }

            public void setAlipay_token_id(String alipay_token_id) {
                this.alipay_token_id = alipay_token_id;
            }
        }
    }
}
