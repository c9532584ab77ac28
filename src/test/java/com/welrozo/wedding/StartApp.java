package com.welrozo.wedding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.welrozo.wedding.android.activity.activity_login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app from its launcher (activity_login) against the backend stand-in,
 * follows the screens the app itself opens, prints the texts of the screen that shows and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppHost.backend();
		AppHost.grantPermissions();
		Activity screen = AppHost.launch(activity_login.class,
				new Intent(RuntimeEnvironment.getApplication(), activity_login.class));
		for (Activity next; (next = AppHost.follow(screen, 3000)) != null;)
			screen = next;
		assertNotNull(screen);
		System.out.println("== " + screen.getClass().getSimpleName() + " ==");
		System.out.print(AppHost.texts(screen));
		AppHost.shot(screen, "target/start.png");
	}
}
