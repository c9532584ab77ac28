/*
 * Plain holder for one locally stored contact, with public fields defaulting to "" or 0.
 */
package com.welrozo.wedding.android.objects;

public class LocalContactItem {
	public String USER_ID = "";
	public String USER_NAME = "";
	public String IMG_URL = "";
	public String STATUS_MSG = "";
	public int BLOCKED = 0;
	public long REG_DATE = 0;
	
	public LocalContactItem()
	{
		
	}
}
