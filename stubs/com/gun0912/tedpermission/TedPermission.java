/*
 * Stand-in for TedPermission (gun0912): check() asks the Android host, through
 * Context.checkSelfPermission, whether each listed permission is held, at once and on the calling
 * thread. All held: onPermissionGranted(); otherwise the denied message (if any) is shown as a Toast
 * and onPermissionDenied gets the ones not held. It shows no request dialog and no settings screen.
 */
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;

public class TedPermission {

	public static Builder with(Context context) {
		return new Builder(context);
	}

	public static class Builder {
		private final Context context;
		private PermissionListener listener;
		private String deniedMessage;
		private String[] permissions = new String[0];

		Builder(Context context) {
			this.context = context;
		}

		public Builder setPermissionListener(PermissionListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setDeniedMessage(String deniedMessage) {
			this.deniedMessage = deniedMessage;
			return this;
		}

		public Builder setPermissions(String... permissions) {
			this.permissions = permissions;
			return this;
		}

		public void check() {
			ArrayList<String> denied = new ArrayList<String>();
			for (String permission : permissions) {
				if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					denied.add(permission);
				}
			}
			if (listener == null) return;
			if (denied.isEmpty()) {
				listener.onPermissionGranted();
			} else {
				if (deniedMessage != null) {
					Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
				}
				listener.onPermissionDenied(denied);
			}
		}
	}
}
