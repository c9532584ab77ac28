/*
 * Flattens a community post or reply into one set of public fields, built from Android
 * ContentValues or from one of four web-service item types, and turned back into ContentValues by
 * getContentValues. The ContentValues keys are spelled exactly like the fields, so
 * getContentValues followed by getValue(ContentValues) restores every field. Every mapper catches
 * and drops any exception. A failure therefore stops copying at that step and returns a partly
 * filled object instead of throwing, and fields not reached keep their defaults of "", 0 or false.
 */
package com.welrozo.wedding.android.objects;

import android.content.ContentValues;

import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;
import com.welrozo.wedding.android.webservice.echo.EchoItem;
import com.welrozo.wedding.android.webservice.univ_service.UnivBoardItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;

public class CommContentsData {
	
	/**
	 * Caller-chosen tag passed into each item mapper; it is stored as given and never read inside
	 * this class.
	 */
	public int SetType = 0;
	
	public String SERVICE = "";		   
	public String CATEGORY = "";		   
	public String COMM_ID = "";			   
	public String CLASS = "";			   
	public int SECRET = 0;				   
	public int AUTH = 0;				   
	public String UNIQ_KEY = "";	       
	public String REF_KEY = "";		       
	public String SCREEN = "";			   
	public String USER_ID = "";			   
	public String USER_NAME = "";		   
	public String REGDATE = "";         	   
	public String TITLE = "";			   
	public String CONTENTS = "";		   
	public int USED_PHOTO = 0;			   
	public String REGPOSITION_X = "";		   
	public String REGPOSITION_Y = "";		   
	public String PHOTO_FILENAME = "";	   
	public String FILESERVER = "";		   
	public String SERVER_FOLDER = "";            
	/**
	 * No item mapper sets this, so it stays false unless it is read back from ContentValues or
	 * assigned directly.
	 */
	public boolean CAN_PUSH = false;			   
	/**
	 * Only the cafeBoardItem mapper fills REPLY_KEY and R_LEVEL; the talk, echo and univ mappers
	 * leave them at "" and 0.
	 */
	public String REPLY_KEY = "";		       
	public int R_LEVEL = 0;  	           
	
	/**
	 * Public and also reachable through isISOWNER and setISOWNER; the item mappers never set it,
	 * so it defaults to false.
	 */
	public boolean ISOWNER = false;
	
	public CommContentsData()
	{
		
	}
	
	/**
	 * Writes all 25 fields. Ints and booleans are stored typed so that getValue(ContentValues) can
	 * read them back with getAsInteger and getAsBoolean, and a null String field is stored as a
	 * null value.
	 */
	public ContentValues getContentValues()
	{
		ContentValues cv = new ContentValues();
		try
		{
			cv.put("SetType", SetType);
			cv.put("SERVICE", SERVICE);
			cv.put("CATEGORY", CATEGORY);
			cv.put("COMM_ID", COMM_ID);
			cv.put("CLASS", CLASS);
			cv.put("SECRET", SECRET);
			cv.put("AUTH", AUTH);
			cv.put("UNIQ_KEY", UNIQ_KEY);
			cv.put("REF_KEY", REF_KEY);
			cv.put("SCREEN", SCREEN);
			cv.put("USER_ID", USER_ID);
			cv.put("USER_NAME", USER_NAME);
			cv.put("REGDATE", REGDATE);
			cv.put("TITLE", TITLE);
			cv.put("CONTENTS", CONTENTS);
			cv.put("USED_PHOTO", USED_PHOTO);
			cv.put("REGPOSITION_X", REGPOSITION_X);
			cv.put("REGPOSITION_Y", REGPOSITION_Y);
			cv.put("PHOTO_FILENAME", PHOTO_FILENAME);
			cv.put("FILESERVER", FILESERVER);
			cv.put("SERVER_FOLDER", SERVER_FOLDER);
			cv.put("CAN_PUSH", CAN_PUSH);
			cv.put("REPLY_KEY", REPLY_KEY);
			cv.put("R_LEVEL", R_LEVEL);
			cv.put("ISOWNER", ISOWNER);
		}
		catch(Exception ex)
		{
			
		}
		
		return cv;
	}
	
	/**
	 * Reads the keys in declaration order. A missing int or boolean key makes getAsInteger or
	 * getAsBoolean return null, and unboxing that null throws, so the catch ends the copy at that
	 * key. For example, with no SECRET key, SetType through CLASS are copied and SECRET onward
	 * keep their defaults. A missing String key only sets that one field to null.
	 */
	static public CommContentsData getValue(ContentValues cv)
	{
		CommContentsData result = new CommContentsData();
		try
		{
			result.SetType = cv.getAsInteger("SetType");
			result.SERVICE = cv.getAsString("SERVICE");
			result.CATEGORY = cv.getAsString("CATEGORY");
			result.COMM_ID = cv.getAsString("COMM_ID");
			result.CLASS = cv.getAsString("CLASS");
			result.SECRET = cv.getAsInteger("SECRET");
			result.AUTH = cv.getAsInteger("AUTH");
			result.UNIQ_KEY = cv.getAsString("UNIQ_KEY");
			result.REF_KEY = cv.getAsString("REF_KEY");
			result.SCREEN = cv.getAsString("SCREEN");
			result.USER_ID = cv.getAsString("USER_ID");
			result.USER_NAME = cv.getAsString("USER_NAME");
			result.REGDATE = cv.getAsString("REGDATE");
			result.TITLE = cv.getAsString("TITLE");
			result.CONTENTS = cv.getAsString("CONTENTS");
			result.USED_PHOTO = cv.getAsInteger("USED_PHOTO");
			result.REGPOSITION_X = cv.getAsString("REGPOSITION_X");
			result.REGPOSITION_Y = cv.getAsString("REGPOSITION_Y");
			result.PHOTO_FILENAME = cv.getAsString("PHOTO_FILENAME");
			result.FILESERVER = cv.getAsString("FILESERVER");
			result.SERVER_FOLDER = cv.getAsString("SERVER_FOLDER");
			result.CAN_PUSH = cv.getAsBoolean("CAN_PUSH");
			result.REPLY_KEY = cv.getAsString("REPLY_KEY");
			result.R_LEVEL = cv.getAsInteger("R_LEVEL");
			result.ISOWNER = cv.getAsBoolean("ISOWNER");
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	/**
	 * SetType is assigned before the item is touched, so a null item still returns an object that
	 * holds SetType, with every other field at its default.
	 */
	static public CommContentsData getValue(cafeBoardItem item, int SetType)
	{
		CommContentsData result = new CommContentsData();
		try
		{
			result.SetType = SetType;
			result.SERVICE = item.getSERVICE();
			result.CATEGORY = item.getCATEGORY();
			result.COMM_ID = item.getCOMM_ID();
			result.CLASS = item.getCLASS();
			result.SECRET = item.getSECRET();
			result.AUTH = item.getAUTH();
			result.UNIQ_KEY = item.getUNIQ_KEY();
			result.REF_KEY = item.getREF_KEY();
			// Only REF_KEY is turned from null into ""; the other strings keep whatever the
			// getters return, null included.
			if (result.REF_KEY == null)
				result.REF_KEY = "";
			result.SCREEN = item.getSCREEN();
			result.USER_ID = item.getUSER_ID();
			result.USER_NAME = item.getUSER_NAME();
			result.REGDATE = item.getREGDATE();
			result.TITLE = item.getTITLE();
			result.CONTENTS = item.getCONTENTS();
			result.USED_PHOTO = item.getUSED_PHOTO();
			result.REGPOSITION_X = item.getREGPOSITION_X();
			result.REGPOSITION_Y = item.getREGPOSITION_Y();
			result.PHOTO_FILENAME = item.getPHOTO_FILENAME();
			result.FILESERVER = item.getFILESERVER();
			result.SERVER_FOLDER = item.getSERVER_FOLDER();
			result.REPLY_KEY = item.getREPLY_KEY();
			// R_LEVEL is the last step and goes through Integer.valueOf before unboxing, so an
			// exception here leaves every earlier field already copied and R_LEVEL at 0.
			result.R_LEVEL = Integer.valueOf(item.getR_LEVEL());
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	/**
	 * Same copy as the cafe mapper, but it stops at SERVER_FOLDER, so REPLY_KEY, R_LEVEL, CAN_PUSH
	 * and ISOWNER keep their defaults.
	 */
	static public CommContentsData getValue(talkBoardItem item, int SetType)
	{
		CommContentsData result = new CommContentsData();
		try
		{
			result.SetType = SetType;
			result.SERVICE = item.getSERVICE();
			result.CATEGORY = item.getCATEGORY();
			result.COMM_ID = item.getCOMM_ID();
			result.CLASS = item.getCLASS();
			result.SECRET = item.getSECRET();
			result.AUTH = item.getAUTH();
			result.UNIQ_KEY = item.getUNIQ_KEY();
			result.REF_KEY = item.getREF_KEY();
			if (result.REF_KEY == null)
				result.REF_KEY = "";
			result.SCREEN = item.getSCREEN();
			result.USER_ID = item.getUSER_ID();
			result.USER_NAME = item.getUSER_NAME();
			result.REGDATE = item.getREGDATE();
			result.TITLE = item.getTITLE();
			result.CONTENTS = item.getCONTENTS();
			result.USED_PHOTO = item.getUSED_PHOTO();
			result.REGPOSITION_X = item.getREGPOSITION_X();
			result.REGPOSITION_Y = item.getREGPOSITION_Y();
			result.PHOTO_FILENAME = item.getPHOTO_FILENAME();
			result.FILESERVER = item.getFILESERVER();
			result.SERVER_FOLDER = item.getSERVER_FOLDER();
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	/**
	 * Mirrors the talkBoardItem mapper field for field, with the same null-to-"" rule for REF_KEY.
	 */
	static public CommContentsData getValue(EchoItem item, int SetType)
	{
		CommContentsData result = new CommContentsData();
		try
		{
			result.SetType = SetType;
			result.SERVICE = item.getSERVICE();
			result.CATEGORY = item.getCATEGORY();
			result.COMM_ID = item.getCOMM_ID();
			result.CLASS = item.getCLASS();
			result.SECRET = item.getSECRET();
			result.AUTH = item.getAUTH();
			result.UNIQ_KEY = item.getUNIQ_KEY();
			result.REF_KEY = item.getREF_KEY();
			if (result.REF_KEY == null)
				result.REF_KEY = "";
			result.SCREEN = item.getSCREEN();
			result.USER_ID = item.getUSER_ID();
			result.USER_NAME = item.getUSER_NAME();
			result.REGDATE = item.getREGDATE();
			result.TITLE = item.getTITLE();
			result.CONTENTS = item.getCONTENTS();
			result.USED_PHOTO = item.getUSED_PHOTO();
			result.REGPOSITION_X = item.getREGPOSITION_X();
			result.REGPOSITION_Y = item.getREGPOSITION_Y();
			result.PHOTO_FILENAME = item.getPHOTO_FILENAME();
			result.FILESERVER = item.getFILESERVER();
			result.SERVER_FOLDER = item.getSERVER_FOLDER();
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
	
	/**
	 * Mirrors the talkBoardItem mapper field for field, with the same null-to-"" rule for REF_KEY.
	 */
	static public CommContentsData getValue(UnivBoardItem item, int SetType)
	{
		CommContentsData result = new CommContentsData();
		try
		{
			result.SetType = SetType;
			result.SERVICE = item.getSERVICE();
			result.CATEGORY = item.getCATEGORY();
			result.COMM_ID = item.getCOMM_ID();
			result.CLASS = item.getCLASS();
			result.SECRET = item.getSECRET();
			result.AUTH = item.getAUTH();
			result.UNIQ_KEY = item.getUNIQ_KEY();
			result.REF_KEY = item.getREF_KEY();
			if (result.REF_KEY == null)
				result.REF_KEY = "";
			result.SCREEN = item.getSCREEN();
			result.USER_ID = item.getUSER_ID();
			result.USER_NAME = item.getUSER_NAME();
			result.REGDATE = item.getREGDATE();
			result.TITLE = item.getTITLE();
			result.CONTENTS = item.getCONTENTS();
			result.USED_PHOTO = item.getUSED_PHOTO();
			result.REGPOSITION_X = item.getREGPOSITION_X();
			result.REGPOSITION_Y = item.getREGPOSITION_Y();
			result.PHOTO_FILENAME = item.getPHOTO_FILENAME();
			result.FILESERVER = item.getFILESERVER();
			result.SERVER_FOLDER = item.getSERVER_FOLDER();
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}

	public boolean isISOWNER() {
		return ISOWNER;
	}

	public void setISOWNER(boolean iSOWNER) {
		ISOWNER = iSOWNER;
	}

}
