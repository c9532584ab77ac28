/*
 * Shows a popup list of company items over the map and opens the phone dialer when a row is
 * tapped. The outer view owns array_list, and the inner adapter uses that list as its backing
 * data. setData refills the list, notifies the adapter, sizes the ListView to at most two rows and
 * reveals the inner layout. That layout stays hidden from construction until the first setData
 * call. DrawableCompanyMapOverlay calls setData from its tap handler and then places this view on
 * the map.
 */
package com.welrozo.wedding.android.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Toast;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.view.adapter.cell_overlay_company;
import com.welrozo.wedding.android.webservice.univ_service.univItem;

import java.util.ArrayList;

public class CompanyOverlayView extends FrameLayout {

	private LinearLayout layout;
	private ListView listView= null;
	
	AdapterListView adapter= null;
	ArrayList<univItem> array_list= new ArrayList<univItem>();
	
	public CompanyOverlayView(UCSMapActivity context, int paddingBottom) 
	{
		super(context);
		
		array_list.clear();
		
		// Padding values are in pixels: 10 on the left and right, none on top, and the caller's
		// value at the bottom.
		setPadding(10, 0, 10, paddingBottom);
		
		layout = new LinearLayout(context);
		layout.setVisibility(View.GONE);

		LayoutInflater inflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with layout as the root attaches the inflated content to layout and returns
		// it, so the ListView lookup searches inside layout.
		View v= inflater.inflate(R.layout.overlay_company_member, layout);
		
		listView = (ListView)v.findViewById(R.id.listView_UserList);

		// The adapter registers its own item click listener on this ListView in its constructor.
		adapter= new AdapterListView(context, listView);
		listView.setAdapter(adapter);
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.NO_GRAVITY;
		addView(layout, params);
	}

	public void setData(ArrayList<univItem> listData)
	{
		array_list.clear();
		array_list.addAll(listData);
		adapter.notifyDataSetChanged();
		
		// Height is one row dimension times min(2, item count). For 3 items and a 60 px row this
		// gives 120 px, and the remaining rows scroll. An empty list gives a height of 0.
		int maxListCount= 2;
		int listCnt= Math.min(maxListCount, listData.size());
		int listHeight= getResources().getDimensionPixelSize(R.dimen.map_overlay_company_height);
		listHeight *= listCnt;
		
		ViewGroup.LayoutParams params= listView.getLayoutParams();
		params.height= listHeight;
		
		listView.setLayoutParams(params);
		
		layout.setVisibility(View.VISIBLE);
	}
	
	public class AdapterListView extends ArrayAdapter<univItem> {

		UCSMapActivity context;
		private ListView listView;
	    private int pkgIndex= 0;
	    
		public AdapterListView(final UCSMapActivity context, ListView listView) {
			// Passing array_list makes the outer list the adapter's data, so the clear and addAll
			// in setData change what getView and the row count see.
			super(context, R.layout.cell_overlay_company, array_list);
			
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
								// ACTION_DIAL opens the dialer with the number filled in and does
								// not place the call. If the dialer cannot be started, the error
								// is logged and a toast is shown.
								Uri number = Uri.parse("tel:" + selectedItem.getPHONE());
				                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
				                context.startActivity(callIntent);
								}
							} catch (Exception e) {
								Log.e("CompanyOverlayView", "Unable to open dialer", e);
								Toast.makeText(context, "Unable to open the dialer", Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
		
		univItem selectedItem= null;
		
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
			univItem company= array_list.get(position);
			try {
				
				LayoutInflater inflater= context.getLayoutInflater();
				
				// getItemViewType always returns 0, so a row is inflated only when no recycled
				// view is passed in. Its holder is stored as the tag so the row can be reused.
				if(rowView == null && getItemViewType(position) == 0)
				{
					rowView = inflater.inflate(R.layout.cell_overlay_company, null);
					cell_overlay_company holder= new cell_overlay_company(rowView);
					rowView.setTag(holder);
					holder.getTextView_user_name();
				}
				
				if (getItemViewType(position) == 0) 
				{

					// A recycled row already carries its holder in its tag, so only the company
					// name needs to be rebound here.
					cell_overlay_company holder = (cell_overlay_company) rowView.getTag();
					holder.getTextView_user_name().setText(company.getCOMPANY_NAME());
					rowView.setFocusable(false);
				}
			} catch (Exception e) {
				// A binding error is only logged, and the row is still returned.
				Log.e("", String.valueOf(e.getMessage()));
			}
			return rowView;
		}
	}
}
