package tr.com.aldato.alper.toddlersharmonica;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Toggles multi-touch play mode, showing its state as tile 0 or 1.
 */
public class LongPlayButton extends TiledSprite {
	
	public static final int ON = 0;
	public static final int OFF = 1;

	public LongPlayButton(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			
			// The flag and tile flip together, so they stay in step only if both start matched:
			// MainActivity sets the flag true and tile ON.
			GameResorces.multiTouchPlay = !GameResorces.multiTouchPlay;
			
			if (getCurrentTileIndex() == ON) {
				setCurrentTileIndex(OFF);
			} else {
				setCurrentTileIndex(ON);
			}
			
			return true;
		}
		
		else{
		 return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	}
	
}
