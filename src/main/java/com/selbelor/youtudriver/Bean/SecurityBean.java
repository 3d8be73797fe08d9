/*
 * Holds the security-question reply as plain data: a numeric code and message at the top, and a
 * nested DataBean whose three lists each hold InfoBean entries pairing an id with a title. No
 * method does more than read or write one field, so anything left unset keeps its Java default: 0
 * for ints and null for strings and lists.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of public/getSecurity: the three lists of security questions.
 */
public class SecurityBean {

    private int code;
    private String msg;
    /**
     * Null until set, and the three lists inside may each be null as well, since none of them has
     * an initialiser.
     */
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

        private List<InfoBean> first;
        private List<InfoBean> second;
        private List<InfoBean> third;

        public List<InfoBean> getFirst() {
            return first;
        }

        public void setFirst(List<InfoBean> first) {
            this.first = first;
        }

        public List<InfoBean> getSecond() {
            return second;
        }

        public void setSecond(List<InfoBean> second) {
            this.second = second;
        }

        public List<InfoBean> getThird() {
            return third;
        }

        public void setThird(List<InfoBean> third) {
            this.third = third;
        }

        /**
         * One question.
         */
        public static class InfoBean {

            /**
             * Numeric id that goes with the title below; 0 if the reply gave none.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
