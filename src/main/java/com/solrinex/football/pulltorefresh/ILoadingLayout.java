package com.solrinex.football.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Label and icon setters for the pull-to-refresh indicator, one label per state: while pulling,
 * once released, and while refreshing.
 */
public interface ILoadingLayout {

	/**
	 * 设置拉拽时候的label提示的字符串
	 * @param pullLabel
     */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * 设置松开时候的label提示字符串
	 * @param releaseLabel
     */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * 设置刷新时候的label提示字符串
	 * @param refreshingLabel
     */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * 设置最后刷新日期
	 * @param label 日期字符串
     */
	public void setLastUpdatedLabel(CharSequence label);

	/**
	 *  设置提示加载的icon
	 * @param imageDrawable
     */
	public void setLoadingDrawable(Drawable imageDrawable);

	/**
	 * 设置字体
	 * @param tf
     */
	public void setTextTypeface(Typeface tf);
}
