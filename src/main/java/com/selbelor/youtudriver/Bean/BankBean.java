/*
 * Holds the JSON reply for the bound bank card: a status code, a message and one data object with
 * the card's icon, account number and type as strings.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of yinsheng_user/bank_card_info: the bank card bound for withdrawals.
 */
public class BankBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before reading any card field.
     */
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
     * The field names and their getter and setter pairs follow the reply's snake_case keys, and
     * fastjson matches the JSON onto this object by those names. Renaming a field or an accessor
     * stops that value from being filled.
     */
    public static class DataBean {

        private String bank_icon;
        private String bank_account_no;
        private String bank_type;

        public String getBank_icon() {
            return bank_icon;
        }

        public void setBank_icon(String bank_icon) {
            this.bank_icon = bank_icon;
        }

        public String getBank_account_no() {
            return bank_account_no;
        }

        public void setBank_account_no(String bank_account_no) {
            this.bank_account_no = bank_account_no;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }
    }
}
