/*
 * Wraps code and msg around one project's details, which nest an emergency contact name and a list
 * of working periods; every scalar value arrives as text except zj.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of Aa_project/getInfo: one project.
 */
public class ProjectInfoBean {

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

        private String name;
        /**
         * Text here, unlike the int number in ProjectBean's entries, so leading zeros in a project
         * number survive.
         */
        private String number;
        /**
         * 1 while under construction.
         */
        private int zj;
        /**
         * address and the other descriptive strings are kept as sent; none is trimmed or checked
         * here.
         */
        private String address;
        private String construction_unit;
        private String builder;
        private String scale;
        private String createtime;
        /**
         * Both coordinates are strings; Double.parseDouble throws NumberFormatException on empty
         * or malformed text, so check them before converting.
         */
        private String latitude;
        private String longitude;
        /**
         * Null when the reply omits emergencyData, so getEmergencyData().getName() needs a null
         * check first.
         */
        private EmergencyDataBean emergencyData;
        /**
         * Periods keep the reply's order; an absent key leaves the list null rather than empty, so
         * iterate only after a null check.
         */
        private List<HomeworkPeriodListBean> homework_period_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * An absent key leaves 0, so only an explicit 1 in the reply marks the project as under
         * construction.
         */
        public int getZj() {
            return zj;
        }

        public void setZj(int zj) {
            this.zj = zj;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConstruction_unit() {
            return construction_unit;
        }

        public void setConstruction_unit(String construction_unit) {
            this.construction_unit = construction_unit;
        }

        public String getBuilder() {
            return builder;
        }

        public void setBuilder(String builder) {
            this.builder = builder;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public EmergencyDataBean getEmergencyData() {
            return emergencyData;
        }

        public void setEmergencyData(EmergencyDataBean emergencyData) {
            this.emergencyData = emergencyData;
        }

        public List<HomeworkPeriodListBean> getHomework_period_list() {
            return homework_period_list;
        }

        public void setHomework_period_list(List<HomeworkPeriodListBean> homework_period_list) {
            this.homework_period_list = homework_period_list;
        }

        /**
         * Holds only a name; the emergency contact in RequestInfoBean also carries a phone.
         */
        public static class EmergencyDataBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One working period, e.g. 08:00 to 12:00.
         */
        public static class HomeworkPeriodListBean {

            /**
             * Both bounds are text such as 08:00; comparing them as strings orders times correctly
             * only while both use the same two-digit hour format.
             */
            private String begintime;
            private String endtime;

            public String getBegintime() {
                return begintime;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }
        }
    }
}
