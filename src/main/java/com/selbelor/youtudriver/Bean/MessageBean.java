/*
 * Models a paged message list. The code and msg wrap a DataBeanX that holds the page numbers, a
 * TjBean of unread counts and the rows of that page. The counts sit beside the rows, not inside
 * them, so they are read once per reply rather than once per message.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of message/getList: one page of messages and the unread counts.
 */
public class MessageBean {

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
         * Page numbers read 0 when never set; a caller paging forward can stop once current_page
         * reaches last_page.
         */
        private int current_page;
        private int last_page;
        /**
         * Null when the reply has no counts, so reading getTj().getDd() needs a check first.
         */
        private TjBean tj;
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
         * Unread counts: dd order messages, pt system messages.
         */
        public static class TjBean {

            /**
             * Both are ints, so a missing count reads 0, which looks the same as having no unread
             * messages.
             */
            private int dd;
            private int pt;

            public int getDd() {
                return dd;
            }

            public void setDd(int dd) {
                this.dd = dd;
            }

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }
        }

        /**
         * Each row stands alone, and look and flag are ints. A row with neither set reads 0 for
         * both. By the field comments, that means an unread order message.
         */
        public static class DataBean {

            /**
             * The id is the only key a row carries to tell messages apart.
             */
            private int id;
            /**
             * 1 system message, otherwise order message.
             */
            private int flag;
            /**
             * 1 once read.
             */
            private int look;
            /**
             * Title, summary and createtime are plain text, kept as given; none is parsed or
             * trimmed here.
             */
            private String title;
            private String summary;
            private String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public int getLook() {
                return look;
            }

            public void setLook(int look) {
                this.look = look;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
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
