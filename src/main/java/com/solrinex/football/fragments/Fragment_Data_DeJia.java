/*
 * Second-level screen for one league, with three toggle headers (points, shooters, schedule) over
 * a nested ViewPager of three child fragments. A header click only moves the pager; the page
 * listener then restyles all three headers, giving the selected one a blue drawable with white
 * text and the others white drawables with blue text. Util.flag is set to the same string on view
 * creation, on resume, on every page change and on every click.
 */
package com.solrinex.football.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.adapter.MyFragmentPagerAdapter;
import com.solrinex.football.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Data_DeJia extends Fragment implements View.OnClickListener{

	private TextView mPointsTv,mScheduleTv,mShooterTv;
	private ViewPager viewPager;
	private MyFragmentPagerAdapter adapter;
	private List<Fragment> fragments;
	
	/**
	 * Held as fields, so rebuilding the view reuses the same child fragments; the order they are
	 * added below fixes index 0 as points, 1 as shooters and 2 as schedule.
	 */
	private Fragment_Data_Points_dejia fragment_Data_Points_dejia = new Fragment_Data_Points_dejia();
	private Fragment_Data_Shooters_dejia fragment_Data_Shooters_dejia = new Fragment_Data_Shooters_dejia();
	private Fragment_Data_Schedule_dejia fragment_Data_Schedule_dejia = new Fragment_Data_Schedule_dejia();


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the fragment_data_yingchao layout, so every id looked up in initView must exist in
		// that layout.
		View view = inflater.inflate(R.layout.fragment_data_yingchao, container, false);
		System.out.println("----------flag---------"+Util.flag);
		// Overwrites the value that any earlier screen left in the shared Util.flag; the line
		// above prints that earlier value.
		Util.flag = "德甲";
		System.out.println("=====Fragment_Data_====Fragment_Data_DeJia====");
		
		initView(view);
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(isResumed()){
			Util.flag = "德甲";
		}
	}

	private void initView(View view) {
		// The pager's pages are indexed in the same order as the fragments list built below.
		viewPager = (ViewPager) view.findViewById(R.id.viewPager_data_yingchao);
		
		mPointsTv = (TextView) view.findViewById(R.id.points);
		mPointsTv.setOnClickListener(this);
		mShooterTv = (TextView) view.findViewById(R.id.shooter);
		mShooterTv.setOnClickListener(this);
		mScheduleTv = (TextView) view.findViewById(R.id.schedule);
		mScheduleTv.setOnClickListener(this);
		
		
		fragments = new ArrayList<Fragment>();
		fragments.add(fragment_Data_Points_dejia);
		fragments.add(fragment_Data_Shooters_dejia);
		fragments.add(fragment_Data_Schedule_dejia);
		
		initAdapter();
	}

	private void initAdapter() {
		adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Each branch sets the style of all three headers, so none keeps the blue style
				// from an earlier selection. The left, middle and right drawables match each
				// header's place in the row.
				if(position ==0){
					Util.flag = "德甲";
					mPointsTv.setBackgroundResource(R.drawable.rect_left_blue);
					mPointsTv.setTextColor(Color.WHITE);
					mShooterTv.setBackgroundResource(R.drawable.rect_middle_wihte);
					// Color.rgb(30, 151, 255) is the blue text colour used for every unselected
					// header.
					mShooterTv.setTextColor(Color.rgb(30, 151, 255));
					mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
					mScheduleTv.setTextColor(Color.rgb(30, 151, 255));
					
				}else if(position ==1){
					Util.flag = "德甲";
					mShooterTv.setBackgroundResource(R.drawable.rect_middle_blue);
					mShooterTv.setTextColor(Color.WHITE);
					mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
					mScheduleTv.setTextColor(Color.rgb(30, 151, 255));
					mPointsTv.setBackgroundResource(R.drawable.rect_left_wihte);
					mPointsTv.setTextColor(Color.rgb(30, 151, 255));
				}else if(position ==2){
					Util.flag = "德甲";
					mScheduleTv.setBackgroundResource(R.drawable.rect_right_blue);
					mScheduleTv.setTextColor(Color.WHITE);
					mShooterTv.setBackgroundResource(R.drawable.rect_middle_wihte);
					mShooterTv.setTextColor(Color.rgb(30, 151, 255));
					mPointsTv.setBackgroundResource(R.drawable.rect_left_wihte);
					mPointsTv.setTextColor(Color.rgb(30, 151, 255));
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
				
			}
		});
	}
	
	
	@Override
	public void onClick(View v) {
		// Defaults to 0, so an unmatched id shows the points page.
		int position=0;
		switch (v.getId()) {
		case R.id.shooter:
			position = 1;
			Util.flag = "德甲";
			
			break;
		case R.id.points:
			position = 0;
			Util.flag = "德甲";
			break;
		case R.id.schedule:
			position = 2;
			Util.flag = "德甲";
			break;

		}
		 
		 // This only switches the page. Header styling happens in onPageSelected, which fires only
		 // when the page changes, so clicking the header already shown restyles nothing.
		 viewPager.setCurrentItem(position);
		
	}



}
