/*
 * Runs the screen that creates or edits a cafe, with a title, intro, tag, join type, an optional
 * image and up to four board slots. setData picks the mode (0 create, 1 edit) and supplies the
 * existing cafe. onAddView must run before onInitView, because it looks up the widgets that
 * onInitView then resets and, in edit mode, fills from that cafe. Board slots are edited by
 * touching a slot, which calls openSetBoardInfoPanel; the panel's confirm button then writes into
 * boadItemN and hasBoardN. An image comes from the camera or album, is copied, cropped and stored
 * in newimgfile and imagFileName; the submit button uploads it if present, and setCafe and
 * saveData then validate, confirm and send the cafe followed by its board creates and deletes.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.connection.UCSFileUploader;
import com.welrozo.wedding.android.cropimage.activity_CropImage;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.ImageHelper;
import com.welrozo.wedding.android.utility.UniqKey;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteBoard;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe_Board;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.ResponseSetCafe;
import com.welrozo.wedding.android.webservice.cafe.cafeInfoBoadItem;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Vector;

public class view_comm_cafe_make extends ViewBase_comm {
	
	/**
	 * Read by onInitView for the caption and form data, by saveData to choose a new CAFE_ID or the
	 * existing one, and by the board delete confirmations, which set deleteBoardN only when this
	 * is 1.
	 */
	int setType = 0;//0:생성,1:변경
	/**
	 * Used only in edit mode, where onInitView fills the form from it, saveData takes CAFE_ID and
	 * the current IMGFILE from it, and the cafe delete request sends its CAFE_ID.
	 */
	ResponseCafeInfo responseCafeInfo = null;//수정시 카페 데이터
	

	/**
	 * Tapping this image opens the camera/album chooser; after cropping, onRecevieEvent shows the
	 * cropped bitmap here.
	 */
	ImageView imageViewCafeImg = null;
	
	EditText editTextTitle = null;
	
	EditText editTextIntro = null;
	
	EditText editTextTag = null;
	
	//게시판 1
	LinearLayout linearLayoutBoard1 = null;
	ImageView imageViewBoard1 = null;
	TextView textViewBoard1 = null;
	
	//게시판 2
	LinearLayout linearLayoutBoard2 = null;
	ImageView imageViewBoard2 = null;
	TextView textViewBoard2 = null;
	
	//게시판 3
	LinearLayout linearLayoutBoard3 = null;
	ImageView imageViewBoard3 = null;
	TextView textViewBoard3 = null;
	
	//게시판 4
	LinearLayout linearLayoutBoard4 = null;
	ImageView imageViewBoard4 = null;
	TextView textViewBoard4 = null;
	
	/**
	 * Shown only in edit mode; onInitView makes it INVISIBLE when creating, so the layout keeps
	 * its space.
	 */
	Button ButtonDelete = null;
	Button ButtonMakeUpdate = null;
	
	/**
	 * ButtonFree and ButtonAgree act as a two-way toggle backed by joinFee, with their backgrounds
	 * swapped so that the selected one looks checked.
	 */
	Button ButtonFree = null;
	Button ButtonAgree = null;
	
	//게시판선택 레이어 1
	LinearLayout linearLayoutsetBoart = null;
	//게시판선택 레이어 2
	EditText editTextBoardName = null;
	RadioButton radioBoardFree = null;
	RadioButton radioBoardMember = null;
	
	Button buttonSetBoartInfo = null;
	Button buttonBoardCancel = null;
	
	/**
	 * Combined with the radio buttons to form a board's type string: free unchecked "0", member
	 * unchecked "1", free checked "2", member checked "3".
	 */
	CheckBox checkBoxSecret = null;
	
	/**
	 * Set by openSetBoardInfoPanel and read by the panel's confirm button to pick which slot
	 * receives the entered name and type. Only values 1 to 4 match a slot; any other value just
	 * closes the panel.
	 */
	int currentBoardIndex = 1;//현재 선례한 게시판 인덱스 1,2,3,4 
	/**
	 * Marks a slot as in use. It decides whether touching the slot shows the edit/delete menu or
	 * opens the panel directly, which icon is shown, whether saveData sends the board, and
	 * setCafe's at-least-one-board check.
	 */
	boolean hasBoard1 = false;
	boolean hasBoard2 = false;
	boolean hasBoard3 = false;
	boolean hasBoard4 = false;
	//수정시 삭제한 게시판 기록
	boolean deleteBoard1 = false;
	/**
	 * Like deleteBoard1, each of these is set only in edit mode when its slot is deleted, and
	 * cleared when the slot is saved again; saveData then sends a delete for that slot's BOARD_ID.
	 */
	boolean deleteBoard2 = false;
	boolean deleteBoard3 = false;
	boolean deleteBoard4 = false;
	
	int boardType1 = 0;
	int boardType2 = 0;
	int boardType3 = 0;
	int boardType4 = 0;
	
	/**
	 * Holds the board data for each slot. onInitView replaces them with fresh items carrying new
	 * BOARD_IDs, then, in edit mode, with the server's items at matching BOARD_INDEX values.
	 * BOARD_TYPE is kept as a string from "0" to "3".
	 */
	cafeInfoBoadItem boadItem1 = null; 
	cafeInfoBoadItem boadItem2 = null;
	cafeInfoBoadItem boadItem3 = null;
	cafeInfoBoadItem boadItem4 = null;
	
	/**
	 * saveData sends CAFE_JOINTYPE 0 when this is true and 1 when false; in edit mode onInitView
	 * sets it to true only when the cafe's CAFE_JOINTYPE is 0.
	 */
	boolean joinFee = true;//true:ButtonFree 선택 , false:ButtonAgree 선택
	/**
	 * Guards ButtonMakeUpdate against a second submit while one is in progress. It is set on the
	 * first tap and cleared on each validation failure, on upload failure, after saveData shows
	 * its result, when the confirmation is closed, and in onInitView.
	 */
	boolean onclickCafe = false;
	/**
	 * The menu positions matter: openSetBoardInfoPanel treats item 0 as opening the panel for
	 * editing and item 1 as asking to delete the board.
	 */
	final CharSequence[] modifyItems = { "수정하기", "삭제하기" };
	
	
	/**
	 * Only inflates the layout; the widget fields stay null until onAddView looks them up.
	 */
	@SuppressWarnings("deprecation")
	public view_comm_cafe_make(UCSActivity activity) {
		super(activity);
		viewType = 0;
		view = LayoutInflater.from(activity).inflate(R.layout.view_comm_cafe_make, null);
		
	}
	
	//type은 0:생성 , 1:수정 
	public void setData(int type,ResponseCafeInfo data){
		try{
			setType = type;
			responseCafeInfo = data;
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Looks up every widget and attaches all listeners. Everything is inside one try whose catch
	 * is empty, so an exception part-way through skips the wiring after it without any message.
	 */
	@Override
	public void onAddView() {

		try {
			imageViewCafeImg = (ImageView)view.findViewById(R.id.imageViewCafeImg);
			editTextTitle = (EditText)view.findViewById(R.id.editTextTitle);
			editTextIntro = (EditText)view.findViewById(R.id.editTextIntro);
			editTextTag = (EditText)view.findViewById(R.id.editTextTag);
			
			linearLayoutBoard1 = (LinearLayout)view.findViewById(R.id.linearLayoutBoard1);
			imageViewBoard1 = (ImageView)view.findViewById(R.id.imageViewBoard1);
			textViewBoard1 = (TextView)view.findViewById(R.id.textViewBoard1);
			//게시판 2
			linearLayoutBoard2 = (LinearLayout)view.findViewById(R.id.linearLayoutBoard2);
			imageViewBoard2 = (ImageView)view.findViewById(R.id.imageViewBoard2);
			textViewBoard2 = (TextView)view.findViewById(R.id.textViewBoard2);
			//게시판 3
			linearLayoutBoard3 = (LinearLayout)view.findViewById(R.id.linearLayoutBoard3);
			imageViewBoard3 = (ImageView)view.findViewById(R.id.imageViewBoard3);
			textViewBoard3 = (TextView)view.findViewById(R.id.textViewBoard3);
			//게시판 4
			linearLayoutBoard4 = (LinearLayout)view.findViewById(R.id.linearLayoutBoard4);
			imageViewBoard4 = (ImageView)view.findViewById(R.id.imageViewBoard4);
			textViewBoard4 = (TextView)view.findViewById(R.id.textViewBoard4);
			
			ButtonDelete = (Button)view.findViewById(R.id.ButtonDelete);
			ButtonMakeUpdate = (Button)view.findViewById(R.id.ButtonMakeUpdate);
			
			//무료
			ButtonFree = (Button)view.findViewById(R.id.ButtonFree);
			ButtonAgree = (Button)view.findViewById(R.id.ButtonAgree);
			
			//게시판선택 레이어 1
			linearLayoutsetBoart = (LinearLayout)view.findViewById(R.id.linearLayoutsetBoart);
			//게시판선택 레이어 2
			editTextBoardName = (EditText)view.findViewById(R.id.editTextBoardName);
			radioBoardFree = (RadioButton)view.findViewById(R.id.radioBoardFree);
			radioBoardMember = (RadioButton)view.findViewById(R.id.radioBoardMember);
			
			buttonSetBoartInfo = (Button)view.findViewById(R.id.buttonSetBoartInfo);
			buttonBoardCancel = (Button)view.findViewById(R.id.buttonBoardCancel);
			
			checkBoxSecret = (CheckBox)view.findViewById(R.id.checkBoxSecret);
			// Returning true consumes every event, so the slot reacts only through this listener.
			// ACTION_DOWN shows the pressed add or edit icon depending on hasBoard1, and UP,
			// CANCEL or OUTSIDE restores the icon and then opens the panel for slot 1.
			linearLayoutBoard1.setOnTouchListener(new View.OnTouchListener(){
				
				@Override 
				public boolean onTouch(View v, MotionEvent event) {
					final int action = event.getAction();
		            switch (action){            
		                case MotionEvent.ACTION_DOWN:
		                	if(!hasBoard1){
		                		textViewBoard1.setTextColor(Color.rgb(73, 71, 72)); 
		                		imageViewBoard1.setImageResource(R.drawable.icn_badd_dw);
		                	}else{
		                		textViewBoard1.setTextColor(Color.rgb(73, 71, 72)); 
		                		imageViewBoard1.setImageResource(R.drawable.icn_bedit_dw);
		                	}
	                        break;
		                case MotionEvent.ACTION_UP: 
		                case MotionEvent.ACTION_CANCEL: 
		                case MotionEvent.ACTION_OUTSIDE:
		                	if(!hasBoard1){
		                		textViewBoard1.setTextColor(Color.rgb(130, 129, 127));
		                		imageViewBoard1.setImageResource(R.drawable.icn_badd);
		                	}else{
		                		textViewBoard1.setTextColor(Color.rgb(73, 71, 72));
		                		imageViewBoard1.setImageResource(R.drawable.icn_bedit);
		                	}
		                	openSetBoardInfoPanel(1);
		                break;
		            }
		            return true;
				}
			});
			
			// Same touch handling as slot 1, applied to slot 2 with hasBoard2.
			linearLayoutBoard2.setOnTouchListener(new View.OnTouchListener(){
				
				@Override 
				public boolean onTouch(View v, MotionEvent event) {
					final int action = event.getAction();
		            switch (action){            
		                case MotionEvent.ACTION_DOWN:
		                	if(!hasBoard2){
		                		textViewBoard2.setTextColor(Color.rgb(73, 71, 72)); 
		                		imageViewBoard2.setImageResource(R.drawable.icn_badd_dw);
		                	}else{
		                		textViewBoard2.setTextColor(Color.rgb(73, 71, 72)); 
		                		imageViewBoard2.setImageResource(R.drawable.icn_bedit_dw);
		                	}
	                        break;
		                case MotionEvent.ACTION_UP: 
		                case MotionEvent.ACTION_CANCEL: 
		                case MotionEvent.ACTION_OUTSIDE:
		                	if(!hasBoard2){
		                		textViewBoard2.setTextColor(Color.rgb(130, 129, 127));
		                		imageViewBoard2.setImageResource(R.drawable.icn_badd);
		                	}else{
		                		textViewBoard2.setTextColor(Color.rgb(73, 71, 72));
		                		imageViewBoard2.setImageResource(R.drawable.icn_bedit);
		                	}
		                	openSetBoardInfoPanel(2);
		                break;
		            }
		            return true;
				}
			});
			
			// Same touch handling as slot 1 for slot 3, except that the pressed text colour of an
			// already-used slot is the grey shade.
			linearLayoutBoard3.setOnTouchListener(new View.OnTouchListener(){
				
				@Override 
				public boolean onTouch(View v, MotionEvent event) {
					final int action = event.getAction();
		            switch (action){            
		                case MotionEvent.ACTION_DOWN:
	                		if(!hasBoard3){
		                		textViewBoard3.setTextColor(Color.rgb(73, 71, 72)); 
		                		imageViewBoard3.setImageResource(R.drawable.icn_badd_dw);
		                	}else{
		                		textViewBoard3.setTextColor(Color.rgb(130, 129, 127)); 
		                		imageViewBoard3.setImageResource(R.drawable.icn_bedit_dw);
		                	}
	                        break;
		                case MotionEvent.ACTION_UP: 
		                case MotionEvent.ACTION_CANCEL: 
		                case MotionEvent.ACTION_OUTSIDE:
		                	if(!hasBoard3){
		                		textViewBoard3.setTextColor(Color.rgb(130, 129, 127));
		                		imageViewBoard3.setImageResource(R.drawable.icn_badd);
		                	}else{
		                		textViewBoard3.setTextColor(Color.rgb(73, 71, 72));
		                		imageViewBoard3.setImageResource(R.drawable.icn_bedit);
		                	}
		                	openSetBoardInfoPanel(3);
		                break;
		            }
		            return true;
				}
			});
			
			// Same touch handling as slot 3, applied to slot 4 with hasBoard4.
			linearLayoutBoard4.setOnTouchListener(new View.OnTouchListener(){
				
				@Override 
				public boolean onTouch(View v, MotionEvent event) {
					final int action = event.getAction();
		            switch (action){            
		                case MotionEvent.ACTION_DOWN:
		                	if(!hasBoard4){
		                		textViewBoard4.setTextColor(Color.rgb(73, 71, 72)); 
		                		imageViewBoard4.setImageResource(R.drawable.icn_badd_dw);
		                	}else{
		                		textViewBoard4.setTextColor(Color.rgb(130, 129, 127)); 
		                		imageViewBoard4.setImageResource(R.drawable.icn_bedit_dw);
		                	}
	                        break;
		                case MotionEvent.ACTION_UP: 
		                case MotionEvent.ACTION_CANCEL: 
		                case MotionEvent.ACTION_OUTSIDE:
		                	if(!hasBoard4){
		                		textViewBoard4.setTextColor(Color.rgb(130, 129, 127));
		                		imageViewBoard4.setImageResource(R.drawable.icn_badd);
		                	}else{
		                		textViewBoard4.setTextColor(Color.rgb(73, 71, 72));
		                		imageViewBoard4.setImageResource(R.drawable.icn_bedit);
		                	}
		                	openSetBoardInfoPanel(4);
		                break;
		            }
		            return true;
				}
			});
			
			// Closing the panel leaves boadItemN untouched, so anything typed is dropped;
			// openSetBoardInfoPanel refills the fields the next time it opens.
			buttonBoardCancel.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{
						linearLayoutsetBoart.setVisibility(View.GONE);
					}catch(Exception e){
						
					}
				}
				
			});
			
			// Tapping the panel's caption strip closes the panel in the same way as the cancel
			// button.
			LinearLayout linearLayoutDialogCaption = (LinearLayout)view.findViewById(R.id.linearLayoutDialogCaption);
			linearLayoutDialogCaption.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{
						linearLayoutsetBoart.setVisibility(View.GONE);
					}catch(Exception e){
					}
				}
			 
			});
			
			// Saves the panel's name and type into the slot chosen by currentBoardIndex, marks the
			// slot used, updates its label and icon, then closes the panel.
			buttonSetBoartInfo.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{ 
						String boardTitle =  editTextBoardName.getText().toString();
						// An empty name only shows an alert and returns, so the panel stays open
						// with its values as they were.
						if(boardTitle.length()<1){
							
							
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(mainActivity.getString(R.string.app_name));
							builder.setMessage("게시판 이름을 입력 하여 주십시오.");
							builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
							return;
						}
						
						if(currentBoardIndex==1){
							//update  
							hasBoard1 = true;
							// A new ID is generated only when the stored one is blank, so the key
							// preset in onInitView or the server's ID is kept, and saveData and a
							// later delete both address the same board.
							if(boadItem1.getBOARD_ID().equals("")){
								boadItem1.setBOARD_ID(UniqKey.getKey());
							}
							boadItem1.setBOARD_INDEX(1);
							boadItem1.setBOARD_NAME(boardTitle);
							
							
								// Example: with the member radio selected and checkBoxSecret
								// checked, the type becomes "3"; with the free radio selected and
								// the box unchecked, it becomes "0".
								if(radioBoardFree.isChecked()){
									if(checkBoxSecret.isChecked()){
										boadItem1.setBOARD_TYPE("2");//비공개무료
									}else{
										boadItem1.setBOARD_TYPE("0");//공개무료
									}
								}else{
									if(checkBoxSecret.isChecked()){
										boadItem1.setBOARD_TYPE("3");//비공개회원
									}else{
										boadItem1.setBOARD_TYPE("1");//공개회원
									}
								}
							
							
							textViewBoard1.setText(boardTitle);
							textViewBoard1.setTextColor(Color.rgb(73, 71, 72)); 
	        				imageViewBoard1.setImageResource(R.drawable.icn_bedit);
	        				
	        				// Saving a slot again after deleting it in this session clears its
	        				// delete flag, so saveData sends it as a set and no delete request is
	        				// made for it.
	        				deleteBoard1 = false;
						}else if(currentBoardIndex==2){
							//update  
							hasBoard2 = true;
							if(boadItem2.getBOARD_ID().equals("")){
								boadItem2.setBOARD_ID(UniqKey.getKey());
							}
							boadItem2.setBOARD_INDEX(2);
							boadItem2.setBOARD_NAME(boardTitle);
							
							if(radioBoardFree.isChecked()){
								if(checkBoxSecret.isChecked()){
									boadItem2.setBOARD_TYPE("2");//비공개무료
								}else{
									boadItem2.setBOARD_TYPE("0");//공개무료
								}
							}else{
								if(checkBoxSecret.isChecked()){
									boadItem2.setBOARD_TYPE("3");//비공개회원
								}else{
									boadItem2.setBOARD_TYPE("1");//공개회원
								}
							}
							
							textViewBoard2.setText(boardTitle);
							textViewBoard2.setTextColor(Color.rgb(73, 71, 72)); 
	        				imageViewBoard2.setImageResource(R.drawable.icn_bedit);
	        				deleteBoard2 = false;
						}else if(currentBoardIndex==3){
							//update  
							hasBoard3 = true;
							
							if(boadItem3.getBOARD_ID().equals("")){
								boadItem3.setBOARD_ID(UniqKey.getKey());
							}
							boadItem3.setBOARD_INDEX(3);
							boadItem3.setBOARD_NAME(boardTitle);
							
							if(radioBoardFree.isChecked()){
								if(checkBoxSecret.isChecked()){
									boadItem3.setBOARD_TYPE("2");//비공개무료
								}else{
									boadItem3.setBOARD_TYPE("0");//공개무료
								}
							}else{
								if(checkBoxSecret.isChecked()){
									boadItem3.setBOARD_TYPE("3");//비공개회원
								}else{
									boadItem3.setBOARD_TYPE("1");//공개회원
								}
							}
							
							textViewBoard3.setText(boardTitle);
							textViewBoard3.setTextColor(Color.rgb(73, 71, 72)); 
	        				imageViewBoard3.setImageResource(R.drawable.icn_bedit);
	        				deleteBoard3 = false;
						}else if(currentBoardIndex==4){
							//update  
							hasBoard4 = true;
							
							if(boadItem4.getBOARD_ID().equals("")){
								boadItem4.setBOARD_ID(UniqKey.getKey());
							}
							boadItem4.setBOARD_INDEX(4);
							boadItem4.setBOARD_NAME(boardTitle);
							
							if(radioBoardFree.isChecked()){
								if(checkBoxSecret.isChecked()){
									boadItem4.setBOARD_TYPE("2");//비공개무료
								}else{
									boadItem4.setBOARD_TYPE("0");//공개무료
								}
							}else{
								if(checkBoxSecret.isChecked()){
									boadItem4.setBOARD_TYPE("3");//비공개회원
								}else{
									boadItem4.setBOARD_TYPE("1");//공개회원
								}
							}
							
							textViewBoard4.setText(boardTitle);
							textViewBoard4.setTextColor(Color.rgb(73, 71, 72)); 
	        				imageViewBoard4.setImageResource(R.drawable.icn_bedit);
	        				deleteBoard4 = false;
						}
						
						// The keyboard is hidden with editTextBoardName's window token, which is
						// the field that held focus in the panel.
						linearLayoutsetBoart.setVisibility(View.GONE);
						InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE); 
						imm.hideSoftInputFromWindow(editTextBoardName.getWindowToken(),0);
					}catch(Exception e){
						
					}
					
				}
				
			});
			
			
			// Selecting ButtonFree sets joinFee to true, which saveData sends as CAFE_JOINTYPE 0.
			ButtonFree.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{
						joinFee = true;
						ButtonFree.setBackgroundResource(R.drawable.btn_chfc);
						ButtonAgree.setBackgroundResource(R.drawable.btn_unac);
					}catch(Exception e){
						
					}
				}
				
			});
			
			// Selecting ButtonAgree sets joinFee to false, which saveData sends as CAFE_JOINTYPE
			// 1.
			ButtonAgree.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{
						joinFee = false;
						ButtonFree.setBackgroundResource(R.drawable.btn_unfc);
						ButtonAgree.setBackgroundResource(R.drawable.btn_chac);
					}catch(Exception e){
						
					}
				}
				
			});
			
			// The chooser list positions line up with PICK_FROM_CAMERA (0) and PICK_FROM_ALBUM
			// (1), so the tapped index is compared directly with those constants.
			imageViewCafeImg.setOnClickListener(new View.OnClickListener(){

				//사진촬영 , 앨범선택 
				final CharSequence[] items = { "사진촬영", "앨범선택" };
				
				
				@Override
				public void onClick(View v) {
					try{
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(R.string.app_name); 
						builder.setItems(items, new DialogInterface.OnClickListener() { 
						@Override
							public void onClick(DialogInterface dialog, int item) { 
								if(item == PICK_FROM_CAMERA)
									doTakePhotoAction(); 
								else if(item == PICK_FROM_ALBUM)
									doTakeAlbumAction(); 
								} 
						});
					
					builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.show();
					}catch(Exception e){
						
					}
				}
				
			});
			
			// Runs the submit chain: upload the new image if there is one, then setCafe validates
			// and confirms, and saveData sends the cafe.
			ButtonMakeUpdate.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{
						// A second tap while onclickCafe is set is ignored, which prevents a
						// second upload or save from starting.
						if(onclickCafe){
							return;
						}
						
						onclickCafe = true;
						//새 이미지가 있으면 먼저 업로드한다
						
						if(imagFileName.equals("")){
							// imagFileName is empty when no image has been cropped since
							// onInitView, so no upload is needed.
							setCafe();
						}else{
							
							// The upload runs in the background and onPostExecute continues on the
							// UI thread. setCafe is called only when the upload succeeded;
							// otherwise onclickCafe is cleared once the failure alert is closed or
							// cancelled.
							new AsyncTask<Void, Void, Void>() {
								boolean fileUploadResult = false; 			
								
								@Override
								protected void onPreExecute() {
									super.onPreExecute();
									
								}

								@Override
								protected Void doInBackground(Void... none) {
									UCSFileUploader ucsFileUploader = new UCSFileUploader();
									// Uploads the cropped file under the name chosen when the crop
									// returned, passing the same "2" argument that onInitView
									// gives UCSFileDownloader.getFileURL for cafe images.
									fileUploadResult = ucsFileUploader.uploadFile(mainActivity,"2",newimgfile.getAbsolutePath(), imagFileName);
							
									return null;
								}

								@Override
								protected void onPostExecute(Void none) {
									try{
										if(!fileUploadResult){
											AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
											builder.setTitle(mainActivity.getString(R.string.app_name));
											builder.setMessage("파일업로드에 실패 하였습니다.");
											builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
												
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													onclickCafe = false;
												}
											});
											builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
												@Override
												public void onCancel(DialogInterface dialog) {
													onclickCafe = false;
												}
											});
											builder.show();
										}else{
											setCafe();
										}
									}catch(Exception e){
										onclickCafe = false;
									}
									super.onPostExecute(none);
								}
							}.execute();
						}
						
					}catch(Exception e){
						
					}
				}
				
			});
			
			
			// Deletes the whole cafe after confirmation, using responseCafeInfo's CAFE_ID;
			// onInitView shows this button only in edit mode.
			ButtonDelete.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					try{
						AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
						builder.setTitle(mainActivity.getString(R.string.app_name));
						builder.setMessage("카페를 삭제 하시겠습니까?");
						builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								new AsyncTask<Void, Void, Response>() {
									Exception exception = null;

									@Override
									protected Response doInBackground(Void... none) {
								// Any exception is stored and null is returned, so onPostExecute
								// can rethrow it on the UI thread and report it through
								// showActivity_Alert.
								try{
									CafeManager manager = new CafeManager();
									manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
									RequestCafe cafe = new RequestCafe();
									cafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
									cafe.setRequestorID(Myinfo.getMyId(mainActivity));
									cafe.setCAFE_ID(responseCafeInfo.getCAFE_ID());
									cafe.setSetType(0);
									cafe.setPageIndex(0);
									
									return manager.DeleteCafe(cafe);
								}catch(Exception e){
									exception = e;
									return null;
								}
									}

									@Override
									protected void onPostExecute(Response response) {
								try{
									if(exception != null){
										throw exception;
									}
									// A null response or a false result falls through to the
									// failure alert. On success the "102" refresh is sent first,
									// and closing the alert navigates back.
									if(response!=null && response.getResult()){
										activity_comm.viewFlipperHelper.reflesh("102",null);
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage("카페를 삭제 했습니다.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
												activity_comm.viewFlipperHelper.onClickBackButton();											}
										});
										builder.show();
									}else{
	
										AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
										builder.setTitle(mainActivity.getString(R.string.app_name));
										builder.setMessage("카페삭제에 실패 하였습니다.");
										builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.show();
									}
								}catch(Exception e){
									UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
									Log.e("",String.valueOf(e.getMessage()));
								}
									}
								}.execute();
							}
						});
						builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
					}catch(Exception e){
						
					}
				}
				
			});
			
		} catch (Exception e) {
			
		}
		
	}

	/**
	 * Resets every slot, flag and image field on each call, then fills the form for create or edit
	 * mode. In edit mode, slots that have no server board keep the fresh items made here.
	 */
	@Override
	public void onInitView(boolean isReloadData) {
		try{
			if(setType == 0){
				setCaption("카페개설하기");
			}else{
				setCaption("카페수정하기");
			}

			setParentLayout();
			// Clearing the guard here lets a re-shown screen accept a submit even if a previous
			// run left it set.
			onclickCafe = false;
			linearLayoutsetBoart.setVisibility(View.GONE);
			// Each slot gets a new item with a key generated in advance, so a board added now
			// already has its BOARD_ID when the panel saves it.
			boadItem1 = new cafeInfoBoadItem();
			boadItem2 = new cafeInfoBoadItem();
			boadItem3 = new cafeInfoBoadItem();
			boadItem4 = new cafeInfoBoadItem();
			
			//게시판 ID는 미리 만들어 둔다
			boadItem1.setBOARD_ID(UniqKey.getKey());
			boadItem2.setBOARD_ID(UniqKey.getKey());
			boadItem3.setBOARD_ID(UniqKey.getKey());
			boadItem4.setBOARD_ID(UniqKey.getKey());
			
			
			hasBoard1 = false;
			hasBoard2 = false;
			hasBoard3 = false;
			hasBoard4 = false;
			
			boardType1 = 0;
			boardType2 = 0;
			boardType3 = 0;
			boardType4 = 0;
			

			deleteBoard1 = false;
			deleteBoard2 = false;
			deleteBoard3 = false;
			deleteBoard4 = false;
			
			
			// The value is overwritten below: it becomes true when creating, and follows
			// CAFE_JOINTYPE when a cafe is supplied in edit mode.
			joinFee = false;
			
			// An empty imagFileName tells the submit button to skip the upload, and tells saveData
			// to keep the existing IMGFILE in edit mode.
			imageViewCafeImg.setImageBitmap(null);
			mImageCaptureUri = null;
			newimgfile = null;
			imagFileName = "";
			
			textViewBoard1.setText("게시판을 사용하려면 ToUCH"); 
			textViewBoard2.setText("게시판을 사용하려면 ToUCH");
			textViewBoard3.setText("게시판을 사용하려면 ToUCH");
			textViewBoard4.setText("게시판을 사용하려면 ToUCH");
			
			textViewBoard1.setTextColor(Color.rgb(130, 129, 127));
			textViewBoard2.setTextColor(Color.rgb(130, 129, 127));
			textViewBoard3.setTextColor(Color.rgb(130, 129, 127));
			textViewBoard4.setTextColor(Color.rgb(130, 129, 127));
			
			imageViewBoard1.setImageResource(R.drawable.icn_badd);
			imageViewBoard2.setImageResource(R.drawable.icn_badd);
			imageViewBoard3.setImageResource(R.drawable.icn_badd);
			imageViewBoard4.setImageResource(R.drawable.icn_badd);
			
			
			//여기서 데이터를 셋팅한다  
			if(setType == 0){
				//생성시 
				joinFee=true;
				// In create mode every text field starts empty and the free join type is
				// preselected.
				editTextTitle.setText(""); 
				editTextTitle.setEnabled(true);
				
				editTextIntro.setText("");
				editTextTag.setText("");
				
				ButtonFree.setBackgroundResource(R.drawable.btn_chfc);
				ButtonAgree.setBackgroundResource(R.drawable.btn_unac);
				
				ButtonDelete.setVisibility(View.INVISIBLE);
				ButtonMakeUpdate.setBackgroundResource(R.drawable.selector_btn_cadd);
				
			}else{
				editTextTitle.setEnabled(true);
				
				// Loads the current cafe image through the activity's image loader, using the same
				// "2" argument as the uploader.
				mainActivity.getImageLoader().displayImage(
						UCSFileDownloader.getFileURL(mainActivity,"2",responseCafeInfo.getIMGFILE()),
						imageViewCafeImg,mainActivity.getImageOptions());
				
				
				if(responseCafeInfo!=null){
					editTextTitle.setText(responseCafeInfo.getCAFE_NAME());
					editTextIntro.setText(responseCafeInfo.getCAFE_INTRO());
					editTextTag.setText(responseCafeInfo.getCAFE_TAG());
					
					// Only CAFE_JOINTYPE 0 selects the free button; any other value selects the
					// agree button.
					if(responseCafeInfo.getCAFE_JOINTYPE() == 0){
						joinFee=true;
						ButtonFree.setBackgroundResource(R.drawable.btn_chfc);
						ButtonAgree.setBackgroundResource(R.drawable.btn_unac);
					}else{
						joinFee=false;
						ButtonFree.setBackgroundResource(R.drawable.btn_unfc);
						ButtonAgree.setBackgroundResource(R.drawable.btn_chac);
					}
					
					//게시판 정보 입력
					Vector<cafeInfoBoadItem> boards = responseCafeInfo.getItems().getcafeInfoBoadItem();
					for(int i=0;i<boards.size();i++){
						cafeInfoBoadItem boadItem = boards.get(i);
						
						if(boadItem.getBOARD_INDEX() == 1){
							
							hasBoard1 = true;
							boadItem1 = boadItem;
							textViewBoard1.setText(boadItem1.getBOARD_NAME());
							textViewBoard1.setTextColor(Color.rgb(73, 71, 72)); 
    				        imageViewBoard1.setImageResource(R.drawable.icn_bedit);
						}else if(boadItem.getBOARD_INDEX() == 2){
							
							hasBoard2 = true;
							boadItem2 = boadItem;
							textViewBoard2.setText(boadItem2.getBOARD_NAME());
							textViewBoard2.setTextColor(Color.rgb(73, 71, 72)); 
    				        imageViewBoard2.setImageResource(R.drawable.icn_bedit);
						}else if(boadItem.getBOARD_INDEX() == 3){
							hasBoard3 = true;
							boadItem3 = boadItem;
							textViewBoard3.setText(boadItem3.getBOARD_NAME());
							textViewBoard3.setTextColor(Color.rgb(73, 71, 72)); 
    				        imageViewBoard3.setImageResource(R.drawable.icn_bedit);
						}else if(boadItem.getBOARD_INDEX() == 4){
							hasBoard4 = true;
							boadItem4 = boadItem;
							textViewBoard4.setText(boadItem4.getBOARD_NAME());
							textViewBoard4.setTextColor(Color.rgb(73, 71, 72)); 
    				        imageViewBoard4.setImageResource(R.drawable.icn_bedit);
						}
					}
				}
				
				// Edit mode shows the delete button and switches the submit button to its edit
				// artwork.
				ButtonDelete.setVisibility(View.VISIBLE);
				ButtonMakeUpdate.setBackgroundResource(R.drawable.selector_btn_cedit);
				
			}
			
		}catch(Exception e){
		}
	}

	@Override
	public void onCloseView() {
		
	}

	@Override
	public void onRemoveView() {
		
	}

	@Override
	public void onChangeView(int selected) {
		
	}
	
	@Override
	public void reflesh(String updateType,CommContentsData data){
		try{
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Casts mainActivity to activity_comm to reach its top bar, hiding the keyboard button and
	 * restoring the default menu; if the cast or lookup throws, the catch ignores it.
	 */
	void setParentLayout(){
		try{
			//키보드 버튼을 보이지 않게한다.
			activity_comm.TopbarMenuHoler holder = ((activity_comm)mainActivity).getTopbarMenuHoler();
			holder.getButtonKeyboard().setVisibility(View.GONE);   
			holder.restoreDefaultMenu();
		}catch(Exception e){
		}
	}
	
	
	//선택 게시판의 정보을 변경할수 있게 보여줌.
	public void openSetBoardInfoPanel(int boardIndex) {
		try {
			currentBoardIndex = boardIndex;
			if (boardIndex == 1) {

				String board_name = boadItem1.getBOARD_NAME();
				String boardtype = boadItem1.getBOARD_TYPE();

				if (hasBoard1) {
					
					
					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
					builder.setTitle(R.string.app_name);
					builder.setItems(modifyItems,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int item){
							if (item == 0) {

								String boardName = boadItem1.getBOARD_NAME();
								String boardType = boadItem1.getBOARD_TYPE();

								if (boardName ==null) {
									editTextBoardName.setText("");
								} else {
									editTextBoardName.setText(boardName);
								}

								// Maps the stored type back to the controls: null or empty gives
								// free and unchecked, and "3" gives member and checked. Any other
								// string leaves the radio and checkbox as they were last set.
								if (boardType == null || boardType.equals("")) {
									radioBoardFree.setChecked(true);
									checkBoxSecret.setChecked(false);
								} else {

									if (boardType.equals("0")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("1")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("2")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(true);
									} else if (boardType.equals("3")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(true);
									}
								}

								linearLayoutsetBoart.setVisibility(View.VISIBLE);
							
								
	        				}else if (item == 1) {
	        					// Deleting is local only: the slot is cleared here, and the server
	        					// request, if any, is sent later by saveData.
	        					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	        					builder.setTitle(R.string.app_name);
	        					builder.setMessage("선택한 게시판을 삭제 하시겠습니까?");
	        					builder.setPositiveButton("확인",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {
									try {
										
										// The name is cleared and the type reset to "0", but the
										// BOARD_ID is kept, so saveData's delete request and any
										// later re-save use that same ID.
										if(hasBoard1){
											hasBoard1 = false;
											boadItem1.setBOARD_NAME("");
											boadItem1.setBOARD_TYPE("0");
										}

										textViewBoard1.setTextColor(Color.rgb(73, 71,72));
										textViewBoard1.setText("게시판을 사용하려면 ToUCH");
										imageViewBoard1.setImageResource(R.drawable.icn_badd_dw);

										// In create mode the board was never sent to the server,
										// so no delete flag is recorded.
										if (setType == 1) {
											deleteBoard1 = true;
										}

										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.setNegativeButton("취소",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.show();
						}
					}
				});
					// Closing the menu changes nothing, and the slot keeps its current data.
					builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
					builder.show();
				}else{
					
					// After a delete this prefill gives an empty name and the "0" mapping, which
					// is free and unchecked.
					if (board_name ==null){
						editTextBoardName.setText("");
					}else {
						editTextBoardName.setText(board_name);	
					}
					if (boardtype ==null || boardtype.equals("")) {
						radioBoardFree.setChecked(true);
						checkBoxSecret.setChecked(false);
					}else{
						if (boardtype.equals("0")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("1")) {
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("2")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(true);
						}else if (boardtype.equals("3")){
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(true);
						}
					}
					
					linearLayoutsetBoart.setVisibility(View.VISIBLE);
				}
			} else if (boardIndex == 2) {

				// Slot 2 follows exactly the same menu, delete and prefill steps as slot 1, using
				// its own fields.
				String board_name = boadItem2.getBOARD_NAME();
				String boardtype = boadItem2.getBOARD_TYPE();

				if (hasBoard2) {
					
					
					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
					builder.setTitle(R.string.app_name);
					builder.setItems(modifyItems,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int item){
							if (item == 0) {

								String boardName = boadItem2.getBOARD_NAME();
								String boardType = boadItem2.getBOARD_TYPE();

								if (boardName ==null) {
									editTextBoardName.setText("");
								} else {
									editTextBoardName.setText(boardName);
								}

								if (boardType == null || boardType.equals("")) {
									radioBoardFree.setChecked(true);
									checkBoxSecret.setChecked(false);
								} else {

									if (boardType.equals("0")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("1")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("2")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(true);
									} else if (boardType.equals("3")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(true);
									}
								}

								linearLayoutsetBoart.setVisibility(View.VISIBLE);
							
								
	        				}else if (item == 1) {
	        					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	        					builder.setTitle(R.string.app_name);
	        					builder.setMessage("선택한 게시판을 삭제 하시겠습니까?");
	        					builder.setPositiveButton("확인",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {
									try {
										
										if(hasBoard2){
											hasBoard2 = false;
											boadItem2.setBOARD_NAME("");
											boadItem2.setBOARD_TYPE("0");
										}

										textViewBoard2.setTextColor(Color.rgb(73, 71,72));
										textViewBoard2.setText("게시판을 사용하려면 ToUCH");
										imageViewBoard2.setImageResource(R.drawable.icn_badd_dw);

										if (setType == 1) {
											deleteBoard2 = true;
										}

										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.setNegativeButton("취소",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.show();
						}
					}
				});
					builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
					builder.show();
				}else{
					
					if (board_name ==null){
						editTextBoardName.setText("");
					}else {
						editTextBoardName.setText(board_name);	
					}
					if (boardtype ==null || boardtype.equals("")) {
						radioBoardFree.setChecked(true);
						checkBoxSecret.setChecked(false);
					}else{
						if (boardtype.equals("0")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("1")) {
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("2")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(true);
						}else if (boardtype.equals("3")){
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(true);
						}
					}
					
					linearLayoutsetBoart.setVisibility(View.VISIBLE);
				}
			
			}else if (boardIndex == 3) {

				// Slot 3 follows exactly the same menu, delete and prefill steps as slot 1, using
				// its own fields.
				String board_name = boadItem3.getBOARD_NAME();
				String boardtype = boadItem3.getBOARD_TYPE();

				if (hasBoard3) {
					
					
					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
					builder.setTitle(R.string.app_name);
					builder.setItems(modifyItems,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int item){
							if (item == 0) {

								String boardName = boadItem3.getBOARD_NAME();
								String boardType = boadItem3.getBOARD_TYPE();

								if (boardName ==null) {
									editTextBoardName.setText("");
								} else {
									editTextBoardName.setText(boardName);
								}

								if (boardType == null || boardType.equals("")) {
									radioBoardFree.setChecked(true);
									checkBoxSecret.setChecked(false);
								} else {

									if (boardType.equals("0")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("1")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("2")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(true);
									} else if (boardType.equals("3")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(true);
									}
								}

								linearLayoutsetBoart.setVisibility(View.VISIBLE);
							
								
	        				}else if (item == 1) {
	        					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	        					builder.setTitle(R.string.app_name);
	        					builder.setMessage("선택한 게시판을 삭제 하시겠습니까?");
	        					builder.setPositiveButton("확인",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {
									try {
										
										if(hasBoard3){
											hasBoard3 = false;
											boadItem3.setBOARD_NAME("");
											boadItem3.setBOARD_TYPE("0");
										}

										textViewBoard3.setTextColor(Color.rgb(73, 71,72));
										textViewBoard3.setText("게시판을 사용하려면 ToUCH");
										imageViewBoard3.setImageResource(R.drawable.icn_badd_dw);

										if (setType == 1) {
											deleteBoard3 = true;
										}

										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.setNegativeButton("취소",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.show();
						}
					}
				});
					builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
					builder.show();
				}else{
					
					if (board_name ==null){
						editTextBoardName.setText("");
					}else {
						editTextBoardName.setText(board_name);	
					}
					if (boardtype ==null || boardtype.equals("")) {
						radioBoardFree.setChecked(true);
						checkBoxSecret.setChecked(false);
					}else{
						if (boardtype.equals("0")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("1")) {
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("2")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(true);
						}else if (boardtype.equals("3")){
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(true);
						}
					}
					
					linearLayoutsetBoart.setVisibility(View.VISIBLE);
				}
				
			}else if (boardIndex == 4) {

				// Slot 4 follows exactly the same menu, delete and prefill steps as slot 1, using
				// its own fields.
				String board_name = boadItem4.getBOARD_NAME();
				String boardtype = boadItem4.getBOARD_TYPE();

				if (hasBoard4) {
					
					
					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
					builder.setTitle(R.string.app_name);
					builder.setItems(modifyItems,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int item){
							if (item == 0) {

								String boardName = boadItem4.getBOARD_NAME();
								String boardType = boadItem4.getBOARD_TYPE();

								if (boardName ==null) {
									editTextBoardName.setText("");
								} else {
									editTextBoardName.setText(boardName);
								}

								if (boardType == null || boardType.equals("")) {
									radioBoardFree.setChecked(true);
									checkBoxSecret.setChecked(false);
								} else {

									if (boardType.equals("0")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("1")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(false);
									} else if (boardType.equals("2")) {
										radioBoardFree.setChecked(true);
										checkBoxSecret.setChecked(true);
									} else if (boardType.equals("3")) {
										radioBoardMember.setChecked(true);
										checkBoxSecret.setChecked(true);
									}
								}

								linearLayoutsetBoart.setVisibility(View.VISIBLE);
							
								
	        				}else if (item == 1) {
	        					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
	        					builder.setTitle(R.string.app_name);
	        					builder.setMessage("선택한 게시판을 삭제 하시겠습니까?");
	        					builder.setPositiveButton("확인",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {
									try {
										
										if(hasBoard4){
											hasBoard4 = false;
											boadItem4.setBOARD_NAME("");
											boadItem4.setBOARD_TYPE("0");
										}

										textViewBoard4.setTextColor(Color.rgb(73, 71,72));
										textViewBoard4.setText("게시판을 사용하려면 ToUCH");
										imageViewBoard4.setImageResource(R.drawable.icn_badd_dw);

										if (setType == 1) {
											deleteBoard4 = true;
										}

										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.setNegativeButton("취소",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										dialog.dismiss();
									} catch (Exception e) {
									}
								}
							});
							builder.show();
						}
					}
				});
					builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
					builder.show();
				}else{
					
					if (board_name ==null){
						editTextBoardName.setText("");
					}else {
						editTextBoardName.setText(board_name);	
					}
					if (boardtype ==null || boardtype.equals("")) {
						radioBoardFree.setChecked(true);
						checkBoxSecret.setChecked(false);
					}else{
						if (boardtype.equals("0")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("1")) {
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(false);
						}else if (boardtype.equals("2")){
							radioBoardFree.setChecked(true);
							checkBoxSecret.setChecked(true);
						}else if (boardtype.equals("3")){
							radioBoardMember.setChecked(true);
							checkBoxSecret.setChecked(true);
						}
					}
					
					linearLayoutsetBoart.setVisibility(View.VISIBLE);
				}
			}
		}catch(Exception e){
			
		}
	}	
	
	/**
	 * PICK_FROM_CAMERA and PICK_FROM_ALBUM also serve as indexes in the photo/album chooser list,
	 * and onRecevieEvent switches on the same constants.
	 */
	private static final int PICK_FROM_CAMERA = 0; 
	private static final int PICK_FROM_ALBUM = 1; 
	/**
	 * Request code for the crop activity; both the camera and album paths start the crop with it,
	 * and its result sets the image to upload.
	 */
	private static final int CROP_FROM_CAMERA = 2;
	/**
	 * Set in onRecevieEvent to the local copy passed to the crop activity, and cleared in
	 * onInitView.
	 */
	private Uri mImageCaptureUri;

	//사진촬영
	private void doTakePhotoAction()
	{
	    // An empty MediaStore entry is inserted to get a URI that the camera can write to; the
	    // result comes back to onRecevieEvent with PICK_FROM_CAMERA.
	    ContentValues values = new ContentValues();
	    Uri mImageCaptureUri = mainActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
	    mainActivity.startActivityForResult(intent, PICK_FROM_CAMERA);
	}	
	
	//앨범선택
	private void doTakeAlbumAction(){
	    // Opens the image picker; the chosen item's URI arrives in onRecevieEvent with
	    // PICK_FROM_ALBUM.
	    Intent intent = new Intent(Intent.ACTION_PICK); 
	    intent.setType(MediaStore.Images.Media.CONTENT_TYPE); 
	    mainActivity.startActivityForResult(intent, PICK_FROM_ALBUM); 
	}
	
	@Override
	public void onRecevieEvent(int requestCode, int resultCode,	Intent data) {
		switch(requestCode){ 
		case PICK_FROM_CAMERA: {													//카메라에서 사진 촬영

			Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			String[] IMAGE_PROJECTION = { 
					  MediaStore.Images.ImageColumns.DATA,
					  MediaStore.Images.ImageColumns._ID, }; 
			String lastImage = null;
			int lastImageID = 0;
			File lastImageFile = null;
			try {
				// The limit clause is added to the sort order, so the query returns at most the
				// single newest image by DATE_ADDED, and moveToLast lands on that row.
				String orderBy = String.format("%s limit 1 ", android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC");
				// The photo is located by querying MediaStore for the newest image rather than
				// through the URI passed to the camera. If nothing is found, lastImageFile stays null and the
				// copy below fails inside its try.
				Cursor cursor = mainActivity.getContentResolver().query(images,IMAGE_PROJECTION, null, null, orderBy);
				if (cursor != null) {
					if (cursor.moveToLast()) {
						lastImage = cursor.getString(0);
						lastImageFile = new File(lastImage);
						lastImageID = cursor.getInt(1);
					} else
						lastImageFile = null;
					cursor.close();
				} else
					lastImageFile = null;

			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The copy is named from UCSFileUploader.getFileKey for the current user ID plus
			// ".jpg".
			String newKey = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity))+ ".jpg";
			File imgfile = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/" + newKey);
			FileInputStream inputStream = null;
			FileOutputStream outputStream = null;
			try {
				File dir = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
				// The Picture folder is created if it is missing; if that fails, the IOException
				// is caught below and the copy is skipped.
				if (!dir.exists() && !dir.mkdirs()) {
					throw new IOException(
							"Path to file could not be created.");
				}

				inputStream = new FileInputStream(lastImageFile);
				outputStream = new FileOutputStream(imgfile);
				FileChannel sourceFileChannel = inputStream.getChannel();
				FileChannel destinationFileChannel = outputStream
						.getChannel();
				// A single transferTo call copies the whole file by passing the source's full size
				// as the count.
				sourceFileChannel.transferTo(0, sourceFileChannel.size(),
						destinationFileChannel);
				destinationFileChannel.close();
				sourceFileChannel.close();
				outputStream.close();
				inputStream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closing again in finally releases the streams when the copy stopped with an
				// exception; closing a stream that is already closed has no effect.
				closeQuietly(inputStream);
				closeQuietly(outputStream);
			}
			
			// The crop activity gets the copy's path as "image-path" and returns its result under
			// CROP_FROM_CAMERA.
			mImageCaptureUri = Uri.fromFile(imgfile); 
			
			Intent intent = new Intent(mainActivity,activity_CropImage.class);
			intent.putExtra("image-path", mImageCaptureUri.getPath());
			intent.putExtra("crop", "true");
			intent.putExtra("scale", true);
			intent.putExtra("return-data", false);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", false);
			mainActivity.startActivityForResult(intent, CROP_FROM_CAMERA);
			
		} 
		break; 
		case PICK_FROM_ALBUM: { //앨범에서 가져오기
		    
            // Backing out of the picker gives null data, so no copy or crop is started.
            if(data == null){
                    return;
            }
           Uri dataUri = data.getData(); 
			
			String[] proj = { MediaStore.Images.Media.DATA };
			
			// The picked content URI is resolved to a file path by reading its MediaStore DATA
			// column from the first row.
			Cursor cursor = mainActivity.getContentResolver().query(dataUri, proj, null, null, null);
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndex(proj[0]);
			
			String sourcePath = cursor.getString(column_index);
			cursor.close();
			FileInputStream inputStream = null;
			FileOutputStream outputStream = null;
			
			String newKey = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity))+ ".jpg";
			
			File imgfile = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/" + newKey);
			try {
				File dir = new File(UCSApplication.GetUCSApp().getExDir() + "/Picture/");
				if (!dir.exists() && !dir.mkdirs()) {
					throw new IOException(
							"Path to file could not be created.");
				}

				inputStream = new FileInputStream(sourcePath);
				outputStream = new FileOutputStream(imgfile);
				FileChannel sourceFileChannel = inputStream.getChannel();
				FileChannel destinationFileChannel = outputStream
						.getChannel();
				sourceFileChannel.transferTo(0, sourceFileChannel.size(),
						destinationFileChannel);
				destinationFileChannel.close();
				sourceFileChannel.close();
				outputStream.close();
				inputStream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				closeQuietly(inputStream);
				closeQuietly(outputStream);
			}
			
			mImageCaptureUri = Uri.fromFile(imgfile); 
			
			Intent intent = new Intent(mainActivity,activity_CropImage.class);
			intent.putExtra("image-path", mImageCaptureUri.getPath());
			intent.putExtra("crop", "true");
			intent.putExtra("scale", true);
			intent.putExtra("return-data", false);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", false);
			mainActivity.startActivityForResult(intent, CROP_FROM_CAMERA);

		} 
		break; 
		case CROP_FROM_CAMERA:{
			
			// The crop activity returns the cropped file's path as the intent's action string; a
			// null or empty value leaves the current image choice unchanged.
			String croppedPath = data.getAction();
			if(croppedPath != null && !croppedPath.equals("")){
			

				// A fresh key is made here for the upload name, separate from the key used for the
				// local copy.
				String newKey = UCSFileUploader.getFileKey(Myinfo.getMyId(mainActivity))+ ".jpg";
				
				newimgfile =  new File(croppedPath);
				// A non-empty imagFileName is what makes the submit button upload newimgfile
				// before calling setCafe.
				imagFileName = newKey;
				Bitmap bitmap = ImageHelper.getBitmap(croppedPath);
				if(bitmap !=null ){
					imageViewCafeImg.setImageBitmap(bitmap);
				}
				
			}
		} 
		break;
		} 
	}
	
	
	//입력값을 확인하고 카페 개설/수정 여부를 묻는다.
	private void setCafe() {
		try {
		
			// Checks title, intro, tag and then the board slots, in that order. The first failure
			// shows its alert, clears onclickCafe and returns, so only one message appears per
			// tap.
			String Title = editTextTitle.getText().toString();
			String Intro = editTextIntro.getText().toString();
			String Tag = editTextTag.getText().toString();
			
			if (Title.equals("")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setTitle(mainActivity.getString(R.string.app_name));
				builder.setMessage("카페이름을 입력 하여 주십시오");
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
			
			if (Intro.equals("")) {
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

			if (Tag.equals("")) {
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
			
				// At least one slot must be in use; hasBoardN becomes true only after a named
				// board is saved through the panel or loaded from the server.
				if(!hasBoard1 && !hasBoard2 && !hasBoard3 && !hasBoard4){
					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
					builder.setTitle(mainActivity.getString(R.string.app_name));
					builder.setMessage("게시판을 하나 이상 사용하여 주십시오.");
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
			
			
			//사용자 확인
			if (setType ==0) {

				// onclickCafe stays set after confirming, because saveData clears it only once its
				// result has been shown; closing or cancelling the dialog clears it at once.
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setTitle(mainActivity.getString(R.string.app_name));
				builder.setMessage("카페를 개설 하시겠습니까?");
				builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						saveData();
					}
				});

				builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						onclickCafe = false;
					}
				});
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						onclickCafe = false;
					}
				});
				builder.show();
			} else {

				// Same confirmation as in create mode, with the edit wording; saveData reads
				// setType to send an update.
				AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				builder.setTitle(mainActivity.getString(R.string.app_name));
				builder.setMessage("카페를 수정 하시겠습니까?");
				builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							
					@Override
					public void onClick(DialogInterface dialog,int which) {
							dialog.dismiss();
							saveData();
						}
				});
					
				builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,	int which) {
							dialog.dismiss();
							onclickCafe = false;
						}
				});
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						onclickCafe = false;
					}
				});
					builder.show();
			}
		} catch (Exception e) {
		}

	}
	
	/**
	 * In the background it sends the cafe, then each used board, then each recorded board delete,
	 * and onPostExecute shows the outcome. The board calls run only after the cafe call succeeds.
	 */
	void saveData(){
		try{
			
			new AsyncTask<Void, Void, Void>() {
				ResponseSetCafe responseSetCafe = null;
				boolean cafeCreateComplete = false;
				boolean boardCreateComplete = false;
				Exception exception = null;

				@Override
				protected void onPreExecute() {
					// The loading panel is shown on the UI thread here and closed in the finally
					// block of onPostExecute.
					super.onPreExecute();
					((activity_comm)mainActivity).showLoadingPanel();
				}
				
				@Override
				protected Void doInBackground(Void... arg0) {
					try{

						exception = null;
						
						String Title = editTextTitle.getText().toString();
						String Intro = editTextIntro.getText().toString();
						String Tag = editTextTag.getText().toString();
						
						CafeManager manager = new CafeManager();
						manager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						RequestSetCafe cafe = new RequestSetCafe();
						cafe.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						cafe.setRequestorID(Myinfo.getMyId(mainActivity));
						
						String currentCafeID = "";
						// Create mode makes a new CAFE_ID and edit mode reuses the existing one;
						// that ID is then used for the board and delete requests below.
						if (setType == 0) {
							currentCafeID = UniqKey.getKey();
							cafe.setCAFE_ID(currentCafeID);
							cafe.setCAFE_INTRO(Intro);
							if(joinFee ){
								cafe.setCAFE_JOINTYPE(0);
							}else{
								cafe.setCAFE_JOINTYPE(1);
							}
							cafe.setCAFE_TYPE(1);
							cafe.setSetType(0);
							cafe.setCAFE_NAME(Title);
							cafe.setCAFE_OWNERNAME(Myinfo.getMyNickName(mainActivity));
							cafe.setCAFE_TAG(Tag);
						}else{
							currentCafeID = responseCafeInfo.getCAFE_ID();
							cafe.setCAFE_ID(currentCafeID);
							cafe.setCAFE_INTRO(Intro);
							if(joinFee ){
								cafe.setCAFE_JOINTYPE(0);
							}else{
								cafe.setCAFE_JOINTYPE(1);
							}
							cafe.setCAFE_TYPE(1);
							cafe.setSetType(1);
							cafe.setCAFE_NAME(Title);
							cafe.setCAFE_OWNERNAME(Myinfo.getMyNickName(mainActivity));
							cafe.setCAFE_TAG(Tag);
						}
						
						// Create mode sends imagFileName as it is, which may be empty; edit mode
						// keeps the existing IMGFILE unless a new image was cropped.
						cafe.setCONNECTION_COUNT(0);
						if (setType == 0) {
							cafe.setIMGFILE(imagFileName);
						}else{ 
							if(imagFileName.equals("")){
								cafe.setIMGFILE(responseCafeInfo.getIMGFILE());
							}else{
								cafe.setIMGFILE(imagFileName);
							}
						}
						cafe.setMEMBER_COUNT(0);
						cafe.setMENTOR_MOTIVE("");
						cafe.setMENTOR_PART("");
						cafe.setMENTOR_STATUS(0);
						
						responseSetCafe = manager.setCafe(cafe);
						
						// The result shown depends only on responseSetCafe; the return values of
						// setCafe_BOARD and DeleteBoard are not read.
						if(responseSetCafe!=null && responseSetCafe.getResult()){

							cafeCreateComplete = true;
							
							// One request object is reused for every slot, with each field
							// overwritten before each send; every board is sent with setType 0.
							RequestSetCafe_Board board = new RequestSetCafe_Board();
							board.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
							board.setRequestorID(Myinfo.getMyId(mainActivity));
							board.setCAFE_ID(currentCafeID);
							
							if(hasBoard1 && boadItem1!=null){
								board.setBOARD_ID(boadItem1.getBOARD_ID());
								board.setBOARD_INDEX(1);
								board.setBOARD_NAME(boadItem1.getBOARD_NAME());
								// BOARD_TYPE is parsed with Integer.valueOf, so "0" to "3" become
								// 0 to 3. A non-numeric value throws, the catch below stores the
								// exception, and an alert is shown even though the cafe call had
								// succeeded.
								board.setBOARD_TYPE(Integer.valueOf(boadItem1.getBOARD_TYPE()));
								board.setSetType(0);
								manager.setCafe_BOARD(board);
							}
							
							if(hasBoard2 && boadItem2!=null){
								board.setBOARD_ID(boadItem2.getBOARD_ID());
								board.setBOARD_INDEX(2);
								board.setBOARD_NAME(boadItem2.getBOARD_NAME());
								board.setBOARD_TYPE(Integer.valueOf(boadItem2.getBOARD_TYPE()));
								board.setSetType(0);
								manager.setCafe_BOARD(board);
							}
							
							if(hasBoard3 && boadItem3!=null){
								board.setBOARD_ID(boadItem3.getBOARD_ID());
								board.setBOARD_INDEX(3);
								board.setBOARD_NAME(boadItem3.getBOARD_NAME());
								board.setBOARD_TYPE(Integer.valueOf(boadItem3.getBOARD_TYPE()));
								board.setSetType(0);
								manager.setCafe_BOARD(board);
							}
							
							if(hasBoard4 && boadItem4!=null){
								board.setBOARD_ID(boadItem4.getBOARD_ID());
								board.setBOARD_INDEX(4);
								board.setBOARD_NAME(boadItem4.getBOARD_NAME());
								board.setBOARD_TYPE(Integer.valueOf(boadItem4.getBOARD_TYPE()));
								board.setSetType(0);
								manager.setCafe_BOARD(board);
							}
							
							// Deletes are sent after the sets and use the BOARD_ID kept when the
							// slot was cleared; the flags can only be true in edit mode.
							if(deleteBoard1){
								RequestDeleteBoard deleteBoard = new RequestDeleteBoard();
								deleteBoard.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								deleteBoard.setRequestorID(Myinfo.getMyId(mainActivity));
								deleteBoard.setCAFE_ID(currentCafeID);
								deleteBoard.setBOARD_ID(boadItem1.getBOARD_ID());
								manager.DeleteBoard(deleteBoard);
							}
							
							if(deleteBoard2){
								RequestDeleteBoard deleteBoard = new RequestDeleteBoard();
								deleteBoard.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								deleteBoard.setRequestorID(Myinfo.getMyId(mainActivity));
								deleteBoard.setCAFE_ID(currentCafeID);
								deleteBoard.setBOARD_ID(boadItem2.getBOARD_ID());
								manager.DeleteBoard(deleteBoard);
							}
							
							if(deleteBoard3){
								RequestDeleteBoard deleteBoard = new RequestDeleteBoard();
								deleteBoard.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								deleteBoard.setRequestorID(Myinfo.getMyId(mainActivity));
								deleteBoard.setCAFE_ID(currentCafeID);
								deleteBoard.setBOARD_ID(boadItem3.getBOARD_ID());
								manager.DeleteBoard(deleteBoard);
							}
							
							if(deleteBoard4){
								RequestDeleteBoard deleteBoard = new RequestDeleteBoard();
								deleteBoard.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								deleteBoard.setRequestorID(Myinfo.getMyId(mainActivity));
								deleteBoard.setCAFE_ID(currentCafeID);
								deleteBoard.setBOARD_ID(boadItem4.getBOARD_ID());
								manager.DeleteBoard(deleteBoard);
							}
							
							
						}else{
							cafeCreateComplete = false;
						}
						
					}catch(Exception e){
						// Storing the exception sends onPostExecute to showActivity_Alert instead
						// of the success or failure dialog.
						exception = e;
						Log.e("ee",String.valueOf(e.getMessage()));
					}
					return null;
				}
				
				@Override
				protected void onPostExecute(Void none) {
					try {

						if (exception != null) {
							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
						} else {
							// A null response or a false result shows the failure message for the
							// current mode instead.
							if (responseSetCafe != null	&& responseSetCafe.getResult()) {
	
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								builder.setTitle(mainActivity.getString(R.string.app_name));
								// Create mode sends the "101" refresh and edit mode sends
								// "cafe_modification"; closing the success dialog navigates back.
								if (setType == 0) {
									//생성
									activity_comm.viewFlipperHelper.reflesh("101",null);
									builder.setMessage( editTextTitle.getText().toString()+ " 카페가 개설 되었습니다.");
								} else {
									activity_comm.viewFlipperHelper.reflesh("cafe_modification",null);
									builder.setMessage(editTextTitle.getText().toString()+ " 카페가 수정 되었습니다.");
								}
								builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,	int which) {
											dialog.dismiss();
											activity_comm.viewFlipperHelper.onClickBackButton();
										}
									});
								builder.show();
							} else {
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								builder.setTitle(mainActivity.getString(R.string.app_name));
								if (setType == 0) {
									builder.setMessage(" 카페 개설에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.");
								}else {
									builder.setMessage(" 카페 수정에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.");
								}
								builder.setNegativeButton("닫기",new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,	int which) {
										dialog.dismiss();
									}});
								builder.show();
							}
						}
							
					}catch(Exception e){
							
					}finally{
						((activity_comm)mainActivity).closeLoadingPanel();
					}
					
					// The guard is cleared here, after the loading panel is closed, so the button
					// accepts a new submit once the result has been shown.
					onclickCafe = false;
					super.onPostExecute(none);
				}
				
			}.execute();
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * The upload and IMGFILE name of a newly cropped image; "" means that no new image was chosen
	 * since onInitView.
	 */
	private String imagFileName = "";
	/**
	 * The cropped file that gets uploaded; set together with imagFileName when the crop result
	 * arrives.
	 */
	private File newimgfile = null;
	
	/**
	 * Closes the stream and ignores any IOException; null is skipped, so it can be called for a
	 * stream that was never opened.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
	

	@Override
	public void onReceivePhoneState(int state,String number) {
		
		
	}
}
