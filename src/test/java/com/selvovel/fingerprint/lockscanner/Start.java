/*
 * Builds whichever activity the manifest marks as the launcher, so it follows any change to that
 * entry. The activity is created, started and resumed, and the test waits for the clock to be
 * filled. It then prints the clock, date and prompt, and destroys the activity.
 */
package com.selvovel.fingerprint.lockscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app in Robolectric from the manifest's launcher entry and prints what the lock screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The package manager resolves the activity that answers the MAIN/LAUNCHER intent for this
		// package.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		Activity screen = controller.get();
		// The clock is filled by the activity's timer thread: wait for its first tick.
		for (int i = 0; i < 100 && text(screen, R.id.textView1).length() == 0; i++) {
			// The timer runs on a real thread, so real time has to pass. Idling the main looper
			// then applies the ticks it posted. The wait is capped at 100 tries of 20 ms, about
			// two seconds.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("Started " + launch.getComponent().flattenToShortString());
		System.out.println("Clock:  " + text(screen, R.id.textView1) + " " + text(screen, R.id.textView4));
		System.out.println("Date:   " + text(screen, R.id.textView2));
		System.out.println("Prompt: " + text(screen, R.id.textView3));
		// Destroying the activity ends the test without leaving it resumed.
		controller.pause().stop().destroy();
	}

	private static CharSequence text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText();
	}
}
