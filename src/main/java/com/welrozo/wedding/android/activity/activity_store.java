/*
 * Shows a point store screen where tapping one of four panels starts an in-app purchase for the
 * StoreItem kept in that panel's tag, and shows the user's point balance fetched from the server.
 * A finished purchase is consumed through IabHelper, and a successful consumption passes the SKU,
 * original JSON and signature to doBuyItem, which reports the purchase with setUserPoint and then
 * reloads the balance. After billing setup, every owned purchase whose SKU matches a known store
 * item is consumed with a listener that ignores the result. The shared iabHelper field is created
 * in onCreate, used by the click handlers and onActivityResult, and disposed and cleared in
 * onDestroy.
 */
package com.welrozo.wedding.android.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.iab.IabHelper;
import com.welrozo.wedding.android.iab.IabResult;
import com.welrozo.wedding.android.iab.Inventory;
import com.welrozo.wedding.android.iab.Purchase;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.store.StoreItem;
import com.welrozo.wedding.android.store.StoreItems;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.Response;
import com.welrozo.wedding.android.webservice.main_service.ResponseGetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;

import java.text.NumberFormat;

public class activity_store extends UCSActivity {
	LinearLayout linearLayoutLoading = null;
	LinearLayout linearLayoutPoint1 = null;
	LinearLayout linearLayoutPoint2 = null;
	LinearLayout linearLayoutPoint3 = null;
	LinearLayout linearLayoutPoint4 = null;
	/**
	 * Created by init_inapp_billing during onCreate and set to null in onDestroy; every user of it
	 * dereferences it inside a try block, so a missing helper is swallowed instead of crashing.
	 */
	private IabHelper iabHelper = null;
	/**
	 * Request code passed to launchPurchaseFlow by all four panels, so every panel's purchase
	 * shares it.
	 */
	private int inapp_billing_resultCode = 1000;
	TextView textViewMyPoint = null;

	 // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() { 
		// Walks every known store item and consumes any purchase the inventory still holds for its
		// SKU, so a previously bought item no longer counts as owned; a failed query or any
		// exception ends the walk silently.
		public void onQueryInventoryFinished(IabResult result, com.welrozo.wedding.android.iab.Inventory inventory) {
			try {
				if(result.isFailure()) return;
				for(StoreItem item : StoreItems.getStoreItems()){
					if(inventory.getPurchase(item.getSku()) != null){
						// Purchases consumed here go to the no-op listener, so doBuyItem is not
						// called and no points are reported for them.
						iabHelper.consumeAsync(inventory.getPurchase(item.getSku()), mConsume_check_FinishedListener);
					}
				}
			}catch(Throwable e){
				
			}
        }
    };
    
    /**
     * Receives consumptions started by the inventory check; its empty body drops those results
     * whether they succeed or fail.
     */
    IabHelper.OnConsumeFinishedListener mConsume_check_FinishedListener = new IabHelper.OnConsumeFinishedListener(){

		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
		}
    	
    };
    
    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			try {
				// A failed or cancelled purchase returns before consumption; otherwise the
				// purchase is consumed first, and only a successful consumption leads to the
				// server report in mConsumeFinishedListener.
				if(result.isFailure()) return;
				iabHelper.consumeAsync(purchase, mConsumeFinishedListener);
			}catch(Throwable e){
				
			}
        }
    };

 // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			try {
		        // The signature and original JSON are forwarded unchanged, so the server receives
		        // the purchase data exactly as the billing result returned it.
		        if(result.isSuccess()) {
		        	String signature = purchase.getSignature();
		        	String orgJsonStr = purchase.getOriginalJson();
		        	doBuyItem(purchase.getSku(), orgJsonStr ,signature);
		        }
			} catch(Throwable e) {
				
			}
		}
    };

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, or Android throws when the
		// feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_store);
		
		try {
			IamgeUtil.fixBackgroundRepeat((RelativeLayout)findViewById(R.id.relativeLayoutBase));
			linearLayoutLoading = (LinearLayout)findViewById(R.id.linearLayoutLoading);
			linearLayoutPoint1 = (LinearLayout)findViewById(R.id.linearLayoutPoint1);
			linearLayoutPoint2 = (LinearLayout)findViewById(R.id.linearLayoutPoint2);
			linearLayoutPoint3 = (LinearLayout)findViewById(R.id.linearLayoutPoint3);
			linearLayoutPoint4 = (LinearLayout)findViewById(R.id.linearLayoutPoint4);
			textViewMyPoint = (TextView)findViewById(R.id.textViewMyPoint);
			// Each panel's tag holds its StoreItem and the click handlers read it back with
			// getTag, so the mapping from panel to product is set only here.
			linearLayoutPoint1.setTag(StoreItems.getStoreItems1());
			linearLayoutPoint2.setTag(StoreItems.getStoreItems2());
			linearLayoutPoint3.setTag(StoreItems.getStoreItems3());
			linearLayoutPoint4.setTag(StoreItems.getStoreItems4());
			
			((Button)findViewById(R.id.buttonGoHome)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						finish();
					}catch(Exception e){
						
					}
				}
			});
			
			// The four click handlers are identical apart from their panel; only this one prints
			// the stack trace when the tag cast or the purchase launch throws.
			linearLayoutPoint1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						StoreItem sItem = (com.welrozo.wedding.android.store.StoreItem) v.getTag();
						iabHelper.launchPurchaseFlow(getActivity(), sItem.getSku(), inapp_billing_resultCode, mPurchaseFinishedListener);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			});
			linearLayoutPoint2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						StoreItem sItem = (com.welrozo.wedding.android.store.StoreItem) v.getTag();
						iabHelper.launchPurchaseFlow(getActivity(), sItem.getSku(), inapp_billing_resultCode, mPurchaseFinishedListener);
					}catch(Exception e){
						
					}
				}
			});
			linearLayoutPoint3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						StoreItem sItem = (com.welrozo.wedding.android.store.StoreItem) v.getTag();
						iabHelper.launchPurchaseFlow(getActivity(), sItem.getSku(), inapp_billing_resultCode, mPurchaseFinishedListener);
					}catch(Exception e){
						
					}
				}
			});
			linearLayoutPoint4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						StoreItem sItem = (com.welrozo.wedding.android.store.StoreItem) v.getTag();
						iabHelper.launchPurchaseFlow(getActivity(), sItem.getSku(), inapp_billing_resultCode, mPurchaseFinishedListener);
					}catch(Exception e){
						
					}
				}
			});
			
			// Billing setup has its own try block so that a failure there still lets loadMyPoint
			// run and show the balance.
			try {
				init_inapp_billing();
			} catch(Throwable e) {
				e.printStackTrace();
			}
			// Runs at once and does not wait for billing setup, which completes asynchronously
			// through its listener.
			loadMyPoint();
		}catch(Exception e){
			
		}
	}
	
	public void showLoadingPanel(){
		try {
			linearLayoutLoading.setVisibility(LinearLayout.VISIBLE);
		}catch(Exception e){
			
		}
	}
	public void closeLoadingPanel(){
		try {
			linearLayoutLoading.setVisibility(LinearLayout.GONE);
		}catch(Exception e){
			
		}
	}
	
	@Override
	public void onDestroy(){
		try {
			// The helper is disposed before the reference is cleared; super.onDestroy sits outside
			// the try block, so it runs even if cleanup throws.
			if(iabHelper != null) iabHelper.dispose();
			iabHelper = null;
			RecycleUtils.recursiveRecycle(activity_store.this.getWindow().getDecorView());
			System.gc();
		} catch(Exception e) {
			
		}
		super.onDestroy();
	}
	
	private void init_inapp_billing() throws Exception, Throwable {
		iabHelper = new IabHelper(getActivity(), "YOUR_BASE64_ENCODED_PUBLIC_KEY");
	    
		// Enable debug logging.
		iabHelper.enableDebugLogging(true);
	    
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
				
				}
				// The inventory query runs whether or not setup succeeded, because the success
				// branch is empty.
				iabHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}

	@SuppressLint("HandlerLeak")
	private void doBuyItem(String _sku, final String _purchaseData, final String _dataSignature) throws Exception,
			Throwable {
		// The dialog is shown before the SKU lookup; when no StoreItem matches the SKU, a toast
		// says the product information could not be found and the method returns without starting
		// the request.
		final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Loading...", true, true);
		progressDialog.setCanceledOnTouchOutside(false);
		final StoreItem sItem = StoreItems.getStoreItem(_sku);
		if (sItem == null) {
			Toast.makeText(getActivity(), "상품정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
			return;
		}else {
			new AsyncTask<Void, Void, Void>() {
				Response response = null;
				Exception exception = null;
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}
				
				@Override
				protected Void doInBackground(Void... params) {
					try {
						exception = null;
						main_service service = new main_service();
		    			// 25000 ms connection timeout, the same value loadMyPoint uses.
		    			service.setConnectionTimeout(25000);
		    			RequestSetPoint request = new RequestSetPoint();
		    			request.setRequestorPassword(Myinfo.getMyPassword(getActivity()));
		    			request.setRequestorID(Myinfo.getMyId(getActivity()));
		    			// SetType 1 is sent with the purchase data, the signature, and the item
		    			// type, points and price from the StoreItem; the remaining fields are sent
		    			// as empty strings.
		    			request.setSetType(1);
		    			request.setdataSignature(_dataSignature);
		    			request.setpurchaseData(_purchaseData);
		    			request.setITEM_TYPE(sItem.getITEM_TYPE());
		    			// The point value is sent as text, so a point of 100 is sent as "100".
		    			request.setPOINT(String.valueOf(sItem.getPoint()));
		    			request.setPRICE(sItem.getPrice());
		    			request.setACCOUNT("");
		    			request.setBANK("");
		    			request.setCOMM_ID("");
		    			request.setDEPOSITOR("");
		    			request.setMSG_KEY("");
		    			request.setOPPENENT("");
		    			// doInBackground only stores the response or the exception; all UI work
		    			// waits for onPostExecute, which runs on the main thread.
		    			response = service.setUserPoint(request);
		    		} catch (Exception e) {
		    			exception = e;
		    		}
					return null;
				}
				
				@Override
				protected void onPostExecute(Void result) {
					try{
						// An exception opens the alert screen; a successful response reloads the
						// balance and asks activity_diary's shared viewFlipperHelper, when
						// present, to refresh with "store". A response whose result is false
						// changes nothing beyond what finally does.
						if(exception != null) {
							UCSActivitySelector.showActivity_Alert(activity_store.this, exception, null);
						}else if (response != null && response.getResult()) {
							loadMyPoint();
							if(activity_diary.viewFlipperHelper != null){
								activity_diary.viewFlipperHelper.reflesh("store", null);
							}
						}
					}catch(Exception e){
						
					} finally {
						// finally always dismisses the dialog and calls loadMyPoint again, so on
						// success the balance is requested twice and after a failure it is still
						// reloaded.
						progressDialog.dismiss();
						loadMyPoint();
					}
					super.onPostExecute(result);
				}
			}.execute();
		}
	}

	@Override
	public void showBackButton(boolean bShow) {
		
	}

	@Override
	public void onReceiveEvent(int ev, ContentValues cv) {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
	        // Pass on the activity result to the helper for handling
	        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
	            super.onActivityResult(requestCode, resultCode, data);
	        }
		}catch (Throwable e) {
			
		}
	}
	

	void loadMyPoint() {
		new AsyncTask<Void, Void, Void>() {
			ResponseGetPoint responseGetPoint = null;
			Exception exception = null;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;
					main_service service = new main_service();
	    			service.setConnectionTimeout(25000);
	    			RequestGetPoint request = new RequestGetPoint();
	    			request.setRequestorPassword(Myinfo.getMyPassword(getActivity()));
	    			request.setRequestorID(Myinfo.getMyId(getActivity()));
	    			request.setCOMM_ID("");
	    			// The balance request carries GetType 1 with empty COMM_ID and MSG_KEY, plus
	    			// the stored ID and password, as doBuyItem also sends.
	    			request.setGetType(1);
	    			request.setMSG_KEY("");
	    			responseGetPoint = service.getUserPoint(request);
	    		} catch (Exception e) {
	    			exception = e;
	    		}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				try { 	
					// INCOME is parsed as an int and formatted with the default locale's grouping,
					// so "12500" shows as 12,500 in a comma-grouping locale, and an empty string
					// shows 0. A null, non-numeric or out-of-range value throws
					// NumberFormatException, which is caught and leaves the previous text.
					if (responseGetPoint != null && responseGetPoint.getResult()) {
						String pointStr = responseGetPoint.getINCOME();
						String pointText = "보유포인트 : 0 냥";
						if(!"".equals(pointStr)) {
							int point = Integer.valueOf(pointStr);
							pointText = "보유포인트 : " + NumberFormat.getInstance().format(point) + "냥";
						}
						textViewMyPoint.setText(pointText);
					}
				}catch(Exception e){
					
				}
				super.onPostExecute(result);
			}
		}.execute();
	}
	
	
}
