/*
 * Builds and runs the pet-doctor play screen. createResource fetches the texture regions, then
 * createScene builds a sprite tree: a background, a bottom bar, and the baby sprite with layers of
 * dirt, wounds and germs as its children. It also builds eight tool sprites parked at a common
 * spot, an icon bar, end buttons, help pictures and a hidden exit dialog. Touch input returns
 * through the SpriteClickHandler methods, keyed by the tag string each sprite gets in
 * performActionsOnSprite. Taps pick or park tools, drags move a tool and fade the dirt it collides
 * with, and stopDesireFunction halts those fades; save and share capture the screen to a PNG.
 */
package com.norrerel.kids.pets.doctor.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.norrerel.kids.pets.doctor.Game;
import com.norrerel.kids.pets.doctor.interfaces.SpriteClickHandler;
import com.norrerel.kids.pets.doctor.manager.ResourcesManager;
import com.norrerel.kids.pets.doctor.manager.SceneManager;
import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;
import com.norrerel.kids.pets.doctor.spritetouch.GameSprite;

import java.io.File;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseExponentialOut;

public class GameScene extends Scene implements SpriteClickHandler {

    /**
     * Sprite arrays filled by the builder methods, which fix their sizes (for example 51 waterDirt
     * and 60 soupMixture); the touch handlers loop over them by length.
     */
    private GameAnimatedSprite[] finalIcon, icon, blood, germ, swell, tubeDirt, helpingImg, soupMixture;
    private GameAnimatedSprite[] sunnyPlast, laserDirt, waterDirt;
    private GameAnimatedSprite arrow, bg, transImgnew, dialog;
    private GameAnimatedSprite sofa, water, waterPipe, tissue, injuryRemover, dirtyTissue, germKiller;
    private GameAnimatedSprite tubeTool, baby, lowerBar, injectionDirt, injection, machineLight, noseInjuryRemover;
    private GameAnimatedSprite injectionTail, injectionTailOnBody, injectionOther, injectionOtherOnBody;
    private GameAnimatedSprite yesButton, noButton, transImgForTube, transImgForKiller, transImgForNoseInjuryRemover;
    private GameAnimatedSprite injectionMixture, injectionOnBody, injectionMixtureOnBody;

    private TiledTextureRegion gameScreenRegion, soupRegion, helpingImgsRegion;
    private TiledTextureRegion transImgRegionnew, dialogRegion, finalButtonRegion, transImgRegion;

    /**
     * Set to the GameFun folder by makeDirectory; captureImage builds the picture path from it.
     */
    private File dogDoctorGame;
    /**
     * Guard flags for the save and share buttons; init clears them each time createScene runs.
     */
    private boolean saveButtonClick, shareButtonClick;
    private Game activity;
    /**
     * Assigned in createResource rather than a constructor, so getGameSceneInstance returns null
     * until createResource has run once.
     */
    private static GameScene instance;
    private Random random;

    public static GameScene getGameSceneInstance() {
        return instance;
    }

    /**
     * Must run before createScene, because the sprite builders read the regions set here. The last
     * argument of each animated region matches the frame indices used later: soup has 9, matching
     * random.nextInt(9); the play screen has 50, and the arrow uses frame 49; the end screen has
     * 6, covering the idle frames 0, 2, 4 and pressed frames 1, 3, 5 of the three end buttons.
     */
    public void createResource() {
        instance = this;
        activity = Game.getGameInstance();
        transImgRegionnew = activity.getTransparentResource();
        dialogRegion = activity.getDialogResource();
        soupRegion = getResourceManager().getAnimatedRegion("gfx/dog_doctor_screen/", "soup_mixture.xml", new int[]{0}, 9);
        gameScreenRegion = getResourceManager().getAnimatedRegion("gfx/dog_doctor_screen/", "game_screen.xml", new int[]{0}, 50);
        transImgRegion = getResourceManager().getTiledRegion(32, 28, "gfx/splash_screen/trans_img.png", 1, 1);
        finalButtonRegion = getResourceManager().getAnimatedRegion("gfx/final_screen/", "final_screen.xml", new int[]{0}, 6);
        helpingImgsRegion = activity.getHelpingImgsResource();
    }

    private ResourcesManager getResourceManager() {
        return ResourcesManager.getInstance();
    }

    /**
     * Returns the play-screen region loaded in createResource; it is null before that method runs.
     */
    public TiledTextureRegion getGameResource() {
        return gameScreenRegion;
    }

    /**
     * The call order is a chain of dependencies. Touch settings come first. baby comes before dirt
     * and tool, which attach children to it, and tool comes before transpImg, which attaches tips
     * to three tools. The rest follow drawing order, so the dialog, built last, sits above
     * everything. The interstitial ad request comes only after the scene is complete.
     */
    public void createScene() {
        actionsOnScene();
        makeDirectory();
        init();
        bg();
        lowerBar();
        baby();
        dirt();
        tool();
        transpImg();
        icon();
        arrow();
        finalIcon();
        helpingImg();
        dialog();
        activity.admobInterstial();
    }

    /**
     * Creates the GameFun folder on external storage when it is missing; captureImage writes its
     * PNG into it.
     */
    private void makeDirectory() {
        dogDoctorGame = new File(Environment.getExternalStorageDirectory() + "/GameFun");
        if (!dogDoctorGame.exists()) {
            dogDoctorGame.mkdir();
        }
    }

    /**
     * Shrinks all eight help pictures to zero over 0.2 s from their current scale, then grows the
     * chosen one from 0 to 1 over 1.3 s. helpImgId must be 0..7; resetIcon passes the tapped icon
     * index, so tapping icon 3 shows help picture 3.
     */
    private void appearHelp(int helpImgId) {
        for (int i = 0; i < helpingImg.length; i++) {
            helpingImg[i].registerEntityModifier(new ScaleModifier(0.2f, helpingImg[i].getScaleX(), 0));
        }
        helpingImg[helpImgId].registerEntityModifier(new ScaleModifier(1.3f, 0, 1, EaseExponentialOut.getInstance()));
    }

    /**
     * The eight help pictures share one spot at 2/20. Picture i shows frame i of its region and
     * starts at scale 0, so none is seen until appearHelp grows one.
     */
    private void helpingImg() {
        helpingImg = new GameAnimatedSprite[8];
        for (int i = 0; i < helpingImg.length; i++) {
            helpingImg[i] = activity.getAnimatedSprite(2, 20, 15, 20, helpingImgsRegion);
            attachChild(helpingImg[i]);
            helpingImg[i].animate(new long[]{1}, new int[]{i});
            helpingImg[i].setScale(0);
        }
    }

    /**
     * Three end buttons at x 15, 32 and 49 (i*17+15) start at y -150 until the arrow tap slides
     * them down. Their tags run from "0zzzzcon" to "2zzzzcon"; identifyClickButton reads the index
     * from the first character because the second one is "z".
     */
    private void finalIcon() {
        finalIcon = new GameAnimatedSprite[3];
        for (int i = 0; i < finalIcon.length; i++) {
            finalIcon[i] = activity.getAnimatedSprite(i * 17 + 15, -150, 15, 16, finalButtonRegion);
            performActionsOnSprite(finalIcon[i], i + "zzzzcon");
            registerTouchArea(finalIcon[i]);
            finalIcon[i].animate(new long[]{1}, new int[]{i * 2});
        }
    }

    /**
     * The arrow, frame 49 at 87/82, ends the treatment: tapping it parks the tools, drops the
     * icons and brings in the end buttons.
     */
    private void arrow() {
        arrow = activity.getAnimatedSprite(87, 82, 12, 12, gameScreenRegion);
        performActionsOnSprite(arrow, "arrow");
        registerTouchArea(arrow);
        arrow.animate(new long[]{1}, new int[]{49});
    }

    /**
     * Attaches small transparent sprites to three tools as tips. moveParticularSprite tests
     * collisions against these tips rather than the whole tool, so only the tip of the germ
     * killer, nose tool or tube counts. tool() must run first so the parent tools exist.
     */
    private void transpImg() {
        transImgForNoseInjuryRemover = activity.getAnimatedSprite(1, 0, 1, 1, transImgRegion);
        noseInjuryRemover.attachChild(transImgForNoseInjuryRemover);
        transImgForKiller = activity.getAnimatedSprite(1.5f, 0, 1, 2, transImgRegion);
        germKiller.attachChild(transImgForKiller);
        transImgForTube = activity.getAnimatedSprite(2, -0.4f, 1, 1, transImgRegion);
        tubeTool.attachChild(transImgForTube);
    }

    /**
     * Each tool is created at 80/160, the same spot otherToolOffTheScreen later parks it at, and
     * waits there until its icon slides it up. water and machineLight are plain scene children
     * with no tag or touch area; the drag handler shows them and places them next to the pipe and
     * the remover.
     */
    private void tool() {
        sofa = activity.getAnimatedSprite(80, 160, 15, 14, gameScreenRegion);
        performActionsOnSprite(sofa, "sssofa");
        registerTouchArea(sofa);
        sofa.animate(new long[]{1}, new int[]{13});

        // The stream alternates frames 4 and 5 every 50 ms and stays hidden until the pipe is
        // dragged.
        water = activity.getAnimatedSprite(80, 160, 20, 15, gameScreenRegion);
        attachChild(water);
        water.animate(new long[]{50, 50}, new int[]{4, 5});
        water.setVisible(false);
        water.setRotation(5);

        waterPipe = activity.getAnimatedSprite(80, 160, 10, 100, gameScreenRegion);
        performActionsOnSprite(waterPipe, "waterPipe");
        registerTouchArea(waterPipe);
        waterPipe.animate(new long[]{1}, new int[]{43});

        tissue = activity.getAnimatedSprite(80, 160, 11, 17, gameScreenRegion);
        performActionsOnSprite(tissue, "tttissue");
        registerTouchArea(tissue);
        tissue.animate(new long[]{1}, new int[]{8});

        // The stained tissue is a child of the tissue at 0/0 with alpha 0. It follows the tissue,
        // and the tissue drag raises its alpha toward 1 while blood is wiped.
        dirtyTissue = activity.getAnimatedSprite(0, 0, 11, 17, gameScreenRegion);
        tissue.attachChild(dirtyTissue);
        dirtyTissue.animate(new long[]{1}, new int[]{9});
        dirtyTissue.setAlpha(0);

        injuryRemover = activity.getAnimatedSprite(80, 160, 20, 30, gameScreenRegion);
        performActionsOnSprite(injuryRemover, "injuryRemover");
        registerTouchArea(injuryRemover);
        injuryRemover.animate(new long[]{1}, new int[]{47});

        machineLight = activity.getAnimatedSprite(40, 170, 5, 13, gameScreenRegion);
        attachChild(machineLight);
        machineLight.animate(new long[]{1}, new int[]{48});
        machineLight.setVisible(false);
        machineLight.setRotation(90);

        noseInjuryRemover = activity.getAnimatedSprite(80, 160, 3, 30, gameScreenRegion);
        performActionsOnSprite(noseInjuryRemover, "noseInjuryRemover");
        registerTouchArea(noseInjuryRemover);
        registerTouchArea(noseInjuryRemover);
        noseInjuryRemover.animate(new long[]{1}, new int[]{41});
        noseInjuryRemover.setRotation(-40);

        // injection() runs between the nose tool and the germ killer, so its sprites draw at that
        // place among the tools.
        injection();

        germKiller = activity.getAnimatedSprite(80, 160, 5, 20, gameScreenRegion);
        performActionsOnSprite(germKiller, "germKiller");
        registerTouchArea(germKiller);
        germKiller.animate(new long[]{1}, new int[]{3});
        germKiller.setRotation(-50);

        tubeTool = activity.getAnimatedSprite(80, 160, 5, 18, gameScreenRegion);
        performActionsOnSprite(tubeTool, "tubeTool");
        registerTouchArea(tubeTool);
        tubeTool.animate(new long[]{1}, new int[]{45});
        tubeTool.setRotation(-30);

        // The two plasters are children of baby, placed at y -124 and -140 relative to it.
        // stopDesireFunction drops them onto the wounds once all four tube marks show.
        sunnyPlast = new GameAnimatedSprite[2];
        sunnyPlast[0] = activity.getAnimatedSprite(41.7f, -124f, 5, 15, gameScreenRegion);
        sunnyPlast[0].setRotation(-70);
        sunnyPlast[1] = activity.getAnimatedSprite(60, -140, 5, 15, gameScreenRegion);
        sunnyPlast[1].setRotation(50);
        for (int i = 0; i < sunnyPlast.length; i++) {
            baby.attachChild(sunnyPlast[i]);
            sunnyPlast[i].animate(new long[]{1}, new int[]{40});
        }
    }

    /**
     * Builds two syringes: the draggable one, and a hidden copy, injectionOnBody, fixed at 44/61
     * at the injection mark. Each has three children from the same region: the tail (frame 32),
     * the liquid (frame 31), and a frame-30 copy attached last so it draws over both. Each child
     * is attached to its syringe before performActionsOnSprite, whose hasParent check then leaves
     * it there instead of moving it to the scene.
     */
    private void injection() {
        injection = activity.getAnimatedSprite(80, 160, 4, 18, gameScreenRegion);
        attachChild(injection);
        performActionsOnSprite(injection, "injection");
        registerTouchArea(injection);
        injection.animate(new long[]{1}, new int[]{30});
        injection.setRotation(30);

        injectionTail = activity.getAnimatedSprite(0.3f, 14, 3.3f, 11, gameScreenRegion);
        injection.attachChild(injectionTail);
        performActionsOnSprite(injectionTail, "injectionTail");
        registerTouchArea(injectionTail);
        injectionTail.animate(new long[]{1}, new int[]{32});

        injectionMixture = activity.getAnimatedSprite(0.3f, 6, 3.3f, 8, gameScreenRegion);
        injection.attachChild(injectionMixture);
        injectionMixture.animate(new long[]{1}, new int[]{31});

        injectionOther = activity.getAnimatedSprite(0, 0, 4, 18, gameScreenRegion);
        injection.attachChild(injectionOther);
        injectionOther.animate(new long[]{1}, new int[]{30});

        // The on-body copy gets no touch area here; the drag handler registers it and its tail
        // only after the dragged syringe reaches the mark.
        injectionOnBody = activity.getAnimatedSprite(44, 61, 4, 18, gameScreenRegion);
        attachChild(injectionOnBody);
        performActionsOnSprite(injectionOnBody, "injectionOnBody");
        injectionOnBody.animate(new long[]{1}, new int[]{30});
        injectionOnBody.setRotation(30);
        injectionOnBody.setVisible(false);

        injectionTailOnBody = activity.getAnimatedSprite(0.3f, 14, 3.3f, 11, gameScreenRegion);
        injectionOnBody.attachChild(injectionTailOnBody);
        performActionsOnSprite(injectionTailOnBody, "injectionTailOnBody");
        injectionTailOnBody.animate(new long[]{1}, new int[]{32});

        injectionMixtureOnBody = activity.getAnimatedSprite(0.3f, 6, 3.3f, 8, gameScreenRegion);
        injectionOnBody.attachChild(injectionMixtureOnBody);
        injectionMixtureOnBody.animate(new long[]{1}, new int[]{31});

        injectionOtherOnBody = activity.getAnimatedSprite(0, 0, 4, 18, gameScreenRegion);
        injectionOnBody.attachChild(injectionOtherOnBody);
        injectionOtherOnBody.animate(new long[]{1}, new int[]{30});
    }

    /**
     * Clears the save and share guards and creates the Random that soupMixture uses. Because this
     * runs in createScene, a rebuilt scene allows a new capture.
     */
    private void init() {
        random = new Random();
        saveButtonClick = false;
        shareButtonClick = false;
    }

    /**
     * Turns the germ back 30 degrees, then loops a swing between -30 and 30 degrees, one second
     * each way with EaseBackOut. The loop sets absolute angles, so the starting offset holds only
     * until the first step begins.
     */
    private void rotateGerm(GameAnimatedSprite sprite, float delay) {
        sprite.setRotation(sprite.getRotation() - 30);
        sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new RotationModifier(1, -30, 30, EaseBackOut.getInstance()),
                new RotationModifier(1, 30, -30, EaseBackOut.getInstance())
        )));
    }

    /**
     * Every sprite built here is a child of baby or of a wound, so positions are relative to baby
     * and the layers move with it. Attachment order sets stacking: the wounds lie under their
     * blood and tube marks, and the soup spots, built last, lie above the rest.
     */
    private void dirt() { // this function provides the all dirt of dog
        injectionDirt = activity.getAnimatedSprite(45, 41, 5, 7, gameScreenRegion);
        baby.attachChild(injectionDirt);
        injectionDirt.animate(new long[]{1}, new int[]{37});

        swell = new GameAnimatedSprite[2];
        swell[0] = activity.getAnimatedSprite(72, 31, 8, 9, gameScreenRegion);
        swell[1] = activity.getAnimatedSprite(20, 40, 5, 6, gameScreenRegion);
        for (int i = 0; i < swell.length; i++) {
            baby.attachChild(swell[i]);
            swell[i].animate(new long[]{1}, new int[]{33});
        }

        // The wounds are kept only as children of baby, not in a field; blood and tubeDirt reach
        // them as their parents. wound[1] has scale X -1, so it and its children draw mirrored.
        GameAnimatedSprite[] wound = {activity.getAnimatedSprite(40, 28, 8, 7, gameScreenRegion),
                activity.getAnimatedSprite(60, 46, 5, 7, gameScreenRegion)};
        wound[1].setScaleX(-1);
        for (int i = 0; i < wound.length; i++) {
            baby.attachChild(wound[i]);
            wound[i].animate(new long[]{1}, new int[]{39});
        }

        blood = new GameAnimatedSprite[2];
        blood[0] = activity.getAnimatedSprite(0, 3, 12, 9, gameScreenRegion);
        blood[1] = activity.getAnimatedSprite(-2, 3, 12, 7, gameScreenRegion);
        // blood[0] goes on wound[0] and blood[1] on wound[1], so each stain fades on its own when
        // the tissue touches it.
        for (int i = 0; i < blood.length; i++) {
            if (i == 0) wound[0].attachChild(blood[i]);
            else wound[1].attachChild(blood[i]);
            blood[i].animate(new long[]{1}, new int[]{6});
        }

        tubeDirt = new GameAnimatedSprite[4];
        tubeDirt[0] = activity.getAnimatedSprite(0.5f, 1, 3, 3, gameScreenRegion);
        tubeDirt[1] = activity.getAnimatedSprite(4, 4, 3, 3, gameScreenRegion);
        tubeDirt[2] = activity.getAnimatedSprite(2, 3, 3, 3, gameScreenRegion);
        tubeDirt[3] = activity.getAnimatedSprite(0, 0, 3, 3, gameScreenRegion);
        // Indices 0 and 1 go on wound[0], and 2 and 3 on wound[1]. All start hidden; the tube's
        // tip reveals them one by one, and stopDesireFunction waits for all four to be visible
        // before it finishes the tube step.
        for (int i = 0; i < tubeDirt.length; i++) {
            if (i < 2) wound[0].attachChild(tubeDirt[i]);
            else wound[1].attachChild(tubeDirt[i]);
            tubeDirt[i].animate(new long[]{1}, new int[]{44});
            tubeDirt[i].setVisible(false);
        }

        germ = new GameAnimatedSprite[3];
        germ[0] = activity.getAnimatedSprite(22, 27, 2, 3, gameScreenRegion);
        germ[1] = activity.getAnimatedSprite(32, 42, 2, 3, gameScreenRegion);
        germ[2] = activity.getAnimatedSprite(62, 32, 2, 3, gameScreenRegion);
        // Germ i uses frame i+10 (10, 11, 12) and starts swinging at once; the germ killer later
        // shrinks it.
        for (int i = 0; i < germ.length; i++) {
            baby.attachChild(germ[i]);
            germ[i].animate(new long[]{1}, new int[]{i + 10});
            rotateGerm(germ[i], i + 1);
        }

        laserDirt = new GameAnimatedSprite[3];
        laserDirt[0] = activity.getAnimatedSprite(20, 25, 6, 7, gameScreenRegion);
        laserDirt[1] = activity.getAnimatedSprite(30, 35, 7, 8, gameScreenRegion);
        laserDirt[2] = activity.getAnimatedSprite(60, 30, 7, 8, gameScreenRegion);
        for (int i = 0; i < laserDirt.length; i++) {
            baby.attachChild(laserDirt[i]);
            laserDirt[i].animate(new long[]{1}, new int[]{7});
        }

        waterDirt();
        soupMixture();
    }

    /**
     * Builds 51 mud spots, each with frame 35 and its own offset and size on baby; the water
     * stream fades them by collision.
     */
    private void waterDirt() {

        waterDirt = new GameAnimatedSprite[51];
        waterDirt[0] = activity.getAnimatedSprite(10, 57, 5, 8, gameScreenRegion);
        waterDirt[1] = activity.getAnimatedSprite(11, 55, 5, 8, gameScreenRegion);
        waterDirt[2] = activity.getAnimatedSprite(10, 49, 8, 10, gameScreenRegion);
        waterDirt[3] = activity.getAnimatedSprite(10, 44, 6, 8, gameScreenRegion);
        waterDirt[4] = activity.getAnimatedSprite(10, 35, 8, 11, gameScreenRegion);
        waterDirt[5] = activity.getAnimatedSprite(11, 30, 8, 11, gameScreenRegion);
        waterDirt[6] = activity.getAnimatedSprite(13, 37, 8, 11, gameScreenRegion);
        waterDirt[7] = activity.getAnimatedSprite(14, 45, 8, 11, gameScreenRegion);
        waterDirt[8] = activity.getAnimatedSprite(11, 55, 8, 11, gameScreenRegion);
        waterDirt[9] = activity.getAnimatedSprite(12, 65, 8, 10, gameScreenRegion);
        waterDirt[10] = activity.getAnimatedSprite(20, 23, 8, 11, gameScreenRegion);
        waterDirt[11] = activity.getAnimatedSprite(21, 26, 8, 11, gameScreenRegion);
        waterDirt[12] = activity.getAnimatedSprite(22, 30, 8, 9, gameScreenRegion);
        waterDirt[13] = activity.getAnimatedSprite(23, 34, 8, 11, gameScreenRegion);
        waterDirt[14] = activity.getAnimatedSprite(21, 40, 8, 8, gameScreenRegion);
        waterDirt[15] = activity.getAnimatedSprite(28, 23, 8, 11, gameScreenRegion);
        waterDirt[16] = activity.getAnimatedSprite(26, 26, 8, 12, gameScreenRegion);
        waterDirt[17] = activity.getAnimatedSprite(27, 29, 8, 10, gameScreenRegion);
        waterDirt[18] = activity.getAnimatedSprite(27, 32, 8, 11, gameScreenRegion);
        waterDirt[19] = activity.getAnimatedSprite(28, 36, 8, 10, gameScreenRegion);
        waterDirt[20] = activity.getAnimatedSprite(33, 20, 8, 9, gameScreenRegion);
        waterDirt[21] = activity.getAnimatedSprite(31, 28, 8, 10, gameScreenRegion);
        waterDirt[22] = activity.getAnimatedSprite(32, 32, 8, 11, gameScreenRegion);
        waterDirt[23] = activity.getAnimatedSprite(34, 35, 8, 9, gameScreenRegion);
        waterDirt[24] = activity.getAnimatedSprite(34, 34, 8, 11, gameScreenRegion);
        waterDirt[25] = activity.getAnimatedSprite(40, 25, 8, 11, gameScreenRegion);
        waterDirt[26] = activity.getAnimatedSprite(37, 33, 8, 9, gameScreenRegion);
        waterDirt[27] = activity.getAnimatedSprite(39, 37, 8, 11, gameScreenRegion);
        waterDirt[28] = activity.getAnimatedSprite(40, 38, 8, 11, gameScreenRegion);
        waterDirt[29] = activity.getAnimatedSprite(38, 38, 8, 8, gameScreenRegion);
        waterDirt[30] = activity.getAnimatedSprite(46, 30, 8, 7, gameScreenRegion);
        waterDirt[31] = activity.getAnimatedSprite(44, 28, 8, 11, gameScreenRegion);
        waterDirt[32] = activity.getAnimatedSprite(46, 36, 8, 11, gameScreenRegion);
        waterDirt[33] = activity.getAnimatedSprite(47, 38, 8, 11, gameScreenRegion);
        waterDirt[34] = activity.getAnimatedSprite(44, 41, 8, 10, gameScreenRegion);
        waterDirt[35] = activity.getAnimatedSprite(50, 25, 8, 9, gameScreenRegion);
        waterDirt[36] = activity.getAnimatedSprite(48, 28, 8, 11, gameScreenRegion);
        waterDirt[37] = activity.getAnimatedSprite(52, 34, 8, 10, gameScreenRegion);
        waterDirt[38] = activity.getAnimatedSprite(53, 44, 8, 10, gameScreenRegion);
        waterDirt[39] = activity.getAnimatedSprite(56, 18, 8, 9, gameScreenRegion);
        waterDirt[40] = activity.getAnimatedSprite(53, 26, 8, 10, gameScreenRegion);
        waterDirt[41] = activity.getAnimatedSprite(56, 28, 8, 11, gameScreenRegion);
        waterDirt[42] = activity.getAnimatedSprite(57, 35, 10, 8, gameScreenRegion);
        waterDirt[43] = activity.getAnimatedSprite(58, 37, 9, 10, gameScreenRegion);
        waterDirt[44] = activity.getAnimatedSprite(54, 42, 9, 11, gameScreenRegion);
        waterDirt[45] = activity.getAnimatedSprite(62, 20, 9, 10, gameScreenRegion);
        waterDirt[46] = activity.getAnimatedSprite(60, 23, 10, 12, gameScreenRegion);
        waterDirt[47] = activity.getAnimatedSprite(62, 25, 8, 11, gameScreenRegion);
        waterDirt[48] = activity.getAnimatedSprite(64, 30, 8, 12, gameScreenRegion);
        waterDirt[49] = activity.getAnimatedSprite(65, 36, 9, 10, gameScreenRegion);
        waterDirt[50] = activity.getAnimatedSprite(58, 49, 8, 10, gameScreenRegion);

        for (int i = 0; i < waterDirt.length; i++) {
            baby.attachChild(waterDirt[i]);
            waterDirt[i].animate(new long[]{1}, new int[]{35});
        }
    }

    private void soupMixture() {

        soupMixture = new GameAnimatedSprite[60];
        soupMixture[0] = activity.getAnimatedSprite(4, 57, 5, 8, soupRegion);
        soupMixture[1] = activity.getAnimatedSprite(7, 55, 5, 8, soupRegion);
        soupMixture[2] = activity.getAnimatedSprite(7, 49, 8, 10, soupRegion);
        soupMixture[3] = activity.getAnimatedSprite(10, 44, 6, 8, soupRegion);
        soupMixture[4] = activity.getAnimatedSprite(9, 35, 8, 11, soupRegion);
        soupMixture[5] = activity.getAnimatedSprite(12, 27, 10, 11, soupRegion);
        soupMixture[6] = activity.getAnimatedSprite(15, 37, 8, 11, soupRegion);
        soupMixture[7] = activity.getAnimatedSprite(17, 45, 8, 11, soupRegion);
        soupMixture[8] = activity.getAnimatedSprite(13, 55, 8, 11, soupRegion);
        soupMixture[9] = activity.getAnimatedSprite(12, 65, 8, 10, soupRegion);
        soupMixture[10] = activity.getAnimatedSprite(20, 20, 8, 11, soupRegion);
        soupMixture[11] = activity.getAnimatedSprite(21, 26, 8, 11, soupRegion);
        soupMixture[12] = activity.getAnimatedSprite(22, 33, 8, 9, soupRegion);
        soupMixture[13] = activity.getAnimatedSprite(23, 40, 8, 11, soupRegion);
        soupMixture[14] = activity.getAnimatedSprite(21, 46, 8, 8, soupRegion);
        soupMixture[15] = activity.getAnimatedSprite(28, 20, 8, 11, soupRegion);
        soupMixture[16] = activity.getAnimatedSprite(26, 26, 8, 12, soupRegion);
        soupMixture[17] = activity.getAnimatedSprite(27, 29, 8, 10, soupRegion);
        soupMixture[18] = activity.getAnimatedSprite(27, 35, 8, 11, soupRegion);
        soupMixture[19] = activity.getAnimatedSprite(28, 44, 8, 10, soupRegion);
        soupMixture[20] = activity.getAnimatedSprite(33, 20, 8, 9, soupRegion);
        soupMixture[21] = activity.getAnimatedSprite(31, 26, 8, 10, soupRegion);
        soupMixture[22] = activity.getAnimatedSprite(32, 32, 8, 11, soupRegion);
        soupMixture[23] = activity.getAnimatedSprite(34, 36, 8, 9, soupRegion);
        soupMixture[24] = activity.getAnimatedSprite(34, 42, 8, 11, soupRegion);
        soupMixture[25] = activity.getAnimatedSprite(40, 20, 8, 11, soupRegion);
        soupMixture[26] = activity.getAnimatedSprite(37, 27, 8, 9, soupRegion);
        soupMixture[27] = activity.getAnimatedSprite(39, 33, 8, 11, soupRegion);
        soupMixture[28] = activity.getAnimatedSprite(40, 38, 8, 11, soupRegion);
        soupMixture[29] = activity.getAnimatedSprite(38, 45, 8, 8, soupRegion);
        soupMixture[30] = activity.getAnimatedSprite(46, 20, 8, 7, soupRegion);
        soupMixture[31] = activity.getAnimatedSprite(44, 27, 8, 11, soupRegion);
        soupMixture[32] = activity.getAnimatedSprite(46, 34, 8, 11, soupRegion);
        soupMixture[33] = activity.getAnimatedSprite(47, 38, 8, 11, soupRegion);
        soupMixture[34] = activity.getAnimatedSprite(44, 43, 8, 10, soupRegion);
        soupMixture[35] = activity.getAnimatedSprite(50, 22, 8, 9, soupRegion);
        soupMixture[36] = activity.getAnimatedSprite(48, 28, 8, 11, soupRegion);
        soupMixture[37] = activity.getAnimatedSprite(52, 34, 8, 10, soupRegion);
        soupMixture[38] = activity.getAnimatedSprite(53, 44, 8, 10, soupRegion);
        soupMixture[39] = activity.getAnimatedSprite(56, 18, 8, 9, soupRegion);
        soupMixture[40] = activity.getAnimatedSprite(53, 24, 8, 10, soupRegion);
        soupMixture[41] = activity.getAnimatedSprite(56, 28, 8, 11, soupRegion);
        soupMixture[42] = activity.getAnimatedSprite(57, 35, 10, 8, soupRegion);
        soupMixture[43] = activity.getAnimatedSprite(58, 40, 9, 10, soupRegion);
        soupMixture[44] = activity.getAnimatedSprite(54, 44, 9, 11, soupRegion);
        soupMixture[45] = activity.getAnimatedSprite(62, 18, 9, 10, soupRegion);
        soupMixture[46] = activity.getAnimatedSprite(60, 18, 10, 12, soupRegion);
        soupMixture[47] = activity.getAnimatedSprite(62, 25, 8, 11, soupRegion);
        soupMixture[48] = activity.getAnimatedSprite(64, 30, 8, 12, soupRegion);
        soupMixture[49] = activity.getAnimatedSprite(65, 36, 9, 10, soupRegion);
        soupMixture[50] = activity.getAnimatedSprite(59, 49, 8, 10, soupRegion);
        soupMixture[51] = activity.getAnimatedSprite(60, 54, 10, 10, soupRegion);
        soupMixture[52] = activity.getAnimatedSprite(65, 58, 11, 9, soupRegion);
        soupMixture[53] = activity.getAnimatedSprite(66, 64, 8, 9, soupRegion);
        soupMixture[54] = activity.getAnimatedSprite(68, 70, 8, 8, soupRegion);
        soupMixture[55] = activity.getAnimatedSprite(67, 18, 8, 10, soupRegion);
        soupMixture[56] = activity.getAnimatedSprite(70, 16, 8, 8, soupRegion);
        soupMixture[57] = activity.getAnimatedSprite(70, 25, 8, 8, soupRegion);
        soupMixture[58] = activity.getAnimatedSprite(68, 33, 8, 10, soupRegion);
        soupMixture[59] = activity.getAnimatedSprite(64, 44, 10, 9, soupRegion);

        // Each soup spot gets a random frame. nextInt(9) gives 0..8 and a 2 is turned into 3, so
        // frames 0, 1 and 3..8 appear, with frame 3 at 2 chances in 9. All spots start at alpha 0;
        // the sofa drag raises them toward 0.7, and water or tissue fades them again.
        for (int i = 0; i < soupMixture.length; i++) {
            baby.attachChild(soupMixture[i]);
            int value = random.nextInt(9);
            if (value == 2) value = 3;
            soupMixture[i].animate(new long[]{1}, new int[]{value});
            soupMixture[i].setAlpha(0);
        }
    }

    /**
     * Icon i sits at x i*12+3 (3, 15, ..., 87) and y 150 with frame i*2+14, and moveIcon slides it
     * up: icon 0 in 0.5 s, icon 7 in 7.5 s. The second loop attaches the icons in reverse, icon 7
     * first, so lower indices draw above higher ones. The tags run from "0iiiiicon" to
     * "7iiiiicon", with the index in the first character.
     */
    private void icon() {
        icon = new GameAnimatedSprite[8];
        for (int i = 0; i < icon.length; i++) {
            icon[i] = activity.getAnimatedSprite(i * 12 + 3, 150, 10, 15, gameScreenRegion);
            icon[i].animate(new long[]{1}, new int[]{i * 2 + 14});
            moveIcon(i + 0.5f, icon[i], 0.3f);
            registerTouchArea(icon[i]);
        }
        for (int i = icon.length - 1; i >= 0; i--) {
            performActionsOnSprite(icon[i], i + "iiiiicon");
        }
    }

    /**
     * The fixed 1 s DelayModifier is the only wait; duration is the length of the slide.
     */
    private void moveIcon(float duration, GameAnimatedSprite sprite, float yPos) {
        // The start y is read from the sprite when the modifier is built; the target is yPos
        // passed through getSize with "h", and the icons use 0.3.
        sprite.registerEntityModifier(new SequenceEntityModifier(
                new DelayModifier(1), new MoveYModifier(duration, sprite.getY(), activity.getSize("h", yPos), EaseElasticOut.getInstance())
        ));
    }

    /**
     * Attached after the background and before baby, so baby draws over the bar where they
     * overlap.
     */
    private void lowerBar() {
        lowerBar = activity.getAnimatedSprite(0, 0, 100, 17, gameScreenRegion);
        attachChild(lowerBar);
        lowerBar.animate(new long[]{1}, new int[]{46});
    }

    /**
     * baby covers most of the screen at 2/15, sized 96x80. It holds frame 1 for 4 s and frame 2
     * for 0.2 s in a loop, and the dirt and plasters attach to it.
     */
    private void baby() {
        baby = activity.getAnimatedSprite(2, 15, 96, 80, gameScreenRegion);
        attachChild(baby);
        baby.animate(new long[]{4000, 200}, new int[]{1, 2});
    }

    /**
     * Shows the exit dialog. It registers the touch areas again, scales the full-screen backdrop
     * to 1, and pops the dialog from scale 0 to 1 while turning it 720 degrees in 0.4 s. Clearing
     * modifiers first stops an earlier pop from running alongside the new one.
     */
    public void appearDialog() {
        registerTouchArea(transImgnew);
        registerTouchArea(yesButton);
        registerTouchArea(noButton);
        transImgnew.setScale(1);
        dialog.clearEntityModifiers();
        dialog.registerEntityModifier(new ParallelEntityModifier(
                new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)
        ));
    }

    /**
     * Builds the dialog hidden. A full-screen transparent backdrop at scale 0 carries the dialog,
     * and the dialog carries yes and no, so scaling the backdrop and dialog shows or hides the
     * whole group.
     */
    private void dialog() {
        transImgnew = activity.getAnimatedSprite(0, 0, 100, 100, transImgRegionnew);
        performActionsOnSprite(transImgnew, "transImgnew");
        registerTouchArea(transImgnew);
        transImgnew.animate(new long[]{1}, new int[]{0});
        transImgnew.setScale(0);

        dialog = activity.getAnimatedSprite(23, 15, 54, 70, dialogRegion);
        transImgnew.attachChild(dialog);
        dialog.animate(new long[]{1}, new int[]{1});
        dialog.setScale(0);

        yesButton = activity.getAnimatedSprite(5, 33, 20, 13, dialogRegion);
        dialog.attachChild(yesButton);
        performActionsOnSprite(yesButton, "yesButton");
        registerTouchArea(yesButton);
        yesButton.animate(new long[]{1}, new int[]{3});

        noButton = activity.getAnimatedSprite(30, 33, 20, 13, dialogRegion);
        dialog.attachChild(noButton);
        performActionsOnSprite(noButton, "noButton");
        registerTouchArea(noButton);
        noButton.animate(new long[]{1}, new int[]{0});
    }


    /**
     * Sets the touch rules the drags rely on. Culling skips off-screen sprites and touch areas are
     * tried front to back. Binding on action down and move keeps sending a drag's moves to the
     * sprite it began on, even when the finger outruns it.
     */
    private void actionsOnScene() {          // here initialize of the scene
        reset();
        setCullingEnabled(true);
        setOnAreaTouchTraversalFrontToBack();
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionMoveEnabled(true);
    }

    /**
     * Gives a sprite its tag and this scene as handler, then attaches it to the scene only if
     * nothing else owns it yet, so callers attach children to their parents first. The tag's
     * second character steers identifyClickButton: a tag needs at least two characters, and only
     * icon tags may have "i" second. A plain tissue tag would have "i" there; "tttissue" does not.
     */
    private void performActionsOnSprite(GameAnimatedSprite sprite, String distinguesh) {
        sprite.updateCurrentObject(distinguesh);
        sprite.setClickHandler(this);
        if (!sprite.hasParent()) attachChild(sprite);
    }

    private void bg() {
        bg = activity.getAnimatedSprite(0, 0, 100, 100, gameScreenRegion);
        attachChild(bg);
        bg.animate(new long[]{1}, new int[]{0});
    }

    private SceneManager getSceneManager() {
        return SceneManager.getInstance();
    }

    /**
     * Every tap first plays sound 0 at volume 0.3 unless the stored soundInfo is 1, with 0 as the
     * default. The tag is then matched by full name for the arrow, backdrop, yes, no and the
     * placed syringe. Otherwise its second character picks the icon branch ("i") or the end-button
     * branch ("z"), taking the index from the first character; any other tag has no further
     * effect.
     */
    @Override
    public void identifyClickButton(TouchEvent event, String buttonName) {

        if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
            activity.getSound()[0].setVolume(0.3f);
            activity.getSound()[0].play();
        }

        if (buttonName.equals("arrow")) {
            // The arrow moves to x 200 through getSize and the tools are parked. The icons and
            // help pictures drop to y 250, and the end buttons slide from -150 to 1 after 0.1 s.
            // Clearing the icons' modifiers first stops a running entry slide from bringing an
            // icon back.
            arrow.setX(activity.getSize("w", 200));
            otherToolOffTheScreen();

            for (int i = 0; i < icon.length; i++) {
                icon[i].clearEntityModifiers();
                icon[i].setY(activity.getSize("h", 250));
            }
            for (int i = 0; i < helpingImg.length; i++) {
                helpingImg[i].setY(activity.getSize("h", 250));
            }

            for (int i = 0; i < finalIcon.length; i++) {
                finalIcon[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.1f), new MoveYModifier(1, finalIcon[i].getY(), activity.getSize("h", 1),
                        EaseBackOut.getInstance())));
            }

        } else if (buttonName.equals("transImgnew")) {
        } else if (buttonName.equals("yesButton")) {
            // Tears this scene down, builds the menu scene, and only then makes it the current
            // scene.
            getSceneManager().clearCurrentScene(this);
            activity.getMenuScene().createScene();
            getSceneManager().setScene(activity.getMenuScene());
        } else if (buttonName.equals("noButton")) {
            // Ends the whole process at once.
            System.exit(0);
        } else if (buttonName.equals("injectionTailOnBody") || buttonName.equals("injectionOnBody")) {
            // Tapping the placed syringe plays the shot. Its touch areas are removed first so the
            // shot cannot restart. The tail moves up by getSize("h", 5) over 1 s, the liquid fades
            // to half over 2 s, and the injection mark fades out over 2 s. When that fade ends,
            // the copy and the mark are moved aside, the draggable syringe is parked at 80/160,
            // and icon 5 takes taps again.
            unregisterTouchArea(injectionOnBody);
            unregisterTouchArea(injectionTailOnBody);
            injectionTailOnBody.registerEntityModifier(new MoveYModifier(1, injectionTailOnBody.getY(), injectionTailOnBody.getY() - activity.getSize("h", 5)));
            injectionMixtureOnBody.registerEntityModifier(new AlphaModifier(2, 1, 0.5f));
            injectionDirt.registerEntityModifier(new AlphaModifier(2, 1, 0, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    injectionOnBody.setX(activity.getSize("h", 200));
                    injection.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
                    registerTouchArea(icon[5]);
                    injectionDirt.setX(activity.getSize("h", 200));
                }
            }));
        } else if (buttonName.substring(1, 2).equals("i")) {
            int currentInt;
            if (buttonName.substring(1, 2).equals("i")) {
                currentInt = Integer.parseInt(buttonName.substring(0, 1));
            } else {
                currentInt = Integer.parseInt(buttonName.substring(0, 2));
            }
            // Shows the pressed frame, one after the idle frame: icon 3 goes from 20 to 21.
            icon[currentInt].animate(new long[]{1}, new int[]{currentInt * 2 + 15});
            // Each branch parks every tool, stops the icon's slide and shows its help picture,
            // then slides the chosen tool up. Parking first means moveToolToScreen, which starts
            // from the current y, begins the slide at the parked height.
            if (currentInt == 0) {          // sofa
                otherToolOffTheScreen();
                resetIcon(0);
                moveToolToScreen(sofa);
            } else if (currentInt == 1) {   // water pipe
                otherToolOffTheScreen();
                resetIcon(1);
                moveToolToScreen(waterPipe);
            } else if (currentInt == 2) {   // tissue
                otherToolOffTheScreen();
                resetIcon(2);
                moveToolToScreen(tissue);
            } else if (currentInt == 3) {   // injuryRemover
                otherToolOffTheScreen();
                resetIcon(3);
                moveToolToScreen(injuryRemover);
            } else if (currentInt == 4) {   // noseInjuryRemover
                otherToolOffTheScreen();
                resetIcon(4);
                moveToolToScreen(noseInjuryRemover);
            } else if (currentInt == 5) {   // injection
                // The syringe is hidden and its touch areas removed once it reaches the mark, so
                // icon 5 restores both before sliding it up.
                injection.setVisible(true);
                registerTouchArea(injection);
                registerTouchArea(injectionTail);
                otherToolOffTheScreen();
                resetIcon(5);
                moveToolToScreen(injection);
            } else if (currentInt == 6) {   // germKiller
                otherToolOffTheScreen();
                resetIcon(6);
                moveToolToScreen(germKiller);
            } else if (currentInt == 7) {   // tubeTool
                otherToolOffTheScreen();
                resetIcon(7);
                moveToolToScreen(tubeTool);
            }
        } else if (buttonName.substring(1, 2).equals("z")) {
            int currentInt;
            if (buttonName.substring(1, 2).equals("z")) {
                currentInt = Integer.parseInt(buttonName.substring(0, 1));
            } else {
                currentInt = Integer.parseInt(buttonName.substring(0, 2));

            }
            // Shows the pressed frames 1, 3 and 5 for buttons 0, 1 and 2.
            finalIcon[currentInt].animate(new long[]{1}, new int[]{currentInt * 2 + 1});
            if (currentInt == 0) {              // developer
                try {
                    // Opens the developer's page in a store app, falling back to the web page when
                    // no app handles the market scheme.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                }
            } else if (currentInt == 1) {       // save
                // Both flags are checked, so only the first tap on save or share ever captures.
                // Only init() or a failed capture clears them, so later taps reuse the picture
                // already written.
                if (!saveButtonClick && !shareButtonClick) {
                    saveButtonClick = true;
                    for (int i = 0; i < finalIcon.length; i++) {
                        finalIcon[i].setVisible(false);
                    }
                    captureImage("takePic");
                } else {
                    activity.toastOnUIThread("Pic has been saved in directory GameFun");
                }
            }
            // Share uses the same two flags as save, so the first capture from either button
            // serves both; later share taps send the file already written.
            if (currentInt == 2) {              // share
                if (!saveButtonClick && !shareButtonClick) {
                    shareButtonClick = true;
                    for (int i = 0; i < finalIcon.length; i++) {
                        finalIcon[i].setVisible(false);
                    }
                    captureImage("share");
                } else {
                    sharePic();
                }
            }
        }
    }

    private void sharePic() {
        // Builds the share intent on the update thread. The picture path is the fixed name that
        // captureImage writes in GameFun, and the chooser lets the user pick the app that receives
        // the PNG as a stream.
        activity.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                dogDoctorGame = new File(Environment.getExternalStorageDirectory() + "/GameFun/DogDoctorGame.png");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(dogDoctorGame));
                sendIntent.setType("image/png");
                activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));
            }
        });
    }

    private void captureImage(final String action) {
        // ScreenCapture is an entity that takes the picture when it is next drawn, so it is
        // attached to this scene first. The callback runs after the file is written, which is why
        // the end buttons hidden by the caller are shown again only there. getSize with 100 for
        // "w" and "h" gives the width and height of the capture.
        final String path = dogDoctorGame.getAbsolutePath() + "/DogDoctorGame.png";
        final ScreenCapture firstSnapShot = new ScreenCapture();
        attachChild(firstSnapShot);
        firstSnapShot.capture((int) activity.getSize("w", 100), (int) activity.getSize("h", 100), path, new ScreenCapture.IScreenCaptureCallback() {
            @Override
            public void onScreenCaptured(final String pFilePath) {
                for (int i = 0; i < finalIcon.length; i++) {
                    finalIcon[i].setVisible(true);
                }
                // The "share" action goes on to the share sheet; any other action only reports the
                // save.
                if (action.equals("share")) {
                    sharePic();
                } else {
                    activity.toastOnUIThread("Picture is saved in directry GameFun");
                }

            }

            @Override
            public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {
                // Nothing was written, so the next save or share tap captures again.
                saveButtonClick = false;
                shareButtonClick = false;
                if (!action.equals("eatPic")) {
                    for (int i = 0; i < finalIcon.length; i++) {
                        finalIcon[i].setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Slides a tool from its current y to getSize("h", 60) over 1 s with EaseBackOut, which
     * overshoots slightly before settling; callers park the tool first.
     */
    public void moveToolToScreen(GameAnimatedSprite sprite) {
        sprite.registerEntityModifier(new MoveYModifier(1, sprite.getY(), activity.getSize("h", 60), EaseBackOut.getInstance()));
    }

    /**
     * Stops the icon's entry slide and resets its scale; a tap during the slide leaves the icon
     * where the slide stopped.
     */
    private void resetIcon(int id) {
        icon[id].clearEntityModifiers();
        icon[id].setScale(1);
        appearHelp(id);
    }

    /**
     * Puts all eight tools back at 80/160, the spot they were created at. water and machineLight
     * are not moved here; stopDesireFunction hides them.
     */
    private void otherToolOffTheScreen() {
        sofa.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        waterPipe.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        tissue.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        injuryRemover.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        noseInjuryRemover.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        injection.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        germKiller.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
        tubeTool.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
    }

    /**
     * Receives a tool's tag and stops that tool's effect. The water and the laser light are
     * hidden, and the fades the tool started are cleared, so each dirt sprite keeps the alpha it
     * reached. For the tube, nothing happens until all four marks show; then the tube is parked,
     * the marks fade over 1 s, and after 0.4 s the plasters bounce down to y 24 and 40.
     */
    @Override
    public void stopDesireFunction(String objectName) {
        if (objectName.equals("waterPipe")) {
            water.setVisible(false);
            for (int i = 0; i < waterDirt.length; i++) {
                waterDirt[i].clearEntityModifiers();
            }
            for (int i = 0; i < soupMixture.length; i++) {
                soupMixture[i].clearEntityModifiers();
            }
        } else if (objectName.equals("tttissue")) {
            dirtyTissue.clearEntityModifiers();
            for (int i = 0; i < soupMixture.length; i++) {
                soupMixture[i].clearEntityModifiers();
            }
        } else if (objectName.equals("injuryRemover")) {
            machineLight.setVisible(false);
            for (int i = 0; i < laserDirt.length; i++) {
                laserDirt[i].clearEntityModifiers();
            }
        } else if (objectName.equals("noseInjuryRemover")) {
            for (int i = 0; i < swell.length; i++) {
                swell[i].clearEntityModifiers();
            }
        } else if (objectName.equals("tubeTool")) {
            if (tubeDirt[0].isVisible() && tubeDirt[1].isVisible() && tubeDirt[2].isVisible() && tubeDirt[3].isVisible()) {
                tubeTool.setPosition(activity.getSize("w", 80), activity.getSize("h", 160));
                tubeDirt[0].registerEntityModifier(new AlphaModifier(1, 1, 0));
                tubeDirt[1].registerEntityModifier(new AlphaModifier(1, 1, 0));
                tubeDirt[2].registerEntityModifier(new AlphaModifier(1, 1, 0));
                tubeDirt[3].registerEntityModifier(new AlphaModifier(1, 1, 0));
                sunnyPlast[0].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.4f), new MoveYModifier(1, sunnyPlast[0].getY(), activity.getSize("h", 24), EaseBounceOut.getInstance())));
                sunnyPlast[1].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.4f), new MoveYModifier(1, sunnyPlast[1].getY(), activity.getSize("h", 40), EaseBounceOut.getInstance())));
            }
        }
    }

    /**
     * No GameSprite is created in this scene, so this overload has nothing to move.
     */
    @Override
    public void moveParticularSprite(TouchEvent event, GameSprite gameSprite, String currentObject) {
    }

    /**
     * Gets the touch event, the sprite and its tag. Each tool is placed at the touch point minus a
     * fixed offset, then tested against its dirt. Touched dirt that still shows gets a fade, and
     * untouched dirt has its modifiers cleared, so a fade goes on only while the tool stays on
     * that spot.
     */
    @Override
    public void moveParticularSprite(TouchEvent event, GameAnimatedSprite sprite, String currentObject) {
        if (currentObject.equals("sssofa")) {
            sprite.setPosition(event.getX() - activity.getSize("w", 10), event.getY() - activity.getSize("h", 10));
            for (int i = 0; i < soupMixture.length; i++) {
                // The sofa raises a soup spot's alpha toward 0.7 over 1 s while it touches the
                // spot, making the soup appear for water or tissue to clear.
                if (sofa.collidesWith(soupMixture[i]) && soupMixture[i].getAlpha() <= 0.7f) {
                    soupMixture[i].registerEntityModifier(new AlphaModifier(1, soupMixture[i].getAlpha(), 0.7f));
                } else {
                    soupMixture[i].clearEntityModifiers();
                }
            }
        }
        if (currentObject.equals("waterPipe")) {
            water.setVisible(true);
            sprite.setPosition(event.getX() - activity.getSize("w", 6), event.getY() - activity.getSize("h", 15));
            water.setPosition(sprite.getX() + activity.getSize("w", 8), sprite.getY() - activity.getSize("h", 8.6f));
            // The pipe's y is not allowed below 10 and is set to 10.2 instead; the stream is
            // placed again after the clamp so it stays 8.6 above the corrected pipe.
            if (sprite.getY() < activity.getSize("h", 10)) {
                sprite.setY(activity.getSize("h", 10.2f));
                water.setPosition(sprite.getX() + activity.getSize("w", 8), sprite.getY() - activity.getSize("h", 8.6f));
            }
            for (int i = 0; i < waterDirt.length; i++) {
                if (water.collidesWith(waterDirt[i]) && waterDirt[i].getAlpha() > 0) {
                    waterDirt[i].registerEntityModifier(new AlphaModifier(2, waterDirt[i].getAlpha(), 0));
                } else {
                    waterDirt[i].clearEntityModifiers();
                }
            }
            for (int i = 0; i < soupMixture.length; i++) {
                if (water.collidesWith(soupMixture[i]) && soupMixture[i].getAlpha() > 0) {
                    soupMixture[i].registerEntityModifier(new AlphaModifier(2, soupMixture[i].getAlpha(), 0));
                } else {
                    soupMixture[i].clearEntityModifiers();
                }
            }
        } else if (currentObject.equals("tttissue")) {
            tissue.setPosition(event.getX() - activity.getSize("w", 10), event.getY() - activity.getSize("h", 10));
            // The stain's fade is cleared on every move and restarted only while the tissue
            // touches a blood spot that still shows, so the tissue darkens over 0.5 s only during
            // wiping.
            dirtyTissue.clearEntityModifiers();
            for (int i = 0; i < blood.length; i++) {
                if (tissue.collidesWith(blood[i]) && blood[i].getAlpha() > 0) {
                    dirtyTissue.registerEntityModifier(new AlphaModifier(0.5f, dirtyTissue.getAlpha(), 1));
                    blood[i].registerEntityModifier(new AlphaModifier(2, blood[i].getAlpha(), 0));
                } else {
                    blood[i].clearEntityModifiers();
                }
            }
            for (int j = 0; j < soupMixture.length; j++) {
                if (tissue.collidesWith(soupMixture[j]) && soupMixture[j].getAlpha() > 0) {
                    soupMixture[j].registerEntityModifier(new AlphaModifier(1, soupMixture[j].getAlpha(), 0));
                } else {
                    soupMixture[j].clearEntityModifiers();
                }
            }
        } else if (currentObject.equals("injuryRemover")) {
            machineLight.setVisible(true);
            // The laser light is placed 5.3 left of and 7 above the remover; laser marks under the
            // light fade over 3 s.
            machineLight.setPosition(sprite.getX() - activity.getSize("w", 5.3f), sprite.getY() - activity.getSize("h", 7));
            sprite.setPosition(event.getX() - activity.getSize("w", 15), event.getY() - activity.getSize("h", 7));
            for (int i = 0; i < laserDirt.length; i++) {
                if (machineLight.collidesWith(laserDirt[i]) && laserDirt[i].getAlpha() > 0) {
                    laserDirt[i].registerEntityModifier(new AlphaModifier(3, laserDirt[i].getAlpha(), 0));
                } else {
                    laserDirt[i].clearEntityModifiers();
                }
            }
        } else if (currentObject.equals("noseInjuryRemover")) {
            sprite.setPosition(event.getX() - activity.getSize("w", 4), event.getY() - activity.getSize("h", 18));
            for (int i = 0; i < swell.length; i++) {
                // Only the transparent tip at the tool's end is tested, so a swell fades over 3 s
                // only while the tip is on it.
                if (transImgForNoseInjuryRemover.collidesWith(swell[i]) && swell[i].getAlpha() > 0) {
                    swell[i].registerEntityModifier(new AlphaModifier(3, swell[i].getAlpha(), 0));
                } else {
                    swell[i].clearEntityModifiers();
                }
            }
        } else if (currentObject.equals("injectionTail") || currentObject.equals("injection")) {
            injection.setPosition(event.getX() - activity.getSize("w", 5), event.getY() - activity.getSize("h", 10));
            // Reaching the injection mark swaps the dragged syringe for the fixed copy at 44/61,
            // once: the hidden syringe's later moves of this drag register nothing again.
            // Icon 5 is unregistered here so the syringe cannot be called up again until the
            // shot's fade has finished.
            if (injection.isVisible() && injection.collidesWith(injectionDirt)) {
                unregisterTouchArea(icon[5]);
                registerTouchArea(injectionTailOnBody);
                registerTouchArea(injectionOnBody);
                injection.setVisible(false);
                injectionOnBody.setVisible(true);
                unregisterTouchArea(injection);
                unregisterTouchArea(injectionTail);
            }
        } else if (currentObject.equals("germKiller")) {
            germKiller.setPosition(event.getX() - activity.getSize("w", 5), event.getY() - activity.getSize("h", 10));
            for (int i = 0; i < germ.length; i++) {
                // A scale X of exactly 1 marks a germ not yet hit. Once the 1 s shrink starts, the
                // scale drops below 1, so later moves do not start it again. When the shrink
                // finishes, the germ is moved away to x -100 through getSize.
                if (germ[i].getScaleX() == 1 && transImgForKiller.collidesWith(germ[i])) {
                    germ[i].registerEntityModifier(new ScaleModifier(1, 1, 0, new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            pItem.setX(activity.getSize("w", -100));
                        }
                    }));
                }
            }
        } else if (currentObject.equals("tubeTool")) {
            sprite.setPosition(event.getX() - activity.getSize("w", 10), event.getY() - activity.getSize("h", 12));
            for (int i = 0; i < tubeDirt.length; i++) {
                // A mark, once revealed, stays visible here; stopDesireFunction reads these
                // visibility flags to decide when the tube step is done.
                if (transImgForTube.collidesWith(tubeDirt[i])) {
                    tubeDirt[i].setVisible(true);
                }
            }
        }
    }
}
