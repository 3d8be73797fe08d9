/*
 * Builds request URLs by appending endpoint paths to a test base address kept in static fields.
 */
package com.selbelor.youtudriver.base;

public class Urls {

    static String testBaseUrl = "http://api.example/";
    static String testBaseImgUrl = "http://images.example/";



    public static String getRegistVerCode()                                           { return testBaseUrl+"api/work/classify/sms";}    //手机注册获取验证码
}
