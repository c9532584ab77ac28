package com.welrozo.wedding.android.utility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Lets go of the drawables a view tree holds, so a closed screen's images can be collected.
 */
public class RecycleUtils {

	/**
	 * Clears backgrounds and image drawables through the whole tree and empties every group
	 * (adapter views keep their children, which they do not allow to be removed). Bitmaps are not
	 * recycled here: they may be shared with other views or the resource cache.
	 */
	public static void recursiveRecycle(View root) {
		if (root == null)
			return;

		root.setBackground(null);

		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			int count = group.getChildCount();
			for (int i = 0; i < count; i++) {
				recursiveRecycle(group.getChildAt(i));
			}

			if (!(root instanceof AdapterView)) {
				group.removeAllViews();
			}
		}

		if (root instanceof ImageView) {
			((ImageView) root).setImageDrawable(null);
		}
	}
}
