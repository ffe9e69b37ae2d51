/*
 * Drives the news side of a real MainActivity under Robolectric against the local data server: the
 * first screen, switching between the two bottom tabs, the league tabs, each league's paged news
 * list and opening a news item. Two tests point the URLs elsewhere, one at a failing path and one
 * at a socket that never answers, and restore them in finally so later tests reach the server
 * again. Asynchronous answers are awaited through App.waitFor or by idling the main looper in a
 * loop.
 */
package com.solrinex.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrinex.football.bean.News;
import com.solrinex.football.bean.Urls;
import com.solrinex.football.fragments.DataFragment;
import com.solrinex.football.fragments.Fragment_DeJia;
import com.solrinex.football.fragments.Fragment_XiJia;
import com.solrinex.football.fragments.Fragment_YiJia;
import com.solrinex.football.fragments.Fragment_YingChao;
import com.solrinex.football.fragments.NewsFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

/** Jobs 1 to 5: the start, the bottom tabs, the league tabs, the news lists and the detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Text colour of the selected tab, in both the bottom bar and the league bar.
     */
    private static final int BLUE = Color.parseColor("#78b9f6");
    private MainActivity activity;
    private NewsFragment news;

    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The news fragment is the one placed in R.id.container when the activity starts.
        news = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private TextView text(int id) {
        return (TextView) activity.findViewById(id);
    }

    /**
     * Returns the resource id the ImageView's drawable was made from, so icons can be compared by
     * resource.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheNewsTab() {
        assertTrue(news.isVisible());
        assertEquals("最新资讯", text(R.id.title_main).getText().toString());
        assertEquals("资讯", text(R.id.tv_news).getText().toString());
        assertEquals("数据", text(R.id.tv_data).getText().toString());
        assertEquals(R.drawable.news2, icon(R.id.image_news));
        assertEquals(R.drawable.data1, icon(R.id.image_data));
    }

    @Test
    public void bottomTabsSwitchAndKeepTheirFragments() {
        // Switching tabs must add the data fragment at index 1, hide the news fragment and swap
        // the titles, colours and icons.
        activity.findViewById(R.id.data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment data = activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals("最新数据", text(R.id.title_main).getText().toString());
        assertTrue(data instanceof DataFragment && data.isVisible());
        assertTrue(!news.isVisible());
        assertEquals(BLUE, text(R.id.tv_data).getCurrentTextColor());
        assertEquals(Color.BLACK, text(R.id.tv_news).getCurrentTextColor());
        assertEquals(R.drawable.data2, icon(R.id.image_data));
        assertEquals(R.drawable.news1, icon(R.id.image_news));

        // Coming back must show the very same news instance at index 0, so tabs are hidden and
        // shown rather than replaced.
        activity.findViewById(R.id.news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最新资讯", text(R.id.title_main).getText().toString());
        assertTrue(news.isVisible());
        assertSame(news, activity.getSupportFragmentManager().getFragments().get(0));
        assertTrue(!data.isVisible());
        assertEquals(BLUE, text(R.id.tv_news).getCurrentTextColor());
        assertEquals(R.drawable.news2, icon(R.id.image_news));
    }

    @Test
    public void leagueTabsSelectTheirPageByClickOrSwipe() {
        ViewPager pager = (ViewPager) news.getView().findViewById(R.id.viewPager_main);
        // The 德甲 tab is index 1; the click must colour it, turn 英超 black and animate the scroll
        // line.
        news.getView().findViewById(R.id.dejia).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(BLUE, ((TextView) news.getView().findViewById(R.id.dejia)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) news.getView().findViewById(R.id.yingchao)).getCurrentTextColor());
        assertTrue(news.getView().findViewById(R.id.scrollLine).getAnimation() != null);

        // A swipe must move the highlight too: 意甲 turns blue and 德甲, the tab selected before,
        // turns black.
        pager.setCurrentItem(3);
        assertEquals(BLUE, ((TextView) news.getView().findViewById(R.id.yijia)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) news.getView().findViewById(R.id.dejia)).getCurrentTextColor());
    }

    @Test
    public void eachLeagueListsItsNewsAndAppendsTheNextPageAtTheEnd() throws Exception {
        Class<?>[] leagues = {Fragment_YingChao.class, Fragment_DeJia.class, Fragment_XiJia.class, Fragment_YiJia.class};
        String[] names = {"英超", "德甲", "西甲", "意甲"};
        ViewPager pager = (ViewPager) news.getView().findViewById(R.id.viewPager_main);
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i, false);
            ListView list = App.list(App.page(news, leagues[i].asSubclass(Fragment.class)), R.id.listView_pull);
            // 11 is the header row plus the first page of ten news items.
            App.waitFor(() -> list.getAdapter().getCount() == 11);
            // getItemAtPosition counts the header, so position 1 is the first news item.
            News first = (News) list.getItemAtPosition(1);
            // The first seven characters, for example 英超资讯第1条, name the league and the item's
            // number.
            assertEquals(names[i] + "资讯第1条", first.getTitle().substring(0, 7));
            // Child 1 is the first news row because the list is still at its top.
            TextView row = (TextView) list.getChildAt(1).findViewById(R.id.news_source);
            assertEquals(names[i] + "快讯", row.getText().toString());

            // The failed attempt must append nothing and show its toast before the retry on the
            // next line.
            App.scrollToEndWhileTheServerFails(list);
            App.scrollToEnd(list);
            App.waitFor(() -> list.getAdapter().getCount() == 13);
            // Position 12 is the twelfth item, so its eight-character prefix reads, for example,
            // 英超资讯第12条.
            assertEquals(names[i] + "资讯第12条", ((News) list.getItemAtPosition(12)).getTitle().substring(0, 8));

            // Moving two pages away and back, then checking for 13 again, shows the page keeps its
            // appended rows instead of reloading its first page.
            pager.setCurrentItem((i + 2) % 4, false);
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(13, App.list(App.page(news, leagues[i].asSubclass(Fragment.class)), R.id.listView_pull).getAdapter().getCount());
        }
    }

    @Test
    public void aFailedRequestShowsTheNetworkToast() throws Exception {
        ListView list = App.list(App.page(news, Fragment_YingChao.class), R.id.listView_pull);
        App.waitFor(() -> list.getAdapter().getCount() == 11);
        App.scrollToEnd(list);
        // The second page arrives normally, taking the count from 11 to 13.
        App.waitFor(() -> list.getAdapter().getCount() == 13);
        // A third scroll must end in the network toast with the count still 13, so a failed
        // request appends nothing.
        App.scrollToEnd(list);
        App.waitFor(() -> "亲，您的网络不好哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, list.getAdapter().getCount());
    }

    @Test
    public void answersThatComeAfterTheUserLeftAreDropped() throws Exception {
        String[] server = {Urls.NEWS, Urls.DATA_POINTS, Urls.DATA_SHOOTERS};
        // Port 0 picks a free port on the loopback address; the socket accepts connections but
        // never answers them.
        try (ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            // Requests wait here unanswered until the socket closes, after the user has left.
            Urls.NEWS = Urls.DATA_POINTS = Urls.DATA_SHOOTERS = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            // The data tab is opened so that its requests are sent as well, and then the activity
            // is destroyed while every request still waits.
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            left.get().findViewById(R.id.data).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            left.pause().stop().destroy();
        } finally {
            Urls.NEWS = server[0];
            Urls.DATA_POINTS = server[1];
            Urls.DATA_SHOOTERS = server[2];
        }
        // About a second of idling gives those failures time to reach their callbacks.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // No toast may appear, because callbacks arriving after the user has left must be dropped.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tappingARowOpensItsDetailAndBackClosesIt() throws Exception {
        ListView list = App.list(App.page(news, Fragment_YingChao.class), R.id.listView_pull);
        App.waitFor(() -> list.getAdapter().getCount() == 11);
        // Position and id 1 select the first news item, past the header.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The started intent carries the tapped News under "news", and its content is the
        // article's url.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        News item = (News) intent.getSerializableExtra("news");
        assertEquals("http://example.com/news/yingchao/1.html", item.getContent());

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        WebView webView = (WebView) detail.findViewById(R.id.webView_newsDetail);
        // The detail screen must load exactly that url in its WebView.
        assertEquals(item.getContent(), shadowOf(webView).getLastLoadedUrl());
        detail.findViewById(R.id.back_newsDetail).performClick();
        // The back button must finish the detail screen.
        assertTrue(detail.isFinishing());
    }
}
