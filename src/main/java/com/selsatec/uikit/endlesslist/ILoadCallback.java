package com.selsatec.uikit.endlesslist;

/**
 * Host of a MrRecyclerView that loads its pages.
 */
public interface ILoadCallback {
    /**
     * Loads page number page (from 1) of pageSize rows. The host reports the outcome back through
     * the list's onDataLoadSuccess or onDataLoadFailed.
     */
    void fetchData(int page, int pageSize);
}
