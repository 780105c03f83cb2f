package com.selreza.simpleclock;

/**
 * Fixed ids of layout files. activity_main, admob_ads, commentapp and images_list are inflated by
 * the activities and the preference row.
 */
public final class R$layout {
    public static final int activity_main=0x7f030000;
    public static final int admob_ads=0x7f030001;
    public static final int analog_appwidget1=0x7f030002;
    public static final int analog_appwidget2=0x7f030003;
    public static final int analog_appwidget3=0x7f030004;
    public static final int analog_appwidget4=0x7f030005;
    public static final int commentapp=0x7f030006;
    public static final int images_list=0x7f030007;
    public static final int time_main=0x7f030008;
}
