/*
 * Lists the device's images in a grid, lets the user tick several and returns their paths.
 * onCreate sets the layout and readies the shared image loader, then init builds the adapter and
 * buttons, fills the grid from the media store and shows the empty notice if nothing was found.
 * initPick and getMediaUri are hooks that a subclass overrides to change the selection mode and
 * the store listed; init calls them before any items load.
 */
package com.welrozo.wedding.android.activity.customgallery;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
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
 * Multi-select picker over the device's external image store. The extra "size" is the largest
 * number of pictures that may be picked. The chosen file paths go back to the caller as an
 * ArrayList<String> under the extra "simg".
 */
public class CustomGallery extends UCSActivity {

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
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_custom_gallery);

		// The loader is readied before init, which hands imageLoader to the adapter and the scroll
		// listener; if setup fails, imageLoader stays null.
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
		// "size" is the most pictures that may be picked; 1 when absent.
		adapter = new GalleryAdapter(getApplicationContext(), imageLoader, 0, getIntent().getIntExtra("size", 1), new ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2>());
		// Image loading pauses while the grid scrolls or flings.
		PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, true, true);
		gridGallery.setOnScrollListener(listener);

		gridGallery.setAdapter(adapter);

		imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);

		buttonOk = (Button) findViewById(R.id.buttonOk);
		buttonCheck = (Button) findViewById(R.id.buttonCheck);
		// initPick runs only after buttonOk and buttonCheck are found, because it attaches
		// listeners to them and overrides may hide them.
		initPick();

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

		// Items load synchronously on the UI thread, and checkImageStatus runs afterwards so the
		// notice matches the filled adapter.
		adapter.addAll(getGalleryItems());
		checkImageStatus();
	}

	/**
	 * Taps select several pictures; buttonOk or buttonCheck hands them back.
	 */
	protected void initPick() {
		gridGallery.setOnItemClickListener(mItemMulClickListener);
		adapter.setMultiplePick(true);
		buttonOk.setOnClickListener(mOkClickListener);
		buttonCheck.setOnClickListener(mOkClickListener);
	}

	/**
	 * The store listed: external images.
	 */
	protected Uri getMediaUri() {
		return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	}

	private void checkImageStatus() {
		if (adapter.isEmpty())
			imgNoMedia.setVisibility(View.VISIBLE);
		else
			imgNoMedia.setVisibility(View.GONE);
	}

	/**
	 * Shared by buttonOk and buttonCheck. Paths keep the order of adapter.getSelected().
	 */
	View.OnClickListener mOkClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2> selected = adapter.getSelected();
			ArrayList<String> allPath = new ArrayList<String>();
			// An empty selection still returns RESULT_OK, with an empty list.
			for (int i = 0; i < selected.size(); i++) {
				allPath.add(selected.get(i).sdcardPath);
			}

			Intent data = new Intent().putStringArrayListExtra("simg", allPath);
			setResult(Activity.RESULT_OK, data);

			finish();
		}
	};

	AdapterView.OnItemClickListener mItemMulClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The selection state lives in the adapter, which getSelected reads later when OK is
			// pressed.
			adapter.changeSelection(view, position);
		}
	};

	/**
	 * Newest first.
	 */
	private ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2> getGalleryItems() {
		ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2> galleryList = new ArrayList<com.welrozo.wedding.android.view.adapter.CustomGallery2>();

		try {
			final String[] columns = { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID };
			// Rows arrive in ascending _ID order and are reversed at the end, so IDs 1, 2, 3 are
			// listed as 3, 2, 1.
			final String orderBy = MediaStore.MediaColumns._ID;

			Cursor imagecursor = getContentResolver().query(getMediaUri(), columns, null, null, orderBy);

			if (imagecursor != null) {
				while (imagecursor.moveToNext()) {
					com.welrozo.wedding.android.view.adapter.CustomGallery2 item = new com.welrozo.wedding.android.view.adapter.CustomGallery2();

					int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.MediaColumns.DATA);

					item.sdcardPath = imagecursor.getString(dataColumnIndex);

					galleryList.add(item);
				}
				imagecursor.close();
			}
		} catch (Exception e) {
			// After a failure, galleryList keeps whatever rows were read, possibly none, and the
			// empty notice then shows.
			e.printStackTrace();
		}

		Collections.reverse(galleryList);
		return galleryList;
	}

	@Override
	public void onBackPressed() {
		// Back, like the cancel and close buttons, finishes without setResult, so the caller
		// receives RESULT_CANCELED.
		finish();
	}

	@Override
	public void onReceiveEvent(int what, ContentValues values) {
	}

	@Override
	public void showBackButton(boolean isShow) {
	}
}
