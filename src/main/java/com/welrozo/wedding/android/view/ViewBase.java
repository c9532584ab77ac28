/*
 * Abstract base for a screen shown as a view inside an owner activity. It holds the view, a type
 * code, the owning activity and a link to the screen shown before it. Subclasses supply the
 * lifecycle, caption, event and refresh callbacks.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welrozo.wedding.android.objects.CommContentsData;

public abstract class ViewBase {

    /**
     * Null until a subclass assigns it; GetView returns it unchanged, so callers may get null.
     */
    protected View view = null;

    protected int viewType = 0;

    // 화면이 추가된 후 백버튼 처리할 것인지 여부..
    public boolean isback = true;

    public Activity ownerActivity = null;

    /**
     * Set and read only through the accessors below, letting callers step back one screen at a
     * time through a chain of children.
     */
    private ViewBase previousChild = null;

    public ViewBase(Activity owner) {
        this.ownerActivity = owner;
    }

    public int GetViewType() {
        return viewType;
    }

    public View GetView() {
        return this.view;
    }

    public abstract void onCloseView();

    public abstract void onInitView(boolean isCreate);

    public abstract void onAddView();

    public abstract void onRemoveView();

    public abstract void onChangeView(int arg);

    public abstract void setCaption(String caption);

    public abstract void onRecevieEvent(int requestCode, int resultCode, Intent data);

    public abstract void onReceivePhoneState(int state, String incomingNumber);

    public abstract void reflesh(String updateType, CommContentsData ctd);

    public ViewBase getPreviousChild() {
        return previousChild;
    }

    public void setPreviousChild(ViewBase previousChild) {
        this.previousChild = previousChild;
    }

}
