/*
 * Fixed ids of the array resources, loaded through getResources().
 */
package com.selreza.simpleclock;

public final class R$array {
    public static final int BgTitle_list_preference=0x7f050000;
    public static final int BgValue_list_preference=0x7f050001;
    public static final int clockTitle_list_preference=0x7f050002;
    public static final int clockValue_list_preference=0x7f050003;
}
