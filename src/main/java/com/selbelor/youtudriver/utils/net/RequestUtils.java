/*
 * Wraps a backend HTTP API in static request helpers. Nearly every public method takes an activity
 * or context, asks RetrofitUtils.getApiService() for the matching call, applies the transformer
 * RxHelper.observableIO2Main builds from that context, and subscribes the caller's Observer;
 * results and errors reach the caller only through that Observer. Some methods write the chain
 * inline and others route it through the private compose helper, which runs the same two steps.
 * Many wrappers insert fixed arguments such as "3", "20", "android" or empty strings that callers
 * never supply. The upload methods turn files into multipart parts before the same chain, while
 * the two OkHttp methods skip Retrofit, post with their own client and report back by sending a
 * Message to a Handler.
 */
package com.selbelor.youtudriver.utils.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.selbelor.youtudriver.Bean.UpLoadBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Has no fields and keeps no state between calls; every wrapper calls
 * RetrofitUtils.getApiService() anew, and each method returns nothing because its outcome arrives
 * through the Observer or Handler it was given.
 */
public class RequestUtils {


    //发送验证码
    public static void getregistCode(RxAppCompatActivity context, String registType, String mobile, Observer observable) {
        // registType and mobile go through unchanged; the Observer passed in receives the reply or
        // the error, and nothing else in this class sees the result.
        RetrofitUtils.getApiService()
                .getRegistrCode(registType, mobile)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);
    }

    //注册
    public static void registrUser(RxAppCompatActivity context, String mobile, String type, String password, String code, Observer observable) {
        // All four parameters are Strings, so the service's argument order is the only guard:
        // swapping two at a call site still compiles and silently sends the wrong fields.
        RetrofitUtils.getApiService()
                .registr(mobile, type, password, code)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);
    }

    //登录
    public static void login(RxAppCompatActivity context, String type, String username, String password, String mobile_type, Observer observable) {
        // The mobile_type parameter is not forwarded; the literal "android" fills that slot, so
        // any value a caller passes there has no effect on the request.
        RetrofitUtils.getApiService()
                .login(type, username, password, "android")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);
    }


    //找回/重设密码
    public static void passwordReset(RxAppCompatActivity context, String usertype, String type, String code, String password, Observer observable) {

        // Only usertype, code and password come from the caller; the type parameter is not used
        // and the fixed "3" is sent in its place.
        RetrofitUtils.getApiService()
                .passwordReset(usertype, "3" , code , password)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    //修改密码
    public static void changePassword(RxAppCompatActivity context, String oldPwd, String newPwd, String rePwd, Observer observable) {

        // The three password strings pass through as given; no comparison of newPwd with rePwd
        // happens here, so any such check must come before the call or from the reply.
        RetrofitUtils.getApiService()
                .changePassword(oldPwd, newPwd , rePwd)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
 //检测登录密码
    public static void checkpassword(RxAppCompatActivity context,String password, Observer observable) {

        // Single-argument check that differs from checkpaypassword below only in which service
        // method it calls; the password string is sent as typed.
        RetrofitUtils.getApiService()
                .checkpassword(password )
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //检测支付密码
    public static void checkpaypassword(RxAppCompatActivity context,String password, Observer observable) {

        // Uses the service's checkpaypassword method; the Observer gets the reply exactly as it
        // does for the login-password check above.
        RetrofitUtils.getApiService()
                .checkpaypassword(password )
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //检测银行卡号
    public static void check_bank_card_number(RxAppCompatActivity context, String number, Observer observable) {

        // Routes through the private compose helper instead of the inline chain; the effect is
        // identical, because compose applies the same RxHelper transformer and then subscribes the
        // same Observer.
        compose( RetrofitUtils.getApiService()
                .check_bank_card_number(number ),context,observable);

    }


    //更改支付密码
    public static void updatepaypassword(RxAppCompatActivity context, String password,String payPassword, Observer observable) {

        // Sends the current password and the new payment password together in one request, in that
        // order.
        RetrofitUtils.getApiService()
                .updatepaypassword(password,payPassword )
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }




    //获取安全信息
    public static void getSecurity(RxAppCompatActivity context, Observer observable) {

        // Takes no request arguments; only the context (for the transformer) and the Observer are
        // used.
        RetrofitUtils.getApiService()
                .getSecurity()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    //修改性别
    public static void eidtSex(RxAppCompatActivity context, String gender, Observer observable) {

        // gender is sent as the caller's string with no mapping or validation here.
        RetrofitUtils.getApiService()
                .eidtSex(gender)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }


    //修改昵称
    public static void eidtNickname(RxAppCompatActivity context, String nickname, Observer observable) {

        // nickname passes through unchanged; an empty or over-long value is not checked before
        // sending.
        RetrofitUtils.getApiService()
                .eidtNickname(nickname)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //修改号码
    public static void eidtMobile(RxAppCompatActivity context, String mobile,String code, Observer observable) {

        // Appends the fixed "3" as the third argument after mobile and code.
        RetrofitUtils.getApiService()
                .eidtMobile(mobile,code,"3")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //修改手机号提交审核
    public static void eidtMobileCommit(RxAppCompatActivity context, String mobile, String code,String oldPhone, Observer observable) {


        // The fixed "3" sits third, before oldPhone rather than at the end, matching the service
        // method's parameter order.
        RetrofitUtils.getApiService()
                .eidtMobileCommit(mobile,code,"3",oldPhone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);



    }



    /**
     * Forwards mobile, email, phone and imgs; the type parameter is not used and the fixed "3" is
     * sent between phone and imgs instead.
     */
    public static void setPasswordService(RxAppCompatActivity context, String mobile,String email,String phone,String type,String imgs , Observer observable) {

        RetrofitUtils.getApiService()
                .setPasswordService(mobile,email,phone,"3",imgs)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //修改用户头像
    public static void eidtAvatar(RxAppCompatActivity context, String avatar, Observer observable) {

        // Sends only the avatar string; it uploads no file itself, unlike upImagView and upLoadImg
        // further down.
        RetrofitUtils.getApiService()
                .eidtAvatar(avatar)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    //获取密保
    public static void getUserSecurity(RxAppCompatActivity context, Observer observable) {

        // No arguments beyond context and Observer; the reply comes back through the Observer.
        RetrofitUtils.getApiService()
                .getUserrSecurity()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    //设置密保
    public static void setUserrSecurity(RxAppCompatActivity context, String question1,String question2,String question3,String answer1,String answer2,String answer3, Observer observable) {

        // All three questions are sent first and then all three answers, so callers must keep
        // question N and answer N at the same position.
        RetrofitUtils.getApiService()
                .setUserrSecurity(question1,question2,question3,answer1,answer2,answer3)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //忘记密码设置密保
    public static void setPasswordSecurity(RxAppCompatActivity context, String mobile, String question1, String question2, String question3, String answer1, String answer2, String answer3, Observer observable) {

        // Prepends mobile and the fixed "3" to the six question and answer strings, questions
        // first, as in setUserrSecurity.
        RetrofitUtils.getApiService()
                .setPasswordSecurity(mobile,"3",question1,question2,question3,answer1,answer2,answer3)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //忘记密码修改密保
    public static void setPasswordSecurityUpdate(RxAppCompatActivity context, String mobile, String question1, String question2, String question3, String answer1, String answer2, String answer3,String password, Observer observable) {

        // Same layout as setPasswordSecurity with password appended as the last argument.
        RetrofitUtils.getApiService()
                .setPasswordSecurityUpdate(mobile,"3",question1,question2,question3,answer1,answer2,answer3,password)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }



    //我的-获取个人信息
    public static void getUserInfo(FragmentActivity context,  Observer observable) {

        // Takes a FragmentActivity rather than an RxAppCompatActivity, yet runs the same inline
        // chain.
        RetrofitUtils.getApiService()
                .getUserInfo()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);


    }
    //资讯详情
    public static void newsInfo(FragmentActivity context, String fid,  Observer observable) {

        // fid passes straight through as the only request argument.
        RetrofitUtils.getApiService()
                .newsInfo(fid)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);


    }

    //首页数据
    public static void getHomeData(FragmentActivity context, Observer observable) {
        // Callers supply nothing; the fixed "3" is the only argument sent.
        RetrofitUtils.getApiService()
                .getHomeData("3")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);


    }
    //商家模块列表
    public static void getList(FragmentActivity context,String longitude,String latitude,String keyword, String flag,String page ,String province, String city,String district,String region, String distance,  Observer observable) {
        // Caller values go through in order, except that the fixed "20" is inserted right after
        // page, ahead of province, city, district, region and distance.
        RetrofitUtils.getApiService()
                .getList(longitude,latitude,keyword,flag,page,"20",province,city,district,region,distance)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);


    }

    //分享生成链接
    public static void getsharing(FragmentActivity activity, Observer observable) {

        // Sends the fixed "3" as its only argument via the compose helper.
        compose( RetrofitUtils.getApiService()
                .getsharing("3"),activity,observable);


    }
    //获取详情
    public static void getInfo(FragmentActivity activity,String id, Observer observable) {

        // One-argument getInfo; a second getInfo further down adds coordinates, and Java picks
        // between them by parameter list.
        compose( RetrofitUtils.getApiService()
                .getInfo( id),activity,observable);
    }

    //计价方式列表
    public static void getvaluation_method(FragmentActivity activity,Observer observable) {

        // Parameterless lookup-list request, like the two that follow.
        compose( RetrofitUtils.getApiService()
                .getvaluation_method(),activity,observable);
    }

    //运输类别列表
    public static void gettransport_category(FragmentActivity activity,Observer observable) {

        // No request arguments; the list arrives through the Observer.
        compose( RetrofitUtils.getApiService()
                .gettransport_category(),activity,observable);


    }
    //车辆类型列表
    public static void getvehicle_type(FragmentActivity activity,Observer observable) {

        // No request arguments; the list arrives through the Observer.
        compose( RetrofitUtils.getApiService()
                .getvehicle_type(),activity,observable);


    }



    //需求详情
    public static void getDemandInfo(FragmentActivity activity,String id,String coord_x,String coord_y,String dispatch_id,Observer observable) {

        // Coordinates travel as Strings in the order id, coord_x, coord_y, dispatch_id; nothing
        // here parses or checks them.
        compose( RetrofitUtils.getApiService()
                .getDemandInfo(id,coord_x,coord_y,dispatch_id),activity,observable);


    }


//我的车队--车辆列表
    public static void getTruckList(FragmentActivity activity,String uid,String page, Observer observable) {

        // The fixed "20" follows page; only uid and page come from the caller.
        compose( RetrofitUtils.getApiService()
                .getTruckList(uid,page,"20"),activity,observable);


    }


    //获取用户车辆列表
    public static void getTruckListUser(FragmentActivity activity,String uid,String owner_id,String page, Observer observable) {
        // Short overload delegating to the version below with "20" as spage, so both end in the
        // same service call.
        getTruckListUser(activity,uid,owner_id,page,"20",observable);
    }
    //获取用户车辆列表
    public static void getTruckListUser(FragmentActivity activity,String uid,String owner_id,String page,String spage, Observer observable) {




        // spage passes through, letting callers override the value the short overload fixes.
        compose( RetrofitUtils.getApiService()
                .getTruckListUser(uid,owner_id,page,spage),activity,observable);


    }
    //获取人车使用
    public static void getListDriverExt(FragmentActivity activity,String uid,String driver_id, Observer observable) {

        // uid and driver_id are sent in the order received.
        compose( RetrofitUtils.getApiService()
                .getListDriverExt(uid,driver_id),activity,observable);


    }

    //添加车辆
    public static void addTruck(FragmentActivity activity,String bupid,String enterprisename,String number,String type,String xszimg,String img, String yszimg, String dahpimg, String bxdimg, String bxdyxq, String txzimg,
                                Observer observable) {
        // The eleven strings reach addTruck in exactly the parameter order received.
        compose( RetrofitUtils.getApiService()
                .addTruck(bupid,enterprisename,number,type,xszimg,img, yszimg, dahpimg, bxdimg, bxdyxq, txzimg),activity,observable);


    }
    //修改车辆
    public static void editTruck(FragmentActivity activity,String bupid,String enterprisename,String number,String type,String xszimg,String img, String yszimg, String dahpimg, String bxdimg, String bxdyxq, String txzimg,
                                 String xszimga,String imga,String yszimga,String dahpimga,String bxdimga,String txzimga, Observer observable) {

        // The first eleven fields match addTruck's order; the six extra fields ending in "a"
        // follow in the order received.
        compose( RetrofitUtils.getApiService()
                .editTruck(bupid,enterprisename,number,type,xszimg,img,yszimg,dahpimg,bxdimg,bxdyxq,txzimg, xszimga,imga,yszimga,dahpimga,bxdimga,txzimga),activity,observable);


    }

    //车辆申诉
    public static void truckAppeal(FragmentActivity activity, String bupid, String number, String name, String phone, String sfzzm, String sfzfm, String qywts, String jdxsz, String scsfzwts, String memo, Observer observable) {

        // Ten caller fields pass through in parameter order, with memo last.
        compose( RetrofitUtils.getApiService()
                .truckAppeal(bupid, number,name, phone, sfzzm, sfzfm, qywts, jdxsz, scsfzwts, memo),activity,observable);


    }
    //车辆详情
    public static void getTruckInfo(FragmentActivity activity,String truckid, Observer observable) {

        // truckid is the only request argument.
        compose( RetrofitUtils.getApiService()
                .getTruckInfo(truckid),activity,observable);


    }

    //车辆司机列表
    public static void getTruckDriverList(FragmentActivity activity,String bupid,String id,String page, Observer observable) {

        // The fixed "20" follows page as the last argument.
        compose( RetrofitUtils.getApiService()
                .getTruckDriverList(bupid,id,page,"20"),activity,observable);


    }

    //司机列表
    public static void getDriverList(FragmentActivity activity,String bupid, String lng, String lat ,String page, Observer observable) {
        // lng and lat pass as Strings, followed by page and the fixed "20".
        compose( RetrofitUtils.getApiService()
                .getDriverList(bupid,lng,lat,page,"20"),activity,observable);
    }

    //添加司机
    public static void addDriver(FragmentActivity activity, String bupid, String sfzh, String name, String phone, String jsz, String cyz,String hgz, String yxq, String sfzzm, String sfzfm, String jszyxq, String truckid, Observer observable) {

        // Twelve fields go through in parameter order, with truckid last.
        compose( RetrofitUtils.getApiService()
                .addDriver( bupid,sfzh,name, phone,jsz, cyz,hgz, yxq, sfzzm, sfzfm, jszyxq, truckid),activity,observable);


    }
    //编辑司机
    public static void editDriver(FragmentActivity activity,String bupid, String sfzh,String name, String phone, String jsz,String cyz,String hgz, String yxq,String sfzzm, String sfzfm, String jsza, String cyza, String hgza, String sfzzma, String sfzfma, Observer observable) {

        // Fifteen fields in parameter order; the five trailing fields ending in "a" follow the ten
        // base fields.
        compose( RetrofitUtils.getApiService()
                .editDriver( bupid, sfzh,name, phone,jsz, cyz,hgz, yxq, sfzzm, sfzfm, jsza, cyza, hgza, sfzzma, sfzfma),activity,observable);

    }
    //添加司机列表
    public static void addTruckDriver(FragmentActivity activity,String id, String mid, Observer observable) {
        // id and mid are sent in that order.
        compose( RetrofitUtils.getApiService()
                .addTruckDriver(id,mid),activity,observable);

    }
    //司机详情
    public static void getDriverInfo(FragmentActivity activity,String id, Observer observable) {
        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .getDriverInfo(id),activity,observable);

    }

    //删除车辆
    public static void deleteTruck(FragmentActivity activity,String unique_id, Observer observable) {

        // unique_id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .deleteTruck(unique_id),activity,observable);

    }

    //删除司机
    public static void deleteDriver(FragmentActivity activity,String id, Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .deleteDriver(id),activity,observable);


    }
    //删除车辆司机
    public static void deleteDriver_Truck(FragmentActivity activity,String id,String mid, Observer observable) {

        // Sends both id and mid, unlike deleteDriver which takes only id.
        compose( RetrofitUtils.getApiService()
                .deleteDriver_Truck(id,mid),activity,observable);

    }

    //获取钱包列表
    public static void getWalletcollection(FragmentActivity activity, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getWalletcollection(),activity,observable);

    }
    //获取收款列表
    public static void getorderPickupList(FragmentActivity activity, String flag, Observer observable) {

        // flag is sent unchanged as the only argument.
        compose( RetrofitUtils.getApiService()
                .getorderPickupList(flag),activity,observable);

    }
    //提现操作
    public static void cash(FragmentActivity activity, String price, String password, Observer observable) {

        // price travels as a String; no parsing or range check happens here, so whatever text the
        // caller holds reaches the service.
        compose( RetrofitUtils.getApiService()
                .cash(price,password),activity,observable);

    }
    //收款详情
    public static void collectionItem(FragmentActivity activity, String id, String bupid, Observer observable) {

        // The service receives bupid first and id second, the reverse of this method's parameter
        // order.
        compose( RetrofitUtils.getApiService()
                .collectionItem(bupid,id),activity,observable);
    }

    //提现总额
    public static void getWalletSum(FragmentActivity activity, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getWalletSum(),activity,observable);
    }

    //获取余额
    public static void getBalance(FragmentActivity activity,Observer observable) {

        // Sends an empty string as the only argument; callers cannot set that value.
        compose( RetrofitUtils.getApiService()
                .getBalance(""),activity,observable);
    }


    //删除银行卡
    public static void deleteBank(FragmentActivity activity,String unique_id, String type, Observer observable) {
        // unique_id and type are sent in that order.
        compose( RetrofitUtils.getApiService()
                .deleteBank(unique_id,type),activity,observable);
    }

    //添加银行卡

    public static void addBank(FragmentActivity activity,String cardholder, String number, String bank,String address, String idcard, String phone, String verify, String bankcode,String branch , Observer observable) {
        // Nine fields go through in parameter order, ending with bankcode and branch.
        compose( RetrofitUtils.getApiService()
                .addBank(cardholder, number,bank, address, idcard, phone,verify,bankcode, branch ),activity,observable);
    }

    //获取银行卡列表
    public static void getMyBankList(FragmentActivity activity,String page, Observer observable) {
        // The fixed "20" follows page.
        compose( RetrofitUtils.getApiService()
                .getMyBankList(page,"20"),activity,observable);

    }

  //银行支付信息
    public static void getbank_card_info(FragmentActivity activity, Observer observable) {
        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getbank_card_info(),activity,observable);

    }
    //预约司机
    public static void addOrder(FragmentActivity activity,String id,String truckid, Observer observable) {

        // id and truckid are sent in that order.
        compose( RetrofitUtils.getApiService()
                .addOrder(  id,truckid),activity,observable);
    }

    //商机列表
    public static void getDemandList(FragmentActivity context, String fname, String order, String page, String transport_category,String vehicle_type, String valuation_method, String pid , Observer observable) {
        // Inline chain; the fixed "20" goes in right after page, before the three filter fields
        // and pid.
        RetrofitUtils.getApiService()
                .getDemandList(fname,order,page,"20",transport_category,vehicle_type,valuation_method,pid)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);


    }
    //交易列表   获取司机看到的列表
    public static void getFunctionsList(FragmentActivity context, String longitude, String latitude, String keyword, String flag, String page, String province, String city, String district, String type, Observer observable) {
        // The fixed "20" is inserted after page; type comes last, after province, city and
        // district.
        RetrofitUtils.getApiService()
                .getFunctionsList(longitude,latitude,keyword,flag,page,"20",province,city,district,type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //自主申报
    public static void publish(FragmentActivity context, String title, String phone, String address, String longitude, String latitude, String flag, String img, String content, String uid,
                               String province, String city, String district, String type,  Observer observable) {
        // The service gets type between img and content, while the caller passes it second to
        // last, so the two argument orders differ here.
        RetrofitUtils.getApiService()
                .publish(title,phone,address,longitude,latitude,flag,img,type,content,uid,province,city,district)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //自主申报编辑
    public static void editpublish(FragmentActivity context, String id, String title, String phone, String address, String longitude, String latitude, String flag, String img, String content, String province,
                                   String city, String district, String type,  Observer observable) {
        // As in publish, type is moved to sit between img and content; id is prepended as the
        // first argument.
        RetrofitUtils.getApiService()
                .editpublish(id,title,phone,address,longitude,latitude,flag,img,type,content,province,city,district)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    /**
     * Forwards id, paytype and bankcard_id, then appends the fixed "3" as the fourth argument.
     */
    public static void payadditional_functions(FragmentActivity context, String id, String paytype, String bankcard_id, Observer observable) {

        compose( RetrofitUtils.getApiService()
                .payadditional_functions(  id,paytype,bankcard_id,"3"),context,observable);
    }
    //银行支付验证调用
    public static void verifyBankPay(FragmentActivity context, String mobile, String v_code, String verify_code, Observer observable) {

        // mobile, v_code and verify_code pass through in that order.
        compose( RetrofitUtils.getApiService()
                .verifyBankPay(  mobile,v_code,verify_code),context,observable);
    }

    //根据标识获取对应列表
    public static void getTypeList(FragmentActivity context, String flag, Observer observable) {
        // flag is the only request argument.
        RetrofitUtils.getApiService()
                .getTypeList(flag)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //系统设置
    public static void getSystemSet(FragmentActivity context, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getSystemSet(),context,observable);
    }
    //获取详情
    public static void getInfo(FragmentActivity context,String coord_x,String coord_y, String id, Observer observable) {
        // The caller lists coordinates after context, yet the service still gets coord_x, coord_y
        // and then id, matching this overload's order.
        compose( RetrofitUtils.getApiService()
                .getInfo(coord_x,coord_y ,id),context,observable);
    }



    //银盛用户注册

    public static void yinshengUserRegister(FragmentActivity context, String custType, String companyName, String industry, String province, String city, String companyAddr, String busLicense, String busLicenseExpire, String licenseImg, String legalName,
                                            String legalCertNo, String legalCertExpire, String idCard1, String idCard2, String bankProvince, String bankCity, String bank, String branch, String bankAccountNo, String bankTelephoneNo,
                                            String accountOpenImg, String bankcardImg1, String bankcardImg2, String roadPermit, Observer observable) {
        // Twenty-four fields pass through in exactly the parameter order; with this many Strings,
        // one misplaced argument at a call site compiles and sends a wrong field.
        compose(RetrofitUtils.getApiService().yinshengUserRegister(custType, companyName, industry,
                province, city, companyAddr, busLicense, busLicenseExpire, licenseImg,
                legalName, legalCertNo, legalCertExpire, idCard1, idCard2,
                bankProvince, bankCity, bank, branch, bankAccountNo,
                bankTelephoneNo, accountOpenImg, bankcardImg1, bankcardImg2, roadPermit), context, observable);
    }

    //银盛用户注册信息
    public static void yinshengUserRegisterInfo(FragmentActivity context, Observer observable) {
        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .yinshengUserRegisterInfo(),context,observable);
    }
    /**
     * Calls the service method industry(); takes no request arguments.
     */
    public static void getIndustry(FragmentActivity context, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .industry(),context,observable);
    }

    /**
     * level and parentId are forwarded unchanged.
     */
    public static void area(FragmentActivity context,String level,String parentId, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .area(level,parentId),context,observable);
    }

    /**
     * bankType and cardNo are forwarded in that order.
     */
    public static void getBankList(FragmentActivity context,String bankType,String cardNo, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .getBankList(bankType,cardNo),context,observable);
    }
    /**
     * The fixed "20" follows page as the last argument.
     */
    public static void getBankSubList(FragmentActivity context,String bankType,String cityCode,String searchKey,String page, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .getBanksubList(bankType,cityCode,searchKey,page,"20"),context,observable);
    }


    //获取城市列表
    public static void getCityList(RxAppCompatActivity context, Observer observable) {
        // Takes an RxAppCompatActivity but otherwise runs the same inline chain as the rest.
        RetrofitUtils.getApiService()
                .getCityList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    //获取全部城市列表
    public static void getCityListAll(Activity context, String type, Observer observable) {
        // Accepts a plain Activity; type is forwarded unchanged.
        RetrofitUtils.getApiService()
                .getCityListAll(type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

    //获取区域列表
    public static void getRegionList(Activity context, String type, Observer observable) {
        // Accepts a plain Activity; type is forwarded unchanged.
        RetrofitUtils.getApiService()
                .getRegionList(type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //获取站务消息列表
    public static void getMessageList(FragmentActivity context, int page, int size,String pid, int cid, Observer observable) {
        // Shorter overload that forwards to the six-argument version with an empty strCur_status,
        // so both end in the same service call.
        getMessageList(context,page,size,pid,cid,"",observable);
    }
    //获取站务消息列表
    public static void getMessageList(FragmentActivity context, int page, int size,String pid, int cid,String strCur_status, Observer observable) {



        // page, size and cid are ints here, unlike most wrappers, and reach the service as ints;
        // pid and strCur_status stay Strings.
        RetrofitUtils.getApiService()
                .getMessageList(page,size,pid,cid,strCur_status)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);


    }
    //消息详情
    public static void getMessageInfo(FragmentActivity context, String newsid,String msgid, Observer observable) {
        // newsid and msgid are sent in that order.
        compose( RetrofitUtils.getApiService()
                .getMessageInfo(newsid,msgid),context,observable);
    }
    /**
     * Calls the service method getListCategory with id.
     */
    public static void getOrderMessageType(FragmentActivity context,String id, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .getListCategory(id),context,observable);
    }



    //意见反馈
    public static void feedBack(RxAppCompatActivity context, String content, String imgs, Observer observable) {

        // content and imgs are sent in that order; imgs is a single string, not a file.
        RetrofitUtils.getApiService()
                .feedback(content, imgs)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
    //协议
    public static void document(Activity context, String type, String html, Observer observable) {
        // Appends the fixed "3" after type and html.
        RetrofitUtils.getApiService()
                .document(type,html,"3")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }
//获取版本号
    public static void getVersion(RxAppCompatActivity context, Observer observable) {

        // Sends the fixed "3" and "1"; callers supply no request arguments.
        RetrofitUtils.getApiService()
                .getVersion( "3","1")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observable);

    }

//订单列表
    public static void getListClientOrder(FragmentActivity context, String pid, String status, String paystatus ,String fwf , String page, Observer observable) {

        // Five caller filters followed by page and the fixed "20".
        compose( RetrofitUtils.getApiService()
                .getListClientOrder(pid,status,paystatus,fwf,page,"20"),context,observable);

    }

    //获取订单详情
    public static void getOrderInfo(FragmentActivity context, String id, Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .getOrderInfo(id),context,observable);

    }

    //接单
    public static void orderinto(FragmentActivity context, String id, Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .orderinto(id),context,observable);

    }
    /**
     * Sends id only; the reply comes back through the Observer.
     */
    public static void orderCancel(FragmentActivity context, String id, Observer observable) {

        compose( RetrofitUtils.getApiService()
                .orderCancel(id),context,observable);

    }

    //获取异常原因列表
    public static void getycresson(FragmentActivity context, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getycresson(),context,observable);

    }
    //获取拒绝原因
    public static void getrefuseReason(FragmentActivity context, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getrefuseReason(),context,observable);

    }

    //停止接单
    public static void offline(FragmentActivity context, Observer observable) {

        // No request arguments; pairs with online below, which calls a separate service method.
        compose( RetrofitUtils.getApiService()
                .offline(),context,observable);

    }
    //开启接单
    public static void online(FragmentActivity context, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .online(),context,observable);

    }


    /**
     * Seven filters pass through in parameter order, ending with startTime, endtTime and name.
     */
    public static void statisticalBriefingDay(FragmentActivity context, String vehicle_type, String transport_category,
                                              String valuation_method, String city_id, String startTime, String endtTime,String name, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .statisticalBriefingDay(vehicle_type,  transport_category, valuation_method,city_id,startTime, endtTime,name),context,observable);

    }
    /**
     * Same seven-filter layout as statisticalBriefingDay, sent to a different service method.
     */
    public static void statisticalBriefingDayOrder(FragmentActivity context, String vehicle_type,
                                                   String transport_category, String valuation_method, String city_id,  String startTime, String endtTime,String name, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .statisticalBriefingDayOrder(vehicle_type,   transport_category, valuation_method,city_id, startTime, endtTime,name),context,observable);

    }
    /**
     * Adds page after name; unlike the list wrappers above, no fixed "20" follows it.
     */
    public static void statisticalBriefingWeekOrder(FragmentActivity context, String vehicle_type,
                                                    String transport_category,
                                                    String valuation_method,
                                                    String city_id,
                                                    String startTime,
                                                    String endtTime,
                                                    String name,
                                                    String page, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .statisticalBriefingWeekOrder(vehicle_type,  transport_category, valuation_method,city_id, startTime, endtTime,name,page),context,observable);

    }
    /**
     * Same eight-argument layout as statisticalBriefingWeekOrder, sent to a different service
     * method.
     */
    public static void statisticalBriefingWeek(FragmentActivity context, String vehicle_type,
                                               String transport_category,
                                               String valuation_method,
                                               String city_id,
                                               String startTime,
                                               String endtTime,
                                               String name,
                                               String page, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .statisticalBriefingWeek(vehicle_type,  transport_category, valuation_method,city_id, startTime, endtTime,name,page),context,observable);

    }
    /**
     * Uses month and account instead of a start and end time; name comes between them.
     */
    public static void statisticalBriefingMonthOrder(FragmentActivity context, String vehicle_type,
                                                     String transport_category, String valuation_method, String city_id,  String month,String name, String account, Observer observable) {
        compose( RetrofitUtils.getApiService()
                .statisticalBriefingMonthOrder(vehicle_type,   transport_category, valuation_method,city_id, month,name,account),context,observable);

    }public static void statisticalBriefingMonth(FragmentActivity context, String vehicle_type,
                                                 String transport_category, String valuation_method, String city_id,  String month,String name, String account, Observer observable) {
        // Same layout as statisticalBriefingMonthOrder, sent to a different service method.
        compose( RetrofitUtils.getApiService()
                .statisticalBriefingMonth(vehicle_type,   transport_category, valuation_method,city_id, month,name,account),context,observable);

    }


    //接单详情
    public static void getCurOrderInfo(FragmentActivity context,  Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .getCurOrderInfo(),context,observable);

    }
    //异常上报
    public static void orderAbnormal(FragmentActivity context, String id, String remark, String abnormal, String addrs ,String coord_x,String coord_y,  Observer observable) {

        // Six caller fields pass through in order, with coordinates as Strings last.
        compose( RetrofitUtils.getApiService()
                .orderAbnormal(id,remark,abnormal,addrs,coord_x,coord_y),context,observable);

    }
    //请求审核
    public static void orderapply(FragmentActivity context, String id,   Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .orderapply(id),context,observable);

    }

    //催款
    public static void orderremindPay(FragmentActivity context, String id,   Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .orderremindPay(id),context,observable);

    }
    //线下支付成功
    public static void orderofflinePayment_ok(FragmentActivity context, String id,   Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .orderofflinePayment_ok(id),context,observable);

    }
    //线下取消支付
    public static void orderofflinePayment_cancel(FragmentActivity context, String id,   Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .orderofflinePayment_cancel(id),context,observable);

    }
    //催单
    public static void orderemind(FragmentActivity context, String id,   Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .orderemind(id),context,observable);

    }
    //银盛支付订单状态

    public static void getYsOrderStatus(FragmentActivity context, String order_id,String payType,Observer observable) {

        // order_id and payType are sent in that order.
        compose( RetrofitUtils.getApiService()
                .getYsOrderStatus(order_id,payType),context,observable);
    }

    //计算服务费金额
    public static void calculationServicePrice(FragmentActivity context, String orderid, String flag ,String bupid ,Observer observable) {

        // Caller values fill slots one, three and four; the fixed "3" goes second and an empty
        // string fifth.
        compose( RetrofitUtils.getApiService()
                .CalculationServicePrice(orderid,"3" ,flag ,bupid,"" ),context,observable);

    }
    //计算服务费金额并支付

    public static void calculationServicePricePay(FragmentActivity context, String orderid, String flag ,String bupid,String paytype,String bankid ,Observer observable) {

        // Same five leading arguments as calculationServicePrice, then paytype and bankid
        // appended.
        compose( RetrofitUtils.getApiService()
                .CalculationServicePricePay(orderid,"3" ,flag ,bupid,"" ,paytype ,bankid ),context,observable);

    }



    //到达位置
    public static void orderArrive(FragmentActivity context, String id, String coord_x, String coord_y , Observer observable) {

        // id then coordinates as Strings, in that order.
        compose( RetrofitUtils.getApiService()
                .orderArrive( id, coord_x,coord_y),context,observable);

    }


  //完单   提交审核
    public static void orderydcompolete(FragmentActivity context, String id, String coord_x, String coord_y, Observer observable) {

        // id then coordinates as Strings; no status precondition is checked here.
        compose( RetrofitUtils.getApiService()
                .orderydcompolete( id, coord_x , coord_y ),context,observable);

    }
    //完单
    public static void orderCompolete(FragmentActivity context, String id, String coord_x,String coord_y,String strange,Observer observable) {

        // strange is appended after the coordinates as the last argument.
        compose( RetrofitUtils.getApiService()
                .orderCompolete(id, coord_x,coord_y,strange),context,observable);

    }


    //获取调度详情
    public static void getPosition(FragmentActivity context, String id, Observer observable) {

        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .getPosition(id),context,observable);

    }

    //调度列表
    public static void getDispatchList(FragmentActivity context,String bupid, String status,String  uid, String page, String driver_id, Observer observable) {

        // The fixed "20" goes between page and driver_id, not at the end.
        compose( RetrofitUtils.getApiService()
                .getDispatchList(bupid,status, uid, page,"20" ,driver_id),context,observable);

    }
    //车队数据统计
    public static void dataStatistics(FragmentActivity context, Observer observable) {

        // No request arguments.
        compose( RetrofitUtils.getApiService()
                .dataStatistics(),context,observable);

    }
    //添加调度
    public static void add_pd(FragmentActivity context, String id, String truck_id, String driver_id, Observer observable) {
        // id, truck_id and driver_id are sent in that order.
        compose( RetrofitUtils.getApiService()
                .add_pd(id,truck_id,driver_id),context,observable);

    }
    //拒绝调度
    public static void refuseDispatch(FragmentActivity context, String id,String remark, Observer observable) {
        // id and remark are sent in that order.
        compose( RetrofitUtils.getApiService()
                .refuseDispatch(id,remark),context,observable);
    }

  //某个司机的车列表
    public static void getListTruck(FragmentActivity context, String id,String lng,String lat, Observer observable) {
        // id then lng and lat as Strings.
        compose( RetrofitUtils.getApiService()
                .getListTruck(id,lng,lat),context,observable);
    }

    /**
     * Sends id, then seven empty strings, then page and the fixed "20"; only id and page come from
     * the caller.
     */
    public static void upublishindex(FragmentActivity context, String id,String page,   Observer observable) {

        compose( RetrofitUtils.getApiService()
                .upublishindex(id,"", "", "","", "", "", ""  ,page ,"20"),context,observable);


    }

    //发票列表
    public static void getListInvoiceB(FragmentActivity context, String id, String page, Observer observable) {
        // The fixed "20" follows page.
        compose( RetrofitUtils.getApiService()
                .getListInvoiceB(id,page,"20"),context,observable);
    }
    //申请发票列表
    public static void invoiceListB(FragmentActivity context, String id,String page, Observer observable) {
        // The fixed "20" follows page.
        compose( RetrofitUtils.getApiService()
                .invoiceListB(id,page,"20"),context,observable);
    }
    //申请发票列表中的订单列表
    public static void invoiceOrderList(FragmentActivity context, String id,   Observer observable) {
        // id is the only request argument.
        compose( RetrofitUtils.getApiService()
                .invoiceOrderList(id),context,observable);
    }
    //申请发票
    public static void invoiceReadyB(FragmentActivity context, String bupid, String flag ,String orderid,Observer observable) {
        // bupid, flag and orderid are sent in that order.
        compose( RetrofitUtils.getApiService()
                .invoiceReadyB(bupid,flag,orderid),context,observable);
    }
    /**
     * uid is the only request argument.
     */
    public static void getInvoiceInfo(FragmentActivity context, String uid,  Observer observable) {
        compose( RetrofitUtils.getApiService()
                .getInvoiceInfo(uid),context,observable);
    }


    /**
     * Thirteen fields pass through in parameter order, ending with the address fields province,
     * city and distrcit.
     */
    public static void invoiceB(FragmentActivity context, String bupid, String flag , String orderid, String heading_type, String heading, String tax_id, String invoice_content, String receiver, String phone, String address, String province, String city, String distrcit,Observer observable) {
        compose( RetrofitUtils.getApiService()
                .invoiceB(bupid,flag,orderid,heading_type,heading,tax_id,invoice_content,receiver,phone,address,province,city,distrcit),context,observable);

    }





    /**
     * Uses raw Observable and Observer so any service call and any callback fit without generics;
     * as a result the compiler cannot check that the Observer's item type matches what the call
     * emits.
     */
    private static void compose(Observable observable, Context context, Observer observer) {
        // The transformer must be applied before subscribe; subscribing the source directly would
        // bypass whatever RxHelper.observableIO2Main adds to the chain.
        observable.compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }



    //图片上传
    public static void upImagView(Context context, String path , Observer<UpLoadBean> observer) {

        //创建文件对象 指定路径
        File file = new File(path);
        //将文件转化为RequestBody
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        //将上述requestBody包装成MultipartBody
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
        //进行网络请求,上传图片
        RetrofitUtils.getApiService().uploadImage(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //图片上传
    public static void upLoadImg(Context context, List<File> files, Observer<UpLoadBean> observer1) {

        // The builder only produces Part objects for uploadImage1; parts() is read from the built
        // body, so the multipart type set here is not what the service receives.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

       // Each file becomes one part keyed by its index: three files give keys file_0, file_1 and
       // file_2.
       for (int i=0;i<files.size();i++){
           // A null entry in the list fails at file.getName() below, before any request is made.
           File file=files.get(i);
           RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
           // Keys follow list position, so reordering the list changes which key each image is
           // sent under.
           String mKey ="file_"+i;
           // The part's filename is the file's own name without its directory path.
           builder.addFormDataPart(mKey, file.getName(), photoRequestBody);
       }

        // build() throws IllegalStateException when no part was added, so an empty list fails here
        // synchronously and observer1 never hears of it.
        List<MultipartBody.Part> parts = builder.build().parts();

        //进行网络请求,上传图片
        RetrofitUtils.getApiService().uploadImage1(parts)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer1);
    }



    /**
     * Posts requestMap as a form body on a one-off client; the handler later gets a Message whose
     * what is the caller's value with the raw body as obj, or an empty message with what 404 on
     * failure.
     */
    public static void okhttpPostRequest(String urlstring, Map<String, String> requestMap, final Handler handler, final int what) {
        // Only MalformedURLException is caught; any other exception from building the client or
        // request propagates to the caller.
        try {
            // A malformed string throws here and jumps to the catch; a well-formed URL whose
            // scheme is not http or https passes this step but makes Request.Builder.url throw
            // IllegalArgumentException, which is not caught.
            URL url = new URL(urlstring);
            // A new client is built on every call, so the 30-second connect, write and read
            // timeouts apply to this request alone.
            OkHttpClient.Builder okHttpbuilder = new OkHttpClient.Builder().
                    connectTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(30, TimeUnit.SECONDS).
                    readTimeout(30, TimeUnit.SECONDS);
            // LogInterceptor is added as an application interceptor, so it sees this request and
            // its response once.
            OkHttpClient mOkHttpClient = okHttpbuilder.addInterceptor(new LogInterceptor()).build();
            // Each map entry becomes one form field; with a HashMap the field order on the wire is
            // unspecified.
            FormBody.Builder builder = new FormBody.Builder();
            // A null requestMap throws NullPointerException at entrySet(), before any network
            // activity.
            for (Map.Entry<String, String> entry : requestMap.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            // An empty map still yields a valid, empty form body and the POST is still sent.
            RequestBody body = builder.build();
            // post(body) makes this a POST with the form's urlencoded content type.
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)//表单
                    .build();
            // enqueue returns at once; the callbacks run on an OkHttp background thread, and the
            // Handler passes the result to its own Looper's thread.
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Covers network-level failures such as timeouts or an unreachable host; no
                    // exception detail is passed on, and a caller whose what is also 404 cannot
                    // tell failure from success.
                    handler.sendEmptyMessage(404);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Reached for every HTTP status, including error codes; the status is never
                    // checked, so an error page's body arrives under the caller's what.
                    Message message = Message.obtain();
                    message.what = what;
                    // string() reads the whole body into memory and closes it; if the read throws,
                    // the exception leaves this callback and no message is sent.
                    message.obj = response.body().string();
                    handler.sendMessage(message);
                }
            });
        } catch (MalformedURLException e) {
            // The stack trace is printed and also logged under the tag MalformedURLException.
            e.printStackTrace();
            Log.e("MalformedURLException", e.toString());
            // Sent synchronously on the caller's thread, using the same 404 code as a network
            // failure, so the handler treats both alike.
            handler.sendEmptyMessage(404);
        }
    }
    /**
     * Multipart counterpart of okhttpPostRequest: same Handler protocol with what or 404, but it
     * posts image files and uses longer timeouts.
     */
    public static void okhttpPostImg(String urlstring, ArrayList<File> files, final Handler handler, final int what) {
        try {
            URL url = new URL(urlstring);
            // 90-second timeouts, three times the form post's 30, applied only to this one-off
            // client.
            OkHttpClient.Builder okHttpbuilder = new OkHttpClient.Builder().
                    connectTimeout(90, TimeUnit.SECONDS).
                    writeTimeout(90, TimeUnit.SECONDS).
                    readTimeout(90, TimeUnit.SECONDS);
            // LogInterceptor is attached as in the form post.
            OkHttpClient mOkHttpClient = okHttpbuilder.addInterceptor(new LogInterceptor()).build();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // Without FORM the builder would default to multipart/mixed.
            builder.setType(MultipartBody.FORM);
            // Keys follow list position: two files give file_0 and file_1.
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Every file is labelled image/png whatever its actual format; each part's
                // filename is the file's name without its path.
                builder.addFormDataPart("file_" + i, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
            // build() throws IllegalStateException for an empty list; only MalformedURLException
            // is caught, so that exception reaches the caller and the handler gets no message.
            RequestBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)//表单
                    .build();

            // Asynchronous like the form post: this method returns before the upload finishes.
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network-level failure produces an empty message with what 404 and no error
                    // detail.
                    handler.sendEmptyMessage(404);
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any HTTP status lands here, and the raw body string is delivered under the
                    // caller's what without a status check.
                    Message message = Message.obtain();
                    message.what = what;
                    message.obj = response.body().string();
                    // sendMessage queues the message on the Handler's Looper, so the caller reads
                    // obj there, not on the network thread.
                    handler.sendMessage(message);
                }
            });
        }catch (MalformedURLException e) {
            e.printStackTrace();
            // Unlike the form post, nothing is written to Log here; only the printed stack trace
            // records the bad URL before the 404 message.
            handler.sendEmptyMessage(404);
        }

    }


}
