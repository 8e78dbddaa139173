/*
 * Callback for a list that has been scrolled far enough to load its next page.
 */
package com.selsatec.uikit.endlesslist;

import android.view.View;

/**
 * 上拉加载监听器
 */

public interface OnListLoadNextPageListener {
    void onLoadNextPage(View view);
}
