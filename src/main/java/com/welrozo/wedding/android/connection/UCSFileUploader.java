package com.welrozo.wedding.android.connection;

import android.content.Context;

import com.syrara.frontier.utility.HttpUploader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class UCSFileUploader {

	private static final String BOUNDARY = "---------------------------UCSFileUploaderBoundary";
	private static final String LINE_END = "\r\n";
	
	/**
	 * <pre>
	 * 파일 서버에 파일을 올린다. (multipart/form-data, 파일 파트 이름 "file")
	 * </pre>
	 * @param context	Context
	 * @param f_type 파일 서버 정보 타입
	 * @param localPath 올릴 파일 경로
	 * @param serverName 서버에 저장할 파일명
	 * @return 업로드 성공 여부 (서버 응답이 "complete" 일때)
	 */
	public boolean uploadFile(Context context, String f_type, String localPath, String serverName)
	{
		boolean isSuccess = false;
		HttpURLConnection con = null;
		
		try
		{
			String HOST = UCSServiceInfo.getFileServiceUrl(Myinfo.getMyId(context).substring(0, 2));
			
			String requestParameter = "";
			
			requestParameter = HOST + "/file_upload.ashx?f_type="+f_type+"&id=";
			
			requestParameter = requestParameter + URLEncoder.encode(Myinfo.getMyId(context), Charset.forName("UTF-8").name());
			
			requestParameter = requestParameter + "&authkey=";
			requestParameter = requestParameter + URLEncoder.encode(Myinfo.getMyPassword(context), Charset.forName("UTF-8").name());
			
			requestParameter = requestParameter + "&f_name=" + URLEncoder.encode(serverName, Charset.forName("UTF-8").name());
			
			File file = new File(localPath);
			
			con = (HttpURLConnection) new URL(requestParameter).openConnection();
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setUseCaches(false);
			con.setConnectTimeout(UCSConst.CONNECT_TIMEOUT);
			con.setReadTimeout(60000);
			con.setRequestMethod("POST");
			con.setRequestProperty("Connection", "Keep-Alive");
			con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			
			DataOutputStream out = new DataOutputStream(con.getOutputStream());
			out.writeBytes("--" + BOUNDARY + LINE_END);
			out.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + serverName + "\"" + LINE_END).getBytes("UTF-8"));
			out.writeBytes("Content-Type: application/octet-stream" + LINE_END);
			out.writeBytes(LINE_END);
			
			FileInputStream in = new FileInputStream(file);
			try
			{
				byte[] buffer = new byte[8192];
				int read;
				while((read = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, read);
				}
			}
			finally
			{
				in.close();
			}
			
			out.writeBytes(LINE_END);
			out.writeBytes("--" + BOUNDARY + "--" + LINE_END);
			out.flush();
			out.close();
			
			if(con.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				//결과를 string형태로 가져온다.
				InputStream is = con.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int read;
				while((read = is.read(buffer)) != -1)
				{
					body.write(buffer, 0, read);
				}
				is.close();
				
				String strResult = body.toString("UTF-8").trim();
				
				if(strResult.equals("complete"))
				{
					/* UPLOAD Complete */
					isSuccess = true;
				}
			}
		}
		catch(Exception e)
		{
		}
		finally
		{
			if(con != null)
				con.disconnect();
		}
		
		return isSuccess;
	}
	
	/**
	 * 서버에 올릴 파일의 고유 이름 (확장자는 부르는 쪽에서 붙인다)
	 */
	public static String getFileKey(String userId)
	{
		return HttpUploader.getFileKey(userId);
	}
	
	/**
	 * <pre>
	 * 게시글 첨부파일의 파일 서버 정보 타입.
	 * 서비스별로 나눈다: "1" + 서비스 ("0" 카페 -> "10", "1" 월드 -> "11", "2" 다이어리 -> "12", "3" 업체 -> "13").
	 * (고정값: "0" 업체 사진, "1" 회원 사진, "2" 카페 사진, "91" 채팅 사진)
	 * </pre>
	 */
	public static String getF_Tyle(String service, String category, String cls)
	{
		if(service == null || service.equals(""))
			service = "0";
		
		return "1" + service;
	}
}
