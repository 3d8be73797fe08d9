/*
 * Holds the JSON reply of the collection records: a status code, a message and an object whose
 * list key holds one row per record, with an id, a price, a number and an enterprise name.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Aa_wallet/collection: the collection records, one per truck.
 */
public class CollectionListBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before reading list.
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
         * The rows sit under the key list, not data as in the other replies, so this field name
         * has to stay list to be filled.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * A String kept as sent. Parse it before any sum or comparison, since "9" sorts above
             * "10" as text.
             */
            private String price;
            private String number;
            private String enterprisename;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getEnterprisename() {
                return enterprisename;
            }

            public void setEnterprisename(String enterprisename) {
                this.enterprisename = enterprisename;
            }
        }
    }
}
