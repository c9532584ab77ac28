/*
 * Turns a free-text address into candidate places by calling the Google geocoding JSON endpoint.
 * Each result's formatted address and location are parsed into a UCSAddress. getData always
 * returns a list, which is empty when the request or the first result fails.
 */
package com.welrozo.wedding.android.map;

import android.util.Log;

import com.welrozo.wedding.android.connection.ServerAddress;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpAddress {
	
	public static ArrayList<UCSAddress> getData(String search_info)
	{
		ArrayList<UCSAddress> list= new ArrayList<UCSAddress>();
		
		String url;
		try 
		{
			// The query is URL-encoded as UTF-8 before it is appended. ServerAddress.of is applied
			// only to the fixed prefix.
			url = ServerAddress.of("http://maps.google.com/maps/api/geocode/json?address=") + URLEncoder.encode(search_info, "UTF-8") + "&sensor=false";

			getJsonData(url, list);
		} catch (Exception e) {
		}
		
		return list;
	}
	
	private static void getJsonData(String url, ArrayList<UCSAddress> list) 
	{
		StringBuffer buffer = new StringBuffer();
		BufferedReader reader= null;
		
		try 
		{
			URL urlObj= new URL(url);
			HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
			// Requesting Korean makes the service return formatted addresses in that language
			// where it has them.
			conn.setRequestProperty("Accept-Language", "ko-kr");
			reader = new BufferedReader( new InputStreamReader(conn.getInputStream()) );
			
			String inputLine= "";

			while ((inputLine = reader.readLine()) != null) {
				buffer.append(inputLine);
			}
			
			inputLine = buffer.toString();
			JSONObject root= new JSONObject(inputLine);
			JSONArray jsonArray= root.getJSONArray("results");

			// An error on any result stops the loop, but results parsed before it stay in the
			// list.
			for( int i= 0; i < jsonArray.length(); ++i )
			{
				UCSAddress addr= new UCSAddress();
				JSONObject objItem= jsonArray.optJSONObject(i);
				
				addr.Name= objItem.getString("formatted_address");
				
				objItem= objItem.optJSONObject("geometry");
				objItem= objItem.optJSONObject("location");
				
				// lat and lng are read with getString and then parsed, so numeric JSON values are
				// accepted through their text form.
				addr.latitute= Double.valueOf( objItem.getString("lat") );
				addr.longitute= Double.valueOf( objItem.getString("lng") );
				
				list.add(addr);
			}
		} catch (Exception e) {
			Log.d("t", String.valueOf(e.getMessage()));
		}
		finally{
			// A failure while closing is logged and not rethrown.
			try {
				reader.close();
			} catch (Exception e2) {
				Log.d("t", String.valueOf(e2.getMessage()));
			}
		}
	}
}
