/*
 * Holds the home page reply: a code, a message and a record with three lists, namely banner pages,
 * function entries and game entries. Banner pages carry an id, a link flag and an image; function
 * entries carry an id, a title and an image; game entries carry a document flag, a title, an image
 * and a description. Every accessor only reads or writes its field, and none of these classes is
 * Serializable.
 */
package com.selbelor.youtudriver.Bean;

import java.util.List;

/**
 * Reply of public/projectFirst: banner, function icons and the game list of the home page.
 */
public class HomeDataBean {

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

        /**
         * Each of the three lists is null until set and is returned uncopied. An empty list and
         * null both leave nothing to show, but only null throws when iterated.
         */
        private List<SowingBean> sowing;
        private List<AdditionalFunctionsBean> additionalFunctions;
        private List<NewGameBean> newGame;

        public List<SowingBean> getSowing() {
            return sowing;
        }

        public void setSowing(List<SowingBean> sowing) {
            this.sowing = sowing;
        }

        public List<AdditionalFunctionsBean> getAdditionalFunctions() {
            return additionalFunctions;
        }

        public void setAdditionalFunctions(List<AdditionalFunctionsBean> additionalFunctions) {
            this.additionalFunctions = additionalFunctions;
        }

        public List<NewGameBean> getNewGame() {
            return newGame;
        }

        public void setNewGame(List<NewGameBean> newGame) {
            this.newGame = newGame;
        }

        /**
         * One banner page.
         */
        public static class SowingBean {

            private int id;
            /**
             * 1 when the page opens a news item.
             */
            private int link;
            /**
             * Kept as text; nothing here checks its form.
             */
            private String img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Primitive, so a fresh page reads 0, which is not the news value 1.
             */
            public int getLink() {
                return link;
            }

            public void setLink(int link) {
                this.link = link;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public static class AdditionalFunctionsBean {

            /**
             * A numeric id held as int, unlike the String ids of the driver list rows.
             */
            private int id;
            private String title;
            private String img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public static class NewGameBean {

            /**
             * Document flag fetched when the entry is tapped.
             */
            private int flag;
            private String title;
            private String img;
            /**
             * Kept as set; nothing here trims or limits it.
             */
            private String describe;

            /**
             * Primitive int, so a fresh entry reads 0 rather than null, and an unset flag cannot
             * be told apart from a flag of 0.
             */
            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
