/*
 * Models one page of invoice requests. The code and msg wrap a DataBeanX that carries
 * current_page, last_page and the rows of that page. A caller paging through results can compare
 * current_page with last_page to tell whether another page exists. The class itself only stores
 * these values and checks none of them.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Order/invoiceListB: one page of invoice requests.
 */
public class InvoiceHistroyBean {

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
         * Both page numbers read 0 when never set, so an empty or partial reply looks like page 0
         * of 0.
         */
        private int current_page;
        private int last_page;
        /**
         * Null when never set; the getter hands back this same list, not a copy.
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

        public static class DataBean {

            private int id;
            /**
             * 1 under review, 2 sent, 3 refused.
             */
            private int status;
            /**
             * The amount and its creation time are kept as text, so any sum or sort by value needs
             * a parse first.
             */
            private String amount;
            private String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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
