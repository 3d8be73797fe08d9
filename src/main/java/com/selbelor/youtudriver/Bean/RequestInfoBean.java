/*
 * Wraps code and msg around one demand's detail block, which carries counts and flags as ints,
 * route and pricing values as text, and three nested contact objects: charger, publisher and
 * emergency contact. Each end of the route has an alias, an address and a latitude and longitude
 * pair. No value is checked or converted, so an absent key leaves an int at 0 and any other field
 * null.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of Aa_demand/getInfo: one transport demand with its contacts.
 */
public class RequestInfoBean {

    /**
     * An int, so a reply without this key reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no data key, and every value below is reached only through it.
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
         * Both ids are ints; an absent key leaves 0, which this class cannot tell apart from an id
         * of 0.
         */
        private int id;
        private int pid;
        /**
         * Two separate ints as sent; this class derives no remainder or total from them.
         */
        private int number;
        private int overnumber;
        /**
         * 1 when the load may be left at the site.
         */
        private int isblm;
        /**
         * Unlike ProjectInfoBean, which describes the project itself, this class holds the
         * project's name and number flat in the demand as projectname and projectnumber text.
         */
        private String projectname;
        private String projectnumber;
        private String distance;
        private String device;
        /**
         * The price stays text, so its digits reach the screen as sent, and any parsing to a
         * number is left to the caller.
         */
        private String transportation_price;
        /**
         * The three *_title fields carry display text only; no ids for category, vehicle type or
         * valuation method are present.
         */
        private String transport_category_title;
        private String vehicle_type_title;
        private String valuation_method_title;
        /**
         * Start and end each have an alias, an address and coordinates; alias and address are
         * independent, so either may be null while the other is set.
         */
        private String beginaliasname;
        private String beginaddress;
        /**
         * All four coordinates are strings; Double.parseDouble throws NumberFormatException on
         * empty or malformed text and NullPointerException on null, so a route needs each one
         * checked before use.
         */
        private String beginlat;
        private String beginlng;
        private String endaliasname;
        private String endaddress;
        private String endlat;
        private String endlng;
        /**
         * Each contact object is null when its key is absent, so calls such as
         * getChargerData().getPhone() need a null check on the object first.
         */
        private ChargerDataBean chargerData;
        private PublisherDataBean publisherData;
        private EmergencyDataBean emergencyData;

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

        /**
         * An absent key leaves 0, so only an explicit 1 in the reply allows leaving the load at
         * the site.
         */
        public int getIsblm() {
            return isblm;
        }

        public void setIsblm(int isblm) {
            this.isblm = isblm;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public String getProjectnumber() {
            return projectnumber;
        }

        public void setProjectnumber(String projectnumber) {
            this.projectnumber = projectnumber;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getTransportation_price() {
            return transportation_price;
        }

        public void setTransportation_price(String transportation_price) {
            this.transportation_price = transportation_price;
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

        public String getValuation_method_title() {
            return valuation_method_title;
        }

        public void setValuation_method_title(String valuation_method_title) {
            this.valuation_method_title = valuation_method_title;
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

        public String getBeginlat() {
            return beginlat;
        }

        public void setBeginlat(String beginlat) {
            this.beginlat = beginlat;
        }

        public String getBeginlng() {
            return beginlng;
        }

        public void setBeginlng(String beginlng) {
            this.beginlng = beginlng;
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

        public String getEndlat() {
            return endlat;
        }

        public void setEndlat(String endlat) {
            this.endlat = endlat;
        }

        public String getEndlng() {
            return endlng;
        }

        public void setEndlng(String endlng) {
            this.endlng = endlng;
        }

        public ChargerDataBean getChargerData() {
            return chargerData;
        }

        public void setChargerData(ChargerDataBean chargerData) {
            this.chargerData = chargerData;
        }

        public PublisherDataBean getPublisherData() {
            return publisherData;
        }

        public void setPublisherData(PublisherDataBean publisherData) {
            this.publisherData = publisherData;
        }

        public EmergencyDataBean getEmergencyData() {
            return emergencyData;
        }

        public void setEmergencyData(EmergencyDataBean emergencyData) {
            this.emergencyData = emergencyData;
        }

        /**
         * ChargerDataBean, PublisherDataBean and EmergencyDataBean have the same two fields but
         * are separate types, so an instance of one cannot be passed where another is expected.
         */
        public static class ChargerDataBean {

            private String name;
            /**
             * Phone is text, so leading zeros and a plus sign survive; it is not validated here.
             */
            private String phone;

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
        }

        public static class PublisherDataBean {

            private String name;
            private String phone;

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
        }

        /**
         * Unlike the EmergencyDataBean in ProjectInfoBean, which holds only a name, this one adds
         * a phone.
         */
        public static class EmergencyDataBean {

            private String name;
            private String phone;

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
        }
    }
}
