/*
 * Holds one address result: a name plus latitude and longitude.
 */
package com.welrozo.wedding.android.map;

public class UCSAddress 
{
	public String Name= "";
	public double latitute= 0;
	public double longitute= 0;
}
