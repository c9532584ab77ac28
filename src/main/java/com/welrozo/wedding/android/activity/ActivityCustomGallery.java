/*
 * Multi-select image picker that lists every image row from the device's external MediaStore in a
 * grid backed by GalleryAdapter, highest id first, and returns the chosen file paths to the
 * caller. onCreate prepares the image loader, then wires the grid and buttons and queues a reload
 * through the UI handler. Either confirm button packs the adapter's selection into a String array
 * under "all_path" with RESULT_OK. Cancel, close and back only finish, so the caller receives the
 * default canceled result.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.welrozo.wedding.android.view.adapter.CustomGallery2;
import com.welrozo.wedding.android.view.adapter.GalleryAdapter;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class ActivityCustomGallery extends UCSActivity {

	Handler handler;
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

		// Must run before init, because init hands imageLoader to the adapter and to the scroll
		// listener; if setup throws, imageLoader stays null.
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

		handler = new Handler();
		gridGallery = (GridView) findViewById(R.id.gridGallery);
		gridGallery.setFastScrollEnabled(true);
		// Both counts come from the launching intent and default to 1 when absent; the adapter
		// starts with a first MediaStore query.
		adapter = new GalleryAdapter(getApplicationContext(), imageLoader, getIntent().getIntExtra("imagePathCount", 1), getIntent().getIntExtra("maxCount", 1), getGalleryPhotos());
		// The two true flags pause image loading both while scrolling and while flinging.
		PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, true, true);
		gridGallery.setOnScrollListener(listener);

		gridGallery.setOnItemClickListener(mItemMulClickListener);
		// Multiple selection is enabled in the adapter before it is attached to the grid.
		adapter.setMultiplePick(true);
		gridGallery.setAdapter(adapter);

		imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);

		buttonOk = (Button) findViewById(R.id.buttonOk);
		buttonOk.setOnClickListener(mOkClickListener);

		buttonCheck = (Button) findViewById(R.id.buttonCheck);
		// The check button shares the confirm listener, so both return the same result.
		buttonCheck.setOnClickListener(mOkClickListener);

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

		Thread thread = new Thread() {

			@Override
			public void run() {
				Looper.prepare();

				// handler was created on the UI thread in init, so this runnable and the adapter
				// and view updates in it run on the UI thread, not on the worker.
				handler.post(new Runnable() {

					@Override
					public void run() {
						adapter.addAll(getGalleryPhotos());
						checkImageStatus();
					}
				});

				// quit is called before loop, so loop returns at once and the worker thread ends
				// right after posting.
				Looper.myLooper().quit();
				Looper.loop();
			};
		};

		thread.start();

	}

	/**
	 * Shows the no-media text only when the adapter has no items; it is called after the reload.
	 */
	private void checkImageStatus() {
		if (adapter.isEmpty())
			imgNoMedia.setVisibility(View.VISIBLE);
		else
			imgNoMedia.setVisibility(View.GONE);
	}

	View.OnClickListener mOkClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ArrayList<CustomGallery2> selected = adapter.getSelected();
			String[] allPath = new String[selected.size()];
			for (int i = 0; i < allPath.length; i++) {
				// The array follows the order of the adapter's getSelected list, and each entry is
				// the path read from the DATA column.
				allPath[i] = selected.get(i).sdcardPath;
			}

			Intent data = new Intent().putExtra("all_path", allPath);
			setResult(Activity.RESULT_OK, data);

			finish();
		}
	};

	AdapterView.OnItemClickListener mItemMulClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			adapter.changeSelection(view, position);
		}
	};

	private ArrayList<CustomGallery2> getGalleryPhotos() {
		ArrayList<CustomGallery2> galleryList = new ArrayList<CustomGallery2>();

		try {
			// _ID is requested only for ordering; only DATA is read into the items.
			final String[] columns = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
			final String orderBy = MediaStore.Images.Media._ID;

			Cursor imagecursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy);

			// A null cursor or zero rows gives an empty list; an exception mid-read still returns
			// the items gathered so far, reversed.
			if (imagecursor != null && imagecursor.getCount() > 0) {

				while (imagecursor.moveToNext()) {
					CustomGallery2 item = new CustomGallery2();

					int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);

					item.sdcardPath = imagecursor.getString(dataColumnIndex);

					galleryList.add(item);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// show newest photo at beginning of the list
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
