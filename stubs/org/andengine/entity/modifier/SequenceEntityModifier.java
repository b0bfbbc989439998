// Stands in for AndEngine's SequenceEntityModifier: runs its parts one after another, and like a parallel one is finished when all are.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends ParallelEntityModifier {
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		for (IEntityModifier modifier : mEntityModifiers) {
			if (!modifier.isFinished()) {
				used += modifier.onUpdate(pSecondsElapsed - used, pEntity);
				if (!modifier.isFinished()) {
					break;
				}
			}
		}
		return used;
	}
}
