/* Stand-in for AndEngine (GLES2) HUD. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
