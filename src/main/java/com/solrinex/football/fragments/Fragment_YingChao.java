/*
 * Fetches and shows a paged news list for the 英超 competition from Urls.NEWS, ten items per
 * request. onCreateView wires the pull list, requests the first page and sets Adapter_newsList
 * over totalList. Reaching the last row raises page and loads the next page. Each successful body
 * is printed to standard output, parsed by Parser and appended; a failure lowers page and shows a
 * toast. Tapping a row opens NewsDetailActivity with its News.
 */
package com.solrinex.football.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrinex.football.NewsDetailActivity;
import com.solrinex.football.R;
import com.solrinex.football.adapter.Adapter_newsList;
import com.solrinex.football.bean.News;
import com.solrinex.football.bean.Urls;
import com.solrinex.football.pulltorefresh.PullToRefreshBase;
import com.solrinex.football.pulltorefresh.PullToRefreshListView;
import com.solrinex.football.utils.Parser;

import java.util.ArrayList;
import java.util.List;

public class Fragment_YingChao extends Fragment
{

	private Adapter_newsList adapter;
	private PullToRefreshListView pullToRefreshListView;
	private ListView listView;
	private Parser parser;
	/**
	 * Every item loaded so far, in page order; clicks index into it.
	 */
	private List<News> totalList;
	private int totalPage;
	private int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		View view = inflater.inflate(R.layout.fragment_yingchao, container,
				false);
		// initView sets page to 1 and creates parser and totalList, so the request built below is
		// page=1.
		this.initView(view);
		this.loadData(Urls.NEWS + "?compname=英超" + "&page="
				+ page + "&page_count=10");
		// The adapter has to be set before reloadListView runs, since that method calls
		// adapter.notifyDataSetChanged.
		this.initAdapter();

		return view;
	}

	private void initView(View view)
	{

		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.listView_pull);
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView = pullToRefreshListView.getRefreshableView();
		totalList = new ArrayList<News>();
		page = 1;
		parser = new Parser();
		clickListView();
		loadNextPager();

	}

	public void initAdapter()
	{
		adapter = new Adapter_newsList(totalList, getActivity());
		listView.setAdapter(adapter);
	}

	public void loadData(String path)
	{

		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, path, new RequestCallBack<String>()
		{

			@Override
			public void onFailure(HttpException error, String msg)
			{
				// The failed page is asked for again at the next reach of the end.
				page--;
				// A detached fragment cannot show a toast, so only the rollback of page takes
				// effect.
				if (getActivity() == null)
				{
					return;
				}
				Toast toast = Toast.makeText(getActivity(),
						"亲，您的网络不好哦", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER_HORIZONTAL, 16, 0);
				toast.show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				// The raw body is written to standard output before parsing; this fragment does
				// not read the "pages" field.
				System.out.println("====result====" + responseInfo.result);
				List<News> list = parser.getNewsList(responseInfo.result);
				reloadListView(list);
			}
		});

	}

	public void loadNextPager()
	{
		pullToRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener()
				{

					@Override
					public void onLastItemVisible()
					{
						// With page at 1 this requests page=2; if the request fails, onFailure
						// brings page back to 1 so the same page is asked for again.
						page++;
						loadData(Urls.NEWS + "?compname=%E8%8B%B1%E8%B6%85"
								+ "&page=" + page + "&page_count=10");
					}
				});
	}

	public void clickListView()
	{
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{

				Intent intent = new Intent(getActivity(),
						NewsDetailActivity.class);
				// the pull-to-refresh header takes list position 0
				News news = totalList.get(position - 1);
				// Position 1 is the first data row and reads index 0; the News goes into the
				// extras under "news".
				Bundle bundle = new Bundle();
				bundle.putSerializable("news", news);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}

	public void reloadListView(List<News> list)
	{
		// Appends to totalList, the list given to the adapter in initAdapter, then asks the
		// adapter to redraw.
		totalList.addAll(list);
		adapter.notifyDataSetChanged();
	}

}
