/*
 * Plain holder for one profile picture slot; the constructor sets picIndex to 1, every path to ""
 * and type to 0.
 */
package com.welrozo.wedding.android.objects;

public class MyProfilePicture {
	public int picIndex;
	public String localImageFileName;
	public String localFilePath;
	public String serverFilePath;
	public String movieFilePath;
	public int type;
	
	public MyProfilePicture()
	{
		picIndex = 1;
		localImageFileName = "";
		localFilePath = "";
		serverFilePath = "";
		movieFilePath = "";
		type = 0;
	}
}
