package com.selreza.simpleclock;

/**
 * Ids of XML resources. settings is loaded by NorSettingActivity through
 * addPreferencesFromResource.
 */
public final class R$xml {
    public static final int analog_appwidget_1x1=0x7f040000;
    public static final int analog_appwidget_2x2=0x7f040001;
    public static final int settings=0x7f040002;
    public static final int wallpaper=0x7f040003;
}
