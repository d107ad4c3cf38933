/* Stand-in for the AdMob SDK's interstitial ad: there is no ad server here, so no ad is ever loaded or shown. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
		// No ad server to name the unit to.
	}

	public void loadAd(AdRequest pAdRequest) {
		// No ad server: the request is accepted and nothing loads.
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		// Nothing is loaded, so nothing is shown.
	}
}
