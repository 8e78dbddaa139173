/*
 * Shows the user's point records together with the exchangeable and expiring point totals, all
 * loaded once when the screen is created. getScoreInfo fetches everything in one request on an IO
 * thread, then fills the adapter and both text views on the main thread. Taps on a record come
 * back as PointCheckEvent or PointDetailEvent through the default EventBus. Each event opens its
 * own screen for that record's year and month.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.PointRecordAdapter;
import com.selsatec.canon.databinding.ActivityIntegralSearchBinding;
import com.selsatec.canon.event.PointCheckEvent;
import com.selsatec.canon.event.PointDetailEvent;
import com.selsatec.canon.presenter.IntegralSearchPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.PointRecordVm;
import com.selsatec.domain.model.IntegralInfoData;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分查询
 */
public class ScoreSearchActivity extends MrActivity {

    ActivityIntegralSearchBinding binding;
    PointRecordAdapter adapter;
    IntegralSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_search);
        presenter = new IntegralSearchPresenter(this);
        // The presenter is bound into the layout so that layout expressions can call it. It is
        // created with this activity as its argument.
        binding.setPresenter(presenter);
        adapter = new PointRecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listPoint.setLayoutManager(manager);
        binding.listPoint.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_default));
        binding.listPoint.setAdapter(adapter);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMain();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        binding.toolbar.tvTitle.setText("积分查询");
        getScoreInfo();
    }

    private void getScoreInfo() {
        // There is no paging here: a single response carries both the record list and the two
        // totals shown above it.
        getWebRepository().getIntegralListInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<IntegralInfoData>() {
                    @Override
                    public void onNext(IntegralInfoData data) {
                        super.onNext(data);
                        adapter.addData(PointRecordVm.transform(data.getIntegralListDtoList()));
                        binding.pointExchangeable.setText(data.getExchangeIntegral());
                        binding.pointExpiring.setText(data.getExpiringIntegral());
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listening only between onStart and onStop means record taps are handled only while this
        // screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PointCheckEvent checkEvent) {
        PointCheckActivity.pointCheck(this, checkEvent.pointRecordVm.dataUnit.get().getYearMonth());
    }

    @Subscribe
    public void onEvent(PointDetailEvent checkEvent) {
        PointDetailActivity.viewPointDetail(this, checkEvent.pointRecordVm.dataUnit.get().getYearMonth());
    }

    @Override
    public void onBackPressed() {
        backToMain();
    }
}
