/*
 * Shows one WeddingEvent in the diary: setData stores the event, onAddView looks up the widgets
 * and wires the board and talk buttons, and onInitView fills the widgets each time the screen is
 * shown. onInitView also records the event as read in LocalDB under type "2" with the event's IDX.
 * It loads the company logo and up to five photos through UnivImageLoader. The photo strip and
 * scroll position are reset at the start of every onInitView, so the same instance can show a
 * different event next time.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.utility.ReqComTalk;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.webservice.univ_service.WeddingEvent;

/**
 * Detail screen for one company event inside the diary (the twin of view_univ_event_detail, whose
 * host is activity_univ): title, contents, period, company name and logo, and up to five photos.
 * The board button opens the company's board in activity_univ.
 */
public class view_diary_event_detail extends ViewBase_diaryCategory
{
	WeddingEvent weddingEventData = null;

	TextView textViewTitle = null;
	TextView textViewContents = null;
	TextView textView_comm_user_name = null;
	TextView textViewPeriod = null;
	ImageView imageViewUserImg = null;
	/**
	 * Five photo slots, where slot i matches FILENAME_C, FILENAME_C2, FILENAME_C3, FILENAME_C4 and
	 * FILENAME_C5 in that order.
	 */
	ImageView[] imageViewPhotos = null;
	LinearLayout layout_comm_user_photo = null;
	ScrollView scrollView1 = null;

	public view_diary_event_detail(UCSActivity mainActivity)
	{
		super(mainActivity);
		viewType = 0;
		// The view_univ_event_detail layout is reused here, so every widget id below comes from
		// that layout.
		view = LayoutInflater.from(mainActivity).inflate(R.layout.view_univ_event_detail, null);
	}

	/**
	 * Must be called before onInitView; the data is read when the view is shown.
	 */
	public void setData(WeddingEvent weddingEventData)
	{
		this.weddingEventData = weddingEventData;
	}

	@Override
	public void onAddView()
	{
		try
		{
			textViewTitle = (TextView)view.findViewById(R.id.textViewTitle);
			textViewContents = (TextView)view.findViewById(R.id.textViewContents);
			textView_comm_user_name = (TextView)view.findViewById(R.id.textView_comm_user_name);
			textViewPeriod = (TextView)view.findViewById(R.id.textViewPeriod);
			imageViewUserImg = (ImageView)view.findViewById(R.id.imageViewUserImg);
			imageViewPhotos = new ImageView[] {
					(ImageView)view.findViewById(R.id.imageView_comm_photo),
					(ImageView)view.findViewById(R.id.imageView_comm_photo2),
					(ImageView)view.findViewById(R.id.imageView_comm_photo3),
					(ImageView)view.findViewById(R.id.imageView_comm_photo4),
					(ImageView)view.findViewById(R.id.imageView_comm_photo5) };
			layout_comm_user_photo = (LinearLayout)view.findViewById(R.id.layout_comm_user_photo);
			scrollView1 = (ScrollView)view.findViewById(R.id.scrollView1);

			((Button)view.findViewById(R.id.buttonWirte)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try
					{
						// This does nothing until setData has supplied an event, because the
						// company id and name come from it.
						if (weddingEventData != null)
							UCSActivitySelector.showActivity_univ(mainActivity, 8, null, weddingEventData.getCOMPANY_ID(), weddingEventData.getCOMPANY_NAME());
					}
					catch (Exception e) {}
				}
			});

			((Button)view.findViewById(R.id.buttonComTalk)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try
					{
						ReqComTalk.requestDirect(mainActivity, weddingEventData.getCOMPANY_ID());
					}
					catch (Exception e) {}
				}
			});
		}
		catch(Exception e)
		{
		}
	}

	@Override
	public void onInitView(boolean isRestart)
	{
		try
		{
			setCaption("업체 이벤트");

			// The strip starts hidden and is turned on below only when at least one photo name is
			// non-empty, so an event without photos shows no empty strip.
			layout_comm_user_photo.setVisibility(View.GONE);
			// The view instance is reused between events, so each showing scrolls back to the top.
			scrollView1.fullScroll(View.FOCUS_UP);

			if(weddingEventData != null)
			{
				textViewTitle.setText(weddingEventData.getTITLE());
				textViewContents.setText(weddingEventData.getCONTENTS());
				// The event counts as read from here on, so its "new" badge goes away.
				LocalDB.getContactDbHelper(mainActivity).addReadContents("2", String.valueOf(weddingEventData.getIDX()));
				textView_comm_user_name.setText(weddingEventData.getCOMPANY_NAME());

				// Both dates are read as 8-character digit strings: characters 0–3, 4–5 and 6–7
				// are joined with dashes. A null or shorter string makes substring throw, and the
				// catch then skips the logo and photos.
				String start = weddingEventData.getSTART_DATE();
				String end = weddingEventData.getEND_DATE();
				textViewPeriod.setText(start.substring(0,4) + "-" + start.substring(4,6) + "-" + start.substring(6,8) + " ~ "
						+ end.substring(0,4) + "-" + end.substring(4,6) + "-" + end.substring(6,8));

				// The logo loads only for a non-empty company id, from folder "0" as the id plus
				// ".jpg". Otherwise imageViewUserImg keeps whatever it showed before.
				if(weddingEventData.getCOMPANY_ID() != null && !weddingEventData.getCOMPANY_ID().equals(""))
				{
					UnivImageLoader.getImageLoader(mainActivity).displayImage(
							UCSFileDownloader.getFileURL(mainActivity, "0", weddingEventData.getCOMPANY_ID() + ".jpg"),
							imageViewUserImg, mainActivity.getImageOptions());
				}

				String[] files = { weddingEventData.getFILENAME_C(), weddingEventData.getFILENAME_C2(), weddingEventData.getFILENAME_C3(),
						weddingEventData.getFILENAME_C4(), weddingEventData.getFILENAME_C5() };
				// Example: if only FILENAME_C and FILENAME_C3 are set, slots 0 and 2 show, slots
				// 1, 3 and 4 are gone, and the strip is visible.
				for(int i = 0; i < files.length; i++)
				{
					if(files[i] != null && !files[i].equals(""))
					{
						// Event photos are loaded from file folder "91" under their stored file
						// names.
						UnivImageLoader.getImageLoader(mainActivity).displayImage(
								UCSFileDownloader.getFileURL(mainActivity, "91", files[i]), imageViewPhotos[i], mainActivity.getImageOptions());
						imageViewPhotos[i].setVisibility(View.VISIBLE);
						layout_comm_user_photo.setVisibility(View.VISIBLE);
					}
					else
						imageViewPhotos[i].setVisibility(View.GONE);
				}
			}
		}
		catch(Exception e)
		{
		}
	}

	@Override
	public void onChangeView(int orientation)
	{
	}

	@Override
	public void onCloseView()
	{
	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber)
	{
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
	public void reflesh(String type, CommContentsData data)
	{
	}
}
