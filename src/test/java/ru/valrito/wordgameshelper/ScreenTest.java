/*
 * Base for the screen tests. Before each test it routes AsyncTask work to a paused executor,
 * builds MainActivity through its full lifecycle and drains the main looper. The helpers then act
 * as a user would, picking drawer rows, pressing the toolbar's navigation button, and typing and
 * pressing search, and they idle the looper after each step. Search tasks stay queued until
 * finishSearch runs them, so a test can check the in-progress state first.
 */
package ru.valrito.wordgameshelper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as the launcher would and works its screens as a user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected MainActivity activity;
    /**
     * Paused, so search tasks run only when finishSearch calls runAll; SearchTest relies on this
     * to see the Cancel label before a task finishes.
     */
    protected final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void start() {
        // Must come before the activity is built, so that every task the activity starts lands on
        // this executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected void idle() {
        // Runs queued main-thread work, including fragment commits and posts delayed by up to one
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected void pickRow(int row) {
        MainActivity.drawer.a(row);
        idle();
    }

    protected void pressToolbarButton() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is the toolbar's first ImageButton child; the loop clicks only
            // that one.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                break;
            }
        }
        idle();
    }

    /** Runs the queued search tasks and returns the rows of the result list. */
    protected List<String> finishSearch() {
        // Runs the background work first, then idles so the results posted back to the main thread
        // reach the list.
        executor.runAll();
        idle();
        ListView list = activity.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // Reads the rows from the adapter rather than from views, so rows out of sight still
        // count.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    protected List<String> search(int fieldId, int buttonId, String text) {
        ((EditText) activity.findViewById(fieldId)).setText(text);
        activity.findViewById(buttonId).performClick();
        return finishSearch();
    }
}
