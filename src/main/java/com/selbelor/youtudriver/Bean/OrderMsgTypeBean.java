/*
 * Models the reply as plain getter and setter pairs: code and msg at the top, then a data block
 * that holds a tj object with one unread number next to a list with one entry per message group.
 * Nothing is checked or converted, so a missing key leaves an int at 0 and any other field null.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of message/getListCategory: the order message groups, one per order status.
 */
public class OrderMsgTypeBean {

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
         * tj and the list arrive side by side, so the total in tj and each entry's recordcount are
         * separate values that this class never reconciles.
         */
        private TjBean tj;
        private List<DataBean> data;

        public TjBean getTj() {
            return tj;
        }

        public void setTj(TjBean tj) {
            this.tj = tj;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Unread order messages.
         */
        public static class TjBean {

            /**
             * A plain int, so an absent key reads as 0, the same as a reply that reports none.
             */
            private int dd;

            public int getDd() {
                return dd;
            }

            public void setDd(int dd) {
                this.dd = dd;
            }
        }

        public static class DataBean {

            private String cur_status;
            private String statustitle;
            private String title;
            /**
             * Kept as the reply's text and never parsed here, so any date formatting belongs to
             * the caller.
             */
            private String createtime;
            /**
             * Empty or "1" while unread.
             */
            private String flag;
            /**
             * Unread count as text.
             */
            private String recordcount;

            public String getCur_status() {
                return cur_status;
            }

            public void setCur_status(String cur_status) {
                this.cur_status = cur_status;
            }

            public String getStatustitle() {
                return statustitle;
            }

            public void setStatustitle(String statustitle) {
                this.statustitle = statustitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Returns the raw text, possibly null; calling equals on a literal such as "1" keeps a
             * null flag from throwing.
             */
            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            /**
             * Returns the text as is; Integer.parseInt throws NumberFormatException for null or
             * empty input, so a caller that needs a number must check both first.
             */
            public String getRecordcount() {
                return recordcount;
            }

            public void setRecordcount(String recordcount) {
                this.recordcount = recordcount;
            }
        }
    }
}
