/*
 * Abstract base for diary screens, with a static per-class instance cache. getView reuses or
 * reflectively builds an instance through a UCSActivity constructor and registers it with
 * activity_diary's view flipper helper once. setCaption forwards to the activity_diary found by
 * UCSActivityHelper.
 */
package com.welrozo.wedding.android.view;

import android.util.Log;

import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_diary;

import java.util.LinkedList;

public abstract class ViewBase_diary extends ViewBase {

	private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();

	protected UCSActivity mainActivity = null;

	public ViewBase_diary(UCSActivity owner) {
		super(owner);
		this.mainActivity = owner;
	}

	public static ViewBase getView(Class<? extends Object> _class,
			UCSActivity activity) {
		ViewBase_diary view = null;

		try {

			// Linear scan with an exact class match; the first hit wins.
			for (int i = 0; i < view_list.size(); i++) {
				if (view_list.get(i).getClass() == _class) {
					view = (ViewBase_diary) view_list.get(i);
					break;
				}
			}

			if (view == null) {
				// Needs a public constructor taking one UCSActivity; a missing constructor or a
				// failed cast ends in the logged catch and a null return.
				view = (ViewBase_diary) _class.getConstructor(
						new Class[] { UCSActivity.class }).newInstance(
						new Object[] { activity });
				view_list.add(view);
			}

			if (!activity_diary.viewFlipperHelper.hasView(view))
				activity_diary.viewFlipperHelper.addView(view);

			return view;
		} catch (Exception e) {
			Log.e("", String.valueOf(e.getMessage()), e);
		}

		return view;
	}

	/**
	 * After this, the next getView for any class builds a new instance.
	 */
	public static void clearView() {

		try {
			view_list.clear();
		} catch (Exception e) {

		}
	}

	@Override
	public void setCaption(String msg) {
		try {
			activity_diary activity = (activity_diary) UCSActivityHelper
					.getUCSView(activity_diary.class);

			if (activity != null) {
				activity.setCaption(msg);
			}
		} catch (Exception e) {
		}
	}
}
