/*
 * Walks the app's screen chain as the launcher would. It builds each activity named by the current
 * intent and waits up to five seconds for it to start another. It then waits up to one second for
 * that screen to finish.
 */
package com.selvovan.pink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (mvn -q test -Dtest=Start): does the launcher's part, starts
 * each screen that a screen asks for, and prints each screen shown and whether it finished.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent intent = MyApplication.getInstance().getPackageManager()
				.getLaunchIntentForPackage(MyApplication.getInstance().getPackageName());
		// Stops when a screen starts nothing within five seconds.
		while (intent != null) {
			// asSubclass throws ClassCastException if the named component is not an Activity.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			System.out.println("shown: " + screen.getSimpleName());
			intent = null;
			for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
				Thread.sleep(50);
				// The first intent a screen starts ends the wait and names the next screen.
				intent = shadowOf(activity).getNextStartedActivity();
			}
			// A screen may finish after starting the next one, so it gets a further second before
			// being reported as still shown.
			for (long end = System.currentTimeMillis() + 1000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
				Thread.sleep(50);
			}
			System.out.println(activity.isFinishing() ? "finished: " + screen.getSimpleName()
					: "still shown: " + screen.getSimpleName());
		}
	}
}
