/*
 * Shows a paged, divided list of score comparison rows and loads the first page as soon as the
 * screen is created. fetchData requests one page from the web repository on an IO thread. Then, on
 * the main thread, it updates the list's page state and appends the rows converted through
 * ScoreCompareVm. The toolbar back button and the system back key both go to backToMain instead of
 * simply finishing.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.ScoreCompareAdapter;
import com.selsatec.canon.databinding.ActivityScoreCompareBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.ScoreCompareVm;
import com.selsatec.domain.model.ScoreCompareModel;
import com.selsatec.uikit.endlesslist.ILoadCallback;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分对比
 */
public class ScoreCompareActivity extends MrActivity implements ILoadCallback {

    ScoreCompareAdapter adapter;
    ActivityScoreCompareBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_compare);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMain();
            }
        });
        binding.toolbar.tvTitle.setText(getString(R.string.score_compare));
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        adapter = new ScoreCompareAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.listData.setLayoutManager(manager);
        binding.listData.setAdapter(adapter);
        // The page size must be set before the first fetch, because onNext compares each result's
        // length with it. With 50, a page of exactly 50 rows marks one more page as available.
        binding.listData.setPageSize(50);
        fetchData(binding.listData.getNextPage(), binding.listData.getPageSize());
        binding.listData.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ScoreCompareActivity.this)
                .colorResId(R.color.color_divider)
                .sizeResId(R.dimen.divider_height)
                .build());

    }

    @Override
    public void fetchData(int page, int pageSize) {
        // Rows from each successful page are appended to the adapter. A failed page is reported to
        // the list, and nothing is added.
        getWebRepository().getScoreCompare(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<List<ScoreCompareModel>>() {
                    @Override
                    public void onNext(List<ScoreCompareModel> datas) {
                        super.onNext(datas);
                        // A short page, for example 30 rows when the page size is 50, leaves the
                        // total page count as it was.
                        if (datas.size() == binding.listData.getPageSize()) {
                            binding.listData.setTotalPage(binding.listData.getNextPage() + 1);
                        }
                        binding.listData.onDataLoadSuccess();
                        adapter.addData(ScoreCompareVm.transform(datas));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.listData.onDataLoadFailed();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        backToMain();
    }
}
