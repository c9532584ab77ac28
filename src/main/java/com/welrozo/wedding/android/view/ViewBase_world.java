/*
 * Abstract base for world screens hosted by a UCSMapActivity, with a static cache that holds at
 * most one instance per class. getView scans the cache for an exact class match, builds a missing
 * instance by reflection through a UCSMapActivity constructor, and adds it to activity_world's
 * view flipper helper if absent. setCaption forwards text to the activity_world found by
 * UCSActivityHelper.
 */
package com.welrozo.wedding.android.view;

import android.util.Log;

import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_world;

import java.util.LinkedList;

public abstract class ViewBase_world extends ViewBase {

    private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();

    protected UCSMapActivity mainActivity = null;

    public ViewBase_world(UCSMapActivity owner) {
        super(owner);
        this.mainActivity = owner;
    }

    public static ViewBase getView(Class<? extends Object> _class, UCSMapActivity mapActivity) {
        ViewBase_world view = null;

        try {

            for (int i = 0; i < view_list.size(); i++) {
                // Exact class comparison; a subclass of _class does not match.
                if (view_list.get(i).getClass() == _class) {
                    view = (ViewBase_world) view_list.get(i);
                    break;
                }
            }

            if (view == null) {
                // A class without a public UCSMapActivity constructor, or one that is not a
                // ViewBase_world, throws here; the catch below logs it.
                view = (ViewBase_world) _class.getConstructor(new Class[]{UCSMapActivity.class}).newInstance(new Object[]{mapActivity});
                view_list.add(view);
            }

            // Prevents a reused instance from being added to the flipper twice.
            if (!activity_world.viewFlipperHelper.hasView(view))
                activity_world.viewFlipperHelper.addView(view);
        } catch (Exception e) {
            // Only logged at debug level, so callers must handle the null or partly set-up result
            // themselves.
            Log.d("exception", e.toString());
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
            // Exceptions are swallowed, so an unavailable activity just leaves the caption
            // unchanged.
            activity_world mapActivity = (activity_world) UCSActivityHelper.getUCSView(activity_world.class);

            if (mapActivity != null) {
                mapActivity.setCaption(msg);
            }
        } catch (Exception e) {
        }
    }
}
