package com.selreza.simpleclock;

/**
 * Fixed ids of drawable resources. They are passed wherever code or layouts refer to an image,
 * such as the widget dial, hand and background pictures listed here.
 */
public final class R$drawable {
    public static final int alarm_normal=0x7f020000;
    public static final int appwidget_clock_dial1=0x7f020001;
    public static final int appwidget_clock_dial2=0x7f020002;
    public static final int appwidget_clock_dial3=0x7f020003;
    public static final int appwidget_clock_dial4=0x7f020004;
    public static final int appwidget_clock_hour1=0x7f020005;
    public static final int appwidget_clock_hour2=0x7f020006;
    public static final int appwidget_clock_minute1=0x7f020007;
    public static final int appwidget_clock_minute2=0x7f020008;
    public static final int bg1_s=0x7f020009;
    public static final int bg2_s=0x7f02000a;
    public static final int bg3_s=0x7f02000b;
    public static final int bottom_bg=0x7f02000c;
    public static final int bottom_click=0x7f02000d;
    public static final int help_normal=0x7f02000e;
    public static final int ic_launcher=0x7f02000f;
    public static final int line=0x7f020010;
    public static final int more_normal=0x7f020011;
    public static final int preview1=0x7f020012;
    public static final int score_normal=0x7f020013;
    public static final int selector_bottom=0x7f020014;
    public static final int setting_normal=0x7f020015;
    public static final int share_normal=0x7f020016;
}
