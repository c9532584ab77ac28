/*
 * One pickable image: a storage file path plus a selection flag that starts unselected.
 */
package com.welrozo.wedding.android.view.adapter;

public class CustomGallery {

	public String sdcardPath;
	public boolean isSeleted = false;
}
