/*
 * Loads one month's rows page by page through fetchData, which the endless list calls back as its
 * ILoadCallback. Each page overwrites the three point totals and appends its rows to the adapter.
 * Confirm posts the month to the server and closes the screen on success. Returning from an
 * accepted objection clears the adapter and loads again from the list's next page after its
 * refresh.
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
import com.selsatec.canon.adapter.CheckPointAdapter;
import com.selsatec.canon.databinding.ActivityPointCheckBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.CheckPointModel;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.CheckPointData;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.selsatec.uikit.endlesslist.ILoadCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分核对: one month's checked sales, each with its objection button, and the confirm button.
 */
public class PointCheckActivity extends MrActivity implements ILoadCallback {

    /**
     * Request code CheckPointAdapter starts SubmitDiffActivity with.
     */
    private static final int REQUEST_SUBMIT_DIFF = 28;

    private ActivityPointCheckBinding binding;
    private CheckPointAdapter adapter;
    /**
     * Read from the "yearMonth" extra. It is shown as it is and sent unchanged in both the page
     * request and the confirm request.
     */
    private String yearMonth;

    /**
     * Puts the month under "yearMonth", the key that onCreate reads back.
     */
    public static void pointCheck(Activity activity, String yearMonth) {
        Intent intent = new Intent();
        intent.setClass(activity, PointCheckActivity.class);
        intent.putExtra("yearMonth", yearMonth);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the views are set up, because the first fetch at the end of onCreate needs
        // it.
        yearMonth = getIntent().getStringExtra("yearMonth");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_check);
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
        binding.toolbar.tvTitle.setText("积分核对");
        binding.tvYearMonth.setText(yearMonth);
        adapter = new CheckPointAdapter(this);
        binding.listCheck.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listCheck.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_default));
        binding.listCheck.setAdapter(adapter);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // The first page is requested by hand. Later pages come from the list calling fetchData.
        fetchData(binding.listCheck.getNextPage(), binding.listCheck.getPageSize());
    }

    @Override
    public void fetchData(int page, int pageSize) {
        // Only the month and page number reach the server. pageSize is not sent, though the list's
        // own page size is used below to judge whether the page was full.
        getWebRepository().checkPoint(yearMonth, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<CheckPointData>() {
                    @Override
                    public void onNext(CheckPointData data) {
                        super.onNext(data);
                        // Totals are replaced on every page, so the last page loaded decides what
                        // is shown.
                        binding.tvEntryIntegral.setText(data.getEntryIntegral());
                        binding.tvDeductibleIntegral.setText(data.getDeductibleIntegral());
                        binding.tvActualIntegral.setText(data.getActualIntegral());
                        // A full page means another page may follow.
                        if (data.getIntegralConfirmDetailDtoList().size() == binding.listCheck.getPageSize()) {
                            // For example, with a page size of 10, 10 rows raise the total to the
                            // next page plus one, so the list can ask for more. With 7 rows the
                            // total is not raised.
                            binding.listCheck.setTotalPage(binding.listCheck.getNextPage() + 1);
                        }
                        binding.listCheck.onDataLoadSuccess();
                        // Rows are appended after conversion by CheckPointModel.transform, so
                        // earlier pages stay in the list.
                        adapter.addData(CheckPointModel.transform(data.getIntegralConfirmDetailDtoList()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Tells the list the load failed; rows already shown are kept.
                        binding.listCheck.onDataLoadFailed();
                    }
                });
    }

    /**
     * Confirms the whole month. The toast and finish happen only in onNext, since no onError is
     * overridden here.
     */
    private void confirm() {
        getWebRepository().saveIntegralConfirm(yearMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        showToast(getString(R.string.point_confirm_success));
                        finish();
                    }
                });
    }

    /**
     * After SubmitDiffActivity has sent an objection the rows are loaded again, so that its row
     * shows the objection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBMIT_DIFF && resultCode == RESULT_OK) {
            // The list's refresh runs before the adapter is cleared and before getNextPage is read
            // for the new fetch.
            binding.listCheck.onRefresh();
            adapter.clearAll();
            fetchData(binding.listCheck.getNextPage(), binding.listCheck.getPageSize());
        }
    }
}
