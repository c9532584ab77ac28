/*
 * Concrete base for diary category screens, with a static cache that holds at most one instance
 * per class. getView reuses or reflectively builds an instance through a UCSActivity constructor
 * and registers it with activity_diary_category's view flipper helper once. The cache can be
 * emptied or lose a single view, and all callbacks except setCaption are empty.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;

import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_diary_category;
import com.welrozo.wedding.android.objects.CommContentsData;

import java.util.LinkedList;

public class ViewBase_diaryCategory extends ViewBase {

	private static LinkedList<ViewBase> view_list = new LinkedList<ViewBase>();

	protected UCSActivity mainActivity = null;

	public ViewBase_diaryCategory(UCSActivity owner) {
		super(owner);
		this.mainActivity = owner;
	}

	public static ViewBase getView(Class<? extends Object> _class,
			UCSActivity activity) {
		// Typed as ViewBase with no narrower cast, so any ViewBase subclass with a UCSActivity
		// constructor can be cached here.
		ViewBase view = null;

		try {

			for (int i = 0; i < view_list.size(); i++) {
				if (view_list.get(i).getClass() == _class) {
					view = view_list.get(i);
					break;
				}
			}

			if (view == null) {
				view = (ViewBase) _class.getConstructor(
						new Class[] { UCSActivity.class }).newInstance(
						new Object[] { activity });
				view_list.add(view);
			}

			if (!activity_diary_category.viewFlipperHelper.hasView(view))
				activity_diary_category.viewFlipperHelper.addView(view);
		} catch (Exception e) {
			// After a failure the stack trace is printed and whatever was found or built so far is
			// returned, which may be null.
			e.printStackTrace();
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
	 * Removes the first cached entry equal to view and does nothing if it is absent; the next
	 * getView for that class then builds a fresh instance.
	 */
	public static void clearView(ViewBase view) {
		try {
			view_list.remove(view);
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
        	// Any exception is swallowed, and a null lookup skips the call.
        	activity_diary_category activity = (activity_diary_category)UCSActivityHelper.getUCSView(activity_diary_category.class);
 
        	if(activity != null) {
        		activity.setCaption(msg);
        	}
        }
        catch(Exception e) {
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
