package com.welrozo.wedding.android.activity.customgallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

/**
 * Picker over the device's external video store. A tap on a video returns its file path to the
 * caller as the String extra "video".
 */
public class CustomGallery2 extends CustomGallery {

	/**
	 * One tap picks the video, so there is nothing to confirm.
	 */
	@Override
	protected void initPick() {
		gridGallery.setOnItemClickListener(mItemClickListener);
		adapter.setMultiplePick(false);
		buttonOk.setVisibility(View.GONE);
		buttonCheck.setVisibility(View.GONE);
	}

	@Override
	protected Uri getMediaUri() {
		return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	}

	AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent data = new Intent().putExtra("video", adapter.getItem(position).sdcardPath);
			setResult(Activity.RESULT_OK, data);

			finish();
		}
	};
}
