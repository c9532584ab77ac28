/*
 * Menu screen base with a static cache that holds at most one instance for each class. getView
 * searches the cache for an exact class match, builds a missing instance by reflection through a
 * constructor that takes a UCSActivity, and registers it with activity_menu's view flipper helper
 * if it is not already there. Its callbacks are empty, and setCaption writes to the activity_diary
 * that UCSActivityHelper returns.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.util.Log;

import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.activity.activity_menu;
import com.welrozo.wedding.android.objects.CommContentsData;

import java.util.LinkedList;

public class ViewBase_Menu extends ViewBase {

    /**
     * Static, so cached views are shared by every caller and outlive any one activity until
     * clearView empties the list.
     */
    private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();

    protected UCSActivity mainActivity = null;

    public ViewBase_Menu(UCSActivity owner) {
        super(owner);
        this.mainActivity = owner;
    }

    public static ViewBase getView(Class<? extends Object> _class, UCSActivity activity) {
        ViewBase_diary view = null;

        try {

            for (int i = 0; i < view_list.size(); i++) {
                // Compares classes exactly, so an instance of a subclass of _class is not a hit.
                if (view_list.get(i).getClass() == _class) {
                    view = (ViewBase_diary) view_list.get(i);
                    break;
                }
            }

            if (view == null) {
                // _class must declare a public constructor taking a UCSActivity; otherwise
                // getConstructor throws, and the catch below returns null.
                view = (ViewBase_diary) _class.getConstructor(new Class[]{UCSActivity.class}).newInstance(new Object[]{activity});
                view_list.add(view);
            }

            // The hasView check keeps a reused instance from being added to the flipper a second
            // time.
            if (!activity_menu.viewFlipperHelper.hasView(view))
                activity_menu.viewFlipperHelper.addView(view);

            return view;
        } catch (Exception e) {
            // After any exception the method falls through and returns the view found or built so
            // far, which may be null.
            Log.e("", String.valueOf(e.getMessage()), e);
        }

        return view;
    }

    /**
     * Empties only the cache; views already handed to the flipper helper are not removed here.
     */
    public static void clearView() {

        try {
            view_list.clear();
        } catch (Exception e) {

        }
    }

    @Override
    public void onCloseView() {
    }

    @Override
    public void onInitView(boolean isCreate) {
    }

    @Override
    public void onAddView() {
    }

    @Override
    public void onRemoveView() {
    }

    @Override
    public void onChangeView(int arg) {
    }

    @Override
    public void setCaption(String msg) {
        try {
            // Any exception, including a failed cast, is swallowed, so a caption that cannot be
            // delivered is silently dropped.
            activity_diary activity = (activity_diary) UCSActivityHelper.getUCSView(activity_diary.class);

            if (activity != null) {
                activity.setCaption(msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onReceivePhoneState(int state, String incomingNumber) {
    }

    @Override
    public void reflesh(String updateType, CommContentsData ctd) {
    }

}
