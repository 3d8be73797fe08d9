/*
 * Holds the area-list reply: code, message, and a DataBeanX wrapper whose data list holds DataBean
 * entries pairing an area code with a name. Every level implements Serializable so the whole reply
 * can go into a Bundle; any nested class added later must do the same, or serialising the outer
 * object fails at run time with NotSerializableException.
 */
package com.selbelor.youtudriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of classify/area: the provinces or cities of the payment provider; passed to
 * SelectCiytDialog in a Bundle.
 */
public class YinShengAreaBean implements Serializable {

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

    public static class DataBeanX implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * Kept as a string, so leading zeros in the code survive.
             */
            private String area_code;
            private String name;

            public String getArea_code() {
                return area_code;
            }

            public void setArea_code(String area_code) {
                this.area_code = area_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
