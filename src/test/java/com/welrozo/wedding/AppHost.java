package com.welrozo.wedding;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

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

	/** Grants what activity_login asks for, as a user would. */
	public static void grantPermissions() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.VIBRATE, Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS,
				Manifest.permission.GET_ACCOUNTS, Manifest.permission.WAKE_LOCK,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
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

	public static <T extends Activity> T launch(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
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
			return launch(type, next[0]);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The texts a user sees on the screen, one per line. */
	public static String texts(Activity a) {
		StringBuilder out = new StringBuilder();
		collect(a.getWindow().getDecorView(), out);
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
