/*
 * Feeds an expandable list in which each Info is a group, headed by its parentTitle, and each
 * Detail in that Info's details list is a child row. A child row shows the match time, both teams
 * and a "team1 : team2" score. Counts and items are read straight from the stored list and each
 * group's details list on every call. Group rows are inflated fresh each time. Child rows reuse
 * convertView but look up their views again on every call.
 */
package com.solrinex.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solrinex.football.R;
import com.solrinex.football.bean.Detail;
import com.solrinex.football.bean.Info;

import java.util.List;

public class MyAdapter extends BaseExpandableListAdapter {
    private List<Info> list;
    private Context context;
    private LayoutInflater inflater;
    public MyAdapter(List<Info> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every Info returns a non-null details list; a null one throws here.
        return list.get(groupPosition).getDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only its index within the group, so it repeats across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are position-based and change if the data changes, so they are reported as not
        // stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        inflater = LayoutInflater.from(context);
        View ret = inflater.inflate(R.layout.item_group,parent,false);
        TextView tv_title = (TextView) ret.findViewById(R.id.title_group);
        Info info = list.get(groupPosition);
        // Wraps the group's parentTitle in fixed text on both sides; for example, a parentTitle of
        // 5 gives "第 5 轮".
        tv_title.setText("第 "+info.getParentTitle()+" 轮");
        return ret;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        inflater = LayoutInflater.from(context);
        View ret ;
        // A recycled child row is reused, and every text field is overwritten below.
        if (convertView!=null){
            ret = convertView;
        }else {
            ret = inflater.inflate(R.layout.item_child,parent,false);
        }
        // A new holder is built and filled by findViewById on every call; it is never stored as a
        // tag.
        ViewHolder holder = new ViewHolder();
        holder.tv_score = (TextView) ret.findViewById(R.id.data_schedule_score);
        holder.tv_time = (TextView) ret.findViewById(R.id.data_schedule_time);
        holder.tv_team1 = (TextView) ret.findViewById(R.id.data_schedule_hosteam);
        holder.tv_team2 = (TextView) ret.findViewById(R.id.data_schedule_guest_team);
        Detail detail = list.get(groupPosition).getDetails().get(childPosition);
        // Keeps characters 5 to 15 of the time, so the value must be at least 16 characters long.
        // "yyyy-MM-dd HH:mm:ss" becomes "MM-dd HH:mm".
        holder.tv_time.setText(detail.getTime().substring(5, 16));
        holder.tv_team1.setText(detail.getTeam1());
        holder.tv_team2.setText(detail.getTeam2());
        // The scores are joined with " : "; 3 and 0 show "3 : 0".
        holder.tv_score.setText(detail.getTeam1_score()+" : "+detail.getTeam2_score());
        return ret;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so the list does not deliver child click callbacks for
        // them.
        return false;
    }
    class ViewHolder{

        private TextView tv_score,tv_time,tv_team1,tv_team2;
    }
}
