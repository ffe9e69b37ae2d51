/*
 * Shows OddsBean rows in a ListView. initView creates the backing list, then initAdapter binds an
 * adapter to that same list. reloadListView appends to it and refreshes the view.
 */
package com.solrinex.football;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.solrinex.football.adapter.Adapter_Odds;
import com.solrinex.football.bean.OddsBean;
import com.solrinex.football.utils.Parser;

import java.util.ArrayList;
import java.util.List;

public class OddsActivity extends AppCompatActivity {

    private ListView listView;
    private List<OddsBean> totalList;
    private Parser parser;
    private Adapter_Odds adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odds);

        initView();
        initAdapter();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        // Must exist before initAdapter runs, because the adapter keeps this list instance and
        // reloadListView later mutates it in place.
        totalList = new ArrayList<>();
        parser=new Parser();
    }

    public void initAdapter()
    {
        adapter = new Adapter_Odds(OddsActivity.this, totalList);
        listView.setAdapter(adapter);
    }
    public void reloadListView(List<OddsBean> list) {
        // Appends rather than replaces, so passing the same items twice shows them twice.
        totalList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
