/* Stand-in for AndEngine's TexturePacker extension: reads a pack's XML asset; its sheet must exist and fit. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.InputStream;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.xmlpull.v1.XmlPullParser;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws TexturePackParseException {
		try(InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			BitmapTextureAtlas texture = null;
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for(int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if(event == XmlPullParser.START_TAG && "texture".equals(parser.getName())) {
					texture = new BitmapTextureAtlas(mTextureManager, intAttribute(parser, "width"), intAttribute(parser, "height"), TextureOptions.BILINEAR);
					// Only the sheet's PNG header is read, to check that it fits the texture size,
					// and no bitmap is decoded or loaded, unlike AndEngine.
					BitmapTextureAtlasTextureRegionFactory.getImageSize(pAssetManager, mAssetBasePath + parser.getAttributeValue(null, "file"), texture, 0, 0);
				} else if(event == XmlPullParser.START_TAG && "textureregion".equals(parser.getName())) {
					// Only position, size and id are read, so other region data AndEngine keeps,
					// such as rotation or trimming, is ignored.
					library.put(new TexturePackerTextureRegion(texture, intAttribute(parser, "x"), intAttribute(parser, "y"), intAttribute(parser, "width"),
							intAttribute(parser, "height"), intAttribute(parser, "id")));
				}
			}
			return new TexturePack(texture, library);
		} catch (Exception e) {
			throw new TexturePackParseException(e);
		}
	}

	private static int intAttribute(XmlPullParser pParser, String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
