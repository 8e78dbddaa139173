/*
 * Collects the old password and the new one typed twice, and sends all three raw strings to
 * updatePsw. The success toast and the closing of the screen happen only when that stream
 * completes. Nothing is checked on the device, so empty or mismatched fields are sent as they are.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityChangePasswordBinding;
import com.selsatec.canon.presenter.ChangePasswordPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.domain.model.BaseResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码: the server checks the old password and that both new ones match; its message is shown.
 */
public class ChangePasswordActivity extends MrActivity {

    ActivityChangePasswordBinding binding;

    public static void launchChangePasswordActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.setPresenter(new ChangePasswordPresenter(this));
        binding.toolbar.tvTitle.setText("修改密码");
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
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new request. Nothing here disables the button while a request
                // runs, so repeated taps send repeated requests.
                getWebRepository().updatePsw(binding.etOldPsw.getText().toString(),
                        binding.etNewPsw.getText().toString(),
                        binding.etReNewPsw.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MrSubscriber<BaseResponse>() {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                showToast("密码修改成功");
                                finish();
                            }
                        });
            }
        });
    }
}
