/*
 * Top-level data screen with four header tabs over a ViewPager of four child fragments. A tab
 * click and a page swipe lead to the same steps: the page's string goes into Util.flag, the
 * scrollLine bar slides a quarter screen per index, the headers are recoloured, and the new offset
 * is saved in lastPoint. The textView array, the fragments list and the index cases in both
 * handlers all rely on indices 0 to 3 lining up in the same order.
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
import com.solrinex.football.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends Fragment implements View.OnClickListener {
	
	private TextView tv1, tv2, tv3,tv4;
	private TextView[] textView;

	private TextView scrollLine;// 滚动条

	private ViewPager viewPager;
	private MyFragmentPagerAdapter adapter;
	private List<Fragment> fragments;

	/**
	 * Read once in initView and used for every bar offset; on a 1080 px screen, for example, each
	 * tab step is 270 px.
	 */
	private int screenWidth;// 屏幕宽度

	/**
	 * The x offset the bar currently rests at. Each animation starts here so the bar slides from
	 * the previous tab, and the value is updated right after the animation starts.
	 */
	private int lastPoint = 0;

	private TranslateAnimation animation;

	/**
	 * These are created with the field, so the same four child instances are handed to the adapter
	 * every time the view is built.
	 */
	private Fragment_Data_DeJia fragment_Data_DeJia = new Fragment_Data_DeJia();
	private Fragment_Data_XiJia fragment_Data_XiJia = new Fragment_Data_XiJia();
	private Fragment_Data_YiJia fragment_Data_YiJia = new Fragment_Data_YiJia();
	private Fragment_Data_YingChao fragment_Data_YingChao = new Fragment_Data_YingChao();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View ret = inflater.inflate(R.layout.datafragment, container, false);
		initView(ret);
		return ret;
	}

	private void initView(View ret) {

		screenWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();

		scrollLine = (TextView) ret.findViewById(R.id.scrollLine);
		viewPager = (ViewPager) ret.findViewById(R.id.viewPager_main);
		tv1 = (TextView) ret.findViewById(R.id.yingchao);
		tv1.setOnClickListener(this);
		tv2 = (TextView) ret.findViewById(R.id.dejia);
		tv2.setOnClickListener(this);
		tv3 = (TextView) ret.findViewById(R.id.xijia);
		tv3.setOnClickListener(this);
		tv4 = (TextView) ret.findViewById(R.id.yijia);
		tv4.setOnClickListener(this);

		// This order must match the fragments list, because changeTitleColor indexes this array by
		// the page position.
		textView = new TextView[]{tv1, tv2, tv3,tv4};

		// A quarter of the screen width because there are four tabs; the bar for tab n then starts
		// at screenWidth * n / 4.
		scrollLine.setWidth(screenWidth / 4);

		fragments = new ArrayList<Fragment>();
		fragments.add(fragment_Data_YingChao);
		fragments.add(fragment_Data_DeJia);
		fragments.add(fragment_Data_XiJia);
		fragments.add(fragment_Data_YiJia);

		initAdapter();

	}

	private void initAdapter() {
		// getChildFragmentManager ties the pages' fragment transactions to this fragment rather
		// than to the activity.
		adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
				fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				System.out.println("=====Fragment_Data_====position======"
						+ position);

				if (position == 0) {
					Util.flag = "英超";
				} else if (position == 1) {
					Util.flag = "德甲";
				} else if (position == 2) {
					Util.flag = "西甲";
				} else if (position == 3) {
					Util.flag = "意甲";
				}

				// Moves the bar from lastPoint to the start of the new tab; on a 1080 px screen
				// with position 2 the target is 1080 * 2 / 4 = 540. Multiplying before dividing
				// keeps the integer truncation to one step.
				animation = new TranslateAnimation(lastPoint, screenWidth
						* position / 4, 0, 0);
				// setFillAfter holds the bar at the end point, because the animation does not move
				// the view's real layout position.
				animation.setFillAfter(true);
				animation.setDuration(100);
				scrollLine.startAnimation(animation);// 滚动条divider

				changeTitleColor(position);// 改变颜色

				// Saved after the animation starts so that the next move begins where this one
				// ends.
				lastPoint = screenWidth * position / 4;

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	// 改变颜色
	public void changeTitleColor(int position) {
		// All four headers are reset to black first, so only the selected one ends up highlighted.
		for (int i = 0; i < textView.length; i++) {
			textView[i].setTextColor(Color.BLACK);
		}
		textView[position].setTextColor(Color.parseColor("#78b9f6"));
	}

	@Override
	public void onClick(View v) {
		// This stays 0 for an unmatched view id, which sends both the pager and the bar to the
		// first tab.
		int position = 0;
		switch (v.getId()) {
		case R.id.yingchao:
			position = 0;
			Util.flag = "英超";
			System.out.println("=====Fragment_Data_====yingchao====");
			break;
		case R.id.dejia:
			position = 1;
			System.out.println("=====Fragment_Data_===dejia=====");
			Util.flag = "德甲";
			break;
		case R.id.xijia:
			position = 2;
			System.out.println("=====Fragment_Data_===xijia=====");
			Util.flag = "西甲";
			break;
		case R.id.yijia:
			position = 3;
			System.out.println("=====Fragment_Data_===yijia=====");
			Util.flag = "意甲";
			break;
		}

		animation = new TranslateAnimation(lastPoint,
				screenWidth * position / 4, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(100);

		// When the page actually changes, setCurrentItem also triggers onPageSelected above, which
		// repeats the flag, animation and colour steps toward the same target.
		viewPager.setCurrentItem(position);
		scrollLine.startAnimation(animation);

		changeTitleColor(position);

		lastPoint = screenWidth * position / 4;
	}
}
