package com.selsatec.uikit.endlesslist;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reads and sets the loading footer of a list whose adapter is a WrapperRecyclerViewAdapter.
 * The footer exists only outside the Normal state: Normal removes it.
 */
public class RecyclerViewStateUtils {

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        LoadingFooter footer = getFooter(recyclerView);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        setState(recyclerView.getContext(), recyclerView, state);
    }

    /**
     * As the two-argument form, for a list that loads pages of pageSize rows: a list holding fewer
     * rows than one page gets no end footer, since all of it is already in view. errorListener is
     * not used (every caller passes null): after a failure the list asks again on the next scroll
     * to its end.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        WrapperRecyclerViewAdapter adapter = (WrapperRecyclerViewAdapter) recyclerView.getAdapter();
        if (state == LoadingFooter.State.TheEnd && adapter.getInnerAdapter().getItemCount() < pageSize) {
            state = LoadingFooter.State.Normal;
        }
        setState(instance, recyclerView, state);
    }

    private static void setState(Context context, RecyclerView recyclerView, LoadingFooter.State state) {
        WrapperRecyclerViewAdapter adapter = (WrapperRecyclerViewAdapter) recyclerView.getAdapter();
        LoadingFooter footer = getFooter(recyclerView);
        if (state == LoadingFooter.State.Normal) {
            if (footer != null) {
                adapter.removeFooterView(footer);
            }
            return;
        }
        if (footer == null) {
            footer = new LoadingFooter(context);
            adapter.addFooterView(footer);
        }
        footer.setState(state);
    }

    private static LoadingFooter getFooter(RecyclerView recyclerView) {
        return (LoadingFooter) ((WrapperRecyclerViewAdapter) recyclerView.getAdapter()).getFooterView();
    }
}
