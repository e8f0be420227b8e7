package com.flurry.android.ads.sdk;

public final class R {

    public static final class anim {
        public static final int tile_ad_slide_in_anim = 0x7f010014;
        public static final int tile_ad_slide_out_anim = 0x7f010015;

    }

    public static final class attr {
        public static final int adSize = 0x7f040022;
        public static final int adSizes = 0x7f040023;
        public static final int adUnitId = 0x7f040024;
        public static final int font = 0x7f0400e5;
        public static final int fontProviderAuthority = 0x7f0400e7;
        public static final int fontProviderCerts = 0x7f0400e8;
        public static final int fontProviderFetchStrategy = 0x7f0400e9;
        public static final int fontProviderFetchTimeout = 0x7f0400ea;
        public static final int fontProviderPackage = 0x7f0400eb;
        public static final int fontProviderQuery = 0x7f0400ec;
        public static final int fontStyle = 0x7f0400ed;
        public static final int fontWeight = 0x7f0400ef;

    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f06007e;
        public static final int notification_icon_bg_color = 0x7f06007f;
        public static final int ripple_material_light = 0x7f06008a;
        public static final int secondary_text_default_material_light = 0x7f06008c;

    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070052;
        public static final int compat_button_inset_vertical_material = 0x7f070053;
        public static final int compat_button_padding_horizontal_material = 0x7f070054;
        public static final int compat_button_padding_vertical_material = 0x7f070055;
        public static final int compat_control_corner_material = 0x7f070056;
        public static final int notification_action_icon_size = 0x7f0700c6;
        public static final int notification_action_text_size = 0x7f0700c7;
        public static final int notification_big_circle_margin = 0x7f0700c8;
        public static final int notification_content_margin_start = 0x7f0700c9;
        public static final int notification_large_icon_height = 0x7f0700ca;
        public static final int notification_large_icon_width = 0x7f0700cb;
        public static final int notification_main_column_padding_top = 0x7f0700cc;
        public static final int notification_media_narrow_margin = 0x7f0700cd;
        public static final int notification_right_icon_size = 0x7f0700ce;
        public static final int notification_right_side_padding_top = 0x7f0700cf;
        public static final int notification_small_icon_background_padding = 0x7f0700d0;
        public static final int notification_small_icon_size_as_large = 0x7f0700d1;
        public static final int notification_subtext_size = 0x7f0700d2;
        public static final int notification_top_pad = 0x7f0700d3;
        public static final int notification_top_pad_large_text = 0x7f0700d4;

    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0800b7;
        public static final int notification_bg = 0x7f0800b8;
        public static final int notification_bg_low = 0x7f0800b9;
        public static final int notification_bg_low_normal = 0x7f0800ba;
        public static final int notification_bg_low_pressed = 0x7f0800bb;
        public static final int notification_bg_normal = 0x7f0800bc;
        public static final int notification_bg_normal_pressed = 0x7f0800bd;
        public static final int notification_icon_background = 0x7f0800be;
        public static final int notification_template_icon_bg = 0x7f0800bf;
        public static final int notification_template_icon_low_bg = 0x7f0800c0;
        public static final int notification_tile_bg = 0x7f0800c1;
        public static final int notify_panel_notification_icon_bg = 0x7f0800c2;

    }

    public static final class id {
        public static final int action_container = 0x7f09000e;
        public static final int action_divider = 0x7f090010;
        public static final int action_image = 0x7f090011;
        public static final int action_text = 0x7f090017;
        public static final int actions = 0x7f090018;
        public static final int async = 0x7f090026;
        public static final int blocking = 0x7f09002a;
        public static final int chronometer = 0x7f09003c;
        public static final int forever = 0x7f09008e;
        public static final int icon = 0x7f090095;
        public static final int icon_group = 0x7f090096;
        public static final int info = 0x7f0900a0;
        public static final int italic = 0x7f0900a4;
        public static final int line1 = 0x7f0900ac;
        public static final int line3 = 0x7f0900ad;
        public static final int normal = 0x7f0900d2;
        public static final int notification_background = 0x7f0900d3;
        public static final int notification_main_column = 0x7f0900d4;
        public static final int notification_main_column_container = 0x7f0900d5;
        public static final int right_icon = 0x7f0900e4;
        public static final int right_side = 0x7f0900e5;
        public static final int text = 0x7f090119;
        public static final int text2 = 0x7f09011a;
        public static final int time = 0x7f090129;
        public static final int title = 0x7f09012a;

    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0008;
        public static final int status_bar_notification_info_maxnum = 0x7f0a000f;
        public static final int tile_ad_activity_animation_time = 0x7f0a0010;

    }

    public static final class layout {
        public static final int notification_action = 0x7f0c0047;
        public static final int notification_action_tombstone = 0x7f0c0048;
        public static final int notification_template_custom_big = 0x7f0c004f;
        public static final int notification_template_icon_group = 0x7f0c0050;
        public static final int notification_template_part_chronometer = 0x7f0c0054;
        public static final int notification_template_part_time = 0x7f0c0055;

    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0f0040;
        public static final int s1 = 0x7f0f0098;
        public static final int s2 = 0x7f0f0099;
        public static final int s3 = 0x7f0f009a;
        public static final int s4 = 0x7f0f009b;
        public static final int s5 = 0x7f0f009c;
        public static final int s6 = 0x7f0f009d;
        public static final int s7 = 0x7f0f009e;
        public static final int status_bar_notification_info_overflow = 0x7f0f00a1;

    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f10011f;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100120;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100122;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100125;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f100127;
        public static final int Theme_IAPTheme = 0x7f10015e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1001cf;
        public static final int Widget_Compat_NotificationActionText = 0x7f1001d0;

    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f040022, 0x7f040023, 0x7f040024
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {
            0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 
            0x7f0400eb, 0x7f0400ec
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, 
            android.R.attr.fontVariationSettings, 0x7f0400e5, 0x7f0400ed, 0x7f0400ee, 
            0x7f0400ef, 0x7f040239
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

}
