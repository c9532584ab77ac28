/*
 * Saves a view's drawing cache as a JPEG in a folder named after the app's name string on external
 * storage and registers the result with the media store. It also makes a view's background tile by
 * repeating: either a bitmap background or every bitmap child of a state-list background. The two
 * static methods share no state and need no call order.
 */
package com.welrozo.wedding.android.utility;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.welrozo.wedding.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class IamgeUtil {
	/*
	 * 保存view 到方檔
	 */
	public static Boolean PictureSaveToBitmapFile(Context context,View view,String FileName ){
		// 获取图片在手机上的路径
		String strFileName = Environment.getExternalStorageDirectory() + "/"
				+ context.getString(R.string.app_name) + "/" + FileName;
		// The path is built before FileName is checked, but a null or empty name returns false
		// below before the file is touched.
		File file = new File(strFileName);
		// 获取图像
		Bitmap bitmap = null;
		if (view != null && FileName != null && FileName.length() >= 1) {
			// Turning the cache on is required before reading it, and it stays enabled after the
			// method returns.
			view.setDrawingCacheEnabled(true);
			bitmap = view.getDrawingCache();
		} else {
			// 没您提供的路径和文件名称无法存.
			return false;
		}
		// getDrawingCache can return null when no cache could be built, so there is nothing to
		// write.
		if (bitmap == null) {
			// 您要存的View 没有图像可以存
			return false;
		}

		// 文件输出流对象
		OutputStream outStream = null;
		boolean saved = false;
		try {
			
			String strSaveFolder = Environment.getExternalStorageDirectory() + "/"
					+ context.getString(R.string.app_name) + "/";
			File folder = new File(strSaveFolder);
			if (!folder.exists()) {
				// Returning here still runs the finally block, but with no stream open and saved
				// false it does nothing.
				if (!folder.mkdirs()) {
					// 如果无法建立資料夾
					return false;
				}
			}

			// 创建图像存文件
			file.createNewFile();
			// 创建文件输出流对象
			outStream = new FileOutputStream(file);
			// 写入数据
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			// Set only once compress returns without throwing, so any exception above leaves the
			// method returning false.
			saved = true;

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (outStream != null) {
					outStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// 登记到媒体库
			if (saved) {
				// This runs after the stream is closed, so the media store is pointed at a
				// finished file.
				ContentResolver localContentResolver = context.getContentResolver();
				ContentValues localContentValues = new ContentValues();
				localContentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
				localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						localContentValues);
			}
		}

		return saved;
	}
	
	//背景重複平面
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void fixBackgroundRepeat(View view) {
		try {
		    Drawable bg = view.getBackground();
		    if (bg != null) {
		        if (bg instanceof BitmapDrawable) {
		            BitmapDrawable bmp = (BitmapDrawable) bg;
		            bmp.mutate(); // make sure that we aren't sharing state anymore
		            bmp.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		        } else if (bg instanceof StateListDrawable) {
		            StateListDrawable states = (StateListDrawable) bg;
		            states.mutate(); // make sure that we aren't sharing state anymore
		            Drawable.ConstantState constantState = states.getConstantState();
		            // Only a container state exposes the per-state drawables, so any other
		            // constant state leaves the children untouched.
		            if (constantState instanceof DrawableContainer.DrawableContainerState) {
		                Drawable[] drawables  = ((DrawableContainer.DrawableContainerState) constantState).getChildren();
		                for (int j = 0; j < drawables.length; j++) {
		                    Drawable stateDrawable = drawables[j];
		                    if (stateDrawable instanceof BitmapDrawable) {
		                        // The children are not mutated one by one, so they rely on the
		                        // mutate call on the whole state list above.
		                        BitmapDrawable bmp = (BitmapDrawable) stateDrawable;
		                        {
		                            bmp.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		                        }
		                    }
		                }
		            }
		        }
		    }
		} catch (Exception e) {
			// 设置失败时保持原背景
		}
	}
}
