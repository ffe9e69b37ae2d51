/*
 * Builds schedule rows from a list of ScheduleBean, each showing the match time, host team, guest
 * team and a "host-guest" score. Unlike the standings adapters, getView reuses convertView. A
 * ViewHolder is created once per row view and recovered from the view's tag whenever the row is
 * recycled. The count, items and position-based ids come straight from the stored list.
 */
package com.solrinex.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.bean.ScheduleBean;

import java.util.List;

public class Adapter_DataSchedule extends BaseAdapter {
    private List<ScheduleBean> list;
    private Context context;
    private LayoutInflater inflater;

    public Adapter_DataSchedule(List<ScheduleBean> list, Context context) {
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

        inflater = LayoutInflater.from(context);
        View view;
        // A recycled row is reused instead of inflating a new one; every field is overwritten
        // below, so no old values remain.
        if (convertView!=null){
            view = convertView;
        }else {
            view = inflater.inflate(R.layout.item_data_schedulelist, parent, false);
        }
        // A recycled row already carries its holder; a newly inflated row has no tag, so one is
        // built below.
        ViewHolder vHolder = (ViewHolder) view.getTag();

        if (vHolder == null) {
            vHolder = new ViewHolder();
            vHolder.mTimeTv = (TextView) view.findViewById(R.id.data_schedule_time);
            vHolder.mHostTeamTv = (TextView) view.findViewById(R.id.data_schedule_hosteam);
            vHolder.mGuestTeamTv = (TextView) view.findViewById(R.id.data_schedule_guest_team);
            vHolder.mScoreTv = (TextView) view.findViewById(R.id.data_schedule_score);
            view.setTag(vHolder);
        }

        ScheduleBean schedulelist = list.get(position);

        // Keeps characters 5 to 15 of the time value, which must therefore be at least 16
        // characters long. For a value shaped like "yyyy-MM-dd HH:mm:ss" this leaves "MM-dd
        // HH:mm".
        vHolder.mTimeTv.setText(schedulelist.getmScheduleTime().substring(5, 16));
        vHolder.mHostTeamTv.setText(schedulelist.getmScheduleHostTeam());
        vHolder.mGuestTeamTv.setText(schedulelist.getmScheduleGuestTeam());
        // The goal values are concatenated as the getters return them; 2 and 1 show "2-1".
        vHolder.mScoreTv.setText(schedulelist.getmScheduleHostGoal() + "-" + schedulelist.getmScheduleGuestGoal());
        return view;
    }

    class ViewHolder {
        private TextView mTimeTv;
        private TextView mHostTeamTv;
        private TextView mGuestTeamTv;
        private TextView mScoreTv;

    }

}
