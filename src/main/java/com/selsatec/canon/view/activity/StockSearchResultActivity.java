/*
 * Shows the paged results for one search key. performSearch puts the key into the Intent extra
 * "key", and onCreate reads it back. onCreate then binds the adapter to the list, picks the token
 * and loads the first page. fetchData, the ILoadCallback method, is called on create and on
 * pull-to-refresh; it requests a page and appends the rows it gets. The list's total page count
 * only grows when a full page arrives, which is what limits further loading.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.StockSearchResultAdapter;
import com.selsatec.canon.databinding.ActivityStockSearchResultBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.StockSearchVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockSearchModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.endlesslist.ILoadCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索结果页
 */
public class StockSearchResultActivity extends MrActivity implements ILoadCallback {

    /**
     * Stays null when the Intent carries no "key" extra.
     */
    private String key;
    private StockSearchResultAdapter resultAdapter;
    private ActivityStockSearchResultBinding binding;
    /**
     * Filled in onCreate before the first fetchData, which sends it with every request.
     */
    String token = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            key = getIntent().getStringExtra("key");
        }
        resultAdapter = new StockSearchResultAdapter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_search_result);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listResult.setLayoutManager(llm);
        binding.listResult.setAdapter(resultAdapter);
        binding.spLayout.setRefreshing(false);
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Order matters: the list's paging is reset and old rows cleared before the first
                // page is fetched again, so fresh results do not land after stale ones.
                binding.listResult.onRefresh();
                resultAdapter.clearData();
                fetchData(binding.listResult.getNextPage(), binding.listResult.getPageSize());
            }
        });
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        binding.toolbar.tvTitle.setText(getString(R.string.title_search_result));
        // The token comes from MrService when it is non-empty, otherwise from PreferenceManager;
        // this must precede fetchData below.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }

        fetchData(binding.listResult.getNextPage(), binding.listResult.getPageSize());
    }

    /**
     * Starts this screen with the key as the "key" extra that onCreate reads.
     */
    public static void performSearch(Context context, String key) {
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.setClass(context, StockSearchResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void fetchData(int page, int pageSize) {

        // The list's page number is shifted down by one for the request, e.g. next page 1 asks for
        // page 0.
        getWebRepository().getConsumableListByConsumName(token, key, page - 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockSearchModel>() {
                    @Override
                    public void onNext(StockSearchModel stockSearchModel) {
                        super.onNext(stockSearchModel);

                        // Stops the pull-to-refresh spinner whether this load came from a refresh
                        // or not.
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                        if (stockSearchModel != null) {
                            // Only a full page extends the total to nextPage + 1, e.g. 10 rows
                            // with page size 10 and next page 2 gives total 3. A shorter page
                            // leaves the total as it was.
                            if (stockSearchModel.getData().size() == binding.listResult.getPageSize()) {
                                binding.listResult.setTotalPage(binding.listResult.getNextPage() + 1);
                            }

                            // The list is told the load succeeded before the rows are appended.
                            binding.listResult.onDataLoadSuccess();
                            resultAdapter.addData(StockSearchVm.transform(stockSearchModel.getData()));

                        } else {
                            // A null response is still reported as success, so the list leaves its
                            // loading state.
                            binding.listResult.onDataLoadSuccess();
                        }

                        // Checks the whole adapter, so the toast shows only when no rows have been
                        // loaded at all.
                        if (resultAdapter.getItemCount() == 0) {
                            showToast("暂无耗材信息");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure is reported to the list and the spinner stopped, leaving any
                        // rows already shown in place.
                        binding.listResult.onDataLoadFailed();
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
