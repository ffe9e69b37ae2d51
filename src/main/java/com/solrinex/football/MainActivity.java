/*
 * Hosts a two-tab screen in which a bottom bar of text and icon pairs switches the container view
 * between a news fragment and a data fragment and updates the title. initView gathers the tab
 * views and icon resources into parallel arrays indexed by tab position, with 0 for news and 1 for
 * data, and changeIcon and titles depend on that order. initData then shows tab 0. Each fragment
 * is created on its first selection and is afterwards only hidden or shown, so it keeps its state
 * across switches. Analytics session tracking follows onResume and onPause.
 */
package com.solrinex.football;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinex.football.fragments.DataFragment;
import com.solrinex.football.fragments.NewsFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends FragmentActivity {
	private TextView tv_news,tv_data;
	private ImageView image_news,image_data;
	private TextView[] textViews;
	private ImageView[] imageViews;
	private int[] image_nomal;
	private int[] image_press;
	private TextView tv_title;
	/**
	 * Indexed by tab position; changeIcon picks the title for the selected tab from here.
	 */
	private String[] titles = {"最新资讯","最新数据"};
	/**
	 * Last selected tab, written only by clickButton; it starts at 0, matching the tab initData
	 * shows.
	 */
	private int position;
	/**
	 * One slot per tab; a slot stays null until that tab is first shown.
	 */
	private Fragment[] fragments;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView; requesting it after content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.silentUpdate(this);
		//有wifi的情况下静默下载

		initView();
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	private void initView(){
		tv_title = (TextView) findViewById(R.id.title_main);

		tv_news = (TextView) findViewById(R.id.tv_news);
		tv_data = (TextView) findViewById(R.id.tv_data);

		image_news = (ImageView) findViewById(R.id.image_news);
		image_data = (ImageView) findViewById(R.id.image_data);

		textViews = new TextView[]{tv_news,tv_data};
		image_nomal = new int[]{R.drawable.news1,R.drawable.data1};
		image_press = new int[]{R.drawable.news2,R.drawable.data2};
		imageViews = new ImageView[]{image_news,image_data};
	}
	private void initData(){
		fragments = new Fragment[2];
		switchFragment(0);
	}

	//在所有Fragment之前，先隐藏所有Fragment
	public void hideFragment(FragmentTransaction transaction){
		// Hides every fragment already created so that only the one shown afterwards is visible;
		// null slots were never added, so they are skipped.
		for (int i=0;i<fragments.length;i++){
			if (fragments[i]!=null){
				transaction.hide(fragments[i]);
			}
		}
	}

	private void switchFragment(int position){
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		hideFragment(transaction);
		// On the first visit to a tab its fragment is created and added; later visits only show
		// it. For example, the first tap on data adds a DataFragment and hides the news one, and
		// tapping news again shows the existing NewsFragment.
		if (fragments[position]==null){
			switch (position){
				case 0:
					fragments[position] = new NewsFragment();
					break;
				case 1:
					fragments[position] = new DataFragment();
					break;
			}
			transaction.add(R.id.container,fragments[position]);
		}else {
			transaction.show(fragments[position]);
		}
		// commit schedules the transaction, and the fragment manager applies it later on the main
		// thread.
		transaction.commit();
	}
	public void clickButton(View view){
		// An id matching neither case leaves position unchanged, so the current tab is shown
		// again.
		switch (view.getId()){
			case R.id.news:
				position = 0;
				break;
			case R.id.data:
				position = 1;
				break;
		}
		switchFragment(position);
		changeIcon(position);
	}
	public void changeIcon(int position){
		// Resets every tab to black text and its normal icon, then highlights only the selected
		// one. textViews, imageViews, image_nomal and image_press must have the same length and
		// order.
		for (int i =0;i<textViews.length;i++){
			textViews[i].setTextColor(Color.BLACK);
			imageViews[i].setImageResource(image_nomal[i]);
		}
		textViews[position].setTextColor(Color.parseColor("#78b9f6"));
		imageViews[position].setImageResource(image_press[position]);
		tv_title.setText(titles[position]);
	}
}
