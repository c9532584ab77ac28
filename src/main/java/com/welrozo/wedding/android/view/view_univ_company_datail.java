/*
 * Shows one company's web page inside an embedded WebView and offers two buttons: one shares the
 * company link and records that use on the server, the other opens the company's question board.
 * setData stores the company fields. onAddView looks up the widgets and installs the web and click
 * listeners. onInitView dereferences those widgets, clears the web view and loads the stored URL.
 * The link counter lives in _link_count and is shown on the link button, and onKeyBack lets the
 * back key walk the web history without stepping back onto the stored company URL.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.webservice.univ_service.RequestLinkCount;
import com.welrozo.wedding.android.webservice.univ_service.Response;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

public class view_univ_company_datail extends ViewBase_univ {
	/**
	 * Filled by setData and read by onInitView and the click listeners, so setData has to run
	 * before the view is initialized for the right company to show.
	 */
	String _companyName = "";
	String _companyId = "";
	String _url = "";
	int _link_count = 0;
	String _intro = "";
	boolean _isAuthorize = false;
	WebView webViewCompany=null;
	Button buttonBoard=null;
	Button buttonLink=null;
	LinearLayout linearLayoutLoading=null;
	public view_univ_company_datail(UCSMapActivity context) {
		super(context);
		viewType=0;
		view=LayoutInflater.from(context).inflate(R.layout.view_univ_company_datail, null);
	}

	public void setData(String companyName,String companyId,String url,int link_count,String intro,boolean isAuthorize){
		this._companyName=companyName;
		this._companyId=companyId;
		this._url=url;
		this._link_count=link_count;
		this._intro=intro;
		this._isAuthorize=isAuthorize;
	}
	
	@Override
	public void onAddView() {
		try{
			webViewCompany=(WebView)view.findViewById(R.id.webViewCompany);
			buttonBoard=(Button)view.findViewById(R.id.buttonBoard);
			buttonLink=(Button)view.findViewById(R.id.buttonLink);
			linearLayoutLoading=(LinearLayout)view.findViewById(R.id.linearLayoutLoading);
			IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutBottom));
			
			// JavaScript and plugins are on, and zoom works by gesture only since the built-in
			// on-screen controls are off.
			webViewCompany.getSettings().setJavaScriptEnabled(true);
			webViewCompany.getSettings().setSupportZoom(true);
			webViewCompany.getSettings().setBuiltInZoomControls(false);
			webViewCompany.getSettings().setPluginState(WebSettings.PluginState.ON);
			webViewCompany.setHorizontalScrollbarOverlay(true);
			webViewCompany.setVerticalScrollbarOverlay(true);
			// The web view does not save downloads itself; the URL goes to an ACTION_VIEW intent,
			// and if no app can take it the exception is swallowed.
			webViewCompany.setDownloadListener(new DownloadListener(){
				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					try{
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
						mainActivity.startActivity(intent);
					}catch(Exception e){}
					return;
				}
			});
			webViewCompany.setWebViewClient(new WebViewClient()
			{
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// tel: links open the dialer with the number filled in instead of loading as a
					// page, and returning true tells the web view the URL is handled.
					if (url.startsWith("tel:"))
					{
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
						mainActivity.startActivity(intent);
						return true;
					}
					else 
						view.loadUrl(url);

					return false; 
				}
				@Override
				public void onPageFinished(WebView view, String url) {
					// The page stays hidden behind the loading layout set up in onInitView until
					// this callback makes it visible.
					try{
						webViewCompany.setVisibility(WebView.VISIBLE);
						linearLayoutLoading.setVisibility(WebView.INVISIBLE);
					}catch(Exception e){	}
					return;
				}
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
					// Only the loading layout is hidden here, and the web view's error description
					// is shown as a short toast.
					linearLayoutLoading.setVisibility(WebView.INVISIBLE);
					Toast.makeText(mainActivity, "웹페이지 로딩 오류:" + description, Toast.LENGTH_SHORT).show();
				}
				@Override
				public void onLoadResource(WebView view, String url) {
				}
			});
			
			this.buttonLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						//링크세기.
						InviteUser.showInt(mainActivity, _url, _intro, _companyName);
						//나의 링크사용정보를 인터넷에 업데이트한다.
						final univ_info service = new univ_info();
						service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						final RequestLinkCount param=new RequestLinkCount();
						param.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						param.setRequestorID(Myinfo.getMyId(mainActivity));
						param.setCOMPANY_ID(_companyId);
						// The server call runs on a background thread, and any exception is kept
						// in a field and rethrown in onPostExecute, which runs on the UI thread,
						// so the alert is shown from there.
						new AsyncTask<Void, Void, Response>() {
							Exception exception = null;
							@Override
							protected Response doInBackground(Void... params) {
								try {
									return service.UpdateLinkCount(param);
								} catch (Exception e) {
									exception = e;
									return null;
								}
							}
							@Override
							protected void onPostExecute(Response response) {
						try{
						if(exception != null)
							throw exception;
						// The counter is raised only when the server reports success, for example
						// from 4 to 5 on the button. Other views are told through the
						// update_company_link refresh carrying this company's id.
						if(response!=null && response.getResult()){
							//리스트화면의 링크카운트부분변경.
							_link_count++;
							buttonLink.setText(String.valueOf(_link_count));
							
							CommContentsData data=new CommContentsData();
							data.COMM_ID=_companyId;
							activity_univ.viewFlipperHelper.reflesh("update_company_link", data);	
						}
						}catch(Exception e){
							UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
						}
							}
						}.execute();
					}catch(Exception e){
						UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
					}
				}
			});
			
			this.buttonBoard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						// A company that is not authorized gets a dialog saying the question board
						// is unavailable; otherwise the board view is given this company's id and
						// name and shown.
						if(_isAuthorize==false){
							AlertDialog.Builder alert_confirm = new AlertDialog.Builder(mainActivity);
					    	alert_confirm.setTitle(mainActivity.getString(R.string.app_name));
					    	alert_confirm.setMessage("현재 "+_companyName+"는 "+mainActivity.getString(R.string.app_name)+" 회원사로 가입되지 않아 질문게시판을 사용할 수 없습니다. \r\n감사합니다.");
					    	alert_confirm.setNegativeButton("닫기",
					    		new DialogInterface.OnClickListener() {
					    			public void onClick(DialogInterface dialog, int whichButton){
					    				dialog.dismiss();
					    			}
					    		});
					    	alert_confirm.show();
						}else{
							ViewBase viewBase=ViewBase_univ.getView(view_univ_board.class, mainActivity);
							((view_univ_board)viewBase).setData("3",_companyId,"0","1",_companyName);
							activity_univ.viewFlipperHelper.show(viewBase,-1);
						}
					}catch(Exception e){	}
				}
			});
		}catch(Exception e){	}
	}

	@Override
	public void onInitView(boolean refresh) {
		try{
			setCaption(_companyName);
			((activity_univ)mainActivity).onSelectedMenu(-1);
			
			//웹페이지를 준비한다.
			linearLayoutLoading.setVisibility(WebView.VISIBLE);
			webViewCompany.setVisibility(WebView.INVISIBLE);
			webViewCompany.clearView();
			webViewCompany.clearCache(true);
			webViewCompany.clearHistory(); 					
			String	tmpUrl=_url;
			try{ //만약을 대비해서....
				if(tmpUrl.substring(0, 7).toUpperCase().equals("HTTP://")==false && tmpUrl.toUpperCase().startsWith("HTTPS://")==false){
					tmpUrl="http://"+tmpUrl;
				}
			}catch(Exception e){}
			webViewCompany.loadUrl(tmpUrl);
			//내용 세팅
			buttonLink.setText(String.valueOf(_link_count));

		}catch(Exception e){	}
	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}

	@Override
	public void onRemoveView() {
		try{
			// Leaves the web view with no back history and hidden until the next onInitView;
			// onCloseView runs the same steps.
			webViewCompany.clearHistory();
			webViewCompany.loadUrl("");
			webViewCompany.clearHistory();
			webViewCompany.setVisibility(WebView.GONE);
		}catch(Exception e){	}
	}

	@Override
	public void onCloseView() {
		try{
			webViewCompany.clearHistory();
			webViewCompany.loadUrl("");
			webViewCompany.clearHistory();
			webViewCompany.setVisibility(WebView.GONE);
		}catch(Exception e){	}		
	}

	
	public boolean onKeyBack() {
		boolean isResult=false;
		try{
			// Goes back one page only when the previous history entry differs from the stored
			// company URL, and returns true only then. For example, with history [company page,
			// sub page] the entry at index 0 equals _url, so nothing happens and false is
			// returned; any exception also yields false.
			if(webViewCompany.canGoBack()){
				WebBackForwardList list=webViewCompany.copyBackForwardList();
				int index=list.getCurrentIndex()-1;
				String tmpUrl=list.getItemAtIndex(index).getUrl();
				if(_url.equals(tmpUrl)==false){
					webViewCompany.goBack();
					isResult=true;
				}
			}
		}catch(Exception e){	}
		return isResult;
	}
	
	@Override
	public void onChangeView(int viewType) {
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data){	
	}

	@Override
	public void reflesh(String entity, CommContentsData data) {
	}

}
