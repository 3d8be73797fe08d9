/*
 * Holds one parsed reply as a numeric code, a message and a nested driver record. The record
 * carries the driver's name and phone, the text fields sfzh through hgz, a number, truckid, and a
 * list of truck rows with mobile, number, title, weight and enterprise name. Every accessor only
 * reads or writes its own field; nothing is checked, copied or converted. Only the nested record
 * and its truck rows are Serializable, so they can travel in an Intent without the outer reply.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Driver/getInfo: one driver with papers and trucks.
 */
public class DriverInfoBean {

    /**
     * Primitive, so it reads 0 until set and can never be null.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so calling getData().getName() on a fresh instance throws
     * NullPointerException.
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
     * Passed to DriverTruckListActivity as the "data" extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Static nested, so it holds no reference to the outer reply, which is not Serializable.
         * No serialVersionUID is declared, so Java computes one from the class shape, and adding,
         * removing or retyping a field changes it.
         */
        private String name;
        private String phone;
        private String sfzh;
        private String sfzzm;
        private String sfzfm;
        private String yxq;
        private String jsz;
        private String jszyxq;
        private String cyz;
        private String hgz;
        private String number;
        private String truckid;
        /**
         * Serializing this record also writes each element of the list. That works only because
         * TruckdataBean is Serializable too, and only if the list object stored here is itself
         * serializable, as ArrayList is.
         */
        private List<TruckdataBean> truckdata;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getSfzzm() {
            return sfzzm;
        }

        public void setSfzzm(String sfzzm) {
            this.sfzzm = sfzzm;
        }

        public String getSfzfm() {
            return sfzfm;
        }

        public void setSfzfm(String sfzfm) {
            this.sfzfm = sfzfm;
        }

        public String getYxq() {
            return yxq;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        public String getJsz() {
            return jsz;
        }

        public void setJsz(String jsz) {
            this.jsz = jsz;
        }

        public String getJszyxq() {
            return jszyxq;
        }

        public void setJszyxq(String jszyxq) {
            this.jszyxq = jszyxq;
        }

        public String getCyz() {
            return cyz;
        }

        public void setCyz(String cyz) {
            this.cyz = cyz;
        }

        public String getHgz() {
            return hgz;
        }

        public void setHgz(String hgz) {
            this.hgz = hgz;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTruckid() {
            return truckid;
        }

        public void setTruckid(String truckid) {
            this.truckid = truckid;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this record; it is
         * null until set.
         */
        public List<TruckdataBean> getTruckdata() {
            return truckdata;
        }

        public void setTruckdata(List<TruckdataBean> truckdata) {
            this.truckdata = truckdata;
        }

        /**
         * Must stay Serializable: without it, serializing a record whose truckdata holds any
         * element throws NotSerializableException.
         */
        public static class TruckdataBean implements Serializable {

            private String mobile;
            private String number;
            private String title;
            /**
             * Kept as text, so "10" and "10.0" compare unequal with equals even though they read
             * as the same weight.
             */
            private String weight;
            private String enterprisename;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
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
