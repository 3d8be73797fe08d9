/*
 * Holds the user-info reply: code, message and a DataBean describing one account, from identity
 * and profile through balance and score to verification state and the bound driver and truck.
 * Every field is a plain value with a getter and setter and no checks; money and score arrive as
 * strings, while flags and states are ints whose meanings are given on the fields. Because unset
 * ints default to 0, a reply missing truckid or app_user_status reads the same as "no truck bound"
 * or "not verified".
 */
package com.selbelor.youtudriver.Bean;

/**
 * Reply of profile/getUserInfo. The DataBean is the logged-in user that App keeps across restarts.
 */
public class UserInfoBean {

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
         * Numeric account id; 0 if the reply carried none, since no default is set.
         */
        private int id;
        /**
         * The login name and the nickname below are independent strings; nothing here falls back
         * from one to the other.
         */
        private String user_login;
        private String user_nickname;
        /**
         * A string, so leading zeros or a leading plus sign are kept.
         */
        private String mobile;
        private String avatar;
        /**
         * 1 male, 2 female.
         */
        private int sex;
        /**
         * Text, not a number, so the reply's decimal places are kept exactly; any sum or
         * comparison needs parsing first, and a null balance must be handled before that.
         */
        private String balance;
        /**
         * Birthday and create_time are unparsed strings in whatever format the reply uses.
         */
        private String birthday;
        /**
         * Also a string, with the same parsing needs as balance.
         */
        private String score;
        private String create_time;
        /**
         * user_type and user_status are separate from app_user_status below, and only the latter
         * has its states documented here.
         */
        private int user_type;
        private int user_status;
        private String user_tag;
        private String user_alias;
        private int cid;
        private int bupid;
        /**
         * 1 enterprise, 2 person, 3 driver.
         */
        private int checktype;
        /**
         * A string while truckid is an int, so testing for a missing driver means a null or empty
         * check rather than a comparison with 0.
         */
        private String driverid;
        /**
         * 0 when no truck is bound.
         */
        private int truckid;
        /**
         * 0 not verified, 1 under review, 2 approved, 3 rejected.
         */
        private int app_user_status;
        /**
         * Why the verification was rejected.
         */
        private String reason;
        /**
         * 1 when the user is offline.
         */
        private int offline;
        /**
         * 1 when a payment password is set.
         */
        private int is_user_pass_pay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_login() {
            return user_login;
        }

        public void setUser_login(String user_login) {
            this.user_login = user_login;
        }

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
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

        /**
         * Returns 0 both when the reply says no truck is bound and when it left the field out.
         */
        public int getTruckid() {
            return truckid;
        }

        public void setTruckid(int truckid) {
            this.truckid = truckid;
        }

        public int getApp_user_status() {
            return app_user_status;
        }

        public void setApp_user_status(int app_user_status) {
            this.app_user_status = app_user_status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }

        public int getIs_user_pass_pay() {
            return is_user_pass_pay;
        }

        public void setIs_user_pass_pay(int is_user_pass_pay) {
            this.is_user_pass_pay = is_user_pass_pay;
        }
    }
}
