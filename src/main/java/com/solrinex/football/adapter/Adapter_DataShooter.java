/*
 * Builds the rows of a top-scorer table from a list of ShootersBean, each showing rank, player,
 * team and goals. It follows the same pattern as the standings adapter. Each call inflates a fresh
 * row and builds a ViewHolder for it. Odd positions are shaded grey and the first five positions
 * get blue text.
 */
package com.solrinex.football.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.bean.ShootersBean;

import java.util.List;

public class Adapter_DataShooter extends BaseAdapter {
    private List<ShootersBean> list;
    private Context context;
    private LayoutInflater inflater;

    public Adapter_DataShooter(List<ShootersBean> list, Context context) {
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
        // Inflated fresh on every call, so the tag is always null and each row starts from the
        // layout's default colours; shading and highlighting therefore never carry over between
        // positions.
        View view = inflater.inflate(R.layout.item_data_shooterlist, parent, false);
        ViewHolder vHolder = (ViewHolder) view.getTag();
        if (vHolder == null) {
            vHolder = new ViewHolder();
            vHolder.mRankTv = (TextView) view.findViewById(R.id.data_shooter_rank);
            vHolder.mPlayerTv = (TextView) view.findViewById(R.id.data_shooter_player);
            vHolder.mTeamTv = (TextView) view.findViewById(R.id.data_shooter_team);
            vHolder.mGoalTv = (TextView) view.findViewById(R.id.data_shooter_goal);
            vHolder.layout = (LinearLayout) view.findViewById(R.id.layout);
            view.setTag(vHolder);
        }

        ShootersBean shooterlist = list.get(position);

        // Odd positions such as 1 and 3 get the grey background, which gives alternating stripes.
        if (position % 2 == 1) {
            vHolder.layout.setBackgroundColor(Color.parseColor("#e0e0e0"));
        }

        System.out.println("=====getmRank======="+shooterlist.getmRank());
        // The rank and goal numbers are turned into text first, because setText(int) would look
        // them up as resource ids.
        vHolder.mRankTv.setText(""+shooterlist.getmRank());
        vHolder.mTeamTv.setText(shooterlist.getmTeam());
        vHolder.mPlayerTv.setText(shooterlist.getmPlayer());
        vHolder.mGoalTv.setText(""+shooterlist.getmGoal());

        // The first five positions in list order, 0 to 4, get blue text, whatever rank values they
        // hold.
        if (position <= 4) {
            vHolder.mRankTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mTeamTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mPlayerTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mGoalTv.setTextColor(Color.parseColor("#1e98ff"));
        }

        return view;
    }

    /**
     * Holds the row's child views; it is attached to the row as its tag.
     */
    class ViewHolder {
        private TextView mRankTv;
        private TextView mPlayerTv;
        private TextView mTeamTv;
        private TextView mGoalTv;
        private LinearLayout layout;

    }
}
