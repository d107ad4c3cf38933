/* Stand-in for the StartApp SDK's ad: there is no ad server here, so no ad is ever loaded or shown. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context pContext) {
	}

	public static void init(Context pContext, String pDeveloperId, String pAppId) {
		// No ad server to register with.
	}

	public void loadAd() {
		// No ad server: the request is accepted and nothing loads.
	}

	public void onBackPressed() {
		// No ad is loaded, so none is shown on back.
	}
}
