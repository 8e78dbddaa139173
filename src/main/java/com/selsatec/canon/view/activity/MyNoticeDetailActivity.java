/*
 * Loads one sign-up's detail from the web repository on an io thread, then fills the views and
 * both rule lists on the main thread. The token sent with the request comes from MrService when it
 * holds a non-empty one, and otherwise from PreferenceManager. A loading dialog opens before the
 * request and is closed in both onNext and onError. The input button gets its click listener only
 * after a detail has loaded, and that listener carries the loaded enterId and activeId to the next
 * screen.
 */
package com.selsatec.canon.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeDetailConsumablesListAdapter;
import com.selsatec.canon.adapter.MyNoticeDetailHostListAdapter;
import com.selsatec.canon.databinding.ActivityMynoticeDetailBinding;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.MyNoticeDetailStockListModel;
import com.selsatec.ext.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail of one heap-goods sign-up (int extra "enterId"): month, status, conditions, and the host
 * (typeId "1") and consumables rules with targets against actuals. 录入堆货 opens the photo and
 * count input; heapBtnFlag is kept as "isStockClick", which lets that screen submit.
 */
public class MyNoticeDetailActivity extends MrActivity {

    private ActivityMynoticeDetailBinding binding;
    private MyNoticeDetailHostListAdapter hostAdapter;
    /**
     * Gets the rule list of every type whose typeId is not "1".
     */
    private MyNoticeDetailConsumablesListAdapter consumablesAdapter;
    /**
     * Set once in onCreate and sent with the detail request.
     */
    private String token = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynotice_detail);
        // MrService's token wins when it is non-empty. For example, if MrService holds no token,
        // the stored one from PreferenceManager is used instead.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        binding.toolbar.tvTitle.setText("我的活动");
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
        // Both lists use a vertical, non-reversed FullyLinearLayoutManager, each with its own
        // adapter created from this activity.
        binding.mynoticeDetailHostListRecycler.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hostAdapter = new MyNoticeDetailHostListAdapter(this);
        binding.mynoticeDetailHostListRecycler.setAdapter(hostAdapter);
        binding.mynoticeDetailConsumablesListRecycler.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        consumablesAdapter = new MyNoticeDetailConsumablesListAdapter(this);
        binding.mynoticeDetailConsumablesListRecycler.setAdapter(consumablesAdapter);

        // Shown before the request starts. Every path of the subscriber below closes it, on
        // success or on error.
        LoadingDialog.getInstance().showDialog(this, getResources().getString(R.string.loading_msg));
        // A missing "enterId" extra becomes -1, and that value is sent to the server as it is.
        getMyHeapGoodsDetail(getIntent().getIntExtra("enterId", -1));
    }

    /**
     * Requests the detail for enterId with the token chosen in onCreate. The call runs on
     * Schedulers.io and its result is handled on the main thread.
     */
    private void getMyHeapGoodsDetail(int enterId) {
        getWebRepository().getMyHeapGoodsDetail(token, enterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<MyNoticeDetailStockListModel>() {
                    @Override
                    public void onNext(MyNoticeDetailStockListModel model) {
                        super.onNext(model);
                        LoadingDialog.getInstance().closeDialog();
                        // Declared final so the click listener below can capture it and read the
                        // loaded ids when tapped.
                        final MyNoticeDetailStockListModel.DataBean data = model.getData();
                        binding.detailStockDate.setText(data.getActiveMonth());
                        binding.detailNoticeState.setText(data.getActiveStatus());
                        binding.detailNeedProduct.setText(data.getNeedActiveProduct());
                        binding.detailRemark.setText(data.getRemark());
                        // When the type list is null, both adapters are left as they were built.
                        if (data.getActiveTypeList() != null) {
                            for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean type : data.getActiveTypeList()) {
                                // The match is by string: typeId "1" feeds the host adapter and
                                // any other typeId feeds the consumables adapter. Types are
                                // handled in list order, calling setHead and then setData on the
                                // chosen adapter.
                                if (StringUtils.equal(type.getTypeId(), "1")) {
                                    hostAdapter.setHead(type.getTypeName(), type.getBudget());
                                    hostAdapter.setData(type.getRuleInfoList());
                                } else {
                                    consumablesAdapter.setHead(type.getTypeName(), type.getBudget());
                                    consumablesAdapter.setData(type.getRuleInfoList());
                                }
                            }
                        }
                        // Written each time a detail loads, so the stored flag follows the detail
                        // opened most recently.
                        PreferencesUtils.putBoolean(MyNoticeDetailActivity.this, "isStockClick", data.isHeapBtnFlag());
                        binding.tvStockInput.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The ids come from the loaded data, not from this activity's own
                                // "enterId" extra.
                                Intent intent = new Intent(MyNoticeDetailActivity.this, MyNoticDetailStockImageActivity.class);
                                intent.putExtra("enterId", data.getEnterId());
                                intent.putExtra("activeId", data.getActiveId());
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the dialog is closed here. The text views stay as the layout set
                        // them, and the input button gets no listener from this class.
                        LoadingDialog.getInstance().closeDialog();
                    }
                });
    }
}
