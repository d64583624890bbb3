/*
 * Shows a lock-screen-style screen with a live clock and a simulated fingerprint scan, plus menus
 * for scan count, lock-screen registration and themes, and several ad and store-link actions.
 * While runIt is set, a background thread posts to handler once a second, and the handler redraws
 * the time and date on the main thread. Holding touchableView runs the translating() chain, which
 * counts passes in round. On release, round is checked against maxRounds to either finish() the
 * activity or reset the prompt. maxRounds and the lock flag are kept in the "max" preferences
 * file, and the background index in the "Share" file.
 */
package com.selvovel.fingerprint.lockscanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.appflood.AppFlood;
import com.ironsource.mobilcore.MobileCore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FingerprintScannerActivity extends Activity {
	TextView clock, scan;
	TextView date;
	FrameLayout scannerView;
	RelativeLayout touchableView;

	ImageView lock;

	ImageView fingerImage;
	ImageView adbuddiez;
	ImageView advert;
	ImageView leadbolt;
	ImageView promo;
	ImageView appLovin;
	ImageView fakeReceipt;
	ImageView iphone;

	MediaPlayer deniedMP;
	MediaPlayer dotMP;

	String[] days = { "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday" };

	/**
	 * Indexed by Calendar.MONTH, which is zero-based, so index 0 is January.
	 */
	String[] months = { "January", "February", "March", "April", "May", "June", "July", "August", "September",
			"October", "November", "December" };
	/**
	 * Number of down-and-up scanner passes a touch must last before a release unlocks. This is the
	 * default when the "max" preference is absent, and onResume overwrites it from that
	 * preference.
	 */
	int maxRounds = 3;

	/**
	 * Returns the full weekday name in the default locale, or an empty string if formatting
	 * throws.
	 */
	public static String sayDayName(Date date) {
		DateFormat formatter = new SimpleDateFormat("EEEE");

		String date_string = "";
		try {
			date_string = formatter.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date_string;
	}

	/**
	 * Created as a field, so it binds to the thread that constructs the activity; handleMessage
	 * therefore runs on the main thread, where the views may be changed.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			Date thisdate = new Date();
			Calendar cal = Calendar.getInstance();
			cal.setTime(thisdate);
			String min = String.valueOf(cal.get(Calendar.MINUTE));
			// Converts to a 12-hour clock. For example, 13:05 gives hr 1, shown as "01:05"; 00:07
			// gives hr 12, shown as "12:07"; and 12:30 keeps hr 12.
			int hr = 0;
			if (cal.get(Calendar.HOUR_OF_DAY) - 12 <= 0) {
				hr = cal.get(Calendar.HOUR_OF_DAY);
				if (hr == 0)
					hr = 12;
			} else
				hr = cal.get(Calendar.HOUR_OF_DAY) - 12;
			String hour = String.valueOf(hr);

			clock.setText((hour.length() == 1 ? "0" + hour : hour) + ":" + (min.length() <= 1 ? "0" + min : min));

			TextView timeAM = (TextView) findViewById(R.id.textView4);
			// Hours 0 to 11 give AM and 12 to 23 give PM, so 12:30 shows PM.
			timeAM.setText(cal.get(Calendar.HOUR_OF_DAY) - 12 < 0 ? "AM" : "PM");
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DATE);

			date.setText(sayDayName(thisdate) + ", " + months[month] + " " + day);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);



		// Registers mReceiver for screen-on and user-present broadcasts at start only when the
		// lock flag is set; an absent flag counts as true here.
		appSharedPrefs = getSharedPreferences("max", MODE_PRIVATE);
		prefsEditor = appSharedPrefs.edit();
		if (appSharedPrefs.getBoolean("lock", true)) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			registerReceiver(mReceiver, filter);
		}

		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH",
				MobileCore.LOG_TYPE.PRODUCTION);
		AppFlood.initialize(this,   "YOUR_APPFLOOD_APP_KEY", "YOUR_APPFLOOD_SECRET_KEY",
				159);
		
		numOfClicks = 0;

		numofPromo1Click = 0;
		numofPromo3Click = 0;

		scannerView = (FrameLayout) findViewById(R.id.scanner);
		touchableView = (RelativeLayout) findViewById(R.id.touchableView);
		touchableView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Pressing starts a fresh scan: translating() resets round to 0, and fading()
				// pulses the lock icon.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touched = true;

					scan.setTextColor(Color.WHITE);
					scan.setText("Verifying Identity...");
					scan.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));
					scannerView.setVisibility(View.VISIBLE);
					scannerView.startAnimation(translating());
					lock.startAnimation(fading());
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					touched = false;
					// round equals maxRounds only during the last upward pass, before that pass's
					// end handler resets it to 0, so releasing then closes the activity. With
					// maxRounds 3 each pass takes 1000 ms, so a release between about 2000 and
					// 3000 ms unlocks; an earlier or later release resets the prompt.
					if (round == maxRounds) {
						scan.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));
						scan.setText("Unlocked");

						scan.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));

						scannerView.setVisibility(View.INVISIBLE);
						scannerView.clearAnimation();
						finish();

					} else {
						scan.setTextColor(Color.WHITE);
						scan.setText("Place your finger to unlock");
						scan.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));

						scannerView.clearAnimation();
						scannerView.setVisibility(View.INVISIBLE);

						lock.clearAnimation();
					}

				}
				// Consuming every event keeps this view receiving the ACTION_UP that follows its
				// ACTION_DOWN.
				return true;
			}
		});

		clock = (TextView) findViewById(R.id.textView1);
		scan = (TextView) findViewById(R.id.textView3);

		scan.setTextColor(Color.WHITE);
		scan.setText("Place your finger to unlock");
		scan.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));
		lock = (ImageView) findViewById(R.id.imageView1);
		clock.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));

		date = (TextView) findViewById(R.id.textView2);
		date.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));

		TextView timeAM = (TextView) findViewById(R.id.textView4);
		timeAM.setTypeface(Typeface.createFromAsset(getAssets(), "georgia.ttf"));

		preferences = getSharedPreferences("Share", MODE_PRIVATE);
		// Background index, default 0; it indexes ThemesActivity.mImageIds, so it must stay within
		// that array's bounds.
		selectedResult = preferences.getInt("SELECTED_BACKGROUND", 0);

		findViewById(R.id.main_layout).setBackgroundResource(ThemesActivity.mImageIds[selectedResult]);

		showDialog();
	}

	private int numOfClicks;
	private int numofPromo1Click;
	private int numofPromo3Click;

	public void onAdvertClick(View v) {
		showMobileCoreInterstitial();
	}

	private void showMobileCoreInterstitial() {
		MobileCore.showOfferWall(this, null);
	}

	/**
	 * Stores selectedResult under CATEGORY in the "max" file and clears runIt, so the clock thread
	 * exits after its current sleep.
	 */
	protected void onPause() {
		SharedPreferences.Editor editor = appSharedPrefs.edit();
		editor.putInt("CATEGORY", selectedResult);
		editor.commit();
		super.onPause();
		runIt = false;
	}

	protected void onDestroy() {

		super.onDestroy();

		// unregisterListener tolerates a receiver that was never registered, so this call holds
		// whatever the lock flag was.
		unregisterListener();
		if (dotMP != null)
			dotMP.release();
		if (deniedMP != null)
			deniedMP.release();
	}

	boolean runIt = true;

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads maxRounds so a value saved from the settings dialog applies after returning to
		// the activity.
		appSharedPrefs = getSharedPreferences("max", MODE_PRIVATE);
		prefsEditor = appSharedPrefs.edit();

		maxRounds = appSharedPrefs.getInt("max", maxRounds);
		runIt = true;

		// Interrupting a thread left over from an earlier resume makes its sleep throw and its
		// loop return, so two tickers do not both post updates.
		if (timer != null && timer.isAlive())
			timer.interrupt();

		// Refreshes the clock once a second while the activity is active
		timer = new Thread(new Runnable() {

			@Override
			public void run() {
				// runIt is cleared in onPause, which ends this loop after at most one more tick.
				// The interrupt above ends it at once.
				while (runIt) {
					handler.sendEmptyMessage(0);

					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
			}
		});
		timer.start();

	}

	Thread timer;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// These checks are separate ifs. Opening themes finishes this activity, and the settings
		// check below still runs afterwards.
		if (item.getItemId() == R.id.themes) {
			startActivity(new Intent(this, ThemesActivity.class));
			finish();
		}
		if (item.getItemId() == R.id.top_apps) {
			showMobileCoreInterstitial();
		}
		if (item.getItemId() == R.id.menu_settings) {

			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.round_setter);
			dialog.setTitle("Maximum number of scan (" + maxRounds + ")");

			final SeekBar sb = (SeekBar) dialog.findViewById(R.id.seekBar1);
			// SeekBar progress is zero-based and rounds are progress + 1, so a maxRounds of 3 sets
			// progress 2, and progress 0 means one pass.
			sb.setProgress(maxRounds - 1);
			sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

					// Each change is committed at once under "max", the key that onResume reads.
					prefsEditor.putInt("max", progress + 1);
					prefsEditor.commit();
					maxRounds = progress + 1;
					dialog.setTitle("Maximum number of scan (" + maxRounds + ")");
				}
			});
			dialog.show();
		} else if (item.getItemId() == R.id.item1) {

			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.lock_check);
			dialog.setTitle("Set as a lock screen");
			((CheckBox) dialog.findViewById(R.id.checkBox1)).setChecked(appSharedPrefs.getBoolean("lock", false));
			((CheckBox) dialog.findViewById(R.id.checkBox1))
					.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

							prefsEditor.putBoolean("lock", isChecked);
							prefsEditor.commit();
							if (isChecked) {
								IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
								filter.addAction(Intent.ACTION_USER_PRESENT);
								// Any current receiver is unregistered first, so the same one is
								// not registered twice. A new instance is created because
								// unregisterListener sets mReceiver to null.
								unregisterListener();
								registerReceiver(mReceiver = new UnlockerReceiver(), filter);
							} else
								unregisterListener();

						}
					});

			dialog.show();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
	 * swallowed. In that case mReceiver keeps its value, because the throw skips the null
	 * assignment.
	 */
	private void unregisterListener() {
		try {
			if (mReceiver != null) {
				unregisterReceiver(mReceiver);
				mReceiver = null;
			}
		} catch (IllegalArgumentException e) {
		}

	}

	/**
	 * Non-null from construction, whether or not it has been registered.
	 */
	UnlockerReceiver mReceiver = new UnlockerReceiver();

	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	private SharedPreferences preferences = null;
	private int selectedResult;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);

		// Back shows the promotion dialog and two ad screens; the method returns false for every
		// key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog();
			showMobileCoreInterstitial();
			
			AppFlood.showFullScreen(this);

		}
		return false;

	}

	public void showDialog() {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Yes opens the store listing through ACTION_VIEW; No only dismisses the dialog.
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.selvovel.photostudio"));
					startActivity(intent);

					break;

				case DialogInterface.BUTTON_NEGATIVE:

					dialog.dismiss();
					
					break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Photo Studio Free");
		builder.setIcon(R.drawable.iphone5s);
		builder.setMessage(
				"Check out the most awesome photo effects for Android with over 50 effects including cartoon effects.")
				.setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
	}

	private AlphaAnimation neutralScannerAnimation;

	/**
	 * Pulses touchableView's alpha from 0 to 1 and back, 500 ms each way, until stopped.
	 */
	protected void startScannerAnimation() {
		neutralScannerAnimation = new AlphaAnimation(0.0f, 1.0f);
		neutralScannerAnimation.setDuration(500);
		neutralScannerAnimation.setInterpolator(new LinearInterpolator());
		neutralScannerAnimation.setRepeatCount(Animation.INFINITE);
		neutralScannerAnimation.setRepeatMode(Animation.REVERSE);

		touchableView.startAnimation(neutralScannerAnimation);
	}

	protected void stopScannerAnimation() {
		// The null check makes a second stop do nothing.
		if (neutralScannerAnimation != null) {
			touchableView.clearAnimation();
			neutralScannerAnimation.reset();
			neutralScannerAnimation = null;
		}
	}

	int round = 0;

	/**
	 * Builds a two-step chain: an moves scannerView down by 180 dp converted to pixels (density 2
	 * gives 360.5 px), and an2 moves it back up, each over 500 ms. round is reset here, so every
	 * new touch counts from zero.
	 */
	Animation translating() {

		round = 0;
		float scale = getResources().getDisplayMetrics().density;

		final Animation an = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.ABSOLUTE, 180 * scale + 0.5f);
		try {
			an.setDuration(500);

			final Animation an2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
					0.0f, Animation.ABSOLUTE, 180 * scale + 0.5f, Animation.RELATIVE_TO_PARENT, 0.0f);
			an2.setDuration(500);

			an.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					try {
						// The player is created on first use and then reused. Any exception is
						// swallowed, so a sound failure does not break the animation chain.
						if (dotMP == null)
							dotMP = MediaPlayer.create(FingerprintScannerActivity.this, R.raw.dot);
						dotMP.start();
					} catch (Exception ex) {

					}

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

					// Starting an2 from an's end handler is what chains the downward and upward
					// passes.
					scannerView.startAnimation(an2);

				}
			});

			an2.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

					// round is counted when the upward pass begins, so it reaches maxRounds before
					// that pass ends.
					round++;
					try {
						if (dotMP == null)
							dotMP = MediaPlayer.create(FingerprintScannerActivity.this, R.raw.dot);
						dotMP.start();
					} catch (Exception ex) {

					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// After a release the chain stops here, because onTouch has already cleared
					// touched and the view's animation.
					if (touched) {
						// With maxRounds 3, passes 1 and 2 loop back to an; after pass 3 the scan
						// is denied and round returns to 0.
						if (round < maxRounds)
							scannerView.startAnimation(an);

						else {
							round = 0;
							scan.setTextColor(Color.RED);
							scan.setText("Access denied");

							try {
								if (deniedMP == null)

									deniedMP = MediaPlayer.create(FingerprintScannerActivity.this, R.raw.denied);
								deniedMP.start();
							} catch (Exception ex) {

							}
							scannerView.setVisibility(View.INVISIBLE);
							lock.clearAnimation();

						}
					}

				}
			});

		}

		catch (Exception e) {

		}

		return an;

	}

	/**
	 * Fades the lock from full to 0.1 alpha over 1000 ms. A repeat count of maxRounds gives
	 * maxRounds + 1 runs in all, each restarting from full alpha.
	 */
	Animation fading() {
		Animation fade = new AlphaAnimation(1.0f, 0.1f);
		fade.setDuration(1000);
		fade.setRepeatCount(maxRounds);

		return fade;
	}

	Thread glint;
	boolean touched = false;

	/**
	 * Shows the offer wall, then opens a store listing through ACTION_VIEW.
	 */
	public void onPromo1Click(View v) {
		showMobileCoreInterstitial();

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.selvovel.airhorn"));
		startActivity(intent);

	}

	public void onPromo2Click(View v) {
		showMobileCoreInterstitial();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.selvovel.photostudio"));
		startActivity(intent);

	}

	/**
	 * Shows an AppFlood list, then opens a store listing.
	 */
	public void onPromo3Click(View v) {
		AppFlood.showList(this, 2);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.iphone5s.lockscreen"));
		startActivity(intent);

	}

	/**
	 * Shows an AppFlood full-screen ad, then opens the same listing that showDialog's Yes button
	 * opens.
	 */
	public void onPromo4Click(View v) {
		AppFlood.showFullScreen(this);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.selvovel.photostudio"));
		startActivity(intent);

	}

}
