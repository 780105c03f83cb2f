package com.selreza.simpleclock;

/**
 * AdView holds the attribute ids in index order. Each AdView_* constant is a position in that
 * array: AdView_animation = 2 picks 0x7f010002, the same value as R$attr.animation.
 */
public final class R$styleable {
    public static final int[] AdView={
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
        0x7f010004
    };
    public static final int AdView_animation=2;
    public static final int AdView_banner_type=1;
    public static final int AdView_canShowMR=4;
    public static final int AdView_placementType=3;
    public static final int AdView_test_mode=0;
}
