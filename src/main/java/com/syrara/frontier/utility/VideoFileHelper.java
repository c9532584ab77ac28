/*
 * Looks up MediaStore columns for a content Uri and downloads a remote file to disk. While
 * downloading, it exposes progress through volatile fields that another thread can poll, and a
 * cancel flag that thread can set. downloadFile sets isRunning, records the expected and copied
 * sizes, and copies in 50 KB chunks through saveRemoteFile, which checks the cancel flag before
 * each write. Its finally block clears isRunning and deletes the file after a cancel.
 */
package com.syrara.frontier.utility;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoFileHelper
{
	/**
	 * Volatile so a thread polling the getters sees values written by the downloading thread.
	 */
	volatile int maxFileSize = 0;
	volatile int currentFileSize = 0;
	volatile boolean isRunning = false;
	volatile boolean isCancel = false;

	public int getMaxFileSize()
	{
		return maxFileSize;
	}

	public int getCurrentFileSize()
	{
		return currentFileSize;
	}

	public boolean getIsRunning()
	{
		return isRunning;
	}

	/**
	 * Get a file path from a Uri using the _data column.
	 */
	public static String getPath(Activity activity, Uri uri)
	{
		Cursor cursor = activity.managedQuery(uri, new String[] { MediaStore.MediaColumns.DATA },
				null, null, null);
		
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
		cursor.moveToFirst();
		
		return cursor.getString(column_index);
	}
	
	public static String getName(Activity activity, Uri uri)
	{
		Cursor cursor = activity.managedQuery(uri, new String[] { MediaStore.MediaColumns.DISPLAY_NAME },
				null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
		cursor.moveToFirst();

		return cursor.getString(column_index);
	}
	
	public static String getUriId(Activity activity, Uri uri)
	{
		Cursor cursor = activity.managedQuery(uri, new String[] { BaseColumns._ID },
				null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(BaseColumns._ID);
		cursor.moveToFirst();

		return cursor.getString(column_index);
	}

	/**
	 * Remote File Download
	 */
	public boolean downloadFile(String targetURL, File toFile)
	{
		URLConnection connection = null;
		OutputStream out = null;
		InputStream input = null;
		boolean isSuccess = false;

		try
		{
			// After a cancel the copy stops early, the finally block deletes the file and false
			// is returned.
			isCancel = false;
			isRunning = true;

			File parent = toFile.getParentFile();

			// If toFile has no parent, getParentFile returns null and the call ends in the catch
			// with a false result.
			if (!parent.exists() && !parent.mkdirs())
			{
				throw new IOException("Path to file could not be created.");
			}

			connection = new URL(targetURL).openConnection();

			// 600000 ms is 10 minutes each. Set before getContentLength, which opens the connection.
			connection.setConnectTimeout(600000);
			connection.setReadTimeout(600000);

			ContentValues values = new ContentValues();
			values.put("fileSize", connection.getContentLength());

			// getContentLength returns -1 when the server sends no length, so maxFileSize can be
			// -1.
			maxFileSize = connection.getContentLength();
			currentFileSize = 0;

			input = connection.getInputStream();

			out = new FileOutputStream(toFile);
			saveRemoteFile(input, out);
			out.close();

			return !isCancel;
		}
		catch (Exception e)
		{
			// On failure the partial file is closed and deleted, and false is returned below.
			isSuccess = false;

			// remove the partial file
			if (toFile.exists())
			{
				if (out != null)
				{
					try
					{
						out.close();
					}
					catch (Exception ie)
					{
					}
				}

				toFile.delete();
			}
		}
		finally
		{
			isRunning = false;

			if (input != null)
			{
				try
				{
					input.close();
				}
				catch (Exception ie)
				{
				}
			}

			try
			{
				if (isCancel)
				{
					if (toFile.exists())
					{
						try
						{
							out.close();
						}
						catch (Exception ie)
						{
						}

						toFile.delete();
					}
				}
			}
			catch (Exception e)
			{
			}
		}

		// Reached only after the catch block, so the value here is false.
		return isSuccess;
	}

	private void saveRemoteFile(InputStream in, OutputStream out) throws IOException
	{
		// A 51,200-byte buffer.
		byte[] buffer = new byte[50 * 1024];
		int readCount;

		while ((readCount = in.read(buffer)) != -1)
		{
			// The flag is checked after a read, so the chunk just read is dropped on cancel and
			// currentFileSize counts only bytes actually written.
			if (isCancel)
			{
				break;
			}

			out.write(buffer, 0, readCount);

			currentFileSize += readCount;
		}

		out.flush();
	}

	/**
	 * Cancel the downloder
	 */
	public void cancelExecute()
	{
		try
		{
			// Only sets the flag; downloadFile clears it when a new download starts.
			isCancel = true;
		}
		catch (Exception e)
		{
		}
	}

}
