/*
 * Feeds local image files to an Android adapter view and tracks which ones the user has picked.
 * Each row loads its path through the image loader, and in multiple-pick mode each entry's flag
 * drives the selection overlay. changeSelection toggles entries up to a limit, and getSelected or
 * getSelectedCount read the result. The entry list is the one passed to the constructor, so flag
 * changes and changes made through addAll or clear are seen by any other holder of that list.
 */
package com.welrozo.wedding.android.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater infalter;
	private ArrayList<CustomGallery2> data = new ArrayList<CustomGallery2>();
	ImageLoader imageLoader;

	private boolean isActionMultiplePick;
	
	boolean limitMultiSelect = true;
	int multiSelectCnt = 8;
	
	Toast toast = null;
	
	DisplayImageOptions noDiskCashOptionsProfile = null;
	
	/**
	 * The limit is the span between the two indices. For example, startIdx 2 and endIdx 10 give 8
	 * more picks, while equal indices give 0, so nothing can be selected while limitMultiSelect is
	 * true.
	 */
	public GalleryAdapter(Context c, ImageLoader imageLoader, int startIdx, int endIdx, ArrayList<CustomGallery2> dataList) {
		infalter = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = c;
		this.imageLoader = imageLoader;
		
		data = dataList;
		
		// number of images that may still be picked
		multiSelectCnt = endIdx - startIdx;
	}

	public int getCount() {
		return data.size();
	}

	public CustomGallery2 getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public void setMultiplePick(boolean isMultiplePick) {
		this.isActionMultiplePick = isMultiplePick;
	}

	/**
	 * Sets every flag in one pass without checking multiSelectCnt, then notifies so the visible
	 * overlays redraw.
	 */
	public void selectAll(boolean selection) {
		for (int i = 0; i < data.size(); i++) {
			data.get(i).isSeleted = selection;
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns true for an empty list, because no entry fails the check.
	 */
	public boolean isAllSelected() {

		boolean isAllSelected = true;
		for (int i = 0; i < data.size(); i++) {
			if (!data.get(i).isSeleted) {
				isAllSelected = false;
				break;
			}
		}
		return isAllSelected;
	}

	public boolean isAnySelected() {
		boolean isAnySelected = false;
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).isSeleted) {
				isAnySelected = true;
				break;
			}
		}
		return isAnySelected;
	}

	public ArrayList<CustomGallery2> getSelected() {

		ArrayList<CustomGallery2> selected = new ArrayList<CustomGallery2>();
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).isSeleted) {
				selected.add(data.get(i));
			}
		}
		return selected;
	}
	
	public int getSelectedCount() {
		
		int cnt = 0;
		
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).isSeleted) {
				cnt++;
			}
		}
		
		return cnt;
	}

	public class ViewHolder {
		ImageView imgQueue;
		ImageView imgQueueMultiSelected;
	}

	/**
	 * Replaces the contents in place. If files is null, the exception is caught after the list has
	 * already been cleared, so the adapter ends up empty. The view is notified in either case.
	 */
	public void addAll(ArrayList<CustomGallery2> files) {

		try {
			data.clear();
			data.addAll(files);

		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	/**
	 * The view must be one returned by getView, because its tag is read as a ViewHolder.
	 * Deselecting is always allowed. Selecting is refused once the count reaches the limit: with a
	 * limit of 8 and 8 already selected, a ninth tap only shows the toast. Only this view's
	 * overlay is updated.
	 */
	public void changeSelection(View v, int position) {
		boolean selection = !data.get(position).isSeleted;
		
		if (selection == true && limitMultiSelect == true && getSelectedCount() >= multiSelectCnt) {
			showToastMessage("최대 선택 개수를 초과 하였습니다.");
			return;
		}
		
		data.get(position).isSeleted = selection;
		
		ViewHolder holder = (ViewHolder) v.getTag();
		holder.imgQueueMultiSelected
				.setSelected(data.get(position).isSeleted);
	}

	public void clear() {
		data.clear();
	}
	
	/**
	 * Cancels any toast still showing before creating the new one, so rapid taps replace the
	 * message instead of queueing several. Any error is ignored.
	 */
	void showToastMessage(String message) {
		
		try {
			
			if (toast != null) {
				toast.cancel();
				toast = null;
			}
			
			toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
			toast.show();
		} 
		catch (Exception e) {
		}
	}

	public DisplayImageOptions getNonDiskCashProfileOptions() {

		if (noDiskCashOptionsProfile == null) {
			noDiskCashOptionsProfile = new DisplayImageOptions.Builder()
					.cacheOnDisc(false).cacheInMemory(true)
					.considerExifParams(false)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageForEmptyUri(R.drawable.img_gall)
					.showImageOnFail(R.drawable.img_gall)
					.showImageOnLoading(R.drawable.img_gall)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}

		return noDiskCashOptionsProfile;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		
		try {
			
			ViewHolder holder;
			
			// Overlay visibility is fixed when a row is first inflated, so recycled rows keep the
			// pick mode that was active at that time.
			if (convertView == null) {
				
				convertView = infalter.inflate(R.layout.cell_gallery_item, null);
				holder = new ViewHolder();
				holder.imgQueue = (ImageView) convertView.findViewById(R.id.imgQueue);
				holder.imgQueueMultiSelected = (ImageView) convertView.findViewById(R.id.imgQueueMultiSelected);

				if (isActionMultiplePick) {
					holder.imgQueueMultiSelected.setVisibility(View.VISIBLE);
				} else {
					holder.imgQueueMultiSelected.setVisibility(View.GONE);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.imgQueue.setTag(position);
	
			// Cancels any load still pending on a recycled view, so an image from an earlier
			// position cannot arrive over this one.
			UnivImageLoader.getImageLoader(mContext).cancelDisplayTask(holder.imgQueue);
			
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
					.showImageForEmptyUri(R.drawable.img_gall)
					.showImageOnFail(R.drawable.img_gall).showImageOnLoading(R.drawable.img_gall)
					.cacheInMemory(false)
					.considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			
			imageLoader.displayImage("file://" + data.get(position).sdcardPath, holder.imgQueue, options);
			
			if (isActionMultiplePick){
				holder.imgQueueMultiSelected.setSelected(data.get(position).isSeleted);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
}
