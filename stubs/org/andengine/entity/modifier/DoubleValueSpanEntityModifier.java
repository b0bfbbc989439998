// Stands in for AndEngine's DoubleValueSpanEntityModifier: two values changed linearly from their from-values to their to-values over the duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DoubleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromA;
	private final float mToA;
	private final float mFromB;
	private final float mToB;
	private float mSecondsElapsed;

	protected DoubleValueSpanEntityModifier(float pDuration, float pFromA, float pToA, float pFromB, float pToB) {
		mDuration = pDuration;
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float left = mDuration - mSecondsElapsed;
		float used = Math.min(pSecondsElapsed, left);
		mSecondsElapsed = used < left ? mSecondsElapsed + used : mDuration;
		float done = mSecondsElapsed / mDuration;
		onSetValues(pEntity, mFromA + (mToA - mFromA) * done, mFromB + (mToB - mFromB) * done);
		return used;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValues(Entity pEntity, float pValueA, float pValueB);
}
