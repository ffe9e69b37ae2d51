package com.solrinex.football;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrinex.football.bean.Urls;
import com.solrinex.football.pulltorefresh.PullToRefreshListView;

import dataserver.DataServer;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test helpers: the data server on the sample data, waiting for its answers, finding pages. */
final class App {

    /** Starts the server once for the JVM and points Urls at it; call before Urls loads. */
    static void startServer() throws IOException {
        if (System.getProperty("football.ip") == null) {
            System.setProperty("football.ip", new DataServer(new File("stubs/data"), 0).url());
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The child fragment of the given class that parent's ViewPager has created. */
    static <T extends Fragment> T page(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not created");
    }

    /** The ListView of the PullToRefreshListView with the given id in fragment's view. */
    static ListView list(Fragment fragment, int id) {
        return ((PullToRefreshListView) fragment.getView().findViewById(id)).getRefreshableView();
    }

    /** The text of the TextView with the given id under parent. */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Shows the list's last row, as a user scrolling to the end does. */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls to the list's end while the server answers 404 to news, standings and scorers, waits
     * for the failure's toast, then puts the server back and scrolls to the top, so that the next
     * scrollToEnd asks again.
     */
    static void scrollToEndWhileTheServerFails(ListView list) throws InterruptedException {
        String news = Urls.NEWS, points = Urls.DATA_POINTS, shooters = Urls.DATA_SHOOTERS;
        Urls.NEWS = Urls.DATA_POINTS = Urls.DATA_SHOOTERS = Urls.ip + "down?";
        int toasts = ShadowToast.shownToastCount();
        try {
            scrollToEnd(list);
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
        } finally {
            Urls.NEWS = news;
            Urls.DATA_POINTS = points;
            Urls.DATA_SHOOTERS = shooters;
        }
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
