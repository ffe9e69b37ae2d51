/*
 * Starts the server through App.startServer, builds MainActivity and waits until its news list has
 * rows. It then prints the main screen's text: the title, four header labels, one line per news
 * row on screen and two bottom labels. Last, it draws the whole window into a PNG. It runs with
 * native graphics so that drawing gives real pixels.
 */
package com.solrinex.football;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.solrinex.football.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its launcher would, against the data server stand-in on the sample data,
 * prints what the main screen shows and writes it to target/main-screen.png. Not a test: run it
 * with mvn -q test -Dtest=StartApp (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server starts first, because the wait below ends only once data has filled the list.
        App.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rows and the adapter belong to the inner ListView, not the pull-to-refresh wrapper.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listView_pull)).getRefreshableView();
        // The wait ends once the adapter holds more than one item.
        App.waitFor(() -> list.getAdapter().getCount() > 1);

        View screen = activity.getWindow().getDecorView();
        System.out.println("[" + App.text(screen, R.id.title_main) + "]");
        System.out.println(App.text(screen, R.id.yingchao) + " | " + App.text(screen, R.id.dejia) + " | "
                + App.text(screen, R.id.xijia) + " | " + App.text(screen, R.id.yijia));
        // The loop starts at child 1, so child 0 is skipped. Only rows laid out on screen are
        // children, so items below the fold are not printed.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + App.text(row, R.id.news_title) + "  (" + App.text(row, R.id.news_time) + ", "
                    + App.text(row, R.id.news_source) + ")");
        }
        System.out.println(App.text(screen, R.id.tv_news) + " | " + App.text(screen, R.id.tv_data));

        // The bitmap matches the laid-out window size. ARGB_8888 gives four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist.
        // Try-with-resources closes the file even if compress throws.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/main-screen.png");
    }
}
