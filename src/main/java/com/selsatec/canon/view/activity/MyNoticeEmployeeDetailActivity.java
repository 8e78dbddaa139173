/*
 * Shows the detail of one activity record for an employee: it resolves an auth token, sets up the
 * toolbar and two vertical lists, opens a loading dialog and requests the record named by the
 * "enterId" intent extra. The request runs on the io scheduler and its result comes back on the
 * main thread. There it fills the product list, the prize list and three text fields, and closes
 * the dialog. The dialog opened in onCreate is closed on both success and error.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeDetailEmployeeListAdapter;
import com.selsatec.canon.adapter.MyNoticeDetailEmployeeRewardListAdapter;
import com.selsatec.canon.databinding.ActivityMynoticeDetailEmployeeBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.MyNoticeDetailEmployeeListModel;
import com.selsatec.ext.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNoticeEmployeeDetailActivity extends MrActivity {

    private MyNoticeDetailEmployeeListAdapter productAdapter;
    private MyNoticeDetailEmployeeRewardListAdapter rewardAdapter;
    /**
     * Starts empty and is set once in onCreate before the request is made, so getMyStoreRewardInfo
     * must not run before onCreate.
     */
    private String token = "";
    private ActivityMynoticeDetailEmployeeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mynotice_detail_employee );
        // The token held in memory by MrService is preferred, and the persisted token from
        // PreferenceManager is used only when that one is empty.
        if(StringUtils.isEmpty(MrService.getInstance().getToken())){
            token = PreferenceManager.getsInstance().getToken();
        }else{
            token = MrService.getInstance().getToken();
        }
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyNoticeEmployeeDetailActivity.this.finish();
            }
        });
        binding.toolbar.tvTitle.setText("我的活动");

        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        // Each RecyclerView gets its own layout manager instance, because a RecyclerView layout
        // manager cannot be attached to two views at once.
        LinearLayoutManager hostmanager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.mynoticeDetailProductListRecycler.setLayoutManager(hostmanager);
        productAdapter = new MyNoticeDetailEmployeeListAdapter(this);
        binding.mynoticeDetailProductListRecycler.setAdapter(productAdapter);

        LinearLayoutManager stockmanager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.mynoticeDetailRewardListRecycler.setLayoutManager(stockmanager);
        rewardAdapter = new MyNoticeDetailEmployeeRewardListAdapter(this);
        binding.mynoticeDetailRewardListRecycler.setAdapter(rewardAdapter);

        // Stays open until the subscriber's onNext or onError below closes it.
        LoadingDialog.getInstance().showDialog(this, getResources().getString(R.string.loading_msg));
        // When the extra is missing this yields -1, which is passed to the server unchanged.
        getMyStoreRewardInfo(getIntent().getIntExtra("enterId", -1));



    }

    /**
     * Fetches the employee reward record for enterId using the token from onCreate. subscribeOn
     * moves the network call to the io scheduler, and observeOn delivers onNext and onError on the
     * main thread so adapters and views can be touched there.
     */
    public void getMyStoreRewardInfo(int enterId) {
        getWebRepository().getMyEmployeeRewardInfo(token, enterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<MyNoticeDetailEmployeeListModel>() {
                    @Override
                    public void onNext(MyNoticeDetailEmployeeListModel myNoticeDetailEmployeeListModel) {
                        super.onNext(myNoticeDetailEmployeeListModel);
                        LoadingDialog.getInstance().closeDialog();
                        // A null list clears the adapter so rows from an earlier load do not
                        // remain, and a non-null list is handed to setData.
                        if(myNoticeDetailEmployeeListModel.getData().getDetailList() == null){
                            productAdapter.clearData();
                        }else{
                            productAdapter.setData(myNoticeDetailEmployeeListModel.getData().getDetailList());
                        }

                        if(myNoticeDetailEmployeeListModel.getData().getPrizeList() == null){
                            rewardAdapter.clearData();
                        }else{
                            rewardAdapter.setData(myNoticeDetailEmployeeListModel.getData().getPrizeList());
                        }
                        binding.detailStockDate.setText(myNoticeDetailEmployeeListModel.getData().getActiveMonth());
                        binding.detailNoticeState.setText(myNoticeDetailEmployeeListModel.getData().getActiveStatusStr());
                        // String concatenation renders the integral value followed by a unit
                        // suffix.
                        binding.detailStockInteger.setText(myNoticeDetailEmployeeListModel.getData().getRewardIntegral() + "分");


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the dialog is closed here, and the lists and text fields keep
                        // whatever they showed before.
                        LoadingDialog.getInstance().closeDialog();
                    }
                });
    }
}
