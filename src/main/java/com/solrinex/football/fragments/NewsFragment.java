/*
 * Hosts four league news fragments in a ViewPager under a row of four title tabs with a sliding
 * underline. The fragments list, the textViews array and the onClick switch use the same order,
 * index 0 to 3, so a tab index is also a page index. Swiping to a page or tapping a tab slides
 * scrollLine from lastPoint to that tab's quarter-width offset. It then colors the chosen title
 * and stores the new offset in lastPoint.
 */
package com.solrinex.football.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements View.OnClickListener
{

	private Fragment_DeJia fragment_DeJia = new Fragment_DeJia();
	private Fragment_XiJia fragment_XiJia = new Fragment_XiJia();
	private Fragment_YiJia fragment_YiJia = new Fragment_YiJia();
	private Fragment_YingChao fragment_YingChao = new Fragment_YingChao();

	private List<Fragment> fragments;
	private MyFragmentPagerAdapter adapter;
	private TextView scrollLine;
	private ViewPager viewPager;

	// 标题控制
	private TextView tv1, tv2, tv3, tv4;
	private TextView[] textViews;
	private TranslateAnimation animation;
	/**
	 * X offset in pixels where the underline last stopped, and the start point of the next slide.
	 */
	private int lastPoint = 0;
	private int screenWidth;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.newsfragment, container, false);
		this.initView(view);
		return view;
	}

	private void initView(View view)
	{

		// Display width in pixels; the underline and each tab step are one quarter of it.
		screenWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();
		scrollLine = (TextView) view.findViewById(R.id.scrollLine);
		viewPager = (ViewPager) view.findViewById(R.id.viewPager_main);

		tv1 = (TextView) view.findViewById(R.id.yingchao);
		tv1.setOnClickListener(this);
		tv2 = (TextView) view.findViewById(R.id.dejia);
		tv2.setOnClickListener(this);
		tv3 = (TextView) view.findViewById(R.id.xijia);
		tv3.setOnClickListener(this);
		tv4 = (TextView) view.findViewById(R.id.yijia);
		tv4.setOnClickListener(this);

		textViews = new TextView[] { tv1, tv2, tv3, tv4 };
		scrollLine.setWidth(screenWidth / 4);

		// This order must match textViews and the onClick ids: index 0 pairs with tv1 and the
		// yingchao tab, and index 3 with tv4 and the yijia tab.
		fragments = new ArrayList<Fragment>();
		fragments.add(fragment_YingChao);
		fragments.add(fragment_DeJia);
		fragments.add(fragment_XiJia);
		fragments.add(fragment_YiJia);

		this.initAdapter();
	}

	private void initAdapter()
	{
		// The child fragment manager holds the pages because they are fragments nested inside this
		// one.
		adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
				fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int position)
			{
				// Example: with a width of 1080 and position 2 the line slides from lastPoint to
				// 540. setFillAfter keeps it there after the 100 ms run, and lastPoint then
				// becomes 540.
				animation = new TranslateAnimation(lastPoint, screenWidth
						* position / 4, 0, 0);
				animation.setFillAfter(true);
				animation.setDuration(100);
				scrollLine.startAnimation(animation);
				changeTitleColor(position);
				lastPoint = screenWidth * position / 4;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{

			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});
	}

	public void changeTitleColor(int num)
	{
		for (int i = 0; i < textViews.length; i++)
		{
			textViews[i].setTextColor(Color.BLACK);
		}
		// All four titles are reset to black first, so only the selected one keeps the highlight
		// color.
		textViews[num].setTextColor(Color.parseColor("#78b9f6"));
	}

	@Override
	public void onClick(View v)
	{
		// An id that matches no case leaves num at 0, which selects the first tab and page.
		int num = 0;
		switch (v.getId())
		{
		case R.id.yingchao:
			num = 0;
			break;
		case R.id.dejia:
			num = 1;
			break;
		case R.id.xijia:
			num = 2;
			break;
		case R.id.yijia:
			num = 3;
			break;
		}
		animation = new TranslateAnimation(lastPoint, screenWidth * num / 4, 0,
				0);
		animation.setFillAfter(true);
		animation.setDuration(100);
		viewPager.setCurrentItem(num);
		scrollLine.startAnimation(animation);
		changeTitleColor(num);
		lastPoint = screenWidth * num / 4;
	}
}
