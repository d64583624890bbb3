/*
 * Opens FingerprintScannerActivity when the screen turns on or the user passes the system lock
 * screen, but only while the "lock" flag in the private "max" preferences is true; if the flag is
 * false or was never written, every broadcast is ignored.
 */
package com.selvovel.fingerprint.lockscanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UnlockerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean locked = context.getSharedPreferences("max", Context.MODE_PRIVATE)
				.getBoolean("lock", false);
		if (locked) {
			if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				Log.d("receiver", "screen on");
				// A receiver's context has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed
				// for startActivity to succeed here.
				Intent i = new Intent(context, FingerprintScannerActivity.class)
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setFlags(
								Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
				Log.d("receiver", "aft activity");
			} else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
				Log.d("receiver", "unlock");
				Intent i = new Intent(context, FingerprintScannerActivity.class)
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		}
	}

}
