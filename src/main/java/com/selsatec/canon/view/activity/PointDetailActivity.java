/*
 * Loads one month's confirmed points page by page through fetchData, which the endless list calls
 * back as its ILoadCallback. Each page overwrites the three totals and appends its rows through
 * PointDetailUnitModel.transform. There is no confirm or objection step here; the screen only
 * displays data.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.PointDetailAdapter;
import com.selsatec.canon.databinding.ActivityPointDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.PointDetailUnitModel;
import com.selsatec.domain.PointDetailModel;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.selsatec.uikit.endlesslist.ILoadCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分详情: the point totals and sales of a month that is already confirmed.
 */
public class PointDetailActivity extends MrActivity implements ILoadCallback {

    private ActivityPointDetailBinding binding;
    private PointDetailAdapter adapter;
    /**
     * Read from the "yearMonth" extra. It is shown in tvYearMonth and sent with every page
     * request.
     */
    private String yearMonth;

    /**
     * Puts the month under "yearMonth", the key that onCreate reads back.
     */
    public static void viewPointDetail(Activity activity, String yearMonth) {
        Intent intent = new Intent();
        intent.setClass(activity, PointDetailActivity.class);
        intent.putExtra("yearMonth", yearMonth);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yearMonth = getIntent().getStringExtra("yearMonth");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_detail);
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
        binding.toolbar.tvTitle.setText("积分详情");
        binding.tvYearMonth.setText(yearMonth);
        adapter = new PointDetailAdapter(this);
        binding.listDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listDetail.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_default));
        binding.listDetail.setAdapter(adapter);
        // The first page is requested by hand. Later pages come from the list calling fetchData.
        fetchData(binding.listDetail.getNextPage(), binding.listDetail.getPageSize());
    }

    @Override
    public void fetchData(int page, int pageSize) {
        // Only the month and page number are sent. pageSize is taken from the list but not passed
        // on.
        getWebRepository().getIntegralDetailList(yearMonth, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<PointDetailModel>() {
                    @Override
                    public void onNext(PointDetailModel model) {
                        super.onNext(model);
                        // The totals are overwritten by each page, so they show the values from
                        // the last page loaded.
                        binding.tvEntryIntegral.setText(model.getEntryIntegral());
                        binding.tvDeductibleIntegral.setText(model.getDeductibleIntegral());
                        binding.tvActualIntegral.setText(model.getActualIntegral());
                        // A full page means another page may follow.
                        if (model.getIntegralDetailDtoList().size() == binding.listDetail.getPageSize()) {
                            // For example, with a page size of 10, a page of 10 rows sets the
                            // total to the next page plus one, so the list can load again. With 4
                            // rows the total is left as it was and loading stops.
                            binding.listDetail.setTotalPage(binding.listDetail.getNextPage() + 1);
                        }
                        binding.listDetail.onDataLoadSuccess();
                        // New rows are appended, so earlier pages stay on screen.
                        adapter.addData(PointDetailUnitModel.transform(model.getIntegralDetailDtoList()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marks the load as failed; rows already shown are kept.
                        binding.listDetail.onDataLoadFailed();
                    }
                });
    }
}
