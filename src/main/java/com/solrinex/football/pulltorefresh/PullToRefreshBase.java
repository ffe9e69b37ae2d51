package com.solrinex.football.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps the refreshable view T, which fills this layout. Layouts name the subclasses by class, so
 * each has the (Context, AttributeSet) constructor.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * The edge the user pulls from; the lists pull from the end to load the next page.
	 */
	public enum Mode {
		PULL_FROM_END
	}

	/**
	 * Called when the last row of the refreshable view comes into view.
	 */
	public interface OnLastItemVisibleListener {
		public void onLastItemVisible();
	}

	private Mode mode;
	private T refreshableView;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}
}
