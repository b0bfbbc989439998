/*
 * Runs the harmonica game on an 800 by 480 camera. It sets engine options, loads textures and
 * sounds, then builds a scene of twenty note sprites, four buttons and a hidden more-games panel,
 * and starts the ads. Scene touches are converted from screen pixels to camera units with the
 * ratios from initDisplay and stored in the GameResorces float lists, one entry per pointer; x is
 * mirrored when the screen is turned. The GameResorces flags are reset here and read or toggled by
 * the button sprites, and back needs two presses within three seconds to exit.
 */
package tr.com.aldato.alper.toddlersharmonica;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersharmonica.moregames.MoreGameEntity;
import tr.com.aldato.alper.toddlersharmonica.moregames.MoreGameSprite;
import tr.com.aldato.alper.toddlersharmonica.moregames.ResourceManagerMoreGames;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener{
	
	///////////////////////////////////////////////////////////////////////////////
	//Camera and Scene
	///////////////////////////////////////////////////////////////////////////////
	private Camera mCamera;
	private Scene mScene;
	private static final int ON = 0;
	private static final int OFF = 1;
	/**
	 * Camera width in scene units; ChangeScreenSprite also uses it to mirror the scene and the
	 * button positions.
	 */
	public static final int WIDTH = 800;
	private static final int HEIGHT = 480;
	
	
	/**
	 * Time of the last back press that showed the exit toast.
	 */
	private long lastPress;
	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();
    
    private Sprite mAdsFreeSprite;
    private Sprite mMoreSprite;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Here the camera created and the screen dimensions are set
		mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		// FillResolutionPolicy stretches the camera over the whole surface, so each axis scales on
		// its own; initDisplay therefore keeps separate width and height ratios.
		final EngineOptions engineOptions = new EngineOptions(
				true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(),
				mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multi-touch lets several pointers reach onSceneTouchEvent in one event.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);		
		return engineOptions;
	}
	
	
	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Load resources
		GameResorces.activity = this;
		// GameResorces.activity is set first because AdManager's banner show and hide post through
		// it; every region and sound must load here before onPopulateScene builds sprites from
		// them.
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadNotaTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// Statics outlive the activity within a process, so the flags are reset for each new
		// scene: unmirrored, multi-touch play on to match the button's ON tile, and ad scene off.
		GameResorces.turned = false;
		GameResorces.multiTouchPlay = true;
		GameResorces.adScene = false;
		mScene = new Scene();
		// Touch areas are tried in reverse order of registration, so the buttons registered after
		// the notes get a touch first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setOnSceneTouchListener(this);
    
		mScene.setBackground(new Background(Color.BLACK));
		mScene.setBackgroundEnabled(true);
		
		Sprite mBackgroundSprite = new Sprite(0,0,
				ResourceManager.getInstance().mBackgroundTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mScene.attachChild(mBackgroundSprite);
		
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}
	

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		
		///////////////////////////////////////////////////////////////////////////////
		//Attach 2 Entety to scene
		///////////////////////////////////////////////////////////////////////////////
    	mScene.attachChild(backEntity);
    	mScene.attachChild(frontEntity);
    	
		// Once a touch-down lands on an area, later events of that pointer go to the same area
		// even after the finger slides off it.
		mScene.setTouchAreaBindingOnActionDownEnabled(true);

		///////////////////////////////////////////////////////////////////////////////
		// Instantiate the NotaSprties with their x- and y-postitions
		///////////////////////////////////////////////////////////////////////////////
		NotaSprite [] notaSprites = new NotaSprite[20];
		int index = 0;
		// Two rows of ten keys 75 units apart, starting at x 30: the row at y 300 holds indices 0
		// to 9 and the row at y 210 holds 10 to 19; the third argument follows the array index.
		notaSprites[index++] = new NotaSprite(30 , 300 , 0 , mEngine);
		notaSprites[index++] = new NotaSprite(105, 300 , 1 , mEngine);
		notaSprites[index++] = new NotaSprite(180, 300 , 2 , mEngine);
		notaSprites[index++] = new NotaSprite(255, 300 , 3 , mEngine);
		notaSprites[index++] = new NotaSprite(330, 300 , 4 , mEngine);
		notaSprites[index++] = new NotaSprite(405, 300 , 5 , mEngine);
		notaSprites[index++] = new NotaSprite(480, 300 , 6 , mEngine);
		notaSprites[index++] = new NotaSprite(555, 300 , 7 , mEngine);
		notaSprites[index++] = new NotaSprite(630, 300 , 8 , mEngine);
		notaSprites[index++] = new NotaSprite(705, 300 , 9 , mEngine);
		notaSprites[index++] = new NotaSprite(30 , 210 , 10, mEngine);
		notaSprites[index++] = new NotaSprite(105, 210 , 11, mEngine);
		notaSprites[index++] = new NotaSprite(180, 210 , 12, mEngine);
		notaSprites[index++] = new NotaSprite(255, 210 , 13, mEngine);
		notaSprites[index++] = new NotaSprite(330, 210 , 14, mEngine);
		notaSprites[index++] = new NotaSprite(405, 210 , 15, mEngine);
		notaSprites[index++] = new NotaSprite(480, 210 , 16, mEngine);
		notaSprites[index++] = new NotaSprite(555, 210 , 17, mEngine);
		notaSprites[index++] = new NotaSprite(630, 210 , 18, mEngine);
		notaSprites[index++] = new NotaSprite(705, 210 , 19, mEngine);
		
		///////////////////////////////////////////////////////////////////////////////
		//Creation of lists
		///////////////////////////////////////////////////////////////////////////////
		List<Sprite> spriteList = new ArrayList<Sprite>();
		// Shared with MoreGameEntity and MoreGameSprite; filled below with the four buttons.
		List<Sprite> listForMoreGamesButtonAndEntity = new ArrayList<Sprite>();
		
    	///////////////////////////////////////////////////////////////////////////////
		//Set 20 notesprites to virtual screen
		///////////////////////////////////////////////////////////////////////////////
	    for(int i=0; i<notaSprites.length; i++){
			frontEntity.attachChild(notaSprites[i]);
			mScene.registerTouchArea(notaSprites[i]);
			spriteList.add(notaSprites[i]);
	    }
	    
	    ///////////////////////////////////////////////////////////////////////////////
		//Create and add multi touch play button to layer
		///////////////////////////////////////////////////////////////////////////////
	    
	    LongPlayButton mLongPlayButton = new LongPlayButton(WIDTH-50,0,
	    			ResourceManager.getInstance().mButtonTextureRegion,
	    			mEngine.getVertexBufferObjectManager());
	    // Starts on ON to match multiTouchPlay, which was set true above.
	    mLongPlayButton.setCurrentTileIndex(LongPlayButton.ON);
		mScene.registerTouchArea(mLongPlayButton);
		mScene.attachChild(mLongPlayButton);
	                
        ///////////////////////////////////////////////////////////////////////////////
		//create more games entity to thew scene
		///////////////////////////////////////////////////////////////////////////////
		
		final MoreGameEntity moreGameEntity = new MoreGameEntity(getVertexBufferObjectManager(),
				mScene, listForMoreGamesButtonAndEntity, this);
		
		// Top-edge buttons: ads-free at x 620, more games at 675, play mode at 750.
		mAdsFreeSprite = new AdsFreeSprite(WIDTH-180,3,
				ResourceManager.getInstance().mAdsFreeRegion,
    			mEngine.getVertexBufferObjectManager(), this);
        
		mMoreSprite = new MoreGameSprite(WIDTH-125,3,
				getVertexBufferObjectManager(), moreGameEntity, mScene, listForMoreGamesButtonAndEntity);
		
    	
    	// spriteList is passed before it is complete and the sprite keeps the same list, so the
    	// adds below must stay in the order it indexes: 20 change screen, 21 more games, 22
    	// ads-free, 23 play mode.
    	ChangeScreenSprite changeScreenButtonSprite = new ChangeScreenSprite(0,0,
    			ResourceManager.getInstance().mChangeScreenRegion,
    			mEngine.getVertexBufferObjectManager(), this, mScene, spriteList);
    	
    	// Here the spriteList is completed
    	spriteList.add(changeScreenButtonSprite);
    	spriteList.add(mMoreSprite);
    	spriteList.add(mAdsFreeSprite);
    	spriteList.add(mLongPlayButton);
    	
		mScene.registerTouchArea(changeScreenButtonSprite);    
		changeScreenButtonSprite.setRotation(180f);
    	
    	// Here the listForMoreGamesButtonAndEntity is completed too
		listForMoreGamesButtonAndEntity.add(mAdsFreeSprite);
		listForMoreGamesButtonAndEntity.add(mMoreSprite);
		listForMoreGamesButtonAndEntity.add(mLongPlayButton);
		listForMoreGamesButtonAndEntity.add(changeScreenButtonSprite);
		
		// Unlike the other three buttons, the change-screen button goes into frontEntity with the
		// notes.
		frontEntity.attachChild(changeScreenButtonSprite);
		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mAdsFreeSprite);
		mScene.registerTouchArea(mMoreSprite);
		mScene.attachChild(mMoreSprite);
		
		// The more-games panel starts hidden, one camera width to the left of the view.
		moreGameEntity.setPosition(-WIDTH, 0);
		moreGameEntity.setVisible(false);
		mScene.attachChild(moreGameEntity);
	    
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}
	
	@Override
	public void onBackPressed() {
		// While the ad scene is active, back presses are ignored.
		if(!GameResorces.adScene){
			long currentTime = System.currentTimeMillis();
			// Example: a press at 5000 ms shows the toast; another at 7000 ms is 2000 apart and
			// exits, while one at 9000 ms is 4000 apart and shows the toast again.
			if (currentTime - lastPress > 3000) {
				Toast.makeText(getBaseContext(), "Press back again to exit",
						Toast.LENGTH_LONG).show();
				lastPress = currentTime;
			} else {
				super.onBackPressed();
			}
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first so that the content view from getLayoutID exists before the
		// banner code looks up its root layout.
		super.onCreate(savedInstanceState);		
		// Initialize both display and ads.
		MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		// The ratios must exist before the first touch is converted.
		initDisplay();
		AdManager.loadInterstitialAd(this);
		AdManager.showAds(AdManager.BANNER, this);
	}
	
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// On each down or move both lists are rebuilt from every pointer in the event, with index
		// i holding pointer i.
		if(pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()){
			GameResorces.xFloatList.clear();
			GameResorces.yFloatList.clear();
			
			for(int i=0; i<pSceneTouchEvent.getMotionEvent().getPointerCount(); i++){
				float x;
				float y;
				if(GameResorces.turned == false){
					// Example: on a 1600-pixel-wide display WIDTH_ORAN is 0.5, so raw x 400 gives
					// 200; when turned, the other branch gives 800 - 200 = 600.
					x = pSceneTouchEvent.getMotionEvent().getX(i)*GameResorces.WIDTH_ORAN;
					y = pSceneTouchEvent.getMotionEvent().getY(i)*GameResorces.HEIGHT_ORAN;
				}
				else{
					x = WIDTH - pSceneTouchEvent.getMotionEvent().getX(i)*GameResorces.WIDTH_ORAN;
					y = pSceneTouchEvent.getMotionEvent().getY(i)*GameResorces.HEIGHT_ORAN;
				}
				GameResorces.xFloatList.add(i, x);
				GameResorces.yFloatList.add(i, y);
			}
		}
		// Only a plain ACTION_UP, sent when the last pointer lifts, clears the lists; if one of
		// several pointers lifts, the lists wait for the next down or move.
		if(pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP){
			GameResorces.xFloatList.clear();
			GameResorces.yFloatList.clear();
		}
		
		// Reports the touch as unhandled by this listener.
		return false;
	}
	
	/**
	  * Initialize display metric and their adjoining variable
	  */
	private void initDisplay() {
		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		int realDisplayWidth = d.getWidth();
		int realDisplayHeight = d.getHeight();
		
		// Pixels become camera units; for example, an 800 by 480 camera on a 1280 by 768 display
		// gives 0.625 on both axes.
		GameResorces.WIDTH_ORAN = WIDTH / (float) realDisplayWidth;
		GameResorces.HEIGHT_ORAN = HEIGHT / (float) realDisplayHeight;
	}


}
