/*
 * Ids of the activity margin dimension resources.
 */
package com.selreza.simpleclock;

public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f070000;
    public static final int activity_vertical_margin=0x7f070001;
}
