package com.selbelor.youtudriver;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable IDs as compile-time constants. Each field is static final with a constant
 * initializer, so javac copies its value into every class that reads it. A changed value reaches a
 * caller only after that caller is recompiled, and callers built against different values will
 * disagree about which drawable a name means.
 */
public final class R2 {

    public static final class drawable {
        /**
         * The annotation lets lint flag a value from another resource type, or an arbitrary int,
         * passed where a drawable ID is expected. Removing it drops that check but leaves the
         * value and its runtime behaviour unchanged.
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

        /**
         * The ssdk_ entries end here. The remaining names sort after that prefix and continue the
         * same sequence without a break, starting one above the last ssdk_ value (0x7f0801e0 + 1 =
         * 0x7f0801e1). A new field placed between the groups would have to fit that ordering.
         */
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
         * This is the highest value in the class, 0x7f080209. Code that assumes a contiguous
         * range, such as one that checks a drawable ID against the first and last constants, stays
         * correct only while this field remains last and the sequence has no gaps.
         */
        @DrawableRes
        public static final int xiaxian_button_selector = 0x7f080209;
    }
}
