/*
 * Drives the data tab of a real MainActivity under Robolectric against the local data server. Each
 * test opens the tab, moves the league pager to each of four leagues in turn and checks the league
 * flag, the sub-tab styles, the standings and scorers lists with their paging, and the schedule
 * grouped by round. Requests are asynchronous, so list contents are checked only after App.waitFor
 * has run the main looper until the expected count shows up.
 */
package com.solrinex.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrinex.football.fragments.DataFragment;
import com.solrinex.football.fragments.Fragment_Data_DeJia;
import com.solrinex.football.fragments.Fragment_Data_Points;
import com.solrinex.football.fragments.Fragment_Data_Points_dejia;
import com.solrinex.football.fragments.Fragment_Data_Points_xijia;
import com.solrinex.football.fragments.Fragment_Data_Points_yijia;
import com.solrinex.football.fragments.Fragment_Data_Schedule;
import com.solrinex.football.fragments.Fragment_Data_Shooters;
import com.solrinex.football.fragments.Fragment_Data_Shooters_dejia;
import com.solrinex.football.fragments.Fragment_Data_Shooters_xijia;
import com.solrinex.football.fragments.Fragment_Data_Shooters_yijia;
import com.solrinex.football.fragments.Fragment_Data_XiJia;
import com.solrinex.football.fragments.Fragment_Data_YiJia;
import com.solrinex.football.fragments.Fragment_Data_YingChao;
import com.solrinex.football.utils.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 to 10: the data tab's leagues, their sub-tabs, standings, scorers and schedules. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * League names in the pager's order; Util.flag must equal the entry for the selected league.
     */
    private static final String[] NAMES = {"英超", "德甲", "西甲", "意甲"};
    /**
     * Container fragments in the same pager order, so index i here matches NAMES[i].
     */
    private static final Class<?>[] CONTAINERS = {Fragment_Data_YingChao.class, Fragment_Data_DeJia.class,
            Fragment_Data_XiJia.class, Fragment_Data_YiJia.class};
    /**
     * The team the sample data puts first in each league's standings.
     */
    private static final String[] FIRST_TEAMS = {"曼城", "勒沃库森", "皇马", "国米"};
    /**
     * The host of each league's first match in the sample data's schedule.
     */
    private static final String[] HOSTS = {"阿森纳", "拜仁", "巴萨", "米兰"};
    /**
     * Text colour of highlighted rows in the standings and scorers lists.
     */
    private static final int BLUE_ROW = Color.parseColor("#1e98ff");
    private static final int GREY = Color.parseColor("#e0e0e0");
    private DataFragment data;
    private ViewPager pager;

    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    @Before
    public void openDataTab() {
        // The activity starts on the news tab, so the data tab is clicked and the looper idled so
        // that its fragment gets added.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 holds because the news fragment is added first and the data fragment second.
        data = (DataFragment) activity.getSupportFragmentManager().getFragments().get(1);
        pager = (ViewPager) data.getView().findViewById(R.id.viewPager_main);
    }

    /** The container of league i, shown first. */
    private Fragment league(int i) {
        // Jumping without animation and then idling lets the pager create the page before App.page
        // looks it up.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return App.page(data, CONTAINERS[i].asSubclass(Fragment.class));
    }

    @Test
    public void leagueTabsSelectTheirPageAndSetTheFlag() {
        // Both the click and the swipe below must move the pager, set the flag, colour the tab and
        // start the scroll line's animation.
        data.getView().findViewById(R.id.xijia).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("西甲", Util.flag);
        assertEquals(Color.parseColor("#78b9f6"), ((TextView) data.getView().findViewById(R.id.xijia)).getCurrentTextColor());
        assertTrue(data.getView().findViewById(R.id.scrollLine).getAnimation() != null);
        // A swipe alone must update the flag and return the old tab to black, so the page
        // listener, not only the click handler, keeps them in step.
        pager.setCurrentItem(3);
        assertEquals("意甲", Util.flag);
        assertEquals(Color.BLACK, ((TextView) data.getView().findViewById(R.id.xijia)).getCurrentTextColor());
    }

    @Test
    public void subTabsSelectTheirPageAndTakeTheBlueStyle() {
        for (int i = 0; i < 4; i++) {
            View container = league(i).getView();
            ViewPager sub = (ViewPager) container.findViewById(R.id.viewPager_data_yingchao);
            // The shooter tab is the middle of three sub-pages, so it selects index 1.
            container.findViewById(R.id.shooter).performClick();
            assertEquals(1, sub.getCurrentItem());
            assertEquals(NAMES[i], Util.flag);
            assertStyle(container, R.id.shooter, R.drawable.rect_middle_blue, Color.WHITE);
            assertStyle(container, R.id.points, R.drawable.rect_left_wihte, Color.rgb(30, 151, 255));
            // Swiping to the schedule page must restyle the tabs just as a click does: the
            // selected tab turns blue with white text and the others turn white with blue text.
            sub.setCurrentItem(2);
            assertStyle(container, R.id.schedule, R.drawable.rect_right_blue, Color.WHITE);
            assertStyle(container, R.id.shooter, R.drawable.rect_middle_wihte, Color.rgb(30, 151, 255));
        }
    }

    /**
     * Compares the resource the tab's background was made from and the tab's current text colour.
     */
    private static void assertStyle(View container, int id, int drawable, int color) {
        TextView tab = (TextView) container.findViewById(id);
        assertEquals(drawable, shadowOf(tab.getBackground()).getCreatedFromResId());
        assertEquals(color, tab.getCurrentTextColor());
    }

    @Test
    public void eachLeagueShowsItsStandingsAndAppendsTheNextPage() throws Exception {
        Class<?>[] pages = {Fragment_Data_Points.class, Fragment_Data_Points_dejia.class,
                Fragment_Data_Points_xijia.class, Fragment_Data_Points_yijia.class};
        for (int i = 0; i < 4; i++) {
            ListView list = App.list(App.page(league(i), pages[i].asSubclass(Fragment.class)), R.id.data_point_listView);
            // 11 is the header row plus ten standings rows, since the list's adapter counts the
            // pull indicator at position 0.
            App.waitFor(() -> list.getAdapter().getCount() == 11);
            // Position 1 is the first data row: the top team, with its rank, record and points.
            View first = list.getAdapter().getView(1, null, list);
            assertEquals(FIRST_TEAMS[i], App.text(first, R.id.data_point_team));
            assertEquals("1", App.text(first, R.id.data_point_rank));
            assertEquals("38/11", App.text(first, R.id.data_point_winorlost));
            assertEquals("40", App.text(first, R.id.data_point_score));
            assertEquals(BLUE_ROW, ((TextView) first.findViewById(R.id.data_point_team)).getCurrentTextColor());
            assertEquals(null, first.getBackground());
            // Position 6 is the sixth data row, which must have the grey background and a team
            // colour other than the highlight blue.
            View sixth = list.getAdapter().getView(6, null, list);
            assertTrue(BLUE_ROW != ((TextView) sixth.findViewById(R.id.data_point_team)).getCurrentTextColor());
            assertEquals(GREY, ((ColorDrawable) sixth.getBackground()).getColor());

            // A failed load must leave the count alone; scrolling back to the top is what lets the
            // next scroll to the end fire the listener again.
            App.scrollToEndWhileTheServerFails(list);
            App.scrollToEnd(list);
            // 13 means the retry appended the two rows of the next page.
            App.waitFor(() -> list.getAdapter().getCount() == 13);
        }
    }

    @Test
    public void eachLeagueShowsItsScorersAndAppendsTheNextPage() throws Exception {
        Class<?>[] pages = {Fragment_Data_Shooters.class, Fragment_Data_Shooters_dejia.class,
                Fragment_Data_Shooters_xijia.class, Fragment_Data_Shooters_yijia.class};
        for (int i = 0; i < 4; i++) {
            ListView list = App.list(App.page(league(i), pages[i].asSubclass(Fragment.class)), R.id.data_shooter_listView);
            App.waitFor(() -> list.getAdapter().getCount() == 11);
            // Position 2 is the second scorer, so the header offset applies here too.
            View second = list.getAdapter().getView(2, null, list);
            assertEquals("2", App.text(second, R.id.data_shooter_rank));
            assertEquals("18", App.text(second, R.id.data_shooter_goal));
            assertEquals(BLUE_ROW, ((TextView) second.findViewById(R.id.data_shooter_player)).getCurrentTextColor());
            assertEquals(GREY, ((ColorDrawable) second.getBackground()).getColor());
            // Paging works as in the standings test: one failed attempt, then a retry that brings
            // the count from 11 to 13.
            App.scrollToEndWhileTheServerFails(list);
            App.scrollToEnd(list);
            App.waitFor(() -> list.getAdapter().getCount() == 13);
        }
    }

    @Test
    public void eachLeagueShowsItsScheduleByRound() throws Exception {
        for (int i = 0; i < 4; i++) {
            Fragment container = league(i);
            // The schedule sub-tab is clicked and the looper idled so its fragment exists before
            // App.page searches for it.
            container.getView().findViewById(R.id.schedule).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // App.page matches with isInstance, so the base class also finds the 德甲, 西甲 and 意甲
            // subclasses.
            ExpandableListView list = (ExpandableListView) App.page(container, Fragment_Data_Schedule.class)
                    .getView().findViewById(R.id.data_schedule_listView);
            // An ExpandableListView has no header row, so 3 here is exactly three rounds.
            App.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 3);
            View group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
            assertEquals("第 1 轮", ((TextView) group).getText().toString());
            // The first match of the first round, whose host differs for each league and whose
            // score is joined as "1 : 0".
            View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
            assertEquals("08-07 19:30", App.text(row, R.id.data_schedule_time));
            assertEquals(HOSTS[i], App.text(row, R.id.data_schedule_hosteam));
            assertEquals("1 : 0", App.text(row, R.id.data_schedule_score));
        }
    }
}
