/*
 * Adds paged, endless loading to a RecyclerView: setAdapter wraps the given adapter and attaches a
 * scroll listener, and when the list reaches its end that listener asks the ILoadCallback for
 * nextPage, unless a load is still running or nextPage is past totalPage. The caller must then
 * report the result through onDataLoadSuccess, which advances nextPage and resets the footer, or
 * through onDataLoadFailed, which shows the error footer. onRefresh starts counting at page 1
 * again.
 */
package com.selsatec.uikit.endlesslist;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.orhanobut.logger.Logger;

public class MrRecyclerView extends RecyclerView {

    private int pageSize = 10;
    private int totalPage = 1;
    private int nextPage = 1;

    private ILoadCallback iLoadCallback;

    /**
     * The hosting context becomes the callback when it implements ILoadCallback; otherwise
     * setILoadCallback must be called before the first page is requested.
     */
    public MrRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof ILoadCallback) {
            setILoadCallback((ILoadCallback) context);
        } else {
            Logger.i("need to set ILoadCallback self");
        }
    }


    public void setILoadCallback(ILoadCallback iLoadCallback) {
        this.iLoadCallback = iLoadCallback;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int size) {
        if (pageSize != size){
            pageSize = size;
        }
    }

    public void setTotalPage(int page){
        if (totalPage != page){
            totalPage = page;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        WrapperRecyclerViewAdapter wrapperRecyclerViewAdapter = new WrapperRecyclerViewAdapter(adapter);
        super.setAdapter(wrapperRecyclerViewAdapter);
        addOnScrollListener(new MrRecyclerScrollListener());
    }

    /*
    数据加载成功
     */
    public void onDataLoadSuccess(){
        nextPage++;
        RecyclerViewStateUtils.setFooterViewState(MrRecyclerView.this, LoadingFooter.State.Normal);
    }

    /*
    数据加载失败
     */
    public void onDataLoadFailed(){
        RecyclerViewStateUtils.setFooterViewState(MrRecyclerView.this, LoadingFooter.State.NetWorkError);
    }


    /*
    下拉刷新
     */
    public void onRefresh(){
        // Only the page counter is reset; the footer state and totalPage stay as they are.
        nextPage = 1;
    }

    /*
    上拉加载更多
     */
    class MrRecyclerScrollListener extends EndlessScrollListener {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(MrRecyclerView.this);
            // Returns early while a request is pending, so the same page is not fetched twice.
            if (state == LoadingFooter.State.Loading) {
                Logger.i("still loading");
                return;
            }

            // Pages are 1-based: with totalPage 3, pages 1 to 3 are fetched, and nextPage 4 shows
            // the end footer instead.
            if (nextPage> totalPage) {
                // Both footer calls cast the context to Activity, so this view must be created
                // with an Activity context.
                RecyclerViewStateUtils.setFooterViewState((Activity) getContext(), MrRecyclerView.this, pageSize, LoadingFooter.State.TheEnd, null);
            } else {
                RecyclerViewStateUtils.setFooterViewState((Activity) getContext(), MrRecyclerView.this, pageSize, LoadingFooter.State.Loading, null);

                iLoadCallback.fetchData(nextPage, pageSize);
            }
        }
    }

}
