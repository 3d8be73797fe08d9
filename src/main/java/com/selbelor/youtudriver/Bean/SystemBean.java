/*
 * Holds a status code, a message and one DataBean of ten string settings, with a getter and setter
 * per field and no other logic. Every DataBean value is text, including the rate-named ones, so a
 * reader must parse any number itself and handle null for fields that were never set.
 */
package com.selbelor.youtudriver.Bean;

public class SystemBean {

    /**
     * code reads 0, and msg and data read null, until they are set.
     */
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

    /**
     * Fields keep their mixed casing, such as ServiceRate and SCORE_RATE, so bean introspection
     * derives property names like serviceRate and SCORE_RATE from the accessors.
     */
    public static class DataBean {

        private String ServiceRate;
        private String CashRatePerson;
        private String CashRateEnterprise;
        private String SCORE_RATE;
        private String BOND;
        private String LEASE;
        private String RESOURCE;
        private String BONDLOW;
        private String WEBSITE;
        private String SERVICEPHONE;

        public String getSERVICEPHONE() {
            return SERVICEPHONE;
        }

        public void setSERVICEPHONE(String SERVICEPHONE) {
            this.SERVICEPHONE = SERVICEPHONE;
        }

        public String getWEBSITE() {
            return WEBSITE;
        }

        public void setWEBSITE(String WEBSITE) {
            this.WEBSITE = WEBSITE;
        }

        public String getBONDLOW() {
            return BONDLOW;
        }

        public void setBONDLOW(String BONDLOW) {
            this.BONDLOW = BONDLOW;
        }

        public String getBOND() {
            return BOND;
        }

        public void setBOND(String BOND) {
            this.BOND = BOND;
        }

        public String getLEASE() {
            return LEASE;
        }

        public void setLEASE(String LEASE) {
            this.LEASE = LEASE;
        }

        public String getRESOURCE() {
            return RESOURCE;
        }

        public void setRESOURCE(String RESOURCE) {
            this.RESOURCE = RESOURCE;
        }

        public String getServiceRate() {
            return ServiceRate;
        }

        /**
         * The parameter shadows the field of the same name, so this. is needed for the assignment
         * to reach the field.
         */
        public void setServiceRate(String ServiceRate) {
            this.ServiceRate = ServiceRate;
        }

        public String getCashRatePerson() {
            return CashRatePerson;
        }

        public void setCashRatePerson(String CashRatePerson) {
            this.CashRatePerson = CashRatePerson;
        }

        public String getCashRateEnterprise() {
            return CashRateEnterprise;
        }

        public void setCashRateEnterprise(String CashRateEnterprise) {
            this.CashRateEnterprise = CashRateEnterprise;
        }

        public String getSCORE_RATE() {
            return SCORE_RATE;
        }

        public void setSCORE_RATE(String SCORE_RATE) {
            this.SCORE_RATE = SCORE_RATE;
        }
    }
}
