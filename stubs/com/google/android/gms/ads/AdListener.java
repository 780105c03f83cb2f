// Stand-in for the ad service's listener: the callback the project's listeners override.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
