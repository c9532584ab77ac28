/*
 * Contract each screen implements so UCSActivityHelper can close it, start activities with
 * parameters, post events to its Handler and read its lifecycle status.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public interface IUCSActivity {
	public void closeActivity();
	public void runWidthParamActivity(Context context, Intent intent, ContentValues param);
	public int getStatus();
	public Handler getHandler();
}
