/*
 * Drives FingerprintScannerActivity under Robolectric, with a fresh set-up activity for each test.
 * Touches, menu choices, dialog buttons and broadcasts go in through small helpers. Results are
 * read back from view text, the background's resource id, the "max" preferences, the activities
 * the application was asked to start, and ad calls counted in ShadowLog. Timed scanner steps only
 * move when idleFor runs the main looper frame by frame. Tests that build a second scanner clear
 * its runIt flag themselves, because the @After method only reaches the first.
 */
package com.selvovel.fingerprint.lockscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FingerprintScannerActivityTest {
	private Application app;
	private ActivityController<FingerprintScannerActivity> controller;
	private FingerprintScannerActivity activity;

	@Before
	public void launch() {
		app = RuntimeEnvironment.getApplication();
		// Frames, and with them the scanner's animations, follow the looper's clock.
		ShadowChoreographer.setPaused(true);
		// setup() runs the activity through create, start and resume, so its timer, dialog and
		// listeners already exist when each test begins.
		controller = Robolectric.buildActivity(FingerprintScannerActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void stopTimer() {
		// Clears the flag on the activity built in launch; scanners built inside a test clear
		// their own.
		activity.runIt = false;
	}

	@Test
	public void launchShowsClockDatePromptThemeAndPromo() {
		tick();
		assertTrue(text(R.id.textView1).matches("(0[1-9]|1[0-2]):[0-5][0-9]"));
		assertTrue(text(R.id.textView4).matches("AM|PM"));
		assertTrue(text(R.id.textView2).matches("[A-Z][a-z]+day, [A-Z][a-z]+ [1-9][0-9]?"));
		assertEquals("Place your finger to unlock", text(R.id.textView3));
		// With no background saved yet, the screen falls back to background1.
		assertEquals(R.drawable.background1, background(activity));
		assertEquals("Photo Studio Free", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		Menu menu = menu();
		String titles = "";
		for (int i = 0; i < menu.size(); i++)
			titles += menu.getItem(i).getTitle() + ";";
		assertEquals("Settings;Set as a lock screen;Themes;Top apps;", titles);
	}

	@Test
	public void clockShowsTwelveHourTime() {
		TimeZone zone = TimeZone.getDefault();
		try {
			assertClock(0, "12", "AM");
			assertClock(12, "12", "PM");
			assertClock(13, "01", "PM");
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	private void assertClock(int hourOfDay, String hour, String amPm) {
		// Milliseconds since the epoch, divided by 3,600,000 and taken modulo 24, give the current
		// UTC hour.
		long utcHour = System.currentTimeMillis() / 3600000 % 24;
		// The offset moves local time to hourOfDay. For example, at UTC hour 15 and hourOfDay 13
		// the offset is -2 hours, giving local 13:xx, which should show as "01" with "PM".
		TimeZone.setDefault(new SimpleTimeZone((int) (hourOfDay - utcHour) * 3600000, "test"));
		tick();
		if (System.currentTimeMillis() / 3600000 % 24 != utcHour) {
			// The hour turned while the clock ticked: try again.
			assertClock(hourOfDay, hour, amPm);
			return;
		}
		assertTrue(text(R.id.textView1).startsWith(hour + ":"));
		assertEquals(amPm, text(R.id.textView4));
	}

	@Test
	public void pausingAndResumingWithinASecondLeavesOneTimer() throws InterruptedException {
		Thread first = activity.timer;
		controller.pause().resume();
		// The first timer thread gets up to three seconds to end after the pause, while resume
		// must have started a new thread that is still alive.
		first.join(3000);
		assertFalse(first.isAlive());
		assertTrue(activity.timer.isAlive());
	}

	@Test
	public void liftingEarlyResetsAndLiftingOnTheLastLegUnlocks() {
		View pad = activity.findViewById(R.id.touchableView);
		touch(pad, MotionEvent.ACTION_DOWN);
		assertEquals("Verifying Identity...", text(R.id.textView3));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.scanner).getVisibility());
		// The default maximum is 3 scans. Lifting after 1200 ms resets the screen, lifting after
		// 2750 ms unlocks, and holding for 3500 ms denies access.
		idleFor(1200);
		touch(pad, MotionEvent.ACTION_UP);
		assertEquals("Place your finger to unlock", text(R.id.textView3));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanner).getVisibility());
		assertFalse(activity.isFinishing());

		touch(pad, MotionEvent.ACTION_DOWN);
		idleFor(2750);
		touch(pad, MotionEvent.ACTION_UP);
		assertEquals("Unlocked", text(R.id.textView3));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void holdingPastTheMaximumDeniesAccess() {
		// Gives every data source empty media info, so the shadow players can be prepared and
		// played instead of failing on an unknown source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		touch(activity.findViewById(R.id.touchableView), MotionEvent.ACTION_DOWN);
		idleFor(3500);
		assertEquals("Access denied", text(R.id.textView3));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanner).getVisibility());
		touch(activity.findViewById(R.id.touchableView), MotionEvent.ACTION_UP);
		assertFalse(activity.isFinishing());

		controller.pause().stop().destroy();
		// After destroy, both players must have reached END, the released state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.dotMP).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.deniedMP).getState());
	}

	@Test
	public void settingsStoresTheMaximumForTheNextResume() {
		select(R.id.menu_settings);
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar1);
		// The seek bar stores its progress plus one as the maximum. The default progress 2 means 3
		// scans, and progress 0 stores 1.
		assertEquals(2, seekBar.getProgress());
		seekBar.setProgress(0);
		assertEquals(1, prefs("max").getInt("max", 0));
		assertEquals("Maximum number of scan (1)", shadowOf(dialog).getTitle());

		FingerprintScannerActivity next = Robolectric.buildActivity(FingerprintScannerActivity.class).setup().get();
		// The maximum is only read when a scanner is created, so a new one is built. With a
		// maximum of 1, a 750 ms hold unlocks.
		next.runIt = false;
		touch(next.findViewById(R.id.touchableView), MotionEvent.ACTION_DOWN);
		idleFor(750);
		touch(next.findViewById(R.id.touchableView), MotionEvent.ACTION_UP);
		assertTrue(next.isFinishing());
	}

	@Test
	public void promoDialogYesOpensTheMarketAndNoDismisses() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// idleFor(0) still runs one frame, letting the click's queued work start the market
		// activity.
		idleFor(0);
		assertEquals("market://details?id=com.selvovel.photostudio", shadowOf(app).getNextStartedActivity().getDataString());

		activity.showDialog();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleFor(0);
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void backShowsThePromoAndBothAds() {
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Back adds one offer wall and one full-screen ad on top of the promo dialog shown at
		// launch.
		assertEquals(1, logged("MobileCore", "showOfferWall"));
		assertEquals(1, logged("AppFlood", "showFullScreen"));
	}

	@Test
	public void promoButtonsAndTopAppsOpenTheirPagesAndAds() {
		int[] promos = { R.id.promo_1, R.id.promo_2, R.id.promo_3, R.id.promo_4 };
		String[] pages = { "com.selvovel.airhorn", "com.selvovel.photostudio", "com.iphone5s.lockscreen",
				"com.selvovel.photostudio" };
		for (int i = 0; i < promos.length; i++) {
			activity.findViewById(promos[i]).performClick();
			assertEquals("market://details?id=" + pages[i], shadowOf(app).getNextStartedActivity().getDataString());
		}
		// Across the four promo clicks: two offer walls, one list and one full-screen ad.
		assertEquals(2, logged("MobileCore", "showOfferWall"));
		assertEquals(1, logged("AppFlood", "showList"));
		assertEquals(1, logged("AppFlood", "showFullScreen"));

		activity.findViewById(R.id.button_admob).performClick();
		select(R.id.top_apps);
		// The AdMob button and the Top apps item together add two offer walls, reaching 4.
		assertEquals(4, logged("MobileCore", "showOfferWall"));
	}

	@Test
	public void themesPickTheLockScreenBackground() {
		select(R.id.themes);
		Intent themes = shadowOf(app).getNextStartedActivity();
		assertEquals(ThemesActivity.class.getName(), themes.getComponent().getClassName());
		assertTrue(activity.isFinishing());

		ThemesActivity picker = Robolectric.buildActivity(ThemesActivity.class, themes).setup().get();
		Gallery gallery = (Gallery) picker.findViewById(R.id.gallery);
		// Position and id are both 2, which maps to background3 in ThemesActivity.
		gallery.performItemClick(gallery.getAdapter().getView(2, null, gallery), 2, 2);
		assertTrue(picker.isFinishing());
		FingerprintScannerActivity next = Robolectric
				.buildActivity(FingerprintScannerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		next.runIt = false;
		assertEquals(R.drawable.background3, background(next));
	}

	@Test
	public void setAsLockScreenRegistersTheReceiver() {
		prefs("max").edit().putBoolean("lock", true).commit();
		// With lock already true, a screen-on broadcast starts exactly one scanner before the
		// checkbox is touched.
		assertEquals(1, startsOn(Intent.ACTION_SCREEN_ON));
		prefs("max").edit().putBoolean("lock", false).commit();

		select(R.id.item1);
		CheckBox box = (CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkBox1);
		box.setChecked(true);
		assertTrue(prefs("max").getBoolean("lock", false));
		assertEquals(1, startsOn(Intent.ACTION_SCREEN_ON));
		assertEquals(1, startsOn(Intent.ACTION_USER_PRESENT));

		box.setChecked(false);
		assertFalse(prefs("max").getBoolean("lock", true));
		assertEquals(0, startsOn(Intent.ACTION_SCREEN_ON));

		box.setChecked(true);
		// Checking the box a second time still gives one start per broadcast, not two.
		assertEquals(1, startsOn(Intent.ACTION_SCREEN_ON));
	}

	@Test
	public void receiverStartsNothingWhenNotLocked() {
		prefs("max").edit().putBoolean("lock", false).commit();
		shadowOf(app).clearNextStartedActivities();
		// Calls the receiver directly, without a broadcast, so only its lock check decides the
		// outcome.
		new UnlockerReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	private int startsOn(String action) {
		// Clearing first means only the activities started by this one broadcast are counted, and
		// each must be the scanner.
		shadowOf(app).clearNextStartedActivities();
		app.sendBroadcast(new Intent(action));
		idleFor(0);
		int starts = 0;
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; starts++)
			assertEquals(FingerprintScannerActivity.class.getName(), i.getComponent().getClassName());
		return starts;
	}

	private Menu menu() {
		// A new RoboMenu is filled on each call, so a selection never sees items left over from an
		// earlier menu.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	private void select(int id) {
		activity.onOptionsItemSelected(menu().findItem(id));
	}

	private void tick() {
		// Sends message 0 straight to the handler, so the clock is refreshed without waiting for
		// the timer thread.
		activity.handler.sendEmptyMessage(0);
		idleFor(0);
	}

	private void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// Down and up events both use the same point, (100, 100), and no meta keys.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, 100, 0));
	}

	/** Runs the main looper frame by frame, at least one, so that animations see every frame. */
	private void idleFor(long millis) {
		Duration frame = ShadowChoreographer.getFrameDelay();
		// Runs floor(millis / frame) + 1 frames. For example, with 10 ms frames, idleFor(25) runs
		// frames at t = 0, 10 and 20, advancing 30 ms.
		for (long t = 0; t <= millis; t += frame.toMillis())
			shadowOf(Looper.getMainLooper()).idleFor(frame);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int background(FingerprintScannerActivity screen) {
		// Reports the resource id the root layout's background drawable was created from.
		return shadowOf(screen.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId();
	}

	private SharedPreferences prefs(String name) {
		return app.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static int logged(String tag, String call) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(call))
				n++;
		return n;
	}
}
