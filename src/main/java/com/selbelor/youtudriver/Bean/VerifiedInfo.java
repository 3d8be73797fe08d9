package com.selbelor.youtudriver.Bean;

import java.io.Serializable;

/**
 * Reply of yinsheng_user/register_info: the state of the user's verification.
 */
public class VerifiedInfo {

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

    /**
     * Passed to the result screens as the "data" extra.
     */
    public static class DataBean implements Serializable {

        /**
         * -100 marks a bean built on the phone rather than loaded.
         */
        private int id;
        /**
         * "B" enterprise, "O" person.
         */
        private String cust_type;
        /**
         * 2 approved, 3 rejected.
         */
        private int check_state;
        /**
         * Why the verification was rejected.
         */
        private String cause;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCust_type() {
            return cust_type;
        }

        public void setCust_type(String cust_type) {
            this.cust_type = cust_type;
        }

        public int getCheck_state() {
            return check_state;
        }

        public void setCheck_state(int check_state) {
            this.check_state = check_state;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }
    }
}
