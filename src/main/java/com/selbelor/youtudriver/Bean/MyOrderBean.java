/*
 * Holds a paged result of order records as plain mutable objects with no behavior beyond storing
 * and returning values. The outer object carries an int status code, a text message and one
 * DataBeanX. DataBeanX carries four int paging counters and a list of DataBean records, and each
 * DataBean may carry one nested EmergencyDataBean. Values go in only through setters and come out
 * only through getters, and each of these touches exactly one field, so no call order is required
 * and no field depends on another. Two DataBean booleans, isSelected and hideCheckButton, sit
 * beside the other fields as per-record flags that any holder of the record can flip.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * There is no explicit constructor, so the default no-argument one builds an instance with code at
 * 0 and msg and data at null until the setters run.
 */
public class MyOrderBean {

    /**
     * code is a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * data may be null, and nothing here creates the nested objects, so a caller walking
     * getData().getData() must check each level for null.
     */
    private DataBeanX data;

    /**
     * Returns the stored int directly, and repeated calls give the same value until setCode runs.
     */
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

    /**
     * Returns the same DataBeanX instance that was stored, not a copy, so changes made through it
     * are visible to every other holder of this MyOrderBean.
     */
    public DataBeanX getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier DataBeanX without changing that earlier object.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * DataBeanX is a static nested class, so it can be created without an outer MyOrderBean and
     * shares no state with the enclosing object.
     */
    public static class DataBeanX {

        /**
         * The four paging counters are independent ints. Nothing ties total to the list size or
         * checks that current_page is within last_page, so total 45 stored beside an empty list is
         * kept exactly as given.
         */
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * The list field starts null, not empty, so iterating getData() without a null check
         * throws NullPointerException when no list was set.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The accessor keeps the underscore from the field name, and bean introspection turns
         * getPer_page into a property named per_page.
         */
        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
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

        /**
         * Returns the live list reference, so adding or removing elements through it changes the
         * list this DataBeanX holds.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given list reference as it is and accepts null. Later changes the caller
         * makes to that list show up here.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * DataBean is one order record with many independent fields, and no field is computed from
         * another. Before any setter runs, int fields are 0, booleans are false, and strings and
         * emergencyData are null.
         */
        public static class DataBean {

            /**
             * Identifier-like fields from id through driverid are plain ints, so a missing value
             * and zero look the same.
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
            private int beginprovince;
            private int begincity;
            private int begindistrict;
            /**
             * Begin-side names, addresses and coordinates are strings. Nothing here parses
             * beginlng or beginlat, so any text is stored unchanged, including null or a value
             * that is not a number.
             */
            private String beginaliasname;
            private String beginaddress;
            private String beginlng;
            private String beginlat;
            /**
             * The end-side group mirrors the begin-side group one for one: three ints followed by
             * an alias, an address and two coordinate strings.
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
            private int vehicle_type;
            private int transport_category;
            private int valuation_method;
            /**
             * Money-like values such as transportation_price, price, oldprice, newprice, fwfprice
             * and inforprice are text. Any arithmetic on them needs parsing by the reader, and a
             * null or malformed string only shows up at that point.
             */
            private String transportation_price;
            private int overnumber;
            private int isblm;
            private String price;
            private String oldprice;
            private String newprice;
            private String fwfprice;
            private String enterprisename;
            private String trucknumber;
            private int type;
            /**
             * The fields from xszimg through hgz are all strings with no format check. Both an
             * empty string and null can be stored, and they stay distinct.
             */
            private String xszimg;
            private String img;
            private String yszimg;
            private String dahpimg;
            private String bxdimg;
            private String bxdyxq;
            private String txzimg;
            private String name;
            private String driverphone;
            private String sfzh;
            private String jsz;
            private String cyz;
            private String hgz;
            /**
             * status, ifoffline and the other int flags have no range check, so any int is kept
             * exactly as set, including a negative one.
             */
            private int status;
            private int ifoffline;
            private String abnormal;
            private String abnormalimg;
            private String strange;
            private String strangelng;
            private String strangelat;
            /**
             * The yccl_ group pairs three int fields with six strings: an address, a coordinate
             * pair, an alias and a time held as text.
             */
            private int yccl_flag;
            private int yccl_cljg;
            private String yccl_address;
            private String yccl_lng;
            private String yccl_lat;
            private String yccl_aliasname;
            private String yccl_time;
            private int yccl_priceflag;
            private int paystatus;
            private int uppaystatus;
            private int buppaystatus;
            private String updatetime;
            private int isinvoice;
            private int isinvoiceb;
            /**
             * weight and volume are text while distance is an int, so a reader has to handle the
             * two kinds differently.
             */
            private String weight;
            private String volume;
            private int distance;
            /**
             * createtime and updatetime are strings rather than date types, so ordering or
             * comparing them depends on the text format they hold.
             */
            private String createtime;
            private String orderno;
            private int isdelete;
            /**
             * Each title string is set separately from its matching int code, so nothing keeps a
             * title in step with its number.
             */
            private String vehicle_type_title;
            private String valuation_method_title;
            private String transport_category_title;
            private int emergency;
            /**
             * emergencyData is a nested object reference that stays null unless set, and it is
             * independent of the emergency int.
             */
            private EmergencyDataBean emergencyData;
            private String inforprice;
            /**
             * isSelected has no initializer, so it defaults to false. Its accessors are
             * isSelected() and setSelected(), the bean pattern for a boolean property named
             * selected.
             */
            private boolean isSelected;
            /**
             * 是否显示 对勾
             */
            private boolean hideCheckButton; //初始为非的状态

            /**
             * Plain read of the flag. setHideCheckButton is the only place in this class that
             * changes it.
             */
            public boolean isHideCheckButton() {
                return hideCheckButton;
            }

            public void setHideCheckButton(boolean hideCheckButton) {
                this.hideCheckButton = hideCheckButton;
            }

            public String getInforprice() {
                return inforprice;
            }

            public void setInforprice(String inforprice) {
                this.inforprice = inforprice;
            }

            /**
             * Bean tools see this accessor as a property called selected, not isSelected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter name differs from the field name, which is why the assignment needs no
             * this. prefix.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Returns the stored id. Two records with the same id are neither merged nor detected
             * here.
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

            /**
             * Province, city and district are separate ints set one at a time, so a partly set
             * location keeps 0 in the fields that were never set.
             */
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

            /**
             * Returns the coordinate exactly as the stored string. A caller converting it to a
             * number should expect null or text that fails to parse.
             */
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

            /**
             * vehicle_type holds only the numeric code. Its readable label is a separate string
             * read through getVehicle_type_title.
             */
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

            /**
             * Returns the price text unchanged. setPrice does not touch oldprice or newprice, so
             * the three can differ freely.
             */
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

            /**
             * status is returned without translation, and nothing in this class maps its numbers
             * to meanings.
             */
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

            /**
             * Each yccl_ accessor reads or writes only its own field. Setting yccl_flag does not
             * clear or fill the related address, coordinates or time.
             */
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

            /**
             * paystatus, uppaystatus and buppaystatus are three separate ints with no link between
             * them, so changing one leaves the others as they were.
             */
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

            /**
             * The parameter is an int, so any fractional distance has to be converted before this
             * call. The value is then stored as given.
             */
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

            public int getEmergency() {
                return emergency;
            }

            public void setEmergency(int emergency) {
                this.emergency = emergency;
            }

            /**
             * Returns the shared nested object or null, so reading getEmergencyData().getPhone()
             * needs a null check first.
             */
            public EmergencyDataBean getEmergencyData() {
                return emergencyData;
            }

            /**
             * Replaces the reference without copying, so the caller and this record then share one
             * EmergencyDataBean.
             */
            public void setEmergencyData(EmergencyDataBean emergencyData) {
                this.emergencyData = emergencyData;
            }

            /**
             * EmergencyDataBean is static, so it can be created on its own. Until set, its id
             * reads 0 and its name and phone read null.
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

                /**
                 * Stores the phone text as given, with no format check or trimming.
                 */
                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
