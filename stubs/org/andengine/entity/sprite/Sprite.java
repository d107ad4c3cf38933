/* Stand-in for AndEngine (GLES2) Sprite: nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		// Nothing is drawn, so the region is not kept.
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }

	/** Whether the scene point lies on the transformed rectangle; visibility and alpha do not matter. */
	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** Whether the two transformed rectangles overlap (separating axis test); a sprite scaled to 0 collides with nothing. */
	public boolean collidesWith(Sprite pOtherSprite) {
		float[] corners = getSceneCorners(), otherCorners = pOtherSprite.getSceneCorners();
		return corners != null && otherCorners != null && !separates(corners, otherCorners) && !separates(otherCorners, corners);
	}

	/** x0, y0 .. x3, y3 round the rectangle in scene coordinates; null when flattened. */
	private float[] getSceneCorners() {
		float[] m = getLocalToSceneTransformation();
		if (m[0] * m[3] - m[1] * m[2] == 0) {
			return null;
		}
		float[] corners = new float[8];
		for (int i = 0; i < 4; i++) {
			float x = (i == 1 || i == 2) ? mWidth : 0, y = (i >= 2) ? mHeight : 0;
			corners[2 * i] = m[0] * x + m[2] * y + m[4];
			corners[2 * i + 1] = m[1] * x + m[3] * y + m[5];
		}
		return corners;
	}

	/** Whether an edge normal of quad pA splits the projections of pA and pB. */
	private static boolean separates(float[] pA, float[] pB) {
		for (int i = 0; i < 4; i++) {
			int j = (i + 1) % 4;
			float nx = pA[2 * i + 1] - pA[2 * j + 1], ny = pA[2 * j] - pA[2 * i];
			float minA = Float.POSITIVE_INFINITY, maxA = Float.NEGATIVE_INFINITY, minB = minA, maxB = maxA;
			for (int k = 0; k < 4; k++) {
				float a = nx * pA[2 * k] + ny * pA[2 * k + 1], b = nx * pB[2 * k] + ny * pB[2 * k + 1];
				minA = Math.min(minA, a);
				maxA = Math.max(maxA, a);
				minB = Math.min(minB, b);
				maxB = Math.max(maxB, b);
			}
			if (maxA < minB || maxB < minA) {
				return true;
			}
		}
		return false;
	}
}
