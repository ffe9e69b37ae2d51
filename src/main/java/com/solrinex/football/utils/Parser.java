/*
 * Turns JSON response text into lists of bean objects: news items, league standings, top scorers,
 * round-by-round schedules and odds rows. Each method parses one string on its own, builds a fresh
 * list and copies fields out of each JSON element by key, with no state kept between calls. Every
 * method catches JSONException, prints the trace and returns what it had gathered so far, so bad
 * input gives an empty or partial list instead of a thrown exception.
 */
package com.solrinex.football.utils;

import com.solrinex.football.bean.Detail;
import com.solrinex.football.bean.Info;
import com.solrinex.football.bean.News;
import com.solrinex.football.bean.OddsBean;
import com.solrinex.football.bean.PointsBean;
import com.solrinex.football.bean.ShootersBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parser {

    /**
     * json -> news
     *
     * @param data
     * @return
     */
    public List<News> getNewsList(String data) {
        // Created before the try so it is returned even when parsing fails; an unparsable string
        // gives an empty list.
        List<News> newsList = new ArrayList<>();

        try {
            // The news payload must be a top-level JSON array; an object here throws JSONException
            // at once.
            JSONArray newsArr = new JSONArray(data);

            for (int i = 0; i < newsArr.length(); i++) {
                JSONObject newsObj = newsArr.getJSONObject(i);
                News news = new News();

                // small_images is required: a missing key throws and ends the loop, keeping
                // earlier news items but dropping this one and all later ones.
                JSONArray images = newsObj.getJSONArray("small_images");
                // Only the first image URL is kept, and an empty array stores an empty string
                // rather than leaving the field unset.
                if (images.length() > 0) {
                    news.setImages((String) images.get(0));
                } else {
                    news.setImages("");
                }

                // opt returns null for an absent key, so a missing title or time leaves a null
                // field, whereas url and source use getString and abort the parse when absent.
                news.setTitle((String) newsObj.opt("rewritten_title"));
                news.setTime((String) newsObj.opt("publish_time"));
                // The content field holds the article's url, not its text.
                news.setContent(newsObj.getString("url"));
                news.setSource(newsObj.getString("source"));
                newsList.add(news);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newsList;
    }

    /**
     * json ->  points
     * @param data
     * @return
     */
    public List<PointsBean> getPointsList(String data) {
        List<PointsBean> pointsList = new ArrayList<>();

        try {
            // Standings come wrapped in an object under jifen_list, unlike news, which is a bare
            // array.
            JSONObject pointsObj = new JSONObject(data);
            JSONArray pointsArr = pointsObj.getJSONArray("jifen_list");

            for (int i = 0; i < pointsArr.length(); i++) {
                JSONObject obj = pointsArr.getJSONObject(i);
                PointsBean bean = new PointsBean();
                // Numeric fields are read with opt and cast to Integer, so each key is expected to
                // hold a JSON integer; an absent key passes null to the setter.
                bean.setmRank((Integer) obj.opt("rank"));
                bean.setmTeam((String) obj.opt("team"));
                bean.setmTotalMatchNum((Integer) obj.opt("total_match_num"));
                bean.setmWinMatchNum((Integer) obj.opt("win_match_num"));
                bean.setmTieMatchNum((Integer) obj.opt("tie_match_num"));
                bean.setmLostMatchNum((Integer) obj.opt("lost_match_num"));
                bean.setmWinGoalNum((Integer) obj.opt("win_goal_num"));
                bean.setmLostGoalNum((Integer) obj.opt("lost_goal_num"));
                bean.setmScore((Integer) obj.opt("score"));
                pointsList.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pointsList;
    }

    /**
     * json -> shooters
     * @param data
     * @return
     */
    public List<ShootersBean> getShootersList(String data) {
        List<ShootersBean> shootersList = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(data);
            JSONArray arr = obj.getJSONArray("shooter_list");

            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                ShootersBean bean = new ShootersBean();
                bean.setmRank((Integer) o.opt("rank"));
                bean.setmPlayer((String) o.opt("player"));
                bean.setmTeam((String) o.opt("team"));
                bean.setmGoal((Integer) o.opt("total_goal"));
                shootersList.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return shootersList;
    }

    /**
     * json -> schedule
     * @param data
     * @return
     */
    public List<Info> getScheduleList(String data) {
        List<Info> infoList = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(data);
            // Each match_list entry is one round holding its own matches array, giving a two-level
            // list.
            JSONArray arr = obj.getJSONArray("match_list");

            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                Info info = new Info();
                // The round number becomes the group title by string concatenation, so rd 5 gives
                // "5".
                info.setParentTitle((Integer) o.opt("rd") + "");

                // matches is required in each round; if one round lacks it, that round and every
                // later round are dropped.
                JSONArray detailArr = o.getJSONArray("matches");
                List<Detail> details = new ArrayList<>();
                for (int j = 0; j < detailArr.length(); j++) {
                    JSONObject oo = detailArr.getJSONObject(j);
                    Detail detail = new Detail();
                    detail.setTime((String) oo.opt("match_date"));
                    detail.setTeam1((String) oo.opt("host_team"));
                    detail.setTeam2((String) oo.opt("guest_team"));
                    // Goals are cast to String, so scores are expected as JSON strings such as
                    // "2", not as numbers.
                    detail.setTeam1_score((String) oo.opt("host_goal"));
                    detail.setTeam2_score((String) oo.opt("guest_goal"));
                    details.add(detail);
                }
                // A round's details are built in full before its Info is added, so each round is
                // either complete or absent.
                info.setDetails(details);
                infoList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return infoList;
    }

    /**
     * json -> odd
     * @param data
     * @return
     */
    public List<OddsBean> getOddsList(String data) {
        List<OddsBean> bs = new ArrayList<>();

        try {
            JSONArray arr = new JSONArray(data);

            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                OddsBean bean = new OddsBean();
                bean.setType1((String) o.opt("type1"));
                bean.setType2((String) o.opt("type2"));
                bean.setLocation1_1((String) o.opt("location1_1"));
                bean.setLocation1_2((String) o.opt("location1_2"));
                bean.setPankou((String) o.opt("pankou"));
                bean.setLocation2_1((String) o.opt("location2_1"));
                bean.setLocation2_2((String) o.opt("location2_2"));
                bean.setChangeTime((String) o.opt("changeTime"));
                bs.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bs;
    }
}
