// Stand-in for the ad service's banner size: a named constant only.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
