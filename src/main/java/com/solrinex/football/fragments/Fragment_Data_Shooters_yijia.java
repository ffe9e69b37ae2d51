/*
 * Shows a growing list of scorers for one competition, fetched over HTTP ten rows per page.
 * onCreateView builds the list and registers the end-of-list listener, then requests page 1 and
 * attaches the adapter. Each later page is requested from that listener, and every reply passes
 * through Parser and is appended to shooterlList, the list the adapter draws. The page field is
 * the state that the listener and the failure callback share.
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
import com.solrinex.football.adapter.Adapter_DataShooter;
import com.solrinex.football.bean.ShootersBean;
import com.solrinex.football.bean.Urls;
import com.solrinex.football.pulltorefresh.PullToRefreshBase;
import com.solrinex.football.pulltorefresh.PullToRefreshListView;
import com.solrinex.football.utils.Parser;
import com.solrinex.football.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Data_Shooters_yijia extends Fragment {

    private PullToRefreshListView pullToRefreshListView;
    private List<ShootersBean> shooterlList;
    private Adapter_DataShooter adapter;
    private ListView listView;
    private Parser parser;
    /**
     * Number of the page most recently asked for; the first request in onCreateView is for page 1.
     */
    private int page =1;
    private int totalPage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_shooter,container,false);
        initView(view);
        System.out.println("=====Fragment_Data_Shooters========"+ Util.flag);
        System.out.println("=====Fragment_Data_Shooters===url====="+ Urls.DATA_SHOOTERS+"compname="+ Util.flag+"&"+"page=1&page_count=10");
        // loadData only starts the request, and its reply calls reloadListView, which needs
        // adapter, set by initAdapter on the next line.
        loadData(Urls.DATA_SHOOTERS+"compname="+"意甲"+"&"+"page=1&page_count=10");
        initAdapter();
        return view;
    }

    private void initView(View view) {
        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.data_shooter_listView);
        // Only a pull at the end of the list is enabled, so the top of the list triggers nothing.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = pullToRefreshListView.getRefreshableView();
        // A new empty list and page 1 on each initView call, so a rebuilt view starts again from
        // the first page.
        shooterlList = new ArrayList<>();
        page = 1;
        parser = new Parser();
        // Only registers the end-of-list listener here; the first fetch is made afterwards in
        // onCreateView.
        loadNextPager();
    }
    public void initAdapter(){
        adapter = new Adapter_DataShooter(shooterlList,getActivity());
        listView.setAdapter(adapter);

    }
    public void loadData(String path){
        HttpUtils httpUtils = new HttpUtils();
        // An expiry of 0 keeps xUtils from answering this GET from its cache, so each page is
        // fetched from the server again.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, path, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // Every failure ends in this same toast, and the rows already shown stay in place;
                // the failed page is asked for again at the next reach of the end.
                page--;
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(),"亲，没有更多了哦！",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                System.out.println("====Fragment_Data_Shooters======"+responseInfo.result);
                // The page number of the reply is not checked, so a page delivered twice is shown
                // twice.
                List<ShootersBean> beans = parser.getShootersList(responseInfo.result);
                reloadListView(beans);
            }
        });
    }
    public void loadNextPager(){
        pullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Incremented before the request: the first time the end is reached asks for
                // page=2, the next time for page=3, or for page=2 again if that request failed.
                page++;
                loadData(Urls.DATA_SHOOTERS+"compname="+ "意甲"+"&"+"page="+page+"&page_count=10");
            }
        });
    }
    public void reloadListView(List<ShootersBean> beans){
        // The adapter holds this same list instance, so appending and then notifying it redraws
        // the list without handing the list over again.
        shooterlList.addAll(beans);
        adapter.notifyDataSetChanged();
    }
}
