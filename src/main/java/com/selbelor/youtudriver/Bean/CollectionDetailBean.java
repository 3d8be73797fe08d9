/*
 * Holds the JSON reply of one collection record's payments. A status code and message wrap an
 * object that holds only the payment rows. Each row carries an order number, a creation time and
 * two amounts, all as strings.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Aa_wallet/collectionItem: the payments received for one collection record.
 */
public class CollectionDetailBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before listing payments.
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
     * Unlike the paged replies, this wrapper maps only the row list. fastjson ignores any other
     * keys in this object.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String orderno;
            /**
             * The raw string from the reply. No date parsing happens in this class.
             */
            private String createtime;
            /**
             * Both amounts are strings, so compare or add them only after parsing. As strings,
             * "9.00" would rank above "10.00".
             */
            private String payprice;
            private String totalprice;

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getPayprice() {
                return payprice;
            }

            public void setPayprice(String payprice) {
                this.payprice = payprice;
            }

            public String getTotalprice() {
                return totalprice;
            }

            public void setTotalprice(String totalprice) {
                this.totalprice = totalprice;
            }
        }
    }
}
