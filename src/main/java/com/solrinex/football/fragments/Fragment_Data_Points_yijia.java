/*
 * Shows a paged league points table for the 意甲 competition in a pull-to-refresh list, ten rows per
 * HTTP GET. onCreateView inflates the layout and calls initView to reset state and register the
 * end-of-list listener. loadData then sends the first page, and initAdapter binds pointsList to
 * the list. Each time the last row becomes visible, page goes up and the next page is fetched;
 * parsed rows are appended through reloadListView. The page field is shared by the listener and
 * the request callbacks, which raise and lower it.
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

/**
 * 
 * 
 * 联赛积分榜 Fragment
 * 
 * 
 */
public class Fragment_Data_Points_yijia extends Fragment {

	/**
	 * Wrapper from which listView is taken; initView configures its mode and last-item listener.
	 */
	private PullToRefreshListView pullToRefreshListView;
	private Adapter_DataPoints adapter;
	/**
	 * All rows loaded so far, given to the adapter; rows are only ever added here.
	 */
	private List<PointsBean> pointsList;
	private ListView listView;
	private Parser parser;
	/**
	 * 1-based number of the last page requested. Example: a failed first load leaves it at 0, so
	 * the next reach of the end asks for page 1 again.
	 */
	private int page = 1;
	private int totalPage;// 总页数;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_data_point, container,false);
		System.out.println("=====Fragment_Data_Points========" + Util.flag);
		initView(view);
		System.out.println("=====Fragment_Data_Points====url========"
				+ Urls.DATA_POINTS + "compname="+Util.flag+"&page=" + page + "&page_count=10");
		// Uses the page field, which initView sets back to 1 for the new list. The response goes
		// through reloadListView, which needs the adapter that initAdapter sets right after.
		loadData(Urls.DATA_POINTS  +  "compname="+"意甲"+"&page=" + page
				+ "&page_count=10");
		initAdapter();
		return view;
	}

	private void initView(View view) {
		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.data_point_listView);
		// Pull-up at the end is the only gesture enabled; the last-item listener is what fetches
		// more rows.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView = pullToRefreshListView.getRefreshableView();
		pointsList = new ArrayList<PointsBean>();
		page = 1;
		parser = new Parser();
		// Registers paging as part of view setup, before the first response arrives.
		loadNextPager();
	}

	public void initAdapter() {
		adapter = new Adapter_DataPoints(pointsList, getActivity());
		listView.setAdapter(adapter);
	}

	/**
	 * 加载数据 网络访问
	 */
	public void loadData(String path) {
		// Each call builds its own HttpUtils and drops the handler that send returns, so
		// overlapping requests are possible and none are cancelled.
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, path,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						// Every failure shows this "no more" toast, and page steps back so that the
						// next reach of the end asks for the failed page again.
						page--;
						// A detached fragment has no Context for the toast; the page step-back
						// above still takes effect.
						if (getActivity() == null) {
							return;
						}
						Toast.makeText(getActivity(), "亲，没有更多了哦！",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("====Fragment_Data_Points======"
								+ responseInfo.result);
						// Rows of the page just received, appended below those already shown.
						List<PointsBean> list = parser.getPointsList(responseInfo.result);
						reloadListView(list);
					}
				});
	}

	/**
	 * 加载下一页
	 */
	public void loadNextPager() {
		// A request is sent on every appearance of the last row, without waiting for an earlier
		// one, so page may rise by more than one.
		pullToRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						// onFailure steps it back, so a failed page is requested again.
						page++;
						loadData(Urls.DATA_POINTS + "compname=意甲&page=" + page
								+ "&page_count=10");

					}
				});
	}

	/**
	 * 重新加载数据
	 * 
	 * @param list
	 */
	public void reloadListView(List<PointsBean> list) {

		// Appends, so the same page arriving twice duplicates its rows; notifyDataSetChanged
		// redraws the list.
		pointsList.addAll(list);
		adapter.notifyDataSetChanged();
	}

}
