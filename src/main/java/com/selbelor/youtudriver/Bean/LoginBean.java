/*
 * Holds the login reply. Inside the code and msg sits a DataBean that pairs the session token with
 * a UserBean profile. The token and the user are held side by side with no checks linking them.
 * The profile mixes text fields, such as nickname, mobile, avatar, balance and dates, with int
 * fields for type, status and several numeric ids. Every int reads 0 when never set.
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of public/login: the user and the session token.
 */
public class LoginBean {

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
         * Null when never set; a caller should test it before storing or sending it, since both an
         * absent token and an empty one are possible here.
         */
        private String token;
        /**
         * The whole profile is nested here, so getUser returns null if the reply carried no user,
         * and every read of the profile must check that first.
         */
        private UserBean user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String user_nickname;
            private String mobile;
            private String avatar;
            /**
             * Balance is text, not a number, so it can be shown without a parse, but any
             * comparison or sum needs one.
             */
            private String balance;
            /**
             * Birthday and create_time are kept as the reply's text, with no date parsing here.
             */
            private String birthday;
            private String create_time;
            /**
             * These int fields read 0 when never set, so a 0 can mean either an absent value or a
             * real zero.
             */
            private int user_type;
            private int user_status;
            private String user_tag;
            private String user_alias;
            /**
             * cid, bupid and truckid are ints while driverid is text, so the ids are not of one
             * type and cannot be compared directly.
             */
            private int cid;
            private int bupid;
            private int checktype;
            private String driverid;
            private int truckid;

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public String getUser_tag() {
                return user_tag;
            }

            public void setUser_tag(String user_tag) {
                this.user_tag = user_tag;
            }

            public String getUser_alias() {
                return user_alias;
            }

            public void setUser_alias(String user_alias) {
                this.user_alias = user_alias;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public int getBupid() {
                return bupid;
            }

            public void setBupid(int bupid) {
                this.bupid = bupid;
            }

            public int getChecktype() {
                return checktype;
            }

            public void setChecktype(int checktype) {
                this.checktype = checktype;
            }

            public String getDriverid() {
                return driverid;
            }

            public void setDriverid(String driverid) {
                this.driverid = driverid;
            }

            public int getTruckid() {
                return truckid;
            }

            public void setTruckid(int truckid) {
                this.truckid = truckid;
            }
        }
    }
}
