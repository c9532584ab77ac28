/*
 * Stand-in for eu.erikw's PullToRefreshListView (android-pulltorefresh): a plain ListView with
 * exactly one header row, a small TextView, added at construction (so list positions of the
 * caller's rows are one higher). Pulling past the top of the list (an overscroll by touch while the
 * first row shows) or clicking the header starts a refresh: the header says so and the
 * OnRefreshListener is called once, until onRefreshComplete. No pull animation, arrow or
 * "last updated" text.
 */
package eu.erikw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private static final String TEXT_PULL = "Pull to refresh";
	private static final String TEXT_REFRESHING = "Loading...";

	private TextView header;
	private OnRefreshListener onRefreshListener;
	private boolean refreshing = false;

	public PullToRefreshListView(Context context) {
		super(context);
		init();
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		header = new TextView(getContext());
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		header.setPadding(pad, pad, pad, pad);
		header.setGravity(Gravity.CENTER);
		header.setText(TEXT_PULL);
		header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startRefresh();
			}
		});
		addHeaderView(header, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	/** Ends the running refresh; the next pull starts a new one. */
	public void onRefreshComplete() {
		refreshing = false;
		header.setText(TEXT_PULL);
	}

	private void startRefresh() {
		if (refreshing || onRefreshListener == null) return;
		refreshing = true;
		header.setText(TEXT_REFRESHING);
		onRefreshListener.onRefresh();
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
			int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		if (isTouchEvent && deltaY < 0 && getFirstVisiblePosition() == 0) {
			startRefresh();
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
				maxOverScrollX, maxOverScrollY, isTouchEvent);
	}
}
