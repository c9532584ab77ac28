package com.welrozo.wedding.android.activity.customgallery;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.view.adapter.GalleryAdapter;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picker over the device's external video store. A tap on a video returns its file path to the
 * caller as the String extra "video".
 */
public class CustomGallery2 extends UCSActivity {

	GalleryAdapter adapter;

	private ImageLoader imageLoader;

	GridView gridGallery;
	TextView imgNoMedia;
	Button buttonCancel;
	Button buttonClose;
	Button buttonCheck;
	Button buttonOk;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_custom_gallery);

		initImageLoader();
		init();
	}

	private void initImageLoader() {
		try {
			UnivImageLoader.getImageLoader(getApplicationContext());
			imageLoader = ImageLoader.getInstance();
		} catch (Exception e) {
		}
	}

	private void init() {

		gridGallery = (GridView) findViewById(R.id.gridGallery);
		gridGallery.setFastScrollEnabled(true);
		adapter = new GalleryAdapter(getApplicationContext(), imageLoader, 0, 1, new ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2>());
		PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, true, true);
		gridGallery.setOnScrollListener(listener);

		gridGallery.setOnItemClickListener(mItemClickListener);
		adapter.setMultiplePick(false);
		gridGallery.setAdapter(adapter);

		imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);

		// One tap picks the video, so there is nothing to confirm.
		buttonOk = (Button) findViewById(R.id.buttonOk);
		buttonOk.setVisibility(View.GONE);

		buttonCheck = (Button) findViewById(R.id.buttonCheck);
		buttonCheck.setVisibility(View.GONE);

		buttonCancel = (Button) findViewById(R.id.buttonCancel);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		buttonClose = (Button) findViewById(R.id.buttonClose);
		buttonClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		adapter.addAll(getGalleryVideos());
		checkImageStatus();
	}

	private void checkImageStatus() {
		if (adapter.isEmpty())
			imgNoMedia.setVisibility(View.VISIBLE);
		else
			imgNoMedia.setVisibility(View.GONE);
	}

	AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent data = new Intent().putExtra("video", adapter.getItem(position).sdcardPath);
			setResult(Activity.RESULT_OK, data);

			finish();
		}
	};

	/**
	 * Newest video first.
	 */
	private ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2> getGalleryVideos() {
		ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2> galleryList = new ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2>();

		try {
			final String[] columns = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
			final String orderBy = MediaStore.Video.Media._ID;

			Cursor imagecursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy);

			if (imagecursor != null) {
				while (imagecursor.moveToNext()) {
					com.welrozo.wedding.android.view.adapter.CustomGallery2 item = new com.welrozo.wedding.android.view.adapter.CustomGallery2();

					int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Video.Media.DATA);

					item.sdcardPath = imagecursor.getString(dataColumnIndex);

					galleryList.add(item);
				}
				imagecursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Collections.reverse(galleryList);
		return galleryList;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onReceiveEvent(int what, ContentValues values) {
	}

	@Override
	public void showBackButton(boolean isShow) {
	}
}
