package com.norrerel.kids.pets.doctor;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norrerel.kids.pets.doctor.bgwork.AsyncTaskLoader;
import com.norrerel.kids.pets.doctor.interfaces.IAsyncCallback;
import com.norrerel.kids.pets.doctor.manager.ResourcesManager;
import com.norrerel.kids.pets.doctor.manager.SceneManager;
import com.norrerel.kids.pets.doctor.scene.GameScene;
import com.norrerel.kids.pets.doctor.scene.MenuScene;
import com.norrerel.kids.pets.doctor.scene.SplashScene;
import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;
import com.norrerel.kids.pets.doctor.spritetouch.GameSprite;
import com.startapp.android.publish.StartAppAd;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

/**
 * Activity hosting the engine. Its single instance is published through getGameInstance once
 * onCreateEngineOptions has run.
 */
public class Game extends SimpleLayoutGameActivity {
	/**Instance of the current class*/
	private static Game instance ;
	/**Width of the screen*/
	private static int screenWidth;
	/**Height of the screen*/
	private static int screenHeight;
	/**Heads up display for the game*/
	private HUD hud;
	/**Camera*/
	public ZoomCamera m_Camera;
	/**Resource for the splash screen*/
	private TextureRegion[] splashResourceRegion;
	/**Transparent (black) image resource*/
	private TiledTextureRegion transImgRegion;
	/**Dialog image resource*/
	private TiledTextureRegion dialogRegion;
	/**Emitter for the particle effect*/
	private PointParticleEmitter particleEmitter;
	/**particle for the particle effect*/
	private TextureRegion particleRegion;
	/**Game GameScene*/
	private GameScene gameScreen;
	/**Menu Scene*/
	private MenuScene menuScreen;
	/**Information of the saved data*/
	private SharedPreferences saveData;
	/**For editing data into file*/
	private SharedPreferences.Editor editData;
	/**for admob*/
	private InterstitialAd adMobInterstitial;
	/**for admob*/
	private AdView adViewAdMobBanner;
	/**theme music of the game.*/
	private Music[] music;
	/**sound of the game.*/
	private Sound[] sound; 
	/**Image view for eat*/
	private ImageView viewForEat;
	/**to show the final end screen images*/
	private TiledTextureRegion helpingImgsRegion;
	/**StartApp Ad*/
	private  StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Methods for getting the Game class  instance
	 * 
	 * @return GameActivity
	 */
	public static Game getGameInstance() {
		return Game.instance;
	}
	@Override
	public EngineOptions onCreateEngineOptions() {
		
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		//Game instance
		instance = this;
		// Must run before setEngineAndCamera, which sizes the camera from screenWidth and
		// screenHeight.
		initliazeVariable();
		return setEngineAndCamera();
	}
	/**
	 * Method for initializing variable
	 */
	private void initliazeVariable() {
		// Fixed virtual resolution. All getSize percentages scale against these values, and
		// FillResolutionPolicy stretches them to the device.
		screenWidth = 800;
		screenHeight = 480;
		
		hud = new HUD();
		 runOnUiThread(new Runnable() {
        		@Override
        		public void run() {
        			// Created on the UI thread so it posts to the main looper. The field stays
        			// null until this runnable has run.
        			handler = new Handler();
        		}
        	});
	}
	
	protected Handler handler;
	/**
	 * May return null if called before the runnable in initliazeVariable has run.
	 */
	public Handler getGameHandler(){
	return handler;
	}
	/**
	 * Method for setting engine and the camera view
	 */
	private EngineOptions setEngineAndCamera() {
		m_Camera = new ZoomCamera(0,0, screenWidth, screenHeight);
		m_Camera.setHUD(hud);
		m_Camera.setBoundsEnabled(true);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,new FillResolutionPolicy(),m_Camera);
		// Music and sound loaders in onCreateResources need these managers enabled here.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}
	@Override
	public void onCreateResources() {
		//Prepare the manager for loading resource
		ResourcesManager.prepareManager(mEngine,this, m_Camera,getVertexBufferObjectManager());
		//For asset loading screen
		loadGameAsset(0.01f);
		particleRegion = initializeParticleSystem("gfx/splash_screen/particle_point.png");
		// Rewrites soundInfo to 0 every time resources are created, so onResumeGame plays music on
		// each fresh start.
		saveData();
		setSplashResourceRegion(new TextureRegion[]{
				//For Background	
				getResourceManager().getSimpleRegion(800, 480, "gfx/splash_screen/splash_bg.png"),
		});
		transImgRegion = getResourceManager().getTiledRegion(32, 28, "gfx/splash_screen/black_img.png", 1, 1);
		dialogRegion=getResourceManager().getAnimatedRegion("gfx/dialog/", "dialog.xml", new int[1], 4);
		helpingImgsRegion=getResourceManager().getAnimatedRegion("gfx/final_screen/", "helping_img.xml", new int[1], 8);
		// Works only because the layout from getLayoutID is already set; otherwise this would be
		// null.
		setViewForEat(findViewById(R.id.image_for_eat));
		// Index 0 is the theme that onPauseGame and onResumeGame pause and play.
		setMusic(getResourceManager().loadMusicResource(new String[]{"themeSound.ogg"})); 
		setSound(getResourceManager().loadSoundResource(new String[]{"click.ogg"}));
	}
	/**
	 * @return The final screen helping img resource.
	 */
	public TiledTextureRegion getHelpingImgsResource() {
		return helpingImgsRegion;
	}
	/**
	 * @return Transparent resource.
	 */
	public TiledTextureRegion getTransparentResource() {
		return transImgRegion;
	}
	
	/**
	 * @return Dialog resource.
	 */
	public TiledTextureRegion getDialogResource(){
		return dialogRegion;
	}
	/**
	 *
	 * @return The resources manager
	 */
	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}
	
	/**get the particle image for particle system.*/
	public TextureRegion getParticleRegion() {
		return particleRegion;
	}
	/** set music of the game
	 * @param music theme music of the game.
	 */
	public void setMusic(Music[] music) {
		this.music = music;
	}
	/** get music of the game
	 * @return theme music of the game.
	 */
	public Music[] getMusic(){
		return music;
	}
	/** set sound of the game
	 * @param sound click sound of the game.
	 */
	public void setSound(Sound[] sound) {
		this.sound = sound;
	}
	/** get sound of the game
	 * @return click sound of the game.
	 */
	public Sound[] getSound(){
		return sound;
	}
	public ImageView getViewForEat() {
		return viewForEat;
	}
	private void setViewForEat(ImageView viewForEat) {
		this.viewForEat = viewForEat;
	}
	@Override
	public Scene onCreateScene() {
		// The splash is the first scene shown, while menu and game resources load later.
		SplashScene splashScene = new SplashScene();
		splashScene.createResource();
		splashScene.createScene();
		return splashScene;
	}
	/**
	 * Method for doing the work required to load asset
	 */
	private void loadGameAsset(final float delay) {
		/**Method to do the work when execution finish*/
		final IAsyncCallback callback = new IAsyncCallback(){
			
			@Override
			public void workToDo() {
				// Scene resources are built on the engine's update thread after the given delay,
				// not inside the async task. So getMenuScene and getGameScene return null until
				// this timer fires.
				mEngine.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
					
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
				    // Unregistering makes the timer fire only once; otherwise the scenes would be
				    // rebuilt every delay seconds.
				    mEngine.unregisterUpdateHandler(pTimerHandler);
				    //call when all resource are loaded.
					menuScreenResource();
				    gameScreenResource();
					}
				}));
			}
			
			@Override
			public void onComplete() {
			}
		};
		
		//starting the task
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// AsyncTask must be executed from the UI thread, hence the runOnUiThread hop.
				new AsyncTaskLoader().execute(callback);
			}
		});
	}
	/**
	 * Method for game gameScreen resource creation
	 */
	private void gameScreenResource() {
		gameScreen = new GameScene();
		gameScreen.createResource();
	}
	/**
	 * Method for getting the gameScreen
	 */
	public GameScene getGameScene() {
		return gameScreen;
	}
	/**
	 * Method for menu screen creation
	 */
	private void menuScreenResource() {
		menuScreen = new MenuScene();
		menuScreen.createResource();
	}
	/**
	 * Methods for getting Menu Scene.
	 * @return MenuScene
	 */
	public MenuScene getMenuScene() {
		return menuScreen;
	}
	/**
	 * For getting splash resource region
	 * @return splashResourceRegion
	 */
	public TextureRegion[] getSplashResourceRegion() {
		return splashResourceRegion;
	}
	/**
	 * For setting the splash resource region
	 * @param splashResource
	 */
	private void setSplashResourceRegion(TextureRegion[] splashResource) {
		this.splashResourceRegion = splashResource;
	}
	/**
	 * This method saves the default sound preference to the file.
	 */
	private void saveData() {
		// Private preferences file "Data". commit() writes synchronously, and its result is not
		// checked.
		saveData = getSharedPreferences("Data",MODE_PRIVATE);
		editData = saveData.edit();
		editData.putInt("soundInfo", 0);
		editData.commit();
	}
	/**
	 * It returns the data stored in shared preferences
	 * @return
	 */
	public SharedPreferences getSharedPreferences() {
		return saveData;
	}
	/**
	 * For updating data
	 */
	public SharedPreferences.Editor getEditor() {
		return editData;
	}
	/**
	 * For getting HUD of the current camera
	 */
	public HUD getHud() {
		return hud;
	}
	/**
	 * clear hud of the camera
	 */
	public void clearHud() {
		// Clearing on the update thread keeps the HUD from changing while the engine is iterating
		// it.
		runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				getHud().clearTouchAreas();
				getHud().clearEntityModifiers();
				getHud().detachChildren();
			}
		});
		
	}
	/**
	 * Method for getting the actual width and height
	 * @param sizeType
	 * <br>w-width
	 * <br>h-height
	 * @param percent
	 * @return
	 */
	public  float getSize(String sizeType,float percent){
		float value;
		// Any sizeType other than "w" is treated as height. Percent is of the 800x480 space, so
		// getSize("w",50) is 400 and getSize("h",50) is 240; negative or over-100 values land
		// off-screen.
		if(sizeType.equals("w"))
			value=percent/100f*screenWidth;
		else 
			value=percent/100f*screenHeight;
			
		return value;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			startAppAd.onBackPressed();
			showStartAp();
			// No current scene while the splash is still being set; then back only triggers the
			// StartApp ad.
			if(getSceneManager().getCurrentScene() != null){
				if(getSceneManager().getCurrentScene().equals(getMenuScene())){
					getMenuScene().appearDialog();
				}else if(getSceneManager().getCurrentScene().equals(getGameScene())){
				getGameScene().appearDialog();
				}
			}
		
		}
		// The key event is never reported as handled.
		return false;
	}
	/**
	 * For getting the scene manager
	 * @return
	 */
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	@Override
	protected int getLayoutID() {
		return R.layout.xml_file;
	}
	@Override
	protected int getRenderSurfaceViewID() {
		// Runs during content-view setup, when lay_admob_banner already exists for the banner to
		// attach to.
		loadAdMobLatest();
		startAppAd = new StartAppAd(this);
		return R.id.xmllayoutRenderSurfaceView;
	}
	/**
	 * It load the admob banner and intersial.
	 */
	private void loadAdMobLatest() {                                        
	    // Create an ad.
	    adViewAdMobBanner = new AdView(this);
	    adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
	    adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER); 
	    adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id));
	    
	    RelativeLayout adViewAdMobBannerLayout = findViewById(R.id.lay_admob_banner);
	    adViewAdMobBannerLayout.addView(adViewAdMobBanner);
	                  // Start loading the ad.
	    adViewAdMobBanner.loadAd(new AdRequest.Builder().build());
	        //For setting interstial Ad
	    adMobInterstitial = new InterstitialAd(this);    adMobInterstitial.setAdUnitId(getString(R.string.add_mob_intersial_id));
	}                           
	/**
	 * Methods to show  admob intersial Ad.
	 */
	public void admobInterstial() { 
    runOnUiThread(new Runnable() {
        @Override
        public void run() {
            if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
            }
            else {
                    // With no ad ready, a new request is started before show() is called.
                    adMobInterstitial.loadAd(new AdRequest.Builder().build());
                    adMobInterstitial.show();       
            }
    }
    });                          
	}                    
	/**
	 * Methods to hide admob banner Ad.
	 */
	public void invisibleAdmob() {
	    runOnUiThread(new Runnable() {
	        public void run() {
	                                 // INVISIBLE keeps the banner's layout space, so the render
	                                 // view does not resize.
	                                 adViewAdMobBanner.setVisibility(View.INVISIBLE);
	        }
	    });
	}
	public void visibleAdmob() {
	    runOnUiThread(new Runnable() {
	        public void run() {
	                                   adViewAdMobBanner.setVisibility(View.VISIBLE);
	        }
	    });
	}
	@Override
	public synchronized void onPauseGame() {
		// Assumes onCreateResources has loaded music, with the theme at index 0.
		super.onPauseGame();
		/** To stop the music when application goes in background*/
        getMusic()[0].pause(); 
	}
	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		/** To start the music when whenever application gets focus
            and sound off is not on*/
        if(getSharedPreferences().getInt("soundInfo", 0)!=1){
        getEngine().getSoundManager().setMasterVolume(0.1f);
        getEngine().getMusicManager().setMasterVolume(0.1f);
        // Engine volumes multiply, so the theme plays at 0.5 × 0.1 = 0.05 of full volume.
        getMusic()[0].setVolume(.5f);
        getMusic()[0].play();
        getMusic()[0].setLooping(true);
        }
	}
	public ZoomCamera getCamera(){
		return m_Camera;
	}
	public TextureRegion initializeParticleSystem(final String imgPath) {
		
		 // One 512x512 atlas holds only this particle image. If the build fails, the error is
		 // printed and the unbuilt region is still returned.
		 BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		 TextureRegion region = BitmapTextureAtlasTextureRegionFactory
	      .createFromAsset(atlas, this, imgPath);
	        try {
	            // Border spacing 0, source spacing 1, source padding 1.
	            atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
	            atlas.load();
	        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	            e.printStackTrace();
	        }
	    return region;
}
	public void setParticlePos(final float xPos,final float yPos) {
		// Only valid after particleSystem() has created the emitter; before that particleEmitter
		// is null.
		particleEmitter.setCenter(xPos, yPos);	
	}
		 
		 public BatchedSpriteParticleSystem particleSystem(final float delay, final float length ,
				 final int particleCount, final float fromScale,final float toScale,TextureRegion textureRegion, 
				 final float rotationX,final float rotationY) {
				// The emitter starts far off-screen at (-2400, 24) until setParticlePos moves it.
				particleEmitter = new PointParticleEmitter(getSize("w",-300), getSize("h",5));
				
				// Spawns between 10 and 50 particles per second, capped at particleCount alive at
				// once.
				BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(particleEmitter, 10, 50,
				particleCount, textureRegion, getVertexBufferObjectManager());
				
				float particlesMinLength=getSize("h",1f);
				
				float particlesMaxLength=getSize("h",length);
				// The four values are min and max X acceleration, then min and max Y. So rotationX
				// and rotationY bound the X range, and Y runs from 1% of height up to length%
				// (length 10 gives 4.8 to 48).
				particleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(rotationX,rotationY,
						particlesMinLength, particlesMaxLength));
				// Scale runs over the first 5 seconds of a particle's life. The scales are percent
				// of width, so fromScale 0.125 gives a factor of 1.0 and 0.25 gives 2.0.
				particleSystem.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0, 5, 
						getSize("w",fromScale), getSize("w",toScale)));
				particleSystem.setParticlesSpawnEnabled(true);
				// Particles live exactly delay seconds.
				ExpireParticleInitializer<UncoloredSprite> expire =new ExpireParticleInitializer<UncoloredSprite>(delay);
				expire.setLifeTime(delay);
				particleSystem.addParticleInitializer(expire);
		 		return particleSystem;
			}

		/**
		 * @param xPos
		 * @param yPos
		 * @param width
		 * @param height
		 * @param commonSimpleRegion
		 * @return GameSprite
		 */
		public GameSprite getSimpleSprite(float xPos,float yPos,float width,float height,TextureRegion commonSimpleRegion ) {
			 // Position and size are all percentages of the virtual screen.
			 return new GameSprite(getSize("w",xPos), getSize("h",yPos),getSize("w",width),getSize("h",height), commonSimpleRegion, getVertexBufferObjectManager());
		}
		
		/**
		 * @param xPos
		 * @param yPos
		 * @param commonSimpleRegion
		 * @return GameSprite
		 */
		public GameSprite getSimpleSprite(float xPos,float yPos,TextureRegion commonSimpleRegion ) {
			 return new GameSprite(getSize("w",xPos), getSize("h",yPos), commonSimpleRegion, getVertexBufferObjectManager());
		}
		
		/**
		 * For creating animated sprite
		 * @param xPos
		 * @param yPos
		 * @param commonAnimatedRegion
		 * @return GameAnimatedSprite
		 */
		public GameAnimatedSprite getAnimatedSprite(int regionId,float xPos,float yPos,TiledTextureRegion commonAnimatedRegion ) {
			// Position is in percent, but size is the pixel size of tile regionId, unscaled.
			return new GameAnimatedSprite(getSize("w",xPos), getSize("h",yPos),commonAnimatedRegion.getWidth(regionId) ,commonAnimatedRegion.getHeight(regionId),commonAnimatedRegion, getVertexBufferObjectManager());
		}
		
		/**
		 * For creating animated sprite
		 * @param xPos
		 * @param yPos
		 * @param commonAnimatedRegion
		 * @return GameAnimatedSprite
		 */
		public GameAnimatedSprite getAnimatedSprite(float xPos,float yPos,float width,float height,ITiledTextureRegion commonAnimatedRegion ) {
			return new GameAnimatedSprite(getSize("w",xPos), getSize("h",yPos),getSize("w",width) ,getSize("h",height),commonAnimatedRegion, getVertexBufferObjectManager());
		}

		/**
		 * For loading the StartApp Ad
		 */
		public void showStartAp() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					startAppAd.loadAd();
				}
			});
		}
	
	

}
