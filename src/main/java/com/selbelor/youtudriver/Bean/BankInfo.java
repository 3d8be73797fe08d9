/*
 * Holds the paged JSON reply of the bank and branch lists. A status code and message wrap a page
 * object that carries current_page, last_page and the rows. The innermost row type is
 * Serializable, so a chosen bank or branch can be passed between screens inside an Intent.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the bank and branch lists: one page of banks or branches.
 */
public class BankInfo {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before reading paging fields.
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
     * Paging cursor: a caller can compare current_page with last_page to decide whether to request
     * another page. For example, current_page 3 with last_page 3 means nothing more is left. Both
     * values are 0 if their keys are missing.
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

        /**
         * One bank, or one branch when subbranch_name is set; handed back to AddCardActivity as an
         * extra.
         */
        public static class DataBean implements Serializable {

            /**
             * Serializable is what lets this row travel as an Intent extra, so every field added
             * here has to be serializable as well, or that hand-off fails.
             */
            private int id;
            private String code;
            private String bankname;
            /**
             * Stays null when the reply omits the key, because fastjson leaves missing strings
             * unset.
             */
            private String subbranch_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getSubbranch_name() {
                return subbranch_name;
            }

            public void setSubbranch_name(String subbranch_name) {
                this.subbranch_name = subbranch_name;
            }
        }
    }
}
