// Stands in for AndEngine's MoveModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends DoubleValueSpanEntityModifier {
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY);
	}

	@Override
	protected void onSetValues(Entity pEntity, float pX, float pY) {
		pEntity.setPosition(pX, pY);
	}
}
