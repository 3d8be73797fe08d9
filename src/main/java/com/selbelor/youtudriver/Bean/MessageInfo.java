/*
 * Holds the detail of one message. flag and object_id link it to an order or an invoice, and
 * contentext carries the HTML body. All three are strings, so callers compare the flag and the id
 * as text, not as numbers. For example, flag "3" with object_id "0" is an invoice message tied to
 * no invoice.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of message/getInfo: one message with HTML content.
 */
public class MessageInfo {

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
         * "1" or "2" order message, "3" invoice message.
         */
        private String flag;
        /**
         * Id of the order or invoice the message is about, "0" for none.
         */
        private String object_id;
        /**
         * Null when never set; the HTML is kept as given and is neither escaped nor parsed here.
         */
        private String contentext;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getContentext() {
            return contentext;
        }

        public void setContentext(String contentext) {
            this.contentext = contentext;
        }
    }
}
