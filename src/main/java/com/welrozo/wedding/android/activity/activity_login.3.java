package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.UCSServiceInfo;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.utility.RecycleUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class activity_login extends UCSActivity {

	LinearLayout linearLayoutLoading = null;
	
	EditText editTextLogin_id = null;
	EditText editTextLogin_pass = null;
	
	LinearLayout linearLayoutLogin = null;
	
	LinearLayout linearLayoutLogin_search_pass = null;
	EditText editTextSearchPass_id = null;
	EditText editTextSearchPass_pass = null;
	
	LinearLayout linearLayoutLogin_search_pass_auth = null;
	EditText editTextSearchPassAuth_auth = null;
	EditText editTextSearchPassAuth_pass = null;
	EditText editTextSearchPassAuth_pass_a = null;
	
	LinearLayout linearLayoutLogin_search_id = null;
	EditText editTextSearchID_id = null;
		
	private String md5(final String s) {
		final String MD5 = "MD5";
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
	        digest.reset();
	        digest.update(s.getBytes());
	        byte messageDigest[] = digest.digest();
	        // Encode the digest as Base64
	        String tt = Base64.encodeToString(messageDigest, Base64.DEFAULT).trim();                
	        return tt;
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    return "";
	}
	
	@Override
	public void onResume(){  
	    try
        {
	        overridePendingTransition(0, 0);
        }
        catch(Exception e)
        {
        	
        }
	    super.onResume();
	}
	
	public void showLoadingPanel()
	{
		try
		{
			linearLayoutLoading.setVisibility(View.VISIBLE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void closeLoadingPanel()
	{
		try
		{
			linearLayoutLoading.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void showJoinForm()
	{
		try
		{
			linearLayoutLogin.setVisibility(View.GONE);
			linearLayoutLogin_search_pass.setVisibility(View.GONE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void showLoginForm()
	{
		try
		{
			final String my_id = Myinfo.getMyId(this);
			final String my_pass = Myinfo.getMyPasswordTxt(this);
			
			editTextLogin_id.setText(my_id);
			editTextLogin_pass.setText(my_pass);
			
			linearLayoutLogin.setVisibility(View.VISIBLE);
			linearLayoutLogin_search_pass.setVisibility(View.GONE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.GONE);				
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void showSearchPassword()
	{
		try
		{
			editTextSearchPass_id.setText("");
			editTextSearchPass_pass.setText("");
			
			linearLayoutLogin_search_pass.setVisibility(View.VISIBLE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}		
	}
	
	void showSearchID()
	{
		try
		{
			editTextSearchID_id.setText("");
			linearLayoutLogin_search_pass.setVisibility(View.GONE);
			linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
			linearLayoutLogin_search_id.setVisibility(View.VISIBLE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void closeSearchID()
	{
		try
		{
			linearLayoutLogin_search_id.setVisibility(View.GONE);			
		}
		catch(Exception e)
		{
			
		}
	}
	
	void showSearchPasswordAuth()
	{
		try
		{
			editTextSearchPassAuth_auth.setText("");
			editTextSearchPassAuth_pass.setText("");
			editTextSearchPassAuth_pass_a.setText("");
			
			linearLayoutLogin_search_pass_auth.setVisibility(View.VISIBLE);
		}
		catch(Exception e)
		{
			
		}		
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		switch (keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	    	if(linearLayoutLogin_search_id.getVisibility() == View.VISIBLE)
	    	{
	    		linearLayoutLogin_search_id.setVisibility(View.GONE);
	    	}
	    	else if(linearLayoutLogin_search_pass_auth.getVisibility() == View.VISIBLE)
	    	{
	    		linearLayoutLogin_search_pass_auth.setVisibility(View.GONE);
	    	}
	    	else if(linearLayoutLogin_search_pass.getVisibility() == View.VISIBLE)
	    	{
		        linearLayoutLogin_search_pass.setVisibility(View.GONE);	    		
	    	}
	    	else if(linearLayoutLogin.getVisibility() == View.VISIBLE)
	    	{
	    		finish();
	    	}
	    	else
	    	{
	    		finish();
	    	}
	    	
	        return true;
	    }
	
	    return false;
	}
	
	boolean idCheck(String id)
	{
		boolean isConfirm = false;
		try
		{
			if(id.length() >= 6 && id.length() <= 12)
			{
				isConfirm = true;
			}
			else
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_login.this);

				alert.setTitle(R.string.app_name);
				alert.setMessage("아이디는 최소 6자 이상 최대 12자 이하로 입력 하여 주십시오.");

				alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();						
					}
				});

				alert.show();				
			}			
		}
		catch(Exception e)
		{
			
		}
		return isConfirm;
	}
	
	boolean passCheck(String pass)
	{
		boolean isConfirm = false;
		try
		{
			if(pass.length() >= 6 && pass.length() <= 12)
			{
				isConfirm = true;
			}
			else
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(activity_login.this);

				alert.setTitle(R.string.app_name);
				alert.setMessage("비밀번호는 최소 6자 이상 최대 12자 이하로 입력 하여 주십시오.");

				alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();						
					}
				});

				alert.show();				
			}			
		}
		catch(Exception e)
		{
			
		}
		return isConfirm;
	}
		
	@Override
	public void onDestroy()
	{
		try
		{		
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			
			System.gc();
			
		}
		catch(Exception e)
		{
			
		}
		super.onDestroy();
	}
	
	void loadBaseUrl(final String BaseURL)
	{
		try
		{
			if(!UCSServiceInfo.getIsLoadData())
			{
				UCSServiceInfo.getServiceInfo(BaseURL);
			}
		}
		catch(Exception e)
		{
			
		}
	}
	

}
