package com.selsatec.uikit;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the paged lists, in the app's accent colour.
 */
public class MrSwipeRefreshLayout extends SwipeRefreshLayout {

    public MrSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorAccent);
    }
}
