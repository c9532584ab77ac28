/*
 * Shows a cafe's home screen inside the community activity and lets a non-member apply to join.
 * The constructor only inflates the layout, onAddView looks up the widgets and wires the
 * listeners, and showCafeInfo fills them once both the cafe data and the widgets exist, so it is
 * called from both setData and onInitView. msgCode and isOwner are the shared state: showCafeInfo
 * derives isOwner, and a successful join in joinCafeMember rewrites msgCode so isMember turns true
 * without reloading the cafe. A board click checks isMember, then either prompts the user to join
 * or opens view_comm_cafe_board for that board.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestJoinCafeMember;
import com.welrozo.wedding.android.webservice.cafe.Response;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafeInfo;
import com.welrozo.wedding.android.webservice.cafe.cafeInfoBoadItem;

import java.util.ArrayList;

/**
 * 카페 홈: 카페 정보, 게시판 목록, 가입 버튼, 카페장의 카페 수정 버튼.
 * msgCode 는 CheckMyCafe(가입확인) 의 결과 코드이다. 3 은 카페장, 4 는 비회원이다
 * (activity_comm 의 화면모드 5 처럼 4 만 비회원으로 본다).
 */
public class view_comm_cafe_contents extends ViewBase_comm {

	/**
	 * Stays 0 until setData runs, and isMember counts 0 as a member, so the join button stays
	 * hidden until real data arrives.
	 */
	int msgCode = 0;
	ResponseCafeInfo responseCafeInfo = null;
	/**
	 * Set only by showCafeInfo, so it stays false until cafe info has actually been drawn.
	 */
	boolean isOwner = false;
	
	ImageView imageViewCafeImg = null;
	TextView textViewCafeName = null;
	TextView textViewCafeIntro = null;
	TextView textViewOwnerName = null;
	TextView textViewMemCount = null;
	TextView textViewCafeTag = null;
	
	/**
	 * Four fixed slots in the order buttonBoard1 to buttonBoard4. Slot k shows the board whose
	 * BOARD_INDEX is k+1.
	 */
	ArrayList<Button> boardButtons = new ArrayList<Button>();
	
	Button buttonJoin = null;
	Button buttonCafeEdit = null;
	
	public view_comm_cafe_contents(UCSActivity mainActivity) {
		super(mainActivity);
		this.viewType = 0;
		this.view = LayoutInflater.from(mainActivity).inflate(R.layout.view_comm_cafe_contents, null);
	}
	
	/**
	 * Stores the cafe for the next onInitView and fills the screen when it is already built.
	 */
	public void setData(int msgCode, ResponseCafeInfo responseCafeInfo)
	{
		try{
			this.msgCode = msgCode;
			this.responseCafeInfo = responseCafeInfo;
			// Does nothing while onAddView has not yet looked up the widgets. onInitView draws the
			// stored data later in that case.
			showCafeInfo();
		}catch(Exception e){}
	}
	
	//비회원 여부
	boolean isMember()
	{
		// Example: for the owner, the result is true whatever the code. For a non-owner, code 4
		// gives false, so the join button shows and members-only boards prompt to join. Codes 0, 1
		// and 2 give true.
		return isOwner || msgCode != 4;
	}
	
	@Override
	public void onAddView() {
		try{
			imageViewCafeImg = (ImageView)view.findViewById(R.id.imageViewCafeImg);
			textViewCafeName = (TextView)view.findViewById(R.id.textViewCafeName);
			textViewCafeIntro = (TextView)view.findViewById(R.id.textViewCafeIntro);
			textViewOwnerName = (TextView)view.findViewById(R.id.textViewOwnerName);
			textViewMemCount = (TextView)view.findViewById(R.id.textViewMemCount);
			textViewCafeTag = (TextView)view.findViewById(R.id.textViewCafeTag);
			
			// Cleared first so that a repeated onAddView still leaves exactly four slots and not
			// eight.
			boardButtons.clear();
			boardButtons.add((Button)view.findViewById(R.id.buttonBoard1));
			boardButtons.add((Button)view.findViewById(R.id.buttonBoard2));
			boardButtons.add((Button)view.findViewById(R.id.buttonBoard3));
			boardButtons.add((Button)view.findViewById(R.id.buttonBoard4));
			
			for(Button button : boardButtons){
				button.setOnClickListener(onClickBoard);
			}
			
			buttonJoin = (Button)view.findViewById(R.id.buttonJoin);
			buttonJoin.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					joinCafeMember();
				}
			});
			
			buttonCafeEdit = (Button)view.findViewById(R.id.buttonCafeEdit);
			buttonCafeEdit.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						((activity_comm)mainActivity).openCafeMake(true);
					}catch(Exception e){}
				}
			});
		}catch(Exception e){}
	}
	
	//카페 정보와 게시판 표시
	void showCafeInfo()
	{
		try{
			// A null textViewCafeName means onAddView has not run, so there are no widgets to fill
			// yet.
			if(responseCafeInfo == null || textViewCafeName == null)
				return ;
			
			// Either condition alone makes the user the owner: the stored own id matches the
			// cafe's owner id, or the check code is 3.
			isOwner = Myinfo.getMyId(mainActivity).equals(responseCafeInfo.getCAFE_OWNERID()) || msgCode == 3;
			
			setCaption(responseCafeInfo.getCAFE_NAME());
			
			textViewCafeName.setText(responseCafeInfo.getCAFE_NAME());
			textViewCafeIntro.setText(responseCafeInfo.getCAFE_INTRO());
			textViewOwnerName.setText(responseCafeInfo.getCAFE_OWNERNAME());
			textViewMemCount.setText(String.valueOf(responseCafeInfo.getMEMBER_COUNT()));
			textViewCafeTag.setText(responseCafeInfo.getCAFE_TAG());
			
			// The cafe picture comes from file folder "2" under the cafe's IMGFILE name.
			mainActivity.getImageLoader().displayImage(UCSFileDownloader.getFileURL(mainActivity, "2", responseCafeInfo.getIMGFILE()), imageViewCafeImg, mainActivity.getImageOptions());
			
			// Every slot is reset first. This hides boards left over from an earlier cafe and
			// clears stale tags, so onClickBoard ignores empty slots.
			for(Button button : boardButtons){
				button.setVisibility(View.GONE);
				button.setTag(null);
			}
			
			// Boards sit in the slot of their BOARD_INDEX (1 to 4).
			if(responseCafeInfo.getItems() != null){
				for(cafeInfoBoadItem item : responseCafeInfo.getItems().getcafeInfoBoadItem()){
					// Example: BOARD_INDEX 1 goes to slot 0 and BOARD_INDEX 4 to slot 3. Values 0
					// or 5 fall outside the range and are skipped.
					int index = item.getBOARD_INDEX() - 1;
					if(index < 0 || index >= boardButtons.size())
						continue;
					
					Button button = boardButtons.get(index);
					button.setText(item.getBOARD_NAME());
					button.setTag(item);
					button.setVisibility(View.VISIBLE);
				}
			}
			
			// The join button shows only for non-members, and the edit button only for the owner.
			buttonJoin.setVisibility(isMember() ? View.GONE : View.VISIBLE);
			buttonCafeEdit.setVisibility(isOwner ? View.VISIBLE : View.GONE);
		}catch(Exception e){}
	}
	
	private final OnClickListener onClickBoard = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				// The tag is the cafeInfoBoadItem that showCafeInfo stored. Hidden slots carry
				// null and are ignored.
				cafeInfoBoadItem item = (cafeInfoBoadItem)v.getTag();
				if(item == null)
					return ;
				
				// "1", "3": 회원 게시판
				if(!isMember() && ("1".equals(item.getBOARD_TYPE()) || "3".equals(item.getBOARD_TYPE()))){
					AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
					builder.setTitle(mainActivity.getString(R.string.app_name));
					builder.setMessage("카페 회원만 볼 수 있는 게시판입니다.\r\n카페에 가입 하시겠습니까?");
					builder.setPositiveButton("확인", new AlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Accepting here leads straight into joinCafeMember, which asks for a
							// second confirmation before sending the request.
							joinCafeMember();
						}
					});
					builder.setNegativeButton("닫기", new AlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.show();
					return ;
				}
				
				// For members the board screen receives code 0. For non-members it receives the
				// stored code, which can only happen here for boards other than types "1" and "3".
				ViewBase viewBase = ViewBase_comm.getView(view_comm_cafe_board.class, mainActivity);
				// CATEGORY 는 카페 종류 (0 공식, 1 일반) 이다
				((view_comm_cafe_board)viewBase).setData(false, "0", responseCafeInfo.getCAFE_ID(), String.valueOf(responseCafeInfo.getCAFE_TYPE()), String.valueOf(item.getBOARD_INDEX()), responseCafeInfo, isMember() ? 0 : msgCode, "");
				activity_comm.viewFlipperHelper.show(viewBase, -1);
			}catch(Exception e){}
		}
	};
	
	//카페 가입 신청
	void joinCafeMember()
	{
		try{
			// Without cafe info there is no CAFE_ID to send, so no dialog is shown.
			if(responseCafeInfo == null)
				return ;
			
			AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
			builder.setTitle(mainActivity.getString(R.string.app_name));
			builder.setMessage(responseCafeInfo.getCAFE_NAME()+"에 회원 가입 하시겠습니까?.");
			builder.setPositiveButton("확인", new AlertDialog.OnClickListener() {
				@Override
			    public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// The join request runs in doInBackground, off the UI thread. onPostExecute
					// then runs on the UI thread and is the only place that touches widgets or
					// msgCode.
					new AsyncTask<Void, Void, Void>() {
						Response result = null;
						Exception exception = null;
						
						@Override
						protected Void doInBackground(Void... params) {
							try{
								CafeManager cafeManager=new CafeManager();
								cafeManager.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestJoinCafeMember request=new RequestJoinCafeMember();
								request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
								request.setRequestorID(Myinfo.getMyId(mainActivity));
								request.setCAFE_ID(responseCafeInfo.getCAFE_ID());
								request.setSetType(1);
								request.setMEMBER_TYPE(1);
								result=cafeManager.joinCafeMember(request);
							}catch(Exception e){
								// The exception is kept rather than shown here, because dialogs
								// can only be built on the UI thread in onPostExecute.
								exception = e;
							}
							return null;
						}
						
						@Override
						protected void onPostExecute(Void unused) {
							try{
								if(exception != null){
									// When the call fails, the user sees only the alert screen for
									// the exception and no message dialog.
									UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
									super.onPostExecute(unused);
									return ;
								}
								
								String msg;
								// A null result gives a generic retry message. A false result
								// shows the server's own message, and only a true result changes
								// the membership state.
								if(result == null){
									msg = "회원 가입에 실패 하였습니다. 잠시후에 다시 시도 하여 주십시오.";
								}else if(!result.getResult()){
									msg = result.getMsg();
								}else{
									msg = "회원 가입 신청이 완료 되었습니다.";
									// 자유 가입(CAFE_JOINTYPE 0) 카페는 바로 회원(1), 승인 가입은 승인대기(2) 이다
									msgCode = responseCafeInfo.getCAFE_JOINTYPE() == 0 ? 1 : 2;
									// After the change to msgCode, isMember returns true, so the
									// join button is hidden at once to match.
									buttonJoin.setVisibility(View.GONE);
								}
								
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								builder.setTitle(mainActivity.getString(R.string.app_name));
								builder.setMessage(msg);
								builder.setNegativeButton("확인", new AlertDialog.OnClickListener() {
									@Override
								    public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								builder.show();
							}catch(Exception e){}
							super.onPostExecute(unused);
						}
					}.execute();
			    }
			});
			builder.setNegativeButton("닫기", new AlertDialog.OnClickListener() {
				@Override
			    public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
			    }
			});
			builder.show();
		}catch(Exception e){}
	}
	
	@Override
	public void onInitView(boolean isExtern) {
		// Redraws on every showing, so data given to setData before onAddView still appears.
		showCafeInfo();
	}
	
	@Override
	public void onCloseView() {
	}
	
	@Override
	public void onRemoveView() {
	}
	
	@Override
	public void onChangeView(int arg) {
	}
	
	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
	}
	
	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}
	
	@Override
	public void reflesh(String updateType, CommContentsData ctd) {
	}
}
