/*
 * Reads and writes the app's stored user account, profile, temporary sign-up, company,
 * notification and advertisement settings as static helpers over SharedObject, each keyed by a
 * fixed string with a default when nothing is stored. Most getters read storage on every call, but
 * the sound-effect and vibrate options are cached in static fields that their setters invalidate.
 * deleteUser ties the groups together by writing blank or default values back through the
 * individual setters. notiResult is the only value held purely in memory.
 */
package com.welrozo.wedding.android.myinfo;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.notify.ReponseNotifyInfo;

public class Myinfo {
	
	
	/**
	 * Reads the "myID" key; an absent value comes back as the empty string, which is also what
	 * deleteUser writes, so callers cannot tell a cleared id from one never set.
	 */
	public static String getMyId(Context context){
		return SharedObject.getProperty_string(context, "myID", "");
	}	
	
	public static String getMyPassword(Context context) {
		return SharedObject.getProperty_string(context, "myPassword", "");
	}

	public static void setMyId(Context context, String myId) {		
		SharedObject.setProperty_string(context, "myID", myId);
	}

	public static void setMyPassword(Context context, String myPassword) {
		SharedObject.setProperty_string(context, "myPassword", myPassword);
	}
	
	
	/**
	 * Stored under "authCodePu", which deleteUser blanks along with the id and password.
	 */
	public static String getAuthCode(Context context){
		return SharedObject.getProperty_string(context, "authCodePu", "");
	}	


	public static void setAuthCode(Context context,String code){
		SharedObject.setProperty_string(context, "authCodePu", code);
	}
	
	
	/**
	 * Asks the platform TelephonyManager for the device identifier; the call needs the phone-state
	 * permission and can return null on devices that have no such identifier.
	 */
	public static String getDeviceID(Context context){
		TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		return telephonyManager.getDeviceId();
	}	
	
	/**
	 * Build.VERSION.SDK is the API level as a string, parsed to an int and compared with FROYO
	 * (level 8): for example "7" gives 7 < 8 and picks LOGIN_OS_INFO2, while "10" keeps
	 * LOGIN_OS_INFO.
	 */
	public static String getOsInfo(){
		String osInfo = UCSConst.LOGIN_OS_INFO;
		final int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
		if (sdkVersion < Build.VERSION_CODES.FROYO) osInfo = UCSConst.LOGIN_OS_INFO2;
		return osInfo;
	}

	/**
	 * The default when unset is 1, but deleteUser stores 0, so after a reset this returns 0 rather
	 * than the default.
	 */
	public static int getPushType(Context context) {
		return SharedObject.getProperty_int(context, "pushType", 1);
	}

	public static void setPushType(Context context, int pushType) {
		SharedObject.setProperty_int(context, "pushType", pushType);
	}
	
	public static boolean getChatPushAlarm(Context context) {
		return SharedObject.getProperty_boolean(context, "chatPushAlarm", true);
	}

	public static void setChatPushAlarm(Context context, boolean chatPushAlarm) {
		SharedObject.setProperty_boolean(context, "chatPushAlarm", chatPushAlarm);
	}
	public static String getLoginMode(Context context) {
		return SharedObject.getProperty_string(context, "loginMode", "");
	}

	public static void setLoginMode(Context context, String loginMode) {
		SharedObject.setProperty_string(context, "loginMode", loginMode);
	}
	public static void setMyNickName(Context context, String myNickName) {
		SharedObject.setProperty_string(context, "MyNickName", myNickName);
	}

	public static void setMyEmail(Context context, String myEmail) {
		SharedObject.setProperty_string(context, "MyEmail", myEmail);
	}

	public static String getMyNickName(Context context) {
		return SharedObject.getProperty_string(context, "MyNickName", "");
	}

	public static String getMyEmail(Context context) {
		return SharedObject.getProperty_string(context, "MyEmail", "");
	}

	/**
	 * The tmp keys are a separate group from myID, myPassword, MyNickName and MyEmail; writing one
	 * group never changes the other.
	 */
	public static String getTmpMyId(Context context){
		return SharedObject.getProperty_string(context, "tmpMyID", "");
	}	
	
	public static String getTmpMyPassword(Context context) {
		return SharedObject.getProperty_string(context, "tmpMyPassword", "");
	}
	public static String getTmpMyNickName(Context context) {
		return SharedObject.getProperty_string(context, "tmpMyNickName", "");
	}

	public static String getTmpMyEmail(Context context) {
		return SharedObject.getProperty_string(context, "tmpMyEmail", "");
	}
	public static void setTmpMyId(Context context, String tmpMyId) {		
		SharedObject.setProperty_string(context, "tmpMyID", tmpMyId);
	}

	public static void setTmpMyPassword(Context context, String tmpMyPassword) {
		SharedObject.setProperty_string(context, "tmpMyPassword", tmpMyPassword);
	}
	public static void setTmpMyNickName(Context context, String tmpMyNickName) {
		SharedObject.setProperty_string(context, "tmpMyNickName", tmpMyNickName);
	}

	public static void setTmpMyEmail(Context context, String tmpMyEmail) {
		SharedObject.setProperty_string(context, "tmpMyEmail", tmpMyEmail);
	}
	
	/**
	 * Kept under its own key, apart from "myPassword"; deleteUser blanks both.
	 */
	public static void setMyPasswordTxt(Context context, String myPasswordTxt) {
		SharedObject.setProperty_string(context, "myPasswordTxt", myPasswordTxt);
	}

	public static String getMyPasswordTxt(Context context) {
		return SharedObject.getProperty_string(context, "myPasswordTxt", "");
	}		
	
	/**
	 * The cached value is valid only while loadSoundEffectOpt is true; both fields are static, so
	 * the cache lasts for the life of the process.
	 */
	private static boolean soundEffectOp;
	private static boolean loadSoundEffectOpt;
	/**
	 * The first call reads storage (default true) and later calls return the cached value without
	 * touching storage, so a value written to "SoundEffectOpt" by any path other than
	 * setSoundEffectOpt is not seen until the process restarts.
	 */
	public static boolean getSoundEffectOpt(Context context) {
		if (loadSoundEffectOpt == false){			
			soundEffectOp = SharedObject.getProperty_boolean(context, "SoundEffectOpt", true);
			loadSoundEffectOpt = true;
		}
		return soundEffectOp;
	}

	/**
	 * Writes first, then clears the loaded flag so the next get rereads storage; without clearing
	 * it the getter would keep returning the old value.
	 */
	public static void setSoundEffectOpt(Context context, boolean soundEffectOpt) {		
		SharedObject.setProperty_boolean(context, "SoundEffectOpt", soundEffectOpt);
		loadSoundEffectOpt = false;
	}
	
	private static boolean vibrate;
	private static boolean loadVibrateConfig;
	/**
	 * Same cache-once pattern as getSoundEffectOpt, invalidated by setVibrate clearing
	 * loadVibrateConfig.
	 */
	public static boolean getVibrate(Context context) {
		if(loadVibrateConfig == false) {
			vibrate = SharedObject.getProperty_boolean(context, "vibrate", true);
			loadVibrateConfig = true;
		}
		return vibrate;
	}

	public static void setVibrate(Context context, boolean vibrate) {		
		SharedObject.setProperty_boolean(context, "vibrate", vibrate);
		loadVibrateConfig = false;
	}

	/**
	 * Held only in memory and never written to preferences, so it is null in a fresh process until
	 * setNotiResult runs or the public field is assigned directly.
	 */
	public static ReponseNotifyInfo notiResult;
	
	public static ReponseNotifyInfo getNotiResult() {
		return notiResult;
	}
	
	public static void setNotiResult(ReponseNotifyInfo info) {
		notiResult = info;
	}
	
	/**
	 * Blanks the account, profile, tmp, company and password-text keys, sets push type and counsel
	 * type to 0, contact loading to false, and sound and vibrate to true (which also invalidates
	 * their caches). UseGps, induce, companySearchRegion, authorized and every ad key are left
	 * untouched. Any exception is swallowed, so a failure partway leaves the earlier keys reset
	 * and the later ones as they were.
	 */
	public static void deleteUser(Context context) {
		try
		{			
			setMyId(context,"");
			setMyPassword(context,"");
			setAuthCode(context,"");
			setPushType(context,0);
			setMyPasswordTxt(context, "");
			setLoginMode(context, "");

			setMyNickName(context, "");
			setMyEmail(context, "");
			
			setTmpMyId(context, "");
			setTmpMyPassword(context, "");
			setTmpMyNickName(context, "");
			setTmpMyEmail(context, "");
			setSoundEffectOpt(context, true);
			setVibrate(context, true);
			setCompanyID(context, "");
			setCompanyName(context, "");
			setCounselType(context, 0);			
			setLoadContactData(context,false);
		}catch(Exception e){}
	}
	
	public static boolean getUseGps(Context context) {
		return SharedObject.getProperty_boolean(context, "UseGps", true);
	}

	public static void setUseGps(Context context, boolean useGps) {
		SharedObject.setProperty_boolean(context, "UseGps", useGps);		
	}
	
	/**
	 * The key "induce " ends with a space; getter and setter must use the identical string, or
	 * reads fall back to false.
	 */
	public static boolean getInduce(Context context){
		return SharedObject.getProperty_boolean(context,"induce ", false);
	}
	public static void setInduce(Context context, boolean induce) {
		SharedObject.setProperty_boolean(context, "induce ", induce);		
	}
	
	public static String getCompanySearchRegion(Context context){
		return SharedObject.getProperty_string(context,"companySearchRegion", "");
	}
	public static void setCompanySearchRegion(Context context, String searchRegion) {
		SharedObject.setProperty_string(context, "companySearchRegion", searchRegion);		
	}
	public static String getCompanyID(Context context){
		return SharedObject.getProperty_string(context,"companyID", "");
	}
	public static void setCompanyID(Context context, String companyID) {
		SharedObject.setProperty_string(context, "companyID", companyID);		
	}

	
	/**
	 * Not reset by deleteUser, so it survives a user deletion.
	 */
	public static String getAuthorized(Context context){
		return SharedObject.getProperty_string(context,"authorized", "");
	}
	public static void setAuthorized(Context context, String authorized) {
		SharedObject.setProperty_string(context, "authorized", authorized);		
	}
	
	public static int getCounselType(Context context){
		return SharedObject.getProperty_int(context,"counselType", 0);
	}
	public static void setCounselType(Context context, int counselType) {
		SharedObject.setProperty_int(context, "counselType", counselType);		
	}
	
	
	public static String getCompanyName(Context context) {
		return SharedObject.getProperty_string(context, "companyName", "");
	}

	public static void setCompanyName(Context context, String companyName) {		
		SharedObject.setProperty_string(context, "companyName", companyName);
		
	}
	
	
	public static boolean getLoadContactData(Context context){
		return SharedObject.getProperty_boolean(context, "loadContactData", false);
	}

	public static void setLoadContactData(Context context, boolean loadContactData){
		SharedObject.setProperty_boolean(context, "loadContactData", loadContactData);
	}
	
	/**
	 * The close-ad group has six keys (file name, version, link, status, in-version, index) that
	 * mirror the start-ad group below, with strings defaulting to "" and ints to 0; the close-ad
	 * keys begin with a capital letter and the start-ad keys do not, and keys are case-sensitive.
	 */
	public static String getCloseAdFileName(Context context) {
		return SharedObject.getProperty_string(context, "CloseAdFile", "");
	}

	public static void setCloseAdFileName(Context context, String closeAd) {
		SharedObject.setProperty_string(context, "CloseAdFile", closeAd);
	}
	
	public static int getCloseAdVersion(Context context) {
		return SharedObject.getProperty_int(context, "CloseAdVersion", 0);
	}

	public static void setCloseAdVersion(Context context, int closeAdVersion) {
		SharedObject.setProperty_int(context, "CloseAdVersion", closeAdVersion);
	}
	
	public static String getCloseAdLink(Context context) {
		return SharedObject.getProperty_string(context, "CloseAdLink", "");
	}

	public static void setCloseAdLink(Context context, String closeAdLink) {
		SharedObject.setProperty_string(context, "CloseAdLink", closeAdLink);
	}
	
	public static int getCloseAdStatus(Context context) {
		return SharedObject.getProperty_int(context, "CloseAdStatus", 0);
	}

	public static void setCloseAdStatus(Context context, int closeAdStatus) {
		SharedObject.setProperty_int(context, "CloseAdStatus", closeAdStatus);
	}
	
	public static int getCloseAdInVersion(Context context) {
		return SharedObject.getProperty_int(context, "CloseAdInVersion", 0);
	}

	public static void setCloseAdInVersion(Context context, int closeAdInVersion) {
		SharedObject.setProperty_int(context, "CloseAdInVersion", closeAdInVersion);
	}
	
	public static int getCloseAdIndex(Context context) {
		return SharedObject.getProperty_int(context, "CloseAdIndex", 0);
	}

	public static void setCloseAdIndex(Context context, int closeAdIndex) {
		SharedObject.setProperty_int(context, "CloseAdIndex", closeAdIndex);
	}
	
	public static String getStartAdFileName(Context context) {
		return SharedObject.getProperty_string(context, "startAdFile", "");
	}

	public static void setStartAdFileName(Context context, String startAdFile) {
		SharedObject.setProperty_string(context, "startAdFile", startAdFile);
	}
	
	public static int getStartAdVersion(Context context) {
		return SharedObject.getProperty_int(context, "startAdVersion", 0);
	}

	public static void setStartAdVersion(Context context, int startAdVersion) {
		SharedObject.setProperty_int(context, "startAdVersion", startAdVersion);
	}
	
	public static String getStartAdLink(Context context) {
		return SharedObject.getProperty_string(context, "startAdLink", "");
	}

	public static void setStartAdLink(Context context, String startAdLink) {
		SharedObject.setProperty_string(context, "startAdLink", startAdLink);
	}
	
	public static int getStartAdStatus(Context context) {
		return SharedObject.getProperty_int(context, "startAdStatus", 0);
	}

	public static void setStartAdStatus(Context context, int startAdStatus) {
		SharedObject.setProperty_int(context, "startAdStatus", startAdStatus);
	}
	
	public static int getStartAdInVersion(Context context) {
		return SharedObject.getProperty_int(context, "startAdInVersion", 0);
	}

	public static void setStartAdInVersion(Context context, int startAdInVersion) {
		SharedObject.setProperty_int(context, "startAdInVersion", startAdInVersion);
	}
	
	public static int getStartAdIndex(Context context) {
		return SharedObject.getProperty_int(context, "startAdIndex", 0);
	}

	public static void setStartAdIndex(Context context, int startAdIndex) {
		SharedObject.setProperty_int(context, "startAdIndex", startAdIndex);
	}
	
}
