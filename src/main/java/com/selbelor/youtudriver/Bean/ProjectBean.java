/*
 * Wraps code and msg around a paged block in which total, current_page and last_page describe the
 * paging and data holds the entries of the current page. One entry type serves both list calls, so
 * each reply fills only the keys it sends and leaves the rest at 0 or null. Only the entry type is
 * Serializable, so a single entry can be handed to another screen without its page.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Aa_project/getList and Aa_demand/getList: one page of projects or demands.
 */
public class ProjectBean {

    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Counts entries across all pages; data holds only the current page, so the size of data
         * is no substitute for this number.
         */
        private int total;
        /**
         * With current_page 2 and last_page 5, pages 3 to 5 remain. When both are equal the last
         * page has been loaded, and a reply without these keys gives 0 and 0, which also compare
         * equal.
         */
        private int current_page;
        private int last_page;
        /**
         * Null, not empty, when the reply has no data key, so check for null before iterating.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Passed to the detail screens as the "data" extra.
         */
        public static class DataBean implements Serializable {

            /**
             * Every field is an int or a String, both serializable, so the whole entry serializes;
             * a field of a non-serializable type would make writing it into the extra throw
             * NotSerializableException. As a static nested class it holds no reference to
             * DataBeanX or ProjectBean, so only the entry itself is written.
             */
            private int id;
            private int pid;
            private int status;
            /**
             * 1 when the load is self-dumped.
             */
            private int isauto;
            /**
             * Two separate ints as sent; nothing here derives a figure from both, so any such
             * figure is computed by the caller.
             */
            private int number;
            private int overnumber;
            /**
             * name and projectname are separate keys, and nothing here falls back from one to the
             * other, so either may be null while the other is set.
             */
            private String name;
            private String projectname;
            private String address;
            /**
             * Distance and price stay text as sent, so no rounding or unit handling happens in
             * this class.
             */
            private String distance;
            /**
             * Each end of the trip has an alias and a full address as separate strings, and either
             * may be null on its own.
             */
            private String beginaliasname;
            private String beginaddress;
            private String endaliasname;
            private String endaddress;
            /**
             * Only title text is carried for category and vehicle type; the entry holds no id for
             * either.
             */
            private String transport_category_title;
            private String vehicle_type_title;
            private String transportation_price;
            /**
             * Stays text; sorting entries by it as strings matches time order only if the reply
             * uses one fixed-width format.
             */
            private String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsauto() {
                return isauto;
            }

            public void setIsauto(int isauto) {
                this.isauto = isauto;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getOvernumber() {
                return overnumber;
            }

            public void setOvernumber(int overnumber) {
                this.overnumber = overnumber;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProjectname() {
                return projectname;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getBeginaliasname() {
                return beginaliasname;
            }

            public void setBeginaliasname(String beginaliasname) {
                this.beginaliasname = beginaliasname;
            }

            public String getBeginaddress() {
                return beginaddress;
            }

            public void setBeginaddress(String beginaddress) {
                this.beginaddress = beginaddress;
            }

            public String getEndaliasname() {
                return endaliasname;
            }

            public void setEndaliasname(String endaliasname) {
                this.endaliasname = endaliasname;
            }

            public String getEndaddress() {
                return endaddress;
            }

            public void setEndaddress(String endaddress) {
                this.endaddress = endaddress;
            }

            public String getTransport_category_title() {
                return transport_category_title;
            }

            public void setTransport_category_title(String transport_category_title) {
                this.transport_category_title = transport_category_title;
            }

            public String getVehicle_type_title() {
                return vehicle_type_title;
            }

            public void setVehicle_type_title(String vehicle_type_title) {
                this.vehicle_type_title = vehicle_type_title;
            }

            public String getTransportation_price() {
                return transportation_price;
            }

            public void setTransportation_price(String transportation_price) {
                this.transportation_price = transportation_price;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
