/*
 * Shows a popup list of members found under a map tap and opens a screen for the chosen member.
 * The outer view owns array_list, and the inner adapter uses that list as its backing data.
 * setData refills the list, notifies the adapter, sizes the ListView to at most two rows and
 * reveals the hidden inner layout. Each row shows the member's name and a photo loaded through the
 * activity's image loader. A click routes by member type to one of three UCSActivitySelector
 * screens.
 */
package com.welrozo.wedding.android.map;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.maps.OverlayItem;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.view.adapter.cell_overlay_world_member;
import com.welrozo.wedding.android.webservice.world.MemberListItem;

import java.util.ArrayList;

public class MemberOverlayView extends FrameLayout {

	private LinearLayout layout;
	private ListView listView= null;
	
	AdapterListView adapter= null;
	ArrayList<MemberListItem> array_list= new ArrayList<MemberListItem>();
	
	public MemberOverlayView(UCSMapActivity context, int paddingBottom) 
	{
		super(context);
		
		array_list.clear();
		
		// Padding is in pixels: 10 on the left and right, none on top, and the caller's value at
		// the bottom.
		setPadding(10, 0, 10, paddingBottom);
		
		layout = new LinearLayout(context);
		layout.setVisibility(View.GONE);

		LayoutInflater inflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with layout as the root attaches the content to layout and returns layout,
		// which the ListView lookup then searches.
		View v= inflater.inflate(R.layout.overlay_world_member, layout);
		
		listView = (ListView)v.findViewById(R.id.listView_UserList);

		adapter= new AdapterListView(context, listView);
		listView.setAdapter(adapter);
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.NO_GRAVITY;
		addView(layout, params);
	}

	/**
	 * item is not read; only listData drives the rows. An empty list sets the list height to 0 but
	 * still makes the layout visible.
	 */
	public void setData(OverlayItem item, ArrayList<MemberListItem> listData)
	{
		array_list.clear();
		array_list.addAll(listData);
		adapter.notifyDataSetChanged();
		
		
		// For example, 5 members with a 70 px row dimension give min(2, 5) × 70 = 140 px, and the
		// rest scroll.
		int maxListCount= 2;
		int listCnt= Math.min(maxListCount, listData.size());
		int listHeight= getResources().getDimensionPixelSize(R.dimen.map_overlay_item_height);
		listHeight *= listCnt;
		
		ViewGroup.LayoutParams params= listView.getLayoutParams();
		params.height= listHeight;
		
		listView.setLayoutParams(params);
		
		layout.setVisibility(View.VISIBLE);
	}
	
	public class AdapterListView extends ArrayAdapter<MemberListItem> {

		UCSMapActivity context;
		private ListView listView;
	    private int pkgIndex= 0;
	    
		public AdapterListView(final UCSMapActivity context, ListView listView) {
			// array_list becomes the adapter's data, so the changes setData makes to it are what
			// the ListView shows.
			super(context, R.layout.cell_overlay_world_member, array_list);
			
			this.context= context;
			this.listView= listView;
			
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							
							try {
								selectedItem= array_list.get(position);
								
								if( selectedItem != null )
								{
									// Type 1 opens the homepage in a web view titled with the user
									// name. Type 2 opens the univ screen with 3 and the user ID.
									// Any other type opens the member profile. Errors while
									// opening a screen are swallowed.
									if( selectedItem.getmember_type() == 1 )
									{
										UCSActivitySelector.showActivity_webView(context, selectedItem.gethomepage() , selectedItem.getuserName(), 0);
									}
									else if( selectedItem.getmember_type() == 2 )
									{
										UCSActivitySelector.showActivity_univ(context, 3, null, selectedItem.getuserId(), "");
									}
									else
									{
										UCSActivitySelector.showActivity_member_profile(context, selectedItem.getuserId());
									}
								}
							} catch (Exception e) {
							}
						}
					});
		}
		
		MemberListItem selectedItem= null;
		
		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;
			MemberListItem user= array_list.get(position);
			try {
				
				LayoutInflater inflater= context.getLayoutInflater();
				
				// getItemViewType always returns 0, so a row is inflated only when no recycled
				// view is given. Its holder is kept as the tag for reuse.
				if(rowView == null && getItemViewType(position) == 0)
				{
					rowView = inflater.inflate(R.layout.cell_overlay_world_member, null);
					cell_overlay_world_member holder= new cell_overlay_world_member(rowView);
					rowView.setTag(holder);
					holder.getImageViewUserImg();
					holder.getTextView_user_name();
				}
				
				if (getItemViewType(position) == 0) 
				{

					cell_overlay_world_member holder = (cell_overlay_world_member) rowView.getTag();
					holder.getImageViewUserImg();
					holder.getTextView_user_name().setText(user.getuserName());
					// The photo URL is built the same way as the map marker photo, from the user
					// ID plus _1.jpg with "1". The activity's loader and options then load it into
					// the row's image view.
					context.getImageLoader().displayImage(UCSFileDownloader.getFileURL(context, "1", user.getuserId() + "_1.jpg"), 
							holder.getImageViewUserImg(), context.getImageOptions());
					rowView.setFocusable(false);
				}
			} catch (Exception e) {
				// A binding error is logged with an empty tag, and the row is returned anyway.
				Log.e("", String.valueOf(e.getMessage()));
			}
			return rowView;
		}

	}
	
}
