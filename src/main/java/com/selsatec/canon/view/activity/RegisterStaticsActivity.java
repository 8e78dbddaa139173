/*
 * Shows registration statistics in a vertical RecyclerView. onCreate chooses the auth token, sets
 * up the list with a divider decoration and adapter, shows a loading dialog and requests the data
 * with that token. The response, delivered on the main thread, closes the dialog and then fills
 * the adapter, or clears it when the data is null. An error also closes the dialog.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.DmlsCsrsRateListAdapter;
import com.selsatec.canon.databinding.ActivityRegisterStaticsBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.DmlsCsrsRate;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterStaticsActivity extends MrActivity {
    private ActivityRegisterStaticsBinding binding;
    private DmlsCsrsRateListAdapter adapter;

    /**
     * Starts empty and is replaced in onCreate before getDmlsCsrsRate reads it.
     */
    private String token="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_register_statics);
        // fall back to the stored token when the service holds none
        if(StringUtils.isEmpty(MrService.getInstance().getToken())){
            token=PreferenceManager.getsInstance().getToken();
        }else{
            token=MrService.getInstance().getToken();
        }
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.tvTitle.setText("佳服务注册数据");
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        LinearLayoutManager quarymanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.dmlsCsrsRateRecycler.addItemDecoration(new SimpleDividerItemDecoration(this,R.drawable.divider_default));
        binding.dmlsCsrsRateRecycler.setLayoutManager(quarymanager);
        adapter = new DmlsCsrsRateListAdapter(this);
        binding.dmlsCsrsRateRecycler.setAdapter(adapter);
        // The dialog is shown before the request starts. It is closed in both onNext and onError,
        // so it does not stay up on either outcome.
        LoadingDialog.getInstance().showDialog(this,getResources().getString(R.string.loading_msg));
        getDmlsCsrsRate();
    }
    public void getDmlsCsrsRate(){
        getWebRepository().getDmlsCsrsRate(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<DmlsCsrsRate>() {
            @Override
            public void onNext(DmlsCsrsRate dmlsCsrsRate) {
                super.onNext(dmlsCsrsRate);
                LoadingDialog.getInstance().closeDialog();
                // Null data clears any rows already shown, so stale entries do not remain.
                if(dmlsCsrsRate.getData() == null){
                    adapter.clearData();
                }else{
                    adapter.setData(dmlsCsrsRate.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class handles the error first; the dialog is then dismissed.
                super.onError(e);
                LoadingDialog.getInstance().closeDialog();
            }
        });
    }
}
