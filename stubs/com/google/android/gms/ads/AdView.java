/* Stand-in for the AdMob SDK's banner view: there is no ad server here, so no ad ever loads and the view stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context pContext) {
		super(pContext);
	}

	public void setAdSize(AdSize pAdSize) {
		// No ad is ever shown, so its size is not kept.
	}

	public void setAdUnitId(String pAdUnitId) {
		// No ad server to name the unit to.
	}

	public void loadAd(AdRequest pAdRequest) {
		// No ad server: the request is accepted and nothing loads.
	}
}
