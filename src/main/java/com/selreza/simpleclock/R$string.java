package com.selreza.simpleclock;

/**
 * Fixed ids of string resources, read through getResources().getString so that localized text is
 * picked up.
 */
public final class R$string {
    public static final int app_more_title_label=0x7f08000b;
    public static final int app_name=0x7f080000;
    public static final int app_wall_title_label=0x7f08000c;
    public static final int assess_this_app=0x7f08000e;
    public static final int btn_alarm=0x7f080018;
    public static final int btn_cancel=0x7f080005;
    public static final int btn_help=0x7f080019;
    public static final int btn_more=0x7f080017;
    public static final int btn_ok=0x7f080004;
    public static final int btn_score=0x7f080016;
    public static final int btn_settings=0x7f080014;
    public static final int btn_setwallpaper_ok=0x7f08001c;
    public static final int btn_share=0x7f080015;
    public static final int choose_wallpaper=0x7f08001d;
    public static final int choose_wallpaper_failed=0x7f08001e;
    public static final int feedback_this_app=0x7f08000f;
    public static final int label_1x1=0x7f080001;
    public static final int label_2x2=0x7f080002;
    public static final int label_4x4=0x7f080003;
    public static final int more=0x7f08000a;
    public static final int setting_extratext=0x7f080012;
    /**
     * NorSettingActivity uses setting_subject as the subject of both the share and the feedback
     * intents.
     */
    public static final int setting_subject=0x7f080011;
    public static final int setting_theme=0x7f080006;
    public static final int setting_theme_bg=0x7f080007;
    public static final int setting_theme_bg_descr=0x7f080008;
    public static final int setting_theme_clock=0x7f080009;
    public static final int settings_select_images_descr=0x7f08001b;
    public static final int settings_select_images_title=0x7f08001a;
    public static final int settings_support=0x7f080010;
    public static final int share_this_app=0x7f08000d;
    public static final int situation1_content=0x7f080013;
}
