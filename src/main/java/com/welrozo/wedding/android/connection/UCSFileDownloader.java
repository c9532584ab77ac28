/*
 * Builds the download URL for a file on the file server without making any network call. The
 * user's id and password, the file type and the file name go into the query URL-encoded.
 */
package com.welrozo.wedding.android.connection;

import android.content.Context;

import com.welrozo.wedding.android.myinfo.Myinfo;

import java.net.URLEncoder;
import java.nio.charset.Charset;

public class UCSFileDownloader {

	
	/**
	 * <pre>
	 * 파일 다운로드 URL을 만든다.
	 * </pre>
	 * @param context	Context
	 * @param f_type 파일 서버 정보 타입
	 * @param f_option 파일명
	 * @return 파일 다운로드 URL
	 */
	public static String getFileURL(Context context, String f_type, String f_option)
	{
		String requestParameter = "";
		
		try
		{
			// The host comes from the first two characters of the file name, unlike UCSFileDelete,
			// which uses the user id. A shorter or null name throws.
			String HOST = UCSServiceInfo.getFileServiceUrl(f_option.substring(0, 2));

			requestParameter = HOST + "/file_download.ashx?id=";
			
			requestParameter = requestParameter + URLEncoder.encode(Myinfo.getMyId(context), Charset.forName("UTF-8").name());
			
			requestParameter = requestParameter + "&authkey=";
			requestParameter = requestParameter + URLEncoder.encode(Myinfo.getMyPassword(context), Charset.forName("UTF-8").name());
			
			requestParameter = requestParameter + "&f_type=" + URLEncoder.encode(f_type, Charset.forName("UTF-8").name());
			requestParameter = requestParameter + "&f_name=" + URLEncoder.encode(f_option, Charset.forName("UTF-8").name());
			
			
		}
		catch(Exception e)
		{
		}
		
		// Returns "" if the host lookup failed, or a partial URL if a later encoding step threw.
		return requestParameter;
	}


}
