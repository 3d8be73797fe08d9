/*
 * Models the order detail reply. The code and msg wrap a DataBean that holds one order's ids,
 * status and payment state, its prices, and the start and end places with coordinates. The
 * DataBean also holds an abnormal-report record, two contact beans and a list of process steps.
 * DataBean and its three nested types implement Serializable so the whole order can be passed on
 * as one extra. Java serialization needs the type of every non-null field to be serializable,
 * which is why the contact and step beans carry the interface too. Most values are text, including
 * prices, coordinates and times. getEndaliasname(int) is the only method with logic.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Order/getInfo: one order with its contacts and status history.
 */
public class OrderInfoBean {

    private int code;
    private String msg;
    /**
     * Null when the reply carried no order; every read through getData must check this first.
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
     * Passed on as a Serializable extra to MoreMyOrderActivity and ErrorDetail_A.
     */
    public static class DataBean implements Serializable {

        /**
         * id and status are ints and read 0 when never set.
         */
        private int id;
        /**
         * The steps in processlist carry their own status. The two are set independently, and
         * nothing here keeps them in line.
         */
        private int status;
        /**
         * 2 once paid.
         */
        private int paystatus;
        /**
         * paytype and pay_time are text, and pay_time stays null until set, whatever paystatus
         * holds.
         */
        private String paytype;
        private String pay_time;
        /**
         * An int that reads 0 when never set; nothing in the class ties it to paystatus or
         * paytype.
         */
        private int ifoffline;
        /**
         * 1 when the load is self-dumped.
         */
        private int isauto;
        /**
         * orderno is a text number, separate from the int id, and neither is derived from the
         * other here.
         */
        private String orderno;
        private String project;
        private String bupname;
        private String enterprisename;
        /**
         * name, avatar and phone sit on the order itself, apart from the charger and emergency
         * contacts below; driverphone is a separate field again.
         */
        private String name;
        private String avatar;
        private String phone;
        private String driverphone;
        private String trucknumber;
        private String vehicle_type_title_truck;
        private String valuation_method_title;
        private String transport_category_title;
        /**
         * Every price value from here on is text. For example, comparing price with oldprice needs
         * both parsed first, because as text "9.5" sorts after "10".
         */
        private String transportation_price;
        private String weight;
        private String distance;
        private String price;
        private String oldprice;
        /**
         * fwfprice and servicePrice are two separate fields; neither is computed from the other
         * here.
         */
        private String fwfprice;
        private String servicePrice;
        /**
         * The start place is held as an alias, an address, and latitude and longitude text. The
         * coordinates must be parsed into numbers before they are used on a map.
         */
        private String beginaliasname;
        private String beginaddress;
        /**
         * Nothing checks these coordinates, so null or empty values are possible.
         * Double.parseDouble throws on both, so a parse needs a check first.
         */
        private String beginlat;
        private String beginlng;
        /**
         * The end place mirrors the start place; its alias may be empty, and getEndaliasname(int)
         * covers that case for type 2.
         */
        private String endaliasname;
        private String endaddress;
        private String endlat;
        private String endlng;
        private String strange;
        private String createtime;
        /**
         * "1" when an abnormal report was filed.
         */
        private String yccl_flag;
        /**
         * How the abnormal report was settled: "1" new unloading place, "2" new price, "3" offline,
         * "4" payment.
         */
        private String yccl_cljg;
        /**
         * 2 when the price went down and the difference is refunded.
         */
        private int yccl_priceflag;
        /**
         * Kept as text, separate from yccl_priceflag. Read it together with that flag, since the
         * flag's value 2 is what marks a refund.
         */
        private String yccl_return_price;
        /**
         * These three are separate from endaddress and endaliasname, and nothing here copies one
         * into the other, so the original unloading place stays as it was.
         */
        private String yccl_address;
        private String yccl_aliasname;
        private String yccl_time;
        /**
         * Null when the reply has no charger contact, so reading its name or phone needs a check;
         * the same holds for emergencyData.
         */
        private ChargerDataBean chargerData;
        private EmergencyDataBean emergencyData;
        /**
         * The steps stay in the order the reply lists them; the class neither sorts nor copies the
         * list, and getProcesslist hands back the same reference.
         */
        private List<ProcesslistBean> processlist;

        /**
         * The unloading place for display. Type 2 falls back to the address when the alias is
         * empty; any other type gives the alias as it is.
         */
        public String getEndaliasname(int type) {
            // Null is tested before length, so a null alias goes to the fallback instead of
            // throwing. Examples: type 2 with alias "" gives endaddress, type 1 with alias ""
            // gives "", and type 2 with alias "Yard" gives "Yard".
            if (type == 2 && (endaliasname == null || endaliasname.length() == 0)) {
                // The fallback is endaddress as stored, so it may itself be null.
                return endaddress;
            }
            return endaliasname;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * An int, so a missing value reads 0, which is not the paid value 2.
         */
        public int getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(int paystatus) {
            this.paystatus = paystatus;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public int getIfoffline() {
            return ifoffline;
        }

        public void setIfoffline(int ifoffline) {
            this.ifoffline = ifoffline;
        }

        /**
         * An int that reads 0 when never set, which is not the self-dumped value 1.
         */
        public int getIsauto() {
            return isauto;
        }

        public void setIsauto(int isauto) {
            this.isauto = isauto;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getBupname() {
            return bupname;
        }

        public void setBupname(String bupname) {
            this.bupname = bupname;
        }

        public String getEnterprisename() {
            return enterprisename;
        }

        public void setEnterprisename(String enterprisename) {
            this.enterprisename = enterprisename;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDriverphone() {
            return driverphone;
        }

        public void setDriverphone(String driverphone) {
            this.driverphone = driverphone;
        }

        public String getTrucknumber() {
            return trucknumber;
        }

        public void setTrucknumber(String trucknumber) {
            this.trucknumber = trucknumber;
        }

        public String getVehicle_type_title_truck() {
            return vehicle_type_title_truck;
        }

        public void setVehicle_type_title_truck(String vehicle_type_title_truck) {
            this.vehicle_type_title_truck = vehicle_type_title_truck;
        }

        public String getValuation_method_title() {
            return valuation_method_title;
        }

        public void setValuation_method_title(String valuation_method_title) {
            this.valuation_method_title = valuation_method_title;
        }

        public String getTransport_category_title() {
            return transport_category_title;
        }

        public void setTransport_category_title(String transport_category_title) {
            this.transport_category_title = transport_category_title;
        }

        public String getTransportation_price() {
            return transportation_price;
        }

        public void setTransportation_price(String transportation_price) {
            this.transportation_price = transportation_price;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public String getFwfprice() {
            return fwfprice;
        }

        public void setFwfprice(String fwfprice) {
            this.fwfprice = fwfprice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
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

        /**
         * The plain getter returns the raw alias, whether empty or null; only the int overload
         * falls back to the address.
         */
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

        public String getStrange() {
            return strange;
        }

        public void setStrange(String strange) {
            this.strange = strange;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * This is text, not an int, so a check for a filed report compares against "1" as a
         * string; a null flag means none was set.
         */
        public String getYccl_flag() {
            return yccl_flag;
        }

        public void setYccl_flag(String yccl_flag) {
            this.yccl_flag = yccl_flag;
        }

        /**
         * The outcome codes are text, so each case is matched as a string, and a null reads as no
         * outcome set.
         */
        public String getYccl_cljg() {
            return yccl_cljg;
        }

        public void setYccl_cljg(String yccl_cljg) {
            this.yccl_cljg = yccl_cljg;
        }

        public int getYccl_priceflag() {
            return yccl_priceflag;
        }

        public void setYccl_priceflag(int yccl_priceflag) {
            this.yccl_priceflag = yccl_priceflag;
        }

        public String getYccl_return_price() {
            return yccl_return_price;
        }

        public void setYccl_return_price(String yccl_return_price) {
            this.yccl_return_price = yccl_return_price;
        }

        public String getYccl_address() {
            return yccl_address;
        }

        public void setYccl_address(String yccl_address) {
            this.yccl_address = yccl_address;
        }

        public String getYccl_aliasname() {
            return yccl_aliasname;
        }

        public void setYccl_aliasname(String yccl_aliasname) {
            this.yccl_aliasname = yccl_aliasname;
        }

        public String getYccl_time() {
            return yccl_time;
        }

        public void setYccl_time(String yccl_time) {
            this.yccl_time = yccl_time;
        }

        public ChargerDataBean getChargerData() {
            return chargerData;
        }

        public void setChargerData(ChargerDataBean chargerData) {
            this.chargerData = chargerData;
        }

        public EmergencyDataBean getEmergencyData() {
            return emergencyData;
        }

        public void setEmergencyData(EmergencyDataBean emergencyData) {
            this.emergencyData = emergencyData;
        }

        public List<ProcesslistBean> getProcesslist() {
            return processlist;
        }

        public void setProcesslist(List<ProcesslistBean> processlist) {
            this.processlist = processlist;
        }

        /**
         * Implements Serializable so that a DataBean holding a non-null charger can be serialized;
         * without it, writing the order out would throw NotSerializableException.
         */
        public static class ChargerDataBean implements Serializable {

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
         * Same shape as ChargerDataBean but its own type; both implement Serializable for the same
         * reason.
         */
        public static class EmergencyDataBean implements Serializable {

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
         * One step of the order's history; status 7 is an abnormal report.
         */
        public static class ProcesslistBean implements Serializable {

            /**
             * Reads 0 when never set, so a step with no status never matches the report value 7.
             */
            private int status;
            private String createtime;
            /**
             * abnormal and abnormalimg are plain text; nothing here requires them on status 7
             * steps or forbids them on other steps.
             */
            private String abnormal;
            /**
             * Comma-separated picture urls.
             */
            private String abnormalimg;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getAbnormal() {
                return abnormal;
            }

            public void setAbnormal(String abnormal) {
                this.abnormal = abnormal;
            }

            /**
             * Returns the raw joined string and leaves splitting on commas to callers. Splitting
             * an empty string this way gives one empty entry, not none.
             */
            public String getAbnormalimg() {
                return abnormalimg;
            }

            public void setAbnormalimg(String abnormalimg) {
                this.abnormalimg = abnormalimg;
            }
        }
    }
}
