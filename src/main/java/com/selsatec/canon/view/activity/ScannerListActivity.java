/*
 * Shows a paged, pull-to-refresh list of scanner products for one category and type, and opens a
 * product's detail screen when a row is clicked. viewScanner packs the title, category id and type
 * into the launching intent, and onCreate reads them back. fetchData asks the web repository for
 * one page on an IO thread, then on the main thread updates the list's page state, the refresh
 * spinner and the adapter together. Row clicks arrive as ScannerClickEvent through the default
 * EventBus.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.ScannersAdapter;
import com.selsatec.canon.databinding.ActivityScannerListBinding;
import com.selsatec.canon.event.ScannerClickEvent;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.ProductVm;
import com.selsatec.domain.model.ProductModel;
import com.selsatec.domain.model.SearchResultList;
import com.selsatec.uikit.endlesslist.ILoadCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片扫描仪列表
 */
public class ScannerListActivity extends MrActivity implements ILoadCallback {

    private ActivityScannerListBinding binding;
    private int type;
    private String title;
    private int categoryId;
    private ScannersAdapter mAdapter;

    /**
     * The extra keys must match the ones read in onCreate; categoryId and type are later sent to
     * the repository as strings.
     */
    public static void viewScanner(Context context, String title, int categoryId, int type) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("type", type);
        intent.setClass(context, ScannerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent the three fields keep their defaults: a null title and 0 for category
        // id and type, which is also the fallback when an int extra is absent.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            categoryId = getIntent().getIntExtra("categoryId",0);
            type = getIntent().getIntExtra("type",0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_list);
        mAdapter = new ScannersAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        binding.listScanner.setLayoutManager(manager);
        binding.listScanner.setAdapter(mAdapter);
        // The spinner is turned on by hand because the first load does not come from a swipe;
        // onNext or onError turns it off.
        binding.spLayout.setRefreshing(true);
        // onRefresh is called on the list before getNextPage is read, so the first request uses
        // the page number the list reports after refreshing.
        binding.listScanner.onRefresh();
        fetchData(binding.listScanner.getNextPage(),binding.listScanner.getPageSize());
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe puts the list back into its refreshed state and empties the adapter
                // before fetching, so the returned page replaces the old rows instead of being
                // appended to them.
                binding.listScanner.onRefresh();
                mAdapter.clearData();
                fetchData(binding.listScanner.getNextPage(),binding.listScanner.getPageSize());
            }
        });
        binding.toolbar.tvTitle.setText("图片扫描仪");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so click events are delivered only
        // while this screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ScannerClickEvent scannerClickEvent) {
        ProductModel productModel = scannerClickEvent.productVm.productModel.get();
        ScannerDetailActivity.viewScannerDetail(this, String.valueOf(productModel.getId()));
    }


    @Override
    public void fetchData(int page, int pageSize) {
        getWebRepository().getProductListInfo(String.valueOf(categoryId),String.valueOf(type), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<SearchResultList>() {
                    @Override
                    public void onNext(SearchResultList searchResultList) {
                        super.onNext(searchResultList);
                        // A page exactly as long as the list's page size is taken as a sign that
                        // more may follow, so the total is set one past the next page. For
                        // example, with a page size of 10 and a next page of 2, ten results set
                        // the total to 3, while nine leave it unchanged.
                        if (searchResultList.getProductList().size() == binding.listScanner.getPageSize()) {
                            binding.listScanner.setTotalPage(binding.listScanner.getNextPage() + 1);
                        }
                        binding.listScanner.onDataLoadSuccess();
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                        mAdapter.addData(ProductVm.transform(searchResultList.getProductList()));
                        // The count is checked after adding. An empty later page keeps the earlier
                        // rows, so the toast shows only when nothing has been loaded at all.
                        if (mAdapter.getItemCount() == 0) {
                            showToast(getString(R.string.no_data));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the list is told the load failed and the spinner is stopped,
                        // so neither stays in the loading state; the adapter keeps the rows it
                        // already had.
                        binding.listScanner.onDataLoadFailed();
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
