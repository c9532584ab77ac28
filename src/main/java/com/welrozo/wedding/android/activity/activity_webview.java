package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.utility.RecycleUtils;

public class activity_webview  extends UCSActivity
{
	WebView mainWebvw = null;
	String FURL = "";
	String FTitle = "";
	
	/**
	 * 0 hides the extra button; 1 and 2 show it with different actions; any other value leaves the
	 * layout's own visibility and no listener.
	 */
	int FTYPE = 0;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_webview);
		
		mainWebvw = ((WebView) findViewById(R.id.webview_main));
		
		TextView txtvTitle = ((TextView)findViewById(R.id.textViewTitle));
	
		
		mainWebvw.getSettings().setSupportZoom(true);
		mainWebvw.getSettings().setBuiltInZoomControls(true);
		mainWebvw.setHorizontalScrollbarOverlay(true);
		mainWebvw.setVerticalScrollbarOverlay(true);
		mainWebvw.setWebChromeClient(new WebChromeClient(){
		    @Override
		    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
		        new AlertDialog.Builder(getActivity())
		        .setTitle("셀프웨딩")
		        .setMessage(message)
		        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		                // we handle the alert here and don't let the webview handle it.
		                result.confirm();
		            }
		        })
		        .setCancelable(false)
		        .create()
		        .show();

		        return true;
		    }

		});

		
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			FURL = extras.getString("FURL");
			FTitle = extras.getString("FTitle");
			
			if(txtvTitle !=null)
				txtvTitle.setText(FTitle);
			
			// getInt returns 0 when the key is absent, which hides the extra button.
			FTYPE = extras.getInt("FTYPE");

			if(mainWebvw !=null)
			{
				try
				{
					String upperUrl = FURL.toUpperCase();
					// The check runs on the upper-cased copy, so any letter case of either prefix
					// counts; only FURL itself gets the prefix.
					if(upperUrl.startsWith("HTTP://") == false && upperUrl.startsWith("HTTPS://") == false)
					{
						FURL = "http://"+FURL;
					}
				} catch (Exception e) {
				}
				mainWebvw.loadUrl(FURL);
			}
		}
		else
		{
			// No extras at all: a fixed title and a page built through ServerAddress.of.
			txtvTitle.setText("웨딩 직거래 자동 견적");
			mainWebvw.loadUrl(ServerAddress.of("http://203.0.113.10:8080/m/zerowedding.go"));
		}
		
		((WebView)findViewById(R.id.webview_main)).setWebViewClient(new WebViewClient() {
			
			// Reset when a page finishes, so the loading overlay shows again for the next page.
			boolean showLoading = false;
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
			   if(url.startsWith("tel:")) {  
			        // tel: links open the dialer with the number filled in, and returning true
			        // keeps the WebView from loading them.
			        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));  
			        startActivity(intent);
			        return true;  
			    }
			    else
			    {
			    	// Every other URL is loaded in this WebView instead of an outside browser.
			    	view.loadUrl(url);  
			    	return false;
			    }
			}
			
			public void onLoadResource (WebView view, String url)
			{
				try
				{
					if(showLoading == false)
					{
						showLoading = true;
						((LinearLayout)findViewById(R.id.linearLayoutLoading)).setVisibility(View.VISIBLE);
					}
				}
				catch (Exception e)
				{
				}
			}
			
			public void onPageFinished (WebView view, String url)
			{
				try
				{
					showLoading = false;
					((LinearLayout)findViewById(R.id.linearLayoutLoading)).setVisibility(View.INVISIBLE);
				}
				catch (Exception e)
				{
				}
			}
		});
		
		
		((Button)findViewById(R.id.buttonGoHome)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				finish();
			}
		});
		
		
		
		Button btnCreateCafe = (Button)findViewById(R.id.buttonCreateCafe);
		if(FTYPE == 0)
		{
			btnCreateCafe.setVisibility(View.GONE);
		}
		else if(FTYPE == 1)
		{
			btnCreateCafe.setVisibility(View.VISIBLE);
			btnCreateCafe.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					try
					{
						// Works only while an activity_comm instance is registered with
						// UCSActivityHelper; otherwise the tap does nothing and this screen stays
						// open.
						IUCSActivity activityComm = UCSActivityHelper.getUCSView(activity_comm.class);
						if(activityComm != null)
						{
							((activity_comm)activityComm).openCafeMake(false);
							finish();
						}
					}
					catch (Exception e)
					{
					}
				}
			});
		}
		else if(FTYPE == 2)
		{
			btnCreateCafe.setVisibility(View.VISIBLE);
			btnCreateCafe.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					try
					{
						IUCSActivity activityComm = UCSActivityHelper.getUCSView(activity_comm.class);
						if(activityComm != null)
						{
							((activity_comm)activityComm).openMentoMaker(false);
							finish();
						}
					}
					catch (Exception e)
					{
					}
				}
			});
		}

	}
	@Override
	public void onReceiveEvent(int i, ContentValues contentvalues)
	{
		
	}
	
	public void onResume()
	{
		super.onResume();
	}
	
	public void onPause()
	{
		super.onPause();
	}
	
	@Override
    public void showBackButton(boolean show)
	{
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back first walks the WebView's history; once there is nothing to go back to, the default
		// handling applies.
		if(mainWebvw != null && keyCode == KeyEvent.KEYCODE_BACK && mainWebvw.canGoBack())
		{
			mainWebvw.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public void onDestroy()
    {
		try
		{
	        // Same cleanup as on other screens: recycle the view tree, ignore any failure, then
	        // let super.onDestroy run.
	        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
	        System.gc();
		} catch (Exception localException1) {
        }
        super.onDestroy();
    }
}
