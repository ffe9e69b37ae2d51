/*
 * Runs the odds screen under Robolectric and checks that each call to reloadListView adds the rows
 * Parser.getOddsList reads from a fixed JSON array. The test reads each row back through the
 * adapter's getView and App.text, comparing every field with its JSON key. Loading the same two
 * rows twice takes the count from 0 to 2 to 4, so a batch is appended to the list and does not
 * replace it.
 */
package com.solrinex.football;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solrinex.football.utils.Parser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the odds screen shows what Parser.getOddsList reads, batch after batch. */
@RunWith(RobolectricTestRunner.class)
public class OddsTest {

    /**
     * Two rows that hold every key the row layout shows, with different values, so a field read
     * from the wrong row fails its check.
     */
    private static final String ODDS = "[{\"type1\":\"初盘\",\"type2\":\"即盘\",\"location1_1\":\"0.95\",\"location1_2\":\"0.90\","
            + "\"pankou\":\"半球\",\"location2_1\":\"0.85\",\"location2_2\":\"0.92\",\"changeTime\":\"12-17 10:00\"},"
            + "{\"type1\":\"初盘\",\"type2\":\"即盘\",\"location1_1\":\"1.02\",\"location1_2\":\"0.99\","
            + "\"pankou\":\"平手\",\"location2_1\":\"0.80\",\"location2_2\":\"0.83\",\"changeTime\":\"12-17 11:00\"}]";

    @Test
    public void oddsScreenAppendsTheParsedRows() {
        OddsActivity activity = Robolectric.buildActivity(OddsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OddsActivity.class)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // The list starts empty, so every later count comes only from reloadListView.
        assertEquals(0, list.getAdapter().getCount());

        activity.reloadListView(new Parser().getOddsList(ODDS));
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second JSON object; passing null builds a fresh view from the adapter.
        View second = list.getAdapter().getView(1, null, list);
        // Each key of that object should land in the view whose id carries the same name.
        assertEquals("初盘", App.text(second, R.id.odds_type1));
        assertEquals("1.02", App.text(second, R.id.odds_location1_1));
        assertEquals("平手", App.text(second, R.id.odds_pankou));
        assertEquals("0.80", App.text(second, R.id.odds_location2_1));
        assertEquals("即盘", App.text(second, R.id.odds_type2));
        assertEquals("0.99", App.text(second, R.id.odds_location1_2));
        assertEquals("0.83", App.text(second, R.id.odds_location2_2));
        assertEquals("12-17 11:00", App.text(second, R.id.odds_changeTime));

        activity.reloadListView(new Parser().getOddsList(ODDS));
        assertEquals(4, list.getAdapter().getCount());
        // Position 2 is the first row of the second batch, so it shows the first object's 0.95.
        assertEquals("0.95", App.text(list.getAdapter().getView(2, null, list), R.id.odds_location1_1));
    }
}
