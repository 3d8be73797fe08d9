package com.selbelor.youtudriver;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every member is a static final int set to a literal, so each is a compile-time constant. That
 * lets it appear as an annotation value or a switch case label. It also means javac copies the
 * number into every class that uses it, so a changed value only reaches callers once they are
 * recompiled.
 */
public final class R2 {
  /**
   * Entries are numbered in plain ordinal string order of the names, one apart, with no gaps. They
   * run from 0x7f0903ef here to 0x7f0904c7 at zoom_img, which is 217 ids. Inserting or renaming a
   * name here without renumbering everything after it would leave two names on one number or break
   * the order. A duplicate value would make a lookup by id ambiguous.
   */
  public static final class id {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For 0x7f0903ef the package is 0x7f, the type is 0x09 and the entry is
     * 0x03ef (1007). Every constant in this class shares the 0x7f09 prefix, so only the low 16
     * bits tell the ids apart.
     */
    @IdRes
    public static final int tv_business_license_no = 0x7f0903ef;
    @IdRes
    public static final int tv_bxd_time = 0x7f0903f0;
    @IdRes
    public static final int tv_cache_size = 0x7f0903f1;
    @IdRes
    public static final int tv_cancel = 0x7f0903f2;
    /**
     * The order here is ordinal, not by word. 'I' (0x49) sorts before '_' (0x5F), so tv_carInfo_ad
     * (0x7f0903f3) comes before tv_car_cate (0x7f0903f4). For the same reason tv_card_type
     * (0x7f0903f8) follows tv_car_weight (0x7f0903f7).
     */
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
    @IdRes
    public static final int tv_distance = 0x7f09040a;
    @IdRes
    public static final int tv_divider = 0x7f09040b;
    /**
     * Names are case-sensitive Java identifiers, so this name and tv_driver_acount below are
     * different constants. Because 'R' (0x52) sorts before 'r' (0x72), this name takes 0x7f09040c,
     * ahead of every tv_driver_* entry.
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
     * Names without the tv_ prefix keep the same global ordinal sequence. 'y' (0x79) comes after
     * 'v', so this entry continues directly from tv_zc_name at 0x7f090499 to 0x7f09049a.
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
     * This is the highest entry in the id type here, 0x04c7. The 16-bit entry field allows up to
     * 0xffff per type, so the count is far below the point where an id would spill into the type
     * byte.
     */
    @IdRes
    public static final int zoom_img = 0x7f0904c7;
  }
  /**
   * Drawable constants use type byte 0x08, while id constants use 0x09. Because of that, no
   * drawable value can equal any id value, even when their entry indexes overlap. For example,
   * 0x7f080007 and a hypothetical 0x7f090007 differ only in the type byte.
   */
  public static final class drawable {

    /**
     * This type's numbering begins at entry 0x0007 and then climbs by one per name in ordinal
     * order, up to 0x7f080066 at bd_ocr_close. That makes 96 entries in this class.
     */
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
    /**
     * Ordinal order puts abc_vector_test (0x7f080059) after every abc_textfield_* entry, since 'v'
     * > 't'. It also puts it before amap_through (0x7f08005a), since 'b' < 'm'. Keeping new names
     * in that order keeps the numbering consecutive.
     */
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
    /**
     * Names containing digits or underscores still sort by their characters' code points. For
     * example, abc_btn_check_to_on_mtrl_000 (0x7f08000b) precedes abc_btn_check_to_on_mtrl_015
     * (0x7f08000c) because '0' < '1' at the first differing position.
     */
    @DrawableRes
    public static final int bd_ocr_cancel = 0x7f080065;
    @DrawableRes
    public static final int bd_ocr_close = 0x7f080066;
  }
}
