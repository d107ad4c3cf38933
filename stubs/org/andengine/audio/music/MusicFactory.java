/* Stand-in for AndEngine: makes a Music once its asset opens. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		MusicFactory.sAssetBasePath = pAssetBasePath;
	}

	/**
	 * Ignores the manager, unlike AndEngine, which registers each Music with it.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(MusicFactory.sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
