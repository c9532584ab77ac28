/*
 * Writes a JPEG thumbnail at quality 70 of a bitmap to the given path. When either side exceeds
 * 280 pixels, it scales the image so the longer side becomes 280 and keeps the aspect ratio;
 * smaller bitmaps keep their size. Returns the path when compression succeeds and an empty string
 * otherwise.
 */
package com.syrara.frontier.utility;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrozo.wedding.android.objects.BoardImageFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil
{
	public static String setThumbImgFile(Context con, String fileName, BoardImageFile boardImageFile, Bitmap bitmap)
	{
		String result = "";
		
		int maxSide = 280;
		
		try
		{
			int bw = bitmap.getWidth();
			int bh = bitmap.getHeight();
			int sw = 0, sh = 0;
			
			if (bitmap.getHeight() > maxSide || bitmap.getWidth() > maxSide)
			{
				// Integer division truncates: 600x900 becomes 186x280, and 1000x500 becomes
				// 280x140.
				if (bitmap.getHeight() > bitmap.getWidth())	//세로이미지
				{
					sw = bitmap.getWidth() * maxSide / bitmap.getHeight();
					sh = maxSide;
				}
				else	//가로이미지
				{
					sw = maxSide;
					sh = bitmap.getHeight() * maxSide / bitmap.getWidth();
				}
			}
			else
			{
				sw = bw;
				sh = bh;
			}
			
			// ----------------------------------------------------------------
			File thumbFile = new File(fileName);
			Bitmap out = null;
			OutputStream os = null;
			
			out = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
			
			try
			{
				thumbFile.createNewFile();
				
				os = new FileOutputStream(thumbFile);
				// The path is returned only when compress reports success.
				if (out.compress(Bitmap.CompressFormat.JPEG, 70, os))
					result = fileName;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				try { os.close(); }
				catch( IOException ioe ) { ioe.printStackTrace(); }
			}
			
			// createScaledBitmap may return the same bitmap when the size is unchanged. Only a new
			// copy is recycled, so the caller's bitmap stays usable.
			if (out != bitmap)
				out.recycle();
			out = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
}
