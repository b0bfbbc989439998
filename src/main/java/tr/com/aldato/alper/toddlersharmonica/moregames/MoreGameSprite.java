/*
 * Opens the more-games panel on a touch down. It starts the panel's half-second slide from
 * x=-WIDTH to 0, hides every button in the shared list and removes it from the scene's touch
 * areas, sets GameResorces.adScene and hides the banner. MoreGameEntity.close undoes each of these
 * steps, so both classes must be given the same scene and the same list.
 */
package tr.com.aldato.alper.toddlersharmonica.moregames;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersharmonica.AdManager;
import tr.com.aldato.alper.toddlersharmonica.GameResorces;
import tr.com.aldato.alper.toddlersharmonica.MainActivity;

/**
 * The more-games button: slides the more-games panel in and hides the game's buttons and banner
 * while it is up.
 */
public class MoreGameSprite extends Sprite {
	
	public MoreGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity moreGameEntity, Scene scene, List<Sprite> buttonList) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mMoreGamesRegion,
				pVertexBufferObjectManager);
		mMoreGameEntity = moreGameEntity;
		mScene = scene;
		mButtonList = buttonList;
	}
	
	private MoreGameEntity mMoreGameEntity;
	private Scene mScene;
	// Filled by MainActivity after construction: ads-free, more-games, long-play and change-screen.
	private List<Sprite> mButtonList;
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			mMoreGameEntity.registerEntityModifier(
					new MoveModifier(0.5f, -MainActivity.WIDTH, 0, 0, 0));
			for(Sprite button : mButtonList){
				button.setVisible(false);
				// Unregistered so that a hidden button takes no touch while the panel is up; close
				// registers it again.
				mScene.unregisterTouchArea(button);
			}
			// With adScene set, NotaSprite no longer plays notes that a finger comes onto.
			GameResorces.adScene = true;
			AdManager.hideBanner();
			return true;
		}
		return false;
	}
}
