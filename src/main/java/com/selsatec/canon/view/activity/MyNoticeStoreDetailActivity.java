/*
 * Shows the detail of one activity record for a store: it resolves an auth token, sets up the
 * toolbar and two vertical lists, opens a loading dialog and requests the record named by the
 * "enterId" intent extra. The result arrives on the main thread. It is written first to shared
 * preferences as the reward integral, then into the product list, the prize list and three text
 * fields. The loading dialog is closed on both success and error.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeDetailStoreListAdapter;
import com.selsatec.canon.adapter.MyNoticeDetailStoreRewardListAdapter;
import com.selsatec.canon.databinding.ActivityMynoticeDetailStoreBinding;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.MyNoticeDetailStoreListModel;
import com.selsatec.ext.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNoticeStoreDetailActivity extends MrActivity {

    private MyNoticeDetailStoreListAdapter productAdapter;
    private MyNoticeDetailStoreRewardListAdapter rewardAdapter;
    /**
     * Set once in onCreate before the request is made, so getMyStoreRewardInfo depends on onCreate
     * having run first.
     */
    private String token = "";
    private ActivityMynoticeDetailStoreBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mynotice_detail_store );
        // Uses the in-memory MrService token when it is non-empty, and otherwise the token
        // persisted by PreferenceManager.
        if(StringUtils.isEmpty(MrService.getInstance().getToken())){
            token = PreferenceManager.getsInstance().getToken();
        }else{
            token = MrService.getInstance().getToken();
        }
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyNoticeStoreDetailActivity.this.finish();
            }
        });
        binding.toolbar.tvTitle.setText("我的活动");

        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        // Separate layout manager instances are needed, because a RecyclerView layout manager can
        // belong to only one view.
        LinearLayoutManager hostmanager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.mynoticeDetailProductListRecycler.setLayoutManager(hostmanager);
        productAdapter = new MyNoticeDetailStoreListAdapter(this);
        binding.mynoticeDetailProductListRecycler.setAdapter(productAdapter);

        LinearLayoutManager stockmanager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.mynoticeDetailRewardListRecycler.setLayoutManager(stockmanager);
        rewardAdapter = new MyNoticeDetailStoreRewardListAdapter(this);
        binding.mynoticeDetailRewardListRecycler.setAdapter(rewardAdapter);

        // Closed only by the subscriber's onNext or onError, so each request path must end in one
        // of them.
        LoadingDialog.getInstance().showDialog(this, getResources().getString(R.string.loading_msg));
        // A missing extra gives -1, which is sent to the server as is.
        getMyStoreRewardInfo(getIntent().getIntExtra("enterId", -1));



    }

    /**
     * Fetches the store reward record for enterId. The network call runs on the io scheduler and
     * the callbacks run on the main thread, which the adapter and view updates below require.
     */
    public void getMyStoreRewardInfo(int enterId) {
        getWebRepository().getMyStoreRewardInfo(token, enterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<MyNoticeDetailStoreListModel>() {
                    @Override
                    public void onNext(MyNoticeDetailStoreListModel myNoticeDetailStoreListModel) {
                        super.onNext(myNoticeDetailStoreListModel);
                        LoadingDialog.getInstance().closeDialog();
                        // Stores the reward integral under the key "rewardIntegral" before any
                        // view is updated, and substitutes "0" when the server sent null, so after
                        // a successful load the key holds a non-null string.
                        PreferencesUtils.putString(MyNoticeStoreDetailActivity.this,"rewardIntegral", myNoticeDetailStoreListModel.getData().getRewardIntegral() ==null ? "0" :myNoticeDetailStoreListModel.getData().getRewardIntegral() );
                        // A null list clears the adapter instead of leaving stale rows, and a
                        // non-null list replaces the contents through setData.
                        if(myNoticeDetailStoreListModel.getData().getDetailList() == null){
                            productAdapter.clearData();
                        }else{
                            productAdapter.setData(myNoticeDetailStoreListModel.getData().getDetailList());
                        }

                        if(myNoticeDetailStoreListModel.getData().getPrizeList() == null){
                            rewardAdapter.clearData();
                        }else{
                            rewardAdapter.setData(myNoticeDetailStoreListModel.getData().getPrizeList());
                        }
                        binding.detailStockDate.setText(myNoticeDetailStoreListModel.getData().getActiveMonth());
                        binding.detailNoticeState.setText(myNoticeDetailStoreListModel.getData().getActiveStatusStr());
                        // Concatenation shows the integral value followed by a unit suffix.
                        binding.detailStockInteger.setText(myNoticeDetailStoreListModel.getData().getRewardIntegral() + "分");


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error only the dialog is closed, and the lists and fields keep their
                        // earlier contents.
                        LoadingDialog.getInstance().closeDialog();
                    }
                });
    }
}
