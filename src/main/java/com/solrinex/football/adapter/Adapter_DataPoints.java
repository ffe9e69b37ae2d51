/*
 * Builds the rows of a standings table from a list of PointsBean. Each row shows rank, team,
 * matches played, wins, ties, losses, goals as "for/against" and points. getView inflates a fresh
 * row on every call and fills it through a ViewHolder. It shades odd positions grey and colours
 * the first five positions blue. The count, items and ids come straight from the list passed to
 * the constructor.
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
import com.solrinex.football.bean.PointsBean;

import java.util.List;

public class Adapter_DataPoints extends BaseAdapter {
    /**
     * The caller's list is stored as is, so later changes to it appear after notifyDataSetChanged.
     */
    private List<PointsBean> list;
    private Context context;
    private LayoutInflater inflater;

    public Adapter_DataPoints(List<PointsBean> list, Context context) {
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
        // The id is the position, so it does not stay with an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is not used. getTag is therefore
        // always null here and a holder is built each time. It also means each row starts from the
        // layout's default colours, so the grey background and blue text never carry over to
        // another position.
        View view = inflater.inflate(R.layout.item_data_pointlist, parent, false);
        ViewHolder vHolder = (ViewHolder) view.getTag();
        if (vHolder == null) {
            vHolder = new ViewHolder();
            vHolder.mRankTv = (TextView) view.findViewById(R.id.data_point_rank);
            vHolder.mTeamTv = (TextView) view.findViewById(R.id.data_point_team);
            vHolder.mTatolMatchTv = (TextView) view.findViewById(R.id.data_point_totalmatch);
            vHolder.mWinMatchTv = (TextView) view.findViewById(R.id.data_point_winmatch);
            vHolder.mTieMatchTv = (TextView) view.findViewById(R.id.data_point_tiematch);
            vHolder.mLostMatchTv = (TextView) view.findViewById(R.id.data_point_lostmatch);
            vHolder.mWinORLostGoalTv = (TextView) view.findViewById(R.id.data_point_winorlost);
            vHolder.mScoreTv = (TextView) view.findViewById(R.id.data_point_score);
            vHolder.layout = (LinearLayout) view.findViewById(R.id.layout);
            view.setTag(vHolder);
        }

        // Odd positions such as 1, 3 and 5 get the grey background, and even ones keep the layout
        // default. For example, position 3 gives 3 % 2 == 1, so that row is shaded.
        if (position % 2 == 1) {
            vHolder.layout.setBackgroundColor(Color.parseColor("#e0e0e0"));
        }


        PointsBean pointlist = list.get(position);
        // Numbers are concatenated with "" to make text, because setText(int) would treat the
        // value as a string resource id.
        vHolder.mRankTv.setText("" + pointlist.getmRank());
        vHolder.mTeamTv.setText(pointlist.getmTeam());
        vHolder.mTatolMatchTv.setText("" + pointlist.getmTotalMatchNum());
        vHolder.mWinMatchTv.setText(""+pointlist.getmWinMatchNum());
        vHolder.mTieMatchTv.setText(""+pointlist.getmTieMatchNum());
        vHolder.mLostMatchTv.setText(""+pointlist.getmLostMatchNum());
        // Goals scored and conceded are joined with a slash; 20 scored and 8 conceded shows
        // "20/8".
        vHolder.mWinORLostGoalTv.setText(pointlist.getmWinGoalNum()+"/"+pointlist.getmLostGoalNum());
        vHolder.mScoreTv.setText(""+pointlist.getmScore());

        // Positions 0 to 4 are highlighted, which means the first five rows in list order,
        // whatever their rank values are.
        if (position <= 4) {
            vHolder.mRankTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mTeamTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mTatolMatchTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mWinMatchTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mTieMatchTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mLostMatchTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mWinORLostGoalTv.setTextColor(Color.parseColor("#1e98ff"));
            vHolder.mScoreTv.setTextColor(Color.parseColor("#1e98ff"));
        }
        return view;
    }

    /**
     * Caches the row's child views; it is stored as the row's tag.
     */
    class ViewHolder {
        private TextView mRankTv;
        private TextView mTeamTv;
        private TextView mTatolMatchTv;
        private TextView mWinMatchTv;
        private TextView mTieMatchTv;
        private TextView mLostMatchTv;
        private TextView mWinORLostGoalTv;
        private TextView mScoreTv;
        private LinearLayout layout;
    }
}
