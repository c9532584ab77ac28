/*
 * Sends login fields and one image file to a server as a multipart POST and returns the response
 * body as a string, or an empty string on any exception. submit builds the body with
 * CustomMultiPartEntity and posts progress text to a Handler while it is sent. submit2 builds the
 * multipart text by hand through setValue and setFile and streams the file over HttpURLConnection.
 * getFileKey builds a file name from random characters, a timestamp and the given name.
 */
package com.syrara.frontier.utility;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.HttpClient;
import ch.boye.httpclientandroidlib.client.methods.HttpPost;
import ch.boye.httpclientandroidlib.entity.mime.HttpMultipartMode;
import ch.boye.httpclientandroidlib.entity.mime.content.FileBody;
import ch.boye.httpclientandroidlib.entity.mime.content.StringBody;
import ch.boye.httpclientandroidlib.impl.client.DefaultHttpClient;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class HttpUploader
{
	/**
	 * Digits followed by lowercase letters, 36 characters, used as the alphabet for getRandomStr.
	 */
	private static final char[] KEY_LIST = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
			'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w',
			'x', 'y', 'z' };

	private static Random random = new Random();
	public static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyyMMddHHmmssSSS");

	/**
	 * Set by submit and read by the progress callback while the body is sent.
	 */
	Handler handler;
	HttpPost httpPost = null;
	/**
	 * maxFileSize is the source file length and currentFileSize the bytes written so far; both
	 * feed the "(current/max)" progress text.
	 */
	int maxFileSize = 0;
	int currentFileSize = 0;

	 /**
	  * Passed to the entity and repeated in the Content-Type header, so both use the same
	  * separator.
	  */
	 final  String boundary ="---------------------------This is the boundary";

	private static String getRandomStr()
	{
		// Each of the five characters is picked independently from 36, giving 36^5 = 60,466,176
		// possible strings.
		char key1 = KEY_LIST[random.nextInt(KEY_LIST.length)];
		char key2 = KEY_LIST[random.nextInt(KEY_LIST.length)];
		char key3 = KEY_LIST[random.nextInt(KEY_LIST.length)];
		char key4 = KEY_LIST[random.nextInt(KEY_LIST.length)];
		char key5 = KEY_LIST[random.nextInt(KEY_LIST.length)];
		char[] chList = new char[5];
		chList[0] = key1;
		chList[1] = key2;
		chList[2] = key3;
		chList[3] = key4;
		chList[4] = key5;

		return String.copyValueOf(chList);
	}

	/**
	 * Joins 5 random characters, the 17 digits of yyyyMMddHHmmssSSS and "_" before the name, so
	 * "a.jpg" yields a 28-character key.
	 */
	public static String getFileKey(String fileName)
	{
		String preFileName = getRandomStr();
		String postFileName = dateFormat.format(new Date(System
				.currentTimeMillis()));

		return preFileName + postFileName + "_" + fileName;
	}

	/**
	 * Returns the response lines joined with no separators. On any exception it logs the message
	 * and returns "", because readPage is only assigned after the whole response is read.
	 */
	public String submit(final Handler handler, Context context,
			ImageUploadData imageUploadData)
	{
		String readPage = "";
		try
		{
			this.handler = handler;

			HttpClient httpclient = new DefaultHttpClient();

			httpPost = new HttpPost(imageUploadData.getUrl());

			CustomMultiPartEntity multipartContent = new CustomMultiPartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE, boundary,
					Charset.forName("UTF-8"),
					new CustomMultiPartEntity.ProgressListener()
					{
						@Override
						public void transferred(long num)
						{
							// Any failure while reporting progress is swallowed so the upload
							// itself continues.
							try
							{
								// num counts the entire multipart body, so for a 1000-byte file
								// the text can go past it, for example "(1200/1000)" once the text
								// fields and headers are counted.
								currentFileSize = (int) num;
								String progressText = "(" + String.valueOf(currentFileSize) + "/" + String.valueOf(maxFileSize) + ")";
						    	// Message what 4 carries the progress text; each write sends one
						    	// message to the Handler.
						    	Message msg = HttpUploader.this.handler.obtainMessage(4, progressText);
						    	HttpUploader.this.handler.sendMessage(msg);
							}
							catch (Exception e)
							{
							}
						}
					});

			multipartContent.addPart("userId", new StringBody(imageUploadData.getUserId()));
			multipartContent.addPart("userPw", new StringBody(imageUploadData.getUserPw()));
			multipartContent.addPart("nickName", new StringBody(imageUploadData.getNickName()));

			// These are reset before execute because the progress callback reads them during the
			// send.
			currentFileSize = 0;
			File sourceFile = new File(imageUploadData.getFILELocation1());
			maxFileSize = (int) sourceFile.length();
			FileBody filebodyImgFile = new FileBody(sourceFile);
			// The part name comes from getFILENAME1 rather than a fixed field name.
			multipartContent.addPart(imageUploadData.getFILENAME1(),
					filebodyImgFile);

			httpPost.setEntity(multipartContent);
			httpPost.setHeader("Accept-Charset", "UTF-8");
			httpPost.addHeader("Content-Type", "multipart/form-data; boundary=" + boundary);

			HttpResponse response = httpclient.execute(httpPost);

			Log.e("test", "SC:" + response.getStatusLine().getStatusCode());

			response.getEntity();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent(), "UTF-8"));
			String str;
			StringBuilder sb = new StringBuilder();

			// readLine drops line terminators, so a multi-line response becomes one unbroken
			// string.
			while ((str = br.readLine()) != null)
			{
				sb.append(str);
			}

			readPage = sb.toString();
			Log.e("test", "Response: " + sb);
		}
		catch (Exception ex)
		{
			Log.d("File Up", "exception " + ex.getMessage());
		}

		return readPage;
	}
	
	/**
	 * Writes the multipart body by hand: a text preamble, then the raw file bytes, then the
	 * closing boundary. The response is read back byte by byte. Returns "" if anything throws.
	 */
	public String submit2(final Context con, ImageUploadData imageUploadData )
	{
		String result = "";
		FileInputStream fstream = null;
		HttpURLConnection conn = null;
		try{
				String url = imageUploadData.getUrl();
				String lineEnd ="\r\n";
				String twoHyphens ="--";
				String boundary ="^" + "******" + "^";
									
				StringBuffer buffer = new StringBuffer();
				// The body opens with a CRLF and the first boundary line; each text field is
				// followed by CRLF and the next boundary.
				buffer.append(lineEnd).append(twoHyphens).append(boundary).append(lineEnd);
				
				buffer.append(setValue("userId", imageUploadData.getUserId())).append(lineEnd).append(twoHyphens).append(boundary).append(lineEnd);
				buffer.append(setValue("userPw", imageUploadData.getUserPw())).append(lineEnd).append(twoHyphens).append(boundary).append(lineEnd);
				buffer.append(setValue("nickName", imageUploadData.getNickName())).append(lineEnd).append(twoHyphens).append(boundary).append(lineEnd);
				
				// With a file, the file part header and a blank line follow, and the closing
				// boundary is written after the bytes. Without one, the last delimiter is turned
				// into the closing "--boundary--" line.
				if ( imageUploadData.getFILELocation1() != null && !imageUploadData.getFILELocation1().equals("") )
				{
					buffer.append(setFile("imageFileName", imageUploadData.getFILENAME1()));
					buffer.append(lineEnd);
				}
				else
				{
					// The buffer ends "--boundary\r\n"; cutting the 2-character CRLF and appending
					// "--\r\n" leaves "--boundary--\r\n".
					buffer.setLength(buffer.length() - lineEnd.length());
					buffer.append(twoHyphens).append(lineEnd);
				}
				
				URL connectUrl = new URL(url);
				
				// open connection
				conn = (HttpURLConnection)connectUrl.openConnection();
				
				conn.setDoInput(true); // allow inputs(setDoInput True)
				conn.setDoOutput(true); // allow outputs(setDoOutput True)
				conn.setUseCaches(false); // don't use a cached copy.
				conn.setRequestMethod("POST"); // POST method
				
				conn.setRequestProperty("Connection", "Keep-Alive");
				conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary); 
				
				fstream = null;
	
				// write data
				DataOutputStream dos = new DataOutputStream (new BufferedOutputStream(conn.getOutputStream()));
				
				dos.writeUTF(buffer.toString());
				
				
				if ( imageUploadData.getFILELocation1() != null && !imageUploadData.getFILELocation1().equals("") )
				{
					fstream = new FileInputStream(imageUploadData.FILELocation1);
					
					// Each chunk is at most 1024 bytes and never larger than available() reports.
					// The buffer allocated here is never grown, so later chunks always fit in it.
					int bufferSize = Math.min(fstream.available(), 1024);
					byte[] buff = new byte[bufferSize]; 
					int readByteSize = fstream.read(buff, 0, bufferSize);
					
					while (readByteSize > 0)
					{
						dos.write(buff, 0, readByteSize);
						
						bufferSize = Math.min(fstream.available(), 1024);
						readByteSize = fstream.read(buff, 0, bufferSize);
					}
					
					// Ends the file part and closes the multipart body with "--boundary--".
					dos.writeBytes(lineEnd + twoHyphens + boundary + twoHyphens + lineEnd);
				}
				
				dos.flush();
				dos.close();
				
				// get response
				InputStream is = conn.getInputStream();
				
				StringBuffer b =  new StringBuffer();
				
				// Each byte becomes one char, so the result maps bytes straight to characters.
				for(int ch; (ch = is.read()) != -1;) 
				{
					b.append((char) ch); 
				}
				
				result = b.toString();
				
				// These closes cover the normal path; the finally block repeats them for the error
				// path.
				if ( fstream != null )
					fstream.close();
				
				conn.disconnect();
		}catch(Exception e)
		{
			Log.e("", String.valueOf(e.getMessage()));		
		}	
		finally
		{
			if ( fstream != null )
			{
				try { fstream.close(); } catch (IOException e) { }
			}
			if ( conn != null )
				conn.disconnect();
		}
		
		return result;
	}

	public static void upload(String paramAddress) throws IOException
	{
	
	}

	/**
	 * Yields the field header, a blank line and the value; the caller adds the CRLF and the next
	 * boundary.
	 */
	public static String setValue(String key, String value) // API 수신 데이터 단위
	{
		return "Content-Disposition: form-data; name=\"" + key + "\"\r\n\r\n" + value;
	}

	/**
	 * The header ends in a single CRLF; the caller adds the second one that separates the header
	 * from the file bytes.
	 */
	public static String setFile(String key, String value) // 파일 단위
	{
		return "Content-Disposition: form-data; name=\"" + key + "\";filename=\"" + value + "\"\r\n";
		
	}

}
