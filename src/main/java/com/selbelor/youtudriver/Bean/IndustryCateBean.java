/*
 * Holds the industry category reply as three layers: the outer code and msg, a DataBeanX wrapper,
 * and a list of DataBean entries that each carry a name and a selection flag. Nothing in the class
 * sets selected, so it stays false until a caller sets it.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of classify/industry: the industry categories of the payment provider.
 */
public class IndustryCateBean {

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
         * The list is stored and returned as the same reference, so a change made through getData
         * is seen by every holder of this wrapper.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;
            /**
             * Whether the category is the picked one.
             */
            private boolean selected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
