/*
 * One image entry for the gallery adapter: a storage file path plus a selection flag that starts
 * unselected.
 */
package com.welrozo.wedding.android.view.adapter;

public class CustomGallery2 {
	
	public String sdcardPath;
	public boolean isSeleted = false;
}
