/*
 * Shows a list of OddsBean values as rows inflated from item_odds, copying eight string fields of
 * each bean into the TextViews of the same names. The list is held by reference, so rows its owner
 * appends appear after notifyDataSetChanged, and getCount, getItem and getView all index that one
 * list.
 */
package com.solrinex.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.bean.OddsBean;

import java.util.List;

/**
 * 亚盘 rows: the first line holds type1, location1_1, pankou and location2_1, the second type2,
 * location1_2, location2_2 and changeTime.
 */
public class Adapter_Odds extends BaseAdapter {
    private Context context;
    private List<OddsBean> list;

    public Adapter_Odds(Context context, List<OddsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count follows the shared list's current size, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row already has the layout, so only a null convertView is inflated; every
        // field is set again below, so no text from the row's earlier bean is left behind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_odds, parent, false);
        }
        OddsBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.odds_type1)).setText(bean.getType1());
        ((TextView) view.findViewById(R.id.odds_location1_1)).setText(bean.getLocation1_1());
        ((TextView) view.findViewById(R.id.odds_pankou)).setText(bean.getPankou());
        ((TextView) view.findViewById(R.id.odds_location2_1)).setText(bean.getLocation2_1());
        ((TextView) view.findViewById(R.id.odds_type2)).setText(bean.getType2());
        ((TextView) view.findViewById(R.id.odds_location1_2)).setText(bean.getLocation1_2());
        ((TextView) view.findViewById(R.id.odds_location2_2)).setText(bean.getLocation2_2());
        ((TextView) view.findViewById(R.id.odds_changeTime)).setText(bean.getChangeTime());
        return view;
    }
}
