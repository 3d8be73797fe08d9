/*
 * Holds the version-check reply: code, message and a DataBean with a version number, a content
 * text, a download url and a force flag. All fields are plain strings except is_force, an int
 * whose default 0 means the update may be skipped unless the reply sets it to 1.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of public/version: the newest app version.
 */
public class UpdateBean {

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

        /**
         * Kept as a string, so comparing it with the installed version needs parsing by the
         * caller; plain string comparison would put "1.10" before "1.9".
         */
        private String version_number;
        private String content;
        private String url;
        /**
         * 1 when the update cannot be skipped.
         */
        private int is_force;

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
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

        public int getIs_force() {
            return is_force;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }
    }
}
