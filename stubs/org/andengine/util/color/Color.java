/* Stand-in for AndEngine: only the packed colour the game uses. */
package org.andengine.util.color;

public class Color {
	public static final int BLACK_ARGB_PACKED_INT = 0xFF000000;
}
