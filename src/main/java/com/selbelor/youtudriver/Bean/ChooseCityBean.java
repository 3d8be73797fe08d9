/*
 * Holds the JSON reply of the city list. A status code and message wrap one data object with two
 * lists: hot cities, which carry names and coordinates, and every city grouped under a pinyin key.
 * fastjson fills each nested class through its getters and setters, and keys that are missing
 * leave lists and strings null.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of getCityList: the hot cities and every city grouped by initial.
 */
public class ChooseCityBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so check it before reading either list.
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
         * Either list is null when its key is missing, so the screen must check both before
         * drawing the hot row or the grouped index.
         */
        private List<HotBean> hot;
        private List<CityBean> city;

        public List<HotBean> getHot() {
            return hot;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public static class HotBean {

            private int id;
            private String name;
            private String short_name;
            /**
             * Coordinates arrive as strings, so they must be parsed before any map or distance
             * use. A null or malformed value makes that parse fail.
             */
            private String lat;
            private String lng;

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

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * The cities under one initial letter.
         */
        public static class CityBean {

            /**
             * The group's key string. The cities under it are in lists, which is null if the reply
             * omits it.
             */
            private String pinyin;
            private List<ListsBean> lists;

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public void setLists(List<ListsBean> lists) {
                this.lists = lists;
            }

            /**
             * Grouped city rows carry only id and name, unlike hot cities, which also bring
             * short_name and coordinates. Code that needs a position has to take it from a hot
             * entry.
             */
            public static class ListsBean {

                private int id;
                private String name;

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
            }
        }
    }
}
