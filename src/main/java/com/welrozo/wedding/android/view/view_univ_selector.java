/*
 * Builds the wedding selector screen: a row of entry tiles that open other views, a wedding-point
 * balance with charge and refund actions, and a searchable, paged list of wedding events with a
 * keyword picker. onAddView must run before onInitView, because it looks up the widgets, wires
 * every listener and creates the list adapter that onInitView and getData use. Three kinds of
 * server call run on AsyncTasks: GetNewEventCount shows the two "new" badges,
 * getUserPoint/setUserPoint read and spend the point balance, and GetWeddingEventList fills
 * array_list one page at a time. The search text, the page counters, array_list and the footer
 * view are fields shared by the search handlers, getData and the item-click handler of
 * AdapterListView.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.UCSDate;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.view.adapter.cell_univ_event;
import com.welrozo.wedding.android.webservice.main_service.Request;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.Response;
import com.welrozo.wedding.android.webservice.main_service.ResponseGetPoint;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnReadCount;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.RequestWeddingEventList;
import com.welrozo.wedding.android.webservice.univ_service.ResponseWeddingEventList;
import com.welrozo.wedding.android.webservice.univ_service.WeddingEvent;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A screen hosted by UCSMapActivity. The lifecycle hooks onCloseView, onRemoveView,
 * onReceivePhoneState, onRecevieEvent and onChangeView do nothing here, so all of the work happens
 * in onAddView, onInitView and reflesh.
 */
public class view_univ_selector extends ViewBase_univ {
	
	
	/**
	 * Badge labels. setLayout only makes them visible, when the server reports new events or
	 * messages.
	 */
	TextView textViewNew = null;
	TextView textViewNewBlog = null;
	
	
	
	
	/**
	 * Assigned in onAddView. textViewCompanyMyPoint shows the formatted balance that loadMyPoint
	 * writes.
	 */
	Button buttonCompanyCharge = null;
	Button buttonCompanyRefund = null;
	TextView textViewCompanyMyPoint = null;
	
	ListView listView_CompanyList = null;
	
	/**
	 * Points at the same ListView as listView_CompanyList. The adapter's item-click and footer
	 * logic read it through this field.
	 */
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * Backing list for AdapterListView. ArrayAdapter works directly on the list it is given, so
	 * adapter.clear() in getData empties this same list, and getData appends each page to it.
	 */
	ArrayList<WeddingEvent> array_list = new ArrayList<WeddingEvent>();
	
	
	
	
	/**
	 * The current footer row. getData replaces it after every response, so each request moves
	 * through a dummy, then a "more", then a "last" footer.
	 */
	View footer = null;
	/**
	 * PageIndex is the last page that loaded successfully. ReqIndex is the page being requested:
	 * searchData sets it to 1 and a footer tap sets it to PageIndex + 1. A failed request leaves
	 * PageIndex unchanged, so the next tap asks for the same page again.
	 */
	public int PageIndex = 0;
	public int ReqIndex = 0;
	/**
	 * Total number of matching events as reported by the server. It is reset to 0 when page 1
	 * loads.
	 */
	public int TotalCount = 0;
	/**
	 * True when the "more" footer is showing. The item-click handler uses it to treat a tap at
	 * position array_list.size() as a request for the next page.
	 */
	boolean hasMoreData = false; 	
	
	
	
	/**
	 * Field copy of the search box. closeSearchKeyword uses its window token to hide the keyboard.
	 */
	EditText editTextSearch = null;
	int yearType = 0;
	String regionType = ""; 
	/**
	 * Query sent with every page request. The search button, the keyboard action and the keyword
	 * grid set it; a fresh onInitView clears it.
	 */
	String searchTxt = "";
	
	
	/**
	 * Image options for the refund overlay's profile picture. They are rebuilt on each
	 * showRefundView call.
	 */
	DisplayImageOptions options = null;
	
	
	

	/**
	 * Raw balance from the last successful getUserPoint inside showRefundView, in the same unit as
	 * the server's INCOME value. It starts at 0, so every refund request fails the limit check
	 * until that call has returned.
	 */
	int refundPoint = 0;
	
	/**
	 * Only inflates the layout and sets viewType. Widget lookups and listeners wait for onAddView.
	 */
	public view_univ_selector(UCSMapActivity activity) {
		super(activity);
		viewType = 1;
		view = LayoutInflater.from(activity).inflate(R.layout.view_univ_selector, null);
		
		
	}
	
	
	@Override
	public void onCloseView() {
		
	}
	
	
	
	
	@Override
	public void onRemoveView() {
		
	}
	
	
	
	
		
	/**
	 * Looks up the widgets, attaches a handler to each tile and button, sets up search and
	 * keywords, and finally installs the footer and adapter. Any exception ends the setup
	 * silently, leaving the later widgets unwired.
	 */
	@Override
	public void onAddView() {
		try {
		
			LinearLayout layoutSel1 = (LinearLayout)view.findViewById(R.id.linearLayoutSel1);//등록업체 찾기(위치정보 탐색)
			LinearLayout layoutSel2 = (LinearLayout)view.findViewById(R.id.linearLayoutSel2);//검색서비스 이용(업체리스트 탐색)
			LinearLayout layoutSel3 = (LinearLayout)view.findViewById(R.id.linearLayoutSel3);//웨딩백과
			LinearLayout layoutSel4 = (LinearLayout)view.findViewById(R.id.linearLayoutSel4);//교류서비스
			LinearLayout layoutSel5 = (LinearLayout)view.findViewById(R.id.linearLayoutSel5);//결혼이벤트정보
			LinearLayout layoutBlog = (LinearLayout)view.findViewById(R.id.linearLayoutBlog);//친구인박스바로 가기
			LinearLayout layoutChatCompany = (LinearLayout)view.findViewById(R.id.linearLayoutChatCompany);
			
			

			buttonCompanyCharge = (Button)view.findViewById(R.id.buttonCompanyCharge);//예식장 포인트구매
			buttonCompanyRefund = (Button)view.findViewById(R.id.buttonCompanyRefund);//예식장 위로포인트 환급
			textViewCompanyMyPoint = (TextView)view.findViewById(R.id.textViewCompanyMyPoint);//예식장 포인트 조회
			Button buttonChatCompany = (Button)view.findViewById(R.id.buttonChatCompany);
			
			textViewNew = (TextView)view.findViewById(R.id.textViewNew);
			textViewNewBlog = (TextView)view.findViewById(R.id.textViewNewBlog);
			
			
			
			
			
			
			
			//결혼 이벤트
			ViewBase_univ.getView(view_univ_event.class, mainActivity);//기본 이벤트정보를 가져와서 구성한다.
			
			
			
			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 등록업체 찾기(위치정보 이용)
			/////////////////////////////////////////////////////////////////////////////////////////////////
			layoutSel1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The consent prompt opens the around-map view from its negative button
						// (the confirm label). The positive button has a null listener, so it only
						// dismisses the dialog.
						new AlertDialog.Builder(mainActivity).setTitle(R.string.app_name).setMessage("위치정보 이용에 동의 하시겠습니까? ").
			            setNegativeButton("확인",new android.content.DialogInterface.OnClickListener() {
			                @Override
			                public void onClick(DialogInterface dialog, int which) {
			                	try {
			    					//위치검색 표시 뷰 호출
				                	ViewBase view = ViewBase_univ.getView(view_univ_around_map.class, mainActivity);
				    				activity_univ.viewFlipperHelper.show(view, -1);
			                	}
	    						catch (Exception e) {}
			                }
			            }).setPositiveButton("취소",null).show();
						
					}catch(Exception e){e.getMessage();}
	    			
				}
			});
			
			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 검색서비스 이용 - 업체리스트 검색 보기 
			/////////////////////////////////////////////////////////////////////////////////////////////////
			layoutSel2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
	    				ViewBase view = ViewBase_univ.getView(view_univ_main.class, mainActivity);
	    				((view_univ_main)view).setType(0);//등록업체 보기 선택
	    				activity_univ.viewFlipperHelper.show(view, -1);
					}catch(Exception e){}
	    			
				}
			});
			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 웨딩백과 
			/////////////////////////////////////////////////////////////////////////////////////////////////
			layoutSel3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ViewBase view = ViewBase_univ.getView(view_univ_tip.class, mainActivity);
						activity_univ.viewFlipperHelper.show(view, -1);
					}catch(Exception e){}
				}
			});
			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 교류서비스
			/////////////////////////////////////////////////////////////////////////////////////////////////
			layoutSel4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
	    				ViewBase view = ViewBase_univ.getView(view_univ_main.class, mainActivity);
	    				((view_univ_main)view).setType(1);//추천업체 보기
	    				activity_univ.viewFlipperHelper.show(view, -1);
					}catch(Exception e){}
				}
			});

			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 결혼 이벤트
			/////////////////////////////////////////////////////////////////////////////////////////////////
			layoutSel5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Unlike the other tile handlers, this one has no try/catch, so an exception
					// from getView or show propagates out of onClick.
					ViewBase view = ViewBase_univ.getView(view_univ_event.class, mainActivity);
					activity_univ.viewFlipperHelper.show(view, -1);
				}
			});
			
			
			

			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 친구인박스 바로가기
			/////////////////////////////////////////////////////////////////////////////////////////////////
			layoutBlog.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Opens a separate activity through UCSActivitySelector rather than
						// flipping to another view.
						UCSActivitySelector.showActivity_bolog(mainActivity);
					}catch(Exception e){}
				}
			});
			
			
			

			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 친구인에서 웨딩업체찾기 보기
			/////////////////////////////////////////////////////////////////////////////////////////////////
			buttonChatCompany.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
	    				ViewBase view = ViewBase_univ.getView(view_univ_main.class, mainActivity);
	    				((view_univ_main)view).setType(2);//친구인 보기
	    				activity_univ.viewFlipperHelper.show(view, -1);
					}catch(Exception e){}
				}
			});
			// The whole layout row does the same thing as buttonChatCompany, so a tap anywhere in
			// the row opens the type-2 list.
			layoutChatCompany.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
	    				ViewBase view = ViewBase_univ.getView(view_univ_main.class, mainActivity);
	    				((view_univ_main)view).setType(2);//친구인 보기
	    				activity_univ.viewFlipperHelper.show(view, -1);
					}catch(Exception e){}
				}
			});
			
			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 예식장 위로포인트 환급
			/////////////////////////////////////////////////////////////////////////////////////////////////
			buttonCompanyRefund.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Shows the in-layout refund overlay, not a new view.
						showRefundView();
					}catch(Exception e){}
	    			
				}
			});
			
			
			
			
			
			/////////////////////////////////////////////////////////////////////////////////////////////////
			// 예식장 포인트 충전 
			/////////////////////////////////////////////////////////////////////////////////////////////////
			buttonCompanyCharge.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Point purchase happens in a separate store activity. When the user comes
						// back, reflesh or onInitView fetches the balance again.
						UCSActivitySelector.showActivity_store(mainActivity);
					}catch(Exception e){}
				}
			});
			
			
			

			
			
			
			
			
			
			
			
			
			//검색관련 초기화
			listView_CompanyList = (ListView)view.findViewById(R.id.listView_CompanyList);
			// Adjusts the search bar's background through the utility; the adjustment itself
			// happens inside IamgeUtil.
			IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutSearch));
			
			
			Button buttonSearch = (Button)view.findViewById(R.id.buttonSearch);
			// Reads the box, runs a page-1 search (searchData also closes the keyword panel), then
			// hides the keyboard.
			buttonSearch.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						EditText editTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
						searchTxt = editTextSearch.getText().toString();
						searchData();
						
						InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);	
						
					}catch(Exception e){}
				}
			});
			
			
			
			
			editTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
			// Runs a search on the keyboard's Done action or on a hardware Enter. Enter can arrive
			// with actionId unset, which is why the key code is checked separately.
			editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {     
	            @Override
	            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	                if (actionId == EditorInfo.IME_ACTION_DONE || ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
	                	searchTxt = v.getText().toString();
	        			searchData();
	                }
	                // Returning false lets the system carry on with its default handling of the
	                // action, such as keeping or closing the keyboard.
	                return false;
	            }
	        });
			// Every finger-down on the search box opens the keyword panel, so the user can type or
			// pick a preset keyword.
			editTextSearch.setOnTouchListener(new View.OnTouchListener(){
		       @Override
		       public boolean onTouch(View v, MotionEvent event) {
		          final int action = event.getAction();
		          switch (action) {
		             case MotionEvent.ACTION_DOWN: {
		            	 openSearchKeyword();
		            	break;
		             }
		             case MotionEvent.ACTION_UP: 
		             case MotionEvent.ACTION_CANCEL:
		             default: break;
		          }
		         // Returning false leaves the touch unconsumed, so the EditText still takes focus
		         // and places the cursor.
		         return false;
		       }
			});
			
			
			
			
			
			
			
			//검색 키워드 초기화
			
			setSearchKeyword();
			
			
			
			//검색관련 초기화
			
			listview = listView_CompanyList;
			// A placeholder footer is added before setAdapter so that the ListView wraps the
			// adapter for footers. That lets getData remove and add footers later.
			footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_comm_dummy, null, false);
			listview.addFooterView(footer);
			// The adapter's constructor also registers the list's item-click handler, so it has to
			// be built after the footer is in place.
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
		
			
		}catch(Exception e) {
			// Setup failures are swallowed. A partly wired screen then shows no error at all.
			e.getMessage();
		}
	}
	
	
	
	
	
	

	
	
	
	/**
	 * Called each time the view is shown. isBack tells a return from a child view apart from a
	 * fresh open.
	 */
	@Override
	public void onInitView(boolean isBack) {
		try {
			
			// Sets the title text and then marks menu 1 as selected in the hosting activity.
			setCaption("웨딩업체 정보보기");
			
			((activity_univ) mainActivity).onSelectedMenu(1);
			
			// setLayout and loadMyPoint each start their own AsyncTask, so the badges and the
			// balance can update in either order, and also independently of searchData.
			setLayout();	
			loadMyPoint();

			// A fresh show (isBack is false) clears the search text and the rows and reloads from
			// page 1. Otherwise the existing rows are only redrawn.
			if(isBack == false) {
				searchTxt = "";
				array_list.clear();
				adapter.notifyDataSetChanged();
				searchData();
			}else{
				adapter.notifyDataSetChanged();
			}
			
			
		}catch(Exception e){}
	}
	
	
	
	
	
	

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
		
	}
	@Override
	public void onRecevieEvent(int msg, int param, Intent intent) {
		
	}
	@Override
	public void onChangeView(int viewType) {
		
	}
	/**
	 * Any message type simply reloads the balance; the item argument is not used.
	 */
	@Override
	public void reflesh(String msg_type, CommContentsData item) {
		try {
			loadMyPoint();
		}catch(Exception e){}
		
	}
	
	
	
	
	
	
	/**
	 * Starts a new search from page 1. The keyword panel is closed in a separate try so that a
	 * failure there does not stop the data request.
	 */
	void searchData(){
		try{closeSearchKeyword();}catch(Exception ee){}
		try {
			ReqIndex = 1;
			getData();
		}catch(Exception e){}
	}
	
	

	
	
	
	
	
	
	
	/**
	 * Asks the server for new-item counts with the stored ID and password, and shows the badges on
	 * the UI thread. A failed call leaves response null, so the badges are left as they are.
	 */
	@SuppressWarnings("deprecation")
	void setLayout() {
		try {
			
			
			new AsyncTask<Void, Void, Void>() {
	            ResponseUnReadCount response = null;
	            @Override
	            protected void onPreExecute() {
	                super.onPreExecute();
	            }
	            @Override
	            protected Void doInBackground(Void... unused) {
	                try {
	                    response = null;

	        			main_service srvc = new main_service();
						srvc.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						
						Request req = new Request();
						req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						req.setRequestorID(Myinfo.getMyId(mainActivity));
						
						
						response = srvc.GetNewEventCount(req);
	                	
	                }catch(Exception e){}
	                return null;
	            }
	            protected void onPostExecute(Void unused) {
	            	try {
	            		try {
		            		if(response != null) {
		            			// ITEM_COUNT drives the event badge and MsgCode drives the inbox
		            			// badge; any value above zero shows it.
		            			if(response.getITEM_COUNT() > 0) {
		            				textViewNew.setVisibility(TextView.VISIBLE);
		            			}
		            			if(response.getMsgCode() > 0) {
		            				textViewNewBlog.setVisibility(TextView.VISIBLE);
		            			}
		            		}
	            		}catch(Exception e){e.printStackTrace();}
	            		
		            }
	    			catch (Throwable e) {throw e;}
	            	super.onPostExecute(unused);
	            }
	        }.execute();
			
		
		}catch(Exception e){}
	}

	
	
	
	
	
	
	
	/**
	 * Opens the refund overlay. It clears the form, rebinds the close and submit buttons, shows
	 * the user's name and picture, and fetches the refundable balance in the background. The
	 * overlay becomes visible right away, so refundPoint may still hold the previous or initial
	 * value until that fetch returns.
	 */
	void showRefundView() {
		try {
			
			
			
			// The same placeholder drawable covers empty URI, failure and loading. RGB_565 uses
			// two bytes per pixel instead of four, because no alpha is kept.
			options = new DisplayImageOptions.Builder()
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.considerExifParams(false)
			.showImageForEmptyUri(R.drawable.img_bpbas)
			.showImageOnFail(R.drawable.img_bpbas)
			.showImageOnLoading(R.drawable.img_bpbas)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			
			
			
			
			final LinearLayout layout = (LinearLayout)view.findViewById(R.id.linearLayoutRefund);
			
			ImageView refundImage = (ImageView)view.findViewById(R.id.imageViewRefundImg);
			
			Button buttonCloseRefund = (Button)view.findViewById(R.id.buttonCloseRefund);
			TextView textViewRefundPrice = (TextView)view.findViewById(R.id.textViewRefundPrice);
			TextView textViewRefundName = (TextView)view.findViewById(R.id.textViewRefundName);
			final EditText editTextdRefundPoint = (EditText)view.findViewById(R.id.editTextdRefundPoint);
			final EditText editTextRefundBank = (EditText)view.findViewById(R.id.editTextRefundBank);
			final EditText editTextRefundAccount = (EditText)view.findViewById(R.id.editTextRefundAccount);
			final EditText editTextRefundDepositor = (EditText)view.findViewById(R.id.editTextRefundDepositor);
			Button buttonDoRefund = (Button)view.findViewById(R.id.buttonDoRefund);
			
			// Leftover input from an earlier opening is cleared. closeRefundView only hides the
			// overlay and does not clear the fields.
			editTextdRefundPoint.setText("");
			editTextRefundBank.setText("");
			editTextRefundAccount.setText("");
			editTextRefundDepositor.setText("");
			
			
			
			buttonCloseRefund.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						closeRefundView();
					}catch(Exception ee){}
				}
			});
			
			
			
			// The checks run in order: points entered, points positive, within the balance, bank,
			// account, depositor. The first failure shows a toast and stops. Input that is not a
			// number makes Integer.valueOf throw, and the outer catch ends the click without a
			// message.
			buttonDoRefund.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						String pointText = editTextdRefundPoint.getText().toString();
						if(pointText.equals("")) {
							Toast.makeText(mainActivity, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						// The field is entered in thousands. For example, "5" gives rPoint 5000,
						// which passes only if refundPoint is at least 5000. Zero or a negative
						// entry is rejected by the next check.
						final int rPoint = Integer.valueOf(pointText) * 1000;
						if(rPoint <= 0) {
							Toast.makeText(mainActivity, "포인트를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						if(refundPoint < rPoint) {
							Toast.makeText(mainActivity, "보유 포인트를 초과 하였습니다.", Toast.LENGTH_SHORT).show();
							return;		
						}
						
						String bank = editTextRefundBank.getText().toString();
						if(bank.equals("")) {
							Toast.makeText(mainActivity, "은행명을 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final String account = editTextRefundAccount.getText().toString();
						if(account.equals("")) {
							Toast.makeText(mainActivity, "계좌번호를 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						final String depositor = editTextRefundDepositor.getText().toString();
						if(depositor.equals("")) {
							Toast.makeText(mainActivity, "예금주명을 입력하여 주십시오.", Toast.LENGTH_SHORT).show();
							return;
						}
						
						
						// Sends the refund as a setUserPoint request. The password and ID come
						// from Myinfo on the background thread, and the validated values are
						// captured as finals.
						new AsyncTask<Void, Void, Void>() {
				            Response responseSetPoint = null;
				            Exception userException = null;
				            @Override
				            protected void onPreExecute() {
				                super.onPreExecute();
				            }
				            @Override
				            protected Void doInBackground(Void... unused) {
				                try {
				                	userException = null;
				                	main_service mainService = new main_service();
				                	mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
				                	
				                	RequestSetPoint req = new RequestSetPoint();
				                	req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
				                	req.setRequestorID(Myinfo.getMyId(mainActivity));
				                	req.setCOMM_ID("");
				                	req.setPOINT(String.valueOf(rPoint));
				                	req.setBANK(bank);
				                	req.setACCOUNT(account);
				                	req.setDEPOSITOR(depositor);
				                	// setType 4 selects this request's operation on the server.
				                	// The purchase-related fields are sent empty.
				                	req.setSetType(4);
				                	req.setMSG_KEY("");
				                	req.setITEM_TYPE("");
				                	req.setPRICE("");
				                	req.setOPPENENT("");
				                	req.setpurchaseData("");
				                	req.setdataSignature("");
				                	
				                	responseSetPoint = mainService.setUserPoint(req);
				                	
				                	
				                }catch(Exception e){userException = e;}
				                return null;
				            }
				            protected void onPostExecute(Void unused) {
				            	try {
				            		// Only a non-null response with getResult true closes the
				            		// overlay and confirms. A failure or an exception leaves the
				            		// overlay open with no message.
				            		if(responseSetPoint != null) {
				            			if(responseSetPoint.getResult() == true) {
				            				closeRefundView();
				            				Toast.makeText(mainActivity, "환급 신청 완료 하였습니다.", Toast.LENGTH_SHORT).show();
				            			}
				            				
				            		}
	                            }catch(Exception e){}
				            	super.onPostExecute(unused);
				            }
				        }.execute();
						
						
					}catch(Exception e){}
				}
			});
			
			
			
			// The picture URL comes from UCSFileDownloader with category "1" and the file name
			// "<user id>_1.jpg"; the loader shows the placeholder while it loads or if it fails.
			textViewRefundName.setText(Myinfo.getMyNickName(mainActivity));
			mainActivity.getImageLoader().displayImage(
					UCSFileDownloader.getFileURL(mainActivity, "1", Myinfo.getMyId(mainActivity) + "_1.jpg"), 
					refundImage, options);
			
			

			// Fetches the balance with getType 1, the same request loadMyPoint sends. Here the
			// result also sets refundPoint and the refundable caption.
			new AsyncTask<Void, Void, Void>() {
	            ResponseGetPoint responseGetPoint = null;
	            Exception userException = null;
	            @Override
	            protected void onPreExecute() {
	                super.onPreExecute();
	            }
	            @Override
	            protected Void doInBackground(Void... unused) {
	                try {
	                	userException = null;
	                	main_service mainService = new main_service();
	                	mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
	                	
	                	RequestGetPoint req = new RequestGetPoint();
	                	req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
	                	req.setRequestorID(Myinfo.getMyId(mainActivity));
	                	req.setCOMM_ID("");
	                	req.setGetType(1);
	                	req.setMSG_KEY("");
	                	
	                	responseGetPoint = mainService.getUserPoint(req);
	                	
	                }catch(Exception e){userException = e;}
	                return null;
	            }
	            protected void onPostExecute(Void unused) {
	            	try {
	            		if(responseGetPoint != null) {
	            			if(responseGetPoint.getResult() == true) {
	            				String incomeText = responseGetPoint.getINCOME();
	            				String priceText = "0 냥";
			        			// An empty INCOME keeps the caption at "0 냥" and leaves
			        			// refundPoint unchanged.
			        			if(!"".equals(incomeText)) {
			        				int i = Integer.valueOf(incomeText);
			        				refundPoint = i;
			        				NumberFormat nf = NumberFormat.getInstance();
			        				incomeText = nf.format(i) + "냥";
			
			        				
			        				//환급 가능한 금액은 1000 단위로 표시한다.
			        				if(i > 1000) {
			        					int m = i / 1000;
			        					priceText = nf.format(m * 1000) + "냥";
			        				}
			        			}
			        			// Only the rounded caption is shown; the full formatted value in
			        			// incomeText is not displayed.
			        			textViewRefundPrice.setText(priceText);
	            			}
	            				
	            		}
                    }catch(Exception e){}
	            	super.onPostExecute(unused);
	            }
	        }.execute();
			
			layout.setVisibility(LinearLayout.VISIBLE);
		}catch(Exception e){}
	}
	

	/**
	 * Hides the overlay and the keyboard. Focus may be in any of the four fields, so the hide
	 * request is sent with each field's window token.
	 */
	void closeRefundView() {
		try {
			LinearLayout layout = (LinearLayout)view.findViewById(R.id.linearLayoutRefund);
			layout.setVisibility(LinearLayout.GONE);
			
			
			EditText editTextdRefundPoint = (EditText)view.findViewById(R.id.editTextdRefundPoint);
			EditText editTextRefundBank = (EditText)view.findViewById(R.id.editTextRefundBank);
			EditText editTextRefundAccount = (EditText)view.findViewById(R.id.editTextRefundAccount);
			EditText editTextRefundDepositor = (EditText)view.findViewById(R.id.editTextRefundDepositor);
			
			
			InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextdRefundPoint.getWindowToken(), 0);	
			imm.hideSoftInputFromWindow(editTextRefundBank.getWindowToken(), 0);	
			imm.hideSoftInputFromWindow(editTextRefundAccount.getWindowToken(), 0);	
			imm.hideSoftInputFromWindow(editTextRefundDepositor.getWindowToken(), 0);	
			
			
		}catch(Exception e){}
	}
	


	
	
	
	
	/**
	 * Fetches the balance for the header label. It is called from onInitView and reflesh. A failed
	 * call or a false result leaves the label as it was.
	 */
	void loadMyPoint() {
		new AsyncTask<Void, Void, Void>() {
            ResponseGetPoint responseGetPoint = null;
            Exception userException = null;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected Void doInBackground(Void... unused) {
                try {
                	userException = null;
                	main_service mainService = new main_service();
                	mainService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
                	
                	RequestGetPoint req = new RequestGetPoint();
                	req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
                	req.setRequestorID(Myinfo.getMyId(mainActivity));
                	req.setCOMM_ID("");
                	req.setGetType(1);
                	req.setMSG_KEY("");
                	
                	responseGetPoint = mainService.getUserPoint(req);
                	
                }catch(Exception e){userException = e;}
                return null;
            }
            protected void onPostExecute(Void unused) {
            	try {
            		if(responseGetPoint != null) {
            			if(responseGetPoint.getResult() == true) {
            				String incomeText = responseGetPoint.getINCOME();
		        			// An empty INCOME is shown as "0 냥". Otherwise the value is parsed and
		        			// grouped for the default locale, so 25000 becomes "25,000냥" under
		        			// comma grouping.
		        			if("".equals(incomeText)) {
		        				textViewCompanyMyPoint.setText("0 냥");
		        			}else{
		        				int i = Integer.valueOf(incomeText);
		        				NumberFormat nf = NumberFormat.getInstance();
			        			incomeText = nf.format(i) + "냥";
		        				textViewCompanyMyPoint.setText(incomeText);
		        			}
            			}
            				
            		}
				}catch(Exception e){}
                super.onPostExecute(unused);
            }
        }.execute();
	}

	
	
	
	
	
	
	
	
	
	
	/**
	 * Loads page ReqIndex of wedding events for searchTxt. The caller must set ReqIndex first:
	 * searchData uses 1, a footer tap uses PageIndex + 1. Page 1 replaces the list and later pages
	 * append to it. A new footer is chosen from how many rows have loaded against TotalCount.
	 */
	public void getData() {
        new AsyncTask<Void, Void, Void>() {
            ResponseWeddingEventList responseUnivList = null;
            Exception userException = null;
            @SuppressWarnings("deprecation")
			@Override
            protected void onPreExecute() {
            	// The footer is hidden while loading, so a second footer tap cannot start another
            	// request while this one runs.
            	try {
            		((activity_univ) mainActivity).showLoadingPanel();
            		if(footer != null) footer.setVisibility(View.GONE);
            	}catch(Exception e){}
            	super.onPreExecute();
            }
            @Override
            protected Void doInBackground(Void... unused) {
                try {
                	
                	userException = null;

                	univ_info srvc = new univ_info();
					srvc.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestWeddingEventList req = new RequestWeddingEventList();
					req.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					req.setRequestorID(Myinfo.getMyId(mainActivity));
					// ReqIndex and searchTxt are read on the background thread when the task runs,
					// so a change made after execute but before this line goes into the request.
					req.setPageIndex(ReqIndex);
					req.setsearchTxt(searchTxt);
					
					responseUnivList = srvc.GetWeddingEventList(req);
                	
                }catch(Exception e){userException = e;}
                return null;
            }
            @Override
            protected void onPostExecute(Void unused) {
            	try {
                	if(userException != null) {
                		if(footer != null) footer.setVisibility(View.VISIBLE);
                		UCSActivitySelector.showActivity_Alert(mainActivity, userException, null);
                		// The early return still runs the finally block, so the loading panel
                		// closes. The footer is shown again, and the list keeps its current rows.
                		super.onPostExecute(unused);
                		return;
                	}
                	
                	
                	
                	
                	// The old footer is removed before a new one is added below, so the list never
                	// shows two footers.
                	listview.removeFooterView(footer);
    	        	// Page 1 clears the rows before the response is checked, so a failed first
    	        	// page leaves an empty list with the "last" footer.
    	        	if(ReqIndex == 1) {
    	        		TotalCount = 0;
    	        		adapter.clear();
    	        	}
    	        	
    	        	if(responseUnivList != null) {
    	        		if(responseUnivList.getResult() == true) {
    	        			// PageIndex moves forward only on a successful result. The next footer
    	        			// tap then asks for the page after this one.
    	        			PageIndex = ReqIndex;//페이지 인덱스를 설정한다.
    	        			TotalCount = responseUnivList.getTotalCount();
    	        			if(TotalCount > 0) {
    	        				Vector<WeddingEvent> items = responseUnivList.getItems().getWeddingEvent();
    	    	     	    	array_list.addAll(items);
    	        			}
    	        		}
    	        	}
    	        	
    	        	
    	        	
    	        	// More data remains while the server's total is larger than the rows held. For
    	        	// example, a total of 45 with 20 rows loaded gives the "more" footer; once all
    	        	// 45 are loaded, or with a null response, the "last" footer is used.
    	        	if(responseUnivList != null && TotalCount > array_list.size()) {
		            	footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer, null, false);
		            	listview.addFooterView(footer);
		            	hasMoreData = true;
		            }else{
		            	footer = mainActivity.getLayoutInflater().inflate(R.layout.cell_footer_last, null, false);
		            	listview.addFooterView(footer);
		            	// Only an empty result replaces the last-footer text with the no-data
		            	// message.
		            	if(array_list.size() == 0) {
		            		TextView textview = (TextView)footer.findViewById(R.id.tv_list_footer);
		            		textview.setText("더이상 데이터가 없습니다.");
		            	}
		            	hasMoreData = false; 	
		            }
    	        	adapter.notifyDataSetChanged();
    	        	
    	        	// After a new search, the list scrolls back to the top, but only when there is
    	        	// at least one row.
    	        	if(ReqIndex == 1) {
    	        		if(array_list.size() > 0) listview.setSelection(0);
    	        	}
    	        	

                }catch(Exception e){}finally{
					((activity_univ) mainActivity).closeLoadingPanel();
                }
            	super.onPostExecute(unused);
            }
        }.execute();
    }
	
	
	
	
	
	
	// Adapter listview ///////////////////////////////////////////////////////////////////////////////////////////////////
    public class AdapterListView extends ArrayAdapter<WeddingEvent> {
    	/**
    	 * The hosting activity, used for its layout inflater.
    	 */
    	UCSMapActivity context; 
        private int pkgIndex = 0;
        private ListView listView;
        /**
         * Binds to the shared array_list and registers the ListView's item-click handler. The
         * handler covers both event rows and the footer.
         */
        public AdapterListView(UCSMapActivity context, ListView listView) {
        	super(context, R.layout.cell_null, array_list);
        	this.context = context; 
            this.listView = listView;
            recycle();
            
            
            this.listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try {
						// The footer sits right after the rows, so its position equals
						// array_list.size(). A tap on it loads the next page only while
						// hasMoreData is true. A tap on the last footer falls through both
						// branches and does nothing.
						if (hasMoreData && position == array_list.size()) {
							ReqIndex = PageIndex + 1;
							getData();
						} else if (position < array_list.size()) {
							// Keeps the tapped event in selectedItem and passes it to the detail
							// view before that view is shown.
							selectedItem = array_list.get(position);
							ViewBase detailView = ViewBase_univ.getView(view_univ_event_detail.class, mainActivity);
							((view_univ_event_detail)detailView).setData(selectedItem);
							
							activity_univ.viewFlipperHelper.show(detailView, -1);
						}
					}catch(Exception e){
						UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
					}
				}
            } );
        }
        
        
        

		/**
		 * Runs RecycleUtils over every row view recorded by getView and then forgets them. The
		 * weak references mean rows already collected yield null.
		 */
		public void recycle() {
			try {
	            for (WeakReference<View> ref : recycleViewList) {
	            	RecycleUtils.recursiveRecycle(ref.get());
				}
	            recycleViewList.clear();
			}catch(Exception e){}
			
		}
		
		
		
        WeddingEvent selectedItem = null;
		/**
		 * Rows are held weakly so that this list does not keep discarded rows in memory.
		 */
		List<WeakReference<View>> recycleViewList = new ArrayList<WeakReference<View>>();
        /**
         * Fills an event row: alternating background, company name, running or ended icon, the
         * start to end period, the new badge and the remote icon. Any exception while binding is
         * swallowed and the view is returned as it is.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
        	WeddingEvent item = array_list.get(position);
        	try {
        		final LayoutInflater inflater = context.getLayoutInflater();
        	    int type = getItemViewType(position);
        	    // A new row is inflated only when no view is being recycled. The cell holder is
        	    // stored in the tag, so reused rows skip the lookups.
        	    if (convertView == null && type == 0) {
        	    	convertView = inflater.inflate(R.layout.cell_univ_event, null);
        	    	cell_univ_event cell = new cell_univ_event(convertView);
    				convertView.setTag(cell);
    				
    				cell.getLinearLayoutBack();
    	    		cell.getImageViewStatus();
    	    		cell.getName();
    				
    				// A focusable or clickable child would take the tap for itself. Turning both
    				// off lets the ListView's item-click handler receive taps on the icon.
    				cell.getIcon().setFocusable(false);
    				cell.getIcon().setClickable(false);
    				
    				// Only newly inflated rows are recorded, so each row view appears once in
    				// recycleViewList.
    				recycleViewList.add(new WeakReference<View>(convertView));
        	    }
        	    
        	    if(type == 0) {
        	    	cell_univ_event cell = (cell_univ_event)convertView.getTag();
	    			
	    			// Even positions use one background and odd positions the other. setPadding
	    			// afterwards sets the padding to zero after the background drawable is
	    			// applied.
	    			if (position % 2 == 0) {
	    				cell.getLinearLayoutBack().setBackgroundResource(R.drawable.img_ccell01);
	    	    	} else {
	    	    		cell.getLinearLayoutBack().setBackgroundResource(R.drawable.img_ccell02);
	    	    	}
	    			cell.getLinearLayoutBack().setPadding(0, 0, 0, 0);
        	    	
	    			//제목
        	    	cell.getName().setText("");
        	    	cell.getName().setVisibility(TextView.GONE);
        	    	//업체명
        	    	cell.getInfoText().setText(item.getCOMPANY_NAME());
        	    	//종료일구하기(종료일자 이후이면 종료된것 이다.)
        	    	if(UCSDate.getDatestr().substring(0, 8).compareTo(item.getEND_DATE().substring(0, 8)) <= 0) {
        	    		// From here on, type is reused as a flag. It becomes 1 when the first
        	    		// eight characters of today's date string sort at or before the event's
        	    		// END_DATE prefix (the event is still running), and 0 otherwise. For
        	    		// strings of equal length made only of digits, this string order is the
        	    		// same as numeric order.
        	    		cell.getImageViewStatus().setImageResource(R.drawable.icn_evnow);
        	    		type = 1;
        	    	}else{
        	    		cell.getImageViewStatus().setImageResource(R.drawable.icn_evend);
        	    		type = 0;
        	    	}
        	    	//진행기간
        	    	String statusCaption = item.getSTART_DATE().substring(0, 4) + "-" +
        	    							item.getSTART_DATE().substring(4, 6) + "-" +
        	    							item.getSTART_DATE().substring(6, 8) + " ~ " +
        	    							item.getEND_DATE().substring(0, 4) + "-" +
        	    							item.getEND_DATE().substring(4, 6) + "-" +
        	    							item.getEND_DATE().substring(6, 8);
        	    	cell.getTextViewPeriod().setText(statusCaption);
        	    	
        	    	//진행중이고 아직 보지 않은 이벤트에 신규 뱃지 표시
    				if(type == 0 || LocalDB.getContactDbHelper(mainActivity).exist("2", String.valueOf(item.getIDX()))) {
    					// The badge is hidden for ended events and for events already stored in
    					// LocalDB under category "2" with this IDX. It shows only for running
    					// events that have not been recorded there.
    					cell.getImageViewNew().setVisibility(ImageView.GONE);
    				}else{
    					cell.getImageViewNew().setVisibility(ImageView.VISIBLE);
    				}
    				
    				
        	    	//이너아이콘
    				UnivImageLoader.getImageLoader(view_univ_selector.this.mainActivity).
    	    		displayImage(
    	    				UCSFileDownloader.getFileURL(view_univ_selector.this.mainActivity, "91", item.getFILENAME()),
    	    				cell.getIcon(), view_univ_selector.this.mainActivity.getImageOptions());
    	    		
    	    		// Stores the row position on the icon as an Integer; onClickPic reads it back
    	    		// to find the event.
    	    		cell.getIcon().setTag(position);
        	    	
        	    	
    				convertView.setFocusable(false);
        	    }
        	}catch(Exception e){}
        	return convertView;
        }
        /**
         * There is one row layout. getItemViewType always returns 0, which is why the type-0
         * branches in getView always run.
         */
        @Override
        public int getViewTypeCount() {
            return 1;
        }
        @Override
        public int getItemViewType(int position) {
           return 0;
        }
        OnClickListener onClickPic = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					int tag = (Integer)v.getTag();
					 WeddingEvent item = array_list.get(tag);
					
					
				} catch (Exception e) {}
			}
		};
    }
    
    
	
	
    
    
    
    
	
	
    
    
    
    
    
    
    
    
    
    
    
    
    
    
	// keyword ///////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	
	

	LinearLayout linearLayoutSearchKeyword = null;
	/**
	 * The keyword grid and its adapter are backed by FKeywordArray. ArrayAdapter.add appends to
	 * that list, so the two always hold the same entries.
	 */
	GridView gridViewKeyword = null;
    AdapterKeyword adapterKeyword = null;
	ArrayList<String> FKeywordArray = new ArrayList<String>();
	/**
	 * Set to true once the keyword grid is filled.
	 */
	boolean isKeywordMode = false;
	/**
	 * Finds the keyword panel, starts it hidden and fills the grid with fixed keywords. A tapped
	 * keyword becomes the search text and starts a page-1 search.
	 */
	void setSearchKeyword() {
		try {
			linearLayoutSearchKeyword = (LinearLayout)view.findViewById(R.id.linearLayoutSearchKeyword);
			Button buttonSearchTypeClose = (Button)view.findViewById(R.id.buttonSearchTypeClose);
			gridViewKeyword = (GridView)view.findViewById(R.id.gridViewKeyword);
			linearLayoutSearchKeyword.setVisibility(LinearLayout.GONE);
			
			
			
            // ArrayAdapter keeps a reference to FKeywordArray itself, so the clear and add calls
            // below change that same list.
            adapterKeyword = new AdapterKeyword(mainActivity);
            gridViewKeyword.setAdapter(adapterKeyword);
            // The panel is closed first, then the keyword is copied into the search box for
            // display. setText does not fire the editor action, so only the explicit searchData
            // call runs the query.
            gridViewKeyword.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try {
						searchTxt = FKeywordArray.get(position);
						closeSearchKeyword();
						editTextSearch.setText(searchTxt);
						searchData();
					}catch(Exception e){}
				}
            });
            
            
            
            // Clearing first keeps repeated calls from adding duplicates. After this, 17 region
            // names are added, followed by 13 business categories, for 30 keywords in all.
            adapterKeyword.clear();
            
            //지역명
			adapterKeyword.add("서울");				adapterKeyword.add("인천");				adapterKeyword.add("수원");
			adapterKeyword.add("대전");				adapterKeyword.add("대구");				adapterKeyword.add("울산");
			adapterKeyword.add("부산");				adapterKeyword.add("광주");				adapterKeyword.add("경기도");
            adapterKeyword.add("강원도");			adapterKeyword.add("충북");				adapterKeyword.add("충남");
            adapterKeyword.add("전북");				adapterKeyword.add("전남");				adapterKeyword.add("경북");
            adapterKeyword.add("경남");				adapterKeyword.add("제주도");
            //업종명
            adapterKeyword.add("예식장");			adapterKeyword.add("스튜디오");			adapterKeyword.add("드레스");			adapterKeyword.add("메이크업");
            adapterKeyword.add("신혼여행");			adapterKeyword.add("예물");				adapterKeyword.add("한복");			adapterKeyword.add("예단");
            adapterKeyword.add("폐백");				adapterKeyword.add("가구");				adapterKeyword.add("가전");			adapterKeyword.add("침구");
            adapterKeyword.add("청첩장");
			
			
			
			isKeywordMode = true;
			adapterKeyword.notifyDataSetChanged();
			
			
			buttonSearchTypeClose.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try{closeSearchKeyword();}catch(Exception ee){}
				}
			});
		}catch(Exception e) {}
		
        
	}
	
	
	
	/**
	 * If called before setSearchKeyword, the panel field is null; the NPE is swallowed and nothing
	 * is shown.
	 */
	public void openSearchKeyword() {
		try {
			linearLayoutSearchKeyword.setVisibility(LinearLayout.VISIBLE);
		}catch(Exception e){}
	}
	
	
	/**
	 * Also used at the start of every search. The keyboard is hidden using the search box's window
	 * token.
	 */
	public void closeSearchKeyword() {
		try {
			linearLayoutSearchKeyword.setVisibility(LinearLayout.GONE);
			InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);	
		}catch(Exception e){}
	}

	
	// Adapter ///////////////////////////////////////////////////////////////////////////////////////////////////
    public class AdapterKeyword extends ArrayAdapter<String> {
    	/**
    	 * Activity used for its layout inflater when keyword cells are created.
    	 */
    	Activity context; 
        public AdapterKeyword(Activity context) {
        	// The grid's items are the shared FKeywordArray, so getView reads its labels from
        	// there by position.
        	super(context, R.layout.cell_keyword, FKeywordArray);
        	this.context = context; 
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	String item = FKeywordArray.get(position);
            LayoutInflater inflater = context.getLayoutInflater();
            int type = getItemViewType(position);
            // A keyword cell is inflated only when there is no view to reuse. Its cell_keyword
            // holder is kept in the tag so recycled cells only need their text changed.
            if (convertView == null && type == 0) {
            	convertView = inflater.inflate(R.layout.cell_keyword, null);
				convertView.setTag(new cell_keyword(convertView));
            }
            
            try {
        	    if(type == 0) {
        	    	cell_keyword cell = (cell_keyword)convertView.getTag();
        	    	cell.getTextViewName().setText(item);
        	    	convertView.setFocusable(false);
        	    }
        	}catch(Exception e){}
            
            
        	return convertView;
        }
        @Override
        public int getViewTypeCount() {
            return 1;
        }
        @Override
        public int getItemViewType(int position) {
           return 0;
        }
        
        public void loadData() {
        }
        
    }
	
}
