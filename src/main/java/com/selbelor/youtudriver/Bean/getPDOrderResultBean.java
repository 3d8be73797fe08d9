package com.selbelor.youtudriver.Bean;

/**
 * Reply of order/add_pd (assigning a truck to a dispatch).
 */
public class getPDOrderResultBean {

    private int code;
    private String msg;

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
}
