/*
 * Holds the withdrawal-record reply in three levels: code and message, a DataBeanX wrapper, and
 * inside it the list of DataBean records. Each record keeps its order number, amount, status
 * description and creation time as strings, so any arithmetic on the amount or parsing of the time
 * falls to the caller. Only the records implement Serializable, so a single record can travel in
 * an Intent extra but the whole reply cannot.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Aa_wallet/orderPickup: the withdrawal records.
 */
public class TiXianBean {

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
         * The records sit one level down, reached as getData().getData() from the outer bean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Passed to CashWithdrawalDetailsActivity as the "data" extra.
         */
        public static class DataBean implements Serializable {

            private String orderno;
            /**
             * A string rather than a number, so the reply's text is kept exactly, with no
             * floating-point rounding.
             */
            private String amount;
            private String status_desc;
            private String createtime;

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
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
