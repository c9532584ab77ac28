package com.welrozo.wedding.android.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.cell_page_world_content;
import com.welrozo.wedding.android.webservice.world.MemberListItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * One page of member cells: one cell is inflated into each of the 8 layouts below, and showItem
 * fills the cells from a range of memberItems.
 */
public class page_world_content 
{
	public View view = null;
	public UCSMapActivity mainActivity = null;
	ArrayList<LinearLayout> layouts = new ArrayList<LinearLayout>();
	ArrayList<cell_page_world_content> cellList = new ArrayList<cell_page_world_content>();
	public Vector<MemberListItem> memberItems = null;
	int CAFE_TYPE = 0;
	
	int selectedIndex = 0;
	MemberListItem selectedItem = null;
	
	private final View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try
			{
				Object obj = v.getTag();
				
				if(obj != null)
				{
					// The tag is the item's index in memberItems, set by showItem.
					selectedIndex = (Integer)obj;
					selectedItem = memberItems.get(selectedIndex);
					
					// Member type 1 opens the homepage, type 2 the company screen, any other type
					// the member profile (as the map's member list does).
					if(selectedItem.getmember_type() != null && selectedItem.getmember_type() == 1)
					{
						UCSActivitySelector.showActivity_webView(mainActivity, selectedItem.gethomepage(), selectedItem.getuserName(), 0);
					}
					else if(selectedItem.getmember_type() != null && selectedItem.getmember_type() == 2)
					{
						UCSActivitySelector.showActivity_univ(mainActivity, 3, null, selectedItem.getuserId(), "");
					}
					else
					{
						UCSActivitySelector.showActivity_member_profile(mainActivity, selectedItem.getuserId());
					}
				}
			}
			catch(Exception e)
			{
				
			}
			
		}
	};
		
	public page_world_content(View view, UCSMapActivity activity, Vector<MemberListItem> items) 
	{
		this.view = view;
		mainActivity = activity;
		this.memberItems = items;
		
		try 
		{
			// The order here is the cell order. Cell k sits in the k-th layout.
			int[] ids = { R.id.linearLayout1, R.id.linearLayout2, R.id.linearLayout3, R.id.linearLayout4,
					R.id.linearLayout5, R.id.linearLayout6, R.id.linearLayout7, R.id.linearLayout8 };
			for(int id : ids)
			{
				LinearLayout layout = (LinearLayout) view.findViewById(id);
				if(layout != null)
					layouts.add(layout);
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void setCafeInfo(int type)
	{
		try
		{
			CAFE_TYPE = type;
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void loadCell()
	{
		try 
		{
			// Runs only while cellList is empty. New cells start hidden and share one click
			// listener.
			if(cellList.size() == 0)
			{
				LayoutInflater inflater = LayoutInflater.from(mainActivity);
	
				for(int i = 0;i<layouts.size();i++)
				{
					LinearLayout mainLayout = layouts.get(i);
					View child = inflater.inflate(R.layout.cell_page_world_content, null);
					
					mainLayout.addView(child);
	
					cell_page_world_content cell = new cell_page_world_content(child);
					
					cell.getViewBase().setVisibility(View.GONE);
					cell.getViewBase().setOnClickListener(onClickListener);
					
					cellList.add(cell);
				}
			}
		} 
		catch (Exception e) 
		{
			
		}
	}
	
	boolean drawItem = false;
	
	public void clearItem()
	{
		try
		{
			drawItem = false;
			for(int i = 0; i < cellList.size();i++)
			{
				cell_page_world_content cell=cellList.get(i);
				cell.getViewBase().setVisibility(View.GONE);
				
			}
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void release()
	{
		try
		{
			RecycleUtils.recursiveRecycle(view);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * The range is inclusive. Returns false while an earlier call is still marked drawn, true
	 * otherwise.
	 */
	public boolean showItem(int startIndex, int endIndex)
	{
		boolean make = true;
		try
		{
			// Blocks repeated drawing until clearItem resets the flag.
			if(drawItem)
				return false;
			
			drawItem = true;
			
			String myId = Myinfo.getMyId(mainActivity);
			
			int index = 0;
			
			for(int i = startIndex;i<=endIndex;i++)
			{
				if(i >= memberItems.size())
					break;
					
				if(index >= cellList.size())
					break;
				
				cell_page_world_content cell=cellList.get(index++);
				
				MemberListItem item = memberItems.get(i);
				
				cell.getTextViewMemCount().setText(item.getuserName());
				
				// 내 사진 표시
				if(myId.equals(item.getuserId()))
					cell.getImageViewMyPic().setVisibility(View.VISIBLE);
				else
					cell.getImageViewMyPic().setVisibility(View.GONE);
				
				cell.getViewBase().setVisibility(View.VISIBLE);
				cell.getViewBase().setTag(i);
			}
			
			// Cells after the last filled one are hidden.
			for(int i = index; i < cellList.size(); i++)
			{
				cell_page_world_content cell=cellList.get(i);
				
				cell.getViewBase().setVisibility(View.GONE);
			}
		}
		catch(Exception e)
		{
			
		}
		return make;
	}
	
	public void clearImageView()
	{
		try
		{
			for(cell_page_world_content cell:cellList)
			{
				cell.getImageViewCafeImg().setImageBitmap(null);
			}
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Uses the same index-to-cell mapping as showItem, so call it with the same range.
	 */
	public void showImageView( int startIndex, int endIndex)
	{
		
		try
		{
			int index = 0;
			
			for(int i = startIndex;i<=endIndex;i++)
			{
				if(i >= memberItems.size())
					break;
					
				if(index >= cellList.size())
					break;
				
				cell_page_world_content cell=cellList.get(index++);
				
				MemberListItem item = memberItems.get(i);
				
				mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "1", item.getuserId() + "_1.jpg"), cell.getImageViewCafeImg(), mainActivity.getImageOptions());
			}
		}
		catch(Exception e)
		{
			
		}
			
	}
	
	
}
