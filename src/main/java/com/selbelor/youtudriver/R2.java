/*
 * Maps resource names to the integer ids of the Android resource table, grouped by resource type
 * into nested classes for view ids, drawables, theme attributes, booleans, colors and arrays. Each
 * value follows the platform layout 0xPPTTEEEE: package byte 0x7f, a type byte shared by every
 * constant in one nested class, and a 16-bit entry index. Every field is a static final int set
 * from a literal, so Java treats it as a compile-time constant: it may be used in switch case
 * labels and annotation arguments, and its value is copied into each class that reads it, so those
 * classes must be recompiled when a value here changes. The resource-type annotations let lint
 * flag an id of one type passed where another type is expected. The classes hold no state and no
 * methods; code only reads the fields.
 */
package com.selbelor.youtudriver;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds only nested classes, so callers name a resource as R2.<type>.<name>. Each nested class
 * uses its own type byte, so an id from one class can never equal an id from another.
 */
public final class R2 {
  /**
   * View ids, every one with type byte 0x09. The 217 constants run without a gap from entry 0x03ef
   * to entry 0x04c7, one step per field, so no two fields share a value.
   */
  public static final class id {

    @IdRes
    public static final int tv_business_license_no = 0x7f0903ef;
    @IdRes
    public static final int tv_bxd_time = 0x7f0903f0;
    @IdRes
    public static final int tv_cache_size = 0x7f0903f1;
    @IdRes
    public static final int tv_cancel = 0x7f0903f2;
    @IdRes
    public static final int tv_carInfo_ad = 0x7f0903f3;
    @IdRes
    public static final int tv_car_cate = 0x7f0903f4;
    @IdRes
    public static final int tv_car_des = 0x7f0903f5;
    @IdRes
    public static final int tv_car_type = 0x7f0903f6;
    @IdRes
    public static final int tv_car_weight = 0x7f0903f7;
    @IdRes
    public static final int tv_card_type = 0x7f0903f8;
    @IdRes
    public static final int tv_carname_itemcl = 0x7f0903f9;
    @IdRes
    public static final int tv_cb_all = 0x7f0903fa;
    @IdRes
    public static final int tv_cb_current = 0x7f0903fb;
    @IdRes
    public static final int tv_choose_count = 0x7f0903fc;
    @IdRes
    public static final int tv_city = 0x7f0903fd;
    @IdRes
    public static final int tv_comfirm = 0x7f0903fe;
    @IdRes
    public static final int tv_company_name = 0x7f0903ff;
    @IdRes
    public static final int tv_concat = 0x7f090400;
    @IdRes
    public static final int tv_content = 0x7f090401;
    @IdRes
    public static final int tv_content_1 = 0x7f090402;
    @IdRes
    public static final int tv_content_2 = 0x7f090403;
    @IdRes
    public static final int tv_cooperation = 0x7f090404;
    @IdRes
    public static final int tv_danwei = 0x7f090405;
    @IdRes
    public static final int tv_date_eo = 0x7f090406;
    @IdRes
    public static final int tv_des = 0x7f090407;
    @IdRes
    public static final int tv_des_time = 0x7f090408;
    @IdRes
    public static final int tv_detal_pro = 0x7f090409;
    /**
     * tv_distance is 0x7f09040a, entry 0x040a = 1034, which is 27 steps after
     * tv_business_license_no at 1007, matching its place as the 28th field of this class.
     */
    @IdRes
    public static final int tv_distance = 0x7f09040a;
    @IdRes
    public static final int tv_divider = 0x7f09040b;
    /**
     * The capital R is part of the Java name and must be matched exactly; tv_driveR_des and
     * tv_driver_acount are separate fields with the adjacent ids 0x7f09040c and 0x7f09040d.
     */
    @IdRes
    public static final int tv_driveR_des = 0x7f09040c;
    @IdRes
    public static final int tv_driver_acount = 0x7f09040d;
    @IdRes
    public static final int tv_driver_car_company = 0x7f09040e;
    @IdRes
    public static final int tv_driver_car_no = 0x7f09040f;
    @IdRes
    public static final int tv_driver_car_type = 0x7f090410;
    @IdRes
    public static final int tv_driver_car_weight = 0x7f090411;
    @IdRes
    public static final int tv_driver_cardId = 0x7f090412;
    @IdRes
    public static final int tv_driver_count = 0x7f090413;
    @IdRes
    public static final int tv_driver_name = 0x7f090414;
    @IdRes
    public static final int tv_driver_phone = 0x7f090415;
    @IdRes
    public static final int tv_duration = 0x7f090416;
    @IdRes
    public static final int tv_emergency_contact_name = 0x7f090417;
    @IdRes
    public static final int tv_empty = 0x7f090418;
    @IdRes
    public static final int tv_empty_view = 0x7f090419;
    @IdRes
    public static final int tv_end_address = 0x7f09041a;
    @IdRes
    public static final int tv_end_time = 0x7f09041b;
    @IdRes
    public static final int tv_equipment_condition = 0x7f09041c;
    @IdRes
    public static final int tv_errorType01_eo = 0x7f09041d;
    @IdRes
    public static final int tv_errorType02_eo = 0x7f09041e;
    @IdRes
    public static final int tv_errorType03_eo = 0x7f09041f;
    @IdRes
    public static final int tv_errordetail_pd = 0x7f090420;
    @IdRes
    public static final int tv_folder_name = 0x7f090421;
    @IdRes
    public static final int tv_fwf = 0x7f090422;
    @IdRes
    public static final int tv_imagepager_indicator = 0x7f090423;
    @IdRes
    public static final int tv_imagepager_save = 0x7f090424;
    @IdRes
    public static final int tv_img_num = 0x7f090425;
    @IdRes
    public static final int tv_in_time = 0x7f090426;
    @IdRes
    public static final int tv_indicator = 0x7f090427;
    @IdRes
    public static final int tv_industry_category = 0x7f090428;
    @IdRes
    public static final int tv_isGif = 0x7f090429;
    @IdRes
    public static final int tv_item_title = 0x7f09042a;
    @IdRes
    public static final int tv_jiage = 0x7f09042b;
    @IdRes
    public static final int tv_jiage_2 = 0x7f09042c;
    @IdRes
    public static final int tv_jifen = 0x7f09042d;
    @IdRes
    public static final int tv_jsz_time = 0x7f09042e;
    @IdRes
    public static final int tv_ke_ti = 0x7f09042f;
    @IdRes
    public static final int tv_kefu_phone = 0x7f090430;
    @IdRes
    public static final int tv_keyboard_keys = 0x7f090431;
    @IdRes
    public static final int tv_life_span = 0x7f090432;
    @IdRes
    public static final int tv_long_chart = 0x7f090433;
    @IdRes
    public static final int tv_mesage_count = 0x7f090434;
    @IdRes
    public static final int tv_money = 0x7f090435;
    @IdRes
    public static final int tv_money_inputpwd = 0x7f090436;
    @IdRes
    public static final int tv_more_car = 0x7f090437;
    @IdRes
    public static final int tv_musicStatus = 0x7f090438;
    @IdRes
    public static final int tv_musicTime = 0x7f090439;
    @IdRes
    public static final int tv_musicTotal = 0x7f09043a;
    @IdRes
    public static final int tv_my_name = 0x7f09043b;
    @IdRes
    public static final int tv_my_nickname = 0x7f09043c;
    @IdRes
    public static final int tv_my_no = 0x7f09043d;
    @IdRes
    public static final int tv_name = 0x7f09043e;
    @IdRes
    public static final int tv_no = 0x7f09043f;
    @IdRes
    public static final int tv_note_eo = 0x7f090440;
    @IdRes
    public static final int tv_note_itemml = 0x7f090441;
    @IdRes
    public static final int tv_note_variable = 0x7f090442;
    @IdRes
    public static final int tv_number_current = 0x7f090443;
    @IdRes
    public static final int tv_number_total = 0x7f090444;
    @IdRes
    public static final int tv_ok = 0x7f090445;
    @IdRes
    public static final int tv_oldPrice01_eo = 0x7f090446;
    @IdRes
    public static final int tv_oldPrice02_eo = 0x7f090447;
    @IdRes
    public static final int tv_oldads01_eo = 0x7f090448;
    /**
     * tv_pay1 through tv_pay6 hold the six consecutive values 0x7f090449 to 0x7f09044e.
     */
    @IdRes
    public static final int tv_pay1 = 0x7f090449;
    @IdRes
    public static final int tv_pay2 = 0x7f09044a;
    @IdRes
    public static final int tv_pay3 = 0x7f09044b;
    @IdRes
    public static final int tv_pay4 = 0x7f09044c;
    @IdRes
    public static final int tv_pay5 = 0x7f09044d;
    @IdRes
    public static final int tv_pay6 = 0x7f09044e;
    @IdRes
    public static final int tv_payMoney_eo = 0x7f09044f;
    @IdRes
    public static final int tv_payStyle_eo = 0x7f090450;
    @IdRes
    public static final int tv_payTime_eo = 0x7f090451;
    @IdRes
    public static final int tv_pay_forgetPwd = 0x7f090452;
    @IdRes
    public static final int tv_pay_info = 0x7f090453;
    @IdRes
    public static final int tv_photo_count = 0x7f090454;
    @IdRes
    public static final int tv_pic = 0x7f090455;
    @IdRes
    public static final int tv_pic_1 = 0x7f090456;
    @IdRes
    public static final int tv_pic_2 = 0x7f090457;
    @IdRes
    public static final int tv_pic_3 = 0x7f090458;
    @IdRes
    public static final int tv_pinlei = 0x7f090459;
    @IdRes
    public static final int tv_price = 0x7f09045a;
    @IdRes
    public static final int tv_price01_eo = 0x7f09045b;
    @IdRes
    public static final int tv_prompt = 0x7f09045c;
    @IdRes
    public static final int tv_province = 0x7f09045d;
    @IdRes
    public static final int tv_publisher2_name = 0x7f09045e;
    @IdRes
    public static final int tv_publisher_name = 0x7f09045f;
    @IdRes
    public static final int tv_reason = 0x7f090460;
    @IdRes
    public static final int tv_reason_eo = 0x7f090461;
    @IdRes
    public static final int tv_receiver = 0x7f090462;
    /**
     * tv_refund01_eo is 0x7f090463, entry 0x0463 = 1123, which is 116 steps after the first id of
     * this class at 1007.
     */
    @IdRes
    public static final int tv_refund01_eo = 0x7f090463;
    @IdRes
    public static final int tv_refund02_eo = 0x7f090464;
    @IdRes
    public static final int tv_refuse = 0x7f090465;
    @IdRes
    public static final int tv_result = 0x7f090466;
    @IdRes
    public static final int tv_scale = 0x7f090467;
    @IdRes
    public static final int tv_score = 0x7f090468;
    @IdRes
    public static final int tv_select = 0x7f090469;
    @IdRes
    public static final int tv_select_city = 0x7f09046a;
    @IdRes
    public static final int tv_select_province = 0x7f09046b;
    @IdRes
    public static final int tv_serviceMoney_eo = 0x7f09046c;
    @IdRes
    public static final int tv_service_price = 0x7f09046d;
    @IdRes
    public static final int tv_shenhe_state = 0x7f09046e;
    @IdRes
    public static final int tv_shigong = 0x7f09046f;
    @IdRes
    public static final int tv_shop_classify_name = 0x7f090470;
    @IdRes
    public static final int tv_shui_hao = 0x7f090471;
    @IdRes
    public static final int tv_sign = 0x7f090472;
    @IdRes
    public static final int tv_small = 0x7f090473;
    @IdRes
    public static final int tv_start_address = 0x7f090474;
    @IdRes
    public static final int tv_start_time = 0x7f090475;
    @IdRes
    public static final int tv_state = 0x7f090476;
    @IdRes
    public static final int tv_status = 0x7f090477;
    @IdRes
    public static final int tv_stop = 0x7f090478;
    @IdRes
    public static final int tv_sub_title = 0x7f090479;
    @IdRes
    public static final int tv_submit = 0x7f09047a;
    @IdRes
    public static final int tv_sure = 0x7f09047b;
    @IdRes
    public static final int tv_taitou = 0x7f09047c;
    @IdRes
    public static final int tv_tel = 0x7f09047d;
    @IdRes
    public static final int tv_time = 0x7f09047e;
    @IdRes
    public static final int tv_time_itempm = 0x7f09047f;
    @IdRes
    public static final int tv_tishi = 0x7f090480;
    @IdRes
    public static final int tv_title = 0x7f090481;
    @IdRes
    public static final int tv_title_camera = 0x7f090482;
    @IdRes
    public static final int tv_title_dwt = 0x7f090483;
    @IdRes
    public static final int tv_title_itemml = 0x7f090484;
    @IdRes
    public static final int tv_tongyi = 0x7f090485;
    @IdRes
    public static final int tv_toolbar = 0x7f090486;
    @IdRes
    public static final int tv_total = 0x7f090487;
    @IdRes
    public static final int tv_total_price = 0x7f090488;
    @IdRes
    public static final int tv_type = 0x7f090489;
    @IdRes
    public static final int tv_type_1 = 0x7f09048a;
    @IdRes
    public static final int tv_type_2 = 0x7f09048b;
    @IdRes
    public static final int tv_type_3 = 0x7f09048c;
    @IdRes
    public static final int tv_unit = 0x7f09048d;
    @IdRes
    public static final int tv_user_name = 0x7f09048e;
    @IdRes
    public static final int tv_version = 0x7f09048f;
    /**
     * tv_week_01 through tv_week_07 hold the seven consecutive values 0x7f090490 to 0x7f090496.
     */
    @IdRes
    public static final int tv_week_01 = 0x7f090490;
    @IdRes
    public static final int tv_week_02 = 0x7f090491;
    @IdRes
    public static final int tv_week_03 = 0x7f090492;
    @IdRes
    public static final int tv_week_04 = 0x7f090493;
    @IdRes
    public static final int tv_week_05 = 0x7f090494;
    @IdRes
    public static final int tv_week_06 = 0x7f090495;
    @IdRes
    public static final int tv_week_07 = 0x7f090496;
    @IdRes
    public static final int tv_weight = 0x7f090497;
    @IdRes
    public static final int tv_xieyi = 0x7f090498;
    @IdRes
    public static final int tv_zc_name = 0x7f090499;
    /**
     * The tv_ prefix ends here, but the same 0x09 sequence continues unbroken: type follows
     * tv_zc_name (0x7f090499) at 0x7f09049a.
     */
    @IdRes
    public static final int type = 0x7f09049a;
    @IdRes
    public static final int type_recycler = 0x7f09049b;
    @IdRes
    public static final int ucrop = 0x7f09049c;
    @IdRes
    public static final int ucrop_frame = 0x7f09049d;
    @IdRes
    public static final int ucrop_mulit_photobox = 0x7f09049e;
    @IdRes
    public static final int ucrop_photobox = 0x7f09049f;
    @IdRes
    public static final int uniform = 0x7f0904a0;
    @IdRes
    public static final int up = 0x7f0904a1;
    @IdRes
    public static final int urgent_person = 0x7f0904a2;
    @IdRes
    public static final int urgent_person_call_img = 0x7f0904a3;
    @IdRes
    public static final int useLogo = 0x7f0904a4;
    @IdRes
    public static final int user_info_ll = 0x7f0904a5;
    @IdRes
    public static final int vercode_et = 0x7f0904a6;
    @IdRes
    public static final int verified_name_rl = 0x7f0904a7;
    @IdRes
    public static final int video_view = 0x7f0904a8;
    @IdRes
    public static final int view_offset_helper = 0x7f0904a9;
    @IdRes
    public static final int view_overlay = 0x7f0904aa;
    @IdRes
    public static final int view_red_point = 0x7f0904ab;
    @IdRes
    public static final int viewpager = 0x7f0904ac;
    @IdRes
    public static final int visible = 0x7f0904ad;
    @IdRes
    public static final int vp_content = 0x7f0904ae;
    @IdRes
    public static final int vp_guide = 0x7f0904af;
    @IdRes
    public static final int vp_pager = 0x7f0904b0;
    @IdRes
    public static final int watch_recode_btn = 0x7f0904b1;
    @IdRes
    public static final int web_rl = 0x7f0904b2;
    @IdRes
    public static final int weight_divider = 0x7f0904b3;
    @IdRes
    public static final int width = 0x7f0904b4;
    @IdRes
    public static final int wiedaochang_ll = 0x7f0904b5;
    @IdRes
    public static final int withText = 0x7f0904b6;
    @IdRes
    public static final int withdraw_btn = 0x7f0904b7;
    @IdRes
    public static final int wrap = 0x7f0904b8;
    /**
     * wrap_content is a view id like the others in this class, 0x7f0904b9. It is not a layout size
     * constant and has no effect when passed as a width or height.
     */
    @IdRes
    public static final int wrap_content = 0x7f0904b9;
    @IdRes
    public static final int wrapper_controls = 0x7f0904ba;
    @IdRes
    public static final int wrapper_reset_rotate = 0x7f0904bb;
    @IdRes
    public static final int wrapper_rotate_by_angle = 0x7f0904bc;
    @IdRes
    public static final int wrapper_states = 0x7f0904bd;
    @IdRes
    public static final int wvPopwin = 0x7f0904be;
    @IdRes
    public static final int yd_recycler = 0x7f0904bf;
    @IdRes
    public static final int year = 0x7f0904c0;
    @IdRes
    public static final int yichang_btn = 0x7f0904c1;
    @IdRes
    public static final int yidaochang_ll = 0x7f0904c2;
    @IdRes
    public static final int yilichang_ll = 0x7f0904c3;
    @IdRes
    public static final int yspay_core_pay_activity_header = 0x7f0904c4;
    @IdRes
    public static final int zhoubao_rg = 0x7f0904c5;
    @IdRes
    public static final int zoom_bg = 0x7f0904c6;
    /**
     * Last view id: entry 0x04c7 = 1223, and 1223 - 1007 + 1 = 217, the number of fields in this
     * class.
     */
    @IdRes
    public static final int zoom_img = 0x7f0904c7;
  }
  /**
   * Drawable ids, every one with type byte 0x08. The 515 constants run without a gap from entry
   * 0x0007 to entry 0x0209, so each value is unique within the class.
   */
  public static final class drawable {

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f080009;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f08000a;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f08000d;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f08000f;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f080015;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    @DrawableRes
    public static final int abc_control_background_material = 0x7f080017;
    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f080018;
    @DrawableRes
    public static final int abc_edit_text_material = 0x7f080019;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f08001c;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f080025;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f08002e;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f080030;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f080031;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f080039;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f08003d;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f080046;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f080049;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f08004b;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f08004d;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f080058;
    @DrawableRes
    public static final int abc_vector_test = 0x7f080059;
    @DrawableRes
    public static final int amap_through = 0x7f08005a;
    @DrawableRes
    public static final int area_selected_bg = 0x7f08005b;
    @DrawableRes
    public static final int area_selector = 0x7f08005c;
    @DrawableRes
    public static final int area_text_selector = 0x7f08005d;
    @DrawableRes
    public static final int area_unselected_bg = 0x7f08005e;
    @DrawableRes
    public static final int arrow_down = 0x7f08005f;
    @DrawableRes
    public static final int arrow_up = 0x7f080060;
    @DrawableRes
    public static final int audio_placeholder = 0x7f080061;
    @DrawableRes
    public static final int avd_hide_password = 0x7f080062;
    @DrawableRes
    public static final int avd_show_password = 0x7f080063;
    @DrawableRes
    public static final int bank_card_bg = 0x7f080064;
    @DrawableRes
    public static final int bd_ocr_cancel = 0x7f080065;
    @DrawableRes
    public static final int bd_ocr_close = 0x7f080066;

            /**
             * From here the annotation is written with its full package name. It is the same
             * DrawableRes type as the import, so lint treats these fields the same way. The entry
             * continues at 0x0067, one past bd_ocr_close at 0x0066.
             */
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_confirm=0x7f080067;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_gallery=0x7f080068;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_hint_align_bank_card=0x7f080069;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_hint_align_id_card=0x7f08006a;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_hint_align_id_card_back=0x7f08006b;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_id_card_locator_back=0x7f08006c;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_id_card_locator_front=0x7f08006d;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_light_off=0x7f08006e;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_light_on=0x7f08006f;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_reset=0x7f080070;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_rotate=0x7f080071;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_round_corner=0x7f080072;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_take_photo_highlight=0x7f080073;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_take_photo_normal=0x7f080074;
            @android.support.annotation.DrawableRes
            public static final int bd_ocr_take_photo_selector=0x7f080075;
            @android.support.annotation.DrawableRes
            public static final int bg_add_pic=0x7f080076;
            @android.support.annotation.DrawableRes
            public static final int bg_gf_crop_texture=0x7f080077;
            @android.support.annotation.DrawableRes
            public static final int bg_load=0x7f080078;
            @android.support.annotation.DrawableRes
            public static final int bg_round_white10=0x7f080079;
            @android.support.annotation.DrawableRes
            public static final int bg_round_white_line5=0x7f08007a;
            @android.support.annotation.DrawableRes
            public static final int black_gray_text_selector=0x7f08007b;
            @android.support.annotation.DrawableRes
            public static final int blue_able_shape=0x7f08007c;
            @android.support.annotation.DrawableRes
            public static final int blue_left_bg=0x7f08007d;
            @android.support.annotation.DrawableRes
            public static final int blue_no_pressed_shape=0x7f08007e;
            @android.support.annotation.DrawableRes
            public static final int blue_noable_shape=0x7f08007f;
            @android.support.annotation.DrawableRes
            public static final int blue_right_bg=0x7f080080;
            @android.support.annotation.DrawableRes
            public static final int bottom_bar=0x7f080081;
            @android.support.annotation.DrawableRes
            public static final int btn_left_bottom_selector=0x7f080082;
            @android.support.annotation.DrawableRes
            public static final int btn_left_false=0x7f080083;
            @android.support.annotation.DrawableRes
            public static final int btn_left_true=0x7f080084;
            @android.support.annotation.DrawableRes
            public static final int btn_right_bottom_selector=0x7f080085;
            @android.support.annotation.DrawableRes
            public static final int btn_right_false=0x7f080086;
            @android.support.annotation.DrawableRes
            public static final int btn_right_true=0x7f080087;
            @android.support.annotation.DrawableRes
            public static final int button_switch_check=0x7f080088;
            @android.support.annotation.DrawableRes
            public static final int button_switch_uncheck=0x7f080089;
            @android.support.annotation.DrawableRes
            public static final int buybuybuy=0x7f08008a;
            @android.support.annotation.DrawableRes
            public static final int cancle_button_selector_gray=0x7f08008b;
            @android.support.annotation.DrawableRes
            public static final int cancle_button_selector_gray_outside=0x7f08008c;
            @android.support.annotation.DrawableRes
            public static final int cancle_button_selector_yellow=0x7f08008d;
            @android.support.annotation.DrawableRes
            public static final int cancle_no_pressed_bg=0x7f08008e;
            @android.support.annotation.DrawableRes
            public static final int cancle_no_pressed_bg_gray_outside=0x7f08008f;
            @android.support.annotation.DrawableRes
            public static final int cancle_no_pressed_bg_white=0x7f080090;
            @android.support.annotation.DrawableRes
            public static final int cancle_order_button_selector=0x7f080091;
            @android.support.annotation.DrawableRes
            public static final int cancle_text_selector=0x7f080092;
            @android.support.annotation.DrawableRes
            public static final int car_type_text_selector=0x7f080093;
            @android.support.annotation.DrawableRes
            public static final int checkbox_selector=0x7f080094;
            @android.support.annotation.DrawableRes
            public static final int choose_city_radiobutton_text_selector=0x7f080095;
            @android.support.annotation.DrawableRes
            public static final int circle=0x7f080096;
            @android.support.annotation.DrawableRes
            public static final int city_radiobutton_text_selector=0x7f080097;
            @android.support.annotation.DrawableRes
            public static final int crop__divider=0x7f080098;
            @android.support.annotation.DrawableRes
            public static final int crop__ic_cancel=0x7f080099;
            @android.support.annotation.DrawableRes
            public static final int crop__ic_done=0x7f08009a;
            @android.support.annotation.DrawableRes
            public static final int crop__selectable_background=0x7f08009b;
            @android.support.annotation.DrawableRes
            public static final int crop__texture=0x7f08009c;
            @android.support.annotation.DrawableRes
            public static final int crop__tile=0x7f08009d;
            @android.support.annotation.DrawableRes
            public static final int daohan_text_selector=0x7f08009e;
            @android.support.annotation.DrawableRes
            public static final int daohang_button_selector=0x7f08009f;
            @android.support.annotation.DrawableRes
            public static final int daohang_no_pressed_bg=0x7f0800a0;
            @android.support.annotation.DrawableRes
            public static final int daohang_pressed_bg=0x7f0800a1;
            @android.support.annotation.DrawableRes
            public static final int daohang_text_selector=0x7f0800a2;
            @android.support.annotation.DrawableRes
            public static final int def=0x7f0800a3;
            @android.support.annotation.DrawableRes
            public static final int def_qq=0x7f0800a4;
            @android.support.annotation.DrawableRes
            public static final int design_bottom_navigation_item_background=0x7f0800a5;
            @android.support.annotation.DrawableRes
            public static final int design_fab_background=0x7f0800a6;
            @android.support.annotation.DrawableRes
            public static final int design_ic_visibility=0x7f0800a7;
            @android.support.annotation.DrawableRes
            public static final int design_ic_visibility_off=0x7f0800a8;
            @android.support.annotation.DrawableRes
            public static final int design_password_eye=0x7f0800a9;
            @android.support.annotation.DrawableRes
            public static final int design_snackbar_background=0x7f0800aa;
            @android.support.annotation.DrawableRes
            public static final int dialog_call_phone_bg=0x7f0800ab;
            @android.support.annotation.DrawableRes
            public static final int dialog_custom_bg=0x7f0800ac;
            @android.support.annotation.DrawableRes
            public static final int dialog_shadow=0x7f0800ad;
            @android.support.annotation.DrawableRes
            public static final int dialog_update_bg=0x7f0800ae;
            @android.support.annotation.DrawableRes
            public static final int duihao_blue=0x7f0800af;
            @android.support.annotation.DrawableRes
            public static final int duihao_rond_white_ico=0x7f0800b0;
            @android.support.annotation.DrawableRes
            public static final int duihao_round_blue_ico=0x7f0800b1;
            @android.support.annotation.DrawableRes
            public static final int duihao_selector=0x7f0800b2;
            @android.support.annotation.DrawableRes
            public static final int duihao_selector_2=0x7f0800b3;
            @android.support.annotation.DrawableRes
            public static final int duihao_selector_round=0x7f0800b4;
            @android.support.annotation.DrawableRes
            public static final int duihao_selector_round_2=0x7f0800b5;
            @android.support.annotation.DrawableRes
            public static final int duihao_white=0x7f0800b6;
            @android.support.annotation.DrawableRes
            public static final int enable_bg_selector=0x7f0800b7;
            @android.support.annotation.DrawableRes
            public static final int enable_button_selector=0x7f0800b8;
            @android.support.annotation.DrawableRes
            public static final int enable_text_selector=0x7f0800b9;
            @android.support.annotation.DrawableRes
            public static final int eye_selector=0x7f0800ba;
            @android.support.annotation.DrawableRes
            public static final int fix_save_no_pressed_bg=0x7f0800bb;
            @android.support.annotation.DrawableRes
            public static final int fix_save_pressed_bg=0x7f0800bc;
            @android.support.annotation.DrawableRes
            public static final int fix_save_selector=0x7f0800bd;
            @android.support.annotation.DrawableRes
            public static final int fix_save_text_selector=0x7f0800be;
            @android.support.annotation.DrawableRes
            public static final int gf_ic_preview=0x7f0800bf;
            @android.support.annotation.DrawableRes
            public static final int gif_tag=0x7f0800c0;
            @android.support.annotation.DrawableRes
            public static final int home_button_selector=0x7f0800c1;
            @android.support.annotation.DrawableRes
            public static final int hot_city_bg=0x7f0800c2;
            @android.support.annotation.DrawableRes
            public static final int hui_no_pressed_bg=0x7f0800c3;
            @android.support.annotation.DrawableRes
            public static final int ic_camera=0x7f0800c4;
            @android.support.annotation.DrawableRes
            public static final int ic_check=0x7f0800c5;
            @android.support.annotation.DrawableRes
            public static final int ic_checked=0x7f0800c6;
            @android.support.annotation.DrawableRes
            public static final int ic_delete_photo=0x7f0800c7;
            @android.support.annotation.DrawableRes
            public static final int ic_folder_check=0x7f0800c8;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_back=0x7f0800c9;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_camera=0x7f0800ca;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_clear=0x7f0800cb;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_crop=0x7f0800cc;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_crop_tile=0x7f0800cd;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_default_photo=0x7f0800ce;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_done=0x7f0800cf;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_preview=0x7f0800d0;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_rotate=0x7f0800d1;
            @android.support.annotation.DrawableRes
            public static final int ic_gf_triangle_arrow=0x7f0800d2;
            @android.support.annotation.DrawableRes
            public static final int ic_launcher_background=0x7f0800d3;
            @android.support.annotation.DrawableRes
            public static final int ic_launcher_foreground=0x7f0800d4;
            @android.support.annotation.DrawableRes
            public static final int ic_placeholder=0x7f0800d5;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_alert_warn=0x7f0800d6;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_close=0x7f0800d7;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_error=0x7f0800d8;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_info=0x7f0800d9;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_loading=0x7f0800da;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_success=0x7f0800db;
            @android.support.annotation.DrawableRes
            public static final int ic_prompt_warn=0x7f0800dc;
            @android.support.annotation.DrawableRes
            public static final int ic_video_play=0x7f0800dd;
            @android.support.annotation.DrawableRes
            public static final int ico_add_card=0x7f0800de;
            @android.support.annotation.DrawableRes
            public static final int ico_add_photo_img=0x7f0800df;
            @android.support.annotation.DrawableRes
            public static final int ico_already_go=0x7f0800e0;
            @android.support.annotation.DrawableRes
            public static final int ico_arrivaled=0x7f0800e1;
            @android.support.annotation.DrawableRes
            public static final int ico_arrive=0x7f0800e2;
            @android.support.annotation.DrawableRes
            public static final int ico_arrow_down_blue=0x7f0800e3;
            @android.support.annotation.DrawableRes
            public static final int ico_arrow_up_blue=0x7f0800e4;
            @android.support.annotation.DrawableRes
            public static final int ico_back=0x7f0800e5;
            @android.support.annotation.DrawableRes
            public static final int ico_back_groud_round=0x7f0800e6;
            @android.support.annotation.DrawableRes
            public static final int ico_back_white=0x7f0800e7;
            @android.support.annotation.DrawableRes
            public static final int ico_blue_daohang=0x7f0800e8;
            @android.support.annotation.DrawableRes
            public static final int ico_call_phone_round=0x7f0800e9;
            @android.support.annotation.DrawableRes
            public static final int ico_car=0x7f0800ea;
            @android.support.annotation.DrawableRes
            public static final int ico_car_yidaochang=0x7f0800eb;
            @android.support.annotation.DrawableRes
            public static final int ico_dain=0x7f0800ec;
            @android.support.annotation.DrawableRes
            public static final int ico_daohang_round=0x7f0800ed;
            @android.support.annotation.DrawableRes
            public static final int ico_data_statistics=0x7f0800ee;
            @android.support.annotation.DrawableRes
            public static final int ico_delete=0x7f0800ef;
            @android.support.annotation.DrawableRes
            public static final int ico_dian=0x7f0800f0;
            @android.support.annotation.DrawableRes
            public static final int ico_down=0x7f0800f1;
            @android.support.annotation.DrawableRes
            public static final int ico_duihao_blue=0x7f0800f2;
            @android.support.annotation.DrawableRes
            public static final int ico_duihao_round=0x7f0800f3;
            @android.support.annotation.DrawableRes
            public static final int ico_exit_img=0x7f0800f4;
            @android.support.annotation.DrawableRes
            public static final int ico_finish=0x7f0800f5;
            @android.support.annotation.DrawableRes
            public static final int ico_fix_save=0x7f0800f6;
            @android.support.annotation.DrawableRes
            public static final int ico_gas=0x7f0800f7;
            @android.support.annotation.DrawableRes
            public static final int ico_gas_station=0x7f0800f8;
            @android.support.annotation.DrawableRes
            public static final int ico_get_goos=0x7f0800f9;
            @android.support.annotation.DrawableRes
            public static final int ico_give_goods=0x7f0800fa;
            @android.support.annotation.DrawableRes
            public static final int ico_goods_lead=0x7f0800fb;
            @android.support.annotation.DrawableRes
            public static final int ico_goods_sale=0x7f0800fc;
            @android.support.annotation.DrawableRes
            public static final int ico_header_blue_bg=0x7f0800fd;
            @android.support.annotation.DrawableRes
            public static final int ico_home=0x7f0800fe;
            @android.support.annotation.DrawableRes
            public static final int ico_home_checked=0x7f0800ff;
            @android.support.annotation.DrawableRes
            public static final int ico_integral_shop=0x7f080100;
            @android.support.annotation.DrawableRes
            public static final int ico_jilu=0x7f080101;
            @android.support.annotation.DrawableRes
            public static final int ico_location_013=0x7f080102;
            @android.support.annotation.DrawableRes
            public static final int ico_location_gray=0x7f080103;
            @android.support.annotation.DrawableRes
            public static final int ico_message=0x7f080104;
            @android.support.annotation.DrawableRes
            public static final int ico_mine=0x7f080105;
            @android.support.annotation.DrawableRes
            public static final int ico_mine_checked=0x7f080106;
            @android.support.annotation.DrawableRes
            public static final int ico_money_yellow=0x7f080107;
            @android.support.annotation.DrawableRes
            public static final int ico_mycar=0x7f080108;
            @android.support.annotation.DrawableRes
            public static final int ico_mydriver=0x7f080109;
            @android.support.annotation.DrawableRes
            public static final int ico_myfriends=0x7f08010a;
            @android.support.annotation.DrawableRes
            public static final int ico_myorder=0x7f08010b;
            @android.support.annotation.DrawableRes
            public static final int ico_mysafe=0x7f08010c;
            @android.support.annotation.DrawableRes
            public static final int ico_myticket=0x7f08010d;
            @android.support.annotation.DrawableRes
            public static final int ico_mywallet=0x7f08010e;
            @android.support.annotation.DrawableRes
            public static final int ico_no_arrival=0x7f08010f;
            @android.support.annotation.DrawableRes
            public static final int ico_no_message=0x7f080110;
            @android.support.annotation.DrawableRes
            public static final int ico_orange_phone=0x7f080111;
            @android.support.annotation.DrawableRes
            public static final int ico_order_message=0x7f080112;
            @android.support.annotation.DrawableRes
            public static final int ico_password_no_see=0x7f080113;
            @android.support.annotation.DrawableRes
            public static final int ico_password_see=0x7f080114;
            @android.support.annotation.DrawableRes
            public static final int ico_pay_way=0x7f080115;
            @android.support.annotation.DrawableRes
            public static final int ico_phone_orange_round=0x7f080116;
            @android.support.annotation.DrawableRes
            public static final int ico_power_156=0x7f080117;
            @android.support.annotation.DrawableRes
            public static final int ico_qi=0x7f080118;
            @android.support.annotation.DrawableRes
            public static final int ico_right_arrow=0x7f080119;
            @android.support.annotation.DrawableRes
            public static final int ico_round_gray=0x7f08011a;
            @android.support.annotation.DrawableRes
            public static final int ico_search_gray=0x7f08011b;
            @android.support.annotation.DrawableRes
            public static final int ico_search_white=0x7f08011c;
            @android.support.annotation.DrawableRes
            public static final int ico_setting=0x7f08011d;
            @android.support.annotation.DrawableRes
            public static final int ico_setting_fix=0x7f08011e;
            @android.support.annotation.DrawableRes
            public static final int ico_share=0x7f08011f;
            @android.support.annotation.DrawableRes
            public static final int ico_share_checked=0x7f080120;
            @android.support.annotation.DrawableRes
            public static final int ico_shop=0x7f080121;
            @android.support.annotation.DrawableRes
            public static final int ico_shop_checked=0x7f080122;
            @android.support.annotation.DrawableRes
            public static final int ico_state_already_present=0x7f080123;
            @android.support.annotation.DrawableRes
            public static final int ico_state_close=0x7f080124;
            @android.support.annotation.DrawableRes
            public static final int ico_state_confirmation_of_departure=0x7f080125;
            @android.support.annotation.DrawableRes
            public static final int ico_state_finish=0x7f080126;
            @android.support.annotation.DrawableRes
            public static final int ico_state_go=0x7f080127;
            @android.support.annotation.DrawableRes
            public static final int ico_state_has_been_removed=0x7f080128;
            @android.support.annotation.DrawableRes
            public static final int ico_state_not_present=0x7f080129;
            @android.support.annotation.DrawableRes
            public static final int ico_state_sudited=0x7f08012a;
            @android.support.annotation.DrawableRes
            public static final int ico_state_under_review=0x7f08012b;
            @android.support.annotation.DrawableRes
            public static final int ico_submit_application=0x7f08012c;
            @android.support.annotation.DrawableRes
            public static final int ico_system_message=0x7f08012d;
            @android.support.annotation.DrawableRes
            public static final int ico_task=0x7f08012e;
            @android.support.annotation.DrawableRes
            public static final int ico_toghter_application=0x7f08012f;
            @android.support.annotation.DrawableRes
            public static final int ico_tongjitu=0x7f080130;
            @android.support.annotation.DrawableRes
            public static final int ico_user_head_img=0x7f080131;
            @android.support.annotation.DrawableRes
            public static final int ico_verified=0x7f080132;
            @android.support.annotation.DrawableRes
            public static final int ico_wraning=0x7f080133;
            @android.support.annotation.DrawableRes
            public static final int ico_wul=0x7f080134;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_003=0x7f080135;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_079=0x7f080136;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_241=0x7f080137;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_card=0x7f080138;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_detial=0x7f080139;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_money=0x7f08013a;
            @android.support.annotation.DrawableRes
            public static final int ico_wul_question_mark=0x7f08013b;
            @android.support.annotation.DrawableRes
            public static final int ico_zhexiantu=0x7f08013c;
            @android.support.annotation.DrawableRes
            public static final int icon_audio=0x7f08013d;
            @android.support.annotation.DrawableRes
            public static final int icon_load=0x7f08013e;
            @android.support.annotation.DrawableRes
            public static final int icon_loading=0x7f08013f;
            @android.support.annotation.DrawableRes
            public static final int icon_one=0x7f080140;
            @android.support.annotation.DrawableRes
            public static final int icon_three=0x7f080141;
            @android.support.annotation.DrawableRes
            public static final int icon_two=0x7f080142;
            @android.support.annotation.DrawableRes
            public static final int image_placeholder=0x7f080143;
            @android.support.annotation.DrawableRes
            public static final int indicator_normal=0x7f080144;
            @android.support.annotation.DrawableRes
            public static final int indicator_selected=0x7f080145;
            @android.support.annotation.DrawableRes
            public static final int item_select_bg=0x7f080146;
            /**
             * The four jpush_ drawables hold the consecutive values 0x7f080147 to 0x7f08014a.
             */
            @android.support.annotation.DrawableRes
            public static final int jpush_ic_richpush_actionbar_back=0x7f080147;
            @android.support.annotation.DrawableRes
            public static final int jpush_ic_richpush_actionbar_divider=0x7f080148;
            @android.support.annotation.DrawableRes
            public static final int jpush_richpush_btn_selector=0x7f080149;
            @android.support.annotation.DrawableRes
            public static final int jpush_richpush_progressbar=0x7f08014a;
            @android.support.annotation.DrawableRes
            public static final int kprogresshud_spinner=0x7f08014b;
            @android.support.annotation.DrawableRes
            public static final int line_divider=0x7f08014c;
            @android.support.annotation.DrawableRes
            public static final int login_button_selector=0x7f08014d;
            @android.support.annotation.DrawableRes
            public static final int login_no_pressed_bg=0x7f08014e;
            @android.support.annotation.DrawableRes
            public static final int login_now_button_selector=0x7f08014f;
            @android.support.annotation.DrawableRes
            public static final int login_now_no_pressed_bg=0x7f080150;
            @android.support.annotation.DrawableRes
            public static final int login_now_pressed_bg=0x7f080151;
            @android.support.annotation.DrawableRes
            public static final int login_pressed_bg=0x7f080152;
            @android.support.annotation.DrawableRes
            public static final int login_radiobutton_selector=0x7f080153;
            @android.support.annotation.DrawableRes
            public static final int login_radiobutton_text_selector=0x7f080154;
            @android.support.annotation.DrawableRes
            public static final int login_text_selector=0x7f080155;
            @android.support.annotation.DrawableRes
            public static final int marker2=0x7f080156;
            @android.support.annotation.DrawableRes
            public static final int mine_button_selector=0x7f080157;
            @android.support.annotation.DrawableRes
            public static final int more_1x=0x7f080158;
            @android.support.annotation.DrawableRes
            public static final int navigation_empty_icon=0x7f080159;
            @android.support.annotation.DrawableRes
            public static final int notice_black_bg_shape=0x7f08015a;
            @android.support.annotation.DrawableRes
            public static final int notification_action_background=0x7f08015b;
            @android.support.annotation.DrawableRes
            public static final int notification_bg=0x7f08015c;
            @android.support.annotation.DrawableRes
            public static final int notification_bg_low=0x7f08015d;
            @android.support.annotation.DrawableRes
            public static final int notification_bg_low_normal=0x7f08015e;
            @android.support.annotation.DrawableRes
            public static final int notification_bg_low_pressed=0x7f08015f;
            @android.support.annotation.DrawableRes
            public static final int notification_bg_normal=0x7f080160;
            @android.support.annotation.DrawableRes
            public static final int notification_bg_normal_pressed=0x7f080161;
            @android.support.annotation.DrawableRes
            public static final int notification_icon_background=0x7f080162;
            @android.support.annotation.DrawableRes
            public static final int notification_template_icon_bg=0x7f080163;
            @android.support.annotation.DrawableRes
            public static final int notification_template_icon_low_bg=0x7f080164;
            @android.support.annotation.DrawableRes
            public static final int notification_tile_bg=0x7f080165;
            @android.support.annotation.DrawableRes
            public static final int notify_panel_notification_icon_bg=0x7f080166;
            @android.support.annotation.DrawableRes
            public static final int num_oval=0x7f080167;
            @android.support.annotation.DrawableRes
            public static final int operating_bg_shape=0x7f080168;
            @android.support.annotation.DrawableRes
            public static final int orange_oval=0x7f080169;
            @android.support.annotation.DrawableRes
            public static final int order_button_selector=0x7f08016a;
            @android.support.annotation.DrawableRes
            public static final int order_location_bg=0x7f08016b;
            @android.support.annotation.DrawableRes
            public static final int p_seekbar_thumb_normal=0x7f08016c;
            @android.support.annotation.DrawableRes
            public static final int p_seekbar_thumb_pressed=0x7f08016d;
            @android.support.annotation.DrawableRes
            public static final int pay_bg_shape=0x7f08016e;
            @android.support.annotation.DrawableRes
            public static final int payway_radiobutton_selector=0x7f08016f;
            @android.support.annotation.DrawableRes
            public static final int payway_selector=0x7f080170;
            @android.support.annotation.DrawableRes
            public static final int phone=0x7f080171;
            @android.support.annotation.DrawableRes
            public static final int phone_button_selector=0x7f080172;
            @android.support.annotation.DrawableRes
            public static final int phone_no_pressed_bg=0x7f080173;
            @android.support.annotation.DrawableRes
            public static final int phone_pressed_bg=0x7f080174;
            @android.support.annotation.DrawableRes
            public static final int phone_text_selector=0x7f080175;
            @android.support.annotation.DrawableRes
            public static final int picture_audio=0x7f080176;
            @android.support.annotation.DrawableRes
            public static final int picture_back=0x7f080177;
            @android.support.annotation.DrawableRes
            public static final int picture_btn_music_shape=0x7f080178;
            @android.support.annotation.DrawableRes
            public static final int picture_checkbox_selector=0x7f080179;
            @android.support.annotation.DrawableRes
            public static final int picture_layer_progress=0x7f08017a;
            @android.support.annotation.DrawableRes
            public static final int picture_sb_thumb=0x7f08017b;
            @android.support.annotation.DrawableRes
            public static final int picture_warning=0x7f08017c;
            @android.support.annotation.DrawableRes
            public static final int play_bg_shape=0x7f08017d;
            @android.support.annotation.DrawableRes
            public static final int point_normal=0x7f08017e;
            @android.support.annotation.DrawableRes
            public static final int point_select=0x7f08017f;
            @android.support.annotation.DrawableRes
            public static final int radio_btn_text_selector=0x7f080180;
            @android.support.annotation.DrawableRes
            public static final int radio_button_selector=0x7f080181;
            @android.support.annotation.DrawableRes
            public static final int radiobutton_check=0x7f080182;
            @android.support.annotation.DrawableRes
            public static final int radiobutton_selector=0x7f080183;
            @android.support.annotation.DrawableRes
            public static final int radiobutton_uncheck=0x7f080184;
            @android.support.annotation.DrawableRes
            public static final int red_circle=0x7f080185;
            @android.support.annotation.DrawableRes
            public static final int request_button_selector=0x7f080186;
            @android.support.annotation.DrawableRes
            public static final int request_text_selector=0x7f080187;
            @android.support.annotation.DrawableRes
            public static final int sample_footer_loading=0x7f080188;
            @android.support.annotation.DrawableRes
            public static final int sample_footer_loading_progress=0x7f080189;
            @android.support.annotation.DrawableRes
            public static final int search_bg_shape=0x7f08018a;
            @android.support.annotation.DrawableRes
            public static final int search_bg_shape_white=0x7f08018b;
            @android.support.annotation.DrawableRes
            public static final int search_whitee7_bg_shape=0x7f08018c;
            @android.support.annotation.DrawableRes
            public static final int search_whitf2_bg_shape=0x7f08018d;
            @android.support.annotation.DrawableRes
            public static final int sel=0x7f08018e;
            @android.support.annotation.DrawableRes
            public static final int sel_qq=0x7f08018f;
            @android.support.annotation.DrawableRes
            public static final int select_btn_myinputpwd=0x7f080190;
            @android.support.annotation.DrawableRes
            public static final int selector_keyboard_key_bg=0x7f080191;
            @android.support.annotation.DrawableRes
            public static final int selector_radio_textcolor=0x7f080192;
            @android.support.annotation.DrawableRes
            public static final int shape_pay_edit=0x7f080193;
            @android.support.annotation.DrawableRes
            public static final int shape_white_2=0x7f080194;
            @android.support.annotation.DrawableRes
            public static final int spinner=0x7f080195;
            @android.support.annotation.DrawableRes
            public static final int ssdk_auth_title_back=0x7f080196;
            @android.support.annotation.DrawableRes
            public static final int ssdk_back_arr=0x7f080197;
            @android.support.annotation.DrawableRes
            public static final int ssdk_checkboxed=0x7f080198;
            @android.support.annotation.DrawableRes
            public static final int ssdk_country_back_arrow=0x7f080199;
            @android.support.annotation.DrawableRes
            public static final int ssdk_country_cl_divider=0x7f08019a;
            @android.support.annotation.DrawableRes
            public static final int ssdk_country_clear_search=0x7f08019b;

        /**
         * The layout of the fields changes here, but the values do not jump: 0x7f08019c follows
         * ssdk_country_clear_search at 0x7f08019b.
         */
        @DrawableRes
        public static final int ssdk_country_search_icon = 0x7f08019c;

        @DrawableRes
        public static final int ssdk_country_sharesdk_icon = 0x7f08019d;

        @DrawableRes
        public static final int ssdk_exception_icon = 0x7f08019e;

        @DrawableRes
        public static final int ssdk_identify_icon = 0x7f08019f;

        @DrawableRes
        public static final int ssdk_input_bg_focus = 0x7f0801a0;

        @DrawableRes
        public static final int ssdk_left_back = 0x7f0801a1;

        @DrawableRes
        public static final int ssdk_load_dot_white = 0x7f0801a2;

        @DrawableRes
        public static final int ssdk_loading = 0x7f0801a3;

        @DrawableRes
        public static final int ssdk_logo = 0x7f0801a4;

        @DrawableRes
        public static final int ssdk_mobile_logo = 0x7f0801a5;

        /**
         * The ssdk_oks_classic_ drawables run from 0x7f0801a6 to 0x7f0801dc, which is 55
         * consecutive entries (0x1dc - 0x1a6 + 1).
         */
        @DrawableRes
        public static final int ssdk_oks_classic_accountkit = 0x7f0801a6;

        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 0x7f0801a7;

        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 0x7f0801a8;

        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 0x7f0801a9;

        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 0x7f0801aa;

        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 0x7f0801ab;

        @DrawableRes
        public static final int ssdk_oks_classic_cmcc = 0x7f0801ac;

        @DrawableRes
        public static final int ssdk_oks_classic_dingding = 0x7f0801ad;

        @DrawableRes
        public static final int ssdk_oks_classic_douban = 0x7f0801ae;

        @DrawableRes
        public static final int ssdk_oks_classic_douyin = 0x7f0801af;

        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 0x7f0801b0;

        @DrawableRes
        public static final int ssdk_oks_classic_email = 0x7f0801b1;

        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 0x7f0801b2;

        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 0x7f0801b3;

        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f0801b4;

        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 0x7f0801b5;

        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 0x7f0801b6;

        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 0x7f0801b7;

        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 0x7f0801b8;

        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 0x7f0801b9;

        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 0x7f0801ba;

        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 0x7f0801bb;

        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 0x7f0801bc;

        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 0x7f0801bd;

        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f0801be;

        @DrawableRes
        public static final int ssdk_oks_classic_line = 0x7f0801bf;

        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 0x7f0801c0;

        @DrawableRes
        public static final int ssdk_oks_classic_meipai = 0x7f0801c1;

        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 0x7f0801c2;

        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 0x7f0801c3;

        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f0801c4;

        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0801c5;

        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0801c6;

        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 0x7f0801c7;

        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 0x7f0801c8;

        @DrawableRes
        public static final int ssdk_oks_classic_qq = 0x7f0801c9;

        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 0x7f0801ca;

        @DrawableRes
        public static final int ssdk_oks_classic_reddit = 0x7f0801cb;

        @DrawableRes
        public static final int ssdk_oks_classic_renren = 0x7f0801cc;

        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 0x7f0801cd;

        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 0x7f0801ce;

        @DrawableRes
        public static final int ssdk_oks_classic_telecom = 0x7f0801cf;

        @DrawableRes
        public static final int ssdk_oks_classic_telegram = 0x7f0801d0;

        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 0x7f0801d1;

        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 0x7f0801d2;

        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 0x7f0801d3;

        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 0x7f0801d4;

        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 0x7f0801d5;

        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f0801d6;

        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 0x7f0801d7;

        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 0x7f0801d8;

        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 0x7f0801d9;

        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 0x7f0801da;

        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 0x7f0801db;

        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 0x7f0801dc;

        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 0x7f0801dd;

        @DrawableRes
        public static final int ssdk_title_div = 0x7f0801de;

        @DrawableRes
        public static final int ssdk_weibo_common_shadow_top = 0x7f0801df;

        @DrawableRes
        public static final int ssdk_weibo_empty_failed = 0x7f0801e0;

        @DrawableRes
        public static final int text_selector = 0x7f0801e1;

        @DrawableRes
        public static final int text_selector_bg = 0x7f0801e2;

        @DrawableRes
        public static final int text_selector_hui = 0x7f0801e3;

        @DrawableRes
        public static final int tiaoxingtu_button_selector = 0x7f0801e4;

        @DrawableRes
        public static final int time_button_selector = 0x7f0801e5;

        @DrawableRes
        public static final int timepicker_divider_line = 0x7f0801e6;

        @DrawableRes
        public static final int timepicker_sel_text_item = 0x7f0801e7;

        @DrawableRes
        public static final int tongji_left_selector = 0x7f0801e8;

        @DrawableRes
        public static final int tongji_right_selector = 0x7f0801e9;

        @DrawableRes
        public static final int tongjitu_check_bg = 0x7f0801ea;

        @DrawableRes
        public static final int tongjitu_no_check_bg = 0x7f0801eb;

        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0801ec;

        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0801ed;

        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f0801ee;

        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f0801ef;

        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f0801f0;

        @DrawableRes
        public static final int ucrop_ic_delete_photo = 0x7f0801f1;

        @DrawableRes
        public static final int ucrop_ic_done = 0x7f0801f2;

        @DrawableRes
        public static final int ucrop_ic_next = 0x7f0801f3;

        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f0801f4;

        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f0801f5;

        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f0801f6;

        @DrawableRes
        public static final int ucrop_oval_true = 0x7f0801f7;

        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f0801f8;

        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f0801f9;

        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f0801fa;

        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f0801fb;

        @DrawableRes
        public static final int update_icon = 0x7f0801fc;

        @DrawableRes
        public static final int video_icon = 0x7f0801fd;

        @DrawableRes
        public static final int welcome_point_selector = 0x7f0801fe;

        @DrawableRes
        public static final int wheel_bg = 0x7f0801ff;

        @DrawableRes
        public static final int wheel_val = 0x7f080200;

        @DrawableRes
        public static final int white_bg_shape = 0x7f080201;

        @DrawableRes
        public static final int white_bg_shape_2 = 0x7f080202;

        @DrawableRes
        public static final int white_black_text_selector = 0x7f080203;

        @DrawableRes
        public static final int white_circle = 0x7f080204;

        @DrawableRes
        public static final int white_gray_text_selector = 0x7f080205;

        @DrawableRes
        public static final int white_left_bg_shape = 0x7f080206;

        @DrawableRes
        public static final int white_no_pressed_bg = 0x7f080207;

        @DrawableRes
        public static final int white_right_bg_shape = 0x7f080208;

        /**
         * Last drawable: entry 0x0209 = 521, and 521 - 7 + 1 = 515, the number of fields in this
         * class.
         */
        @DrawableRes
        public static final int xiaxian_button_selector = 0x7f080209;
  }
    /**
     * Theme attribute ids, every one with type byte 0x04. The first 77 are written in hex and the
     * remaining 275 in decimal. Both forms are the same kind of int, and within each run the
     * values rise by one per field.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f040000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040002;
        @AttrRes
        public static final int actionBarSize = 0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040004;
        @AttrRes
        public static final int actionBarStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTheme = 0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000c;
        @AttrRes
        public static final int actionLayout = 0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f04000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f04001f;
        @AttrRes
        public static final int actionViewClass = 0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040025;
        @AttrRes
        public static final int allowStacking = 0x7f040026;
        @AttrRes
        public static final int alpha = 0x7f040027;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040028;
        @AttrRes
        public static final int animDuration = 0x7f040029;
        @AttrRes
        public static final int animation = 0x7f04002a;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04002b;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002c;
        @AttrRes
        public static final int assetName = 0x7f04002d;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04002e;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04002f;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040030;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040031;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040032;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040033;
        @AttrRes
        public static final int background = 0x7f040034;
        @AttrRes
        public static final int backgroundSplit = 0x7f040035;
        @AttrRes
        public static final int backgroundStacked = 0x7f040036;
        @AttrRes
        public static final int backgroundTint = 0x7f040037;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040038;
        @AttrRes
        public static final int barLength = 0x7f040039;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f04003a;
        @AttrRes
        public static final int barrierDirection = 0x7f04003b;
        @AttrRes
        public static final int behavior_autoHide = 0x7f04003c;
        @AttrRes
        public static final int behavior_hideable = 0x7f04003d;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f04003e;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04003f;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040040;
        @AttrRes
        public static final int borderWidth = 0x7f040041;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040042;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040043;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040044;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040045;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040046;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040047;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040048;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040049;
        @AttrRes
        public static final int buttonGravity = 0x7f04004a;
        @AttrRes
        public static final int buttonIconDimen = 0x7f04004b;
        /**
         * buttonPanelSideLayout is 0x7f04004c, entry 76, which is the last of the 77 attribute ids
         * written in hex.
         */
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04004c;


        /**
         * Worked conversion: 0x7f040000 is 2130968576 in decimal, so 2130968968 is 392 above it,
         * and 392 is 0x188. This id is therefore 0x7f040188, with the same type byte as the hex
         * fields above.
         */
        @AttrRes
        public static final int picture_folder_checked_dot = 2130968968;

        @AttrRes
        public static final int picture_leftBack_icon = 2130968969;

        @AttrRes
        public static final int picture_num_style = 2130968970;

        @AttrRes
        public static final int picture_preview_leftBack_icon = 2130968971;

        @AttrRes
        public static final int picture_preview_textColor = 2130968972;

        @AttrRes
        public static final int picture_right_textColor = 2130968973;

        @AttrRes
        public static final int picture_status_color = 2130968974;

        @AttrRes
        public static final int picture_statusFontColor = 2130968975;

        @AttrRes
        public static final int picture_style_checkNumMode = 2130968976;

        @AttrRes
        public static final int picture_style_numComplete = 2130968977;

        @AttrRes
        public static final int picture_title_textColor = 2130968978;

        @AttrRes
        public static final int popupMenuStyle = 2130968979;

        @AttrRes
        public static final int popupTheme = 2130968980;

        @AttrRes
        public static final int popupWindowStyle = 2130968981;

        @AttrRes
        public static final int preserveIconSpacing = 2130968982;

        @AttrRes
        public static final int pressedTranslationZ = 2130968983;

        @AttrRes
        public static final int progressBarPadding = 2130968984;

        @AttrRes
        public static final int progressBarStyle = 2130968985;

        @AttrRes
        public static final int ptrAdapterViewBackground = 2130968986;

        @AttrRes
        public static final int ptrAnimationStyle = 2130968987;

        @AttrRes
        public static final int ptrDrawable = 2130968988;

        @AttrRes
        public static final int ptrDrawableBottom = 2130968989;

        @AttrRes
        public static final int ptrDrawableEnd = 2130968990;

        @AttrRes
        public static final int ptrDrawableStart = 2130968991;

        @AttrRes
        public static final int ptrDrawableTop = 2130968992;

        @AttrRes
        public static final int ptrHeaderBackground = 2130968993;

        @AttrRes
        public static final int ptrHeaderSubTextColor = 2130968994;

        @AttrRes
        public static final int ptrHeaderTextAppearance = 2130968995;

        @AttrRes
        public static final int ptrHeaderTextColor = 2130968996;

        @AttrRes
        public static final int ptrListViewExtrasEnabled = 2130968997;

        /**
         * ptrMode is 2130968998, which is 0x7f0401a6: 2130968998 - 2130968576 = 422 = 0x1a6.
         */
        @AttrRes
        public static final int ptrMode = 2130968998;

        @AttrRes
        public static final int ptrOverScroll = 2130968999;

        @AttrRes
        public static final int ptrRefreshableViewBackground = 2130969000;

        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 2130969001;

        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 2130969002;

        @AttrRes
        public static final int ptrShowIndicator = 2130969003;

        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 2130969004;

        @AttrRes
        public static final int queryBackground = 2130969005;

        @AttrRes
        public static final int queryHint = 2130969006;

        @AttrRes
        public static final int quickScaleEnabled = 2130969007;

        @AttrRes
        public static final int radioButtonStyle = 2130969008;

        @AttrRes
        public static final int ratingBarStyle = 2130969009;

        @AttrRes
        public static final int ratingBarStyleIndicator = 2130969010;

        @AttrRes
        public static final int ratingBarStyleSmall = 2130969011;

        @AttrRes
        public static final int redTipsVisibility = 2130969012;

        @AttrRes
        public static final int result_color = 2130969013;

        @AttrRes
        public static final int result_point_color = 2130969014;

        @AttrRes
        public static final int retryView = 2130969015;

        @AttrRes
        public static final int reverseLayout = 2130969016;

        @AttrRes
        public static final int rightUpView = 2130969017;

        @AttrRes
        public static final int rippleColor = 2130969018;

        @AttrRes
        public static final int riv_border_color = 2130969019;

        @AttrRes
        public static final int riv_border_width = 2130969020;

        @AttrRes
        public static final int riv_corner_radius = 2130969021;

        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130969022;

        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130969023;

        @AttrRes
        public static final int riv_corner_radius_top_left = 2130969024;

        @AttrRes
        public static final int riv_corner_radius_top_right = 2130969025;

        @AttrRes
        public static final int riv_mutate_background = 2130969026;

        @AttrRes
        public static final int riv_oval = 2130969027;

        @AttrRes
        public static final int riv_tile_mode = 2130969028;

        @AttrRes
        public static final int riv_tile_mode_x = 2130969029;

        @AttrRes
        public static final int riv_tile_mode_y = 2130969030;

        @AttrRes
        public static final int scrimAnimationDuration = 2130969031;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969032;

        @AttrRes
        public static final int scrollDuration = 2130969033;

        @AttrRes
        public static final int searchHintIcon = 2130969034;

        @AttrRes
        public static final int searchIcon = 2130969035;

        @AttrRes
        public static final int searchViewStyle = 2130969036;

        @AttrRes
        public static final int seekBarStyle = 2130969037;

        @AttrRes
        public static final int selectableItemBackground = 2130969038;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969039;

        @AttrRes
        public static final int showAsAction = 2130969040;

        @AttrRes
        public static final int showCircle = 2130969041;

        @AttrRes
        public static final int showDividers = 2130969042;

        @AttrRes
        public static final int showHandles = 2130969043;

        @AttrRes
        public static final int showText = 2130969044;

        @AttrRes
        public static final int showThirds = 2130969045;

        @AttrRes
        public static final int showTitle = 2130969046;

        @AttrRes
        public static final int show_cross = 2130969047;

        @AttrRes
        public static final int singleChoiceItemLayout = 2130969048;

        @AttrRes
        public static final int spanCount = 2130969049;

        @AttrRes
        public static final int spinBars = 2130969050;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969051;

        @AttrRes
        public static final int spinnerStyle = 2130969052;

        @AttrRes
        public static final int splitTrack = 2130969053;

        @AttrRes
        public static final int src = 2130969054;

        @AttrRes
        public static final int srcCompat = 2130969055;

        /**
         * The srl attribute ids run consecutively from 2130969056 (srlAccentColor) to 2130969091
         * (srlTextTimeMarginTop), which is 36 values.
         */
        @AttrRes
        public static final int srlAccentColor = 2130969056;

        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130969057;

        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130969058;

        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130969059;

        @AttrRes
        public static final int srlDragRate = 2130969060;

        @AttrRes
        public static final int srlDrawableArrow = 2130969061;

        @AttrRes
        public static final int srlDrawableArrowSize = 2130969062;

        @AttrRes
        public static final int srlDrawableMarginRight = 2130969063;

        @AttrRes
        public static final int srlDrawableProgress = 2130969064;

        @AttrRes
        public static final int srlDrawableProgressSize = 2130969065;

        @AttrRes
        public static final int srlDrawableSize = 2130969066;

        @AttrRes
        public static final int srlEnableAutoLoadmore = 2130969067;

        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130969068;

        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130969069;

        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130969070;

        @AttrRes
        public static final int srlEnableLastTime = 2130969071;

        @AttrRes
        public static final int srlEnableLoadmore = 2130969072;

        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 2130969073;

        @AttrRes
        public static final int srlEnableNestedScrolling = 2130969074;

        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130969075;

        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130969076;

        @AttrRes
        public static final int srlEnablePureScrollMode = 2130969077;

        @AttrRes
        public static final int srlEnableRefresh = 2130969078;

        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130969079;

        @AttrRes
        public static final int srlFinishDuration = 2130969080;

        @AttrRes
        public static final int srlFixedFooterViewId = 2130969081;

        @AttrRes
        public static final int srlFixedHeaderViewId = 2130969082;

        @AttrRes
        public static final int srlFooterHeight = 2130969083;

        @AttrRes
        public static final int srlFooterMaxDragRate = 2130969084;

        @AttrRes
        public static final int srlHeaderHeight = 2130969085;

        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130969086;

        @AttrRes
        public static final int srlPrimaryColor = 2130969087;

        @AttrRes
        public static final int srlReboundDuration = 2130969088;

        @AttrRes
        public static final int srlTextSizeTime = 2130969089;

        @AttrRes
        public static final int srlTextSizeTitle = 2130969090;

        @AttrRes
        public static final int srlTextTimeMarginTop = 2130969091;

        @AttrRes
        public static final int stackFromEnd = 2130969092;

        @AttrRes
        public static final int state_above_anchor = 2130969093;

        @AttrRes
        public static final int state_collapsed = 2130969094;

        @AttrRes
        public static final int state_collapsible = 2130969095;

        @AttrRes
        public static final int statusBarBackground = 2130969096;

        @AttrRes
        public static final int statusBarScrim = 2130969097;

        @AttrRes
        public static final int stickyListHeadersListViewStyle = 2130969098;

        @AttrRes
        public static final int subMenuArrow = 2130969099;

        @AttrRes
        public static final int submitBackground = 2130969100;

        @AttrRes
        public static final int subtitle = 2130969101;

        @AttrRes
        public static final int subtitleTextAppearance = 2130969102;

        @AttrRes
        public static final int subtitleTextColor = 2130969103;

        @AttrRes
        public static final int subtitleTextStyle = 2130969104;

        @AttrRes
        public static final int suggestionRowLayout = 2130969105;

        @AttrRes
        public static final int switchMinWidth = 2130969106;

        @AttrRes
        public static final int switchPadding = 2130969107;

        @AttrRes
        public static final int switchStyle = 2130969108;

        @AttrRes
        public static final int switchTextAppearance = 2130969109;

        @AttrRes
        public static final int tabBackground = 2130969110;

        @AttrRes
        public static final int tabContentStart = 2130969111;

        @AttrRes
        public static final int tabGravity = 2130969112;

        @AttrRes
        public static final int tabIndicatorColor = 2130969113;

        @AttrRes
        public static final int tabIndicatorHeight = 2130969114;

        @AttrRes
        public static final int tabMaxWidth = 2130969115;

        @AttrRes
        public static final int tabMinWidth = 2130969116;

        @AttrRes
        public static final int tabMode = 2130969117;

        @AttrRes
        public static final int tabPadding = 2130969118;

        @AttrRes
        public static final int tabPaddingBottom = 2130969119;

        @AttrRes
        public static final int tabPaddingEnd = 2130969120;

        @AttrRes
        public static final int tabPaddingStart = 2130969121;

        @AttrRes
        public static final int tabPaddingTop = 2130969122;

        @AttrRes
        public static final int tabSelectedTextColor = 2130969123;

        @AttrRes
        public static final int tabTextAppearance = 2130969124;

        @AttrRes
        public static final int tabTextColor = 2130969125;

        @AttrRes
        public static final int tabView = 2130969126;

        @AttrRes
        public static final int textAllCaps = 2130969127;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969128;

        @AttrRes
        public static final int textAppearanceListItem = 2130969129;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969130;

        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969131;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969132;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969133;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969134;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969135;

        /**
         * textColor (2130969136) and text_color (2130969144) are different attributes with
         * different ids. Swapping one for the other reads a different theme entry.
         */
        @AttrRes
        public static final int textColor = 2130969136;

        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969137;

        @AttrRes
        public static final int textColorError = 2130969138;

        @AttrRes
        public static final int textColorSearchUrl = 2130969139;

        @AttrRes
        public static final int textSize = 2130969140;

        @AttrRes
        public static final int textSizeDay = 2130969141;

        @AttrRes
        public static final int textSizeDayName = 2130969142;

        @AttrRes
        public static final int textSizeMonth = 2130969143;

        @AttrRes
        public static final int text_color = 2130969144;

        @AttrRes
        public static final int text_size = 2130969145;

        @AttrRes
        public static final int theme = 2130969146;

        @AttrRes
        public static final int thickness = 2130969147;

        @AttrRes
        public static final int thumbTextPadding = 2130969148;

        @AttrRes
        public static final int thumbTint = 2130969149;

        @AttrRes
        public static final int thumbTintMode = 2130969150;

        @AttrRes
        public static final int tickMark = 2130969151;

        @AttrRes
        public static final int tickMarkTint = 2130969152;

        @AttrRes
        public static final int tickMarkTintMode = 2130969153;

        @AttrRes
        public static final int tileBackgroundColor = 2130969154;

        @AttrRes
        public static final int tint = 2130969155;

        @AttrRes
        public static final int tintMode = 2130969156;

        @AttrRes
        public static final int title = 2130969157;

        @AttrRes
        public static final int titleEnabled = 2130969158;

        @AttrRes
        public static final int titleMargin = 2130969159;

        @AttrRes
        public static final int titleMarginBottom = 2130969160;

        @AttrRes
        public static final int titleMarginEnd = 2130969161;

        @AttrRes
        public static final int titleMarginStart = 2130969162;

        @AttrRes
        public static final int titleMarginTop = 2130969163;

        @AttrRes
        public static final int titleMargins = 2130969164;

        @AttrRes
        public static final int titleTextAppearance = 2130969165;

        @AttrRes
        public static final int titleTextColor = 2130969166;

        @AttrRes
        public static final int titleTextStyle = 2130969167;

        /**
         * The tl_ attribute ids run consecutively from 2130969168 to 2130969203, which is 36
         * values.
         */
        @AttrRes
        public static final int tl_bar_color = 2130969168;

        @AttrRes
        public static final int tl_bar_stroke_color = 2130969169;

        @AttrRes
        public static final int tl_bar_stroke_width = 2130969170;

        @AttrRes
        public static final int tl_divider_color = 2130969171;

        @AttrRes
        public static final int tl_divider_padding = 2130969172;

        @AttrRes
        public static final int tl_divider_width = 2130969173;

        @AttrRes
        public static final int tl_iconGravity = 2130969174;

        @AttrRes
        public static final int tl_iconHeight = 2130969175;

        @AttrRes
        public static final int tl_iconMargin = 2130969176;

        @AttrRes
        public static final int tl_iconVisible = 2130969177;

        @AttrRes
        public static final int tl_iconWidth = 2130969178;

        @AttrRes
        public static final int tl_indicator_anim_duration = 2130969179;

        @AttrRes
        public static final int tl_indicator_anim_enable = 2130969180;

        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130969181;

        @AttrRes
        public static final int tl_indicator_color = 2130969182;

        @AttrRes
        public static final int tl_indicator_corner_radius = 2130969183;

        @AttrRes
        public static final int tl_indicator_gravity = 2130969184;

        @AttrRes
        public static final int tl_indicator_height = 2130969185;

        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130969186;

        @AttrRes
        public static final int tl_indicator_margin_left = 2130969187;

        @AttrRes
        public static final int tl_indicator_margin_right = 2130969188;

        @AttrRes
        public static final int tl_indicator_margin_top = 2130969189;

        @AttrRes
        public static final int tl_indicator_style = 2130969190;

        @AttrRes
        public static final int tl_indicator_width = 2130969191;

        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130969192;

        @AttrRes
        public static final int tl_tab_padding = 2130969193;

        @AttrRes
        public static final int tl_tab_space_equal = 2130969194;

        @AttrRes
        public static final int tl_tab_width = 2130969195;

        @AttrRes
        public static final int tl_textAllCaps = 2130969196;

        @AttrRes
        public static final int tl_textBold = 2130969197;

        @AttrRes
        public static final int tl_textSelectColor = 2130969198;

        @AttrRes
        public static final int tl_textUnselectColor = 2130969199;

        @AttrRes
        public static final int tl_textsize = 2130969200;

        @AttrRes
        public static final int tl_underline_color = 2130969201;

        @AttrRes
        public static final int tl_underline_gravity = 2130969202;

        @AttrRes
        public static final int tl_underline_height = 2130969203;

        @AttrRes
        public static final int toolbarId = 2130969204;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969205;

        @AttrRes
        public static final int toolbarStyle = 2130969206;

        @AttrRes
        public static final int tooltipForegroundColor = 2130969207;

        @AttrRes
        public static final int tooltipFrameBackground = 2130969208;

        @AttrRes
        public static final int tooltipText = 2130969209;

        @AttrRes
        public static final int track = 2130969210;

        @AttrRes
        public static final int trackTint = 2130969211;

        @AttrRes
        public static final int trackTintMode = 2130969212;

        /**
         * The ucrop_ attribute ids run consecutively from 2130969213 to 2130969228, which is 16
         * values.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130969213;

        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130969214;

        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130969215;

        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130969216;

        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130969217;

        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130969218;

        @AttrRes
        public static final int ucrop_dimmed_color = 2130969219;

        @AttrRes
        public static final int ucrop_frame_color = 2130969220;

        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130969221;

        @AttrRes
        public static final int ucrop_grid_color = 2130969222;

        @AttrRes
        public static final int ucrop_grid_column_count = 2130969223;

        @AttrRes
        public static final int ucrop_grid_row_count = 2130969224;

        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130969225;

        @AttrRes
        public static final int ucrop_show_frame = 2130969226;

        @AttrRes
        public static final int ucrop_show_grid = 2130969227;

        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130969228;

        @AttrRes
        public static final int useCompatPadding = 2130969229;

        @AttrRes
        public static final int viewInflaterClass = 2130969230;

        @AttrRes
        public static final int voiceIcon = 2130969231;

        @AttrRes
        public static final int windowActionBar = 2130969232;

        @AttrRes
        public static final int windowActionBarOverlay = 2130969233;

        @AttrRes
        public static final int windowActionModeOverlay = 2130969234;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130969235;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130969236;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130969237;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130969238;

        @AttrRes
        public static final int windowMinWidthMajor = 2130969239;

        @AttrRes
        public static final int windowMinWidthMinor = 2130969240;

        @AttrRes
        public static final int windowNoTitle = 2130969241;

        /**
         * Last attribute: 2130969242 - 2130968576 = 666 = 0x29a, so this id is 0x7f04029a. The
         * decimal run holds 666 - 392 + 1 = 275 fields.
         */
        @AttrRes
        public static final int zoomEnabled = 2130969242;
    }

    /**
     * Boolean resource ids with type byte 0x05, entries 0 to 3. Each int names a boolean resource;
     * the boolean value itself is read through the app's Resources.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050003;
    }

    public static final class color {
        /**
         * ShapEnd is entry 0. The capitalised names come before the lower-case ones in this class,
         * and the entry numbers follow the order in which the fields are listed.
         */
        @ColorRes
        public static final int ShapEnd = 0x7f060000;
        @ColorRes
        public static final int ShapStart = 0x7f060001;
        @ColorRes
        public static final int StatusColor = 0x7f060002;
        @ColorRes
        public static final int StatusColor0 = 0x7f060003;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060007;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060008;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000e;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text = 0x7f060010;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060011;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060012;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060013;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060014;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060015;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060016;
        @ColorRes
        public static final int abc_tint_default = 0x7f060017;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060018;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060019;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f06001a;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f06001b;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001c;
        @ColorRes
        public static final int accent_material_light = 0x7f06001d;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001e;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001f;
        @ColorRes
        public static final int background_material_dark = 0x7f060020;
        @ColorRes
        public static final int background_material_light = 0x7f060021;
        @ColorRes
        public static final int balck3a = 0x7f060022;
        @ColorRes
        public static final int bar_grey = 0x7f060023;
        @ColorRes
        public static final int bar_grey_90 = 0x7f060024;
        @ColorRes
        public static final int base_text = 0x7f060025;
        @ColorRes
        public static final int base_texthint = 0x7f060026;
        @ColorRes
        public static final int bg = 0x7f060027;
        @ColorRes
        public static final int bg_all = 0x7f060028;
        @ColorRes
        public static final int bg_empty = 0x7f060029;
        @ColorRes
        public static final int bg_msg = 0x7f06002a;
        @ColorRes
        public static final int black = 0x7f06002b;
        @ColorRes
        public static final int black3e = 0x7f06002c;
        @ColorRes
        public static final int blackt = 0x7f06002d;
        @ColorRes
        public static final int blue = 0x7f06002e;
        @ColorRes
        public static final int blue0d = 0x7f06002f;
        @ColorRes
        public static final int blue1d = 0x7f060030;
        @ColorRes
        public static final int blue_bg = 0x7f060031;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060032;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060033;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060034;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060035;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060036;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060037;
        @ColorRes
        public static final int buleed = 0x7f060038;
        @ColorRes
        public static final int button_material_dark = 0x7f060039;
        @ColorRes
        public static final int button_material_light = 0x7f06003a;
        @ColorRes
        public static final int c_70 = 0x7f06003b;
        @ColorRes
        public static final int cardview_dark_background = 0x7f06003c;
        @ColorRes
        public static final int cardview_light_background = 0x7f06003d;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06003e;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06003f;
        @ColorRes
        public static final int cheng = 0x7f060040;
        @ColorRes
        public static final int colorAccent = 0x7f060041;
        /**
         * The three _YspayCorePay colors are separate resources from colorAccent, colorPrimary and
         * colorPrimaryDark. Their ids are 0x7f060042, 0x7f060045 and 0x7f060046, interleaved with
         * those three by their listed order.
         */
        @ColorRes
        public static final int colorAccent_YspayCorePay = 0x7f060042;
        @ColorRes
        public static final int colorPrimary = 0x7f060043;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060044;
        @ColorRes
        public static final int colorPrimaryDark_YspayCorePay = 0x7f060045;
        @ColorRes
        public static final int colorPrimary_YspayCorePay = 0x7f060046;
        @ColorRes
        public static final int color_4d = 0x7f060047;
        @ColorRes
        public static final int color_53 = 0x7f060048;
        @ColorRes
        public static final int color_69 = 0x7f060049;
        @ColorRes
        public static final int color_f0 = 0x7f06004a;
        @ColorRes
        public static final int color_f2 = 0x7f06004b;
        @ColorRes
        public static final int color_fa = 0x7f06004c;
        @ColorRes
        public static final int color_orange = 0x7f06004d;
        @ColorRes
        public static final int crop__button_bar = 0x7f06004e;
        @ColorRes
        public static final int crop__button_text = 0x7f06004f;
        @ColorRes
        public static final int crop__selector_focused = 0x7f060050;
        @ColorRes
        public static final int crop__selector_pressed = 0x7f060051;
        @ColorRes
        public static final int def_txt_clr = 0x7f060052;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060053;
        @ColorRes
        public static final int design_error = 0x7f060054;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060055;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060056;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060057;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060058;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060059;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06005a;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06005b;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06005c;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06005d;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06005e;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f06005f;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060060;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060061;
        @ColorRes
        public static final int error_color_material = 0x7f060062;
        @ColorRes
        public static final int foreground_material_dark = 0x7f060063;
        @ColorRes
        public static final int foreground_material_light = 0x7f060064;
        @ColorRes
        public static final int gray58 = 0x7f060065;
        @ColorRes
        public static final int gray5d = 0x7f060066;
        @ColorRes
        public static final int gray69 = 0x7f060067;
        @ColorRes
        public static final int gray6b = 0x7f060068;
        @ColorRes
        public static final int gray99 = 0x7f060069;
        @ColorRes
        public static final int gray9a = 0x7f06006a;
        @ColorRes
        public static final int gray_transparent = 0x7f06006b;
        @ColorRes
        public static final int graybb = 0x7f06006c;
        @ColorRes
        public static final int graycc = 0x7f06006d;
        @ColorRes
        public static final int grayd1 = 0x7f06006e;
        @ColorRes
        public static final int graye7 = 0x7f06006f;
        @ColorRes
        public static final int grayeb = 0x7f060070;
        @ColorRes
        public static final int green = 0x7f060071;
        @ColorRes
        public static final int green_bg = 0x7f060072;
        @ColorRes
        public static final int half_bg = 0x7f060073;
        @ColorRes
        public static final int half_transparent = 0x7f060074;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f060075;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060076;
        @ColorRes
        public static final int huibt = 0x7f060077;
        @ColorRes
        public static final int image_overlay_false = 0x7f060078;
        @ColorRes
        public static final int image_overlay_true = 0x7f060079;
        @ColorRes
        public static final int light_bg = 0x7f06007a;
        @ColorRes
        public static final int lightgray = 0x7f06007b;
        @ColorRes
        public static final int lightmain = 0x7f06007c;
        @ColorRes
        public static final int line_color = 0x7f06007d;
        @ColorRes
        public static final int linegrayc8 = 0x7f06007e;
        @ColorRes
        public static final int linked_bg_clr = 0x7f06007f;
        @ColorRes
        public static final int main = 0x7f060080;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f060081;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f060082;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f060083;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f060084;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f060085;
        @ColorRes
        public static final int material_grey_100 = 0x7f060086;
        @ColorRes
        public static final int material_grey_300 = 0x7f060087;
        @ColorRes
        public static final int material_grey_50 = 0x7f060088;
        @ColorRes
        public static final int material_grey_600 = 0x7f060089;
        @ColorRes
        public static final int material_grey_800 = 0x7f06008a;
        @ColorRes
        public static final int material_grey_850 = 0x7f06008b;
        @ColorRes
        public static final int material_grey_900 = 0x7f06008c;
        @ColorRes
        public static final int mn_calendar_color_event_bg = 0x7f06008d;
        @ColorRes
        public static final int mn_calendar_color_gray_white = 0x7f06008e;
        @ColorRes
        public static final int mn_calendar_color_line = 0x7f06008f;
        @ColorRes
        public static final int mn_calendar_color_other_month = 0x7f060090;
        @ColorRes
        public static final int mn_calendar_color_text_lunar = 0x7f060091;
        @ColorRes
        public static final int mn_calendar_color_text_solar = 0x7f060092;
        @ColorRes
        public static final int mn_calendar_color_text_week = 0x7f060093;
        @ColorRes
        public static final int mn_calendar_color_today_bg = 0x7f060094;
        @ColorRes
        public static final int mn_calendar_color_white = 0x7f060095;
        @ColorRes
        public static final int myInputPwdBase_blue = 0x7f060096;
        @ColorRes
        public static final int myInputPwdBase_gray = 0x7f060097;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060098;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f060099;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f06009a;
        @ColorRes
        public static final int orang = 0x7f06009b;
        @ColorRes
        public static final int orang0d = 0x7f06009c;
        @ColorRes
        public static final int orang33 = 0x7f06009d;
        @ColorRes
        public static final int orang86 = 0x7f06009e;
        @ColorRes
        public static final int orang_bg = 0x7f06009f;
        @ColorRes
        public static final int org = 0x7f0600a0;
        @ColorRes
        public static final int picture_list_text_color = 0x7f0600a1;
        @ColorRes
        public static final int picture_preview_text_color = 0x7f0600a2;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600a3;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600a4;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600a5;
        @ColorRes
        public static final int primary_material_light = 0x7f0600a6;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600a7;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600a8;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600a9;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600aa;
        @ColorRes
        public static final int red = 0x7f0600ab;
        @ColorRes
        public static final int red_2 = 0x7f0600ac;
        @ColorRes
        public static final int red_bg = 0x7f0600ad;
        @ColorRes
        public static final int red_bg_2 = 0x7f0600ae;
        @ColorRes
        public static final int refresh_bg = 0x7f0600af;
        @ColorRes
        public static final int refreshred = 0x7f0600b0;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0600b1;
        @ColorRes
        public static final int ripple_material_light = 0x7f0600b2;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600b3;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600b4;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600b5;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600b6;
        @ColorRes
        public static final int stroke = 0x7f0600b7;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600b8;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600b9;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600ba;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0600bb;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600bc;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600bd;
        @ColorRes
        public static final int tab_color_false = 0x7f0600be;
        @ColorRes
        public static final int tab_color_true = 0x7f0600bf;
        @ColorRes
        public static final int text3 = 0x7f0600c0;
        @ColorRes
        public static final int text6 = 0x7f0600c1;
        @ColorRes
        public static final int text9 = 0x7f0600c2;
        @ColorRes
        public static final int timepicker_dialog_bg = 0x7f0600c3;
        @ColorRes
        public static final int timepicker_line = 0x7f0600c4;
        @ColorRes
        public static final int timepicker_toolbar_bg = 0x7f0600c5;
        @ColorRes
        public static final int timetimepicker_default_text_color = 0x7f0600c6;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0600c7;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0600c8;
        @ColorRes
        public static final int transparent = 0x7f0600c9;
        @ColorRes
        public static final int transparent_db = 0x7f0600ca;
        @ColorRes
        public static final int transparent_white = 0x7f0600cb;
        @ColorRes
        public static final int txtblue = 0x7f0600cc;
        @ColorRes
        public static final int txthui = 0x7f0600cd;
        @ColorRes
        public static final int txthui2 = 0x7f0600ce;
        @ColorRes
        public static final int txthui3 = 0x7f0600cf;
        @ColorRes
        public static final int txtlightblue = 0x7f0600d0;
        @ColorRes
        public static final int txtlightred = 0x7f0600d1;
        @ColorRes
        public static final int txtorg = 0x7f0600d2;
        @ColorRes
        public static final int txtred = 0x7f0600d3;
        @ColorRes
        public static final int ucrop_color_crop_background = 0x7f0600d4;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 0x7f0600d5;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 0x7f0600d6;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 0x7f0600d7;
        @ColorRes
        public static final int ucrop_color_default_logo = 0x7f0600d8;
        @ColorRes
        public static final int ucrop_color_grey = 0x7f0600d9;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x7f0600da;
        @ColorRes
        public static final int ucrop_color_statusbar = 0x7f0600db;
        @ColorRes
        public static final int ucrop_color_toolbar = 0x7f0600dc;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 0x7f0600dd;
        @ColorRes
        public static final int ucrop_color_widget = 0x7f0600de;
        @ColorRes
        public static final int ucrop_color_widget_active = 0x7f0600df;
        @ColorRes
        public static final int ucrop_color_widget_background = 0x7f0600e0;
        @ColorRes
        public static final int ucrop_color_widget_text = 0x7f0600e1;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0600e2;
        /**
         * white is the id 0x7f0600e3, entry 227. To obtain the actual color, resolve it through
         * the app's Resources, for example with ContextCompat.getColor.
         */
        @ColorRes
        public static final int white = 0x7f0600e3;
        @ColorRes
        public static final int whiteAlpha = 0x7f0600e4;
        @ColorRes
        public static final int whitef2 = 0x7f0600e5;
        @ColorRes
        public static final int xian = 0x7f0600e6;
        /**
         * Last color: entry 0xe7 = 231, so the class holds 232 fields counting entry 0.
         */
        @ColorRes
        public static final int yellow = 0x7f0600e7;
    }
    /**
     * Array resource ids, all in decimal. 2130903040 is 0x7f030000, so the type byte is 0x03. The
     * 36 constants run without a gap from entry 0 to entry 35.
     */
    public static final class array {

        /**
         * cooperation_flag is entry 0 (2130903040). cooperation_flag_id, the next field, is entry
         * 1. The two names are different arrays; they are not two parts of one resource.
         */
        @ArrayRes
        public static final int cooperation_flag = 2130903040;

        @ArrayRes
        public static final int cooperation_flag_id = 2130903041;

        @ArrayRes
        public static final int dispatch_cate = 2130903042;

        @ArrayRes
        public static final int main_cate = 2130903043;

        @ArrayRes
        public static final int message_cate = 2130903044;

        @ArrayRes
        public static final int order_filter_1 = 2130903045;

        @ArrayRes
        public static final int order_filter_2 = 2130903046;

        @ArrayRes
        public static final int project_filter = 2130903047;

        @ArrayRes
        public static final int publish_cate = 2130903048;

        /**
         * The 26 smssdk_country_group_ ids are consecutive, from a = 2130903049 (0x7f030009) to z
         * = 2130903074 (0x7f030022). The letter at zero-based alphabet position n has the value
         * 2130903049 + n; for example, m at n = 12 gives 2130903061.
         */
        @ArrayRes
        public static final int smssdk_country_group_a = 2130903049;

        @ArrayRes
        public static final int smssdk_country_group_b = 2130903050;

        @ArrayRes
        public static final int smssdk_country_group_c = 2130903051;

        @ArrayRes
        public static final int smssdk_country_group_d = 2130903052;

        @ArrayRes
        public static final int smssdk_country_group_e = 2130903053;

        @ArrayRes
        public static final int smssdk_country_group_f = 2130903054;

        @ArrayRes
        public static final int smssdk_country_group_g = 2130903055;

        @ArrayRes
        public static final int smssdk_country_group_h = 2130903056;

        @ArrayRes
        public static final int smssdk_country_group_i = 2130903057;

        @ArrayRes
        public static final int smssdk_country_group_j = 2130903058;

        @ArrayRes
        public static final int smssdk_country_group_k = 2130903059;

        @ArrayRes
        public static final int smssdk_country_group_l = 2130903060;

        @ArrayRes
        public static final int smssdk_country_group_m = 2130903061;

        @ArrayRes
        public static final int smssdk_country_group_n = 2130903062;

        @ArrayRes
        public static final int smssdk_country_group_o = 2130903063;

        @ArrayRes
        public static final int smssdk_country_group_p = 2130903064;

        @ArrayRes
        public static final int smssdk_country_group_q = 2130903065;

        @ArrayRes
        public static final int smssdk_country_group_r = 2130903066;

        @ArrayRes
        public static final int smssdk_country_group_s = 2130903067;

        @ArrayRes
        public static final int smssdk_country_group_t = 2130903068;

        @ArrayRes
        public static final int smssdk_country_group_u = 2130903069;

        @ArrayRes
        public static final int smssdk_country_group_v = 2130903070;

        @ArrayRes
        public static final int smssdk_country_group_w = 2130903071;

        @ArrayRes
        public static final int smssdk_country_group_x = 2130903072;

        @ArrayRes
        public static final int smssdk_country_group_y = 2130903073;

        @ArrayRes
        public static final int smssdk_country_group_z = 2130903074;

        /**
         * Last array: 2130903075 - 2130903040 = 35 = 0x23, so this id is 0x7f030023 and is the
         * 36th field of the class.
         */
        @ArrayRes
        public static final int yccljg = 2130903075;
    }
}
