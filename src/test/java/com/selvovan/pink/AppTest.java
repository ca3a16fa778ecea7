/*
 * Robolectric tests of the app's start. The launcher intent opens LaunchActivity inside the
 * MyApplication singleton. At least three seconds later, that screen starts GuidanceActivity and
 * finishes itself. Other tests check the first-entry flag kept in SharedPreferences and the
 * untitled progress dialog. Screens are inspected through shownScreen.
 */
package com.selvovan.pink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The root of the layout that the activity shows: the launch layout has its art behind it, the guidance layout none. */
	private static View shownScreen(BaseActivity activity) {
		// android.R.id.content is the frame that setContentView fills, so child 0 is the inflated
		// layout root; the activity must already be set up.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launcherStartsLaunchScreenInMyApplication() {
		// The singleton getter must return the very application object Robolectric created for the
		// test.
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		PackageManager pm = MyApplication.getInstance().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.selvovan.pink");
		assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, so initParameter and initView have run before the
		// layout is checked.
		LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
		assertNotNull(shownScreen(activity).getBackground());
		// Right after setup the launch screen must still be open; it finishes only after its
		// delay.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void launchScreenOpensGuidanceAfterThreeSecondsAndFinishes() throws Exception {
		long start = System.currentTimeMillis();
		LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		Intent next = null;
		// Polls wall time every 50 ms for up to ten seconds until an intent has been seen and the
		// activity is finishing; with a three-second delay the loop ends about 3050 ms in.
		while ((next == null || !activity.isFinishing()) && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
			if (next == null) {
				// getNextStartedActivity removes the intent from the shadow's queue, so it is read
				// once and kept.
				next = shadowOf(activity).getNextStartedActivity();
			}
		}
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(GuidanceActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// Building the guidance screen from the captured intent checks that the intent really
		// opens a screen without background art.
		GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class, next).setup().get();
		assertNull(shownScreen(guidance).getBackground());
	}

	@Test
	public void firstEntryFlagIsStoredUnderUFIRST() {
		MyApplication app = MyApplication.getInstance();
		// Starts false because each test gets a fresh application with empty preferences.
		assertFalse(app.getFirstToOk());
		app.setFirstToOk(true);
		assertTrue(app.getFirstToOk());
		// The flag must be written through to the UFIRST preferences under isfirsttrue, not only
		// held in memory.
		assertTrue(app.getSharedPreferences(MyApplication.UFIRST, Context.MODE_PRIVATE).getBoolean("isfirsttrue", false));
		app.setFirstToOk(false);
		assertFalse(app.getFirstToOk());
	}

	@Test
	public void progressDialogShowsMessageWithoutTitle() {
		GuidanceActivity activity = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
		ProgressDialog pd = MyApplication.getInstance().showNOTitleProgressDialog(activity, "Loading");
		assertTrue(pd.isShowing());
		// A device refuses a dialog window without the activity's token.
		assertNotNull(pd.getWindow().getAttributes().token);
		// The returned dialog must be the one actually shown, not another instance.
		assertSame(pd, ShadowProgressDialog.getLatestDialog());
		assertEquals("Loading", shadowOf(pd).getMessage().toString());
		// A null title and an empty title both count as no title.
		assertTrue(TextUtils.isEmpty(shadowOf(pd).getTitle()));
	}
}
