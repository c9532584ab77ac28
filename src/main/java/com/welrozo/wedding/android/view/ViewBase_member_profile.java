/*
 * Abstract base for member profile screens, with a static cache that holds at most one instance
 * per class. getView reuses a cached instance or builds one by reflection through a UCSActivity
 * constructor. Unlike its siblings it registers nothing with a view flipper helper.
 */
package com.welrozo.wedding.android.view;

import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_member_profile;

import java.util.LinkedList;

public abstract class ViewBase_member_profile extends ViewBase {

	private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();
	protected UCSActivity mainActivity = null;

	public ViewBase_member_profile(UCSActivity owner) {
		super(owner);
		this.mainActivity = owner;
	}

	public static ViewBase getView(Class<? extends Object> _class,
			UCSActivity activity) {
		ViewBase view = null;

		try {

			for (int i = 0; i < view_list.size(); i++) {
				if (view_list.get(i).getClass() == _class) {
					// A cached entry of the requested class that is not a ViewBase_member_profile
					// fails this cast and ends in the empty catch.
					view = (ViewBase_member_profile) view_list.get(i);
					break;
				}
			}

			if (view == null) {
				view = (ViewBase) _class.getConstructor(
						new Class[] { UCSActivity.class }).newInstance(
						new Object[] { activity });
				view_list.add(view);
			}

			// Callers must attach the returned view themselves; any exception is dropped silently
			// and the method returns null or the view found so far.
			return view;
		} catch (Exception e) {

		}

		return view;

	}

	public static void clearView() {

		try {
			view_list.clear();
		} catch (Exception e) {

		}
	}

	@Override
	public void setCaption(String msg) {
		try {
			// Failures are swallowed, so a missing activity simply leaves the caption unchanged.
			activity_member_profile activity = (activity_member_profile) UCSActivityHelper
					.getUCSView(activity_member_profile.class);

			if (activity != null) {
				activity.setCaption(msg);
			}
		} catch (Exception e) {
		}
	}
}
