/*
 * Lists one category's products in a paged endless list. The rows come from fetchData, which the
 * list calls back through ILoadCallback. onCreate and pull-to-refresh also call fetchData directly
 * for the first page. Category id, type and title come from the extras written by list(). Taps
 * arrive as FaxClickEvent over EventBus while the screen is started, and open FaxDetailActivity
 * with the product's id.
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
import com.selsatec.canon.adapter.FaxAdapter;
import com.selsatec.canon.databinding.ActivityFaxListBinding;
import com.selsatec.canon.event.FaxClickEvent;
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
 * 传真机列表: one category's fax machines, paged; a tap opens FaxDetailActivity.
 */
public class FaxListActivity extends MrActivity implements ILoadCallback {

    private ActivityFaxListBinding binding;
    private int type;
    private String title;
    private int categoryId;
    private FaxAdapter mAdapter;

    public static void list(Context context, String title, int categoryId, int type) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("type", type);
        intent.setClass(context, FaxListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            // A missing extra reads as 0 and is still sent to the server as the string "0".
            categoryId = getIntent().getIntExtra("categoryId", 0);
            type = getIntent().getIntExtra("type", 0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fax_list);
        mAdapter = new FaxAdapter();
        binding.listFax.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listFax.setAdapter(mAdapter);
        // The spinner is switched on by hand for the first load, and onNext switches it off once a
        // page arrives.
        binding.spLayout.setRefreshing(true);
        // listFax.onRefresh runs before getNextPage is read. The pull-to-refresh handler below
        // uses the same order.
        binding.listFax.onRefresh();
        fetchData(binding.listFax.getNextPage(), binding.listFax.getPageSize());
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.listFax.onRefresh();
                // The adapter is cleared before the refetch because onNext only appends. Without
                // the clear, a refresh would add the first page again below the old rows.
                mAdapter.clearData();
                fetchData(binding.listFax.getNextPage(), binding.listFax.getPageSize());
            }
        });
        binding.toolbar.tvTitle.setText(title);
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
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FaxClickEvent faxClickEvent) {
        ProductModel productModel = faxClickEvent.faxVm.productModel.get();
        FaxDetailActivity.viewDetail(this, String.valueOf(productModel.getId()));
    }

    @Override
    public void fetchData(int page, int pageSize) {
        // Only the page number is sent. The full-page test below therefore relies on the server
        // returning pages of listFax.getPageSize() items.
        getWebRepository().getProductListInfo(String.valueOf(categoryId), String.valueOf(type), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<SearchResultList>() {
                    @Override
                    public void onNext(SearchResultList searchResultList) {
                        super.onNext(searchResultList);
                        // A full page means more items may follow, so the total is raised to one
                        // past the next page. With a page size of 10 and a next page of 2, ten
                        // items set the total to 3, while nine items leave it as it was.
                        if (searchResultList.getProductList().size() == binding.listFax.getPageSize()) {
                            binding.listFax.setTotalPage(binding.listFax.getNextPage() + 1);
                        }
                        binding.listFax.onDataLoadSuccess();
                        // Covers both the first load and pull-to-refresh, since each one switched
                        // the spinner on.
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                        mAdapter.addData(ProductVm.transform(searchResultList.getProductList()));
                        // Checked after adding, so the toast appears only when the whole list is
                        // still empty. A later page that comes back empty does not trigger it.
                        if (mAdapter.getItemCount() == 0) {
                            showToast(getString(R.string.no_data));
                        }
                    }
                });
    }
}
