/*
 * Wraps the wallet balance in the usual code and msg. The single DataBean holds only the balance,
 * kept as text so it can be shown as sent, and any arithmetic on it needs a parse first.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of walletSum and getBalance: the wallet balance.
 */
public class MyWalletBean {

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

        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
