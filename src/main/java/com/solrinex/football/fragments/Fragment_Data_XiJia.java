/*
 * Hosts three child fragments in a ViewPager and keeps three tab labels in step with the page
 * shown. A tap on a label moves the pager, and the pager's page-change listener restyles the
 * labels, so both paths end in the same styling code. Along the way it writes its own competition
 * string into the static Util.flag when its view is created, when it resumes, and on every page
 * change or tap. The other container fragments write their own strings into that same field, so
 * the one that ran last decides its value.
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

public class Fragment_Data_XiJia extends Fragment implements View.OnClickListener {
    private MyFragmentPagerAdapter adapter;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private TextView mPointsTv;
    private TextView mShooterTv;
    private TextView mScheduleTv;

    /**
     * Created once with this container and reused each time its view is rebuilt; the pager
     * receives them through the fragments list.
     */
    private Fragment_Data_Points_xijia fragment_Data_Points_xijia = new Fragment_Data_Points_xijia();
    private Fragment_Data_Shooters_xijia fragment_Data_Shooters_xijia = new Fragment_Data_Shooters_xijia();
    private Fragment_Data_Schedule_xijia fragment_Data_Schedule_xijia = new Fragment_Data_Schedule_xijia();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout and the same view ids as the other container fragments.
        View view = inflater.inflate(R.layout.fragment_data_yingchao,container,false);
        // Prints the value left by whichever fragment wrote Util.flag last, then replaces it.
        System.out.println("----------flag---------"+Util.flag);
        Util.flag = "西甲";
        System.out.println("=====Fragment_Data_====Fragment_Data_XiJia====");
        initView(view);
        return view;
    }

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager_data_yingchao);
        mPointsTv = (TextView) view.findViewById(R.id.points);
        mPointsTv.setOnClickListener(this);
        mShooterTv = (TextView) view.findViewById(R.id.shooter);
        mShooterTv.setOnClickListener(this);
        mScheduleTv = (TextView) view.findViewById(R.id.schedule);
        mScheduleTv.setOnClickListener(this);

        // The order of this list fixes the page positions: 0, 1 and 2 here are the numbers that
        // onClick passes to setCurrentItem and that onPageSelected tests.
        fragments = new ArrayList<Fragment>();
        fragments.add(fragment_Data_Points_xijia);
        fragments.add(fragment_Data_Shooters_xijia);
        fragments.add(fragment_Data_Schedule_xijia);

        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after another container was shown puts this fragment's string back, because
        // that container wrote its own string into Util.flag.
        if (isResumed()){
            Util.flag = "西甲";
        }
    }

    private void initAdapter() {
        // Using the child manager ties the pages to this fragment rather than to the activity.
        adapter = new MyFragmentPagerAdapter(this.getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected label gets the blue drawable and white text, and the other two get
                // the white drawable and text of rgb(30,151,255); for example, moving to position
                // 2 turns the schedule label blue and both of the others white.
                if (position == 0){
                    Util.flag = "西甲";
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_blue);
                    mPointsTv.setTextColor(Color.WHITE);
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_wihte);
                    mShooterTv.setTextColor(Color.rgb(30,151,255));
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
                    mScheduleTv.setTextColor(Color.rgb(30,151,255));
                }else if (position == 1){
                    Util.flag = "西甲";
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_blue);
                    mShooterTv.setTextColor(Color.WHITE);
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
                    mScheduleTv.setTextColor(Color.rgb(30,151,255));
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_wihte);
                    mPointsTv.setTextColor(Color.rgb(30,151,255));
                }else if (position == 2){
                    Util.flag = "西甲";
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
        // A view id outside the three cases leaves index at 0, so the first page is selected.
        int index = 0;
        switch (v.getId()){
            case R.id.points:
                index = 0;
                Util.flag = "西甲";
                break;
            case R.id.shooter:
                index = 1;
                Util.flag = "西甲";
                break;
            case R.id.schedule:
                index = 2;
                Util.flag = "西甲";
                break;
        }
        // Choosing the page that is already shown fires no onPageSelected, so the labels change
        // only when the page actually moves.
        viewPager.setCurrentItem(index);
    }
}
