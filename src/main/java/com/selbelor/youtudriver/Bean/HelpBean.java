/*
 * Holds a document reply: a code, a message and a list of documents, each with a title and HTML
 * content. Accessors only read or write fields.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of public/document and public/newsInfo: documents with HTML content.
 */
public class HelpBean {

    private int code;
    private String msg;
    /**
     * Null until set and returned as stored. Calling get(0) on an empty list throws
     * IndexOutOfBoundsException, so check for null and empty before reading the first document.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String contentext;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentext() {
            return contentext;
        }

        public void setContentext(String contentext) {
            this.contentext = contentext;
        }
    }
}
