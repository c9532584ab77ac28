/*
 * Wraps the image library's singleton loader so that it is configured once, on first use, and
 * supplies shared display option sets. getImageLoader calls initImageLoader while the static flag
 * is still false, then returns the same global instance. Each option getter builds its options on
 * the first call and returns that same object afterwards.
 */
package com.welrozo.wedding.android.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.welrozo.wedding.R;

import java.io.File;

public class UnivImageLoader {
	
	/**
	 * Built lazily and kept for the life of the process, so all callers of a getter share one
	 * instance.
	 */
	static DisplayImageOptions noDiskCashOptions = null;
	static DisplayImageOptions noDiskCashOptionsProfile = null;
	static DisplayImageOptions noDiskCashOptionsBasic = null;
	
	private static boolean isInitLoader = false;
	
	
	public static ImageLoader getImageLoader(Context appContext) {
		
		if(!isInitLoader){
			initImageLoader(appContext);
		}
		
		return ImageLoader.getInstance();
	}

	/**
	 * The disc cache goes in the library's own cache directory named .temp_tmp, with no size
	 * limit. Bitmaps in memory are held weakly, so the garbage collector can reclaim them. The
	 * defaults scale images exactly to the target size and decode them in RGB_565, at two bytes
	 * per pixel, so a 100 by 100 image takes 20,000 bytes.
	 */
	private static void initImageLoader(Context context) {

		String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
		new File(CACHE_DIR).mkdirs();

		File cacheDir = StorageUtils.getOwnCacheDirectory(context, "/.temp_tmp");

		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.defaultDisplayImageOptions(defaultOptions)
				.discCache(new UnlimitedDiscCache(cacheDir))
				.memoryCache(new WeakMemoryCache()).build();

		ImageLoader.getInstance().init(config);
		
		// The flag is set only after init returns, so a failure before this line lets the next
		// getImageLoader call try again.
		isInitLoader = true;
		
	}
	
	public static DisplayImageOptions getNonDiskCashOptions() {
		
		if (noDiskCashOptions == null) {
			noDiskCashOptions = new DisplayImageOptions.Builder()
					.cacheOnDisc(false)
					.cacheInMemory(true)
					.considerExifParams(false)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		
		return noDiskCashOptions;
	}
	
	/**
	 * Uses the same settings as the other getters, plus the photo_blank drawable shown while
	 * loading, for an empty URI and on failure.
	 */
	public static DisplayImageOptions getNonDiskCashProfileOptions() {
		
		if (noDiskCashOptionsProfile == null) {
			noDiskCashOptionsProfile = new DisplayImageOptions.Builder()
					.cacheOnDisc(false)
					.cacheInMemory(true)
					.considerExifParams(false)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageForEmptyUri(R.drawable.photo_blank)
					.showImageOnFail(R.drawable.photo_blank)
					.showImageOnLoading(R.drawable.photo_blank)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		
		return noDiskCashOptionsProfile;
	}
	
	public static DisplayImageOptions getNonDiskCashBasicOptions() {
		
		if (noDiskCashOptionsBasic == null) {
			noDiskCashOptionsBasic = new DisplayImageOptions.Builder()
					.cacheOnDisc(false)
					.cacheInMemory(true)
					.considerExifParams(false)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		
		return noDiskCashOptionsBasic;
	}
}
