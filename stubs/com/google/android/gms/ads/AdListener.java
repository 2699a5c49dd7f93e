// Stand-in for the Google Mobile Ads SDK (no ad network here): the members this app calls, nothing more.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
