// Stands in for AndEngine's Color.
package org.andengine.util.color;

public class Color {
	public static final Color BLACK = new Color();
}
