package com.selsatec.canon.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * LinearLayoutManager for lists set inside a scroll view: the list measures to the full height
 * of all its rows (wrap_content), so the enclosing scroll view scrolls them.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    /**
     * A scroll view measures the list UNSPECIFIED but passes the space left on screen as a hint,
     * which would stop the layout at the rows that fit in it; no height means every row is laid out.
     */
    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
