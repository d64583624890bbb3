/*
 * Stand-in for the AppFlood ad SDK, which no package registry serves. It shows no ad: each call
 * only writes one log line naming itself, so that the app's calls can run and be seen.
 */
package com.appflood;

import android.content.Context;
import android.util.Log;

public class AppFlood {

	public static void initialize(Context context, String appKey, String secretKey, int adType) {
		Log.i("AppFlood", "initialize");
	}

	public static void showFullScreen(Context context) {
		Log.i("AppFlood", "showFullScreen");
	}

	public static void showList(Context context, int listType) {
		Log.i("AppFlood", "showList");
	}
}
