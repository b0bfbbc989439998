package tr.com.aldato.alper.toddlersharmonica;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * One note of the harmonica: plays its sound on its own touch down and, while multi-touch play is
 * on, whenever a finger comes onto it.
 */
public class NotaSprite extends Sprite {
	
	/**
	 * Notes start null until loadNotaTextures runs, so a note can only be built after that.
	 */
	public NotaSprite(float pX, float pY, int index, Engine engine) {
		super(pX, pY, ResourceManager.getInstance().mNotaTextureRegions[index],
				engine.getVertexBufferObjectManager());
		mIndex = index;
	}
	
	private int mIndex;
	// Whether a touch point was on this note at the last check; it plays again only after they
	// have all left it.
	private boolean mTouched;
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only a down plays here; a move onto the note is left to onManagedUpdate.
		if(pSceneTouchEvent.isActionDown()){
			play();
			return true;
		}
		return false;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// The points are already in the notes' unflipped coordinates, so the note's own position is
		// compared.
		boolean touched = false;
		for(int i=0; i<GameResorces.xFloatList.size(); i++){
			float x = GameResorces.xFloatList.get(i);
			float y = GameResorces.yFloatList.get(i);
			if(x >= getX() && x < getX() + getWidth() && y >= getY() && y < getY() + getHeight()){
				touched = true;
			}
		}
		// Plays when a point arrives on the note, not while one stays there, and never while the
		// more-games panel is up.
		if(touched && !mTouched && GameResorces.multiTouchPlay && !GameResorces.adScene){
			play();
		}
		mTouched = touched;
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	private void play() {
		ResourceManager.getInstance().mNotaSounds[mIndex].play();
		// So the next update, finding the finger still here, does not play the note a second time.
		mTouched = true;
	}
}
