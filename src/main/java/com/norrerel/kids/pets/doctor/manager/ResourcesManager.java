/*
 * Lazily created singleton that holds the engine, activity, camera and vertex buffer manager, and
 * turns asset files into texture regions, sounds, music and fonts. prepareManager must run before
 * any loader, because every loader reads the stored activity or engine. TexturePacker loaders go
 * through getTexturePack, which parses an XML atlas description and uploads its texture on every
 * call, with no caching. Bitmap loaders instead build a fresh atlas for each image, and the music
 * and sound loaders print an IOException and return the array with the unfilled slots null.
 */
package com.norrerel.kids.pets.doctor.manager;

import com.norrerel.kids.pets.doctor.Game;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class ResourcesManager {
	/**
	 * Created on the first getInstance call, without synchronization.
	 */
	private static ResourcesManager INSTANCE;

	private Engine engine;
	private Game activity;
	private Camera camera;
	private VertexBufferObjectManager vbom;

	/**
	 * Stores the four engine objects on the shared instance; until this runs, getGameEngine
	 * returns null and the loaders have nothing to load through.
	 */
	public static void prepareManager(Engine engine,Game activity,Camera camera,VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().setCamera(camera);
		getInstance().setVbom(vbom);
	}
	public Engine getGameEngine(){
		return getInstance().engine;
	}
	public static ResourcesManager getInstance() {
		return INSTANCE == null ? INSTANCE = new ResourcesManager() : INSTANCE;
	}
	/**
	 * Builds a tiled region whose tiles are atlas entries. allOrNot of 0 takes the entries listed
	 * in imageIndex, in that order; any other value ignores imageIndex and takes entries 0 to
	 * allOrNot-1. Example: MenuScene passes new int[1] and 7, giving tiles 0 through 6.
	 */
	public TiledTextureRegion getAnimatedRegion(String pathName,String xmlName,int []imageIndex, int allOrNot){
		TexturePack atlas =getTexturePack(pathName, xmlName);
		TexturePackTextureRegionLibrary texture=atlas.getTexturePackTextureRegionLibrary();
		if(allOrNot==0){
			TexturePackerTextureRegion region[]=new TexturePackerTextureRegion[imageIndex.length];
			for(int i=0;i<region.length;i++){
				region[i]=texture.get(imageIndex[i]);
			}
			return new TiledTextureRegion(atlas.getTexture(),region);	
		}else{
			TexturePackerTextureRegion region[]=new TexturePackerTextureRegion[allOrNot];
			for(int i=0;i<region.length;i++){
				region[i]=texture.get(i);
			}
			return new TiledTextureRegion(atlas.getTexture(),region);	
		}
		
	}
	/**
	 * Parses the TexturePacker XML from assets with pathName as the base path for its texture,
	 * then uploads the texture so its regions can be drawn; on any exception the stack trace is
	 * printed and null is returned.
	 */
	private TexturePack getTexturePack(String pathName, String xmlName) {
		TexturePack atlas = null;
		try {
			atlas = new TexturePackLoader(activity.getTextureManager(),pathName).loadFromAsset(activity.getAssets(), xmlName);
			atlas.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return atlas;
	}
	/**
	 * Output order follows the region array, so {3, 0} yields atlas entry 3 followed by entry 0.
	 */
	public TextureRegion[] loadResource(String pathName,String xmlName,int[]region){
		TexturePack atlas =getTexturePack(pathName, xmlName);
		
		TexturePackTextureRegionLibrary texture=atlas.getTexturePackTextureRegionLibrary();
		
		TextureRegion textureRegion[]=new TextureRegion[region.length];
		for(int i=0;i<textureRegion.length;i++){
			textureRegion[i]=texture.get(region[i]);
		}
		return textureRegion;
	}
	/**
	 * Takes atlas entries 0 through length-1 in index order; length 3 gives entries 0, 1 and 2.
	 */
	public TextureRegion[] loadEntireResource(String pathName,String xmlName,int length){
		TexturePack atlas =getTexturePack(pathName, xmlName);
		TexturePackTextureRegionLibrary texture=atlas.getTexturePackTextureRegionLibrary();
		
		TextureRegion textureRegion[]=new TextureRegion[length];
		for(int i=0;i<textureRegion.length;i++){
			textureRegion[i]=texture.get(i);
		}
		return textureRegion;		
	}
	/**
	 * Both music and sound read from the mfx/ asset folder. Slot i holds fileName[i]; when a file
	 * throws IOException the loop stops, so that slot and every later one stay null.
	 */
	public Music[]loadMusicResource(String fileName[]){
		// Initializing mfx...
		MusicFactory.setAssetBasePath("mfx/");
		Music[] music = new Music[fileName.length];
		try {
			for(int i=0;i<music.length;i++){
				music[i] = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity,fileName[i]);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		return music;
	}
	/**
	 * Same shape as loadMusicResource, but built through SoundFactory and the sound manager.
	 */
	public Sound[] loadSoundResource(String fileName[]){
		// Initializing sfx ...
		SoundFactory.setAssetBasePath("mfx/");
		Sound[] sound = new Sound[fileName.length];
		try {
			for(int i=0;i<sound.length;i++){
				sound[i] = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity,fileName[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sound;
	}
	/**
	 * Allocates a dedicated width by height bitmap atlas, loads it, and places the single image at
	 * the atlas origin.
	 */
	public TextureRegion getSimpleRegion(int width,int height,String fileName){
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width,
				height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonAtlas, activity, fileName, 0, 0);
	}
	/**
	 * Same single-image atlas, but the image is cut into col by row equal tiles; col 4 and row 2
	 * give 8 tiles.
	 */
	public TiledTextureRegion getTiledRegion(int width,int height,String fileName,int col,int row){
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width,
				height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, activity, fileName, 0,0, col, row);
	}
	/**
	 * Builds a 512 by 512 antialiased black font from the asset selectedFont, sized by
	 * activity.getSize with "w" and fontSize; load uploads it before it is returned.
	 */
	public  Font loadFont(String selectedFont,float fontSize) {
		Font mFont = FontFactory.createFromAsset(activity.getEngine().getFontManager(),
				activity.getEngine().getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				activity.getAssets(), selectedFont, activity.getSize("w", fontSize), true, Color.BLACK_ARGB_PACKED_INT);
		mFont.load();
		return mFont;
	}
	public Camera getCamera() {
		return camera;
	}
	public void setCamera(Camera camera) {
		this.camera = camera;
	}
	public VertexBufferObjectManager getVbom() {
		return vbom;
	}
	public void setVbom(VertexBufferObjectManager vbom) {
		this.vbom = vbom;
	}
}
