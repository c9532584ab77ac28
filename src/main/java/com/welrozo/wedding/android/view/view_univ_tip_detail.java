/*
 * Shows the detail screen for one wedding tip: its title, its body text and up to five attached
 * photos. The constructor inflates the layout, onAddView binds the widgets, setData stores the
 * tip, and onInitView fills the screen, records the tip as read in the local database and starts
 * async image loads. Each of the five anonymous ImageLoadingListener fields resizes only its own
 * ImageView when its load ends. onAddView must run before onInitView, because every widget field
 * stays null until it does.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.webservice.univ_service.WeddingTip;

/**
 * Screen plugged into ViewBase_univ, whose hosting activity calls the on* callbacks; the callbacks
 * with empty bodies do nothing for this screen.
 */
public class view_univ_tip_detail extends ViewBase_univ {

	public view_univ_tip_detail(UCSMapActivity activity) {
		super(activity);
		viewType = 0;
		
		// Inflated with no parent, so the root element's layout_ attributes are not turned into
		// LayoutParams here; every findViewById in onAddView searches this detached tree.
		view = LayoutInflater.from(activity).inflate(R.layout.view_univ_tip_detail, null);
		
	}

	@Override
	public void onAddView() {
		// If any lookup or cast throws, the fields after it stay null and the exception is
		// swallowed; onInitView then fails inside its own catch.
		try{
			textViewTitle = (TextView)view.findViewById(R.id.textViewTitle);
			textViewContents = (TextView)view.findViewById(R.id.textViewContents);		
			imageView_comm_photo = (ImageView)view.findViewById(R.id.imageView_comm_photo);
			layout_comm_user_photo = (LinearLayout)view.findViewById(R.id.layout_comm_user_photo);
			imageView_comm_photo2 = (ImageView)view.findViewById(R.id.imageView_comm_photo2);
			imageView_comm_photo3 = (ImageView)view.findViewById(R.id.imageView_comm_photo3);
			imageView_comm_photo4 = (ImageView)view.findViewById(R.id.imageView_comm_photo4);
			imageView_comm_photo5 = (ImageView)view.findViewById(R.id.imageView_comm_photo5);
			scrollView1 = (ScrollView)view.findViewById(R.id.scrollView1);			
		}catch(Exception e){}
	}

	@Override
	public void onRemoveView() {

	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onChangeView(int changeType) {

	}

	@Override
	public void onInitView(boolean initFlag) {
		try{
			setCaption("웨딩 Tip");		
			// Both photo areas start hidden so a previously shown tip's layout never survives; the
			// checks below re-show only what the current tip has.
			imageView_comm_photo.setVisibility(View.GONE);
			layout_comm_user_photo.setVisibility(View.GONE);
			
			// Jumping to the top means a reused view opens at the title, not at the scroll
			// position left by the last tip.
			scrollView1.pageScroll(View.FOCUS_UP);
			scrollView1.fullScroll(View.FOCUS_UP);
			// With no tip set, only the caption and the hidden photo areas change; the title and
			// contents TextViews keep whatever text they had.
			if(weddingTipData != null){
				textViewTitle.setText(weddingTipData.getTITLE());
				textViewContents.setText(weddingTipData.getCONTENTS());
				
				// Marks the tip read by its IDX before any image work; if this call throws, the
				// shared catch skips all five image slots.
				LocalDB.getContactDbHelper(mainActivity).addReadContents("1",String.valueOf(weddingTipData.getIDX()));
				
				String imgFileUrl;
				// Becomes true if any of the five slots below has a filename, and decides whether
				// the photo container is shown.
				boolean showImage = false;
				// A null or empty filename means no photo for the slot. Slots are independent:
				// with only C2 and C5 set, photos 2 and 5 show, 1, 3 and 4 are GONE, and the
				// container is shown.
				if(weddingTipData.getFILENAME_C() != null && !weddingTipData.getFILENAME_C().equals("")){
					// All five slots build their URL the same way, from the same fixed code string
					// and the slot's filename.
					imgFileUrl = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C());
					// displayImage returns at once; the view is made visible before the bitmap
					// arrives, and imageLoadingListener later sizes it.
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imgFileUrl, imageView_comm_photo, mainActivity.getImageOptions(),imageLoadingListener);
					imageView_comm_photo.setVisibility(View.VISIBLE);
					showImage = true;
				}else{
					imageView_comm_photo.setVisibility(View.GONE);
				}
				
				if(weddingTipData.getFILENAME_C2() != null && !weddingTipData.getFILENAME_C2().equals("")){
					imgFileUrl = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C2());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imgFileUrl, imageView_comm_photo2, mainActivity.getImageOptions(),imageLoadingListener2);
					imageView_comm_photo2.setVisibility(View.VISIBLE);
					showImage = true;
				}else{
					imageView_comm_photo2.setVisibility(View.GONE);
				}
				
				if(weddingTipData.getFILENAME_C3() != null && !weddingTipData.getFILENAME_C3().equals("")){
					imgFileUrl = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C3());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imgFileUrl, imageView_comm_photo3, mainActivity.getImageOptions(),imageLoadingListener3);
					imageView_comm_photo3.setVisibility(View.VISIBLE);
					showImage = true;
				}else{
					imageView_comm_photo3.setVisibility(View.GONE);
				}
				
				if(weddingTipData.getFILENAME_C4() != null && !weddingTipData.getFILENAME_C4().equals("")){
					imgFileUrl = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C4());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imgFileUrl, imageView_comm_photo4, mainActivity.getImageOptions(),imageLoadingListener4);
					imageView_comm_photo4.setVisibility(View.VISIBLE);
					showImage = true;
				}else{
					imageView_comm_photo4.setVisibility(View.GONE);
				}
				
				if(weddingTipData.getFILENAME_C5() != null && !weddingTipData.getFILENAME_C5().equals("")){
					imgFileUrl = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C5());
					UnivImageLoader.getImageLoader(mainActivity).displayImage(imgFileUrl, imageView_comm_photo5, mainActivity.getImageOptions(),imageLoadingListener5);
					imageView_comm_photo5.setVisibility(View.VISIBLE);
					showImage = true;
				}else{
					imageView_comm_photo5.setVisibility(View.GONE);
				}
				
				// No else branch is needed: the container was already set to GONE at the top of
				// this method.
				if(showImage){
					layout_comm_user_photo.setVisibility(View.VISIBLE);
				}
				
			}			
		}catch(Exception e){}
	}

	

	@Override
	public void reflesh(String key, CommContentsData data) {

	}

	@Override
	public void onReceivePhoneState(int state, String phoneNumber) {

	}

	@Override
	public void onCloseView() {
	}
	
	/**
	 * Only keeps the reference; nothing on screen changes until onInitView runs again.
	 */
	public void setData(WeddingTip data){
		weddingTipData = data;
	}
	//==========================================================================
	// Local Variables..
	//==========================================================================
	WeddingTip weddingTipData = null;
	/**
	 * Widget fields filled by onAddView; the listeners null-check the image views because they are
	 * null until then.
	 */
	TextView textViewTitle = null;
	TextView textViewContents = null;
	ImageView imageView_comm_photo = null;
	ImageView imageView_comm_photo2 = null;
	ImageView imageView_comm_photo3 = null;
	ImageView imageView_comm_photo4 = null;
	ImageView imageView_comm_photo5 = null;
	LinearLayout layout_comm_user_photo = null;
	ScrollView scrollView1 = null;

	/**
	 * Listener for the first photo; it resizes imageView_comm_photo through the field, not through
	 * the loadedView argument.
	 */
	ImageLoadingListener imageLoadingListener = new ImageLoadingListener(){

		@Override
		public void onLoadingCancelled(String imageUri, View loadedView) {
			try{
				if(imageView_comm_photo != null){ 
					int resizeMaxSize = imageView_comm_photo.getWidth();
					int height = imageView_comm_photo.getHeight();
					// A zero width means the view has not been laid out; an already square view
					// skips setLayoutParams and the relayout it triggers.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
			try{				
				if(imageView_comm_photo != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int viewHeight = imageView_comm_photo.getHeight();
					// The width is 0 until the container has been laid out, so a load that
					// finishes before layout leaves the view size unchanged.
					if(resizeMaxSize>0){
						// A drawable that is not a BitmapDrawable throws ClassCastException here;
						// the catch swallows it and the view keeps its size.
						Bitmap bitmap = ((BitmapDrawable)(imageView_comm_photo.getDrawable())).getBitmap();

						int height = bitmap.getHeight();
						int width = bitmap.getWidth();
						
						// keep the bitmap's aspect ratio at the container's width
						ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();
						params.width = resizeMaxSize;
						// Integer math truncates. With a 720 px container and a 1000 x 500 bitmap
						// the height is 720*500/1000 = 360; with 1000 x 333 it is 239760/1000 =
						// 239. A zero-width bitmap throws ArithmeticException, which is caught, so
						// nothing is resized.
						params.height = (resizeMaxSize*height)/width;		
						imageView_comm_photo.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
			try{
				if(imageView_comm_photo != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo.getHeight();
					// Skipped when the view's height already equals the container width, since the
					// square would not change.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo.setLayoutParams(params);
					}
				}
			}catch(Exception e){
			}
		}

		// Nothing is sized when a load starts, so the view keeps its layout size until one of the
		// handlers above runs.
		@Override
		public void onLoadingStarted(String imageUri, View loadedView) {

		}
	};
	
	/**
	 * Same sizing rules as the first listener, applied to imageView_comm_photo2; the width still
	 * comes from the shared photo container.
	 */
	ImageLoadingListener imageLoadingListener2 = new ImageLoadingListener(){
		
		@Override
		public void onLoadingCancelled(String imageUri, View loadedView) {
			try{
				if(imageView_comm_photo2 != null){ 
					// Cancelled: square on this view's own width, e.g. 400 x 250 becomes 400 x
					// 400.
					int resizeMaxSize = imageView_comm_photo2.getWidth();
					int height = imageView_comm_photo2.getHeight();
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo2.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}
		
		@Override
		public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
			try{				
				if(imageView_comm_photo2 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int viewHeight = imageView_comm_photo2.getHeight();
					// Skipped until the container has a laid-out width, so an early load leaves
					// this view at its XML size.
					if(resizeMaxSize>0){
						Bitmap bitmap = ((BitmapDrawable)(imageView_comm_photo2.getDrawable())).getBitmap();

						int height = bitmap.getHeight();
						int width = bitmap.getWidth();
						
						ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();
						params.width = resizeMaxSize;
						// Example: container 720, bitmap 600 x 900 gives 720*900/600 = 1080, so a
						// portrait photo grows taller than it is wide.
						params.height = (resizeMaxSize*height)/width;		
						imageView_comm_photo2.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}
		
		@Override
		public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
			try{
				if(imageView_comm_photo2 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo2.getHeight();
					// Failed: square on the container width unless the view's height already
					// matches it.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo2.setLayoutParams(params);
					}
				}
			}catch(Exception e){
			}
		}
		
		@Override
		public void onLoadingStarted(String imageUri, View loadedView) {
			
		}
	};
	
	/**
	 * Third-photo listener; it differs from the first only in targeting imageView_comm_photo3.
	 */
	ImageLoadingListener imageLoadingListener3 = new ImageLoadingListener(){
		
		@Override
		public void onLoadingCancelled(String imageUri, View loadedView) {
			try{
				if(imageView_comm_photo3 != null){ 
					// Uses this view's own width, which may differ from the container width used
					// by the other two handlers.
					int resizeMaxSize = imageView_comm_photo3.getWidth();
					int height = imageView_comm_photo3.getHeight();
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo3.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}
		
		@Override
		public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
			try{				
				if(imageView_comm_photo3 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int viewHeight = imageView_comm_photo3.getHeight();
					if(resizeMaxSize>0){
						// The bitmap comes from the view's current drawable, so a non-bitmap
						// drawable ends in the catch with no resize.
						Bitmap bitmap = ((BitmapDrawable)(imageView_comm_photo3.getDrawable())).getBitmap();

						int height = bitmap.getHeight();
						int width = bitmap.getWidth();
						
						ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();
						params.width = resizeMaxSize;
						// Example: container 500, bitmap 640 x 480 gives 500*480/640 = 375.
						params.height = (resizeMaxSize*height)/width;		
						imageView_comm_photo3.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}
		
		@Override
		public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
			try{
				if(imageView_comm_photo3 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo3.getHeight();
					// Failed load: a 500 px container gives 500 x 500 unless the height is already
					// 500.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo3.setLayoutParams(params);
					}
				}
			}catch(Exception e){
			}
		}
		
		@Override
		public void onLoadingStarted(String imageUri, View loadedView) {
			
		}
	};
	
	/**
	 * Fourth-photo listener, bound to imageView_comm_photo4 through the field.
	 */
	ImageLoadingListener imageLoadingListener4 = new ImageLoadingListener(){
		
		@Override
		public void onLoadingCancelled(String imageUri, View loadedView) {
			try{
				if(imageView_comm_photo4 != null){ 
					int resizeMaxSize = imageView_comm_photo4.getWidth();
					int height = imageView_comm_photo4.getHeight();
					// Same square-on-own-width rule for a cancelled load; a zero width leaves the
					// layout untouched.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo4.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
			try{				
				if(imageView_comm_photo4 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int viewHeight = imageView_comm_photo4.getHeight();
					// The shared container's width is the target for every photo, so all shown
					// photos end up the same width.
					if(resizeMaxSize>0){
						Bitmap bitmap = ((BitmapDrawable)(imageView_comm_photo4.getDrawable())).getBitmap();

						int height = bitmap.getHeight();
						int width = bitmap.getWidth();
						
						ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();
						params.width = resizeMaxSize;
						// Example: container 720, bitmap 1080 x 1080 gives 720, a 720 x 720
						// square.
						params.height = (resizeMaxSize*height)/width;		
						imageView_comm_photo4.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
			try{
				if(imageView_comm_photo4 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo4.getHeight();
					// Failed load: square sized to the container width, skipped when the height
					// already matches.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo4.setLayoutParams(params);
					}
				}
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingStarted(String imageUri, View loadedView) {

		}
	};

	/**
	 * Fifth-photo listener, bound to imageView_comm_photo5; the last slot in onInitView feeds it.
	 */
	ImageLoadingListener imageLoadingListener5 = new ImageLoadingListener(){
		
		@Override
		public void onLoadingCancelled(String imageUri, View loadedView) {
			try{
				if(imageView_comm_photo5 != null){ 
					int resizeMaxSize = imageView_comm_photo5.getWidth();
					int height = imageView_comm_photo5.getHeight();
					// Cancelled: a 200 x 200 view is left alone, since width and height already
					// match.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo5.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
			try{				
				if(imageView_comm_photo5 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int viewHeight = imageView_comm_photo5.getHeight();
					// A container width of zero, before layout, means this photo keeps its layout
					// size even after it loads.
					if(resizeMaxSize>0){
						Bitmap bitmap = ((BitmapDrawable)(imageView_comm_photo5.getDrawable())).getBitmap();

						int height = bitmap.getHeight();
						int width = bitmap.getWidth();
						
						ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();
						params.width = resizeMaxSize;
						// Example: container 360, bitmap 1200 x 800 gives 360*800/1200 = 240.
						params.height = (resizeMaxSize*height)/width;		
						imageView_comm_photo5.setLayoutParams(params);
					}
				}	
			}catch(Exception e){
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
			try{
				if(imageView_comm_photo5 != null){
					int resizeMaxSize = layout_comm_user_photo.getWidth();
					int height = imageView_comm_photo5.getHeight();
					// Failed load: a 360 px container yields 360 x 360 unless the view is already
					// 360 high.
					if(resizeMaxSize>0 && resizeMaxSize != height){
						ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();
						params.width = resizeMaxSize;
						params.height = resizeMaxSize;		
						imageView_comm_photo5.setLayoutParams(params);
					}
				}
			}catch(Exception e){
			}
		}

		// No placeholder sizing when the load starts; the view keeps its layout size until one of
		// the handlers above runs.
		@Override
		public void onLoadingStarted(String imageUri, View loadedView) {

		}
	};
}
