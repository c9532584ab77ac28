/*
 * Keeps a static handle to the running Application so code without a Context can reach it. It also
 * registers the connectivity receiver at startup and works out a directory path for app files.
 */
package com.welrozo.wedding.android.application;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;

import com.welrozo.wedding.android.connection.ConnReceiver;

import java.io.File;

public class UCSApplication extends Application {
	
	/**
	 * Set only in onCreate, so GetUCSApp returns null to anything that runs before the application
	 * is created.
	 */
	private static UCSApplication UCSApp = null;
	

	public static UCSApplication GetUCSApp() {
		return UCSApp;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Assigned before the receiver is registered; C2dm_BroadcastReceiver.getContactName reads
		// it through GetUCSApp.
		UCSApp = this;
		// Android delivers the connectivity change only to receivers registered while the app runs
		registerReceiver(new ConnReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	@Override
	public void onTerminate()
	{
		super.onTerminate();
		
	}
	
	/**
	 * Below FROYO this returns the internal files directory, otherwise the app-specific external
	 * directory. If anything throws, it falls back to an edutalk folder under the external storage
	 * root, or "" when that root is null.
	 */
	public String getExDir() {// 외부 저장소에 접근하기 위한 경로얻기
		try {
			int api = Integer.parseInt(Build.VERSION.SDK);
			if (api < Build.VERSION_CODES.FROYO) {
				return getFilesDir().getAbsolutePath();
			} else {

				return getExternalFilesDir(null)
						.getAbsolutePath();
			}
		} catch (Exception e) {
			File SDcardPath = Environment.getExternalStorageDirectory();
			return SDcardPath != null ? SDcardPath.getAbsoluteFile()
					+ "/edutalk" : "";
		}

	}

}
