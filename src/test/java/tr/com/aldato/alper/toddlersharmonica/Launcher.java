package tr.com.aldato.alper.toddlersharmonica;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hosts MainActivity in Robolectric as a device would: launches it, lets the engine run for a
 * second and prints what is up. Run it with `mvn -q test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the engine's ticks, posted every 16 ms on the main looper, for a second before the
		// count is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("MainActivity is up: its scene has "
				+ activity.getEngine().getScene().getTouchAreas().size() + " touch areas");
	}
}
