/*
 * Declares the Retrofit interface the app uses to reach its backend. Each method maps to one POST
 * path, resolved against the base URL of whatever Retrofit instance creates the implementation,
 * and returns an RxJava Observable of a response bean. Most methods send their arguments as
 * URL-encoded form fields; some POST with no body, and two upload multipart parts. Nothing is sent
 * until a caller subscribes: each subscription issues one request and emits either the bean parsed
 * by the registered converter or an error. The methods share no state, and the code imposes no
 * order between calls.
 */
package com.selbelor.youtudriver.utils.net;

import com.selbelor.youtudriver.Bean.AbNormalBean;
import com.selbelor.youtudriver.Bean.AreaBean;
import com.selbelor.youtudriver.Bean.BankBean;
import com.selbelor.youtudriver.Bean.BankInfo;
import com.selbelor.youtudriver.Bean.BankLsitBean;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.CarInfoBean;
import com.selbelor.youtudriver.Bean.CarListBean;
import com.selbelor.youtudriver.Bean.CarListExtBean;
import com.selbelor.youtudriver.Bean.CardInfo;
import com.selbelor.youtudriver.Bean.ChooseCityBean;
import com.selbelor.youtudriver.Bean.ChooseDriverBean;
import com.selbelor.youtudriver.Bean.CollectionDetailBean;
import com.selbelor.youtudriver.Bean.CollectionListBean;
import com.selbelor.youtudriver.Bean.CurOrderInfo;
import com.selbelor.youtudriver.Bean.DataStatisticsBean;
import com.selbelor.youtudriver.Bean.DispatchBean;
import com.selbelor.youtudriver.Bean.DriverInfoBean;
import com.selbelor.youtudriver.Bean.DriverListBean;
import com.selbelor.youtudriver.Bean.FlagBean;
import com.selbelor.youtudriver.Bean.FuntionBean;
import com.selbelor.youtudriver.Bean.FuntionInfoBean;
import com.selbelor.youtudriver.Bean.FwfBean;
import com.selbelor.youtudriver.Bean.HelpBean;
import com.selbelor.youtudriver.Bean.HomeDataBean;
import com.selbelor.youtudriver.Bean.IndustryCateBean;
import com.selbelor.youtudriver.Bean.InvoiceHistroyBean;
import com.selbelor.youtudriver.Bean.InvoiceInfo;
import com.selbelor.youtudriver.Bean.LoginBean;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.Bean.MessageInfo;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.Bean.MyWalletBean;
import com.selbelor.youtudriver.Bean.OrderArriveBean;
import com.selbelor.youtudriver.Bean.OrderInfoBean;
import com.selbelor.youtudriver.Bean.OrderMsgTypeBean;
import com.selbelor.youtudriver.Bean.PayInfo;
import com.selbelor.youtudriver.Bean.PayResultBean;
import com.selbelor.youtudriver.Bean.PositionBean;
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.Bean.ProjectInfoBean;
import com.selbelor.youtudriver.Bean.PublishBean;
import com.selbelor.youtudriver.Bean.PublishListBean;
import com.selbelor.youtudriver.Bean.RefuseDispatchBean;
import com.selbelor.youtudriver.Bean.RegisterBena;
import com.selbelor.youtudriver.Bean.RequestInfoBean;
import com.selbelor.youtudriver.Bean.SecurityBean;
import com.selbelor.youtudriver.Bean.ShareBean;
import com.selbelor.youtudriver.Bean.SystemBean;
import com.selbelor.youtudriver.Bean.TiXianBean;
import com.selbelor.youtudriver.Bean.TuBiaoBean;
import com.selbelor.youtudriver.Bean.UpLoadBean;
import com.selbelor.youtudriver.Bean.UpdateBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Bean.UserrSecurityBean;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.Bean.YinShengAreaBean;
import com.selbelor.youtudriver.Bean.getPDOrderResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {


    //业务参数
    @FormUrlEncoded
    @POST("api/work/public/login")
    Observable<LoginBean> login(@Field("username") String username,@Field("user_type") String user_type,@Field("password") String password,@Field("device_type") String device_type);
    /**
     * Fields are written in parameter order and URL-encoded. For example, type "2" and user_tel
     * "555" produce the body type=2&user_tel=555. A null argument is dropped from the body rather
     * than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/work/classify/sms")
    Observable<BaseBean> getRegistrCode(@Field("type") String type,@Field("user_tel") String user_tel);
    /**
     * The form field names come from the annotation strings, not the Java parameter names. The
     * server must accept exactly username, user_type, password and verify, and the bean parsed
     * from the reply is RegisterBena.
     */
    @FormUrlEncoded
    @POST("api/work/public/register")
    Observable<RegisterBena> registr(@Field("username") String username,@Field("user_type") String user_type,@Field("password") String password,@Field("verify") String verify);
    /**
     * The field order here differs from registr: verify comes before password. Callers must pass
     * arguments in this order, because swapping two String arguments still compiles and silently
     * sends each value under the other field name.
     */
    @FormUrlEncoded
    @POST("api/work/public/passwordReset")
    Observable<RegisterBena> passwordReset(@Field("username") String username,@Field("user_type") String user_type,@Field("verify") String verify,@Field("password") String password);
    ///api/work/public/setPasswordSecurity API 接口
    @FormUrlEncoded
    @POST("api/work/public/setPasswordSecurity")
    Observable<BaseBean> setPasswordSecurity(@Field("mobile") String mobile, @Field("user_type") String user_type, @Field("q1") String q1, @Field("q2") String q2, @Field("q3") String q3, @Field("a1") String a1, @Field("a2") String a2, @Field("a3") String a3);
    ///api/work/public/setPasswordSecurityUpdate API 接口
    @FormUrlEncoded
    @POST("api/work/public/setPasswordSecurityUpdate")
    Observable<BaseBean> setPasswordSecurityUpdate(@Field("mobile") String mobile, @Field("user_type") String user_type, @Field("q1") String q1, @Field("q2") String q2, @Field("q3") String q3, @Field("a1") String a1, @Field("a2") String a2, @Field("a3") String a3,@Field("password") String password);
    ///api/work/public/setPasswordService API 接口

    @FormUrlEncoded
    @POST("api/work/public/setPasswordService")
    Observable<RegisterBena> setPasswordService(@Field("mobile") String mobile,@Field("email") String email,@Field("phone") String phone,@Field("user_type") String user_type,@Field("imgs") String imgs);
    ///api/work/user_manage/eidtMobileCommit API 接口
    @FormUrlEncoded
    @POST("api/work/user_manage/eidtMobileCommit")
    Observable<BaseBean> eidtMobileCommit(@Field("mobile") String mobile,@Field("verify") String verify,@Field("user_type") String user_type, @Field("oldmobile") String oldmobile);
    ///api/work/public/getCityList
    @POST("api/work/public/getCityList")
    Observable<ChooseCityBean> getCityList();
    /**
     * This call and getRegionList below send the same single parent_id field and parse into the
     * same AreaBean. Only the path decides which list the server returns, so the caller picks the
     * endpoint, not a parameter.
     */
    @FormUrlEncoded
    @POST("api/work/public/getCityListAll")
    Observable<AreaBean> getCityListAll(@Field("parent_id") String parent_id);
    @FormUrlEncoded
    @POST("api/work/public/getRegionList")
    Observable<AreaBean> getRegionList(@Field("parent_id") String parent_id);
    /**
     * img is a plain string form field, not a multipart part. Whatever identifies an image must
     * already be text when this is called; raw file bytes cannot travel through this method.
     */
    @FormUrlEncoded
    @POST("api/work/Profile/feedback")
    Observable<BaseBean> feedback(@Field("title") String title, @Field("img") String img);

    /**
     * Both arguments are sent as form fields. A null bankname or code is omitted from the body
     * entirely, so the server sees the field as absent rather than blank.
     */
    @FormUrlEncoded
    @POST("api/work/classify/bank")
    Observable<BankInfo> getBankList(@Field("bankname") String bankname, @Field("code") String code);
    /**
     * The Java parameter names differ from the wire names: bank is sent as bank_type, bankaddress
     * as bank_name, and subbranch as subbranch_name. Paging travels as strings, so page "2" with
     * per_page "20" sends page=2&per_page=20.
     */
    @FormUrlEncoded
    @POST("api/work/classify/bank_sub")
    Observable<BankInfo> getBanksubList(@Field("bank_type") String bank, @Field("bank_name") String bankaddress, @Field("subbranch_name") String subbranch, @Field("page") String page,@Field("per_page") String per_page);
    @POST("api/work/public/getSystemSet")
    Observable<SystemBean> getSystemSet();
    /**
     * This is a bodiless POST like getSystemSet. Retrofit needs no request converter here, because
     * only the response is converted, into SecurityBean.
     */
    @POST("api/work/public/getSecurity")
    Observable<SecurityBean> getSecurity();
    /**
     * app_type and device_type are the only inputs. If either is null it is left out of the form,
     * and the server receives just the other field.
     */
    @FormUrlEncoded
    @POST("api/work/public/version")
    Observable<UpdateBean> getVersion(@Field("app_type") String app_type, @Field("device_type") String device_type);
    ///api/work/user_manage/getUserrSecurity
    @POST("api/work/user_manage/getUserrSecurity")
    Observable<UserrSecurityBean> getUserrSecurity();
    //api/work/user_manage/setUserrSecurity
    @FormUrlEncoded
    @POST("api/work/user_manage/setUserrSecurity")
    Observable<BaseBean> setUserrSecurity(@Field("q1") String q1,@Field("q2") String q2,@Field("q3") String q3,@Field("a1") String a1,@Field("a2") String a2,@Field("a3") String a3);
    //api/work/user_manage/checkpassword
    @FormUrlEncoded
    @POST("api/work/user_manage/checkpassword")
    Observable<BaseBean> checkpassword(@Field("password") String password);
    //api/work/user_manage/checkpaypassword
    @FormUrlEncoded
    @POST("api/work/user_manage/checkpaypassword")
    Observable<BaseBean> checkpaypassword(@Field("password") String password);
    //api/work/user_manage/changePassword
    @FormUrlEncoded
    @POST("api/work/user_manage/changePassword")
    Observable<BaseBean> changePassword(@Field("old_password") String old_password, @Field("password") String password, @Field("confirm_password") String confirm_password);
    ///api/work/user_manage/updatepaypassword
    @FormUrlEncoded
    @POST("api/work/user_manage/updatepaypassword")
    Observable<BaseBean> updatepaypassword(@Field("password") String password,@Field("pay_password") String pay_password);
    //api/work/user_manage/eidtSex
    @FormUrlEncoded
    @POST("api/work/user_manage/eidtSex")
    Observable<BaseBean> eidtSex(@Field("sex") String sex);
    ///api/work/user_manage/eidtAvatar
    @FormUrlEncoded
    @POST("api/work/user_manage/eidtAvatar")
    Observable<BaseBean> eidtAvatar(@Field("avatar") String avatar);
    ///api/work/user_manage/eidtNickname
    @FormUrlEncoded
    @POST("api/work/user_manage/eidtNickname")
    Observable<BaseBean> eidtNickname(@Field("user_nickname") String user_nickname);
    ///api/work/user_manage/eidtMobile API 接口

    @FormUrlEncoded
    @POST("api/work/user_manage/eidtMobile")
    Observable<BaseBean> eidtMobile(@Field("mobile") String mobile, @Field("verify") String verify, @Field("user_type") String user_type);
    //api/work/profile/getUserInfo
    @POST("api/work/profile/getUserInfo")
    Observable<UserInfoBean> getUserInfo();
    /**
     * The path is projectFirst while the method is named getHomeData; the path decides the
     * endpoint. user_type is the single form field, and the reply parses into HomeDataBean.
     */
    @FormUrlEncoded
    @POST("api/work/public/projectFirst")
    Observable<HomeDataBean> getHomeData(@Field("user_type") String user_type);
    /**
     * All six filters and the paging values are strings. For example, pid "3", status "1" and page
     * "1" with size "10" send pid=3&status=1&…&page=1&size=10. Any null filter is omitted instead
     * of sent empty.
     */
    @FormUrlEncoded
    @POST("api/work/Order/getListClient")
    Observable<MyOrderBean> getListClientOrder(@Field("pid") String pid, @Field("status") String status, @Field("paystatus") String paystatus, @Field("fwf") String fwf, @Field("page") String page, @Field("size") String size);
    //api/work/public/newsInfo
    @FormUrlEncoded
    @POST("api/work/public/newsInfo")
    Observable<HelpBean> newsInfo(@Field("id") String id);
    @Multipart
    @POST("api/work/classify/upload")
    Observable<UpLoadBean> uploadImage(@Part MultipartBody.Part body);
    /**
     * This uses the same path as uploadImage, but each list element becomes its own part, in list
     * order, in one request. An empty list leaves the multipart body with no parts, which OkHttp's
     * multipart builder refuses to build, so the call errors instead of sending.
     */
    @Multipart
    @POST("api/work/classify/upload")
    Observable<UpLoadBean> uploadImage1(@Part List<MultipartBody.Part> body);
    ///api/work/additional_functions/pay
    @FormUrlEncoded
    @POST("api/work/additional_functions/pay")
    Observable<PayInfo> payadditional_functions(@Field("id") String id, @Field("pay_type") String pay_type, @Field("bankid") String bankid, @Field("user_type") String user_type);
    //api/work/additional_functions/getList
    @FormUrlEncoded
    @POST("api/work/additional_functions/getList")
    Observable<FuntionBean> getFunctionsList(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("keyword") String keyword,@Field("flag") String flag,@Field("page") String page,@Field("size") String size,@Field("province") String province,@Field("city") String city,@Field("district") String district,@Field("type") String type);
    //api/work/additional_functions/getInfo
    @FormUrlEncoded
    @POST("api/work/additional_functions/getInfo")
    Observable<FuntionInfoBean> getInfo(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("id") String id);
    ////api/work/additional_functions/getTypeList
    @FormUrlEncoded
    @POST("api/work/additional_functions/getTypeList")
    Observable<FlagBean> getTypeList(@Field("flag") String flag);
    //api/work/public/getYsOrderStatus
    @FormUrlEncoded
    @POST("api/work/public/getYsOrderStatus")
    Observable<PayResultBean> getYsOrderStatus(@Field("order_num") String order_num, @Field("pay_type") String pay_type);
    /**
     * mobile, verify_code and order_num are sent together in one form. The reply is only parsed as
     * BaseBean, so the caller gets no typed payload beyond what BaseBean holds.
     */
    @FormUrlEncoded
    @POST("api/work/public/verifyBankPay")
    Observable<BaseBean> verifyBankPay( @Field("mobile") String mobile,  @Field("verify_code") String verify_code , @Field("order_num") String order_num);
    /**
     * Eleven string filters go into one form. A null filter is dropped while an empty string is
     * sent as "field=", so callers wanting "no filter" must choose between the two deliberately.
     * The reply type ProjectBean is shared with getDemandList.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_project/getList")
    Observable<ProjectBean> getList(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("keyword") String keyword, @Field("flag") String flag,@Field("page") String page,@Field("size") String size,@Field("province") String province,@Field("city") String city,@Field("district") String district,@Field("region") String region,@Field("distance") String distance);
    ////api/work/Aa_project/getInfo
    @FormUrlEncoded
    @POST("api/work/Aa_project/getInfo")
    Observable<ProjectInfoBean> getInfo(@Field("id") String id);
    /**
     * This call and editpublish below send nearly the same fields. editpublish adds id, drops uid
     * and posts to upublish/add, while this one posts to additional_functions/publish. Both parse
     * into PublishBean.
     */
    @FormUrlEncoded
    @POST("api/work/additional_functions/publish")
    Observable<PublishBean> publish(@Field("title") String title,@Field("phone") String phone,@Field("address") String address,@Field("longitude") String longitude,@Field("latitude") String latitude,@Field("flag") String flag,@Field("img") String img,@Field("type") String type,@Field("content") String content,@Field("uid") String uid,@Field("province") String province,@Field("city") String city,@Field("district") String district);
    ///api/work/upublish/index
    @FormUrlEncoded
    @POST("api/work/upublish/index")
    Observable<PublishListBean> upublishindex(@Field("type") String type,@Field("status") String status,@Field("title") String title,@Field("ispay") String ispay,@Field("paytype") String paytype,@Field("province") String province,@Field("city") String city,@Field("district") String district,@Field("page") String page,@Field("per_page") String per_page);
    ////api/work/upublish/add
    @FormUrlEncoded
    @POST("api/work/upublish/add")
    Observable<PublishBean> editpublish(@Field("id") String id,@Field("title") String title,@Field("phone") String phone,@Field("address") String address,@Field("longitude") String longitude,@Field("latitude") String latitude,@Field("flag") String flag,@Field("img") String img,@Field("type") String type,@Field("content") String content,@Field("province") String province,@Field("city") String city,@Field("district") String district);
    /////classify/industry 第三方支付--行业分类
    @POST("api/work/classify/industry")
    Observable<IndustryCateBean> industry();

    ///api/work/classify/area
    @FormUrlEncoded
    @POST("api/work/classify/area")
    Observable<YinShengAreaBean> area(@Field("level") String level,@Field("parentid") String parentid);

    ///api/work/classify/check_bank_card_number
    @FormUrlEncoded
    @POST("api/work/classify/check_bank_card_number")
    Observable<CardInfo> check_bank_card_number(@Field("number") String number);

    ///yinsheng_user/register
    @FormUrlEncoded
    @POST("api/work/yinsheng_user/register")
    Observable<BaseBean> yinshengUserRegister(@Field("cust_type") String cust_type,
                                                                  @Field("company_name") String company_name,
                                                                  @Field("industry") String industry,
                                                                  @Field("province") String province,
                                                                  @Field("city") String city,
                                                                  @Field("company_addr") String company_addr,
                                                                  @Field("bus_license") String bus_license,
                                                                  @Field("bus_license_expire") String bus_license_expire,
                                                                  @Field("license_img") String license_img,
                                                                  @Field("legal_name") String legal_name,
                                                                  @Field("legal_cert_no") String legal_cert_no,
                                                                  @Field("legal_cert_expire") String legal_cert_expire,
                                                                  @Field("id_card1") String id_card1,
                                                                  @Field("id_card2") String id_card2,
                                                                  @Field("bank_province") String bank_province,
                                                                  @Field("bank_city") String bank_city,
                                                                  @Field("bank") String bank,
                                                                  @Field("branch") String branch,
                                                                  @Field("bank_account_no") String bank_account_no,
                                                                  @Field("bank_telephone_no") String bank_telephone_no,
                                                                  @Field("account_open_img") String account_open_img,
                                                                  @Field("bankcard_img1") String bankcard_img1,
                                                                  @Field("bankcard_img2") String bankcard_img2,
                                                                  @Field("road_permit") String road_permit);

    ///api/work/yinsheng_user/bank_card_info
    @POST("api/work/yinsheng_user/bank_card_info")
    Observable<BankBean> getbank_card_info();


    ///API/work/Aa_demand/getList
    @FormUrlEncoded
    @POST("api/work/Aa_demand/getList")
    Observable<ProjectBean> getDemandList(@Field("keywords") String keywords, @Field("flag") String flag, @Field("page") String page, @Field("size") String size, @Field("transport_category") String transport_category, @Field("vehicle_type") String vehicle_type, @Field("valuation_method") String valuation_method, @Field("pid") String pid);
    @FormUrlEncoded
    @POST("api/work/Aa_demand/getInfo")
    Observable<RequestInfoBean> getDemandInfo(@Field("id") String id, @Field("lng") String lng, @Field("lat") String lat, @Field("dispatch_id") String dispatch_id);
    ////api/work/Order/getCurInfo
    @POST("api/work/Order/getCurInfo")
    Observable<CurOrderInfo> getCurOrderInfo();
    //api/work/Order/getInfo
    @FormUrlEncoded
    @POST("api/work/Order/getInfo")
    Observable<OrderInfoBean> getOrderInfo(@Field("id") String id);
    //api/work/message/getListCategory
    @FormUrlEncoded
    @POST("api/work/message/getListCategory")
    Observable<OrderMsgTypeBean> getListCategory(@Field("uid") String uid);
    //api/work/message/getList
    @FormUrlEncoded
    @POST("api/work/message/getList")
    Observable<MessageBean> getMessageList(@Field("page") int page, @Field("size") int size, @Field("uid") String uid, @Field("flag") int flag, @Field("cur_status") String cur_status);

    /**
     * Two string fields, id and uid, are sent; the reply parses into MessageInfo. The
     * getMessageList method above it is the one that takes int page, size and flag: those are
     * converted to text, such as page 1 becoming page=1, and since an int can't be null they are
     * always sent.
     */
    @FormUrlEncoded
    @POST("api/work/message/getInfo")
    Observable<MessageInfo> getMessageInfo(@Field("id") String id,@Field("uid") String uid);

    /**
     * This call and orderofflinePayment_cancel send an identical single id field. Only the path
     * distinguishes the two, so calling the wrong method sends the same request to the other
     * endpoint without any type error.
     */
    @FormUrlEncoded
    @POST("api/work/Order/offlinePayment_ok")
    Observable<BaseBean> orderofflinePayment_ok(@Field("id") String id);
    /**
     * The request is the same shape as orderofflinePayment_ok: one id field and a BaseBean reply.
     * A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("api/work/Order/offlinePayment_cancel")
    Observable<BaseBean> orderofflinePayment_cancel(@Field("id") String id);
    ///api/work/Order/abnormal
    @FormUrlEncoded
    @POST("api/work/Order/abnormal")
    Observable<BaseBean> orderAbnormal(@Field("id") String id, @Field("abnormal") String abnormal, @Field("abnormalimg") String abnormalimg, @Field("strange") String strange, @Field("strangelng") String strangelng, @Field("strangelat") String strangelat);

    ///api/work/dispatch/getList
    @FormUrlEncoded
    @POST("api/work/dispatch/getList")
    Observable<DispatchBean> getDispatchList(@Field("bupid") String bupid, @Field("status") String status, @Field("uid") String uid,@Field("page") String page,@Field("size") String size,@Field("driverid") String driverid);
    //api/work/dispatch/refuse
    @FormUrlEncoded
    @POST("api/work/dispatch/refuse")
    Observable<RefuseDispatchBean> refuseDispatch(@Field("id") String id, @Field("reason") String reason);

    //api/work/dispatch/refuseReason
    @POST("api/work/dispatch/refuseReason")
    Observable<AbNormalBean> getrefuseReason();

    /**
     * This is a bodiless POST with no fields. It parses into AbNormalBean, the same bean type as
     * getrefuseReason, so both reason lists share one response model.
     */
    @POST("api/work/Order/ycresson")
    Observable<AbNormalBean> getycresson();
    ///api/work/Driver/getInfo
    @FormUrlEncoded
    @POST("api/work/Driver/getInfo")
    Observable<DriverInfoBean> getDriverInfo(@Field("id") String id);
    ///api/work/Driver/getList
    @FormUrlEncoded
    @POST("api/work/Driver/getList")
    Observable<DriverListBean> getDriverList(@Field("bupid") String bupid,@Field("lng") String lng,@Field("lat") String lat,@Field("page") String page,@Field("size") String size);


    ///api/work/Driver/getListAdd
    @FormUrlEncoded
    @POST("api/work/Driver/getListAdd")
    Observable<DriverListBean> getTruckDriverList(@Field("bupid") String bupid,@Field("truckid") String truckid,@Field("page") String page,@Field("size") String size);

    //api/work/Driver/add
    @FormUrlEncoded
    @POST("api/work/Driver/add")
    Observable<BaseBean> addDriver(@Field("bupid") String account,@Field("sfzh") String sfzh,@Field("name") String name,@Field("phone") String phone,
                @Field("jsz") String jsz,@Field("cyz") String cyz,@Field("hgz") String hgz,@Field("yxq") String yxq,@Field("sfzzm") String sfzzm,@Field("sfzfm") String sfzfm,@Field("jszyxq") String jszyxq,@Field("truckid") String truckid);
    //api/work/Driver/edit
    @FormUrlEncoded
    @POST("api/work/Driver/edit")
    Observable<BaseBean> editDriver(@Field("id") String id,@Field("sfzh") String sfzh,@Field("name") String name,@Field("phone") String phone,
                                  @Field("jsz") String jsz,@Field("cyz") String cyz,@Field("hgz") String hgz,@Field("yxq") String yxq,@Field("sfzzm") String sfzzm,@Field("sfzfm") String sfzfm,@Field("jsza") String jsza,
                                    @Field("cyza") String cyza,@Field("hgza") String hgza,@Field("sfzzma") String sfzzma,@Field("sfzfma") String sfzfma);
    ///api/work/Driver/delete
    @FormUrlEncoded
    @POST("api/work/Driver/delete")
    Observable<BaseBean>   deleteDriver(@Field("id") String id);
    ///api/work/Truck/getListUser
    @FormUrlEncoded
    @POST("api/work/Truck/getListUser")
    Observable<CarListBean> getTruckListUser(@Field("uid") String uid,@Field("bupid") String bupid,@Field("page") String page,@Field("size") String size);
    ///api/work/Truck/getList
    @FormUrlEncoded
    @POST("api/work/Truck/getList")
    Observable<CarListBean> getTruckList(@Field("bupid") String bupid,@Field("page") String page,@Field("size") String size);

    ///api/work/Truck/getInfo
    @FormUrlEncoded
    @POST("api/work/Truck/getInfo")
    Observable<CarInfoBean> getTruckInfo(@Field("id") String id);
    //api/work/Truck/add
    @FormUrlEncoded
    @POST("api/work/Truck/add")
    Observable<BaseBean> addTruck(@Field("bupid") String account,@Field("enterprisename") String enterprisename,@Field("number") String number,@Field("type") String type,@Field("xszimg") String xszimg,
                                  @Field("img") String img,@Field("yszimg") String yszimg,@Field("dahpimg") String dahpimg,@Field("bxdimg") String bxdimg,@Field("bxdyxq") String bxdyxq,@Field("txzimg") String txzimg);
    //api/work/Truck/edit
    @FormUrlEncoded
    @POST("api/work/Truck/edit")
    Observable<BaseBean> editTruck(@Field("id") String id,@Field("title") String title,@Field("number") String number,@Field("type") String type,@Field("xszimg") String xszimg,
                                  @Field("img") String img,@Field("yszimg") String yszimg,@Field("dahpimg") String dahpimg,@Field("bxdimg") String bxdimg,@Field("bxdyxq") String bxdyxq,@Field("txzimg") String txzimg,
                                   @Field("xszimga") String xszimga,@Field("imga") String imga,@Field("yszimga")String yszimga,@Field("dahpimga")String dahpimga,@Field("bxdimga")String bxdimga,@Field("txzimga")String txzimga);
    //api/work/Truck/delete
    @FormUrlEncoded
    @POST("api/work/Truck/delete")
    Observable<BaseBean> deleteTruck(@Field("id") String id);
    ////api/work/Truck/addDriver
    @FormUrlEncoded
    @POST("api/work/Truck/addDriver")
    Observable<BaseBean> addTruckDriver(@Field("id") String id,@Field("driverid") String driverid);
/////api/work/Truck/deleteDriver
    @FormUrlEncoded
    @POST("api/work/Truck/deleteDriver")
    Observable<BaseBean> deleteDriver_Truck(@Field("id") String id,@Field("driverid") String driverid);
    //api/work/Driver/getListTruck
    @FormUrlEncoded
    @POST("api/work/Driver/getListTruck")
    Observable<ChooseDriverBean> getListTruck(@Field("truckid") String truckid, @Field("lng") String lng, @Field("lat") String lat);

    //api/work/Order/getListInvoiceB
    @FormUrlEncoded
    @POST("api/work/Order/getListInvoiceB")
    Observable<MyOrderBean> getListInvoiceB(@Field("bupid") String bupid, @Field("page") String page, @Field("size") String size);


    //api/work/Order/invoiceReadyB
    @FormUrlEncoded
    @POST("api/work/Order/invoiceReadyB")
    Observable<FwfBean> invoiceReadyB(@Field("bupid") String bupid,@Field("flag") String flag,@Field("orderid") String orderid);

    //api/work/Order/invoiceListB
    @FormUrlEncoded
    @POST("api/work/Order/invoiceListB")
    Observable<InvoiceHistroyBean> invoiceListB(@Field("bupid") String bupid,  @Field("page") String page, @Field("size") String size);

    //api/work/Order/invoiceB
    @FormUrlEncoded
    @POST("api/work/Order/invoiceB")
    Observable<BaseBean> invoiceB(@Field("bupid") String bupid,@Field("flag") String flag,@Field("orderid") String orderid,@Field("heading_type") String heading_type,@Field("heading") String heading,@Field("tax_id") String tax_id,@Field("invoice_content") String invoice_content,@Field("receiver") String receiver,@Field("phone") String phone,@Field("address") String address,@Field("province") String province,@Field("city") String city,@Field("distrcit") String distrcit);

    //api/work/Order/invoiceOrderList
    @FormUrlEncoded
    @POST("api/work/Order/invoiceOrderList")
    Observable<MyOrderBean> invoiceOrderList(@Field("id") String id);

    //api/work/Order/invoiceInfo
    @FormUrlEncoded
    @POST("api/work/Order/invoiceInfo")
    Observable<InvoiceInfo> getInvoiceInfo(@Field("id") String id);


    @POST("api/work/Aa_statistics/dataStatistics")
    Observable<DataStatisticsBean> dataStatistics();

    ///api/work/order/add
    @FormUrlEncoded
    @POST("api/work/order/add")
    Observable<BaseBean> addOrder(@Field("did") String did, @Field("truckid") String truckid);

    ///api/work/Order/into
    @FormUrlEncoded
    @POST("api/work/Order/into")
    Observable<BaseBean> orderinto(@Field("id") String id);
    //指派车辆
    @FormUrlEncoded
    @POST("api/work/order/add_pd")
    Observable<getPDOrderResultBean> add_pd(@Field("dispatchiid") String dispatchiid, @Field("truckid") String truckid,@Field("driverid") String driverid);
    /////api/work/order/getPosition
    @FormUrlEncoded
    @POST("api/work/order/getPosition")
    Observable<PositionBean> getPosition(@Field("orderid") String orderid);
    //api/work/Order/cancel

    @FormUrlEncoded
    @POST("api/work/Order/cancel")
    Observable<BaseBean> orderCancel(@Field("id") String id);
    //api/work/Order/compolete
    @FormUrlEncoded
    @POST("api/work/Order/compolete")
    Observable<BaseBean> orderCompolete(@Field("id") String id,@Field("lng") String lng,@Field("lat") String lat,@Field("strange") String strange);

    //api/work/order/arrive
    @FormUrlEncoded
    @POST("api/work/order/arrive")
    Observable<OrderArriveBean> orderArrive(@Field("id") String id,@Field("lng") String lng,@Field("lat") String lat);
    ///api/work/Order/apply
    @FormUrlEncoded
    @POST("api/work/Order/apply")
    Observable<BaseBean> orderapply(@Field("id") String id);
    ///api/work/Order/remindPay
    @FormUrlEncoded
    @POST("api/work/Order/remindPay")
    Observable<BaseBean> orderremindPay(@Field("id") String id);
    ///api/work/Order/remind
    @FormUrlEncoded
    @POST("api/work/Order/remind")
    Observable<BaseBean> orderemind(@Field("id") String id);
    ///api/work/Order/ydcompolete
    @FormUrlEncoded
    @POST("api/work/Order/ydcompolete")
    Observable<BaseBean> orderydcompolete(@Field("id") String id, @Field("lng") String lng, @Field("lat") String lat);

    //api/work/public/sharing
    @FormUrlEncoded
    @POST("api/work/public/sharing")
    Observable<ShareBean> getsharing(@Field("flag") String flag);
    ///api/work/public/document
    @FormUrlEncoded
    @POST("api/work/public/document")
    Observable<HelpBean> document(@Field("flag") String flag,@Field("showsubtitle") String showsubtitle,@Field("user_type") String user_type);

    ////api/work/Aa_wallet/walletSum
    @POST("api/work/Aa_wallet/walletSum")
    Observable<MyWalletBean> getWalletSum();
    ////api/work/Aa_wallet/collection
    @POST("api/work/Aa_wallet/collection")
    Observable<CollectionListBean> getWalletcollection();
    ///api/work/Aa_wallet/collectionItem
    @FormUrlEncoded
    @POST("api/work/Aa_wallet/collectionItem")
    Observable<CollectionDetailBean> collectionItem(@Field("bupid") String bupid,@Field("id") String typeid);

    //api/work/transport_category/getList
    @POST("api/work/transport_category/getList")
    Observable<ValuationBean> gettransport_category();
    ///api/work/vehicle_type/getList
    @POST("api/work/vehicle_type/getList")
    Observable<ValuationBean> getvehicle_type();
    //api/work/valuation_method/getList
    @POST("api/work/valuation_method/getList")
    Observable<ValuationBean> getvaluation_method();

    /**
     * The seven filter fields include a beginday–endday range. Null filters are omitted, so a call
     * with only beginday and endday set sends just those two fields.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_statistics/statisticalBriefingDay")
    Observable<TuBiaoBean> statisticalBriefingDay(@Field("vehicle_type") String vehicle_type, @Field("transport_category") String transport_category, @Field("valuation_method") String valuation_method, @Field("otherplace") String otherplace, @Field("beginday") String beginday, @Field("endday") String endday, @Field("keywords") String keywords);
    /**
     * This sends exactly the same seven fields as statisticalBriefingDay to a different path. Both
     * parse into TuBiaoBean, so one chart model serves both.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_statistics/statisticalBriefingDayOrder")
    Observable<TuBiaoBean> statisticalBriefingDayOrder(@Field("vehicle_type") String vehicle_type, @Field("transport_category") String transport_category, @Field("valuation_method") String valuation_method, @Field("otherplace") String otherplace, @Field("beginday") String beginday, @Field("endday") String endday, @Field("keywords") String keywords);

    /**
     * This takes the day fields plus num, sent last because Retrofit writes fields in parameter
     * order. For example, num "4" appends &num=4 to the body.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_statistics/statisticalBriefingWeek")
    Observable<TuBiaoBean> statisticalBriefingWeek(@Field("vehicle_type") String vehicle_type, @Field("transport_category") String transport_category, @Field("valuation_method") String valuation_method, @Field("otherplace") String otherplace, @Field("beginday") String beginday, @Field("endday") String endday, @Field("keywords") String keywords,@Field("num") String num);
    /**
     * The field list is the same as statisticalBriefingWeek, including num, sent to the Order
     * variant of the path, with a TuBiaoBean reply.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_statistics/statisticalBriefingWeekOrder")
    Observable<TuBiaoBean> statisticalBriefingWeekOrder(@Field("vehicle_type") String vehicle_type, @Field("transport_category") String transport_category, @Field("valuation_method") String valuation_method, @Field("otherplace") String otherplace, @Field("beginday") String beginday, @Field("endday") String endday, @Field("keywords") String keywords,@Field("num") String num);
    /**
     * The monthly variant replaces beginday and endday with a single month field and keeps num.
     * Callers moving from the week methods must drop the range arguments and pass one month
     * string.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_statistics/statisticalBriefingMonth")
    Observable<TuBiaoBean> statisticalBriefingMonth(@Field("vehicle_type") String vehicle_type, @Field("transport_category") String transport_category, @Field("valuation_method") String valuation_method, @Field("otherplace") String otherplace, @Field("month") String month, @Field("keywords") String keywords,@Field("num") String num);
    /**
     * This mirrors statisticalBriefingMonth field for field, on the Order path, and also parses
     * into TuBiaoBean.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_statistics/statisticalBriefingMonthOrder")
    Observable<TuBiaoBean> statisticalBriefingMonthOrder(@Field("vehicle_type") String vehicle_type, @Field("transport_category") String transport_category, @Field("valuation_method") String valuation_method, @Field("otherplace") String otherplace, @Field("month") String month, @Field("keywords") String keywords,@Field("num") String num);

    /**
     * price is a string and is sent unchanged apart from URL-encoding; for example "12.50" becomes
     * price=12.50. No numeric formatting happens here. pay_pass is sent in the same form body.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_cash/cash")
    Observable<BaseBean> cash(@Field("price") String price, @Field("pay_pass") String pay_pass);

    /**
     * The parameter is named account but goes out as the uid field. The reply uses MyWalletBean,
     * the same type as getWalletSum.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_cash/getBalance")
    Observable<MyWalletBean> getBalance(@Field("uid") String account);
    /**
     * One bupid field is sent, and the reply parses into TiXianBean. A null bupid leaves the form
     * body empty.
     */
    @FormUrlEncoded
    @POST("api/work/Aa_wallet/orderPickup")
    Observable<TiXianBean> getorderPickupList(@Field("bupid") String bupid);
    /**
     * This is a bodiless POST with no arguments; the reply parses into VerifiedInfo.
     */
    @POST("api/work/yinsheng_user/register_info")
    Observable<VerifiedInfo> yinshengUserRegisterInfo();
    /**
     * Paging is passed as strings: page "1" and per_page "10" send page=1&per_page=10. The reply
     * type BankLsitBean differs from the BankInfo used by getBankList.
     */
    @FormUrlEncoded
    @POST("api/work/bank/index")
    Observable<BankLsitBean> getMyBankList(@Field("page") String page, @Field("per_page") String per_page);
    /**
     * There are nine fields; the parameter named code is sent as bankcode, and the others keep
     * matching names. Callers must respect the positional order, since every argument is a String.
     */
    @FormUrlEncoded
    @POST("api/work/bank/add")
    Observable<BaseBean> addBank(@Field("cardholder") String cardholder, @Field("number") String number, @Field("bank") String bank, @Field("address") String address, @Field("idcard") String idcard, @Field("phone") String phone, @Field("verify") String verify,@Field("bankcode") String code,@Field("branch") String branch);
    /**
     * id and verify are sent together. If verify is null, Retrofit drops it and only id reaches
     * the server.
     */
    @FormUrlEncoded
    @POST("api/work/bank/delete")
    Observable<BaseBean> deleteBank(@Field("id") String id, @Field("verify") String verify);

    /**
     * This is a bodiless POST with no fields. It and online below differ only by path, and both
     * parse into BaseBean.
     */
    @POST("api/work/profile/offline")
    Observable<BaseBean> offline();
    /**
     * The request has the same shape as offline: no body and a BaseBean reply. The endpoint is
     * chosen purely by which method is called.
     */
    @POST("api/work/profile/online")
    Observable<BaseBean> online();

    //api/work/Truck/appeal
    @FormUrlEncoded
    @POST("api/work/Truck/appeal")
    Observable<BaseBean> truckAppeal(@Field("bupid") String bupid,@Field("number") String number,
                                     @Field("name") String name,@Field("phone") String phone,
                                     @Field("sfzzm") String sfzzm,@Field("sfzfm") String sfzfm,
                                     @Field("qywts") String qywts,@Field("jdxsz") String jdxsz,
                                     @Field("scsfzwts") String scsfzwts,@Field("memo") String memo);
///api/work/Truck/getAppeal
    @FormUrlEncoded
    @POST("api/work/Truck/getAppeal")
    Observable<BaseBean> getTruckAppeal(@Field("id") String id);

    /**
     * bupid and driverid are sent as form fields. The reply parses into CarListExtBean, a
     * different type from the CarListBean returned by the other truck list calls.
     */
    @FormUrlEncoded
    @POST("api/work/Truck/getListDriverExt")
    Observable<CarListExtBean> getListDriverExt(@Field("bupid") String bupid, @Field("driverid") String driverid);

    /**
     * Five fields are sent, and the reply parses into FwfBean, as invoiceReadyB does.
     * CalculationServicePricePay below sends these same five fields first, then paytype and
     * bankid.
     */
    @FormUrlEncoded
    @POST("api/work/pay_service_price/CalculationServicePrice")
    Observable<FwfBean> CalculationServicePrice(@Field("orderid") String orderid, @Field("user_type") String user_type, @Field("flag") String flag, @Field("bupid") String bupid, @Field("upid") String upid);

    /**
     * These are the five fields of CalculationServicePrice plus paytype and bankid, posted to the
     * Pay path. The reply parses into PayInfo, the same bean payadditional_functions returns.
     */
    @FormUrlEncoded
    @POST("api/work/pay_service_price/CalculationServicePricePay")
    Observable<PayInfo> CalculationServicePricePay(@Field("orderid") String orderid, @Field("user_type") String user_type, @Field("flag") String flag, @Field("bupid") String bupid, @Field("upid") String upid, @Field("paytype") String paytype, @Field("bankid") String bankid);


}
