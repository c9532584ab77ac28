package com.welrozo.wedding.android.config;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.account.RequestUpdatUserPos;
import com.welrozo.wedding.android.webservice.account.account;

import java.util.Timer;
import java.util.TimerTask;

public class UcsLocation
{
	public static Location currentLocation = null; // 현재 위치

	private static boolean needUpdate = false;
	public static LocationManager locationManager = null;
	
	private static Timer gpsTimeoutTimer = null;
	
	private static TimerTask gpsTimeoutTask = new TimerTask() {
		public void run() {
			try
			{
				closeLocationManager();
			}
			catch(Exception e)
			{

			}
		}
	};

	/**
	 * <pre>
	 * 리스너 정보
	 * </pre>
	 */
	private static final LocationListener locationListener = new LocationListener() {	
		public void onLocationChanged(Location location) {
			try
			{
				currentLocation = location;

				closeLocationManager();

				if(needUpdate)
				{
					needUpdate = false;
					
					final Context uploadContext = tmpContext;
					new AsyncTask<Void,Void, Void>() {
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
						}

						@Override
						protected Void doInBackground(Void... params) {
							try
							{
								account accountService = new account(); 
								accountService.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

								String requestorID = Myinfo.getMyId(uploadContext);
								String requestorPassword = Myinfo.getMyPassword(uploadContext);
								

								RequestUpdatUserPos reqUpdateUserPos = new RequestUpdatUserPos();
								reqUpdateUserPos.setLAST_POSITION_X( String.valueOf(currentLocation.getLongitude()) );
								reqUpdateUserPos.setLAST_POSITION_Y( String.valueOf(currentLocation.getLatitude()) );
								reqUpdateUserPos.setRequestorID(requestorID);
								reqUpdateUserPos.setRequestorPassword(requestorPassword);
								
								accountService.updateUserPosition(reqUpdateUserPos);
								
							}
							catch (Exception e)
							{
							}
							
							return null;
						}

						@Override
						protected void onPostExecute(final Void pResult) {
							try
							{
								if(!needUpdate)
									tmpContext = null;
							}
							catch(Exception e)
							{
								
							}
							finally
							{
								super.onPostExecute(pResult);
							}
							
						}			
					}.execute();
				}
				
			}
			catch (Exception ex) {
				
				Log.e("", String.valueOf(ex.getMessage()));
			}	
		}
		
		public void onProviderDisabled(String provider) {	
		}
		
		public void onProviderEnabled(String provider) {	
		}
		
		public void onStatusChanged(String provider, int status, Bundle extras) {	
		}
	};
	

	
	/**
	 * <pre>
	 * 현재 위치를 갱신한다.
	 * </pre>
	 * @param context
	 */
	public static void updateCurrentLocation(Context context)
	{
		try
		{
			currentLocation = getAndLocation(context);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * <pre>
	 * 현재 위치를 가져온다.
	 * </pre>
	 * @param context
	 * @return
	 */
	public static Location getCurrentLocation(Context context)
	{
		if(currentLocation==null)
		{
			updateCurrentLocation(context);
		}
			
		return currentLocation;
	}
	
	
	/**
	 * <pre>
	 * 위치정보를 가져온다
	 * </pre>
	 * @param context    Context
	 * @return
	 */
	public static Location getAndLocation(Context context)
	{
		if(!Myinfo.getUseGps(context))
		{
			Location location = new Location("");
			location.setLatitude(37.554364); //한국의 중심좌표
			location.setLongitude(126.97399); //한국의 중심좌표		
			
			currentLocation = location;	
			
			return location;
		}
		
		
		Location location = null; // 현재 위치
		
		/* 위치정보와 관련된 서비스 객체를 할당한다 */
		

		LocationManager mlocManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		// case 1. 어떤 provider를 사용해도 좋은 경우
		  Criteria criteria = new Criteria();
		  criteria.setAccuracy(Criteria.ACCURACY_FINE);  // 정확도
		  criteria.setAltitudeRequired(false);  // 고도. 높이
		  criteria.setBearingRequired(false);  // 베어링. 방향
		  criteria.setCostAllowed(true); // 비용 부과여부
		  criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
		  String provider = mlocManager.getBestProvider(criteria, true);
		  
		  if(provider==null)
		  {
		   //에뮬레이터 같이 위치정보를 확인할수 없는 경우 한국의 중심좌표로 위치를 설정함
		   location = new Location("");
		   location.setLatitude(37.554364); //한국의 중심좌표
		   location.setLongitude(126.97399); //한국의 중심좌표  
		   
		   
		   currentLocation = location; 
		   
		   
		   return location;
		  }
		  
		  if(!mlocManager.isProviderEnabled(provider) && mlocManager.getLastKnownLocation(provider)!=null)
		  {
			  location = mlocManager.getLastKnownLocation(provider);
			  
			  if(location==null)
			  {
				 //에뮬레이터 같이 위치정보를 확인할수 없는 경우 한국의 중심좌표로 위치를 설정함
				 location = new Location("");
				 location.setLatitude(37.554364); //한국의 중심좌표
				 location.setLongitude(126.97399); //한국의 중심좌표  
			  }
			  
			  currentLocation = location;
			  
		   return location;
		  }
		    
		  // case 2. Network OR Gps
		  criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		  provider = mlocManager.getBestProvider(criteria, true);
		  location = mlocManager.getLastKnownLocation(provider);
		  
		  if(location==null)
		  {
		   //에뮬레이터 같이 위치정보를 확인할수 없는 경우 한국의 중심좌표로 위치를 설정함
		   location = new Location("");
		   location.setLatitude(37.554364); //한국의 중심좌표
		   location.setLongitude(126.97399); //한국의 중심좌표  
		  }
		  
		  currentLocation = location;
		  
		  return location;
	}
	
	private static Context tmpContext = null;
	
	/**
	 * <pre>
	 *  위치정보를 가져온다(백그라운드로 현재 위치를 업데이트 한다.)
	 * </pre>
	 * @param context
	 * @return
	 */
	public static Location getLocation(Context context)
	{
		needUpdate = true;
		
		Location location = new Location(""); // 현재 위치
		location.setLatitude(37.554364); //한국의 중심좌표
		location.setLongitude(126.97399); //한국의 중심좌표  

		tmpContext = context;
		
		if(!Myinfo.getUseGps(tmpContext))
		{
			currentLocation = location;
			return location;
		}
		try
		{				
				locationManager = (LocationManager) tmpContext.getSystemService(Context.LOCATION_SERVICE);	
	
				Criteria criteria = new Criteria();
				criteria.setAccuracy(Criteria.ACCURACY_FINE);  // 정확도
				criteria.setAltitudeRequired(false);  // 고도, 높이 값을 얻어 올지를 결정
				criteria.setBearingRequired(false);  // provider 기본 정보(방향, 속도, 방위) 얻어 올지 결정
				criteria.setCostAllowed(true); // 유료 서비스 허용 여부를 확인
				criteria.setPowerRequirement(Criteria.NO_REQUIREMENT); // 전지 소모량에 대한 기준
				
				String provider = locationManager.getBestProvider(criteria, true);
					
				if(provider == null) {
					// 1. 사용 가능한 프로바이더가 없을경우..
					
					// 시스템에 설정된 어떠한 위치정보도 없는경우에는..
					// 해당 값이 값이 null 일 경우에는.... 에뮬레이션 같이...
					
					currentLocation = location;
					
					return location;
				}
				else {
									
					// 2. 정보를 업데이트 한다.
					synchronized(UcsLocation.class)
					{
					locationManager.requestLocationUpdates(provider, 1000, 10, locationListener);
					
					// 설정된 시간 후에는 위치 갱신을 종료한다.
					if(gpsTimeoutTimer!=null)
						gpsTimeoutTimer.cancel();
					
					if(gpsTimeoutTask!=null)
						gpsTimeoutTask.cancel();
					
					gpsTimeoutTask = new TimerTask() {
						public void run() {
							try
							{
								synchronized(UcsLocation.class)
								{
									if(gpsTimeoutTask==this)
										closeLocationManager();
								}
							}
							catch(Exception e)
							{

							}
						}
					};

					gpsTimeoutTimer = new Timer();
					gpsTimeoutTimer.schedule(gpsTimeoutTask, 40 * 1000);
					}
					
					// 3. 사용가능한 마지막 위치정보가 있는지를 확인하여 위치정보를 가져온다.
					location = locationManager.getLastKnownLocation(provider);	
					
					currentLocation = location;
					
					if(!locationManager.isProviderEnabled(provider) && locationManager.getLastKnownLocation(provider)!=null)
					{	
					}
					else
					{
						criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 하드웨어 지원에 따라 ACCURACY_FINE/ACCURACY_COARSE 선택
						provider = locationManager.getBestProvider(criteria, true);
						location = locationManager.getLastKnownLocation(provider);
					}
					
					if(location==null)
					{
					   //에뮬레이터 같이 위치정보를 확인할수 없는 경우 한국의 중심좌표로 위치를 설정함
					   location = new Location("");
					   location.setLatitude(37.554364); //한국의 중심좌표
					   location.setLongitude(126.97399); //한국의 중심좌표  
					}
					
				}						
		}
		catch (Exception ex) {
			Log.e("", String.valueOf(ex.getMessage()));
		}	
		
		
		return location;
	}
	
	/**
	 * <pre>
	 * 현재 위치로부터 지정한 좌표까지의 거리를 알아온다.
	 * </pre>
	 * @param pLat
	 * @param pLon
	 */
	public static String getDistanceStr(Context context, String pLat, String pLon)
	{
		String returnDis = "";
		
		try
		{		
			Location currentLocation = getCurrentLocation(context);
			
			if(currentLocation!=null)
			{				
				
				/* 위치 실시간 반영 */
				double lat = Double.valueOf(pLat); // 위도
				double lon = Double.valueOf(pLon); // 경도
				
				/* 현재위치 WGS-84 경위도 좌표를 이용하여 실시간 거리 산출 */				
				float mResults[] = new float[3];
				
				Location.distanceBetween(lat, lon, currentLocation.getLatitude(), currentLocation.getLongitude(), mResults);
				
				returnDis = "";
				double dist = mResults[0]; /* 미터 단위로 표출 */
				
				/* 화면표출 */
				
				if (dist < 1000) { /* 1km 미만은 m로 표출 */
					returnDis  = String.valueOf(Math.round(dist)) + "m";
				} else {
					double kmDist = dist / (double)1000; /* 1km 이상은 km로 표출 */
					returnDis = String.valueOf(Math.round(kmDist)) + "㎞";
				}			
				
			}
		}
		catch(Exception e)
		{
			
		}
		
		return returnDis;
	}
	
	public static synchronized void closeLocationManager()
	{
		try
		{
			if(locationManager!=null)
			{
				if(locationListener!=null)
				{
					locationManager.removeUpdates(locationListener);
				}
			}
			
			if(gpsTimeoutTask!=null)
			{
				gpsTimeoutTask.cancel();
				gpsTimeoutTask = null;
			}
			
			if(gpsTimeoutTimer!=null)
			{				
				gpsTimeoutTimer.cancel();
				gpsTimeoutTimer = null;
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	
	

}
