// Stands in for AndEngine's IEntityModifier: changes an entity over time, then is finished.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	// Returns the seconds that it used.
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();
}
