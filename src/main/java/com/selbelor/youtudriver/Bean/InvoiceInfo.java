/*
 * Carries the full detail of one invoice request inside the usual code and msg. The detail covers
 * its status, a count of orders and the amount. It also holds the invoice heading and tax id, the
 * content line, and the receiver's name, phone and address. All values are plain fields with no
 * checks, so any of the strings may be null if they were never set.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of Order/invoiceInfo: one invoice request.
 */
public class InvoiceInfo {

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
         * An int with no meaning fixed in this class; it reads 0 when never set.
         */
        private int status;
        /**
         * Reads 0 when never set, the same as a real count of zero, so the class cannot tell those
         * two cases apart.
         */
        private int orderCount;
        /**
         * Kept as text like the other money values, so it must be parsed before any arithmetic.
         */
        private String amount;
        private String heading;
        private String tax_id;
        private String invoice_content;
        /**
         * Receiver, phone and address are independent fields, so any one can be null while the
         * others are set.
         */
        private String receiver;
        private String phone;
        private String address;
        private String createtime;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getTax_id() {
            return tax_id;
        }

        public void setTax_id(String tax_id) {
            this.tax_id = tax_id;
        }

        public String getInvoice_content() {
            return invoice_content;
        }

        public void setInvoice_content(String invoice_content) {
            this.invoice_content = invoice_content;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
