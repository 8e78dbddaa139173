/*
 * Reads the installed version name from PackageManager and shows it with a "V" prefix. Tapping the
 * update row fetches AppInfo from the server and compares the two names as plain strings. When
 * they are equal, a toast says the app is current. Any difference, whether the server's version is
 * older or newer, opens a dialog whose confirm button starts FileDownLoadService with the file
 * name from AppInfo.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selsatec.canon.FileDownLoadService;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivitySettingBinding;
import com.selsatec.canon.presenter.SettingPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.domain.model.AppInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置: shows the installed version; 检查更新 asks the server for the current one, as the home
 * page does on start.
 */
public class SettingActivity extends MrActivity {

    ActivitySettingBinding binding;
    /**
     * Set once in onCreate from the package info. It is used both for the label and for the
     * comparison in checkUpdate.
     */
    private String versionName;

    public static void launchSettingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The presenter is bound right after the layout is inflated, so the layout's bound
        // handlers have it before any tap.
        binding.setPresenter(new SettingPresenter(this));
        binding.toolbar.tvTitle.setText("设置");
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
        try {
            // The app looks up its own package here. The catch exists because
            // NameNotFoundException is a checked exception.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a versionName of "1.2.0" shows as "V1.2.0".
        binding.tvVersion.setText("V" + versionName);
        binding.layoutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
    }

    private void checkUpdate() {
        getWebRepository().getAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<AppInfo>() {
                    @Override
                    public void onNext(final AppInfo appInfo) {
                        super.onNext(appInfo);
                        // This is exact string equality: "1.2.0" and "1.2" count as different, so
                        // that case shows the dialog.
                        if (versionName.equals(appInfo.getCurentVersionName())) {
                            showToast("已是最新版本");
                            return;
                        }
                        // The negative button has no callback, so it only closes the dialog.
                        new MaterialDialog.Builder(getContext())
                                .title("发现新版本 V" + appInfo.getCurentVersionName())
                                .content(appInfo.getUpdateDescription())
                                .positiveText("立即更新")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // The service is started with action "action_download" and
                                        // the file name from AppInfo under the "apkurl" key.
                                        Intent intent = new Intent(getContext(), FileDownLoadService.class);
                                        intent.setAction("action_download");
                                        intent.putExtra("apkurl", appInfo.getAndroidFileName());
                                        startService(intent);
                                    }
                                })
                                .show();
                    }
                });
    }
}
