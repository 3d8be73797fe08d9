/*
 * Holds the reply of either call in one shape: a code, a message and a record with an order count,
 * an invoice total as a double and a service fee as text. Fields that are never set keep their
 * fresh values: 0, 0.0 or null.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of invoiceReadyB and CalculationServicePrice: invoice total or service fee.
 */
public class FwfBean {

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

        private int ordercount;
        /**
         * Double.toString prints 12 as "12.0" and 12.5 as "12.5", so the value needs formatting
         * before display.
         */
        private double invoiceprice;
        private String servicePrice;

        public int getOrdercount() {
            return ordercount;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public double getInvoiceprice() {
            return invoiceprice;
        }

        public void setInvoiceprice(double invoiceprice) {
            this.invoiceprice = invoiceprice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }
    }
}
