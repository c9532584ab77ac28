/*
 * Abstract base for univ screens hosted by a UCSMapActivity, with a static per-class instance
 * cache. getView reuses a cached instance or builds one by reflection through a constructor taking
 * a UCSMapActivity, then adds it to activity_univ's view flipper helper once. A single view can be
 * dropped from the cache.
 */
package com.welrozo.wedding.android.view;

import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;

import java.util.LinkedList;

public abstract class ViewBase_univ extends ViewBase {

	private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();

	protected UCSMapActivity mainActivity = null;

	public ViewBase_univ(UCSMapActivity owner) {
		super(owner);
		this.mainActivity = owner;
	}

	public static ViewBase getView(Class<? extends Object> _class,
			UCSMapActivity mapActivity) {
		ViewBase view = null;

		try {

			for (int i = 0; i < view_list.size(); i++) {
				if (view_list.get(i).getClass() == _class) {
					view = (ViewBase_univ) view_list.get(i);
					break;
				}
			}

			if (view == null) {
				// The constructor lookup is for a UCSMapActivity parameter, not a UCSActivity; any
				// failure is swallowed silently and the method returns null or the view found so
				// far.
				view = (ViewBase) _class.getConstructor(
						new Class[] { UCSMapActivity.class }).newInstance(
						new Object[] { mapActivity });
				view_list.add(view);
			}

			// Added only when absent, so repeated calls do not duplicate the flipper entry.
			if (!activity_univ.viewFlipperHelper.hasView(view))
				activity_univ.viewFlipperHelper.addView(view);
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
	
    /**
     * Removes the first equal entry and does nothing if it is absent; later getView calls for that
     * class build a new instance.
     */
    public static void clearView(ViewBase view) {
        try {
        	view_list.remove(view);
        }
        catch(Exception e) {
        	
        }
    }
	
	@Override
	public void setCaption(String msg) {
		try {
			// Any exception is swallowed, and a null lookup skips the call.
			activity_univ mapActivity = (activity_univ) UCSActivityHelper
					.getUCSView(activity_univ.class);

			if (mapActivity != null) {
				mapActivity.setCaption(msg);
			}
		} catch (Exception e) {
		}
	}
}
