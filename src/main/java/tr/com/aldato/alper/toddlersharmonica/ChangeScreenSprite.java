/*
 * On each touch-down, mirrors the whole play scene left to right, and the next touch-down turns it
 * back. The state lives in GameResorces.turned, which MainActivity reads to mirror touch x too.
 * Going to the mirrored view also shows a loaded interstitial and sets up its reload. The shared
 * list must keep MainActivity's order: twenty notes, this button, then three more buttons.
 */
package tr.com.aldato.alper.toddlersharmonica;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {
	
	public ChangeScreenSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity activity, Scene scene, List<Sprite> flipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = activity;
		mScene = scene;
		mFlipSpriteList = flipSpriteList;
	}

	private Activity mActivity;
	private Scene mScene;
	private List<Sprite> mFlipSpriteList;
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			
			if(GameResorces.turned == false){
				AdManager.showInterstitialAndLoadNewOne(mActivity);
				
				// Over 0.3 s the scene's X scale runs from 1 to -1 while it moves from 0 to WIDTH,
				// so a point at x ends at WIDTH - x and the view stays on camera.
				mScene.registerEntityModifier(new ParallelEntityModifier(
			    		  new ScaleModifier(
				    			  0.3f,
				    			  1.0f,
				    			  -1.0f,
				    			  1.0f,
				    			  1.0f),
			    		 
			    		  new MoveModifier(
			    				  0.3f,
			    				  0.0f,
			    				  MainActivity.WIDTH,
			    				  0.0f,
			    				  0.0f)));
						
				GameResorces.turned = true;
			}
			else{
				mScene.registerEntityModifier(new ParallelEntityModifier(
			    		  new ScaleModifier(
				    			  0.3f,
				    			  -1.0f,
				    			  1.0f,
				    			  1.0f,
				    			  1.0f),
			    		 
			    		  new MoveModifier(
			    				  0.3f,
			    				  MainActivity.WIDTH,
			    				  0.0f,
			    				  0.0f,
			    				  0.0f)));			    		  
				GameResorces.turned = false;
			}
			
			// Flip all notasprites and the button sprites except the change screen button (index 20)
			for(int i=0; i<24; i++){
	        	// Each sprite's texture is flipped to cancel the scene's mirroring, so its image
	        	// still reads the right way round; this button is skipped.
	        	if (i != 20) {
	        		mFlipSpriteList.get(i).setFlippedHorizontal(GameResorces.turned);
				}
	        }
			
			// Mirror the positions of the four button sprites
	        for(int i=0; i<4; i++){
	        	Sprite s = mFlipSpriteList.get(i+20);
				// x becomes WIDTH - (x + width), which under the mirrored scene puts the sprite
				// back where it was on screen; for example, a 50-wide sprite at x 750 moves to 0.
				s.setPosition(MainActivity.WIDTH - (s.getX() + s.getWidth()), s.getY());
	        }

			return true;
		}
		else{
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}
	

}
