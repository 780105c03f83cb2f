package com.selreza.simpleclock;

/**
 * Fixed view ids used with findViewById. Each must match an id declared in a layout, or the lookup
 * returns null.
 */
public final class R$id {
    public static final int ContentContainer=0x7f090001;
    public static final int LinearLayout02=0x7f090015;
    public static final int ScrollView01=0x7f090014;
    public static final int analog_appwidget=0x7f090012;
    public static final int bt_cancel=0x7f090025;
    public static final int bt_ok=0x7f090024;
    public static final int bt_setwallpaper_cancel=0x7f090023;
    public static final int bt_setwallpaper_ok=0x7f090022;
    public static final int checkBoxItem1=0x7f090019;
    public static final int checkBoxItem2=0x7f09001d;
    /**
     * checkBoxItem1 to checkBoxItem3 are looked up in ImageList.onCreate and checked from the
     * saved "select_images" string.
     */
    public static final int checkBoxItem3=0x7f090021;
    public static final int f_app_wall=0x7f09000c;
    public static final int f_more=0x7f090003;
    public static final int f_score=0x7f090006;
    public static final int f_settings=0x7f09000f;
    public static final int f_share=0x7f090009;
    /**
     * Both MainActivity and NorSettingActivity add their banner AdView to this container, so their
     * layouts must include it.
     */
    public static final int google_ad=0x7f090002;
    public static final int ic_app_wall=0x7f09000d;
    public static final int ic_more=0x7f090004;
    public static final int ic_score=0x7f090007;
    public static final int ic_settings=0x7f090010;
    public static final int ic_share=0x7f09000a;
    public static final int imageView1=0x7f090017;
    public static final int imageView2=0x7f09001b;
    public static final int imageView3=0x7f09001f;
    public static final int lab_app_wall=0x7f09000e;
    public static final int lab_more=0x7f090005;
    public static final int lab_score=0x7f090008;
    public static final int lab_settings=0x7f090011;
    public static final int lab_share=0x7f09000b;
    public static final int mainView=0x7f090000;
    public static final int relativeLayout1=0x7f090016;
    public static final int relativeLayout2=0x7f09001a;
    public static final int relativeLayout3=0x7f09001e;
    public static final int textView1=0x7f090018;
    public static final int textView2=0x7f09001c;
    public static final int textView3=0x7f090020;
    /**
     * CommentApp.onBindView finds this view to show a recommended app's text and icon.
     */
    public static final int title=0x7f090013;
}
