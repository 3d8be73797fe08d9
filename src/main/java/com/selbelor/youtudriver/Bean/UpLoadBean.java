/*
 * Holds the upload reply: code, message, and a DataBeanX wrapper whose data list carries DataBean
 * entries holding only a file url string. The list order is whatever the reply gives; nothing here
 * matches urls back to the files sent.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of classify/upload: the urls of the uploaded files.
 */
public class UpLoadBean {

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
         * Null when unset, so callers must check before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String file_url;

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }
        }
    }
}
