package com.selsatec.uikit.endlesslist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Calls onLoadNextPage when the list comes to rest (after a drag or a fling) with its last row in
 * view. The call is posted to the list's queue, so it runs outside the scroll callback and may
 * change the list's rows. The paged lists all use a LinearLayoutManager.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener implements OnListLoadNextPageListener {

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.getChildCount() > 0
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    onLoadNextPage(recyclerView);
                }
            });
        }
    }

    @Override
    public void onLoadNextPage(View view) {
    }
}
