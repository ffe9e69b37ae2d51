/*
 * Hosts three child fragments in a ViewPager, with three tab labels that both follow the pager and
 * drive it. Taps call setCurrentItem, and the pager's listener restyles the labels, so swiping and
 * tapping share the same styling code. The fragment writes its own competition string into the
 * static Util.flag in onCreate, onResume and on every page change or tap. The other container
 * fragments write their strings into the same field, so the last writer decides the value.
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

public class Fragment_Data_YingChao extends Fragment implements View.OnClickListener {
    private MyFragmentPagerAdapter adapter;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private TextView mPointsTv;
    private TextView mShooterTv;
    private TextView mScheduleTv;

    /**
     * Created once per container instance, and the same three objects are given to the pager each
     * time the view is rebuilt.
     */
    private Fragment_Data_Points fragment_Data_Points = new Fragment_Data_Points();
    private Fragment_Data_Shooters fragment_Data_Shooters = new Fragment_Data_Shooters();
    private Fragment_Data_Schedule fragment_Data_Schedule = new Fragment_Data_Schedule();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the string is written in onCreate rather than in onCreateView, so a view rebuilt
        // without a new onCreate depends on onResume to write it again.
        Util.flag = "英超";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout and view ids as the sibling container fragments.
        View view = inflater.inflate(R.layout.fragment_data_yingchao,container,false);
        System.out.println("=====Fragment_Data_====yingchao=f===");
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts this fragment's string back after a sibling container has overwritten Util.flag.
        if (isResumed()){
        Util.flag = "英超";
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

        // The list order sets the page positions 0, 1 and 2 that onClick and onPageSelected both
        // use.
        fragments = new ArrayList<Fragment>();
        fragments.add(fragment_Data_Points);
        fragments.add(fragment_Data_Shooters);
        fragments.add(fragment_Data_Schedule);

        initAdapter();
    }
    private void initAdapter() {
        // Pages go through the child fragment manager, so they belong to this fragment and not to
        // the activity.
        adapter = new MyFragmentPagerAdapter(this.getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected label gets the blue drawable and white text, the others the white
                // drawable and text of rgb(30,151,255); for example, position 0 highlights the
                // left label and whitens the middle and right ones.
                if (position == 0){
                    Util.flag = "英超";
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_blue);
                    mPointsTv.setTextColor(Color.WHITE);
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_wihte);
                    mShooterTv.setTextColor(Color.rgb(30,151,255));
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
                    mScheduleTv.setTextColor(Color.rgb(30,151,255));
                }else if (position == 1){
                    Util.flag = "英超";
                    mShooterTv.setBackgroundResource(R.drawable.rect_middle_blue);
                    mShooterTv.setTextColor(Color.WHITE);
                    mScheduleTv.setBackgroundResource(R.drawable.rect_right_wihte);
                    mScheduleTv.setTextColor(Color.rgb(30,151,255));
                    mPointsTv.setBackgroundResource(R.drawable.rect_left_wihte);
                    mPointsTv.setTextColor(Color.rgb(30,151,255));
                }else if (position == 2){
                    Util.flag = "英超";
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
        // Defaults to 0, so an id outside the three cases shows the first page.
        int index = 0;
        switch (v.getId()){
            case R.id.points:
                index = 0;
                Util.flag = "英超";
                break;
            case R.id.shooter:
                index = 1;
                Util.flag = "英超";
                break;
            case R.id.schedule:
                index = 2;
                Util.flag = "英超";
                break;
        }
        // No onPageSelected fires when index equals the current page, so the labels are restyled
        // only when the page changes.
        viewPager.setCurrentItem(index);
    }
}
