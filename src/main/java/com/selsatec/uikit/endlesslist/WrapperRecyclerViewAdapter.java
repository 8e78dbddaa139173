/*
 * Wraps another RecyclerView adapter and adds one optional row after its rows to hold the footer
 * view. Inner positions pass through unchanged, so the footer row always sits at the inner
 * adapter's item count. Because of this, the observer registered in the constructor can forward
 * the inner adapter's change notices with the same positions. The footer field is read by
 * getItemCount, isFooter, getItemViewType and onBindViewHolder. It is set only by addFooterView
 * and removeFooterView, which send the matching insert or remove notice.
 */
package com.selsatec.uikit.endlesslist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the rows of the wrapped adapter, then the footer view (the loading footer) when there is
 * one. Nothing adds a header view, so isHeader is always false. Changes the wrapped adapter
 * reports are passed on.
 */
public class WrapperRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for the footer row only; onCreateViewHolder tells footer holders apart by this
     * value, so the inner adapter must not use Integer.MIN_VALUE as a view type of its own.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    /**
     * Owns positions 0 to its count minus one; the raw adapter passed in is stored under an
     * unchecked cast.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
    private View footerView;

    @SuppressWarnings("unchecked")
    public WrapperRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
        // Because inner rows keep their positions, ranges go out unshifted: with 10 inner rows, 3
        // rows inserted at 10 are reported as 3 rows inserted at 10 here, and the footer moves
        // from 10 to 13 with them.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * Reports one row inserted at the inner count, e.g. at 20 when the inner adapter holds 20
     * rows.
     */
    public void addFooterView(View view) {
        footerView = view;
        notifyItemInserted(innerAdapter.getItemCount());
    }

    public void removeFooterView(View view) {
        // A view other than the current footer is ignored and nothing is notified.
        if (footerView == view) {
            footerView = null;
            notifyItemRemoved(innerAdapter.getItemCount());
        }
    }

    /**
     * The footer view, or null when there is none.
     */
    public View getFooterView() {
        return footerView;
    }

    public boolean isHeader(int position) {
        return false;
    }

    public boolean isFooter(int position) {
        // With a footer and 5 inner rows, position 5 is the footer and positions 0 to 4 are not.
        return footerView != null && position == innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer sits in a plain holder; onBind puts the current footer view in it, so a
            // recycled holder never shows a view that was removed since.
            FrameLayout holderView = new FrameLayout(parent.getContext());
            holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(holderView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            FrameLayout holderView = (FrameLayout) holder.itemView;
            // A view can have only one parent, and addView throws when it already has one, so the
            // footer is first detached from whatever held it before; when this holder already
            // shows it, nothing is moved.
            if (footerView.getParent() != holderView) {
                holderView.removeAllViews();
                if (footerView.getParent() != null) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                holderView.addView(footerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }
}
