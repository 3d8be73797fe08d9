/*
 * Holds one nested result as plain getter/setter objects: a top-level int code and String msg, a
 * DataBean with an int flag and an OrderBean, and under the order two contact beans plus a list of
 * ProcesslistBean entries. No method computes, validates or converts anything; each setter stores
 * its argument and each getter returns the stored value, so every rule about these values lives in
 * the caller. Reading the order goes getData(), then getOrder(), then its getters, and any link in
 * that chain is null if never set. Coordinates, prices and times are declared String and stay text
 * until a caller parses them.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Built through the implicit no-argument constructor, so a fresh instance has code 0, msg null and
 * data null until the setters run; a caller cannot tell an unset code from an explicit 0.
 */
public class CurOrderInfo {

    /**
     * Any int is accepted, negative or zero included, because setCode stores its argument without
     * a range check.
     */
    private int code;
    /**
     * msg is free-form text and null when never set, so calling a String method such as length()
     * on getMsg() needs a null check first.
     */
    private String msg;
    /**
     * Null until setData is called; getData() hands back the same DataBean reference, so changes
     * made through it are seen by every holder of this CurOrderInfo.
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
     * Static nested class, so it can be created without a CurOrderInfo instance and keeps no
     * reference to one; it pairs an OrderBean with an int flag.
     */
    public static class DataBean {

        /**
         * Null until setOrder runs, so getData().getOrder().getId() throws NullPointerException
         * when either data or order is unset.
         */
        private OrderBean order;
        /**
         * flag defaults to 0 and takes any int; nothing in this class branches on its value.
         */
        private int flag;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * Flat record of one order: identifiers and codes are int, while names, addresses,
         * coordinates, prices, images and times are String. Fields are independent, so setting one
         * never updates another, and unset ones read back as 0 or null.
         */
        public static class OrderBean {

            /**
             * The int identifiers below default to 0 and accept any int, so 0 also stands for not
             * set; nothing checks that they are positive or distinct.
             */
            private int id;
            private int upid;
            private int pid;
            private int did;
            private int uid;
            private int bupid;
            private int truckid;
            private int driverid;
            private int isauto;
            /**
             * The begin location is split into three int codes plus String alias, address and
             * coordinates; the int codes and the strings are never checked against each other.
             */
            private int beginprovince;
            private int begincity;
            private int begindistrict;
            private String beginaliasname;
            private String beginaddress;
            /**
             * Coordinates are kept as text, so a caller needs e.g.
             * Double.parseDouble(getBeginlng()); that throws NumberFormatException for text like
             * "abc" and NullPointerException when the field is null.
             */
            private String beginlng;
            private String beginlat;
            /**
             * The end location repeats the begin group field for field; the two groups share no
             * storage, so copying begin to end needs one setter call per field.
             */
            private int endprovince;
            private int endcity;
            private int enddistrict;
            private String endaliasname;
            private String endaddress;
            private String endlng;
            private String endlat;
            private String device;
            private int number;
            private String phone;
            /**
             * vehicle_type, transport_category and valuation_method hold int codes; the matching
             * *_title String fields further down are set separately, and changing a code leaves
             * its title as it was.
             */
            private int vehicle_type;
            private int transport_category;
            private int valuation_method;
            /**
             * transportation_price is a String although valuation_method beside it is an int, so
             * arithmetic on it needs parsing first, e.g. new BigDecimal("12.50").
             */
            private String transportation_price;
            private int overnumber;
            private int isblm;
            /**
             * price, oldprice, newprice and fwfprice are four unrelated Strings: setPrice("10")
             * leaves oldprice and newprice unchanged, and no sum or difference between them is
             * computed in this class.
             */
            private String price;
            private String oldprice;
            private String newprice;
            private String fwfprice;
            private String enterprisename;
            private String trucknumber;
            private int type;
            private String xszimg;
            /**
             * The String fields from xszimg to txzimg are stored without any format check and each
             * must be set on its own.
             */
            private String img;
            private String yszimg;
            private String dahpimg;
            private String bxdimg;
            private String bxdyxq;
            private String txzimg;
            /**
             * name and driverphone sit on the order itself and are independent of the name and
             * phone held in chargerData and emergencyData.
             */
            private String name;
            private String driverphone;
            private String sfzh;
            private String jsz;
            private String cyz;
            private String hgz;
            /**
             * status is an int with no range check and no tie to the status of each
             * ProcesslistBean, so the order's value and a list entry's value can differ unless a
             * caller keeps them in step.
             */
            private int status;
            private int ifoffline;
            /**
             * abnormal, abnormalimg, strange, strangelng and strangelat share names and String
             * types with fields of ProcesslistBean, but the two sets are stored separately and
             * never synchronised.
             */
            private String abnormal;
            private String abnormalimg;
            private String strange;
            private String strangelng;
            private String strangelat;
            /**
             * The yccl_ fields mix int flags (yccl_flag, yccl_cljg, yccl_priceflag) with String
             * place and time data; setting a flag to 0 clears none of the strings, so old values
             * remain until overwritten.
             */
            private int yccl_flag;
            private int yccl_cljg;
            private String yccl_address;
            private String yccl_lng;
            private String yccl_lat;
            private String yccl_aliasname;
            private String yccl_time;
            private int yccl_priceflag;
            /**
             * Three separate payment status ints; each defaults to 0 and none is derived from
             * another.
             */
            private int paystatus;
            private int uppaystatus;
            private int buppaystatus;
            /**
             * Times such as updatetime and createtime are Strings, so compareTo orders them
             * character by character; that matches time order only when every value uses one
             * fixed-width layout, e.g. "09:30" sorts before "10:00" but "9:30" sorts after it.
             */
            private String updatetime;
            private int isinvoice;
            private int isinvoiceb;
            /**
             * weight and volume are Strings that need parsing before arithmetic, while distance is
             * an int that can be used directly but cannot hold a fractional value.
             */
            private String weight;
            private String volume;
            private int distance;
            private String createtime;
            /**
             * orderno is a String kept beside the int id; no code relates the two, so a lookup by
             * one cannot assume the other.
             */
            private String orderno;
            /**
             * isdelete is just a stored int; nothing in this class filters or hides an order
             * because of its value.
             */
            private int isdelete;
            private String vehicle_type_title;
            private String valuation_method_title;
            private String transport_category_title;
            private String project;
            /**
             * charger and emergency are ints stored apart from chargerData and emergencyData;
             * setCharger does not replace the matching object, and either object may be null while
             * its int is nonzero.
             */
            private int charger;
            private int emergency;
            private ChargerDataBean chargerData;
            private EmergencyDataBean emergencyData;
            /**
             * processlist is null until setProcesslist runs, so a loop over getProcesslist() needs
             * a null check as well as handling an empty list.
             */
            private List<ProcesslistBean> processlist;

            /**
             * Each accessor pair below reads or writes exactly one field with no validation,
             * copying or side effect; the method names keep the field spelling, underscores
             * included, e.g. getVehicle_type.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUpid() {
                return upid;
            }

            public void setUpid(int upid) {
                this.upid = upid;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getDid() {
                return did;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getBupid() {
                return bupid;
            }

            public void setBupid(int bupid) {
                this.bupid = bupid;
            }

            public int getTruckid() {
                return truckid;
            }

            public void setTruckid(int truckid) {
                this.truckid = truckid;
            }

            public int getDriverid() {
                return driverid;
            }

            public void setDriverid(int driverid) {
                this.driverid = driverid;
            }

            public int getIsauto() {
                return isauto;
            }

            public void setIsauto(int isauto) {
                this.isauto = isauto;
            }

            public int getBeginprovince() {
                return beginprovince;
            }

            public void setBeginprovince(int beginprovince) {
                this.beginprovince = beginprovince;
            }

            public int getBegincity() {
                return begincity;
            }

            public void setBegincity(int begincity) {
                this.begincity = begincity;
            }

            public int getBegindistrict() {
                return begindistrict;
            }

            public void setBegindistrict(int begindistrict) {
                this.begindistrict = begindistrict;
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

            public String getBeginlng() {
                return beginlng;
            }

            public void setBeginlng(String beginlng) {
                this.beginlng = beginlng;
            }

            public String getBeginlat() {
                return beginlat;
            }

            public void setBeginlat(String beginlat) {
                this.beginlat = beginlat;
            }

            public int getEndprovince() {
                return endprovince;
            }

            public void setEndprovince(int endprovince) {
                this.endprovince = endprovince;
            }

            public int getEndcity() {
                return endcity;
            }

            public void setEndcity(int endcity) {
                this.endcity = endcity;
            }

            public int getEnddistrict() {
                return enddistrict;
            }

            public void setEnddistrict(int enddistrict) {
                this.enddistrict = enddistrict;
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

            public String getEndlng() {
                return endlng;
            }

            public void setEndlng(String endlng) {
                this.endlng = endlng;
            }

            public String getEndlat() {
                return endlat;
            }

            public void setEndlat(String endlat) {
                this.endlat = endlat;
            }

            public String getDevice() {
                return device;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getVehicle_type() {
                return vehicle_type;
            }

            public void setVehicle_type(int vehicle_type) {
                this.vehicle_type = vehicle_type;
            }

            public int getTransport_category() {
                return transport_category;
            }

            public void setTransport_category(int transport_category) {
                this.transport_category = transport_category;
            }

            public int getValuation_method() {
                return valuation_method;
            }

            public void setValuation_method(int valuation_method) {
                this.valuation_method = valuation_method;
            }

            public String getTransportation_price() {
                return transportation_price;
            }

            public void setTransportation_price(String transportation_price) {
                this.transportation_price = transportation_price;
            }

            public int getOvernumber() {
                return overnumber;
            }

            public void setOvernumber(int overnumber) {
                this.overnumber = overnumber;
            }

            public int getIsblm() {
                return isblm;
            }

            public void setIsblm(int isblm) {
                this.isblm = isblm;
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

            public String getNewprice() {
                return newprice;
            }

            public void setNewprice(String newprice) {
                this.newprice = newprice;
            }

            public String getFwfprice() {
                return fwfprice;
            }

            public void setFwfprice(String fwfprice) {
                this.fwfprice = fwfprice;
            }

            public String getEnterprisename() {
                return enterprisename;
            }

            public void setEnterprisename(String enterprisename) {
                this.enterprisename = enterprisename;
            }

            public String getTrucknumber() {
                return trucknumber;
            }

            public void setTrucknumber(String trucknumber) {
                this.trucknumber = trucknumber;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getBxdyxq() {
                return bxdyxq;
            }

            public void setBxdyxq(String bxdyxq) {
                this.bxdyxq = bxdyxq;
            }

            public String getTxzimg() {
                return txzimg;
            }

            public void setTxzimg(String txzimg) {
                this.txzimg = txzimg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDriverphone() {
                return driverphone;
            }

            public void setDriverphone(String driverphone) {
                this.driverphone = driverphone;
            }

            public String getSfzh() {
                return sfzh;
            }

            public void setSfzh(String sfzh) {
                this.sfzh = sfzh;
            }

            public String getJsz() {
                return jsz;
            }

            public void setJsz(String jsz) {
                this.jsz = jsz;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIfoffline() {
                return ifoffline;
            }

            public void setIfoffline(int ifoffline) {
                this.ifoffline = ifoffline;
            }

            public String getAbnormal() {
                return abnormal;
            }

            public void setAbnormal(String abnormal) {
                this.abnormal = abnormal;
            }

            public String getAbnormalimg() {
                return abnormalimg;
            }

            public void setAbnormalimg(String abnormalimg) {
                this.abnormalimg = abnormalimg;
            }

            public String getStrange() {
                return strange;
            }

            public void setStrange(String strange) {
                this.strange = strange;
            }

            public String getStrangelng() {
                return strangelng;
            }

            public void setStrangelng(String strangelng) {
                this.strangelng = strangelng;
            }

            public String getStrangelat() {
                return strangelat;
            }

            public void setStrangelat(String strangelat) {
                this.strangelat = strangelat;
            }

            public int getYccl_flag() {
                return yccl_flag;
            }

            public void setYccl_flag(int yccl_flag) {
                this.yccl_flag = yccl_flag;
            }

            public int getYccl_cljg() {
                return yccl_cljg;
            }

            public void setYccl_cljg(int yccl_cljg) {
                this.yccl_cljg = yccl_cljg;
            }

            public String getYccl_address() {
                return yccl_address;
            }

            public void setYccl_address(String yccl_address) {
                this.yccl_address = yccl_address;
            }

            public String getYccl_lng() {
                return yccl_lng;
            }

            public void setYccl_lng(String yccl_lng) {
                this.yccl_lng = yccl_lng;
            }

            public String getYccl_lat() {
                return yccl_lat;
            }

            public void setYccl_lat(String yccl_lat) {
                this.yccl_lat = yccl_lat;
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

            public int getYccl_priceflag() {
                return yccl_priceflag;
            }

            public void setYccl_priceflag(int yccl_priceflag) {
                this.yccl_priceflag = yccl_priceflag;
            }

            public int getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(int paystatus) {
                this.paystatus = paystatus;
            }

            public int getUppaystatus() {
                return uppaystatus;
            }

            public void setUppaystatus(int uppaystatus) {
                this.uppaystatus = uppaystatus;
            }

            public int getBuppaystatus() {
                return buppaystatus;
            }

            public void setBuppaystatus(int buppaystatus) {
                this.buppaystatus = buppaystatus;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getIsinvoice() {
                return isinvoice;
            }

            public void setIsinvoice(int isinvoice) {
                this.isinvoice = isinvoice;
            }

            public int getIsinvoiceb() {
                return isinvoiceb;
            }

            public void setIsinvoiceb(int isinvoiceb) {
                this.isinvoiceb = isinvoiceb;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public int getIsdelete() {
                return isdelete;
            }

            public void setIsdelete(int isdelete) {
                this.isdelete = isdelete;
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

            public String getTransport_category_title() {
                return transport_category_title;
            }

            public void setTransport_category_title(String transport_category_title) {
                this.transport_category_title = transport_category_title;
            }

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public int getCharger() {
                return charger;
            }

            public void setCharger(int charger) {
                this.charger = charger;
            }

            public int getEmergency() {
                return emergency;
            }

            public void setEmergency(int emergency) {
                this.emergency = emergency;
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

            /**
             * Returns the stored list itself, not a copy, so adding or removing entries through
             * the result changes this order's list.
             */
            public List<ProcesslistBean> getProcesslist() {
                return processlist;
            }

            /**
             * Stores the caller's list reference as is; later changes the caller makes to that
             * list show up here, and passing null makes getProcesslist() return null.
             */
            public void setProcesslist(List<ProcesslistBean> processlist) {
                this.processlist = processlist;
            }

            /**
             * Three-field contact record (int id, String name, String phone) reached through
             * getChargerData(); it holds no link back to the order.
             */
            public static class ChargerDataBean {

                private int id;
                private String name;
                private String phone;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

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
             * Same fields as ChargerDataBean but a separate type, so one cannot be assigned where
             * the other is expected; copying between them takes three getter/setter calls.
             */
            public static class EmergencyDataBean {

                private int id;
                private String name;
                private String phone;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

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
             * One entry of the order's processlist: its own int id, the ints orderid, uid and
             * status, and String copies of the abnormal and strange fields plus two timestamps.
             */
            public static class ProcesslistBean {

                private int id;
                /**
                 * orderid is a plain int with no check against the enclosing OrderBean's id, so an
                 * entry placed in another order's list goes undetected.
                 */
                private int orderid;
                private int uid;
                /**
                 * This status belongs to the entry alone; changing it does not update the order's
                 * status.
                 */
                private int status;
                private String abnormal;
                private String abnormalimg;
                private String strange;
                private String strangelng;
                private String strangelat;
                /**
                 * createtime and updatetime are Strings, so sorting entries by time carries the
                 * same fixed-width requirement as the order's own time fields.
                 */
                private String createtime;
                private String updatetime;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOrderid() {
                    return orderid;
                }

                public void setOrderid(int orderid) {
                    this.orderid = orderid;
                }

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getAbnormal() {
                    return abnormal;
                }

                public void setAbnormal(String abnormal) {
                    this.abnormal = abnormal;
                }

                public String getAbnormalimg() {
                    return abnormalimg;
                }

                public void setAbnormalimg(String abnormalimg) {
                    this.abnormalimg = abnormalimg;
                }

                public String getStrange() {
                    return strange;
                }

                public void setStrange(String strange) {
                    this.strange = strange;
                }

                public String getStrangelng() {
                    return strangelng;
                }

                public void setStrangelng(String strangelng) {
                    this.strangelng = strangelng;
                }

                public String getStrangelat() {
                    return strangelat;
                }

                public void setStrangelat(String strangelat) {
                    this.strangelat = strangelat;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }
            }
        }
    }
}
