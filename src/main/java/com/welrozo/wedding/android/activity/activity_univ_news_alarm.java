/*
 * Shows the title, short date and contents of one item fetched from a web service, chosen by the
 * static viewType and UNIQ_KEY, which callers set before starting the activity because onCreate
 * reads them once. onCreate looks up the views, sets the screen title, then, when UNIQ_KEY is not
 * empty, starts an AsyncTask. The task fetches the item off the UI thread with the stored user id
 * and password, then fills the views on the UI thread. A progress dialog is opened in onPreExecute
 * and closed in a finally block. For viewType 0 the fetched response is kept in a field so the
 * link button can open the item's link.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.webservice.diary.ReponseUnivNewsContents;
import com.welrozo.wedding.android.webservice.diary.RequestUnivNewsContents;
import com.welrozo.wedding.android.webservice.diary.diary_service;
import com.welrozo.wedding.android.webservice.notify.RequestNotifyContents;
import com.welrozo.wedding.android.webservice.notify.ResponseNotifyContents;
import com.welrozo.wedding.android.webservice.notify._472_Notify;

public class activity_univ_news_alarm extends UCSActivity
{
	
	/**
	 * Static, so the value set by a caller stays for later launches; any value other than 0 takes
	 * the second branch.
	 */
	public static int viewType = 0; // 0. 입시정보 , 1.공지사항
	/**
	 * Must parse as an int when not empty, since the request passes it through Integer.valueOf; an
	 * empty key skips the fetch and leaves the cleared views blank.
	 */
	public static String UNIQ_KEY = "";
	
	TextView txtvvw_alram_content_title = null;
	TextView txtvvw_alram_content_date = null;
	TextView txtvvw_alram_content = null;
	
	Button buttonLink = null;
	/**
	 * Written by the background task of the viewType 0 branch and read by the link button; the
	 * other branch keeps its response inside its own task, so this stays null there.
	 */
	ReponseUnivNewsContents response = null;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_univ_news_alarm);
		
		try
		{
			txtvvw_alram_content_title = (TextView)findViewById(R.id.txtvvw_alram_content_title);
			txtvvw_alram_content_date = (TextView)findViewById(R.id.txtvvw_alram_content_date);
			txtvvw_alram_content = (TextView)findViewById(R.id.txtvvw_alram_content);
			buttonLink = (Button)findViewById(R.id.buttonLink);
			
			// Blank the views so nothing shows until a fetch fills them.
			txtvvw_alram_content_title.setText("");
			txtvvw_alram_content_date.setText("");
			txtvvw_alram_content.setText("");
			
			((Button)findViewById(R.id.buttonGoHome)).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					try
					{
						finish();
					}
					catch (Exception e)
					{
					}
				}
			});
			
			
			buttonLink.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					try
					{
						// Taps before the fetch finishes, or after it failed, do nothing; if no
						// activity can handle the parsed link, the catch swallows the error.
						if(response == null)
							return;
						if(response.getItem() == null)
							return;
						
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getItem().getLINK())));
					}
					catch (Exception e)
					{
					}
				}
			});

			// Only viewType 0 shows the link button; the other branch hides it.
			if (viewType == 0)
			{
				buttonLink.setVisibility(View.VISIBLE);
				TextView txtv = (TextView)findViewById(R.id.textViewTitle);
				txtv.setText("입시정보 알림");
				
				if(!UNIQ_KEY.equals(""))
				{
					new AsyncTask<Void, Void, Void>()
					{
						Exception exception = null;
						@Override
						protected void onPreExecute()
						{
							super.onPreExecute();
							openDlgProgress("입시정보를 수신 중입니다.");
						}
						@Override
						protected Void doInBackground(Void... params)
						{
							try
							{
								exception = null;
								
								diary_service wService =  new diary_service();
								wService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestUnivNewsContents request = new RequestUnivNewsContents();
								// The request carries the user's stored password and id along with
								// the item key.
								request.setRequestorPassword(Myinfo.getMyPassword(activity_univ_news_alarm.this));
								request.setRequestorID(Myinfo.getMyId(activity_univ_news_alarm.this));
								// A key such as "57" becomes 57; a non-numeric key throws here,
								// and the catch stores it for onPostExecute to show.
								request.setUNIQ_KEY(Integer.valueOf(UNIQ_KEY));
								response = wService.GetUnivNewsItem(request);
							}
							catch (Exception e)
							{
								exception  = e;
							}
							return null;
						}
						
						@Override
						protected void onPostExecute(Void result)
						{
							try
							{
								// On a failed fetch an alert is shown; the early return still runs
								// the finally block, so the progress dialog closes.
								if (exception != null)
								{
									UCSActivitySelector.showActivity_Alert(activity_univ_news_alarm.this, exception , null);
									super.onPostExecute(result);
									return;
								}
								// A result of false or a missing item leaves the views blank with
								// no message.
								if(response != null && response.getResult() == true)
								{
									if(response.getItem() != null)
									{
										if(txtvvw_alram_content_title!= null)
										{
											txtvvw_alram_content_title.setText(response.getItem().getTITLE());
										}
										if(txtvvw_alram_content_date!= null)
										{
											// REG_DATE is shortened to month and day by
											// getStrDate.
											txtvvw_alram_content_date.setText(getStrDate(response.getItem().getREG_DATE()));
										}
										
										if(txtvvw_alram_content!= null)
										{
											txtvvw_alram_content.setText(response.getItem().getCONTENTS());
										}
										
										
									}
								}
							}
							finally
							{
								// Runs on every path out of the try, including an exception while
								// setting text.
								closeDlgProgress();
							}
							super.onPostExecute(result);
						}
					}.execute();
				}
			}
			else
			{
				buttonLink.setVisibility(View.GONE);
				TextView txtv = (TextView)findViewById(R.id.textViewTitle);
				txtv.setText("공지사항");
				
				if(!UNIQ_KEY.equals(""))
				{
					new AsyncTask<Void, Void, Void>()
					{
						// Held in the task rather than the activity, so the outer response field
						// is not touched by this branch.
						ResponseNotifyContents responseNoti = null;
						Exception exception = null;
						@Override
						protected void onPreExecute()
						{
							super.onPreExecute();
							openDlgProgress("공지사항을 수신 중입니다.");
						}
						@Override
						protected Void doInBackground(Void... params)
						{
							try
							{
								exception = null;
								
								_472_Notify wService =  new _472_Notify();
								wService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestNotifyContents request = new RequestNotifyContents();
								request.setRequestorPassword(Myinfo.getMyPassword(activity_univ_news_alarm.this));
								request.setRequestorID(Myinfo.getMyId(activity_univ_news_alarm.this));
								request.setUNIQ_KEY(Integer.valueOf(UNIQ_KEY));
								// Same request shape as the viewType 0 branch, sent through the
								// _472_Notify service instead.
								responseNoti = wService.GetNotifyItem(request);
							}
							catch (Exception e)
							{
								exception  = e;
							}
							return null;
						}
						
						@Override
						protected void onPostExecute(Void result)
						{
							try
							{
								if (exception != null)
								{
									UCSActivitySelector.showActivity_Alert(activity_univ_news_alarm.this, exception , null);
									super.onPostExecute(result);
									return;
								}
								if(responseNoti != null && responseNoti.getResult() == true)
								{
									if(responseNoti.getItem() != null)
									{
										if(txtvvw_alram_content_title!= null)
										{
											txtvvw_alram_content_title.setText(responseNoti.getItem().getTITLE());
										}
										if(txtvvw_alram_content_date!= null)
										{
											txtvvw_alram_content_date.setText(getStrDate(responseNoti.getItem().getREG_DATE()));
										}
										
										if(txtvvw_alram_content!= null)
										{
											txtvvw_alram_content.setText(responseNoti.getItem().getCONTENTS());
										}
										
										
									}
								}
							}
							finally
							{
								closeDlgProgress();
							}
							super.onPostExecute(result);
						}
					}.execute();
				}
			}
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Returns "MM/dd" taken from a date string that starts with yyyyMMdd, or "" if it is too short.
	 */
	private String getStrDate(String strDate)
	{
		String rvalue = "";
        // Needs at least 8 characters: an 8-character input gives the characters at indexes 4 and
        // 5, then "/", then those at 6 and 7; a 7-character input returns "".
        if (strDate.length() > 7)
        {
        	rvalue = strDate.substring(4, 6) + "/";
            rvalue += strDate.substring(6, 8);
        }
        return rvalue;
	}
	@Override
	public void onReceiveEvent(int i, ContentValues contentvalues)
	{
		
	}
	
	@Override
    public void showBackButton(boolean show)
	{
    }
	
	@Override
    public void onDestroy()
    {
		try
		{
	        // Releases the view tree's resources before super.onDestroy; any failure here is
	        // ignored so destruction still completes.
	        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
	        System.gc();
		} catch (Exception localException1) {
        }
        super.onDestroy();
    }
}
