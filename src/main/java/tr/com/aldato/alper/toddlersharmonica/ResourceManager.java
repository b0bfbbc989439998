package tr.com.aldato.alper.toddlersharmonica;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Singleton holding the game's textures, sounds and interstitial ad; MainActivity loads it in
 * onCreateResources.
 */
public class ResourceManager {
	
	/**
	 * Created with the class, so every caller shares one set of regions and sounds; the fields
	 * stay null until the load methods run.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	//Number of notes on the harmonica
	public static final int NOTA_COUNT = 20;
	
	/**
	 * Set by AdManager.loadInterstitialAd.
	 */
	public InterstitialAd mInterstitialAd;
	
	//800x480 background
	public ITextureRegion mBackgroundTextureRegion;
	
	//Note i has texture and sound i
	public ITextureRegion[] mNotaTextureRegions = new ITextureRegion[NOTA_COUNT];
	/**
	 * Entries stay null until loadSounds runs; NotaSprite plays them by its index.
	 */
	public Sound[] mNotaSounds = new Sound[NOTA_COUNT];
	
	/**
	 * Two tiles for LongPlayButton: 0 multi-touch play on, 1 off.
	 */
	public ITiledTextureRegion mButtonTextureRegion;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mChangeScreenRegion;
	
	public static ResourceManager getInstance() {
		return INSTANCE;
	}
	
	public void loadBackgroundTextures(Engine pEngine, Context pContext) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 800, 480);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				pContext, "gfx/background.png", 0, 0);
		atlas.load();
	}
	
	public void loadNotaTextures(Engine pEngine, Context pContext) {
		// Notes are 70x85, side by side in one atlas.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 70 * NOTA_COUNT, 85);
		for(int i=0; i<NOTA_COUNT; i++){
			mNotaTextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
					pContext, "gfx/nota" + i + ".png", 70 * i, 0);
		}
		atlas.load();
	}
	
	/**
	 * Opens mfx/nota0.wav to mfx/nota19.wav; a missing asset throws and stops the loop, leaving
	 * that sound and every later one null.
	 */
	public void loadSounds(Engine pEngine, Context pContext) throws IOException {
		for(int i=0; i<NOTA_COUNT; i++){
			mNotaSounds[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext,
					"mfx/nota" + i + ".wav");
		}
	}
	
	public void loadGameButtonTextures(Engine pEngine, Context pContext) {
		// Buttons are 50x50; the long-play image holds its two tiles side by side.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 200, 50);
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
				pContext, "gfx/longplay.png", 0, 0, 2, 1);
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				pContext, "gfx/adsfree.png", 100, 0);
		mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				pContext, "gfx/changescreen.png", 150, 0);
		atlas.load();
	}
}
