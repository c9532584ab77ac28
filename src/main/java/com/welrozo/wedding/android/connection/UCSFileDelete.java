/*
 * Asks the file server to delete one file with a single HTTP GET and reports whether the server
 * confirmed it. The host is chosen from the first two characters of the user's id. The id,
 * password and file name go into the query URL-encoded. Only a response body exactly equal to
 * "complete" counts as success.
 */
package com.welrozo.wedding.android.connection;

import android.content.Context;

import com.welrozo.wedding.android.myinfo.Myinfo;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UCSFileDelete {

	
	/**
	 * <pre>
	 * 파일 서버의 파일을 삭제한다.
	 * </pre>
	 * @param context	Context
	 * @param f_type 파일 서버 정보 타입
	 * @param f_option 파일명
	 * @return 삭제 성공 여부
	 */
	public boolean deleteFile(Context context, String f_type, String f_option)
	{
		// Stays false on any exception, a null entity or any other body, so callers can't tell a
		// network failure from a refusal.
		boolean isSuccess = false;
		HttpClient httpClient = null;
		
		try
		{
			// substring(0, 2) throws for ids shorter than two characters; the catch then leaves
			// the result false.
			String HOST = UCSServiceInfo.getFileServiceUrl(Myinfo.getMyId(context).substring(0, 2));
			
			String requestParameter = "";
			
			requestParameter = HOST + "/file_delete.ashx?f_type="+f_type+"&id=";
			
			requestParameter = requestParameter + URLEncoder.encode(Myinfo.getMyId(context), Charset.forName("UTF-8").name());
			
			requestParameter = requestParameter + "&authkey=";
			requestParameter = requestParameter + URLEncoder.encode(Myinfo.getMyPassword(context), Charset.forName("UTF-8").name());
			
			requestParameter = requestParameter + "&f_option=" + URLEncoder.encode(f_option, Charset.forName("UTF-8").name());
			
			
			
			httpClient = new DefaultHttpClient(); 
			
			HttpGet request = new HttpGet(requestParameter);	
									
			HttpResponse httpResponse = httpClient.execute(request);
			HttpEntity resEntity = httpResponse.getEntity();
			
			if(resEntity!=null)
			{
				//결과를 string형태로 가져온다.
				String strResult = EntityUtils.toString(resEntity);
				
				if(strResult.equals("complete"))
				{			
					/* DELETE Complete */
					isSuccess = true;
				}
								
			}

		}
		catch(Exception e)
		{
		}
		finally
		{
			if(httpClient != null)
			{
				// Shuts down the client's connection manager whether or not the request succeeded.
				httpClient.getConnectionManager().shutdown();
			}
		}
		
		return isSuccess;
	}


}
