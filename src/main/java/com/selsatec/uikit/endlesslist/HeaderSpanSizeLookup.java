/*
 * Tells a GridLayoutManager how many columns each position spans, so the wrapping adapter's header
 * and footer rows fill the configured width while ordinary items take one column.
 */
package com.selsatec.uikit.endlesslist;

import android.support.v7.widget.GridLayoutManager;

/**
 * 处理GridLayoutManager的头尾视图的显示
 */

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private WrapperRecyclerViewAdapter adapter;
    private int mSpanSize = 1;

    public HeaderSpanSizeLookup(WrapperRecyclerViewAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isHeader(position) || adapter.isFooter(position);
        // For example, with spanSize 3 a header or footer spans three columns and each item spans
        // one.
        return isHeaderOrFooter ? mSpanSize : 1;
    }
}
