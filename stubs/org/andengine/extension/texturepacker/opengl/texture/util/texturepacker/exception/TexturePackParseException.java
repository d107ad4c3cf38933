/* Stand-in for AndEngine's TexturePacker extension: a texture pack that can't be read. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {
	public TexturePackParseException(Throwable pThrowable) {
		super(pThrowable);
	}
}
