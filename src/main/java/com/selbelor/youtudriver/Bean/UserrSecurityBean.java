/*
 * Holds a reply that carries only a status code and a message with no data payload, so callers
 * read nothing beyond those two.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of user_manage/getUserrSecurity.
 */
public class UserrSecurityBean {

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
