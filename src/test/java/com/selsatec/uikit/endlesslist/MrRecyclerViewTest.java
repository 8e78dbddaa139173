/*
 * Drives MrRecyclerView with simulated touch drags under Robolectric and records every page its
 * load callback asks for. setUp acts as a list screen: it loads page one itself, adds a page of
 * rows and sets two pages in total. So the first scroll to the end is expected to request page 2.
 * The tests then check the footer state after each drag, load failure and load success, and the
 * page counter after a refresh.
 */
package com.selsatec.uikit.endlesslist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Paging of MrRecyclerView: which page it asks for as the user scrolls, and its footer. */
@RunWith(RobolectricTestRunner.class)
// a widget on its own: a plain Application, without the app's start-up services
@Config(application = Application.class)
public class MrRecyclerViewTest {
    /**
     * Each page passed to fetchData, in order; the tests compare the whole list, so a duplicate
     * request shows up.
     */
    private final List<Integer> requestedPages = new ArrayList<>();
    private final Rows rows = new Rows();
    private MrRecyclerView list;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new MrRecyclerView(activity, null);
        list.setILoadCallback(new ILoadCallback() {
            @Override
            public void fetchData(int page, int pageSize) {
                requestedPages.add(page);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(rows);
        // 300 px high, the same height layout() measures with, so three of Rows' 100 px rows fill
        // the screen.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        // the host loads the first page itself, as the list screens do
        list.onRefresh();
        rows.add(list.getPageSize());
        // The tests rely on this total of two: page 2 may still be requested, but nothing beyond
        // it.
        list.setTotalPage(2);
        list.onDataLoadSuccess();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnceAndRetriesAfterAFailure() {
        scrollToEnd();
        assertEquals(List.of(2), requestedPages);
        assertEquals(LoadingFooter.State.Loading, RecyclerViewStateUtils.getFooterViewState(list));
        // The loading footer is expected to count as one adapter item on top of the page of rows.
        assertEquals(list.getPageSize() + 1, list.getAdapter().getItemCount());

        scrollToEnd();
        assertEquals("no second request while one is pending", List.of(2), requestedPages);

        // After a failure the footer should show NetWorkError, and the next scroll should repeat
        // page 2 rather than move on to 3.
        list.onDataLoadFailed();
        assertEquals(LoadingFooter.State.NetWorkError, RecyclerViewStateUtils.getFooterViewState(list));
        scrollToEnd();
        assertEquals("the failed page is asked for again", List.of(2, 2), requestedPages);

        rows.add(list.getPageSize());
        list.onDataLoadSuccess();
        assertEquals(LoadingFooter.State.Normal, RecyclerViewStateUtils.getFooterViewState(list));
        // Two pages of rows and no footer; the next page, 3, lies one past the total of 2.
        assertEquals("the footer row is gone", 2 * list.getPageSize(), list.getAdapter().getItemCount());
        assertEquals(3, list.getNextPage());
    }

    @Test
    public void pastTheTotalPageTheListShowsItsEndAndAsksForNothing() {
        // With a total of 1, page 1 from setUp is already the last, so reaching the end should
        // show TheEnd and request nothing.
        list.setTotalPage(1);
        scrollToEnd();
        assertEquals(List.of(), requestedPages);
        assertEquals(LoadingFooter.State.TheEnd, RecyclerViewStateUtils.getFooterViewState(list));

        // A refresh is expected to reset the page counter to 1.
        list.onRefresh();
        assertEquals(1, list.getNextPage());
    }

    /** Drags the list up until it cannot go further, then once more, letting go each time. */
    private void scrollToEnd() {
        // do-while drags at least once, even when the list already starts at its end.
        do {
            dragUp();
        } while (list.canScrollVertically(1));
        dragUp();
    }

    private void dragUp() {
        // Measure and lay out first, so the view has its 480 by 300 size and its child rows before
        // the touch events arrive.
        layout();
        long t = SystemClock.uptimeMillis();
        // slow enough that letting go leaves no fling: the list comes to rest at once
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 250, 0));
        // The finger moves from y 250 to y 50, an upward drag of at most 200 px, the height of two
        // rows.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, 150, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 100, 50, 0));
        // Runs whatever the touch handling posted to the main looper, so its effects are in place
        // before the next layout and the test's asserts.
        shadowOf(Looper.getMainLooper()).idle();
        layout();
    }

    private void layout() {
        // Exact specs, so layout does not depend on the activity window's real size.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
    }

    /** Rows of 100 px, three to a screen. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int count;

        void add(int n) {
            count += n;
            // Reports only the newly added range, from the old count to the new end; for example,
            // count 0 and n 10 inserts positions 0 to 9.
            notifyItemRangeInserted(count - n, n);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // 100 px per row, so a single dragUp moves the list by at most two rows.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
