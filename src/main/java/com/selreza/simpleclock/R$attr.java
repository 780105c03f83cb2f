/*
 * Ids of custom attributes. R$styleable.AdView lists the same five ids.
 */
package com.selreza.simpleclock;

public final class R$attr {
    public static final int animation=0x7f010002;
    public static final int banner_type=0x7f010001;
    public static final int canShowMR=0x7f010004;
    public static final int placementType=0x7f010003;
    public static final int test_mode=0x7f010000;
}
