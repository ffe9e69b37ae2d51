/*
 * Fetches one league's schedule over HTTP when the view is made, parses it into rounds and shows
 * them in an expandable list, one group per round with its matches as children. onCreateView
 * builds the list, starts the request and attaches the adapter; the answer arrives later and is
 * appended to the list the adapter already holds.
 */
package com.solrinex.football.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrinex.football.R;
import com.solrinex.football.adapter.MyAdapter;
import com.solrinex.football.bean.Info;
import com.solrinex.football.bean.Urls;
import com.solrinex.football.utils.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程 Fragment: the league's matches grouped by round. The other leagues' pages set compname.
 */
public class Fragment_Data_Schedule extends Fragment {

	/**
	 * Subclasses replace this in instance initializers, which run after this field's initializer,
	 * so by onCreateView it names their league.
	 */
	protected String compname = "英超";
	private ExpandableListView listView;
	private List<Info> infoList;
	private MyAdapter adapter;
	private Parser parser;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_data_schedule, container, false);
		listView = (ExpandableListView) view.findViewById(R.id.data_schedule_listView);
		infoList = new ArrayList<Info>();
		parser = new Parser();
		// The query is Urls.DATA_SCHEDULE followed by, for example, compname=英超; the request only
		// starts here, and its callback, which uses adapter, comes back later.
		loadData(Urls.DATA_SCHEDULE + "compname=" + compname);
		adapter = new MyAdapter(infoList, getActivity());
		listView.setAdapter(adapter);
		return view;
	}

	public void loadData(String path) {
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, path, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// A detached fragment has no Activity to show a Toast with, so a failure that
				// arrives after the user has left shows nothing.
				if (getActivity() == null) {
					return;
				}
				Toast.makeText(getActivity(), "亲，您的网络不好哦", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				infoList.addAll(parser.getScheduleList(responseInfo.result));
				adapter.notifyDataSetChanged();
			}
		});
	}
}
