/*
 * Shows a cafe's member list in two tabs, pending join requests and current members, and lets the
 * viewer approve, reject, ban or hand over the admin role for each row. onInitView sets the
 * caption and resets the view to the pending tab, then calls getData, which pages through the list
 * with one background request per page and appends results to array_list. AdapterListView shares
 * that list and draws each row, and its button listeners send one request per action and then
 * reload the first page. The requestData flag is shared by every loader so that at most one list
 * load runs at a time, and the footer view is swapped after each load to show the paging state.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.view.adapter.cell_comm_cafe_manage;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestAllowCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestJoinCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeMemberList;
import com.welrozo.wedding.android.webservice.cafe.ResponseSetCafe;

import java.util.ArrayList;
import java.util.Vector;

public class view_comm_cafe_manage extends ViewBase_comm {

	/**
	 * Both values come from setData; cafeID goes into every request, and category "2" selects the
	 * mentor caption in onInitView, while any other value selects the cafe caption.
	 */
	String cafeID = "";
	String category = "1";
	
	ListView listView_UserList = null;
	
	LinearLayout linearLayoutWait = null;
	LinearLayout linearLayoutMember  = null;
	
	TextView textViewWait = null;
	TextView textViewMember  = null;
	
	
	ListView listview = null;
	AdapterListView adapter = null;
	/**
	 * The same list object is handed to the ArrayAdapter constructor, so adding to or removing
	 * from it and then calling notifyDataSetChanged is how the rows are refreshed.
	 */
	ArrayList<RequestJoinCafeMember> array_list = new ArrayList<RequestJoinCafeMember>();
	/**
	 * ListView keeps every footer that is added, so this field holds the one currently attached,
	 * and it is removed before a new one replaces it.
	 */
	View footer = null;
	
	/**
	 * Holds the last page index reported by the server, or 0 before any page is loaded; getData
	 * asks for PageIndex + 1.
	 */
	public int PageIndex = 0; 
	public int TotalCount = 0;

	/**
	 * Set after each load when TotalCount is above the number of loaded rows; the item click
	 * handler uses it to tell a "load more" footer tap apart from a row tap.
	 */
	boolean hasMoreData = false;
	
	/**
	 * True for the pending-requests tab and false for the members tab; it picks the list type
	 * requested, the button labels and the action each button sends.
	 */
	boolean isWaitMamber = true;
	
	String myID = "";
	
	/**
	 * Guard against overlapping loads: callers set it true before calling getData, and getData's
	 * onPostExecute clears it in its finally block.
	 */
	boolean requestData = false;
		
	public view_comm_cafe_manage(UCSActivity activity) {
		super(activity);
		viewType = 0;
		view = LayoutInflater.from(activity).inflate(R.layout.view_comm_cafe_manage, null);
	}

	/**
	 * Must be called before onInitView, because onInitView reads category and the first getData
	 * call reads cafeID.
	 */
	public void setData(String cafeID,String category){
		this.cafeID = cafeID;
		this.category = category;
	}
	
	@Override
	public void onAddView() {
		try{
			
			listView_UserList = (ListView)view.findViewById( R.id.listView_UserList );
			linearLayoutWait = (LinearLayout)view.findViewById( R.id.linearLayoutWait );
			linearLayoutMember = (LinearLayout)view.findViewById( R.id.linearLayoutMember );
			textViewWait = (TextView)view.findViewById( R.id.textViewWait );
			textViewMember = (TextView)view.findViewById( R.id.textViewMember );
			
			
			// Each tab click is ignored while a load runs, and otherwise switches tabs and
			// restarts paging from page 1.
			linearLayoutWait.setOnClickListener(new View.OnClickListener(){
				public void onClick(View view) {
					try{
						if(requestData==false){
							
							requestData = true;
							
							// The old tab's rows are cleared before the request goes out, so they
							// do not stay visible while the new list loads.
							array_list.clear();
							adapter.notifyDataSetChanged();
							
							isWaitMamber = true;
							setBtnLayout();
													
							PageIndex=0;
							getData();
						}
							
					}catch(Exception err){
					}
				}
			});
			
			linearLayoutMember.setOnClickListener(new View.OnClickListener(){
				public void onClick(View view) {
					try{
						if(requestData==false){
							
							requestData = true;
							
							array_list.clear();
							adapter.notifyDataSetChanged();
							
							isWaitMamber = false;
							setBtnLayout();
													
							PageIndex=0;
							getData();
						}
							
					}catch(Exception err){
					}
				}
			});
			
			
			listview = listView_UserList;
			
			// A placeholder footer is attached before setAdapter; each load later replaces it with
			// a paging footer.
			footer = mainActivity.getLayoutInflater().inflate( R.layout.cell_comm_dummy, null, false );
			listview.addFooterView(footer);
			
			adapter = new AdapterListView(mainActivity, listview);
			listview.setAdapter(adapter);
		
		}catch(Exception err){
			
		}
	}

	/**
	 * Loads the next page for the current tab on a background thread and appends it to array_list
	 * on the UI thread. On any exception it shows an alert and returns early, but the finally
	 * block still clears requestData and closes the loading panel.
	 */
	public void getData() {
		new AsyncTask<Void, Void, Void>() {

			ResponseCafeMemberList responseCafeMemberList = null;

			Exception exception = null;

			@Override
			protected void onPreExecute() {
				try{
						((activity_comm) mainActivity).showLoadingPanel();
					
						
					}catch(Exception err){
				}			

				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					exception = null;
					
					CafeManager cafeManager = new CafeManager();
					
					cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestCafe requestCafe = new RequestCafe();
					
					requestCafe.setCAFE_ID(cafeID);
					
					// The list type goes in the request's set type: 1 for the pending tab and 0
					// for the members tab.
					if(isWaitMamber){
						requestCafe.setSetType(1);
					}
					else{
						requestCafe.setSetType(0);
					}
					
					requestCafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
					requestCafe.setRequestorID(Myinfo.getMyId(mainActivity));
					// The server takes 1-based pages, so a fresh load with PageIndex 0 asks for
					// page 1, and after the server reports page 1 the next call asks for page 2.
					requestCafe.setPageIndex(PageIndex + 1);

					responseCafeMemberList = cafeManager.GetCafeMemberList(requestCafe);

				} catch (Exception e) {
					exception = e;
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void unused) {

				try {
					if (exception != null) {
						UCSActivitySelector.showActivity_Alert(mainActivity, exception,null);
	
						super.onPostExecute(unused);
						return;
					}
	
					// Removes whichever footer is attached, either the placeholder or the previous
					// page's footer, before the new one is chosen below.
					listview.removeFooterView(footer);
							
					// PageIndex is updated only further down, so it still holds its value from the
					// time of the request here; 0 means a first-page load, which replaces the list
					// and count.
					if(PageIndex == 0){
						array_list.clear();
						TotalCount=0;
					}
					
					if(responseCafeMemberList != null && responseCafeMemberList.getResult()){
						if(responseCafeMemberList.getItems()!=null){
							  // The server's page index and total are taken as given, so the next
							  // call continues from the page the server says it returned.
							  PageIndex = responseCafeMemberList.getPageIndex();
							  TotalCount = responseCafeMemberList.getTotalCount();
														  
				    		  Vector<RequestJoinCafeMember> vector = responseCafeMemberList.getItems().getRequestJoinCafeMember();
				    		  
				    		  int count = vector.size();
							  for(int i = 0; i < count; i++) {
								  array_list.add(vector.get(i));
							  }
						}
					}		 
					        			  
	    			// With TotalCount 25 and 20 rows loaded, the "more" footer is shown and
	    			// hasMoreData becomes true; once all 25 are loaded, or the response is null,
	    			// the last-page footer is used.
	    			if(responseCafeMemberList != null && TotalCount > array_list.size()){
						
						footer = mainActivity.getLayoutInflater().inflate( R.layout.cell_footer, null, false );
						listview.addFooterView(footer);
	    				hasMoreData=true;
	            		
	    			}else{
	    				footer = mainActivity.getLayoutInflater().inflate( R.layout.cell_footer_last, null, false );
						listview.addFooterView(footer);
												
						// With no rows at all, the last-page footer's text is replaced with a
						// no-results message.
						if(array_list.size() == 0){
							TextView textview = (TextView) footer.findViewById (R.id.tv_list_footer);
							textview.setText( "검색결과가 없습니다." );
						}
						
	                	hasMoreData = false;				
					}
	    			
	    			adapter.notifyDataSetChanged();
					
				} catch (Exception err) {
				} finally {
					
					// Runs on success and on the early-return path alike, so the tabs and the
					// footer become clickable again.
					requestData = false;
					
					((activity_comm) mainActivity).closeLoadingPanel();
							
				}

				super.onPostExecute(unused);

			}

		}.execute();
	}
	
	@Override
	public void onInitView(boolean arg0) {
		
		try{
			requestData = false;
			// Category "2" gets the mentor-management caption, and any other value gets the
			// cafe-management caption.
			if(category.equals("2")){
				setCaption("멘토회원관리");
			}
			else{
				setCaption("카페회원관리");
			}

			setParentLayout();
			
			// Cached for getView, which hides the action buttons on the viewer's own row.
			myID = Myinfo.getMyId(mainActivity);
			
			isWaitMamber = true;
			
			// When the view is opened again, the paging footer from the last visit is swapped back
			// to the placeholder before the fresh load.
			if(footer != null){
				listview.removeFooterView(footer);
				footer = mainActivity.getLayoutInflater().inflate( R.layout.cell_comm_dummy, null, false );
				listview.addFooterView(footer);
			}
				
			setBtnLayout();
			
			PageIndex = 0;
			getData();
			
		}catch(Exception err){
			
		}
		
	}
	

	@Override
	public void onChangeView(int arg0) {
		
	}

	@Override
	public void onCloseView() {
		
	}

	@Override
	public void onReceivePhoneState(int state, String incommingNumber) {
		
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void onRemoveView() {
		
	}

	@Override
	public void reflesh(String arg0, CommContentsData arg1) {
		
	}
	
	// Reloads the current tab from the first page unless a load is already running.
	private void reloadFirstPage(){
		// Does nothing while another load is running, in which case only the local removal made by
		// the caller takes effect.
		if(requestData == false){
			requestData = true;
			PageIndex = 0;
			getData();
		}
	}
	
	void setParentLayout(){
		try{
		
			// Hides the top bar's keyboard button and restores the default menu for this screen;
			// failures are ignored.
			activity_comm.TopbarMenuHoler topbar = ((activity_comm) mainActivity).getTopbarMenuHoler();
			
			topbar.getButtonKeyboard().setVisibility(View.GONE);
			
			topbar.restoreDefaultMenu();
			
			
		}catch(Exception err){
			
		}
	}
	
	void setBtnLayout(){
		
		// The active tab's label gets the darker gray and the inactive one the lighter gray.
		if(isWaitMamber){
			textViewWait.setTextColor(Color.rgb(96, 95, 93));
			textViewMember.setTextColor(Color.rgb(200, 199, 197));
		}else{
			textViewMember.setTextColor(Color.rgb(96, 95, 93));
			textViewWait.setTextColor(Color.rgb(200, 199, 197));
		}
		
	}
	
	
	
	/**
	 * Row adapter over the shared array_list with a single row layout; rows carry their position
	 * in view tags so the button listeners can find the matching entry.
	 */
	public class AdapterListView extends ArrayAdapter<RequestJoinCafeMember> {

		private ListView listView;
		private int pkgIndex = 0;
		UCSActivity context;
		
		RequestJoinCafeMember selectedItem = null;
				
		public AdapterListView(UCSActivity context, ListView listView) {
				super(context, R.layout.cell_comm_cafe_manage, array_list);
	
				this.context = context;
				this.listView = listView;
	
				// A tap on a row records it as selectedItem, and a tap on the "more" footer loads
				// the next page.
				this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
						try {
							
							// Tapping the footer row loads the next page
							if( hasMoreData && position == array_list.size() ){
								// The footer sits right after the last row, so its position equals
								// array_list.size(); PageIndex is not reset here, so getData
								// continues with the next page.
								if(requestData == false){
									requestData = true;
									getData();
								}
							} else {
								// When there is no more data, a tap on the last-page footer also
								// has position == size, so get throws and the catch below ignores
								// it.
								selectedItem = array_list.get(position);
							}
						} catch (Exception err) {
						}
					}
				});
	
			}

			@Override
			public int getViewTypeCount() {
				return 1;
			}

			@Override
			public int getItemViewType(int position) {

					return 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
	
				// Only item positions reach getView, because the footer is drawn by the ListView
				// itself.
				RequestJoinCafeMember requestJoinCafeMember = array_list.get(position);
	
				try {
					LayoutInflater inflater = context.getLayoutInflater();
	
					// Listeners are attached once, when a row view is first inflated; recycled
					// views keep them and only get new data and position tags below.
					if (convertView == null) {

						if (getItemViewType(position) == 0) {
								convertView = inflater.inflate(R.layout.cell_comm_cafe_manage, null);
								cell_comm_cafe_manage cell = new cell_comm_cafe_manage(convertView);
								convertView.setTag(cell);
								
								cell.getButtonAg().setOnClickListener(onClickAg);
								cell.getButtonOut().setOnClickListener(onClickOut);
								cell.getImageViewUserImg().setOnClickListener(onClickPic);
								cell.getTextViewUserName();
								
						}
					}
	
	
					if (getItemViewType(position) == 0) {
	
							cell_comm_cafe_manage cell = (cell_comm_cafe_manage) convertView.getTag();
							
							cell.getTextViewUserName().setText(requestJoinCafeMember.getUSERNAME());
							
							
							// The viewer's own entry shows no action buttons. Other rows show
							// approve/reject labels on the pending tab, or set-admin/ban labels
							// with their own backgrounds on the members tab.
							if(requestJoinCafeMember.getRequestorID().equals(myID)){
								cell.getButtonAg().setVisibility(View.GONE);
								cell.getButtonOut().setVisibility(View.GONE);
							}
							else if(isWaitMamber){
								cell.getButtonAg().setVisibility(View.VISIBLE);
								cell.getButtonOut().setVisibility(View.VISIBLE);
								cell.getButtonOut().setBackgroundResource(R.drawable.selector_btn_csrj);
								cell.getButtonAg().setText("승인");
								cell.getButtonOut().setText("거절");
							}
							else{
								cell.getButtonAg().setVisibility(View.VISIBLE);
								cell.getButtonOut().setVisibility(View.VISIBLE);
								cell.getButtonAg().setBackgroundResource(R.drawable.selector_btn_manager);
								cell.getButtonOut().setBackgroundResource(R.drawable.selector_btn_csout);
								cell.getButtonAg().setText("관리자 설정");
								cell.getButtonOut().setText("강퇴");
							}
							
							// The profile image URL is built from the member's requestor ID with
							// the suffix "_1.jpg"; the image loader fills the row's image view.
							mainActivity.getImageLoader().displayImage( UCSFileDownloader.getFileURL(mainActivity,"1", requestJoinCafeMember.getRequestorID() + "_1.jpg"), cell.getImageViewUserImg(),mainActivity.getImageOptions());

							// Each view's tag is reset to the current position on every bind,
							// since recycled rows would otherwise point at their old entry.
							cell.getButtonAg().setTag(position);
							cell.getButtonOut().setTag(position);
							cell.getImageViewUserImg().setTag(position);
							convertView.setFocusable(false);
							
													
					}
	
				} catch (Exception err) {
				}
	
				return convertView;
			}
			
			/**
			 * Left button: on the pending tab it approves the request right away; on the members
			 * tab it first asks for confirmation, then makes that member the cafe admin.
			 */
			final View.OnClickListener onClickAg = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						if(isWaitMamber){
							
							// The member is looked up once, before the request, so a later change
							// to the list cannot change whom the request targets.
							final int index = (Integer) v.getTag();
							final RequestJoinCafeMember member = array_list.get(index);
							
							new AsyncTask<Void, Void, Void>() {
								
								Response response = null;
								
								Exception exception = null;
								
								@Override
								protected Void doInBackground(Void... params) {
									try {
										CafeManager cafeManager = new CafeManager();
										cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										
										RequestAllowCafeMember requestAllowCafeMember = new RequestAllowCafeMember();
										
										requestAllowCafeMember.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
										requestAllowCafeMember.setRequestorID(Myinfo.getMyId(mainActivity));
										requestAllowCafeMember.setCAFE_ID(cafeID);
										// Set type 0 on this request is the approve case; the
										// reject button sends the same request with set type 1.
										requestAllowCafeMember.setSetType(0);
										requestAllowCafeMember.setUSER_ID(member.getRequestorID());
										
										response = cafeManager.AuthAdmissionMember(requestAllowCafeMember);
									} catch (Exception e) {
										exception = e;
									}
									return null;
								}
								
								@Override
								protected void onPostExecute(Void unused) {
									if (exception != null) {
										UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
										return;
									}
							
							// A null response and a false result both show the same failure dialog
							// and leave the list unchanged.
							if(response == null || response.getResult() == false){
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								
								builder.setTitle(mainActivity.getString(R.string.app_name));
								builder.setMessage("승인 처리가 실패 하였습니다. ");
								builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
	
								builder.show();
							}
							else{
								// On success the row is dropped locally and the first page is
								// reloaded, so later pages follow the server's shifted list.
								array_list.remove(member);
								adapter.notifyDataSetChanged();
								reloadFirstPage();
							}
								}
							}.execute();
	
						}else{
							
							final int index = (Integer) v.getTag();
							final RequestJoinCafeMember member = array_list.get(index);
							
							// The confirmation dialog names the member and warns that all rights
							// to the cafe move to the new admin; "no" just closes it.
							new AlertDialog.Builder(mainActivity)
							 .setTitle(R.string.app_name)
							 .setMessage(member.getUSERNAME() + "님을 관리자로 설정 하시겠습니까?\r\n관리자를 변경하는 경우 본 카페에 관한 모든 권한이 이양됩니다.")
							 .setNegativeButton("아니오", null)
							 .setPositiveButton("예",new DialogInterface.OnClickListener() {
																		
								         			// 예버튼 클릭
								         			public void onClick( DialogInterface dialog, int whichButton) {
									
								         				new AsyncTask<Void, Void, Void>() {
								         					
								         					ResponseSetCafe responseSetCafe = null;
							
											    		    Exception exception = null;
											    		    
											    		    boolean boardCreateComplete = false;
											    		    
											    		    @Override
											    			protected void onPreExecute() {
											    		        super.onPreExecute();
											    		        
											    		        ((activity_comm)mainActivity).showLoadingPanel();
											    		    }
			    					
											    		    @Override
											    		    protected Void doInBackground(Void... params) {
											    		        try {
											    		        	exception = null;
											    		        	
											    		        	CafeManager cafeManager = new CafeManager();
											    		        	
											    		        	cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
											    		        	
											    		        	RequestSetCafe requestSetCafe = new RequestSetCafe();
											    		        	
											    		        	requestSetCafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						    										requestSetCafe.setRequestorID(Myinfo.getMyId(mainActivity));
						    										requestSetCafe.setCAFE_ID(cafeID);
						    										requestSetCafe.setCAFE_INTRO("");
						    										requestSetCafe.setCAFE_JOINTYPE(0);
						    										requestSetCafe.setCAFE_TYPE(0);
						    										// Set type 4 with CAFE_OWNERNAME set to the member's
						    										// ID is the admin-transfer request; the other fields
						    										// are sent empty or zero.
						    										requestSetCafe.setSetType(4);
						    										requestSetCafe.setCAFE_NAME("");
						    										
						    										requestSetCafe.setCAFE_OWNERNAME(member.getRequestorID());
						    										
						    										
						    										requestSetCafe.setCAFE_TAG("");
						    										requestSetCafe.setCONNECTION_COUNT(0);
						    										requestSetCafe.setIMGFILE("");
						    										requestSetCafe.setMEMBER_COUNT(0);
						    										requestSetCafe.setMENTOR_MOTIVE("");
						    										requestSetCafe.setMENTOR_PART("");
						    										requestSetCafe.setMENTOR_STATUS(0);
											    		        	
											    		        	responseSetCafe = cafeManager.setCafe(requestSetCafe );
											    		        	
											    		        	
											    		        	
											    		        } catch (Exception e) {
											    		        	exception = e;
											    		        	Log.e("ee", String.valueOf(e.getMessage()) );
											    		        	
											    		        }
											    		        
											    		        return null;
											    		    }
			    
															@Override
															protected void onPostExecute(Void unused) {
																	try {
																		if (exception != null) {
																			UCSActivitySelector.showActivity_Alert(mainActivity,exception, null);
	
																			super.onPostExecute(unused);
																			return;
																		}
	
																		// On success the screen is finished whether the
																		// dialog is closed with its button or cancelled,
																		// because the viewer has handed off the admin role.
																		if (responseSetCafe != null && responseSetCafe.getResult()) {
																			
																			
																			AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								
												    						    builder.setTitle(mainActivity.getString(R.string.app_name));
												    							builder.setMessage("관리자 설정이 완료 되었습니다.");
												    							
												    							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
												    								public void onClick(DialogInterface dialog, int which) {
												    									
												    									dialog.dismiss();
												    									
												    									try {
												    										((activity_comm)mainActivity).finish();

																						} catch (Exception err) {
																						}
												    									
												    								}
												    							}); 
											
												    							builder.setOnCancelListener(new DialogInterface.OnCancelListener(){

												    				    				@Override
												    				    				public void onCancel(DialogInterface arg0) {

												    				    					try {
	
																								  ((activity_comm)mainActivity).finish();

																							  } catch (Exception err) {
																							  }
												    				    				}
	
												    				    		    });
											    						    
	
												    						    builder.show();
																		
																		}
																		else{
																			
																			AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								
												    						    builder.setTitle(mainActivity.getString(R.string.app_name));
												    							
												    							// A failed response shows the server's own message;
												    							// if there was no response, a fixed failure text is
												    							// shown instead.
												    							if(responseSetCafe != null)
												    								builder.setMessage( responseSetCafe.getMsg());
												    							else
												    								builder.setMessage(" 관리자 설정에 실패 하였습니다.");
												    							
												    							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
												    								public void onClick(DialogInterface dialog, int which) {
												    									
												    									dialog.dismiss();
												    								}

												    							});
								
												    							
												    							builder.show();
																		}
									
																	} catch (Exception err) {
																	} finally {
			    														((activity_comm)mainActivity).closeLoadingPanel();
																	}
								
																	// Reached after the finally block has closed the
																	// loading panel, including on the success path.
																	super.onPostExecute(unused);
								
															}
											    		    
											    		}.execute();
								
												    }
												 }	
											 )
											 .show();
						}
						}catch(Exception err){
							UCSActivitySelector.showActivity_Alert(mainActivity, err, null);
						}
				}
			};

			/**
			 * Right button: on the pending tab it rejects the request, and on the members tab it
			 * bans the member. Neither asks for confirmation.
			 */
			final View.OnClickListener onClickOut = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						if(isWaitMamber){
							
							
							final int index = (Integer) v.getTag();
							final RequestJoinCafeMember member = array_list.get(index);
							
							new AsyncTask<Void, Void, Void>() {
								
								Response response = null;
								
								Exception exception = null;
								
								@Override
								protected Void doInBackground(Void... params) {
									try {
										CafeManager cafeManager = new CafeManager();
										cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
										
										RequestAllowCafeMember requestAllowCafeMember = new RequestAllowCafeMember();
										
										requestAllowCafeMember.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
										requestAllowCafeMember.setRequestorID(Myinfo.getMyId(mainActivity));
										requestAllowCafeMember.setCAFE_ID(cafeID);
										// Same request as approval but with set type 1, which is
										// the reject case.
										requestAllowCafeMember.setSetType(1);
										requestAllowCafeMember.setUSER_ID(member.getRequestorID());
										
										response = cafeManager.AuthAdmissionMember(requestAllowCafeMember);
									} catch (Exception e) {
										exception = e;
									}
									return null;
								}
								
								@Override
								protected void onPostExecute(Void unused) {
									if (exception != null) {
										UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
										return;
									}
							
							if(response == null || response.getResult() == false){
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								
								builder.setTitle(mainActivity.getString(R.string.app_name));
								builder.setMessage("승인 거부 처리가 실패 하였습니다. ");
								builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
	
								builder.show();
							}
							else{
								// Same handling as a successful approval: drop the row locally,
								// then reload page 1 if no other load is running.
								array_list.remove(member);
								adapter.notifyDataSetChanged();
								reloadFirstPage();
							}
								}
							}.execute();
						}
					else{
								
							final int index = (Integer) v.getTag();
							final RequestJoinCafeMember member = array_list.get(index);
							
							new AsyncTask<Void, Void, Void>() {
								
								Response response = null;
								
								Exception exception = null;
								
								@Override
								protected Void doInBackground(Void... params) {
									try {
							CafeManager cafeManager = new CafeManager();
							cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
							
							// Banning uses a separate delete-member request with set type 1,
							// naming the member's requestor ID as the user to ban.
							RequestDeleteCafeMember requestDeleteCafeMember = new RequestDeleteCafeMember();
							
							requestDeleteCafeMember.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							requestDeleteCafeMember.setRequestorID(Myinfo.getMyId(mainActivity));
							requestDeleteCafeMember.setCAFE_ID(cafeID);
							requestDeleteCafeMember.setSetType(1);
							requestDeleteCafeMember.setBAN_USERID(member.getRequestorID());
							
							response = cafeManager.DeleteCafeMember(requestDeleteCafeMember);
									} catch (Exception e) {
										exception = e;
									}
									return null;
								}
								
								@Override
								protected void onPostExecute(Void unused) {
									if (exception != null) {
										UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
										return;
									}
							
							// A null response and a false result both show the ban-failure dialog
							// and leave the row in place.
							if(response == null || response.getResult() == false){
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								
								builder.setTitle(mainActivity.getString(R.string.app_name));
								builder.setMessage("회원 강퇴 처리에 실패 하였습니다.");
								builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
	
								builder.show();
							}
							else{
								array_list.remove(member);
								adapter.notifyDataSetChanged();
								reloadFirstPage();
							}
								}
							}.execute();
						}
					}catch(Exception err){
						UCSActivitySelector.showActivity_Alert(mainActivity, err, null);
					}
					
				}
			};
			
			/**
			 * Opens the profile of the member whose picture was tapped, using the position tag set
			 * in getView; errors are ignored.
			 */
			View.OnClickListener onClickPic = new View.OnClickListener(){
				public void onClick(View view) {
					try {
							int position = (Integer) view.getTag();
							RequestJoinCafeMember member = array_list.get(position);
							
						
							
							UCSActivitySelector.showActivity_member_profile(mainActivity, member.getRequestorID());
						} catch (Exception e) {
							
						}
				}

			};
		
	} 
}
