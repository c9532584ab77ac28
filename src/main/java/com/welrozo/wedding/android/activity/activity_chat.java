/*
 * Runs one conversation between a company and a customer. It pages message history from a QNA web
 * service into chatItems, renders the list through an inner adapter with six row layouts, and
 * posts text, picture and point messages back to the service. The conversation ids live in static
 * fields that callers set before launching; they are also written to the saved-state bundle.
 * isCompany, read from the intent, decides which side counts as "own" and which ids go into each
 * request. Every network call runs in an AsyncTask: doInBackground only fills fields, and
 * onPostExecute changes chatItems, notifies the adapter and hides the shared progress overlay.
 */
package com.welrozo.wedding.android.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.cropimage.activity_CropImage;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.BoardImageFile;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.PopView;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_chat_recv_pic;
import com.welrozo.wedding.android.view.adapter.cell_chat_recv_txt;
import com.welrozo.wedding.android.view.adapter.cell_chat_send_pic;
import com.welrozo.wedding.android.view.adapter.cell_chat_send_txt;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.Response;
import com.welrozo.wedding.android.webservice.main_service.ResponseGetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.qna.ReponseQNAContents;
import com.welrozo.wedding.android.webservice.qna.ReponseQNAList;
import com.welrozo.wedding.android.webservice.qna.RequestAddQTranItem;
import com.welrozo.wedding.android.webservice.qna.RequestQNAContents;
import com.welrozo.wedding.android.webservice.qna.RequestQNAList;
import com.welrozo.wedding.android.webservice.qna.RequestQNASetItem;
import com.welrozo.wedding.android.webservice.qna.ResponseQNASetItem;
import com.welrozo.wedding.android.webservice.qna.TQNAListItem;
import com.welrozo.wedding.android.webservice.qna.TQTranListItem;
import com.welrozo.wedding.android.webservice.qna._472_QNA;
import com.welrozo.wedding.android.webservice.univ_service.RequestCompanyInfo;
import com.welrozo.wedding.android.webservice.univ_service.ResponseCompanyInfo;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Extends UCSActivity and overrides its getImageOptions, onReceiveEvent and showBackButton hooks
 * further down.
 */
public class activity_chat extends UCSActivity{
	
	/**
	 * Request codes for startActivityForResult. The first two also equal the indices of the two
	 * items in the attach dialog, so the dialog handler compares the chosen index with them
	 * directly.
	 */
	private static final int PICK_FROM_CAMERA = 0;
   private static final int PICK_FROM_ALBUM = 1;
   private static final int CROP_FROM_CAMERA = 2;
   
   /**
    * Static, so every instance and every caller shares one conversation target. Each request reads
    * it, and onSaveInstanceState stores it.
    */
   private static String COMPANY_ID="";
	public static void setCCOMPANY_ID(String p){
		COMPANY_ID=p;
	}
	public static String getCOMPANY_ID(){
		return COMPANY_ID;
	}

	
	/**
	 * Static id of the customer side. On the company side it becomes the USERID of list requests
	 * and the CUSTOMER_ID of sent items, and sending is skipped while it is empty.
	 */
	private static String CUSTORMER_ID="";
	public static void setCUSTORMER_ID(String p){
		CUSTORMER_ID=p;
	}
	public static String getCUSTORMER_ID(){
		return CUSTORMER_ID;
	}
	
	/**
	 * Per-instance display name, filled from the CUSTORMER_NAME intent extra. It is the title on
	 * the company side and the USER_LOCAL of every sent item.
	 */
	private String CUSTORMER_NAME="";
	public void setCUSTORMER_NAME(String p){
		CUSTORMER_NAME=p;
	}
	
	public String getCUSTORMER_NAME(){
		return CUSTORMER_NAME;
	}
	
	/**
	 * Static title for the customer side. When it is empty, loadCompanyName fetches it from the
	 * server and stores the result here.
	 */
	private static String COMPANY_NAME="";
	public static void setCOMPANY_NAME(String p){
		COMPANY_NAME=p;
	}
	MemberAdapter dataAdapter;
	EditText editTextMsg;
	/**
	 * Backing list of the adapter, ordered oldest first. Older pages are inserted at the front and
	 * new messages are appended at the end.
	 */
	ArrayList<TQNAListItem> chatItems=new ArrayList<TQNAListItem>();
	ListView clistView=null;
	
	LinearLayout linearLayoutProgress=null;
	LinearLayout linearLayoutRefund=null;
	Button buttonCloseRefund=null;
	Button buttonFilter=null;
	EditText editTextdRefundPoint=null;
	Button buttonReqPoint=null;
	Button buttonPointClose=null;
	Button buttonRPoint=null;
	TextView textViewChatMyPoint=null;
		
	/**
	 * Index chosen in the point-type dialog, 0 or 1. It is written into the point request's JSON
	 * as pointType, which keeps it inside the below-10 range that getView renders as an open
	 * request.
	 */
	int pointType=0;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chat);
        
        
        // The whole setup sits in one try block. An exception at any step, such as missing intent
        // extras, leaves every later listener unbound and skips the first page load.
        try{
        	CUSTORMER_NAME=this.getIntent().getExtras().getString("CUSTORMER_NAME");
        	
        	// Decides which side of the conversation this device is on. It flips how SEND_TYPE
        	// maps to own or other rows and which ids the requests carry.
        	isCompany=this.getIntent().getExtras().getBoolean("IS_COMPANY");
        	
        	((Button)this.findViewById(R.id.buttonGoHome)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						activity_chat.this.finish();
					}catch(Exception err){
						
					}
				}
			});
        	
        	
        	buttonRPoint=(Button)this.findViewById(R.id.buttonRPoint);
        	linearLayoutRefund=(LinearLayout)this.findViewById(R.id.linearLayoutRefund);
        	buttonCloseRefund=(Button)this.findViewById(R.id.buttonCloseRefund);
        	buttonFilter=(Button)this.findViewById(R.id.buttonFilter);
        	editTextdRefundPoint=(EditText)this.findViewById(R.id.editTextdRefundPoint);
        	buttonReqPoint=(Button)this.findViewById(R.id.buttonReqPoint);
        	buttonPointClose=(Button)this.findViewById(R.id.buttonPointClose);
        	textViewChatMyPoint=(TextView)this.findViewById(R.id.textViewChatMyPoint);
        	
        	
        linearLayoutProgress=(LinearLayout)this.findViewById(R.id.linearLayoutLoading);
        clistView=(ListView)this.findViewById(R.id.listViewCounselDialog);
        editTextMsg=(EditText)this.findViewById(R.id.editTextDialogInput);
        ImageButton imageButtonDialogPlus=(ImageButton)this.findViewById(R.id.imageButtonDialogPlus);
        
        editTextMsg.setOnClickListener(new OnClickListener() {
        	
			@Override
			public void onClick(View v) {
				// The field can be in TYPE_NULL to keep the keyboard away. The first tap switches
				// it to plain text input and asks the input method to show the keyboard.
				if(editTextMsg.getInputType() == InputType.TYPE_NULL){
					editTextMsg.setInputType(InputType.TYPE_CLASS_TEXT);
					InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.showSoftInput(editTextMsg, 0);
			     }
			}
		});
        editTextMsg.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
			}
		});
        
        
        Button buttonMenu=(Button)this.findViewById(R.id.buttonMenu);
        buttonMenu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try{
					
					// Opens the company page only when a company id is known; with an empty id the
					// button does nothing.
					if(COMPANY_ID!=null && !COMPANY_ID.equals("")){
						UCSActivitySelector.showActivity_univ(activity_chat.this,
							8, null, COMPANY_ID,COMPANY_NAME);
					}
					
				}catch(Exception err){
					
				}
			}
		});
        // Item order matters: index 0 is handled as PICK_FROM_CAMERA and index 1 as
        // PICK_FROM_ALBUM in the dialog callback below.
        final CharSequence[] items = { "사진촬영", "앨범선택" };
        imageButtonDialogPlus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					AlertDialog.Builder builder =new AlertDialog.Builder(activity_chat.this);
	                builder.setTitle(R.string.app_name);
	                builder.setItems(items, new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int item) {
	                         if(item == PICK_FROM_CAMERA) {
	                        	 doTakePhotoAction();
	                         }// camera 
	                         else if(item==PICK_FROM_ALBUM){
	                        	 doTakeAlbumAction();
	                         }// gallery
	                         
	                    }
	                });
	                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					
	                builder.show();	
					
				}catch(Exception err){
					
				}
			}
		});
        
         
        Button buttonDialogSend=(Button)this.findViewById(R.id.buttonDialogSend);
        buttonDialogSend.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try{
					// Empty input sends nothing. The empty second argument tells sendChatMsg that
					// this is a text message, not a picture.
					if(editTextMsg.getText().length()>0){
						sendChatMsg(editTextMsg.getText().toString(),"");
					}
				}catch(Exception err){
					
				}
			}
		});
        
        dataAdapter=new MemberAdapter( this   );
        
        clistView.setSelector(R.drawable.selector_listview_counsel);
		// TRANSCRIPT_MODE_NORMAL scrolls to newly appended rows only when the list was already
		// showing its last row.
		clistView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
		clistView.setAdapter(dataAdapter);
		clistView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				try{
					// Any scroll-state change counts as the user moving the list. getData clears
					// this flag again before each page request.
					topInVisible=true;
					
				}catch(Exception err){
					
				}

			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

				try{
					
					// The older page is loaded only when all four hold: the top row is visible,
					// the server reported more data, and both a touch-down and a scroll happened
					// since the last request. The two flags stop the setSelection calls made after
					// a load from reaching row 0 and chaining page requests without the user.
					if (firstVisibleItem == 0 && hasMoreData && topInVisible && toutched) {
						loadMoreData();
					}
					
				}catch(Exception err){
					
				}

			}
		});

        clistView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
		        // Records real user interaction. Returning false lets the ListView still handle
		        // the event for scrolling and clicks.
		        if(action == MotionEvent.ACTION_DOWN){
		            toutched = true; 
		        }
		        else if(action == MotionEvent.ACTION_UP){
		        }
		        
				return false;
			}
		});
        
        clistView.setOnItemLongClickListener(new OnItemLongClickListener() {
			
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				try{
					
					// Ignores positions outside chatItems, so only real message rows open the copy
					// dialog.
					if(position<chatItems.size()){
						AlertDialog.Builder builder =new AlertDialog.Builder(activity_chat.this);
						 // Kept in a field because the dialog's positive button runs later and
						 // must still know which message was chosen.
						 longSelectedItem=chatItems.get(position);
			             builder.setTitle(R.string.app_name);
			             builder.setMessage("선택한 메시지 내용복사하시겠습니까?");
						
						 builder.setPositiveButton("예", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
								

									try {
										
										// android.content.ClipboardManager with ClipData exists
										// from API 11; older devices use the deprecated
										// android.text clipboard. For point messages the copied
										// CONTENTS is the raw JSON text.
										if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
										{ 
											//11보다 클경우 
											copyToClipboard(longSelectedItem.getCONTENTS());
											
										} else
										{ 
											copyToClipboardUnder11(longSelectedItem.getCONTENTS()); 
										}
							        	  
									}catch(Exception err){
										
									}
					        	  
								}
							});
			             builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
							
			                builder.show();	
                  
					}
					
				}catch(Exception err){
					
				}
				return true;
			}
		});
        
        buttonRPoint.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try{
					openPointPopup();
					
				}catch(Exception err){
					
				}
			}
		});
        
        // Both close buttons only hide the point panel; the typed amount stays until
        // openPointPopup clears it.
        buttonCloseRefund.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					linearLayoutRefund.setVisibility(View.GONE);
					
				}catch(Exception err){
					
				}
			}
		});
        
        buttonPointClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					linearLayoutRefund.setVisibility(View.GONE);
					
				}catch(Exception err){
					
				}
			}
		});
        
        // First page request. pageIndex is still 0, so page 1 is asked for; that clears chatItems
        // and scrolls to the newest row when the reply arrives.
        getData( pageIndex + 1);
        TextView textViewTitle=(TextView)findViewById(R.id.textViewTitle);
        
        
        // A company sees the customer's name as the title. A customer sees the company name, which
        // is fetched from the server when no caller set it.
        if(isCompany){
        	textViewTitle.setText(CUSTORMER_NAME);	
        }else{
        	textViewTitle.setText(COMPANY_NAME);
        	if(COMPANY_NAME.equals("")){
        		loadCompanyName();
        	}
        }
        
        
        }catch(Exception err){
        	
        }
	}

	/**
	 * Fetches the company record for COMPANY_ID in the background. On a successful result it
	 * stores the name in the static COMPANY_NAME and shows it as the title; any failure leaves the
	 * title unchanged.
	 */
	public void  loadCompanyName(){
        
        try{
			AsyncTask<Void, Void, Void>  task=new AsyncTask<Void, Void, Void>(){
				
				
				ResponseCompanyInfo responseCompanyInfo=null;
				
				 
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}
				
				
				@Override
				protected Void doInBackground(Void... params) {
				
					try{
						
						univ_info univ_info=new univ_info();
						univ_info.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);	
						
						
						RequestCompanyInfo _RQ=new RequestCompanyInfo();
						_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
						_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
				    	_RQ.setCOMPANY_ID(COMPANY_ID);
				    	
				    	responseCompanyInfo=univ_info.GetCompanyInfo(_RQ);
						
							
					}catch(Exception err){
						
					}
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					
					try{
						
						// responseCompanyInfo stays null when the request threw, so a network
						// error and a negative result both leave the title as it was.
						if(responseCompanyInfo!=null){
							if(responseCompanyInfo.getResult()){
								
								TextView textViewTitle=(TextView)findViewById(R.id.textViewTitle);
								
								COMPANY_NAME= responseCompanyInfo.getCOMPANY_NAME();
								textViewTitle.setText(COMPANY_NAME);
							}
						}
						
					}catch(Exception err){
						
					}
					
					super.onPostExecute(result);
				}
				
				
			};
			task.execute();
        	
		}catch(Exception err){
			
		}
        }
        
	
	@Override
	public void onDestroy(){
		
		try{
			// Walks the whole view tree through RecycleUtils.recursiveRecycle and then asks for
			// garbage collection. Errors are swallowed so that super.onDestroy always runs.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}catch(Exception err){
			
		}
		
		super.onDestroy();
	}
	
	/**
	 * The adapter is backed directly by chatItems. Every change to that list must be made on
	 * the UI thread and followed by notifyDataSetChanged.
	 */
	private class MemberAdapter extends ArrayAdapter<TQNAListItem> {

		Activity context;
		
		/**
		 * Hands chatItems itself to ArrayAdapter, so the adapter's count always follows the list.
		 * getView below never calls the base implementation, so cell_main_default is not inflated
		 * here.
		 */
		public MemberAdapter( Activity context)			{
			super(context, R.layout.cell_main_default, chatItems);
			this.context=context;
		}
		
		final OnClickListener PictureBtnListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int pos=(Integer)v.getTag();
				
			}
		};
		
		OnClickListener	onClickShowProfile=new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

			}
		};
		
		OnClickListener	onClickRetrySend=new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

			}
		};
		OnClickListener	onClickShowPic=new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				try{
					
					// The tag is the full download URL that getView sets on picture rows.
					String serverFilePath=(String)arg0.getTag();
					
					
					// Closes an image viewer that is already open, because the viewer reads the
					// static list and index that are replaced next.
					IUCSActivity imageViewer=UCSActivityHelper.getUCSView(activity_imageviewer.class);
					if(imageViewer!=null){
						imageViewer.closeActivity();
					}
					// activity_imageviewer takes its pictures from static fields. The list is
					// reset to a single entry with picIndex 1, and selectedIndex 1 points at it,
					// so the viewer shows just this image.
					activity_imageviewer.array_list.clear();
					
					
					MyProfilePicture picture=new MyProfilePicture();
					picture.localImageFileName="";
					picture.localFilePath="";
					picture.serverFilePath=serverFilePath;
					picture.picIndex=1;
					activity_imageviewer.array_list.add(picture);
					
					
					activity_imageviewer.selectedIndex=1;
					Intent imageviewIntent = new Intent(activity_chat.this,activity_imageviewer.class);
				
					startActivity(imageviewIntent);
					
					
				}catch(Exception err){
					
				}

			}
		};
		
		
		OnClickListener	onClickChatFunc=new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				try{
					// The tag is the whole point-request item, set in getView for type-5 rows. Its
					// CONTENTS JSON must hold point and pointName; otherwise getString throws, the
					// catch swallows it and no dialog appears.
					TQNAListItem item=	(TQNAListItem) arg0.getTag();
					 
					JSONObject js=new JSONObject(item.getCONTENTS());
					final String point=js.getString("point");
					final String pointName=js.getString("pointName"); 
					// The sender of the request becomes the opponent who receives the points.
					final String opponentId=item.getUSERID();
							
					
					AlertDialog.Builder builder =new AlertDialog.Builder(activity_chat.this);
		             builder.setTitle(R.string.app_name);
		             builder.setMessage("포인트를 지급 하시겠습니까?");
					
					 builder.setPositiveButton("예", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
							

								try {
									
									new AsyncTask<Void, Void, Void>(){
										Response response=null;

										@Override
										protected void onPreExecute() {
											super.onPreExecute();
											
											linearLayoutProgress.setVisibility(View.VISIBLE);
										}
										@Override
										protected Void doInBackground(Void... params) {
											
											try{
												// Sends a set-point request with setType 5 and
												// ITEM_TYPE "3". Only POINT, COMM_ID and OPPONENT
												// carry values; the payment fields are empty
												// strings.
												String commId=Myinfo.getCompanyID(activity_chat.this.getActivity());
												
										    	main_service main_service=new main_service(); 
										    	main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT); 
										    	
										    	RequestSetPoint  _RQ=new RequestSetPoint();
										    	_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this.getActivity()));
										    	_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this.getActivity()));
	
										    	
										    	_RQ.setSetType(5);
										    	_RQ.setdataSignature("");
										    	_RQ.setpurchaseData("");
										    	_RQ.setITEM_TYPE("3");
										    	
										    	_RQ.setPOINT(point);
										    	_RQ.setPRICE("");
										    	_RQ.setACCOUNT("");
										    	
										    	_RQ.setBANK("");
										    	_RQ.setCOMM_ID(commId);
										    	_RQ.setDEPOSITOR("");
										    	_RQ.setMSG_KEY("");
										    	
										    	_RQ.setOPPENENT(opponentId);
												
										    	 
										    	response=main_service.setUserPoint(_RQ);
										    	
										    	 
											}catch(Exception err){
												
												err.printStackTrace();
											}
											
											return null;
										}
										
										@Override
										protected void onPostExecute(Void result) {
											
											try{
												
												// response is null when the call threw, which shows
												// the failure toast. A negative result shows the
												// server's own message instead.
												if(response==null){
													Toast.makeText(activity_chat.this.getActivity(), "포인트지급에 실패 했습니다.", Toast.LENGTH_SHORT).show();	
												}else{
													if(response.getResult()){
														
														// A pointType 200 message is posted to the chat only
														// after the server accepts the payment; getView
														// renders it as the completed form of the request.
														sendCompanyPoint(200,point,pointName,opponentId);
														
													}else{
														if(response!=null){
															Toast.makeText(activity_chat.this.getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();	
														}else{
															Toast.makeText(activity_chat.this.getActivity(), "포인트지급에 실패 했습니다.", Toast.LENGTH_SHORT).show();	
														}
														
													}	
												}
												
											}catch(Exception err){
												
											}finally{
												
												// Hidden in finally, so the overlay clears whether
												// the response was handled or threw.
												linearLayoutProgress.setVisibility(View.GONE);
											}
											
											super.onPostExecute(result);
										}
										
										
									}.execute();
									
									
									// The dialog closes at once while the request keeps running in
									// the background.
									dialog.dismiss();
									
									
								}catch(Exception err){
									
								}
				          	 
							}
						});
		             builder.setNegativeButton("아니요", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
						
		                
					builder.show();
					
				}catch(Exception err){
					
				}
				
			}
		};
		
		
		/**
		 * Maps each row to one of six layouts from MSG_TYPE and the sending side. Company sends
		 * carry SEND_TYPE 0 and customer sends SEND_TYPE 1, so own rows are SEND_TYPE 0 for a
		 * company and 1 for a customer. Results: 0 own text, 1 own picture, 2 other text, 3 other
		 * picture, 4 own point message, 5 other point message. Example: a customer viewing
		 * MSG_TYPE 3 with SEND_TYPE 0 gets 5.
		 */
		@Override
		public int getItemViewType(int position) {
			int itemType=0;
			try{
				TQNAListItem item=chatItems.get(position);
				if(item.getMSG_TYPE()==0){//텍스트메시지
					if(isCompany){
						
						if(item.getSEND_TYPE()==0){
							itemType=0;	
						}else{
							itemType=2;
						}
					}else{
						if(item.getSEND_TYPE()==0){
							itemType=2;	
						}else{
							itemType=0;
						}
					}
				}else if(item.getMSG_TYPE()==3){//포인트요청 메시지
					if(isCompany){						
						if(item.getSEND_TYPE()==0){
							itemType=4;
						}else{
							itemType=5;
						}
					}else{		
						if(item.getSEND_TYPE()==0){
							itemType=5;	
						}else{
							itemType=4;
						}
					}
				}else{
					if(isCompany){
						if(item.getSEND_TYPE()==0){
							itemType=1;
						}else{
							itemType=3;
						}
					}else{
						if(item.getSEND_TYPE()==0){
							itemType=3;	
						}else{
							itemType=1;
						}
					}
				}
				
			}catch(Exception err){
				
			}
			// An exception while classifying falls back to 0, the own-text layout.
			return itemType;
		}

		@Override
		public int getViewTypeCount() {
			// Must match the six values getItemViewType can return. The ListView then recycles a
			// view only into rows of the same type, which the holder casts below rely on.
			return 6;
		}
		
		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {
			
			try{
				
				TQNAListItem item=chatItems.get(position);
	            
				LayoutInflater inflater = context.getLayoutInflater();
				int itemViewType=this.getItemViewType(position);
				cell_chat_send_txt holder_send_group=null;
				cell_chat_send_pic holder_send = null;
				cell_chat_recv_txt holder_recv = null;
				cell_chat_recv_pic holder_recv_pic= null;
	            // A fresh row inflates the layout for its type and stores the holder as the view's
	            // tag. Types 4 and 5 reuse the text layouts of types 0 and 2. A recycled view
	            // already carries a holder of the matching class.
	            if (null == convertView) {
	            	
	            	switch(itemViewType){
	            	
		            	case 0:////같은 그룹에서 보낸 텍스트채팅
		            		
		            		convertView = inflater.inflate(R.layout.cell_chat_send_txt, null);
		            		holder_send_group = new cell_chat_send_txt(convertView); 	
		            		convertView.setTag(holder_send_group);
		            		holder_send_group.getImageViewStatus().setOnClickListener(onClickRetrySend);
		            		break;
		            	case 1:////같은 그룹에서 보낸 사진채팅
		            		
		            		convertView = inflater.inflate(R.layout.cell_chat_send_pic, null);
		            		holder_send = new cell_chat_send_pic(convertView); 	
		            		convertView.setTag(holder_send);
		            		holder_send.getImageViewStatus().setOnClickListener(onClickRetrySend);
		            		holder_send.getTmageViewContents().setOnClickListener(onClickShowPic);
		            		break;
		            		
	            		case 2:
	            			convertView = inflater.inflate(R.layout.cell_chat_recv_txt, null);
		            		holder_recv = new cell_chat_recv_txt(convertView); 	
		            		convertView.setTag(holder_recv);
		            		holder_recv.getImageUserPicture().setOnClickListener(onClickShowProfile);
		            		break;
		            		
	            		
	            		case 3:////상대그룹에서 보낸채팅
	            			convertView = inflater.inflate(R.layout.cell_chat_recv_pic, null);
	            			holder_recv_pic = new cell_chat_recv_pic(convertView); 	
		            		convertView.setTag(holder_recv_pic);
		            		holder_recv_pic.getImageUserPicture().setOnClickListener(onClickShowProfile);
		            		holder_recv_pic.getImageViewContents().setOnClickListener(onClickShowPic);
		            		break;
		            		
	            		case 4:////기업자신의 포인트 요청
	            			
		            		convertView = inflater.inflate(R.layout.cell_chat_send_txt, null);
		            		holder_send_group = new cell_chat_send_txt(convertView); 	
		            		convertView.setTag(holder_send_group);
		            		holder_send_group.getImageViewStatus().setOnClickListener(onClickRetrySend);
		            		break;
	            		
		            	case 5:////상대방의 포인트 요청
	            			
	            			convertView = inflater.inflate(R.layout.cell_chat_recv_txt, null);
		            		holder_recv = new cell_chat_recv_txt(convertView); 	
		            		convertView.setTag(holder_recv);
		            		holder_recv.getImageUserPicture().setOnClickListener(onClickShowProfile);
		            		break;
			            	
	            	}
	            
	            }
				
	            
	            // Binding runs on every call, fresh or recycled, so each visibility and text is
	            // set on every path to overwrite what the previous row left in the view.
	            switch(itemViewType){
	           
		            case 0:////같은 그룹에서 보낸 채팅
		            case 4:
		            {
		            	holder_send_group=(cell_chat_send_txt)convertView.getTag();
		            	
		            
		            	// A date header appears above the first row and wherever the day differs
		            	// from the previous row.
		            	if(needShowDay(position)){
		            		holder_send_group.getLinearLayoutExpend().setVisibility(View.VISIBLE);
		            		Date regDate=UCSDate.getStrDate(item.getREG_DATE());
		            		holder_send_group.getTextViewInitial().setText(UCSDate.dateFormatChat1.format(regDate));
		            	}else{
		            		holder_send_group.getLinearLayoutExpend().setVisibility(View.GONE);
		            	}
		            	
		            
	            		if(itemViewType==0){
	            			
	            			holder_send_group.getTextViewContents().setText(item.getCONTENTS());
	            			
	            		}else if(itemViewType==4){
	            			// Point rows hold JSON. pointType below 10 is an open request and 200
	            			// a completed payment; both build their text from point and pointName.
	            			JSONObject js=new JSONObject(item.getCONTENTS()); 
						 	int sendType=js.getInt("pointType");
						 	
						 	if(sendType<10){
						 		String point=js.getString("point");
							 	String pointName=js.getString("pointName");	
							 	
							 	String sendStr=pointName+" 요청 \r\n\r\n포인트  "+point+" 지급 ";
							 	
							 	
							 	holder_send_group.getTextViewContents().setText(sendStr);
									 	
	            			}else if(sendType==200){//기업이 고객에게 지급했을때
							 		String point=js.getString("point");
								 	String pointName=js.getString("pointName");	
								 	
								 	String sendStr=pointName+" 요청 \r\n\r\n포인트  "+point+" 지급 완료. ";
								 	
								 	
								 	holder_send_group.getTextViewContents().setText(sendStr);
							}
						}
	            		Date regDate2=UCSDate.getStrDate(item.getREG_DATE());
	            		holder_send_group.getTextViewRegDate().setText(UCSDate.dateFormatChat2.format(regDate2));
	            		
			            	
	            		// The top row shows a loading indicator while older pages remain, since
	            		// scrolling to it requests the next page.
	            		if(position==0 && hasMoreData){
			            		holder_send_group.getLinearLayoutLoading().setVisibility(View.VISIBLE);
			            	}else{
			            		holder_send_group.getLinearLayoutLoading().setVisibility(View.GONE);	
			            	}
	            		
		            	// The status image keeps the item as its tag for its click handler.
		            	holder_send_group.getImageViewStatus().setTag(item);
		            	break;
		            }
		            	
		            case 1:////같은 그룹에서 보낸 사진
		            {
		            	holder_send=(cell_chat_send_pic)convertView.getTag();
		            
		            	
		            	if(needShowDay(position)){
		            		holder_send.getLinearLayoutExpend().setVisibility(View.VISIBLE);
		            		Date regDate=UCSDate.getStrDate(item.getREG_DATE());
			            	holder_send.getTextViewInitial().setText(UCSDate.dateFormatChat1.format(regDate));
		            	}else{
		            		holder_send.getLinearLayoutExpend().setVisibility(View.GONE);
		            	}
		            	
		            	// The URL uses category "91", the same one uploadImgFile uploads to, keyed
		            	// by PICTURE_SN, which holds the uploaded file name.
		            	String fileURL2 = UCSFileDownloader.getFileURL(activity_chat.this, "91", item.getPICTURE_SN());
        				UnivImageLoader.getImageLoader(activity_chat.this.getApplicationContext()).displayImage(fileURL2, holder_send.getTmageViewContents(), getImageOptions2());
        				 
        				// The URL tag lets onClickShowPic open this image in the viewer.
        				holder_send.getTmageViewContents().setTag(fileURL2);
	            		
		            	
		            	Date regDate=UCSDate.getStrDate(item.getREG_DATE());
		            	holder_send.getTextViewRegDate().setText(UCSDate.dateFormatChat2.format(regDate));
		            	
		            	if(position==0 && hasMoreData){
		            		holder_send.getLinearLayoutLoading().setVisibility(View.VISIBLE);
		            	}else{
		            		holder_send.getLinearLayoutLoading().setVisibility(View.GONE);	
		            	}
		            	holder_send.getImageViewStatus().setTag(item);
		            	break;
		            }
	            		
		            case 2:///상대방이 보낸채팅
		            case 5:
		            {
		            	holder_recv=(cell_chat_recv_txt)convertView.getTag();
		            	
		            	if(needShowDay(position)){
		            		holder_recv.getLinearLayoutExpend().setVisibility(View.VISIBLE);
		            		Date regDate=UCSDate.getStrDate(item.getREG_DATE());
		            		holder_recv.getTextViewInitial().setText(UCSDate.dateFormatChat1.format(regDate));
		            	}else{
		            		holder_recv.getLinearLayoutExpend().setVisibility(View.GONE);
		            	}
		            	
		            	// Reset first because a recycled view may come from a row that showed the
		            	// button. Only an open request from the other side turns it on again
		            	// below.
		            	holder_recv.getButtonFncChat().setVisibility(View.GONE);
	            		if(itemViewType==2){
	            			holder_recv.getTextViewContents().setText(item.getCONTENTS());	
	            		}else if(itemViewType==5){
	            			
	            			JSONObject js=new JSONObject(item.getCONTENTS()); 
						 	int sendType=js.getInt("pointType");
						 	
						 	if(sendType<10){
							 	String point=js.getString("point");
							 	String pointName=js.getString("pointName");	
							 	
							 	String sendStr=pointName+" 요청 \r\n\r\n포인트  "+point+" 지급 ";
							 	
							 	
							 	holder_recv.getTextViewContents().setText(sendStr);
							 	
									// Only the receiving side gets the pay button. onClickChatFunc
									// reads the request from this tag.
									holder_recv.getButtonFncChat().setVisibility(View.VISIBLE);
									holder_recv.getButtonFncChat().setTag(item);
									holder_recv.getButtonFncChat().setOnClickListener(onClickChatFunc);
							 	
						 	}else if(sendType==200){//기업이 고객에게 지급했을때
						 		String point=js.getString("point");
							 	String pointName=js.getString("pointName");	
							 	
							 	String sendStr=pointName+" 요청 \r\n\r\n포인트  "+point+" 지급 완료. ";
							 	
							 	
							 	holder_recv.getTextViewContents().setText(sendStr);
							}
	            			
						}
	            		Date regDate2=UCSDate.getStrDate(item.getREG_DATE());
	            		holder_recv.getTextViewRegDate().setText(UCSDate.dateFormatChat2.format(regDate2));
	            		holder_recv.getTextViewUsername().setText(item.getUSERNAME());
	            		
	                     
	            		// The avatar depends on the viewer. A company sees the customer's picture
	            		// under category "1" as USERID_1.jpg; a customer sees the company's
	            		// picture under category "0" as COMPANY_GROUPID.jpg.
	            		if(isCompany){
	            			UnivImageLoader.getImageLoader(activity_chat.this.getApplicationContext()).displayImage(UCSFileDownloader.getFileURL(activity_chat.this,"1",item.getUSERID()+"_1.jpg"),holder_recv.getImageUserPicture(), getImageOptions());
						}else{
							UnivImageLoader.getImageLoader(activity_chat.this.getApplicationContext()).displayImage(UCSFileDownloader.getFileURL(activity_chat.this,"0",item.getCOMPANY_GROUPID()+".jpg"),holder_recv.getImageUserPicture(), getImageOptions());
						}
	            		
	            		
						holder_recv.getImageUserPicture().setTag(item);
	            		
		            	if(position==0 && hasMoreData){
		            		holder_recv.getLinearLayoutLoading().setVisibility(View.VISIBLE);
		            	}else{
		            		holder_recv.getLinearLayoutLoading().setVisibility(View.GONE);	
		            	}
		            	break;
		            }
		            case 3:////상대그룹에서 보낸 사진
		            {
		            	holder_recv_pic=(cell_chat_recv_pic)convertView.getTag();
		            	
		            	
		            	if(needShowDay(position)){
		            		holder_recv_pic.getLinearLayoutExpend().setVisibility(View.VISIBLE);
		            		Date regDate=UCSDate.getStrDate(item.getREG_DATE());
		            		holder_recv_pic.getTextViewInitial().setText(UCSDate.dateFormatChat1.format(regDate));
		            	}else{
		            		holder_recv_pic.getLinearLayoutExpend().setVisibility(View.GONE);
		            	}
		            	
		            	
		            	Date regDate2=UCSDate.getStrDate(item.getREG_DATE());
		            	holder_recv_pic.getTextViewRegDate().setText(UCSDate.dateFormatChat2.format(regDate2));
		            	
		            	holder_recv_pic.getTextViewUsername().setText(item.getUSERNAME());
		            	String fileURL = UCSFileDownloader.getFileURL(activity_chat.this, "91", item.getPICTURE_SN());
                		
						UnivImageLoader.getImageLoader(activity_chat.this.getApplicationContext()).displayImage(fileURL, holder_recv_pic.getImageViewContents(), getImageOptions2());
						
						holder_recv_pic.getImageViewContents().setTag(fileURL);
        				
						 	if(isCompany){
	            			UnivImageLoader.getImageLoader(activity_chat.this.getApplicationContext()).displayImage(UCSFileDownloader.getFileURL(activity_chat.this,"1",item.getUSERID()+"_1.jpg"),holder_recv_pic.getImageUserPicture(), getImageOptions());
							}else{
							UnivImageLoader.getImageLoader(activity_chat.this.getApplicationContext()).displayImage(UCSFileDownloader.getFileURL(activity_chat.this,"0",item.getCOMPANY_GROUPID()+".jpg"),holder_recv_pic.getImageUserPicture(), getImageOptions());
							}
	            		
						 	holder_recv_pic.getImageUserPicture().setTag(item);
	            		
		            	if(position==0 && hasMoreData){
		            		holder_recv_pic.getLinearLayoutLoading().setVisibility(View.VISIBLE);
		            	}else{
		            		holder_recv_pic.getLinearLayoutLoading().setVisibility(View.GONE);	
		            	}
		            	
		            	break;
		            }
	            		
	            }
            
			}catch (Exception e) {
	        	// On a binding error the view is returned as far as it got, which is null if no
	        	// inflation had happened yet.
	        	return convertView;
	        }
	        
	        
	        return convertView;
	    }
		
		
		/**
		 * Compares the first eight characters of REG_DATE with those of the previous row; the
		 * header shows when they differ and always at position 0. An exception, such as a REG_DATE
		 * shorter than eight characters, gives false.
		 */
		boolean needShowDay(int position){
			
			
			boolean needShow=false;
			
			try{
				
				int beforePos=position-1;
				
				if(position !=0 && beforePos>=0){
					TQNAListItem sel=chatItems.get(position);
					TQNAListItem bFor=chatItems.get(beforePos);
					String dataSelDay=sel.getREG_DATE().substring(0, 8);
					String dataBForDay=bFor.getREG_DATE().substring(0, 8);
					if(!dataSelDay.equals(dataBForDay)){
						needShow=true;
					}	
				}else{
					needShow=true;
				}
			}catch(Exception err){
				
			}
			
			
			return needShow;
		}
	}
	
	/**
	 * Set from the IS_COMPANY extra in onCreate; false means this device is the customer side.
	 */
	boolean isCompany=false;
	
	
	/**
	 * Built lazily on first use. options is for avatars and uses the same placeholder drawable for
	 * an empty URI, a failure and loading. options2 is for chat pictures and has no placeholders.
	 * Both cache in memory and on disc and decode as RGB_565.
	 */
	DisplayImageOptions options = null;
	  DisplayImageOptions options2 = null;
	  @Override
	  public DisplayImageOptions getImageOptions() {
		    if (options == null) {
		      options =
		          new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true).considerExifParams(false)
		              .showImageForEmptyUri(R.drawable.img_clbsc).showImageOnFail(R.drawable.img_clbsc)
		              .showImageOnLoading(R.drawable.img_clbsc).imageScaleType(ImageScaleType.EXACTLY)
		              .bitmapConfig(Bitmap.Config.RGB_565).build();
		    }
		    return options;
		  }
	  
	  public DisplayImageOptions getImageOptions2() {
			    if (options2 == null) {
			      options2 =
			          new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true).considerExifParams(false)
			             .imageScaleType(ImageScaleType.EXACTLY)
			              .bitmapConfig(Bitmap.Config.RGB_565).build();
			    }
			    return options2;
			  }
	
	
	/**
	 * Starts true, so scroll paging and getNewItem stay blocked until the first getData finishes
	 * and clears the flag in its finally block.
	 */
	boolean dataLoading = true;
	/**
	 * Set from each page result. It drives both the top-row loading indicator and whether reaching
	 * the top requests another page.
	 */
	boolean hasMoreData = false;
	
	
	boolean topInVisible = false;
	boolean toutched=false;
	
	/**
	 * Last page index the server reported; the next older page is pageIndex + 1.
	 */
	int pageIndex=0;
	
	/**
	 * Requests the next older page only when no page load is in flight and at least one message is
	 * already shown. The flag is set here and cleared in getData's onPostExecute.
	 */
	void loadMoreData() {
    	
		try{
			if (!dataLoading) {
	    		 
				dataLoading = true;

	    		if (chatItems.size() > 0) {
					getData( pageIndex + 1);
	  		}
	    	}
		}catch(Exception err){
			
		}
    	
    }
	
	
	/**
	 * Fetches page reqIndex of the conversation. Page 1 replaces the list, later pages are
	 * prepended, and each result moves the scroll position and refreshes the unread count in the
	 * open list screen.
	 */
	public void getData(final int reqIndex) {
		
		new AsyncTask<Void, Void, Void>() {

			ReponseQNAList qnaresult = null;

			@Override  
			protected void onPreExecute() {
				
				try{
					// Clearing both flags means the user must touch and scroll again before
					// onScroll can request another page.
					topInVisible = false;
					toutched=false;
					
				}catch(Exception err){
					
				}
				super.onPreExecute();

			}

			@Override
			protected Void doInBackground(Void... params) {

				try {

					_472_QNA qna = new _472_QNA();

					RequestQNAList req = new RequestQNAList();
					req.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
					req.setRequestorID(Myinfo.getMyId(activity_chat.this));
					req.setCOMPANYID(COMPANY_ID);

					// On the company side the list is for CUSTORMER_ID, and when that id equals
					// the logged-in id the requestor id becomes COMPANY_ID. The customer side
					// always lists its own id.
					if(isCompany){
						req.setUSERID(CUSTORMER_ID);
						
						if(req.getUSERID().equals(req.getRequestorID())){//자신이 고객일때만 업체아이디로 설정
							req.setRequestorID(COMPANY_ID);
						}
					}else{
						req.setUSERID(Myinfo.getMyId(activity_chat.this));
					}
					req.setPageIndex(reqIndex);

					
					qnaresult =  qna.GetQNA_RESList(req);

				} catch (Exception e) {
					 
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				 
				try {
					int newItemCount=0;
					// The list is cleared even when the request failed, so a failed first page
					// leaves it empty.
					if (reqIndex == 1) {
						chatItems.clear();
					}
					if (qnaresult != null && qnaresult.getResult()) {
						if (qnaresult.getItems() != null) {

							for (TQNAListItem selData : qnaresult.getItems()
									.getTQNAListItem()) {

								// Each item is inserted at index 0, so the received order is
								// reversed and placed ahead of the existing rows: receiving [A, B,
								// C] on top of [D] gives [C, B, A, D].
								chatItems.add(0, selData);

							}
							
							pageIndex = qnaresult.getPageIndex();
							
							 newItemCount = qnaresult.getItems()
									.getTQNAListItem().size();

							// More pages are assumed when the count reaches the server's
							// startIndex: with startIndex 20, 20 rows gives true and 7 gives
							// false. The flag only changes when the response holds items.
							int startIndex = qnaresult.getStartIndex();
							 
							if (  newItemCount >= startIndex  ) {
								hasMoreData = true;
								
							} else {
								hasMoreData = false;
							}
						}
					}

					
					dataAdapter.notifyDataSetChanged();
					
					// After page 1 the list jumps to the newest row. After an older page,
					// selecting newItemCount keeps the previous top row in view: 20 rows prepended
					// to 15 selects index 20, the row that was first before.
					if(reqIndex==1){
						if (chatItems.size() > 0) {
							clistView.setSelection(chatItems.size() - 1);
						}	
					}else{
				
						if(newItemCount>0 && newItemCount>=0 && newItemCount<chatItems.size()){
							clistView.setSelection(newItemCount);
						}
					}
					
					// Only a successful fetch refreshes the unread count in the open conversation
					// list, using the list class for the current side.
					if(qnaresult!=null && qnaresult.getResult()){
						
						if(isCompany){
							IUCSActivity chatList=UCSActivityHelper.getUCSView(activity_chat_list_company.class);
							if(chatList!=null){
								((activity_chat_list_company)chatList).updateUnreadCnt(CUSTORMER_ID);
							}
						}else{
							IUCSActivity chatList=UCSActivityHelper.getUCSView(activity_chat_list.class);
							if(chatList!=null){
								((activity_chat_list)chatList).updateUnreadCnt(COMPANY_ID);
							}
						}
					}
					
				} catch (Exception err) {
					
					Log.e("mask chat send status", String.valueOf(err.getMessage()));
					
				} finally {
					// Runs even when handling threw, so paging and getNewItem are unblocked and
					// the overlay is hidden.
					dataLoading = false;
					linearLayoutProgress.setVisibility(View.GONE);
					
				}

				super.onPostExecute(result);
			}

			
		}.execute();
		
		
	}
	
	
	@Override
    public void onResume() {
		super.onResume();
		try{
			
			// Keeps the soft keyboard hidden each time the screen resumes.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			
		}catch(Exception err){
			
		}
	}
	
	/**
	 * Posts a text message, or a picture message when filePath names an uploaded file. On success
	 * the same item is appended locally instead of reloading the page.
	 */
	void sendChatMsg(final String contents,final String filePath){
		 
		try{
			
			AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>(){
				TQNAListItem item=null;
				ResponseQNASetItem response=null; 
				@Override
				protected void onPreExecute() {
					try{
						
						linearLayoutProgress.setVisibility(View.VISIBLE);
						
					}catch(Exception err){
						
					}
					
					super.onPreExecute();
				}
				
				
				@Override
				protected Void doInBackground(Void... params) {
				
					try{
						
						// The company side needs CUSTORMER_ID and marks SEND_TYPE 0. The customer
						// side needs COMPANY_ID, uses its own id as CUSTOMER_ID and marks
						// SEND_TYPE 1. When the required id is empty nothing is sent and response
						// stays null.
						if(isCompany){
							
							if(CUSTORMER_ID!=null && !CUSTORMER_ID.equals("")){
								
								
								_472_QNA qna=new _472_QNA();
								RequestQNASetItem _RQ=new RequestQNASetItem();
								_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
								_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
								
								
								item=new TQNAListItem();
								item.setCOMPANY_GROUPID(COMPANY_ID);
								item.setCOMPANY_REFID(COMPANY_NAME);
								item.setCONTENTS(contents);
								item.setCUSTOMER_ID(CUSTORMER_ID);
								item.setUSERID(Myinfo.getMyId(activity_chat.this));
								
								// An empty filePath means a text message (MSG_TYPE 0); otherwise
								// MSG_TYPE 1, and PICTURE_SN carries the file name that getView
								// turns into the download URL.
								if(filePath.equals("")){
									item.setMSG_TYPE(0);	
								}else{
									item.setMSG_TYPE(1);
								}
								item.setPART(0);
								item.setPICTURE_RN("");
								item.setPICTURE_SN(filePath);
								item.setREADED(0);
								item.setREF_KEY(-1);
								// Local timestamp for the request; onPostExecute replaces it with
								// the server's time on success.
								item.setREG_DATE(UCSDate.getDatestr() );
								item.setREPLY_COUNT(0);
								item.setSEND_TYPE(0);
								item.setUNIQ_KEY(-1); 
								
								item.setUSER_LOCAL(CUSTORMER_NAME);
								
								item.setUSERNAME(Myinfo.getMyNickName(activity_chat.this));
								
								 
								_RQ.setItem(item);
								_RQ.setSetType(0); 
								response=qna.SetQNAItem(_RQ);
								 
							}	
						}else{
							if(COMPANY_ID!=null && !COMPANY_ID.equals("")){
								
								
								_472_QNA qna=new _472_QNA();
								RequestQNASetItem _RQ=new RequestQNASetItem();
								_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
								_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
								
								
								item=new TQNAListItem();
								item.setCOMPANY_GROUPID(COMPANY_ID);
								item.setCOMPANY_REFID(COMPANY_NAME);
								item.setCONTENTS(contents);
								item.setCUSTOMER_ID(Myinfo.getMyId(activity_chat.this));
								item.setUSERID(Myinfo.getMyId(activity_chat.this));
								
								if(filePath.equals("")){
									item.setMSG_TYPE(0);	
								}else{
									item.setMSG_TYPE(1);
								}
								
								
								item.setPART(0);
								item.setPICTURE_RN("");
								item.setPICTURE_SN(filePath);
								item.setREADED(0);
								item.setREF_KEY(-1);
								item.setREG_DATE(UCSDate.getDatestr() );
								item.setREPLY_COUNT(0);
								item.setSEND_TYPE(1);
								item.setUNIQ_KEY(-1); 
								
								item.setUSER_LOCAL(CUSTORMER_NAME);
								
								item.setUSERNAME(Myinfo.getMyNickName(activity_chat.this));
								
								 
								_RQ.setItem(item);
								_RQ.setSetType(0); 
								response=qna.SetQNAItem(_RQ);
							}
						}
						
					}catch(Exception err){
						
						Log.e("", String.valueOf(err.getMessage()));
					}
					
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					 
					try{
						if(response!=null){
							if(response.getResult()){
								
								// On success the response message carries the stored send time. It
								// replaces the local REG_DATE so that date headers follow server
								// time.
								String sendTime=response.getMsg();
								item.setREG_DATE(sendTime);
								
								int UNIQ_KEY=response.getUNIQ_KEY();
								chatItems.add(item);
								dataAdapter.notifyDataSetChanged();
								
								
								// Only text sends clear the input; a picture send leaves any typed
								// text in place.
								if(filePath.equals("")){
									editTextMsg.setText("");	
								}
								
							}
							
						}
						// Scrolls to the last row even when the send failed.
						clistView.setSelection(chatItems.size() - 1);
						
						
						//채팅메시지를 둘러보는 채팅 보기 리스트가 일단 화면에 있을떄만 업데이트 해준다.
						{
							// Tells the conversation list, when one is open, to reload on its next
							// update.
							IUCSActivity chatList=UCSActivityHelper.getUCSView(activity_chat_list.class);
							if(chatList!=null){
								((activity_chat_list)chatList).setNeedUpdate(true);
							}
						}
						
						 
					}catch(Exception err){
						
					}finally{
						linearLayoutProgress.setVisibility(View.GONE);
					}
					
					super.onPostExecute(result);
				}
				
				
			};
			task.execute();
			
		}catch(Exception err)
		{
			
		}
		
	}
	
	/**
	 * Posts a transfer record for message msgKey, with COMPANY_ID as USERID and the own id as
	 * CUSTOMER_ID. The response is not read.
	 */
	void addChatTran(final int msgKey){
		
		try{
			AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>(){
				
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}
				
				
				@Override
				protected Void doInBackground(Void... params) {
				
					try{
						
						_472_QNA qna=new _472_QNA();
						RequestAddQTranItem _RQ=new RequestAddQTranItem();
						_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
						_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
						
						
						TQTranListItem item=new TQTranListItem();
						item.setUSERID(COMPANY_ID);
						item.setIDX(-1);
						item.setMSG_KEY(msgKey);
						item.setCUSTOMER_ID(Myinfo.getMyId(activity_chat.this));
						item.setUSERNAME(Myinfo.getMyNickName(activity_chat.this));
						
					
						_RQ.setitem(item);
						qna.AddCompanyTranList(_RQ);
						 
					}catch(Exception err){
						
						Log.e("", String.valueOf(err.getMessage()));
					}
					
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
				}
				
				
			};
			task.execute();
		
		}catch(Exception err){
			
		}
	}
	
	
	/**
	 * Uploads the local file under category "91" with the name upFileName, then sends a picture
	 * message naming that file. A failed upload shows a dialog and sends nothing.
	 */
	void uploadImgFile(final String upFilePath,final String upFileName){
		
		try {
			
			AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>(){
				boolean fileUploadResult=false;
				
				
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					
					linearLayoutProgress.setVisibility(View.VISIBLE);
				}
				
				
				@Override
				protected Void doInBackground(Void... params) {
					
					UCSFileUploader fileUploader=new UCSFileUploader();
					fileUploadResult=fileUploader.uploadFile(  activity_chat.this,"91",upFilePath, upFileName);
					
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					
					try{
						if(!fileUploadResult){
							AlertDialog.Builder builder =new AlertDialog.Builder(activity_chat.this);
				             builder.setTitle(getString(R.string.app_name) );
				             builder.setMessage("파일업로드에 실패 하였습니다.");
							
				             builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
								
				                builder.show();	
			                  
						}else{
							
							sendChatMsg("",upFileName);
							
						}	
					}catch(Exception err){
						
					}
					finally{
						linearLayoutProgress.setVisibility(View.GONE);
					}
					
					super.onPostExecute(result);
				}
				
				
			};
			task.execute();
		}catch(Exception err){
		
		}
	}
	
	 /**
	  * Fetches one message by its key, asks the server to mark it read (setRead 1) and appends it
	  * as the newest row. Nothing happens while a page load runs. msgKey must be a decimal
	  * integer; otherwise Integer.valueOf throws in the background, the error is logged and
	  * nothing is added.
	  */
	 public void getNewItem(final String msgKey){
		 
		try{
		if(!dataLoading){	 
			 new AsyncTask<Void, Void, Void>(){
				 ReponseQNAContents response=null;
				
				 
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}
				
				
				@Override
				protected Void doInBackground(Void... params) {
				
					try{
						
						_472_QNA qna=new _472_QNA();
				    	
				    	RequestQNAContents _RQ=new RequestQNAContents();
						_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
						_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
				    	_RQ.setCOMPANYID(COMPANY_ID);
						
						_RQ.setUNIQ_KEY(Integer.valueOf(msgKey));
						
						_RQ.setsetRead(1);
				    	
						response=qna.GetQNAItem(_RQ);
						
							
					}catch(Exception err){
						
						Log.e("", String.valueOf(err.getMessage()));
					}
					
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					
					try{
						
						if(response!=null && response.getResult()){
							TQNAListItem item=response.getItem();
							if(item!=null){
								
								chatItems.add(item);
								
								dataAdapter.notifyDataSetChanged();
								clistView.setSelection(chatItems.size() - 1);
								
							}
							
						}
						 
					}catch(Exception err){
						
					}
					
					super.onPostExecute(result);
				}
				
				
			}.execute();	
		
		}
		}catch(Exception err){
			
		}
	}
	
	
	/**
	 * Inserts an empty MediaStore image row and asks the camera to write into it. The result
	 * handler later finds the photo as the newest image by DATE_ADDED.
	 */
	private void doTakePhotoAction() {
		Uri uri = getContentResolver().insert(
		        Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 특정 경로에 저장시키고 싶은 경우 아래와 같이 설정한다.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

		startActivityForResult(intent, PICK_FROM_CAMERA);
    }
	
	/**
	 * Opens an image picker; the chosen content URI arrives in onActivityResult as data.getData().
	 */
	private void doTakeAlbumAction() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(android.provider.MediaStore.Images.Media.CONTENT_TYPE);
        startActivityForResult(intent, PICK_FROM_ALBUM);
    }
	
	
	/**
	 * mImageCaptureUri points at the local copy handed to the crop screen.
	 */
	private File newimgfile=null;
	private String imagFileName="";
	private Uri mImageCaptureUri;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored for all three request codes.
		if(resultCode != RESULT_OK) {
		
			return;
		}
	
		switch(requestCode) {
			case PICK_FROM_ALBUM:
			{
				
				try{
					 
					// Resolves the picked URI to a file path through the DATA column. The provider
					// must expose that column; otherwise the cursor calls throw and the catch
					// below logs the error.
					Uri imagePath = data.getData();
					
					
					String[] p={ Images.ImageColumns.DATA };        
				    Cursor c=getContentResolver().query(imagePath, p, null, null, null);        
				    c.moveToFirst(); 
				    String path = c.getString(c.getColumnIndex(p[0])); 
				    c.close(); 
					
					
					// A new key derived from the own id names both the full copy (key.jpg) and the
					// crop screen's small output (key_m.jpg) in the app's Picture directory.
					String timeStr=UCSFileUploader.getFileKey(Myinfo.getMyId(activity_chat.this));
					String ImgName =timeStr+".jpg"; 
				  
					
					final File oldfile= new File(path);
					String pictureDir=UCSApplication.GetUCSApp().getExDir()+  "/Picture/";
					
					File newimgfile=new File(pictureDir+ImgName);

					// Creates the Picture directory if needed and copies the original there with a
					// channel transfer. Copy errors are only printed, and the crop screen still
					// starts with the target path.
					try {
					    String desPath = UCSApplication.GetUCSApp().getExDir()+  "/Picture/";
					    File dir = new File (desPath);
					    if (!dir.exists() && !dir.mkdirs()) {
					        throw new IOException("Path to file could not be created.");
					    }

					    FileInputStream inStream = new FileInputStream(oldfile);
					    FileOutputStream outStream = null;
					    try {
					        outStream = new FileOutputStream(newimgfile);
					        FileChannel inChannel = inStream.getChannel();
					        FileChannel outChannel = outStream.getChannel();
					        inChannel.transferTo(0, inChannel.size(), outChannel);
					        outChannel.close();
					        inChannel.close();
					    } finally {
					        try {
					            if (outStream != null) {
					                outStream.close();
					            }
					        } finally {
					            inStream.close();
					        }
					    }

					} catch (FileNotFoundException ex) {
					    ex.printStackTrace();
					    
					} catch (IOException ex) {
					    ex.printStackTrace();
					    
					}
					
					
					mImageCaptureUri=Uri.fromFile(newimgfile);
					
					
					// The crop screen receives file paths, not bitmaps (return-data false). It
					// writes its results to files and reports them back under CROP_FROM_CAMERA.
					final Intent intent = new Intent(this, activity_CropImage.class);
					
					intent.putExtra("image-path",  mImageCaptureUri.getPath());
					
					String newmimiNnmae=timeStr+"_m.jpg"; 
					
					  
					intent.putExtra("image-path-mini",  (UCSApplication.GetUCSApp().getExDir()+  "/Picture/") +newmimiNnmae  );	
					
			    	intent.putExtra("crop", "true");
			    	intent.putExtra("scale", true);
			    	
			    	intent.putExtra("return-data", false);
			    	
			    	intent.putExtra("outputFormat",
			    			Bitmap.CompressFormat.JPEG.toString());
			    	
			    	intent.putExtra("noFaceDetection",  false);

			    	startActivityForResult(intent, CROP_FROM_CAMERA);
					 
				} catch (Exception e) {
					Log.e("", String.valueOf(e.getMessage()));
				} 
	
				return;
			}
	
			case PICK_FROM_CAMERA:
			{
				// 이후에 이미지 크롭 어플리케이션을 호출하게 됩니다.
				
				try{
					
					Cursor imageCursor =null;
					
					int id = 0;
					File mFile=null; 
					try {
						String imageLocationPath = Images.ImageColumns.DATA;
					    String imageIdPath = Images.ImageColumns._ID;
					    Uri imageCursorPaths = Images.Media.EXTERNAL_CONTENT_URI;

					    String[] tmpImageCursors = {imageLocationPath,imageIdPath };
					    // The sort string carries "limit 1", so the query returns only the most
					    // recently added image, which is taken as the photo just shot.
					    final String orderBys = MediaStore.Images.Media.DATE_ADDED + " DESC"; // 촬영한 이미지로 한정하기 위해 DESC
					    String limitOne = String.format("%s limit 1 ",orderBys); // 제일 마지막에 저장(즉 촬영한) 사진을 가져옴

					    imageCursor = getContentResolver().query( imageCursorPaths, tmpImageCursors, null,null,limitOne);
					    if( imageCursor != null ){
					        // On this one-row cursor moveToLast lands on the only row; column 0 is
					        // the file path and column 1 the _ID.
					        if( imageCursor.moveToLast() ){ // 반드시 moveToLast() 를 호출해야 Cursor 를 이용해서 데이터를 얻어낼 수 있음
					            String filePath = imageCursor.getString(0);
					            mFile = new File(filePath);
					            id = imageCursor.getInt(1);
					             
					        }
					        imageCursor.close();
					    }
					}
					catch(Exception e)
					{
					    e.printStackTrace();
					    id = 0; 
					}
					
					
					// 임시로 사용할 파일의 경로를 생성
					String timeStr=UCSFileUploader.getFileKey(Myinfo.getMyId(activity_chat.this));
					String ImgName =timeStr+".jpg"; 
				
					// If the query found nothing, oldfile is null, the copy below throws, the
					// outer catch logs it and no crop screen starts.
					final File oldfile =mFile;
					
					
					String pictureDir=UCSApplication.GetUCSApp().getExDir()+  "/Picture/";
					
					File newimgfile=new File(pictureDir+ImgName);

					try {
					    String desPath = UCSApplication.GetUCSApp().getExDir()+  "/Picture/";
					    File dir = new File (desPath);
					    if (!dir.exists() && !dir.mkdirs()) {
					        throw new IOException("Path to file could not be created.");
					    }

					    FileInputStream inStream = new FileInputStream(oldfile);
					    FileOutputStream outStream = null;
					    try {
					        outStream = new FileOutputStream(newimgfile);
					        FileChannel inChannel = inStream.getChannel();
					        FileChannel outChannel = outStream.getChannel();
					        inChannel.transferTo(0, inChannel.size(), outChannel);
					        outChannel.close();
					        inChannel.close();
					    } finally {
					        try {
					            if (outStream != null) {
					                outStream.close();
					            }
					        } finally {
					            inStream.close();
					        }
					    }

					} catch (FileNotFoundException ex) {
					    ex.printStackTrace();
					    
					} catch (IOException ex) {
					    ex.printStackTrace();
					    
					}
					
					
					mImageCaptureUri=Uri.fromFile(newimgfile);
					
					final Intent intent = new Intent(this, activity_CropImage.class);
					
					String newmimiNnmae=timeStr+"_m.jpg"; 
					
					
					intent.putExtra("image-path-mini",  (UCSApplication.GetUCSApp().getExDir()+  "/Picture/") +newmimiNnmae  );	
					
					intent.putExtra("image-path", mImageCaptureUri.getPath());
			    	intent.putExtra("crop", "true");
			    	intent.putExtra("scale", true);
			    	
			    	intent.putExtra("return-data", false);
			    	
			    	intent.putExtra("outputFormat",
			    			Bitmap.CompressFormat.JPEG.toString());
			    	
			    	intent.putExtra("noFaceDetection", false);
	
			    	startActivityForResult(intent, CROP_FROM_CAMERA);
					 
				}catch(Exception err){
					Log.e("", String.valueOf(err.getMessage()));
				}
				break;
			}
			// The crop screen returns the full-size path as the intent action; the small file's
			// path, widths and heights come back as extras.
			case CROP_FROM_CAMERA:
			{
				// 크롭이 된 이후의 이미지를 넘겨 받습니다.
				
				try{
					
					BoardImageFile bf=new BoardImageFile();
					
					bf.localfilename_normal=data.getAction();
					bf.localfilename_mini=data.getExtras().getString("miniPath");
					
					
					// A fresh key names the uploaded file, so its server name need not match the
					// local file names chosen before cropping.
					String timeStr=UCSFileUploader.getFileKey(Myinfo.getMyId(activity_chat.this));
					String ImgName =timeStr+".jpg";
					String miniImgName=timeStr+"_m.jpg";
					
					
					bf.filename_normal=  ImgName;
	            	bf.filename_mini= miniImgName;
	            	
	            	bf.width_normal=data.getExtras().getInt("width_normal");
	            	bf.width_mini=data.getExtras().getInt("width_mini");
	            	bf.heigth_normal=data.getExtras().getInt("heigth_normal");
	            	bf.heigth_mini=data.getExtras().getInt("heigth_mini");
	            	
	            	
	            	bf.needUpload=true;
	            	
	            	
	            	// Kept in boardImageFiles, which onSaveInstanceState writes into the bundle.
	            	boardImageFiles.add(bf);
	            	
	            	int maxCnt=boardImageFiles.size();
	            	
	            	
	    			// Uploads only when the crop screen returned a non-empty path.
	    			if(bf.localfilename_normal!=null && !bf.localfilename_normal.equals("")){
	    				
	    				uploadImgFile(bf.localfilename_normal,bf.filename_normal);
	    				
	    			}
				}catch(Exception err){
					Log.e("", String.valueOf(err.getMessage()));
				}
				 
				break;
				}
					
			}
	
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The static ids and names are saved as well, so a recreated process can restore the
		// conversation target.
		outState.putString("imgStr", BoardImageFile.getImgSaveStr(boardImageFiles)  );
		
		
		outState.putString("COMPANY_ID", COMPANY_ID  );
		outState.putString("COMPANY_NAME", COMPANY_NAME  );
		
		
		outState.putString("CUSTORMER_ID", CUSTORMER_ID  );
		outState.putString("CUSTORMER_NAME", CUSTORMER_NAME  );
	}
	
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		try{
			
			// Restores the ids, names and pending image list written by onSaveInstanceState; any
			// exception leaves the remaining fields as they were.
			COMPANY_ID=savedInstanceState.getString("COMPANY_ID"); 
			COMPANY_NAME=savedInstanceState.getString("COMPANY_NAME");  
			CUSTORMER_ID=savedInstanceState.getString("CUSTORMER_ID");  
			CUSTORMER_NAME=savedInstanceState.getString("CUSTORMER_NAME");    
			
			
		String imgStr=savedInstanceState.getString("imgStr"); 
		BoardImageFile.restoreImg(boardImageFiles, imgStr);
		
		}catch(Exception err){
			
		}
	}
	
	ArrayList<BoardImageFile> boardImageFiles=new ArrayList<BoardImageFile>();
	@Override
	public void onBackPressed() {
		// Back first closes the point panel when it is visible; otherwise it finishes the
		// activity.
		if(linearLayoutRefund.isShown()){
			linearLayoutRefund.setVisibility(View.GONE);
		}else{
			finish();
		}
		
	}
	
	PopView profilePopupViewer = null;
	
	TQNAListItem longSelectedItem=null;
	
	
	/**
	 * Reloads from page 1, which clears the list, and sets the title to COMPANY_NAME, fetching it
	 * when empty. Unlike onCreate, the title here always uses the company name.
	 */
	void dataReLoad(){
		
		try{
			pageIndex=0;
			
			getData( pageIndex + 1);
	        TextView textViewTitle=(TextView)findViewById(R.id.textViewTitle);
	        
	        textViewTitle.setText(COMPANY_NAME);
	        if(COMPANY_NAME.equals("")){
	        	loadCompanyName();
	        }
	        
		}catch(Exception err){
			
		}
        
	}
	
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void copyToClipboard(final String text)  {
		 
		try{
			// Builds a clip with a single plain-text item under the label "data".
			final String clipLabel="data";
		    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
		    ClipData.Item item = new ClipData.Item(
		    		 text);
			String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
		    ClipData clip = new ClipData(clipLabel, clipDescription, item);
		    clipboard.setPrimaryClip(clip);
		}catch(Exception err){
			
		}
	}  
	
	@SuppressWarnings("deprecation")
	private void copyToClipboardUnder11(final String text){
		
		try{
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
			clipboard.setText(text);
			
		}catch(Exception err){
			
		}
	}

  
    /**
     * Shows the point panel, clears its input and binds the type and request buttons, then loads
     * the own balance in the background. Each call sets the listeners again, replacing those from
     * the previous opening.
     */
    void openPointPopup(){
		
	  try{
		  linearLayoutRefund.setVisibility(View.VISIBLE);
			
			editTextdRefundPoint.setText("");
			
			textViewChatMyPoint.setText("보유포인트");
			
			
			buttonFilter.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					try{
						
						final String[] items={"방문상담 포인트","계약완료 포인트"};
						AlertDialog.Builder builder =new AlertDialog.Builder(activity_chat.this);
					      
			             builder.setTitle(R.string.app_name);
			             builder.setItems(items, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int pointType) {
								try{
									
									// The dialog's index (0 or 1) becomes pointType, and the
									// chosen item text becomes the button label that is later sent
									// as pointName.
									activity_chat.this.pointType=pointType;
									
									buttonFilter.setText(items[pointType]);
									
								}catch(Exception err){
									
								}
							}
						}).setNegativeButton("닫기", null).show();
			             
					}catch(Exception err){
						
					}
				}
			});
		  buttonReqPoint.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
						
						String point=editTextdRefundPoint.getText().toString();
						
						
						// Blank input only shows a toast. Otherwise the text goes into the JSON
						// exactly as typed; sendCompanyPoint parses it as a number only later.
						if(point.trim().equals("")){
    						Toast.makeText(activity_chat.this, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();	
    					}else{
							
							// Example contents: {"point":"500","pointType":0,"pointName":<button
							// text>}. With pointType under 10 the other side sees it as an open
							// request with a pay button.
							JSONObject jsonObject=new JSONObject();
							jsonObject.put("point", point);
							jsonObject.put("pointType", pointType);
							jsonObject.put("pointName", buttonFilter.getText().toString());
							
							
							final String contents=jsonObject.toString();
							 
							AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>(){
								TQNAListItem item=null;
								ResponseQNASetItem response=null; 
								@Override
								protected void onPreExecute() {
									try{
										
										linearLayoutProgress.setVisibility(View.VISIBLE);
										
									}catch(Exception err){
										
									}
									
									super.onPreExecute();
								}
								
								
								@Override
								protected Void doInBackground(Void... params) {
								
									try{
										
										// Same id rules as sendChatMsg, but with MSG_TYPE 3 and no
										// picture.
										if(isCompany){
											
											
											if(CUSTORMER_ID!=null && !CUSTORMER_ID.equals("")){
												
												
												_472_QNA qna=new _472_QNA();
												RequestQNASetItem _RQ=new RequestQNASetItem();
												_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
												_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
												
												
												item=new TQNAListItem();
												item.setCOMPANY_GROUPID(COMPANY_ID);
												item.setCOMPANY_REFID(COMPANY_NAME);
												item.setCONTENTS(contents);
												item.setCUSTOMER_ID(CUSTORMER_ID);
												item.setUSERID(Myinfo.getMyId(activity_chat.this));
												
												item.setMSG_TYPE(3);//포인트 요청일때
												
												item.setPART(0);
												item.setPICTURE_RN("");
												
												item.setPICTURE_SN("");
												
												item.setREADED(0);
												item.setREF_KEY(-1);
												item.setREG_DATE(UCSDate.getDatestr()  );
												item.setREPLY_COUNT(0);
												item.setSEND_TYPE(0);
												item.setUNIQ_KEY(-1); 
												
												item.setUSER_LOCAL(CUSTORMER_NAME);
												
												item.setUSERNAME(Myinfo.getMyNickName(activity_chat.this));
												
												 
												_RQ.setItem(item);
												_RQ.setSetType(0); 
												response=qna.SetQNAItem(_RQ);
												 
											}	
										}else{
											if(COMPANY_ID!=null && !COMPANY_ID.equals("")){
												
												
												_472_QNA qna=new _472_QNA();
												RequestQNASetItem _RQ=new RequestQNASetItem();
												_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
												_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
												
												
												item=new TQNAListItem();
												item.setCOMPANY_GROUPID(COMPANY_ID);
												item.setCOMPANY_REFID(COMPANY_NAME);
												item.setCONTENTS(contents);
												item.setCUSTOMER_ID(Myinfo.getMyId(activity_chat.this));
												item.setUSERID(Myinfo.getMyId(activity_chat.this));
												
												
												item.setMSG_TYPE(3);//포인트 요청일때
												 
												item.setPART(0);
												item.setPICTURE_RN("");
												item.setPICTURE_SN("");
												item.setREADED(0);
												item.setREF_KEY(-1);
												item.setREG_DATE(UCSDate.getDatestr()  );
												item.setREPLY_COUNT(0);
												item.setSEND_TYPE(1);
												item.setUNIQ_KEY(-1); 
												
												item.setUSER_LOCAL(CUSTORMER_NAME);
												
												item.setUSERNAME(Myinfo.getMyNickName(activity_chat.this));
												
												 
												_RQ.setItem(item);
												_RQ.setSetType(0); 
												response=qna.SetQNAItem(_RQ);
											}
										}
										
									}catch(Exception err){
										
										Log.e("", String.valueOf(err.getMessage()));
									}
									
									return null;
								}
							
								@Override
								protected void onPostExecute(Void result) {
									 
									try{
										if(response!=null){
											if(response.getResult()){
												
												String sendTime=response.getMsg();
												item.setREG_DATE(sendTime);
												
												int UNIQ_KEY=response.getUNIQ_KEY();
												chatItems.add(item);
												
												dataAdapter.notifyDataSetChanged();
												
												// The panel closes only on success, so the typed
												// amount survives a failed send.
												linearLayoutRefund.setVisibility(View.GONE);
												
											}
										}
										
										 
										clistView.setSelection(chatItems.size() - 1);
										
										
											//채팅메시지를 둘러보는 채팅 보기 리스트가 일단 화면에 있을떄만 업데이트 해준다.
											{
												IUCSActivity chatList=UCSActivityHelper.getUCSView(activity_chat_list.class);
												if(chatList!=null){
													((activity_chat_list)chatList).setNeedUpdate(true);
												}
											}
											
										
									}catch(Exception err){
										
									}finally{
										linearLayoutProgress.setVisibility(View.GONE);
									}
									
									super.onPostExecute(result);
								}
								
								
							};
							task.execute();
							
    					}
						 
					}catch(Exception err){
						
					}
				}
			});
		  
		  
		  // Balance request with GetType 1 and empty COMM_ID and MSG_KEY; the reply fills the
		  // balance label.
		  AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>(){
				ResponseGetPoint responseGetPoint=null;
				Exception exception=null;
				@Override
				protected void onPreExecute() {
					
					super.onPreExecute();
				}
				
				@Override
				protected Void doInBackground(Void... params) {
				
					try{
						
						exception=null;
						
				    	main_service main_service=new main_service(); 
				    	main_service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT); 
				    	
				    	
				    	RequestGetPoint  _RQ=new RequestGetPoint();
						_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this.getActivity()));
						_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this.getActivity()));
						
						
						_RQ.setCOMM_ID("");
						_RQ.setGetType(1);
						_RQ.setMSG_KEY("");
				    	
				    	responseGetPoint=main_service.getUserPoint(_RQ);
				    	
					}catch(Exception err){
						
						exception= err;
					}
					
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					
					try{
						
						if(responseGetPoint!=null){
							
							if(responseGetPoint.getResult()){
								
								// INCOME must be an integer string: "12345" is shown with the
								// default locale's grouping, such as 12,345. An empty value keeps
								// the zero text, and a non-integer throws and leaves the label as
								// it was set when the panel opened.
								String income=responseGetPoint.getINCOME();
								
								String pointStr="보유포인트 : 0 냥";
					            if(!"".equals(income)){
					           	 
									int point=Integer.valueOf(income);
									pointStr="보유포인트 : "+NumberFormat.getInstance().format(point)+ "냥";
									 
					            }
								textViewChatMyPoint.setText(pointStr);
								
							}
						}
					}catch(Exception err){
						
					}
					
					
					super.onPostExecute(result);
				}
			};
			
			task.execute();
	  }catch(Exception err){
	  
	  }
  }
  
  
    
    /**
     * Posts a point message of type sedType (200 when called from onClickChatFunc) with the
     * floored amount and the opponent id. Only the company branch sends; on the customer side
     * response stays null, and only the scroll and the list flag run.
     */
    void sendCompanyPoint(int sedType,String point,String pointName,String opponentId  ){
    	 
    	try{
			// Floors the amount before sending, so "1500.7" becomes "1500". A non-numeric string
			// throws here, before any request is made.
			String pointStr=String.valueOf((int)Math.floor(Double.valueOf(point)));
			
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("point", pointStr);
			jsonObject.put("pointType", sedType);
			jsonObject.put("pointName", pointName);
			jsonObject.put("opponent", opponentId);
			
			
			final String contents=jsonObject.toString();
			 
			AsyncTask<Void, Void, Void> task=new AsyncTask<Void, Void, Void>(){
				TQNAListItem item=null;
				ResponseQNASetItem response=null; 
				@Override
				protected void onPreExecute() {
					try{
						
						linearLayoutProgress.setVisibility(View.VISIBLE);
						
					}catch(Exception err){
						
					}
					
					super.onPreExecute();
				}
				
				
				@Override
				protected Void doInBackground(Void... params) {
				
					try{
						
						if(isCompany){
							
							
							if(CUSTORMER_ID!=null && !CUSTORMER_ID.equals("")){
								
								
								_472_QNA qna=new _472_QNA();
								RequestQNASetItem _RQ=new RequestQNASetItem();
								_RQ.setRequestorPassword(Myinfo.getMyPassword(activity_chat.this));
								_RQ.setRequestorID(Myinfo.getMyId(activity_chat.this));
								
								
								item=new TQNAListItem();
								item.setCOMPANY_GROUPID(COMPANY_ID);
								item.setCOMPANY_REFID(COMPANY_NAME);
								item.setCONTENTS(contents);
								item.setCUSTOMER_ID(CUSTORMER_ID);
								item.setUSERID(Myinfo.getMyId(activity_chat.this));
								
								item.setMSG_TYPE(3);//포인트 요청일때
								
								item.setPART(0);
								item.setPICTURE_RN("");
								
								item.setPICTURE_SN("");
								
								item.setREADED(0);
								item.setREF_KEY(-1);
								item.setREG_DATE(UCSDate.getDatestr()  );
								item.setREPLY_COUNT(0);
								item.setSEND_TYPE(0);
								item.setUNIQ_KEY(-1); 
								
								item.setUSER_LOCAL(CUSTORMER_NAME);
								
								item.setUSERNAME(Myinfo.getMyNickName(activity_chat.this));
								
								 
								_RQ.setItem(item);
								_RQ.setSetType(0); 
								response=qna.SetQNAItem(_RQ);
								 
							}	
						}
						
					}catch(Exception err){
						
						Log.e("", String.valueOf(err.getMessage()));
					}
					
					return null;
				}
			
				@Override
				protected void onPostExecute(Void result) {
					 
					try{
						if(response!=null){
							if(response.getResult()){
								
								String sendTime=response.getMsg();
								item.setREG_DATE(sendTime);
								
								int UNIQ_KEY=response.getUNIQ_KEY();
								chatItems.add(item);
								
								dataAdapter.notifyDataSetChanged();
								
							}
							
						}
						
						clistView.setSelection(chatItems.size() - 1);
						
						
						//채팅메시지를 둘러보는 채팅 보기 리스트가 일단 화면에 있을떄만 업데이트 해준다.
						{
							IUCSActivity chatList=UCSActivityHelper.getUCSView(activity_chat_list.class);
							if(chatList!=null){
								((activity_chat_list)chatList).setNeedUpdate(true);
							}
						}
						
						 
					}catch(Exception err){
						
					}finally{
						linearLayoutProgress.setVisibility(View.GONE);
					}
					
					super.onPostExecute(result);
				}
				
				
			};
			task.execute();
				
			}catch(Exception err){
				
			}
	  
  }
    /**
     * This screen reacts to no events delivered through this hook.
     */
    @Override
	public void onReceiveEvent(int eventType, ContentValues data) {

	}
 
	@Override
	public void showBackButton(boolean isShow) {
		
	}
	
}
