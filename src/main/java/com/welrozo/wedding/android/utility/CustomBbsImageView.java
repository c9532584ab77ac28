/*
 * ImageView that draws a play icon over its normal image in onDraw when it has been flagged as a
 * movie through setMovie. The icon drawable is loaded on first use and then cached in
 * drawablePlay.
 */
package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.welrozo.wedding.R;

public class CustomBbsImageView extends ImageView {
	public CustomBbsImageView(Context context) {
		super(context);
	}

	public CustomBbsImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	boolean isMovie = false;
	public boolean isMovie() {
		return isMovie;
	}

	/**
	 * Does not request a redraw itself; the icon appears or disappears on the next onDraw.
	 */
	public void setMovie(boolean isMovie) {
		this.isMovie = isMovie;
	}

	/**
	 * Cached after the first getDrawble call so the resource is not loaded again on every draw.
	 */
	Drawable drawablePlay = null;
	Drawable getDrawble(ImageView viewImg){
		if(drawablePlay == null ){
			drawablePlay = viewImg.getResources().getDrawable(R.drawable.img_play_big);
		}
		return drawablePlay;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(isMovie){
			// Overlay a play icon centred in the image, inset by a quarter of the width
			Drawable drawble =  getDrawble(this);
			if(drawble != null ){
				try {
					// Both axes use the width, so the icon is a square with a quarter-width
					// margin; on a 400-pixel-wide view it spans 100 to 300 on each axis.
					int sapceW = getWidth()/4;
					drawble.setBounds(sapceW, sapceW, getWidth()-sapceW, getWidth()-sapceW);
					drawble.draw(canvas);
				} catch (Exception e) {
				}
			}
		}
	}
}
