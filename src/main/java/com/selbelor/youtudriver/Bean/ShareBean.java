/*
 * Holds the share reply: a code and message at the top and a DataBean with title, content and url,
 * each a plain string with a getter and setter and no checks, so any key the reply leaves out
 * stays null and the code stays 0.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of public/sharing: what the share dialog shows.
 */
public class ShareBean {

    private int code;
    private String msg;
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

        private String title;
        private String content;
        /**
         * Kept as text; nothing here checks that it is a well-formed link.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
