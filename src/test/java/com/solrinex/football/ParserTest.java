/*
 * Checks how Parser's list readers handle a broken answer. A bad item ends the read, and the list
 * keeps only the items before it. Input that isn't the expected JSON gives an empty list and not
 * an exception.
 */
package com.solrinex.football;

import static org.junit.Assert.assertEquals;

import com.solrinex.football.bean.News;
import com.solrinex.football.bean.PointsBean;
import com.solrinex.football.utils.Parser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 12's error paths: what the lists get when an answer is broken. */
@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    private final Parser parser = new Parser();

    @Test
    public void aJsonErrorEndsParsingWithTheItemsReadSoFar() {
        String row = "{\"rank\":1,\"team\":\"曼城\",\"total_match_num\":14,\"win_match_num\":13,\"tie_match_num\":1,"
                + "\"lost_match_num\":0,\"win_goal_num\":38,\"lost_goal_num\":11,\"score\":40}";
        // Good row, the number 7, then the good row again: a size of 1 shows that reading stops at
        // 7 and the third row is dropped.
        List<PointsBean> points = parser.getPointsList("{\"jifen_list\":[" + row + ",7," + row + "]}");
        assertEquals(1, points.size());
        assertEquals("曼城", points.get(0).getmTeam());
        assertEquals(40, points.get(0).getmScore());
        // Plain text, and an object where getOddsList expects an array, each give zero items.
        assertEquals(0, parser.getShootersList("not json").size());
        assertEquals(0, parser.getOddsList("{}").size());
    }

    @Test
    public void aMissingRequiredKeyEndsTheNewsList() {
        // The second item has no url, so the complete third item is never read.
        List<News> news = parser.getNewsList("[{\"small_images\":[],\"url\":\"http://a/1\",\"source\":\"s\"},"
                + "{\"small_images\":[],\"source\":\"s\"},{\"small_images\":[],\"url\":\"http://a/3\",\"source\":\"s\"}]");
        assertEquals(1, news.size());
        // getContent holds the item's url.
        assertEquals("http://a/1", news.get(0).getContent());
        // No item has a title key, yet the first item is kept with a null title.
        assertEquals(null, news.get(0).getTitle());
    }
}
