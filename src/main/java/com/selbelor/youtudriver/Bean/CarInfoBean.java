/*
 * Holds the JSON reply for one truck. A status code and message wrap a single DataBean that
 * carries ids, a review status, a driver count, descriptive strings and several picture strings.
 * fastjson fills each field through the getter and setter named after its JSON key. It ignores
 * keys it does not know, and keys that are absent keep Java defaults: 0 for ints and null for
 * strings.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of Truck/getInfo: one truck with its licence pictures.
 */
public class CarInfoBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so read code first and check for null before
     * showing the truck.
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

        private int id;
        /**
         * Defaults to 0 when the key is missing, so 0 cannot be told apart from an absent value.
         */
        private int type;
        /**
         * 1 approved, 2 appealing, 3 under review, 4 rejected.
         */
        private int status;
        /**
         * The field and its accessors have to keep this exact spelling, because the JSON key is
         * matched by name.
         */
        private String reson;
        /**
         * 0 both when the truck has no drivers and when the key is absent, since ints default to
         * 0.
         */
        private int driverCount;
        private String enterprisename;
        private String number;
        /**
         * A String, so any unit or decimal text is kept as sent. Convert it before doing
         * arithmetic.
         */
        private String weight;
        private String vehicle_type_title;
        private String bxdyxq;
        /**
         * Each picture field holds a string from the reply and is null when its key is absent, so
         * image loading has to cope with null.
         */
        private String xszimg;
        private String img;
        private String yszimg;
        private String dahpimg;
        private String bxdimg;
        private String txzimg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReson() {
            return reson;
        }

        public void setReson(String reson) {
            this.reson = reson;
        }

        public int getDriverCount() {
            return driverCount;
        }

        public void setDriverCount(int driverCount) {
            this.driverCount = driverCount;
        }

        public String getEnterprisename() {
            return enterprisename;
        }

        public void setEnterprisename(String enterprisename) {
            this.enterprisename = enterprisename;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVehicle_type_title() {
            return vehicle_type_title;
        }

        public void setVehicle_type_title(String vehicle_type_title) {
            this.vehicle_type_title = vehicle_type_title;
        }

        public String getBxdyxq() {
            return bxdyxq;
        }

        public void setBxdyxq(String bxdyxq) {
            this.bxdyxq = bxdyxq;
        }

        public String getXszimg() {
            return xszimg;
        }

        public void setXszimg(String xszimg) {
            this.xszimg = xszimg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getYszimg() {
            return yszimg;
        }

        public void setYszimg(String yszimg) {
            this.yszimg = yszimg;
        }

        public String getDahpimg() {
            return dahpimg;
        }

        public void setDahpimg(String dahpimg) {
            this.dahpimg = dahpimg;
        }

        public String getBxdimg() {
            return bxdimg;
        }

        public void setBxdimg(String bxdimg) {
            this.bxdimg = bxdimg;
        }

        public String getTxzimg() {
            return txzimg;
        }

        public void setTxzimg(String txzimg) {
            this.txzimg = txzimg;
        }
    }
}
