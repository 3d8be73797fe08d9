package com.selbelor.youtudriver;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds the same resource ids as the app's R class, but every field is a static final int literal,
 * so it can be used wherever Java needs a compile-time constant, such as annotation arguments and
 * switch case labels. Because such constants are copied into every class that reads them at
 * compile time, any class using R2 must be recompiled whenever resources are added, removed or
 * renamed, or it will keep the old numbers.
 */
public final class R2 {
    /**
     * Ids of array resources. Every value follows the Android resource id layout 0xPPTTEEEE:
     * package byte, type byte, then a 16-bit entry index. For example, 2130903040 is 0x7F030000:
     * package 0x7F, type 0x03, entry 0.
     */
    public static final class array {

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
         * The 26 groups a through z take entries 9 to 34 (0x7F030009 to 0x7F030022) in letter
         * order. Code should still name each constant rather than add an offset to group_a,
         * because adding or removing any array resource can renumber these entries.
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

        @ArrayRes
        public static final int yccljg = 2130903075;
    }

    /**
     * Ids of attribute resources, which share package 0x7F with the arrays but use type byte 0x04.
     * They are looked up through a theme or styled attributes, not loaded directly like arrays.
     */
    public static final class attr {

        /**
         * 2130968968 is 0x7F040188, so this class starts at attribute entry 392 (0x188) rather
         * than 0. Entries then rise by one per field.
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
         * Last attribute entry, 2130969242, which is 0x7F04029A or entry 666. Entries 392 to 666
         * give 275 attribute ids in this class.
         */
        @AttrRes
        public static final int zoomEnabled = 2130969242;
    }
}
