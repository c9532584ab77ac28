/*
 * Pairs an id with a url, both starting as empty strings.
 */
package com.welrozo.wedding.android.objects;

public class UCSServiceAlias {
	public String id;
	public String url;
	
	public UCSServiceAlias()
	{
		id = "";
		url = "";
	}
}
