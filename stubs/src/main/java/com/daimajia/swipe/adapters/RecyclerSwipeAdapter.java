// Stand-in for RecyclerSwipeAdapter of com.daimajia.swipe:library (not served): a list adapter
// whose rows are SwipeLayouts, with an item manager that keeps track of them.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /**
     * Id of the SwipeLayout in the row at this position.
     */
    public abstract int getSwipeLayoutResourceId(int position);
}
