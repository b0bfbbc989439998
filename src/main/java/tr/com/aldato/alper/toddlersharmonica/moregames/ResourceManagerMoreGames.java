/*
 * Loads the more-games textures into two atlases and keeps their regions in public fields, which
 * MoreGameSprite and MoreGameEntity read when they are built. GAME_IDS sets how many icons are
 * loaded and in what order. The atlas width and the entity's icon row follow its length. Each
 * region stays null until its load method has run.
 */
package tr.com.aldato.alper.toddlersharmonica.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Singleton holding the more-games panel's textures and the more-games button's image.
 */
public class ResourceManagerMoreGames {
	
	/**
	 * Store ids of the games that the panel lists; icon i is the icon of game i.
	 */
	public static final String[] GAME_IDS = {"com.example.toddlersdrum", "com.example.toddlerspiano"};
	
	private static final ResourceManagerMoreGames INSTANCE = new ResourceManagerMoreGames();
	
	public ITextureRegion mMoreGamesRegion;
	/**
	 * Sized from GAME_IDS, so adding an id needs a matching gfx/moregames/icon<i>.png asset.
	 */
	public ITextureRegion[] mAppIconRegions = new ITextureRegion[GAME_IDS.length];
	public ITextureRegion mBackgroundRegion;
	public ITextureRegion mCloseRegion;
	
	public static ResourceManagerMoreGames getInstance() {
		return INSTANCE;
	}
	
	public void loadAppIconTextures(Engine pEngine, Context pContext) {
		// 100x100 icons after the 50x50 more-games button.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(pEngine.getTextureManager(),
				50 + 100 * GAME_IDS.length, 100);
		mMoreGamesRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, pContext,
				"gfx/moregames/more.png", 0, 0);
		for(int i=0; i<GAME_IDS.length; i++){
			// With two ids the atlas is 250 wide. The button takes x 0 to 50, icon 0 starts at x
			// 50 and icon 1 at x 150, so the regions never overlap.
			mAppIconRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
					pContext, "gfx/moregames/icon" + i + ".png", 50 + 100 * i, 0);
		}
		atlas.load();
	}
	
	public void loadBackgroundTextures(Engine pEngine, Context pContext) {
		// The background fills x 0 to 800 and the close image starts at x 800, which leaves it 50
		// pixels of width.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 850, 480);
		mBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, pContext,
				"gfx/moregames/background.png", 0, 0);
		mCloseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, pContext,
				"gfx/moregames/close.png", 800, 0);
		atlas.load();
	}
}
