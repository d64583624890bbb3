/*
 * Lets the user choose the lock screen's background from six drawables shown in a Gallery. The
 * adapter maps each position to one entry of mImageIds. A click stores that position under
 * SELECTED_BACKGROUND in the "Share" preferences, starts the scanner screen and closes the picker.
 */
package com.selvovel.fingerprint.lockscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ThemesActivity extends Activity {

	/**
	 * Only the position is saved, so the order of this array decides which picture a stored choice
	 * names; position 2, for example, is background3. Reordering entries silently changes
	 * backgrounds that were chosen earlier.
	 */
	static int[] mImageIds = { R.drawable.background1, R.drawable.background2, R.drawable.background3,
			R.drawable.background4, R.drawable.background5, R.drawable.background6 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themes);

		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return mImageIds.length;
			}

			@Override
			public Object getItem(int position) {
				return mImageIds[position];
			}

			@Override
			public long getItemId(int position) {
				// Positions double as ids, and the click listener receives them unchanged.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = new ImageView(ThemesActivity.this);
				image.setImageResource(mImageIds[position]);
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				// Each item is 240 by 400 pixels, and FIT_XY stretches the drawable to exactly
				// that size whatever its aspect ratio.
				image.setLayoutParams(new Gallery.LayoutParams(240, 400));
				return image;
			}
		});
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The lock screen reads this index in onCreate, so it is started anew.
				getSharedPreferences("Share", MODE_PRIVATE).edit().putInt("SELECTED_BACKGROUND", position).commit();
				startActivity(new Intent(ThemesActivity.this, FingerprintScannerActivity.class));
				finish();
			}
		});
	}
}
