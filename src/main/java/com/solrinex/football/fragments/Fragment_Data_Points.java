/*
 * Shows a points table in a pull-to-refresh list and fetches it page by page over HTTP. View setup
 * registers a last-item-visible listener, sends the page 1 request, then attaches the adapter to
 * pointsList. Each successful response is parsed into PointsBean rows and appended to that same
 * list. The listener and onFailure share page: the listener raises it before each request and
 * onFailure lowers it again.
 */
package com.solrinex.football.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrinex.football.R;
import com.solrinex.football.adapter.Adapter_DataPoints;
import com.solrinex.football.bean.PointsBean;
import com.solrinex.football.bean.Urls;
import com.solrinex.football.pulltorefresh.PullToRefreshBase;
import com.solrinex.football.pulltorefresh.PullToRefreshListView;
import com.solrinex.football.utils.Parser;
import com.solrinex.football.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Data_Points extends Fragment{
	
	
	private PullToRefreshListView pullToRefreshListView;
	private ListView listView;
	private List<PointsBean> pointsList;
	private Adapter_DataPoints adapter;
	/**
	 * The first request uses page 1; the counter then grows, and steps back when a request fails.
	 */
	private int page = 1;
	private Parser parser;
	private int totalPage;//总共页数
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_data_point, container, false);
		System.out.println("=====Fragment_Data_Points========"+Util.flag);
		initView(view);
		System.out.println("=====Fragment_Data_Points====url========"+Urls.DATA_POINTS+"compname="+Util.flag+"&page="+page+"&page_count=10");
		// The query carries compname, page and page_count=10, so the first call ends in
		// "&page=1&page_count=10".
		loadData(Urls.DATA_POINTS+"compname="+"英超"+"&page="+page+"&page_count=10");
		initAdapter();
		
		return view;
	}

	private void initView(View view) {
		pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.data_point_listView);
		// Only the end of the list takes the pull gesture; further pages are requested by the
		// last-item listener set in loadNextPager.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView = pullToRefreshListView.getRefreshableView();
		
		
		// The adapter is built on this same list object, so reloadListView adds to it in place
		// rather than swapping in a new list.
		pointsList = new ArrayList<PointsBean>();
		// Reset here so that a rebuilt view starts again from page 1 even though the field keeps
		// its old value.
		page = 1;
		
		parser = new Parser();
		
		// This only registers the listener; no request for page 2 is sent until the last row
		// becomes visible.
		loadNextPager();
	}

	public void initAdapter() {
		adapter = new Adapter_DataPoints(pointsList, getActivity());
		listView.setAdapter(adapter);
	}
	public void loadData(String path) {
		// A new HttpUtils is made for each call. The callback runs later, which is why onFailure
		// checks getActivity() before showing the toast.
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, path, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// Every failure shows this toast and leaves the list unchanged; the failed page is
				// asked for again at the next reach of the end.
				page--;
				if (getActivity() == null) {
					return;
				}
				Toast.makeText(getActivity(), "没有更多了哦", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				System.out.println("====Fragment_Data_Points======"+responseInfo.result);
				// Parses this page's response; for example, 10 rows from page 2 land after the 10
				// from page 1, giving 20 rows.
				List<PointsBean> list = parser.getPointsList(responseInfo.result) ;
				reloadListView(list);
			}
		});
	}

	public void loadNextPager() {
		pullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// page advances before the request; onFailure steps it back.
				page++;
				loadData(Urls.DATA_POINTS + "compname="+"英超"+"&page=" + page
						+ "&page_count=10");
			}
		});
	}

	public void reloadListView(List<PointsBean> list) {
		// Appends instead of replacing, so rows from successive pages build up in the order their
		// responses arrive.
		pointsList.addAll(list);
		adapter.notifyDataSetChanged();

	}
	

}
