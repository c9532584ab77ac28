/*
 * Lets the user confirm a fixed crop of a picture before it replaces the file it came from.
 * onCreate reads the extras, decodes the picture with loadBitmap (subsample, EXIF rotation, then
 * scaleDown), cuts it with cropRegion and shows it. The bitmap is kept in cropped, which the
 * confirm button hands to saveAndFinish to write the file, and optionally a mini copy, through
 * writeBitmap. Each failure ends the activity with RESULT_CANCELED.
 */
package com.welrozo.wedding.android.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.welrozo.wedding.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crop screen. Reads the picture at "image-path", shows the part that will be kept and on
 * confirm writes it back to "image-path" (and a small copy to "image-path-mini" when given).
 * Profile pictures ("isProfile") keep the centred square; other pictures are kept whole
 * (scaled down). The result Intent carries the cropped path as its action and the
 * extras miniPath, width_normal, width_mini, heigth_normal, heigth_mini.
 */
public class activity_CropImage extends Activity {

	//저장 크기 (긴 변 기준)
	static final int MAX_NORMAL_SIZE = 1024;
	/**
	 * Longest side of the mini copy; a 1024x768 crop gives a 200x150 mini.
	 */
	static final int MAX_MINI_SIZE = 200;
	
	String imagePath = null;
	String imagePathMini = null;
	boolean isProfile = false;
	/**
	 * Used for both the normal and the mini file.
	 */
	Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;
	
	/**
	 * Set once in onCreate and read by saveAndFinish, so confirming works only after onCreate got
	 * this far.
	 */
	Bitmap cropped = null;
	
	ImageView imageViewCrop = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_crop_image);
		
		try{
			Intent intent = getIntent();
			imagePath = intent.getStringExtra("image-path");
			imagePathMini = intent.getStringExtra("image-path-mini");
			isProfile = intent.getBooleanExtra("isProfile", false);
			
			String format = intent.getStringExtra("outputFormat");
			if(format != null){
				try{
					// valueOf needs the exact constant name, such as "PNG"; any other text throws
					// and JPEG is kept.
					outputFormat = Bitmap.CompressFormat.valueOf(format);
				}catch(Exception e){
					outputFormat = Bitmap.CompressFormat.JPEG;
				}
			}
			
			imageViewCrop = (ImageView)findViewById(R.id.imageViewCrop);
			
			Button buttonCropOk = (Button)findViewById(R.id.buttonCropOk);
			buttonCropOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveAndFinish();
				}
			});
			
			Button buttonCropCancel = (Button)findViewById(R.id.buttonCropCancel);
			buttonCropCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResult(RESULT_CANCELED);
					finish();
				}
			});
			
			// The crop runs on this upright bitmap, already limited to MAX_NORMAL_SIZE; null means
			// a missing path or an unreadable file.
			Bitmap source = loadBitmap(imagePath, MAX_NORMAL_SIZE);
			if(source == null){
				Toast.makeText(this, "이미지를 불러올 수 없습니다.", Toast.LENGTH_SHORT).show();
				setResult(RESULT_CANCELED);
				finish();
				return ;
			}
			
			cropped = cropRegion(source, isProfile);
			imageViewCrop.setImageBitmap(cropped);
			
		}catch(Exception e){
			// Any exception while setting up the screen ends it as cancelled.
			Log.e("", String.valueOf(e.getMessage()));
			setResult(RESULT_CANCELED);
			finish();
		}
	}
	
	//가운데 정사각형 (square 가 아니면 그림 전체)
	static Bitmap cropRegion(Bitmap source, boolean square)
	{
		if(!square)
			return source;
		
		// The square's side is the shorter side, and x, y centre it; for 768x1024 that gives size
		// 768, x 0 and y 128.
		int size = Math.min(source.getWidth(), source.getHeight());
		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;
		
		return Bitmap.createBitmap(source, x, y, size, size);
	}
	
	//긴 변이 maxSize 이하가 되도록 읽고, 사진의 회전정보를 반영한다
	static Bitmap loadBitmap(String path, int maxSize)
	{
		try{
			if(path == null || !new File(path).exists())
				return null;
			
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			// With inJustDecodeBounds only the size is read into bounds, not the pixels.
			BitmapFactory.decodeFile(path, bounds);
			
			int sample = 1;
			// Doubles the sample while halving again would still keep a side at or above maxSize;
			// for 4000x3000 and 1024 it stops at 2, giving 2000x1500, and scaleDown then fits it
			// exactly.
			while(bounds.outWidth / (sample * 2) >= maxSize || bounds.outHeight / (sample * 2) >= maxSize){
				sample *= 2;
			}
			
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = sample;
			Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
			if(bitmap == null)
				return null;
			
			// Other orientation values, and any error reading the EXIF data, leave degree at 0.
			int degree = 0;
			try{
				ExifInterface exif = new ExifInterface(path);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				if(orientation == ExifInterface.ORIENTATION_ROTATE_90) degree = 90;
				else if(orientation == ExifInterface.ORIENTATION_ROTATE_180) degree = 180;
				else if(orientation == ExifInterface.ORIENTATION_ROTATE_270) degree = 270;
			}catch(Exception e){}
			
			if(degree != 0){
				Matrix m = new Matrix();
				m.postRotate(degree);
				// Rotating before scaleDown applies the limit to the upright picture; 90 and 270
				// swap width and height.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
			}
			
			return scaleDown(bitmap, maxSize);
		}catch(Throwable e){
			return null;
		}
	}
	
	static Bitmap scaleDown(Bitmap bitmap, int maxSize)
	{
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// A bitmap that already fits is returned as the same instance.
		if(w <= maxSize && h <= maxSize)
			return bitmap;
		
		// The longer side sets the rate; 2000x1500 with 1024 gives 0.512, so 1024x768, and
		// Math.max keeps a very thin side at least 1 pixel.
		float rate = (float)maxSize / (float)Math.max(w, h);
		int nw = Math.max(1, Math.round(w * rate));
		int nh = Math.max(1, Math.round(h * rate));
		return Bitmap.createScaledBitmap(bitmap, nw, nh, true);
	}
	
	static void writeBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) throws Exception
	{
		File file = new File(path);
		File dir = file.getParentFile();
		// If the folders cannot be made, opening the stream throws and the caller reports the
		// failure.
		if(dir != null && !dir.exists()){
			dir.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try{
			// For PNG the quality value 90 is ignored, since that format is lossless.
			bitmap.compress(format, 90, out);
		}finally{
			out.close();
		}
	}
	
	void saveAndFinish()
	{
		try{
			// Overwrites the file the picture was read from.
			writeBitmap(cropped, imagePath, outputFormat);
			
			// The result Intent carries the saved path as its action.
			Intent result = new Intent(imagePath);
			result.putExtra("width_normal", cropped.getWidth());
			result.putExtra("heigth_normal", cropped.getHeight());
			
			// When no mini path is given, the same keys are still filled, with an empty path and
			// sizes of 0.
			if(imagePathMini != null && !imagePathMini.equals("")){
				// The mini is scaled from the cropped bitmap in memory, not read back from the
				// file; a 768x768 crop gives 200x200.
				Bitmap mini = scaleDown(cropped, MAX_MINI_SIZE);
				writeBitmap(mini, imagePathMini, outputFormat);
				
				result.putExtra("miniPath", imagePathMini);
				result.putExtra("width_mini", mini.getWidth());
				result.putExtra("heigth_mini", mini.getHeight());
			}else{
				result.putExtra("miniPath", "");
				result.putExtra("width_mini", 0);
				result.putExtra("heigth_mini", 0);
			}
			
			setResult(RESULT_OK, result);
		}catch(Exception e){
			Log.e("", String.valueOf(e.getMessage()));
			Toast.makeText(this, "이미지를 저장할 수 없습니다.", Toast.LENGTH_SHORT).show();
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
