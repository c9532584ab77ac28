/*
 * Shows one WeddingEvent as a detail screen with its title, contents, company name, formatted
 * period, company logo and up to five event photos. The constructor inflates the layout, onAddView
 * looks up the widgets and wires the two buttons, setData stores the event, and onInitView copies
 * the stored event into the widgets and records it as read in LocalDB. onAddView must run before
 * onInitView, because the widget fields stay null until then and the resulting exception is
 * swallowed, leaving the screen unfilled. Each photo slot has its own ImageLoadingListener that
 * resizes that slot after loading: to the photo container's width, with the height scaled by the
 * bitmap's aspect ratio.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.webservice.univ_service.WeddingEvent;

public class view_univ_event_detail extends ViewBase_univ {
	
	/**
	 * Set only by setData and read by onInitView and both click handlers. While it is null,
	 * onInitView fills no text, the write button does nothing, and the talk button's exception is
	 * swallowed.
	 */
	WeddingEvent weddingEventData = null; 
	
	TextView textViewTitle = null;
	TextView textViewContents = null;
	
	/**
	 * The five photo slots are filled from FILENAME_C through FILENAME_C5 in order, and slot N is
	 * resized only by imageLoadingListenerN.
	 */
	ImageView imageView_comm_photo = null;
	ImageView imageView_comm_photo2 = null;
	ImageView imageView_comm_photo3 = null;
	ImageView imageView_comm_photo4 = null;
	ImageView imageView_comm_photo5 = null;
	
	/**
	 * Container for the five photo slots. onInitView hides it first and shows it only when at
	 * least one file name is set, and the load listeners use its width as the target photo width.
	 */
	LinearLayout layout_comm_user_photo  = null;
	// 업체 로고 이미지 
	ImageView imageViewUserImg = null;
	// 업체명 
	TextView textView_comm_user_name = null;
	// 기간 
	TextView textViewPeriod = null;
	
	Button buttonWirte = null;

	ScrollView scrollView1 = null;
	Button buttonComTalk = null;
	
	/**
	 * The layout is inflated with a null parent, so it is not attached to any container here; its
	 * child widgets are looked up later in onAddView.
	 */
	public view_univ_event_detail(UCSMapActivity activity) {
		super(activity);
		viewType = 0;
		
		view = LayoutInflater.from(activity).inflate(R.layout.view_univ_event_detail, null);

	}

	/**
	 * Only stores the reference and does not touch the widgets, so onInitView has to run
	 * afterwards for the new event to appear.
	 */
	public void setData(WeddingEvent weddingEventData) {
		this.weddingEventData = weddingEventData;
	}
	
	@Override
	public void onAddView() {
		
		// One try covers every lookup. If a lookup returns null and a later call on it throws,
		// everything after that point is skipped; for example, a missing buttonWirte leaves
		// buttonComTalk unbound.
		try {

			textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
			textViewContents = (TextView) view.findViewById(R.id.textViewContents);

			imageView_comm_photo = (ImageView) view.findViewById(R.id.imageView_comm_photo);
			layout_comm_user_photo = (LinearLayout) view.findViewById(R.id.layout_comm_user_photo);
			imageView_comm_photo2 = (ImageView) view.findViewById(R.id.imageView_comm_photo2);
			imageView_comm_photo3 = (ImageView) view.findViewById(R.id.imageView_comm_photo3);
			imageView_comm_photo4 = (ImageView) view.findViewById(R.id.imageView_comm_photo4);
			imageView_comm_photo5 = (ImageView) view.findViewById(R.id.imageView_comm_photo5);
			imageViewUserImg = (ImageView) view.findViewById(R.id.imageViewUserImg);
			

			textView_comm_user_name = (TextView) view.findViewById(R.id.textView_comm_user_name);
			textViewPeriod = (TextView) view.findViewById(R.id.textViewPeriod);
			
			buttonWirte = (Button) view.findViewById(R.id.buttonWirte);
			scrollView1 = (ScrollView) view.findViewById(R.id.scrollView1);
			
			buttonWirte.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try
					{
						// Without event data there is no company to open a board for, so the click
						// is ignored.
						if (weddingEventData != null)
						{
							// getView supplies a view_univ_board instance, which is cast back from
							// ViewBase so it can be given this event's company id and name before
							// the flipper shows it.
							ViewBase tempView = ViewBase_univ.getView(view_univ_board.class, mainActivity);
							((view_univ_board) tempView).setData("3",weddingEventData.getCOMPANY_ID(),"0","1",weddingEventData.getCOMPANY_NAME());
							activity_univ.viewFlipperHelper.show(tempView, -1);
						}
					}
					catch (Exception e) {}
				}
			});

			buttonComTalk = (Button) view.findViewById(R.id.buttonComTalk);
			buttonComTalk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try
					{
						// The data is not null-checked here; with no event set, the
						// NullPointerException is caught and the click has no effect.
						ReqComTalk.requestDirect(mainActivity, weddingEventData.getCOMPANY_ID());
					}catch (Exception e) {}
				}
			});
			
		} catch (Exception e) {

		}

	}

	@Override
	public void onCloseView() {

	}

	@Override
	public void onInitView(boolean isBack) {

		try
		{
			// The whole fill is in one try, so any unexpected exception stops the remaining steps
			// silently.
			setCaption("업체 이벤트");
			
			// Hidden before the data is read, so that with null data, or with no photo file names,
			// the main photo and the container stay hidden.
			imageView_comm_photo.setVisibility(View.GONE);
			layout_comm_user_photo.setVisibility(View.GONE);
			
			// Both scroll calls move to the top, so the screen always opens at the title rather
			// than at an earlier scroll position.
			scrollView1.pageScroll(ScrollView.FOCUS_UP);
			scrollView1.fullScroll(ScrollView.FOCUS_UP);
			
			if (weddingEventData != null)
			{
				textViewTitle.setText(weddingEventData.getTITLE());
				textViewContents.setText(weddingEventData.getCONTENTS());
				// isBack is never consulted, so the read mark is written on every initialisation
				// with data, including when returning to this screen.
				LocalDB.getContactDbHelper(mainActivity).addReadContents("2", String.valueOf(weddingEventData.getIDX()));
	
				textView_comm_user_name.setText(weddingEventData.getCOMPANY_NAME());
				
				// START_DATE and END_DATE must hold at least 8 characters. Characters 0-4, 4-6 and
				// 6-8 are joined with dashes, so "ABCDEFGH" becomes "ABCD-EF-GH". A shorter or
				// null value leaves the period empty, and the logo and photo slots are still
				// shown.
				try
				{
					String startDate = weddingEventData.getSTART_DATE().substring(0,4) +"-" + weddingEventData.getSTART_DATE().substring(4,6) +"-"+ weddingEventData.getSTART_DATE().substring(6,8);
					String endDate = weddingEventData.getEND_DATE().substring(0,4) +"-" + weddingEventData.getEND_DATE().substring(4,6) +"-"+ weddingEventData.getEND_DATE().substring(6,8);
									
					textViewPeriod.setText(startDate + " ~ "+ endDate);
				}
				catch (Exception e) {
					textViewPeriod.setText("");
				}
				
				// 1. 업체 로고 
				if (weddingEventData.getCOMPANY_ID() != null && !weddingEventData.getCOMPANY_ID().equals(""))
				{
					String imageUrl = UCSFileDownloader.getFileURL(mainActivity,  "0", weddingEventData.getCOMPANY_ID() + ".jpg");
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imageUrl, imageViewUserImg, mainActivity.getImageOptions());
				}
				
				// Set by any of the five slots that has a file name. For example, if only
				// FILENAME_C3 is set, slots 1, 2, 4 and 5 are GONE, slot 3 is VISIBLE and the
				// container is shown.
				boolean photoShow = false;
				
				// 2. 이벤트 이미지 
				if (weddingEventData.getFILENAME_C() != null && !weddingEventData.getFILENAME_C().equals(""))
				{
					// All five slots use the same code "91" with their own file name; only the
					// target view and the listener differ from slot to slot.
					String imageUrl = UCSFileDownloader.getFileURL(mainActivity,  "91", weddingEventData.getFILENAME_C());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imageUrl, imageView_comm_photo, mainActivity.getImageOptions(), imageLoadingListener);
					imageView_comm_photo.setVisibility(View.VISIBLE);
					photoShow=true;
				}
				else
					imageView_comm_photo.setVisibility(View.GONE);
					
				if (weddingEventData.getFILENAME_C2() != null && !weddingEventData.getFILENAME_C2().equals(""))
				{
					String imageUrl = UCSFileDownloader.getFileURL(mainActivity,  "91", weddingEventData.getFILENAME_C2());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imageUrl, imageView_comm_photo2, mainActivity.getImageOptions(), imageLoadingListener2);
					imageView_comm_photo2.setVisibility(View.VISIBLE);
					photoShow=true;
				}
				else
					imageView_comm_photo2.setVisibility(View.GONE);
				
				
				if (weddingEventData.getFILENAME_C3() != null && !weddingEventData.getFILENAME_C3().equals(""))
				{
					String imageUrl = UCSFileDownloader.getFileURL(mainActivity,  "91", weddingEventData.getFILENAME_C3());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imageUrl, imageView_comm_photo3, mainActivity.getImageOptions(), imageLoadingListener3);
					imageView_comm_photo3.setVisibility(View.VISIBLE);
					photoShow=true;
				}
				else
					imageView_comm_photo3.setVisibility(View.GONE);
				
				
				if (weddingEventData.getFILENAME_C4() != null && !weddingEventData.getFILENAME_C4().equals(""))
				{
					String imageUrl = UCSFileDownloader.getFileURL(mainActivity,  "91", weddingEventData.getFILENAME_C4());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imageUrl, imageView_comm_photo4, mainActivity.getImageOptions(), imageLoadingListener4);
					imageView_comm_photo4.setVisibility(View.VISIBLE);
					photoShow=true;
				}
				else
					imageView_comm_photo4.setVisibility(View.GONE);
				
				
				if (weddingEventData.getFILENAME_C5() != null && !weddingEventData.getFILENAME_C5().equals(""))
				{
					String imageUrl = UCSFileDownloader.getFileURL(mainActivity,  "91", weddingEventData.getFILENAME_C5());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imageUrl, imageView_comm_photo5, mainActivity.getImageOptions(), imageLoadingListener5);
					imageView_comm_photo5.setVisibility(View.VISIBLE);
					photoShow=true;
				}
				else
					imageView_comm_photo5.setVisibility(View.GONE);
				
				
				// No else branch is needed because the container was already set to GONE at the
				// start of onInitView.
				if (photoShow)
					layout_comm_user_photo.setVisibility(View.VISIBLE);
			}
			
		}catch (Exception e) {
		}

	}

	@Override
	public void onReceivePhoneState(int phoneState, String incomingNumber) {
		
	}

	@Override
	public void onChangeView(int preViewType) {
		
	}

	@Override
	public void reflesh(String message, CommContentsData data) {
		
	}

	@Override
	public void onRecevieEvent(int requestType, int resultCode, Intent data) {
		
	}

	@Override
	public void onRemoveView() {
		
	}
	
	/**
	 * Resizes photo slot 1 once its load ends. In every callback, width <= 0 means the view has
	 * not been measured yet and width == height means no change is made, so both cases return
	 * early.
	 */
	ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {

		// On cancel, the slot uses its own width rather than the container's and becomes a square
		// of that width, e.g. 300 wide makes 300 by 300.
		@Override
		public void onLoadingCancelled(String imageUri, View view) {

			try {
				if (imageView_comm_photo != null) {
					
					int width = imageView_comm_photo.getWidth();
					int height = imageView_comm_photo.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo.setLayoutParams(params);
				}
			} catch (Exception ex) {}
		}

		// The width comes from the container and the height keeps the bitmap's ratio. For example,
		// a container 720 wide and a 1000 by 500 bitmap give 720 * 500 / 1000 = 360.
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			try {
				if (imageView_comm_photo != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo.getHeight();

					if (width <= 0 || width == height)
						return;

					// The size is read from the view's current drawable, not from loadedImage. A
					// drawable that is not a BitmapDrawable, or a bitmap width of zero, throws,
					// and the catch leaves the layout unchanged.
					int bitmapHeight = ((BitmapDrawable) imageView_comm_photo.getDrawable()).getBitmap().getHeight();
					int bitmapWidth = ((BitmapDrawable) imageView_comm_photo.getDrawable()).getBitmap().getWidth();
					
					// 이미지 비율 유지 
					ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();
					params.width = width;
					// Integer division truncates, so 720 * 333 / 1000 gives 239, not 239.76.
					params.height = (width * bitmapHeight) / bitmapWidth;
					imageView_comm_photo.setLayoutParams(params);
					}
			} catch (Exception ex) {
			}
		}

		// On failure, the slot becomes a square as wide as the container, e.g. 720 by 720, so the
		// empty slot still takes up space.
		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			try {
				if (imageView_comm_photo != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo.setLayoutParams(params);
				}
			} catch (Exception ex) {}
		}

		// Nothing is done before loading starts; the slot keeps its layout size until one of the
		// other callbacks runs.
		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

	};
	/**
	 * Same resizing rules as imageLoadingListener, applied to photo slot 2; cancel uses the slot's
	 * own width, while complete and failed use the container's width.
	 */
	ImageLoadingListener imageLoadingListener2 = new ImageLoadingListener() {

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

			try {
				if (imageView_comm_photo2 != null) {
					
					int width = imageView_comm_photo2.getWidth();
					int height = imageView_comm_photo2.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo2.setLayoutParams(params);

				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			try {
				if (imageView_comm_photo2 != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo2.getHeight();

					if (width <= 0 || width == height)
						return;

					// The ratio comes from slot 2's drawable, so a non-bitmap drawable or zero
					// width is caught and the size is left unchanged.
					int bitmapHeight = ((BitmapDrawable) imageView_comm_photo2.getDrawable()).getBitmap().getHeight();
					int bitmapWidth = ((BitmapDrawable) imageView_comm_photo2.getDrawable()).getBitmap().getWidth();
					
					// 이미지 비율 유지 
					ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();
					params.width = width;
					params.height = (width * bitmapHeight) / bitmapWidth;
					imageView_comm_photo2.setLayoutParams(params);
					}
			} catch (Exception ex) {
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			try {
				if (imageView_comm_photo2 != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo2.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo2.setLayoutParams(params);
				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

	};
	/**
	 * Same resizing rules as imageLoadingListener, applied to photo slot 3 and attached only when
	 * FILENAME_C3 is set.
	 */
	ImageLoadingListener imageLoadingListener3 = new ImageLoadingListener() {

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

			try {
				if (imageView_comm_photo3 != null) {
					
					int width = imageView_comm_photo3.getWidth();
					int height = imageView_comm_photo3.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo3.setLayoutParams(params);

				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			try {
				if (imageView_comm_photo3 != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo3.getHeight();

					if (width <= 0 || width == height)
						return;

					// For example, a 1080 wide container and an 800 by 1200 bitmap give 1080 *
					// 1200 / 800 = 1620.
					int bitmapHeight = ((BitmapDrawable) imageView_comm_photo3.getDrawable()).getBitmap().getHeight();
					int bitmapWidth = ((BitmapDrawable) imageView_comm_photo3.getDrawable()).getBitmap().getWidth();
					
					// 이미지 비율 유지 
					ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();
					params.width = width;
					params.height = (width * bitmapHeight) / bitmapWidth;
					imageView_comm_photo3.setLayoutParams(params);
					}
			} catch (Exception ex) {
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			try {
				if (imageView_comm_photo3 != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo3.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo3.setLayoutParams(params);
				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

	};
	/**
	 * Same resizing rules as imageLoadingListener, applied to photo slot 4 and attached only when
	 * FILENAME_C4 is set.
	 */
	ImageLoadingListener imageLoadingListener4 = new ImageLoadingListener() {

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

			try {
				if (imageView_comm_photo4 != null) {
					
					int width = imageView_comm_photo4.getWidth();
					int height = imageView_comm_photo4.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo4.setLayoutParams(params);

				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			try {
				if (imageView_comm_photo4 != null) {

					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo4.getHeight();

					if (width <= 0 || width == height)
						return;

					int bitmapHeight = ((BitmapDrawable) imageView_comm_photo4.getDrawable()).getBitmap().getHeight();
					int bitmapWidth = ((BitmapDrawable) imageView_comm_photo4.getDrawable()).getBitmap().getWidth();
					
					// 이미지 비율 유지 
					ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();
					params.width = width;
					params.height = (width * bitmapHeight) / bitmapWidth;
					imageView_comm_photo4.setLayoutParams(params);
					}
			} catch (Exception ex) {
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			try {
				if (imageView_comm_photo4 != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo4.getHeight();

					// If the container has not been laid out, its width is 0, the guard returns,
					// and the failed slot keeps its current size.
					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo4.setLayoutParams(params);
				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

	};
	/**
	 * Same resizing rules as imageLoadingListener, applied to photo slot 5, the last slot
	 * onInitView fills.
	 */
	ImageLoadingListener imageLoadingListener5 = new ImageLoadingListener() {

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

			try {
				if (imageView_comm_photo5 != null) {
					
					int width = imageView_comm_photo5.getWidth();
					int height = imageView_comm_photo5.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo5.setLayoutParams(params);

				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			try {
				if (imageView_comm_photo5 != null) {
					
					// As in the other slots, complete takes the container's width while cancel
					// takes the slot's own width, so a cancelled and a completed image can end up
					// at different widths.
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo5.getHeight();

					if (width <= 0 || width == height)
						return;

					int bitmapHeight = ((BitmapDrawable) imageView_comm_photo5.getDrawable()).getBitmap().getHeight();
					int bitmapWidth = ((BitmapDrawable) imageView_comm_photo5.getDrawable()).getBitmap().getWidth();
					
					// 이미지 비율 유지 
					ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();
					params.width = width;
					params.height = (width * bitmapHeight) / bitmapWidth;
					imageView_comm_photo5.setLayoutParams(params);
					}
			} catch (Exception ex) {
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

			try {
				if (imageView_comm_photo5 != null) {
					
					int width = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo5.getHeight();

					if (width <= 0 || width == height)
						return;

					ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();
					params.width = width;
					params.height = width;
					imageView_comm_photo5.setLayoutParams(params);
				}
			} catch (Exception ex) {}
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

	};

}
