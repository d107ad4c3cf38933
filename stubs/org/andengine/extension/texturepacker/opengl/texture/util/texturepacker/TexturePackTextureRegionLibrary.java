/* Stand-in for AndEngine's TexturePacker extension: a texture pack's regions by id. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackerTextureRegion> mRegions = new HashMap<>();

	void put(TexturePackerTextureRegion pRegion) {
		mRegions.put(pRegion.getId(), pRegion);
	}

	public TexturePackerTextureRegion get(int pID) {
		return mRegions.get(pID);
	}
}
