package com.selbelor.youtudriver;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource constant groups for colors, booleans and attributes.
 */
public final class R2 {
    /**
     * Every attribute id uses package byte 0x7f and type byte 0x04. The low 16 bits count up from
     * 0x0000, one per entry, with no gaps. Names are sorted by character code, which is why
     * animDuration comes before animation: 'D' is 0x44 and 'a' is 0x61.
     */
    public static final class attr {
        /**
         * These fields are static final ints with constant initializers. The compiler therefore
         * copies each value into every class that reads it, and a changed number reaches those
         * classes only when they are recompiled. Being constants also lets them appear as
         * annotation values and switch case labels, which a non-final field could not.
         */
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
        /**
         * The behavior_ names sort as a run here because '_' (0x5f) falls between the uppercase
         * and lowercase letters. Their ids follow that position like any other name.
         */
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
        /**
         * borderWidth comes before borderlessButtonStyle because 'W' (0x57) is below 'l' (0x6c).
         * The index order matches this name order, not the order a case-insensitive sort would
         * give.
         */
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
         * This is the last attribute entry, at index 0x004c, so the block holds 0x4c + 1 = 77 ids.
         * The next unused index in this block is 0x004d.
         */
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04004c;
    }

    /**
     * Boolean ids use type byte 0x05, one above the attribute block, and fill indices 0 through 3.
     * Each kind has its own type byte, so bits 16 to 23 give an id's kind. For example,
     * (0x7f050002 >> 16) & 0xff = 0x05.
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

    /**
     * Color ids use type byte 0x06 and run without gaps from 0x0000 to 0x00e7, which is 232
     * entries. They are ordered by character code, not case-insensitively, so every name starting
     * with a capital letter comes before every lowercase one.
     */
    public static final class color {
        /**
         * ShapEnd comes before ShapStart because 'E' is below 'S', and both come before the abc_
         * names because capitals sort below 'a'. Adding a name in the middle while keeping both
         * the order and the gap-free run means moving every later value in this class up by one.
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
        /**
         * Names with uncommon spellings are still sorted strictly by their characters. Any new
         * neighbor has to be placed by comparing characters, not by what the name seems to mean.
         */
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
         * The _YspayCorePay suffix sorts after colorAccent because the shorter name is a prefix of
         * the longer one. For the same reason, colorPrimaryDark_YspayCorePay sits between
         * colorPrimaryDark and colorPrimary_YspayCorePay: 'D' (0x44) is below '_' (0x5f).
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
        /**
         * In the color_ names, the suffix is compared character by character. color_4d comes
         * before color_53 because '4' is below '5', not because of any numeric value.
         */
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
        /**
         * material_grey_100 comes before material_grey_300, and material_grey_300 before
         * material_grey_50, because the digits are compared as characters. '3' is below '5' even
         * though 50 is smaller than 300.
         */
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
        /**
         * red, red_2, red_bg, red_bg_2 show the prefix rule. A name that is a prefix of another
         * comes first, and '2' (0x32) sorts before 'b' (0x62).
         */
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
         * Worked decode of white, 0x7f0600e3: the package byte is 0x7f, the type byte is 0x06
         * (color), and the entry index is 0xe3 = 227, meaning 227 colors come before it in this
         * block.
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
         * This is the last color entry, at index 0xe7. Any index above it is outside the block
         * defined here.
         */
        @ColorRes
        public static final int yellow = 0x7f0600e7;
    }
}
