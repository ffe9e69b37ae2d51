/*
 * Hosts three child fragments in a ViewPager under three tab labels. A tap on a label calls
 * setCurrentItem, and the pager's page-change listener then restyles the labels, so tapping and
 * swiping share the same styling code. The fragment also stores its own competition string in the
 * static Util.flag during onCreateView, onResume, page changes and taps. The sibling containers
 * store their own strings in that same field, so its value depends on which container acted last.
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

public class Fragment_Data_YiJia extends Fragment implements View.OnClickListener {
    private MyFragmentPagerAdapter adapter;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private TextView mPointsTv;
    private TextView mShooterTv;
    private TextView mScheduleTv;

    /**
     * Built together with this container, so every rebuild of the view hands the same three child
     * instances to a new adapter.
     */
    private Fragment_Data_Points_yijia fragment_Data_Points_yijia = new Fragment_Data_Points_yijia();
    private Fragment_Data_Shooters_yijia fragment_Data_Shooters_yijia = new Fragment_Data_Shooters_yijia();
    private Fragment_Data_Schedule_yijia fragment_Data_Schedule_yijia = new Fragment_Data_Schedule_yijia();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares its layout and its view ids with the other container fragments.
        View view = inflater.inflate(R.layout.fragment_data_yingchao,container,false);
        // Set before initView builds the pager, so code in the pages that reads Util.flag after
        // this point sees this string.
        Util.flag = "意甲";
        System.out.println("=====Fragment_Data_====Fragment_Data_YiJia====");
        initView(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores this fragment's string after another container has overwritten Util.flag while
        // this one was out of view.
        if (isResumed()){
            Util.flag = "意甲";
        }
    }

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager_data_yingchao);
        mPointsTv = (TextView) view.findViewById(R.id.points);
        mPointsTv.setOnClickListener(this);
        mShooterTv = (TextView) view.findViewById(R.id.shooter);
        mShooterTv.setOnClickListener(this);
        mScheduleTv = (TextView) view.findViewById(R.id.schedule);
        mScheduleTv.setOnClickListener(this);

        // Positions 0, 1 and 2 in this list are the indices that onClick selects and that
        // onPageSelected matches.
        fragments = new ArrayList<Fragment>();
        fragments.add(fragment_Data_Points_yijia);
        fragments.add(fragment_Data_Shooters_yijia);
        fragments.add(fragment_Data_Schedule_yijia);

        initAdapter();
    }
    private void initAdapter() {
        // The child fragment manager keeps the pages tied to this fragment's lifecycle.
        adapter = new MyFragmentPagerAdapter(this.getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch turns one label blue with white text and turns the other two white
                // with rgb(30,151,255) text; for example, position 1 highlights the middle label
                // and both ends go white.
                if (position == 0){
                    Util.flag = "意甲";
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_blue);
                    mPointsTv.setTextColor(Color.WHITE);
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_wihte);
                    mShooterTv.setTextColor(Color.rgb(30,151,255));
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
                    mScheduleTv.setTextColor(Color.rgb(30,151,255));
                }else if (position == 1){
                    Util.flag = "意甲";
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_blue);
                    mShooterTv.setTextColor(Color.WHITE);
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
                    mScheduleTv.setTextColor(Color.rgb(30,151,255));
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_wihte);
                    mPointsTv.setTextColor(Color.rgb(30,151,255));
                }else if (position == 2){
                    Util.flag = "意甲";
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_blue);
                    mScheduleTv.setTextColor(Color.WHITE);
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_wihte);
                    mShooterTv.setTextColor(Color.rgb(30,151,255));
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_wihte);
                    mPointsTv.setTextColor(Color.rgb(30,151,255));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Starts at 0, so a click from a view with none of the three ids goes to the first page.
        int index = 0;
        switch (v.getId()){
            case R.id.points:
                index = 0;
                Util.flag = "意甲";
                break;
            case R.id.shooter:
                index = 1;
                Util.flag = "意甲";
                break;
            case R.id.schedule:
                index = 2;
                Util.flag = "意甲";
                break;
        }
        // Restyling happens only through onPageSelected, which does not fire if index is already
        // the current page.
        viewPager.setCurrentItem(index);
    }
}
