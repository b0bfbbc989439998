package tr.com.aldato.alper.toddlersharmonica.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersharmonica.AdManager;
import tr.com.aldato.alper.toddlersharmonica.AdsFreeSprite;
import tr.com.aldato.alper.toddlersharmonica.GameResorces;
import tr.com.aldato.alper.toddlersharmonica.MainActivity;

/**
 * The more-games panel: a full-screen background, an icon for each game that opens its store page
 * and a close button. MoreGameSprite slides it in from x=-800; it is visible while any of it is
 * on the screen.
 */
public class MoreGameEntity extends Entity {
	
	public MoreGameEntity(VertexBufferObjectManager pVertexBufferObjectManager, Scene scene,
			List<Sprite> buttonList, final Activity activity) {
		mScene = scene;
		mButtonList = buttonList;
		ResourceManagerMoreGames resources = ResourceManagerMoreGames.getInstance();
		
		// The background takes every touch, so the notes under the panel are not played.
		Sprite background = new Sprite(0, 0, resources.mBackgroundRegion, pVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			}
		};
		attachChild(background);
		scene.registerTouchArea(background);
		
		for(int i=0; i<ResourceManagerMoreGames.GAME_IDS.length; i++){
			final String gameId = ResourceManagerMoreGames.GAME_IDS[i];
			// Icon i sits at x 150 + 200 * i, so game 0 spans 150 to 250 and game 1 spans 350 to
			// 450 with 100-wide icons.
			Sprite icon = new Sprite(150 + 200 * i, 190, resources.mAppIconRegions[i],
					pVertexBufferObjectManager){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown()){
						AdsFreeSprite.goToMarket(activity, gameId);
					}
					// Every event is taken, not just downs, so no touch area beneath the icon gets
					// it.
					return true;
				}
			};
			attachChild(icon);
			scene.registerTouchArea(icon);
		}
		
		// The close image is 50 wide, from the 800 to 850 slot of its atlas, so at x 740 it ends
		// at 790, inside the screen.
		Sprite close = new Sprite(740, 10, resources.mCloseRegion, pVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					close();
				}
				return true;
			}
		};
		attachChild(close);
		scene.registerTouchArea(close);
	}
	
	private Scene mScene;
	private List<Sprite> mButtonList;
	
	/**
	 * Slides the panel back out and gives the game its buttons and banner again.
	 */
	private void close() {
		// Moves from wherever the panel is now, so a close during the slide-in goes straight back
		// out to x -800.
		registerEntityModifier(new MoveModifier(0.5f, getX(), -MainActivity.WIDTH, 0, 0));
		for(Sprite button : mButtonList){
			button.setVisible(true);
			mScene.registerTouchArea(button);
		}
		// Lets fingers play notes again in NotaSprite.onManagedUpdate.
		GameResorces.adScene = false;
		AdManager.showBanner();
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Stays visible through the slide-out and hides only at x -800, when none of it is on the
		// 800-wide screen.
		setVisible(getX() > -MainActivity.WIDTH);
		super.onManagedUpdate(pSecondsElapsed);
	}
}
