package tr.com.aldato.alper.toddlersharmonica;

import android.app.Activity;

import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

///////////////////////////////////////////////////////////////////////////////
//Game virtual device metrics
///////////////////////////////////////////////////////////////////////////////
public class GameResorces {
	//Width and height for touch calculation.Actual measurements.
	public static float HEIGHT_ORAN;
	/**
	 * Scale from real display pixels to the 800x480 virtual screen; set in
	 * MainActivity.initDisplay.
	 */
	public static float WIDTH_ORAN;
	
	//for multi touch elements
	public static IFloatList xFloatList = new FloatArrayList(10);
	/**
	 * Per-pointer touch coordinates in virtual units, rebuilt on each down or move and cleared on
	 * up.
	 */
	public static IFloatList yFloatList = new FloatArrayList(10);
	
	/**
	 * Toggled by LongPlayButton; set to true when the scene is created.
	 */
	public static boolean multiTouchPlay;
	
	
	//Whether the screen is currently flipped
	public static boolean turned;
	
	//Keeps track ad scene to exit or not 
	public static boolean adScene;
	
	/**
	 * Not read or written in this code.
	 */
	public static int playingNote;
	
	//activity
	public static Activity activity;

	
}
