package com.welrozo.wedding;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import android.content.Context;

import backend.BackendServer;
import com.neurospeech.wsclient.SoapWebService;
import com.welrozo.wedding.android.activity.activity_login;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.webservice.account.RequestJoin;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.activity.activity_alert;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;

/** Plays the Android host's part for tests and the start: backend, permissions, launching screens. */
public final class AppHost {
	private static BackendServer server;

	private AppHost() {
	}

	/** Starts the backend stand-in once per JVM and points the address setting at it. */
	public static synchronized BackendServer backend() {
		if (server == null) {
			server = BackendServer.start(0);
			System.setProperty("wedding.server", server.baseUrl());
		}
		return server;
	}

	/** The backend's tables, to arrange and check what members did. */
	public static backend.State state() {
		return backend().state();
	}

	/** Grants what activity_login asks for, as a user would. */
	public static void grantPermissions() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.VIBRATE, Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS,
				Manifest.permission.GET_ACCOUNTS, Manifest.permission.WAKE_LOCK,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
	}

	/**
	 * A member who joined and has the app's stored id: starts the app from its launcher, which goes
	 * straight through activity_login_loading to activity_main, and returns activity_main.
	 */
	public static activity_main signIn(String id, String nickName) throws Exception {
		join(id, nickName);
		grantPermissions();
		Context c = RuntimeEnvironment.getApplication();
		Myinfo.setMyId(c, id);
		Myinfo.setMyPassword(c, id + "-pw");
		Activity screen = launch(activity_login.class, new Intent(c, activity_login.class));
		while (!(screen instanceof activity_main))
			screen = follow(screen, 5000);
		return (activity_main) screen;
	}

	/** A member who joined (password id + "-pw") without starting the app, as another phone would have. */
	public static void join(String id, String nickName) throws Exception {
		SoapWebService.setGlobalBaseUrl(backend().baseUrl());
		RequestJoin join = as(id, new RequestJoin());
		join.setNICKNAME(nickName);
		join.setEMAIL(id + "@example.com");
		new account().JoinMember(join);
	}

	/** The request sent as the member id (the password join gave it), as the member's own phone sends it. */
	public static <T> T as(String id, T request) {
		try {
			request.getClass().getMethod("setRequestorID", String.class).invoke(request, id);
			request.getClass().getMethod("setRequestorPassword", String.class).invoke(request, id + "-pw");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return request;
	}

	/** Runs the main looper (and so the app's AsyncTask results) until the condition holds. */
	public static boolean runUntil(BooleanSupplier done, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return true;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return done.getAsBoolean();
	}

	/** The screens launched here that the app's screen registry may still hold. */
	private static final List<Activity> launched = new ArrayList<Activity>();

	/**
	 * Android destroys a finished screen (onDestroy takes it out of UCSActivityHelper's registry), and
	 * each test is a new process; Robolectric does neither, so the registry forgets those screens here.
	 */
	private static void forgetGoneScreens() {
		for (Iterator<Activity> it = launched.iterator(); it.hasNext();) {
			Activity a = it.next();
			if (a.isFinishing() || a.getApplication() != RuntimeEnvironment.getApplication()) {
				if (a instanceof IUCSActivity)
					UCSActivityHelper.removeUCSView((IUCSActivity) a);
				it.remove();
			}
		}
	}

	public static <T extends Activity> T launch(Class<T> type, Intent intent) {
		forgetGoneScreens();
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		launched.add(c.get());
		c.get().getWindow().getDecorView().dispatchWindowFocusChanged(true);
		runUntil(() -> false, 200);
		return c.get();
	}

	/** Launches the next screen the given one started, as Android would; null when it started none. */
	public static Activity follow(Activity from, long millis) {
		Intent[] next = new Intent[1];
		runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
		if (next[0] == null)
			return null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
			if (type == activity_alert.class && activity_alert.expection != null)
				activity_alert.expection.printStackTrace();
			return launch(type, next[0]);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The texts a user sees on the screen, one per line. */
	public static String texts(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	/** The visible texts of a view and the views inside it, one per line. */
	public static String texts(View v) {
		StringBuilder out = new StringBuilder();
		collect(v, out);
		return out.toString();
	}

	private static void collect(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	/** Runs the looper until the screen's loading panel is closed. */
	public static void waitLoaded(Activity a) {
		View loading = a.findViewById(R.id.linearLayoutLoading);
		runUntil(() -> loading == null || loading.getVisibility() != View.VISIBLE, 5000);
	}

	/** The message of the latest alert dialog; null when none showed. */
	public static String dialogMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	/** Clicks a button of the latest alert dialog and lets its handler run. */
	public static void dialogButton(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		runUntil(() -> true, 0);
	}

	/** A picture file on the device. */
	public static File photo(Context c, String name, int color) throws Exception {
		File f = new File(c.getExternalFilesDir(null), name);
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return f;
	}

	/** A content provider of the phone that a test fills; only its query answers. */
	public abstract static class ProviderStandIn extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return Uri.withAppendedPath(uri, "1");
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The device's media store as the pickers query it: the DATA path and _ID of each picture or video. */
	public static class MediaStoreStandIn extends ProviderStandIn {
		static final List<String> images = new ArrayList<String>();
		static final List<String> videos = new ArrayList<String>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			List<String> paths = uri.toString().contains("video") ? videos : images;
			String[] columns = projection != null ? projection : new String[] { MediaStore.MediaColumns.DATA, BaseColumns._ID };
			MatrixCursor c = new MatrixCursor(columns);
			for (int i = 0; i < paths.size(); i++) {
				Object[] row = new Object[columns.length];
				for (int k = 0; k < columns.length; k++)
					row[k] = columns[k].equals(MediaStore.MediaColumns.DATA) ? paths.get(i) : columns[k].equals(BaseColumns._ID) ? i + 1 : null;
				c.addRow(row);
			}
			return c;
		}
	}

	/** Draws the screen at 480x800 into a PNG. */
	public static void shot(Activity a, String path) throws Exception {
		View v = a.getWindow().getDecorView();
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 480, 800);
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream(path)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}
}
