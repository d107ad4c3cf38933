/*
 * Calls ResourcesManager's region, pack, audio and font loaders on the game's own assets after a
 * real launch. For each region it checks the place and size in its texture, and that the texture
 * was loaded. Game's particle, HUD and banner helpers are checked the same way, by reading the
 * engine's objects back.
 */
package com.norrerel.kids.pets.doctor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.norrerel.kids.pets.doctor.manager.ResourcesManager;
import com.norrerel.kids.pets.doctor.spritetouch.GameSprite;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

/** ResourcesManager's loaders on the game's assets (numbers from the packs' XML) and Game's helpers, after launch. */
public class LoadersTest extends GameTestBase {
	private static final String MENU = "gfx/menu_screen/", XML = "menu_screen.xml";

	private static ResourcesManager rm() {
		return ResourcesManager.getInstance();
	}

	/** The region lies at x,y with size w,h on a texture that is loaded. */
	private void assertRegion(ITextureRegion region, float x, float y, float w, float h) {
		// Only plain TextureRegions fit this cast, and positions are compared exactly.
		TextureRegion r = (TextureRegion) region;
		assertArrayEquals(new float[]{x, y, w, h},
				new float[]{r.getTextureX(), r.getTextureY(), r.getWidth(), r.getHeight()}, 0);
		// TextureManager.loadTexture returns false when the texture is already managed, so true
		// means the loader never loaded it.
		assertFalse("texture not loaded", game.getTextureManager().loadTexture(r.getTexture()));
	}

	/** "1" for each loaded entry, "0" for each null one. */
	private static String loaded(Object[] entries) {
		StringBuilder s = new StringBuilder();
		// For {music, null, null} this gives "100".
		for (Object e : entries)
			s.append(e == null ? 0 : 1);
		return s.toString();
	}

	@Test
	public void animatedRegionTakesListedIndicesOrACount() {
		// Mode 0 takes the listed pack regions in the listed order: region 6 becomes tile 0 and
		// region 2 becomes tile 1.
		TiledTextureRegion listed = rm().getAnimatedRegion(MENU, XML, new int[]{6, 2}, 0);
		assertEquals(2, listed.getTileCount());
		assertRegion(listed.getTextureRegion(0), 788, 482, 120, 100);
		assertRegion(listed.getTextureRegion(1), 0, 482, 420, 122);
		// Any other mode is a count from region 0; the index array is ignored.
		TiledTextureRegion counted = rm().getAnimatedRegion(MENU, XML, new int[]{6}, 3);
		assertEquals(3, counted.getTileCount());
		assertRegion(counted.getTextureRegion(0), 0, 0, 800, 480);
		assertRegion(counted.getTextureRegion(1), 802, 0, 32, 32);
		// Region 2 has the same place in both calls, so both modes read the same pack.
		assertRegion(counted.getTextureRegion(2), 0, 482, 420, 122);
	}

	@Test
	public void packArraysFollowIndexOrderOrTakeTheFirstN() {
		// The array follows the index order, not the pack's: region 3 comes first.
		TextureRegion[] picked = rm().loadResource("gfx/dialog/", "dialog.xml", new int[]{3, 0});
		assertEquals(2, picked.length);
		assertRegion(picked[0], 326, 254, 160, 64);
		assertRegion(picked[1], 0, 0, 160, 64);
		TextureRegion[] all = rm().loadEntireResource("gfx/final_screen/", "helping_img.xml", 8);
		assertEquals(8, all.length);
		for (int i = 0; i < 8; i++)
			assertRegion(all[i], i % 4 * 128, i / 4 * 102, 126, 100);
	}

	@Test
	public void simpleAndTiledRegionsTakeTheImage() {
		assertRegion(rm().getSimpleRegion(800, 480, "gfx/splash_screen/splash_bg.png"), 0, 0, 800, 480);
		// black_img.png is 32x28: 2x2 equal tiles, row by row.
		TiledTextureRegion tiles = rm().getTiledRegion(64, 64, "gfx/splash_screen/black_img.png", 2, 2);
		assertEquals(4, tiles.getTileCount());
		for (int i = 0; i < 4; i++)
			assertRegion(tiles.getTextureRegion(i), i % 2 * 16, i / 2 * 14, 16, 14);
	}

	@Test
	public void audioArraysStopAtAMissingFile() {
		String[] files = {"click.ogg", "none.ogg", "themeSound.ogg"};
		// The entry after the missing one stays null as well: an array holds loaded entries only
		// up to the first failure.
		assertEquals("100", loaded(rm().loadMusicResource(files)));
		assertEquals("100", loaded(rm().loadSoundResource(files)));
	}

	/** The game has no font asset: the tests bring one; a missing one fails out of loadFont. */
	@Test
	public void loadFontReadsAFontAssetAndFailsOnAMissingOne() {
		assertNotNull(rm().loadFont("font/NotoMono-Regular.ttf", 5));
		assertThrows(RuntimeException.class, () -> rm().loadFont("font/none.ttf", 5));
	}

	/** The emitter starts at -300 % / 5 % of the screen until setParticlePos moves it. */
	@Test
	public void particleSystemEmitsFromWhereItIsSet() {
		TextureRegion particle = game.initializeParticleSystem("gfx/splash_screen/particle_point.png");
		assertEquals(16, particle.getWidth(), 0);
		BatchedSpriteParticleSystem system = game.particleSystem(1, 10, 20, 0.125f, 0.25f, particle, 0, 0);
		PointParticleEmitter emitter = (PointParticleEmitter) system.getParticleEmitter();
		// -300 % of the 800 width is -2400, and 5 % of the 480 height is 24.
		assertArrayEquals(new float[]{-2400, 24}, new float[]{emitter.getCenterX(), emitter.getCenterY()}, 0);
		game.setParticlePos(100, 200);
		assertArrayEquals(new float[]{100, 200}, new float[]{emitter.getCenterX(), emitter.getCenterY()}, 0);
	}

	@Test
	public void clearHudEmptiesItOnTheUpdateThread() {
		HUD hud = game.getHud();
		GameSprite sprite = game.getSimpleSprite(0, 0, game.getParticleRegion());
		hud.attachChild(sprite);
		hud.registerTouchArea(sprite);
		game.clearHud();
		// clearHud only posts the removal, so the sprite stays attached until the update thread
		// runs within the next 0.1 s, which also drops its touch area.
		assertEquals(1, hud.getChildCount());
		advance(0.1);
		assertEquals(0, hud.getChildCount());
		assertTrue(hud.getTouchAreas().isEmpty());
	}

	@Test
	public void bannerHidesAndShows() {
		// The banner layout's first child is the view that the two helpers hide and show.
		View banner = ((ViewGroup) game.findViewById(R.id.lay_admob_banner)).getChildAt(0);
		game.invisibleAdmob();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		game.visibleAdmob();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
