/*
 * Holds the paged JSON reply of the user's bank cards. A status code and message wrap a page
 * object with current_page, last_page and the card rows, and each row carries an id, a bank name,
 * a number and a picture string.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of bank/index: one page of the user's bank cards.
 */
public class BankLsitBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before paging or listing.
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
     * Paging cursor for the card list: current_page equal to last_page, for example 2 and 2, means
     * no further page is left. Both are 0 when the keys are absent.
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
            private String bankname;
            /**
             * Kept as a String, so digits arrive exactly as sent, leading zeros included, with no
             * numeric overflow.
             */
            private String number;
            /**
             * Null when the reply omits the key, so loading the picture must handle a missing
             * value.
             */
            private String bankimg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getBankimg() {
                return bankimg;
            }

            public void setBankimg(String bankimg) {
                this.bankimg = bankimg;
            }
        }
    }
}
