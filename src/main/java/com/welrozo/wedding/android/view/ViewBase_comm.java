/*
 * Abstract base for comm screens, with a static cache that holds at most one instance per class.
 * getView reuses a cached instance or builds one by reflection through a UCSActivity constructor,
 * then adds it to activity_comm's view flipper helper once. setCaption forwards to the
 * activity_comm found through UCSActivityHelper.
 */
package com.welrozo.wedding.android.view;

import android.util.Log;

import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_comm;

import java.util.LinkedList;

public abstract class ViewBase_comm extends ViewBase {

    private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();
    protected UCSActivity mainActivity = null;

    public ViewBase_comm(UCSActivity owner) {
        super(owner);
        this.mainActivity = owner;
    }

    public static ViewBase getView(Class<? extends Object> _class, UCSActivity activity) {
        ViewBase_comm view = null;

        try {

            for (int i = 0; i < view_list.size(); i++) {
                // An exact class match means each concrete subclass maps to at most one cached
                // instance.
                if (view_list.get(i).getClass() == _class) {
                    view = (ViewBase_comm) view_list.get(i);
                    break;
                }
            }
            if (view == null) {
                // A class that is not a ViewBase_comm fails the cast; the exception is logged at
                // debug level and null is returned.
                view = (ViewBase_comm) _class.getConstructor(new Class[]{UCSActivity.class}).newInstance(new Object[]{activity});
                view_list.add(view);
            }

            // Registered only when absent, so calling getView twice for a class returns the same
            // instance with a single flipper entry.
            if (!activity_comm.viewFlipperHelper.hasView(view))
                activity_comm.viewFlipperHelper.addView(view);

            return view;
        } catch (Exception e) {
            Log.d("e", e.toString());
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
            // Errors are swallowed, and a null result skips the call.
            activity_comm activity = (activity_comm) UCSActivityHelper.getUCSView(activity_comm.class);

            if (activity != null) {
                activity.setCaption(msg);
            }
        } catch (Exception e) {
        }
    }
}
