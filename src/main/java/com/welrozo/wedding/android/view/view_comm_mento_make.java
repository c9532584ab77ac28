/*
 * Builds the screen for opening a new mentor group or editing an existing one, and sends the
 * result to a cafe web service. setData stores the mode and, for edits, the existing cafe info;
 * onAddView looks up the widgets and wires the listeners; onInitView then fills the form for the
 * chosen mode. The request button runs setCafe, which validates the form and the agreement flag
 * and asks for confirmation before saveData sends a RequestSetCafe from an AsyncTask. The delete
 * button sends a delete request the same way. The onclickCafe flag blocks a second submit until
 * the current one ends, and a success refreshes the view flipper and goes back.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.ServerAddress;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.UniqKey;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseSetCafe;

//
// 멘토 그룹 만들기	
//

public class view_comm_mento_make  extends ViewBase_comm {
	/**
	 * 0 selects create; every other value is treated as edit, because onInitView, setCafe and
	 * saveData only test for == 0.
	 */
	int setType = 0;	// 0=신규등록	1=수정
	/**
	 * The delete and edit-save paths read getCAFE_ID() from this without a null check, so it must
	 * be set by setData before either of them runs.
	 */
	ResponseCafeInfo responseCafeInfo = null; // 수정인 경우 변경할 그룹의 카페 정보 
	LinearLayout linearLayoutAgree = null;
	WebView webViewAgree = null;
	Button buttonAgree = null;
	Button buttonDAgree = null;
	EditText editTextMentoGroupname = null;
	EditText editTexMentotIntro = null;
	EditText editTextMoti = null;
	Button buttonSelectType = null;	
	Button buttonAgreeService = null;
	Button ButtonDelete = null;
	Button buttonRequest = null;
	Button buttonBoardCancel = null;
	/**
	 * onInitView overwrites this initial value: false for create and true for edit. setCafe
	 * refuses to submit while it is false.
	 */
	boolean agreeService = true;
	/**
	 * Re-entry guard set by the request button. It is cleared on each validation failure, on each
	 * confirm-dialog cancel, and when saveData's task finishes.
	 */
	boolean onclickCafe = false;
	/**
	 * Tag choices for the type picker. The picked text becomes the button label, saveData sends
	 * that label as CAFE_TAG, and items[0] is the default for a new group.
	 */
	final CharSequence items[] = {"웨딩관련","예단, 예물","혼수장만","신혼여행","신랑,신부"};
	
	//----------------------------------------------------------------------------------------------
	//  View 생성자 
	//----------------------------------------------------------------------------------------------
	public view_comm_mento_make(UCSActivity activity) {
		// viewType 0 is handed to ViewBase_comm; the layout is inflated with a null root, so it is
		// not attached here.
		super(activity);
		viewType = 0;
		this.view = LayoutInflater.from(activity).inflate(R.layout.view_comm_mento_make, null);
	}

	//----------------------------------------------------------------------------------------------
	//  넘어온 데이터를 저장 하는 함수 입니다.
	//----------------------------------------------------------------------------------------------
	public void setData(int setType , ResponseCafeInfo responseCafeInfo ) {
		// Only stores the values. Call this before onInitView, because onInitView reads setType
		// and responseCafeInfo to decide what the form shows.
		try { 
			this.setType = setType;
			this.responseCafeInfo = responseCafeInfo;
		} catch (Exception e) { }	    
	}
	
	//----------------------------------------------------------------------------------------------
    //  View 가 붙은 후 호출되는 이벤트 입니다.
    //----------------------------------------------------------------------------------------------
	public void onAddView() { 
		// The widget fields stay null until this runs, so onInitView, setCafe and hideKeyboard
		// depend on it having run first. If one lookup throws, the empty outer catch skips all the
		// wiring that follows.
		try {
			linearLayoutAgree = (LinearLayout)view.findViewById(R.id.linearLayoutAgree);
			webViewAgree = (WebView)view.findViewById(R.id.webViewAgree);
			buttonAgree = (Button)view.findViewById(R.id.buttonAgree);
			buttonDAgree = (Button)view.findViewById(R.id.buttonDAgree);
			editTextMentoGroupname = (EditText)view.findViewById(R.id.editTextMentoGroupname);
			editTexMentotIntro = (EditText)view.findViewById(R.id.editTexMentotIntro);
			editTextMoti = (EditText)view.findViewById(R.id.editTextMoti);
			buttonSelectType = (Button)view.findViewById(R.id.buttonSelectType);	
			buttonAgreeService = (Button)view.findViewById(R.id.buttonAgreeService);
			ButtonDelete = (Button)view.findViewById(R.id.ButtonDelete);	
			buttonRequest= (Button)view.findViewById(R.id.buttonRequest);	
			buttonBoardCancel = (Button)view.findViewById(R.id.buttonBoardCancel);
			// Cancel hides the agreement panel and leaves agreeService as it was.
			buttonBoardCancel.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	                try {
	                    linearLayoutAgree.setVisibility(LinearLayout.GONE);
	                } catch (Exception e) { }
	            }
		    });
			((LinearLayout)view.findViewById(R.id.linearLayoutDialogCaption)).setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	                try {
	                    linearLayoutAgree.setVisibility(LinearLayout.GONE);
	                } catch (Exception e) { }
	            }
		    });
			
			// Hides the keyboard before the list dialog opens. Picking index i writes items[i] to
			// the button; for example, index 2 shows the third entry.
			buttonSelectType.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	            	try {
	                   hideKeyboard();
	                   AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	                   builder.setTitle(R.string.app_name);
	                   builder.setItems(items, new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int item) {
	                           try {
	                        	   buttonSelectType.setText(items[item]);
	                           } catch (Exception e) { }
	                        }
	                   });
		               // Close only dismisses the dialog, so the button keeps its previous tag.
		               builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                    	dialog.dismiss();
		                    } 
		               });
		               builder.show();
	                } catch (Exception e) { }
	            }
		    });
			// Each tap reconfigures the same WebView and clears its history, form data and cache,
			// so the terms page loads fresh before the panel is shown.
			buttonAgreeService.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	            	try { 
	            		hideKeyboard();
	            		webViewAgree.getSettings().setJavaScriptEnabled(true);
	                	webViewAgree.getSettings().setSupportZoom(true);
	                	webViewAgree.getSettings().setBuiltInZoomControls(true);
	                	webViewAgree.setHorizontalScrollbarOverlay(true);
	                	webViewAgree.setVerticalScrollbarOverlay(true);
	                	webViewAgree.clearHistory();
	                	webViewAgree.clearFormData();
	                	webViewAgree.clearCache(true);
	                	// The page load starts before the client below is attached; the client
	                	// then handles the navigations that follow.
	                	webViewAgree.loadUrl(ServerAddress.of("http://203.0.113.10/cafe_notice/mento_reg.html"));
	                	webViewAgree.setWebViewClient(new WebViewClient() {
	                	    boolean showLoading = false;
	                	    @Override
	                		public boolean shouldOverrideUrlLoading(WebView view, String url) {
	                			view.loadUrl(url);
	                			return false;
	                		}
	                		public void onPageFinished(WebView view, String url) {
	                			
	                		}
	                		// showLoading becomes true on the first resource load and stays true
	                		// for the rest of this client's life.
	                		public void onLoadResource(WebView view, String url) {
	                			try {
	                        		if ( showLoading == false ) {
	                        			showLoading = true;
	                        			
	                        		}
	                        	} catch (Exception e) { }
	                		}
	                	});
	                	linearLayoutAgree.setVisibility(LinearLayout.VISIBLE);
	            	} catch (Exception e) { }
	            }
		    });
			// Agree sets the flag, shows the checked image and closes the panel. Disagree does the
			// reverse with the unchecked image.
			buttonAgree.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	            	try {
	                   agreeService = true;
	                   buttonAgreeService.setBackgroundResource(R.drawable.img_ckmca);
	                   linearLayoutAgree.setVisibility(LinearLayout.GONE);
	            	} catch (Exception e) { }
	            }
		    });
			buttonDAgree.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	            	try { 
	                   agreeService = false;
	                   buttonAgreeService.setBackgroundResource(R.drawable.img_unmca);
	                   linearLayoutAgree.setVisibility(LinearLayout.GONE);
	            	} catch(Exception e) { }
	            }
		    });
			// A second tap while a submit is in progress returns here. Because of this, setCafe
			// must reset onclickCafe on every early exit, or the button stops responding.
			buttonRequest.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	            	try {
	                   if ( onclickCafe ) return;
	                   onclickCafe = true;
	                   setCafe();
	            	} catch(Exception e) { }
	            }
		    });
			// Delete asks for confirmation first. Confirming builds a RequestCafe with the stored
			// credentials, the current group's CAFE_ID, setType 0 and page index 0.
			ButtonDelete.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {
	            	try {
	            		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
			            builder.setTitle(mainActivity.getString(R.string.app_name));
			            builder.setMessage("멘토 별을 삭제 하시겠습니까?");
		                builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                    	try {
			                    	final CafeManager cafeManager = new CafeManager();
			       					cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);	//타임 아웃 설정시간을 25초....
			       					final RequestCafe requestCafe = new RequestCafe();
			       					requestCafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
			       					requestCafe.setRequestorID(Myinfo.getMyId(mainActivity));
			       					                    		
			       					// onInitView shows the delete button only in edit mode, which
			       					// is where responseCafeInfo is expected to be set.
			       					requestCafe.setCAFE_ID(responseCafeInfo.getCAFE_ID());      //카페 ID
			       					requestCafe.setSetType(0);
			       					requestCafe.setPageIndex(0);                                           //페이지수  
			       					
			       	                // The network call runs off the main thread. A failure is
			       	                // saved in a field so that onPostExecute, on the main thread,
			       	                // can show the alert.
			       	                new AsyncTask<Void,Void,Response>(){
			       	                  Exception exception = null;
			       	                  @Override
			       	                  protected Response doInBackground(Void... params) {
			       	                    try {
			       	                      return cafeManager.DeleteCafe(requestCafe);
			       	                    } catch (Exception e) {
			       	                      exception = e;
			       	                      return null;
			       	                    }
			       	                  }
			       	                  @Override
			       	                  protected void onPostExecute(Response responsesDeleteCafe) {
			       	                   try {
			       	                    if ( exception != null ) {
			       	                    	UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
			       	                    	Log.e("",String.valueOf(exception.getMessage()));
			       	                    	return;
			       	                    }
			       	                
			       	                // Success needs a non-null response whose getResult() is true.
			       	                // The flipper is then refreshed with key "202", and closing
			       	                // the result dialog goes back a screen.
			       	                if ( responsesDeleteCafe != null && responsesDeleteCafe.getResult() ) {
			       	                	activity_comm.viewFlipperHelper.reflesh("202", null);
				       	            	
			       	                	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							            builder.setTitle(mainActivity.getString(R.string.app_name));
							            builder.setMessage("멘토 별을 삭제 했습니다.");
						                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						                    @Override
						                    public void onClick(DialogInterface dialog, int which) {
						                    	dialog.dismiss();
						                    	activity_comm.viewFlipperHelper.onClickBackButton();	
						                    }
						                });
						                builder.show();
			       	                } else {
				       	            	// Reached when the response is null or reports failure.
				       	            	// The user stays on this screen.
				       	            	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							            builder.setTitle(mainActivity.getString(R.string.app_name));
							            builder.setMessage("멘토 별 삭제에 실패 하였습니다.");
						                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						                    @Override
						                    public void onClick(DialogInterface dialog, int which) {
						                        dialog.dismiss();
						                    }
						                });
						                builder.show();
			       	                }
			       	                   } catch (Exception e) { }
			       	                  }
			       	                }.execute();
			       	                // The confirm dialog closes right after the task starts; it
			       	                // does not wait for the result.
			       	                dialog.dismiss();
		                    	} catch (Exception e) {
		                    		UCSActivitySelector.showActivity_Alert(mainActivity, e, null);	
		                	    	Log.e("",String.valueOf(e.getMessage()));
	                	    	}
		                    }
		                });
		                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                    	dialog.dismiss();
		                    }
		                });
		                builder.show();
	            	} catch (Exception e) { }
	            }
		    });
			
		} catch (Exception e) { }
	}

	//----------------------------------------------------------------------------------------------
    //  View 가 초기화 되는 이벤트 입니다.
    //----------------------------------------------------------------------------------------------
	public void onInitView(boolean isNew) {
		// Resets the submit guard and the agreement flag and hides the terms panel, then branches
		// on setType. Create clears the fields and sets defaults; edit pre-checks the agreement
		// and shows the delete button.
		try {
			onclickCafe = false;
			agreeService = false;
			linearLayoutAgree.setVisibility(LinearLayout.GONE);
			if ( setType == 0 ) {
				setCaption("맨토 별 개설하기");
				buttonAgreeService.setBackgroundResource(R.drawable.img_unmca);	
				editTextMentoGroupname.setText("");	
				editTextMentoGroupname.setEnabled(true);	
				editTexMentotIntro.setText("");	
				editTextMoti.setText("");	
				// Defaults the tag to the first choice, so setCafe's empty-tag check passes for
				// new groups.
				buttonSelectType.setText(items[0]);	
				// INVISIBLE keeps the button's layout space so the layout does not shift between
				// modes.
				ButtonDelete.setVisibility(View.INVISIBLE);
				buttonRequest.setBackgroundResource(R.drawable.selector_btn_mcsub);	
			} else {
				setCaption("맨토 별 정보 수정");
				agreeService = true;
				buttonAgreeService.setBackgroundResource(R.drawable.img_ckmca);	
				editTextMentoGroupname.setEnabled(true);	
				// With a null responseCafeInfo, the fields keep whatever text they had before.
				if ( responseCafeInfo != null ) {
					editTextMentoGroupname.setText(responseCafeInfo.getCAFE_NAME());	
					editTexMentotIntro.setText(responseCafeInfo.getCAFE_INTRO());	
					editTextMoti.setText(responseCafeInfo.getMENTOR_MOTIVE());	
					buttonSelectType.setText(responseCafeInfo.getCAFE_TAG());	
				}
				ButtonDelete.setVisibility(View.VISIBLE);
				buttonRequest.setBackgroundResource(R.drawable.selector_btn_cedit);	
			}
		} catch (Exception e) { }
	}

	//----------------------------------------------------------------------------------------------
	//  View 가 새로고침 되는 이벤트 입니다.
	//----------------------------------------------------------------------------------------------
	public void reflesh(String updateType , CommContentsData commContentsData ) {
		// Does nothing for this view; a refresh leaves the form as it is.
		try {
		} catch (Exception e) { }
	}
	
	/**
	 * Checks run in order: name, intro, tag, then agreement. The first failure shows its message,
	 * clears onclickCafe and returns. For example, an empty name with the terms unchecked shows
	 * only the name message. The motive field is not checked, and equals("") lets a
	 * whitespace-only entry through.
	 */
	private void setCafe() {
		try {
			final String CafeName = editTextMentoGroupname.getText().toString();
			final String CafeIntro = editTexMentotIntro.getText().toString();
			final String CafeTag = buttonSelectType.getText().toString();
			if ( CafeName.equals("") ) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	            builder.setTitle(mainActivity.getString(R.string.app_name));
	            builder.setMessage("멘토 그룹명을 입력 하여 주십시오");
                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.dismiss();
                    }
                });
                builder.show();
                onclickCafe = false;
				return;
			}
			if ( CafeIntro.equals("") ) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	            builder.setTitle(mainActivity.getString(R.string.app_name));
	            builder.setMessage("카페소개글을 입력 하여 주십시오"); 
                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.dismiss();
                    }
                });
                builder.show();
                onclickCafe = false;
				return;
			}
			if ( CafeTag.equals("") ) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	            builder.setTitle(mainActivity.getString(R.string.app_name));
	            builder.setMessage("카페 태그를 입력 하여 주십시오"); 
                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.dismiss();
                    }
                });
                builder.show();
                onclickCafe = false;
				return;
			}
		
		
			// Checked after the field checks, so the terms message appears only when all three
			// fields are filled.
			if ( agreeService == false ) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	            builder.setTitle(mainActivity.getString(R.string.app_name));
	            builder.setMessage("서비스 약관에 동으이 하여 주십시오."); 
                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.dismiss();
                    }
                });
                builder.show();
                onclickCafe = false;
				return;
			}
			
			// From this point saveData is responsible for resetting onclickCafe; the cancel
			// buttons reset it themselves because no save will run.
			if ( setType == 0 ) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	            builder.setTitle(mainActivity.getString(R.string.app_name));
	            builder.setMessage("맨토그룹 개설을 신청 하시겠습니까?"); 
	            builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
			           	dialog.dismiss();
		            	saveData();
	                }
		        });
	            builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                	dialog.dismiss();
	                	onclickCafe = false;
	                }
	            });
	            builder.show();	
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	            builder.setTitle(mainActivity.getString(R.string.app_name));
	            builder.setMessage("맨토그룹을 수정 하시겠습니까?"); 
	            builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                	dialog.dismiss();
            			saveData();
	                }
		        });
	            builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                	dialog.dismiss();
	                	onclickCafe = false;
	                }
	            });
	            builder.show();
			}
		} catch (Exception e) { }
	}
	
	/**
	 * onPreExecute shows the loading panel on the main thread. doInBackground builds and sends the
	 * request. onPostExecute reports the result, closes the panel in a finally block and resets
	 * onclickCafe.
	 */
	void saveData() {
		try {
		   new AsyncTask<Void,Void,Void>(){

		      ResponseSetCafe  responseSetCafe = null; 	//입력결과 
		      boolean boardCreateComplete = false;     
		      
		      Exception exception = null;
		      @Override
		       protected void onPreExecute() {//초기화 
		        super.onPreExecute();
		        ((activity_comm)mainActivity).showLoadingPanel();
		        
		       }

		        @Override
		        protected Void doInBackground(Void... params) {
		        	try {    
		        		exception = null;
		        		
						// Reads the form again at save time instead of reusing the strings that
						// setCafe validated.
						String CafeName = editTextMentoGroupname.getText().toString();
						String CafeIntro = editTexMentotIntro.getText().toString();
						String CafeTag = buttonSelectType.getText().toString();

		        		
		        		CafeManager cafeManager = new CafeManager();
		    			
		    			cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);	//타임 아웃 설정시간을 25초....
		    			
		    			RequestSetCafe requestSetCafe = new RequestSetCafe();
		    			requestSetCafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
		    			requestSetCafe.setRequestorID(Myinfo.getMyId(mainActivity));
		    			
		    			// Create gets a fresh id from UniqKey and setType 2; edit reuses the
		    			// existing CAFE_ID with setType 3. Both modes send CAFE_TYPE 2, JOINTYPE 1
		    			// and the user's nickname as owner.
		    			if ( setType == 0 ) {
		    				requestSetCafe.setCAFE_ID(UniqKey.getKey());
		    				requestSetCafe.setCAFE_INTRO(CafeIntro);
		    				requestSetCafe.setCAFE_JOINTYPE(1);
		    				requestSetCafe.setCAFE_TYPE(2);	// 0: 일반 1:비밀 2:멘토
		    				requestSetCafe.setSetType(2);	// 0: 입력 1: 삭제 2: 개설 3:수정 
		    				requestSetCafe.setCAFE_NAME(CafeName);
		    				requestSetCafe.setCAFE_OWNERNAME(Myinfo.getMyNickName(mainActivity));
		    				requestSetCafe.setCAFE_TAG(CafeTag);
		    			} else {
		    				requestSetCafe.setCAFE_ID(responseCafeInfo.getCAFE_ID());
		    				requestSetCafe.setCAFE_INTRO(CafeIntro);
		    				requestSetCafe.setCAFE_JOINTYPE(1);	
		    				requestSetCafe.setCAFE_TYPE(2);	// 0: 일반 1:비밀 2:멘토
		    				requestSetCafe.setSetType(3);		    //수정 
		    				requestSetCafe.setCAFE_NAME(CafeName);
		    				requestSetCafe.setCAFE_OWNERNAME(Myinfo.getMyNickName(mainActivity));
		    				requestSetCafe.setCAFE_TAG(CafeTag);
		    			}
		    			// These values are the same in both modes: zero counts, empty image and
		    			// part, and status 0. The motive comes from the form.
		    			requestSetCafe.setCONNECTION_COUNT(0);		//접속자수 
		    			requestSetCafe.setIMGFILE("");		    //이미지파일명 
		    			requestSetCafe.setMEMBER_COUNT(0);		  //총회원수
		    			requestSetCafe.setMENTOR_MOTIVE(editTextMoti.getText().toString());		    			  		
		    			requestSetCafe.setMENTOR_PART("");		    			  		
		    			requestSetCafe.setMENTOR_STATUS(0);		   //멘토상태 
		    			
		                // The response is kept in a field for onPostExecute; it stays null if the
		                // call throws.
		                responseSetCafe = cafeManager.setCafe(requestSetCafe);  
		                
		                
		            }catch(Exception e){
		                exception = e;
		                Log.e("ee",String.valueOf(e.getMessage()));
		            }
		           
		            return null;
		        }
		        
		        @Override
		        protected void onPostExecute(Void result) {
		            try{
		            	// The return inside try still runs the finally block, so the loading panel
		            	// closes on the error path too.
		            	if ( exception != null ) {
		            		
		            		UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);	
		                    onclickCafe = false;
		                    super.onPostExecute(result);
		            		return;
			            	
		            	}
		            	
		            	// Success refreshes the flipper with "201" for create or
		            	// "mento_modification" for edit. Closing the dialog goes back a screen.
		            	if ( responseSetCafe != null && responseSetCafe.getResult() ) {
			            	AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				            builder.setTitle(mainActivity.getString(R.string.app_name));
				            if ( setType == 0 ) {
				            	activity_comm.viewFlipperHelper.reflesh("201", null);
				            	builder.setMessage(editTextMentoGroupname.getText().toString() + " 멘토 별 개설을 신청 하였습니다.");
				            } else {
				            	activity_comm.viewFlipperHelper.reflesh("mento_modification", null);	//멘토 별 수정
				            	builder.setMessage(editTextMentoGroupname.getText().toString() + " 멘토 별이 수정 되었습니다.");
				            }
			                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
			                    @Override
			                    public void onClick(DialogInterface dialog, int which) {
			                    	dialog.dismiss();
			                    	activity_comm.viewFlipperHelper.onClickBackButton();	
			                    }
			                });
			                builder.show();
		            	} else {
		            		// Failure shows a message that depends on the mode and keeps the form
		            		// filled, so the user can retry once the guard is reset below.
		            		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				            builder.setTitle(mainActivity.getString(R.string.app_name));
				            if ( setType == 0 )
				            	builder.setMessage(" 멘토 별 개설 에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.");
				            else
				            	builder.setMessage(" 멘토 별 수정 에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.");
			                builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
			                    @Override
			                    public void onClick(DialogInterface dialog, int which) {
			                    	dialog.dismiss();
			                    }
			                });
			                builder.show();
		                   
		            	}
		            	
		            } catch( Exception e) {
		              
		            } finally {
		            	((activity_comm)mainActivity).closeLoadingPanel();
		            }
		            // Runs after the finally block on the success and failure paths; the exception
		            // path returned earlier after resetting the guard itself.
		            onclickCafe = false;
		               super.onPostExecute(result);
		            
		        }
		    }.execute();
		} catch (Exception e){}
	}
	//----------------------------------------------------------------------------------------------
	//  View 가 종료되는 이벤트 입니다.
	//----------------------------------------------------------------------------------------------	
	public void onCloseView() {
		 
	}
	
	//----------------------------------------------------------------------------------------------
	//  통화 또는 문자등으로 상태가 변환 되었을때 뷰에서 처리할 내용...
	//----------------------------------------------------------------------------------------------
	public void onReceivePhoneState(int phoneState , String phoneNumber) {
	}
	
	//----------------------------------------------------------------------------------------------
    //  액티비티 기능중 onActivityResult 기능과 비슷하게 구현된 함수 입니다.  
    //----------------------------------------------------------------------------------------------
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
		 
		 
         
	}
	
	/**
	 * Hides the soft keyboard for each of the three text fields using that field's window token,
	 * passing flag 0 each time.
	 */
	void hideKeyboard() {
		try {
			InputMethodManager mgr = (InputMethodManager) mainActivity.getSystemService(mainActivity.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(editTextMentoGroupname.getWindowToken(), 0);
			mgr.hideSoftInputFromWindow(editTexMentotIntro.getWindowToken(), 0);
			mgr.hideSoftInputFromWindow(editTextMoti.getWindowToken(), 0);
		} catch (Exception e) { }
		
	}
	
	//----------------------------------------------------------------------------------------------
    //  View 가 제거될 때 호출 됩니다.
    //----------------------------------------------------------------------------------------------
	public void onRemoveView() {
		 
				
	}
	
	/**
	 * Does nothing; page changes have no effect on this form.
	 */
	public void onChangeView(int pageIndex) {
		
	}
}
