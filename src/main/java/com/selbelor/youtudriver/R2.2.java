package com.selbelor.youtudriver;

/**
 * Holds one compile-time int constant per drawable name, grouped in a nested class so call sites
 * read as R2.drawable.name. Every field is static final with a literal initializer, so javac
 * copies the value into each class that uses it; a changed value reaches those classes only when
 * they are recompiled too. Because they are constants, these fields can also appear where Java
 * demands a constant expression, such as annotation arguments and switch case labels, which plain
 * static fields could not.
 */
public final class R2 {

        /**
         * The class is final and exposes only static members, so nothing here is meant to be
         * subclassed or instantiated for its state. The 309 fields below run without gaps from
         * 0x7f080067 to 0x7f08019b, which is 0x134 = 308 steps of one. The names follow
         * alphabetical order, so each value is the one before it plus one. Adding or removing a
         * name in the middle without renumbering everything after it breaks that pattern. Every
         * value is distinct, and a repeated field name would fail to compile.
         */
        public static final class drawable {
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
        }

    }
