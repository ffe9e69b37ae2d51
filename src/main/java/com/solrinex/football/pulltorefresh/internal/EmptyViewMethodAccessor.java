/*
 * Declares two setters that take an empty-state view; each implementer decides how it installs
 * that view.
 */
package com.solrinex.football.pulltorefresh.internal;

import android.view.View;

/**
 * 当刷新Adapter view的时候, 可视区域没有子view,该接口提供替代显示
 */
public interface EmptyViewMethodAccessor {

	public void setEmptyView(View emptyView);

	public void setEmptyViewInternal(View emptyView);

}
