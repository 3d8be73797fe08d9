/*
 * Holds the JSON reply of a card-number lookup: a status code, a message and one data object with
 * the bank name and the card type name.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of check_bank_card_number: the bank and card type of a card number.
 */
public class CardInfo {

    private int code;
    private String msg;
    /**
     * Stays null when the lookup returns no data object, so read code and check for null before
     * showing the bank.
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

    public static class DataBean {

        /**
         * Keeps the reply's snake_case key names, because fastjson matches JSON onto these
         * accessors by name.
         */
        private String bank_name;
        private String card_type_name;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_type_name() {
            return card_type_name;
        }

        public void setCard_type_name(String card_type_name) {
            this.card_type_name = card_type_name;
        }
    }
}
