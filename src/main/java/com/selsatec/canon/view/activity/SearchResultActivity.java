/*
 * Shows products whose name matches a search key, one page per request, with pull-to-refresh.
 * performSearch puts the key into the launching intent, and onCreate reads it back before the
 * first fetch. fetchData sends the key and page number to the web repository. Then, on the main
 * thread, it stops the spinner, updates the list's paging and appends the matches. A toast reports
 * when the adapter is still empty after a load.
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
import com.selsatec.canon.adapter.SearchResultAdapter;
import com.selsatec.canon.databinding.ActivitySearchResultBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.ProductVm;
import com.selsatec.domain.model.ProductModel;
import com.selsatec.uikit.endlesslist.ILoadCallback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索结果页面
 */
public class SearchResultActivity extends MrActivity implements ILoadCallback {

    private ActivitySearchResultBinding binding;
    private SearchResultAdapter resultAdapter;
    private String key;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when no key was passed, and that null is then sent as the
        // search key.
        if (getIntent() != null) {
            key = getIntent().getStringExtra("key");
        }
        resultAdapter = new SearchResultAdapter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listResult.setLayoutManager(manager);
        binding.listResult.setAdapter(resultAdapter);
        // The spinner is switched on by hand because the fetch at the end of onCreate is not
        // started by a swipe.
        binding.spLayout.setRefreshing(true);
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe puts the list back into its refreshed state and empties the adapter
                // first, so the new first page replaces the old results.
                binding.listResult.onRefresh();
                resultAdapter.clearData();
                fetchData(binding.listResult.getNextPage(), binding.listResult.getPageSize());
            }
        });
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
        binding.toolbar.tvTitle.setText(getString(R.string.title_search_result));
        fetchData(binding.listResult.getNextPage(), binding.listResult.getPageSize());
    }


   /**
    * The key is the only extra, and it must use the same name that onCreate reads.
    */
   public static void performSearch(Context context, String key){
       Intent intent = new Intent();
       intent.putExtra("key",key);
       intent.setClass(context,SearchResultActivity.class);
       context.startActivity(intent);
   }


    @Override
    public void fetchData(int page, int pageSize) {
        getWebRepository().getProductListByName(key, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<List<ProductModel>>() {
                    @Override
                    public void onNext(List<ProductModel> productModels) {
                        super.onNext(productModels);
                        // The spinner is stopped before the null check, so it also goes off for a
                        // null response.
                        if(binding.spLayout.isRefreshing()){
                            binding.spLayout.setRefreshing(false);
                        }
                        // A null list still counts as a successful load, with nothing added. A
                        // full page, for example 20 results with a page size of 20, marks one more
                        // page; fewer results leave the total as it was.
                        if (productModels != null) {
                            if (productModels.size() == binding.listResult.getPageSize()) {
                                binding.listResult.setTotalPage(binding.listResult.getNextPage() + 1);
                            }
                            binding.listResult.onDataLoadSuccess();
                            resultAdapter.addData(ProductVm.transform(productModels));
                        } else {
                            binding.listResult.onDataLoadSuccess();
                        }
                        // This is checked after adding, so the toast shows only when there are no
                        // results at all, such as a first page that came back null or empty.
                        if (resultAdapter.getItemCount() == 0) {
                            showToast(getString(R.string.no_data));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        binding.listResult.onDataLoadFailed();
                        if(binding.spLayout.isRefreshing()){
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
