/*
 * Lists News items as rows of item_newslist showing title, time and source. It reads from a list
 * held by reference, so items its owner appends show after notifyDataSetChanged.
 */
package com.solrinex.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.bean.News;

import java.util.List;

/**
 * News rows: title, time and source. This adapter reuses convertView, and the holder is stored in
 * its tag.
 */
public class Adapter_newsList extends BaseAdapter {
    private List<News> list;
    private Context context;

    public Adapter_newsList(List<News> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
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
        // The holder is made only alongside a freshly inflated row, so each row's three lookups by
        // id happen once for that row's whole life.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_newslist, parent, false);
            ViewHolder vHolder = new ViewHolder();
            vHolder.mTitleTv = (TextView) view.findViewById(R.id.news_title);
            vHolder.mTimeTv = (TextView) view.findViewById(R.id.news_time);
            vHolder.mSourceTv = (TextView) view.findViewById(R.id.news_source);
            view.setTag(vHolder);
        }
        // New and recycled rows both reach this point with a holder in their tag, which is why
        // setTag above must stay paired with the inflate.
        ViewHolder vHolder = (ViewHolder) view.getTag();
        News news = list.get(position);
        vHolder.mTitleTv.setText(news.getTitle());
        vHolder.mTimeTv.setText(news.getTime());
        vHolder.mSourceTv.setText(news.getSource());
        return view;
    }

    /**
     * Caches the three TextViews of one row; one instance lives in each row's tag.
     */
    class ViewHolder {
        private TextView mTitleTv;
        private TextView mTimeTv;
        private TextView mSourceTv;
    }
}
