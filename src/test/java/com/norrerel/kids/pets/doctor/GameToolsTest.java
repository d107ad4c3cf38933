/*
 * Checks the game scene's eight tools on the pet's patches. Tapping an icon raises one tool and
 * its help image. Dragging the tool, or a part carried with it, over a patch then fades, shrinks
 * or shows that patch. Tools are reached by reflection and steered by raw touches so that a chosen
 * part lands on a target's centre, with waits on the looper clock for each effect.
 */
package com.norrerel.kids.pets.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.norrerel.kids.pets.doctor.scene.GameScene;
import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;

/** The game scene's icons and eight treatment tools. */
public class GameToolsTest extends GameTestBase {
	private GameScene scene;

	@Before
	public void start() {
		toGame();
		scene = game.getGameScene();
	}

	private <T> T sceneField(String name) {
		return field(scene, name);
	}

	/** Taps tool icon i and lets the tool slide up. */
	private GameAnimatedSprite pick(int i, String tool) {
		tap(this.<GameAnimatedSprite[]>sceneField("icon")[i]);
		advance(1.5);
		return sceneField(tool);
	}

	/** The centre in scene space, through every parent's transform. */
	private static float[] mid(Sprite s) {
		// m is read as the affine {a, b, c, d, tx, ty}, so x = a*w + c*h + tx: an unscaled 40x30
		// sprite at scene offset (110, 20) gives (130, 35). Unlike centre() in the base, scaled or
		// rotated parents count.
		float[] m = s.getLocalToSceneTransformation();
		float w = s.getWidth() / 2, h = s.getHeight() / 2;
		return new float[]{m[0] * w + m[2] * h + m[4], m[1] * w + m[3] * h + m[5]};
	}

	/** Takes the tool and moves it so its part's centre sits on each target's centre in turn (two moves each: the laser's light trails one). */
	private void over(Sprite tool, Sprite part, Sprite... targets) {
		float[] c = mid(tool);
		// Presses the tool at its centre and moves twice on the spot before the part is measured.
		drag(tool, c[0], c[1], c[0], c[1]);
		float[] p = mid(part);
		for (Sprite t : targets) {
			float[] m = mid(t);
			for (int k = 0; k < 2; k++) {
				// The finger moves by the gap from part to target, taking the tool along one to
				// one. With tool centre (400, 300), part (420, 280) and target (100, 100), the
				// finger goes to (80, 120).
				touch(MotionEvent.ACTION_MOVE, c[0] + m[0] - p[0], c[1] + m[1] - p[1]);
				advance(0.1);
			}
		}
	}

	private void lift() {
		// The up lands at the top-left corner, off the tool; the tests still expect it to end the
		// drag, hiding the water and the light.
		touch(MotionEvent.ACTION_UP, 0, 0);
	}

	/** Lays soap on the patch with the sponge. */
	private void soap(Sprite patch) {
		GameAnimatedSprite sofa = pick(0, "sofa");
		// The sofa is both the tool held and the part laid on the patch.
		over(sofa, sofa, patch);
		lift();
		advance(1);
	}

	@Test
	public void iconTapShowsHelpAndSlidesOnlyItsTool() {
		pick(0, "sofa");
		GameAnimatedSprite tissue = pick(2, "tissue");
		GameAnimatedSprite[] help = sceneField("helpingImg");
		assertEquals(19, this.<GameAnimatedSprite[]>sceneField("icon")[2].getCurrentTileIndex());
		assertEquals(1, help[2].getScaleX(), 0);
		assertEquals(0, help[0].getScaleX(), 0);
		// Picking the tissue sends the sofa back: only the last tool picked stays up at 288, while
		// the others sit at 768, below the 480-high screen.
		assertEquals(288, tissue.getY(), 0.01);
		for (String t : new String[]{"sofa", "waterPipe", "injuryRemover", "noseInjuryRemover", "injection", "germKiller", "tubeTool"}) {
			assertEquals(t, 768, this.<Sprite>sceneField(t).getY(), 0.01);
		}
	}

	@Test
	public void spongeLaysSoapUpToPointSeven() {
		GameAnimatedSprite[] soup = sceneField("soupMixture");
		soap(soup[27]);
		// Two more seconds leave the alpha at 0.7, so laying soap stops there; other patches stay
		// clear.
		advance(2);
		assertEquals(0.7f, soup[27].getAlpha(), 0);
		assertEquals(0, soup[0].getAlpha(), 0);
	}

	@Test
	public void waterPipeWashesDirtAndSoapWhileDragged() {
		GameAnimatedSprite[] soup = sceneField("soupMixture"), dirt = sceneField("waterDirt");
		soap(soup[27]);
		GameAnimatedSprite water = sceneField("water");
		over(pick(1, "waterPipe"), water, dirt[26]);
		assertTrue(water.isVisible());
		advance(2);
		assertEquals(0, dirt[26].getAlpha(), 0);
		// The soap patch was never a target, yet washing dirt 26 clears it too.
		assertEquals(0, soup[27].getAlpha(), 0);
		lift();
		assertFalse(water.isVisible());
	}

	@Test
	public void tissueWipesBloodAndSoapAndDarkens() {
		GameAnimatedSprite[] soup = sceneField("soupMixture"), blood = sceneField("blood");
		soap(soup[27]);
		GameAnimatedSprite tissue = pick(2, "tissue");
		// The first wound's blood: the loop's pass for the second once cleared the darkening.
		over(tissue, tissue, blood[0]);
		advance(2);
		assertEquals(1, this.<Sprite>sceneField("dirtyTissue").getAlpha(), 0);
		assertEquals(0, blood[0].getAlpha(), 0);
		assertEquals(0, soup[27].getAlpha(), 0);
	}

	@Test
	public void laserLightClearsLaserDirt() {
		GameAnimatedSprite light = sceneField("machineLight");
		GameAnimatedSprite[] dirt = sceneField("laserDirt");
		over(pick(3, "injuryRemover"), light, dirt[1]);
		assertTrue(light.isVisible());
		advance(3);
		assertEquals(0, dirt[1].getAlpha(), 0);
		lift();
		assertFalse(light.isVisible());
	}

	@Test
	public void noseToolTipClearsSwelling() {
		GameAnimatedSprite[] swell = sceneField("swell");
		over(pick(4, "noseInjuryRemover"), sceneField("transImgForNoseInjuryRemover"), swell[1]);
		advance(3);
		assertEquals(0, swell[1].getAlpha(), 0);
	}

	@Test
	public void syringeOnMarkIsSwappedThenInjects() {
		GameAnimatedSprite syringe = pick(5, "injection"), onBody = sceneField("injectionOnBody"), mark = sceneField("injectionDirt");
		GameAnimatedSprite plunger = sceneField("injectionTailOnBody");
		over(syringe, syringe, mark);
		lift();
		assertFalse(syringe.isVisible());
		assertTrue(onBody.isVisible());
		pick(5, "injection"); // icon 5 does not answer
		assertFalse(syringe.isVisible());
		float y = plunger.getY();
		tap(onBody);
		advance(2.1);
		// Tapping the syringe on the body lowers the plunger's y by 24 within 2.1 s, clears the
		// mark and returns the loose syringe to 768.
		assertEquals(y - 24, plunger.getY(), 0.01);
		assertEquals(0.5f, this.<Sprite>sceneField("injectionMixtureOnBody").getAlpha(), 0);
		assertEquals(0, mark.getAlpha(), 0);
		assertEquals(768, syringe.getY(), 0.01);
		pick(5, "injection");
		assertTrue(syringe.isVisible());
		assertEquals(288, syringe.getY(), 0.01);
	}

	@Test
	public void germKillerShrinksGermAndMovesItAway() {
		GameAnimatedSprite[] germ = sceneField("germ");
		over(pick(6, "germKiller"), sceneField("transImgForKiller"), germ[1]);
		advance(1);
		assertEquals(0, germ[1].getScaleX(), 0);
		// The germ is shrunk to nothing and moved to x -800, one camera width left of the origin;
		// germ 0 is untouched.
		assertEquals(-800, germ[1].getX(), 0);
		assertEquals(1, germ[0].getScaleX(), 0);
	}

	@Test
	public void tubeShowsSpotsAndPlastersDropOnceAllFourShow() {
		GameAnimatedSprite tube = pick(7, "tubeTool"), tip = sceneField("transImgForTube");
		GameAnimatedSprite[] spot = sceneField("tubeDirt"), plaster = sceneField("sunnyPlast");
		over(tube, tip, spot[0], spot[1], spot[2]);
		lift();
		advance(2);
		for (int i = 0; i < 4; i++) {
			// Spot 3 was not passed over, so it stays hidden, yet all four keep alpha 1.
			assertEquals(i < 3, spot[i].isVisible());
			assertEquals(1, spot[i].getAlpha(), 0);
		}
		assertEquals(-595.2f, plaster[0].getY(), 0.01);
		over(tube, tip, spot[3]);
		lift();
		advance(1.5);
		for (GameAnimatedSprite s : spot) {
			assertEquals(0, s.getAlpha(), 0);
		}
		// Once the fourth spot shows, every spot fades out and the plasters drop into place within
		// 1.5 s.
		assertEquals(115.2f, plaster[0].getY(), 0.01);
		assertEquals(192, plaster[1].getY(), 0.01);
	}
}
