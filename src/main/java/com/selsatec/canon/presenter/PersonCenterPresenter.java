/*
 * Routes taps on a personal center screen to other activities. The stored user is read once in the
 * constructor, and the store info and employee info screens are refused with a custom toast when
 * there is no user or the user type is 1. Logging out clears preferences and restarts
 * LoginActivity as a fresh task.
 */
package com.selsatec.canon.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selsatec.canon.R;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.activity.ChangePasswordActivity;
import com.selsatec.canon.view.activity.EmployeeInfoActivity;
import com.selsatec.canon.view.activity.LoginActivity;
import com.selsatec.canon.view.activity.MyNoticeActivity;
import com.selsatec.canon.view.activity.SettingActivity;
import com.selsatec.canon.view.activity.StoreInfoActivity;
import com.selsatec.canon.view.base.BasePresenter;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.User;

public class PersonCenterPresenter extends BasePresenter {
    private Activity activity;
    private User user;

    public PersonCenterPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        // Snapshot taken at construction; later changes to the stored user are not seen until a
        // new presenter is created.
        user = PreferenceManager.getsInstance().getUserData();
    }

    public void goToStoreInfo() {
        // Blocks both a missing user and user type 1; any other type, for example 2, opens
        // StoreInfoActivity.
        if (user == null || user.getUserType() == 1) {
            // Inflated with a null parent, so layout params on the root of layout_toast are not
            // applied.
            View toast_semi_trans = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
            TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_mToast);
            tv_mToast.setText(activity.getString(R.string.not_allowed));
            Toast toast = new Toast(activity.getApplicationContext());
            toast.setView(toast_semi_trans);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else {
            StoreInfoActivity.launchStoreInfoActivity(activity);
        }
    }

    public void goToEmployeeInfo() {
        // Same gate as goToStoreInfo: a null user or type 1 gets the not_allowed toast instead of
        // EmployeeInfoActivity.
        if (user == null || user.getUserType() == 1) {
            View toast_semi_trans = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
            TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_mToast);
            tv_mToast.setText(activity.getString(R.string.not_allowed));
            Toast toast = new Toast(activity.getApplicationContext());
            toast.setView(toast_semi_trans);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else {
            EmployeeInfoActivity.launchEmployeeInfoActivity(activity);
        }
    }

    public void goToChangePassword() {
        ChangePasswordActivity.launchChangePasswordActivity(activity);
    }

    public void goToSetting() {
        SettingActivity.launchSettingActivity(activity);
    }

    public void goToLoginActivity() {
        // Preferences are cleared before LoginActivity starts, so the saved user data is gone by
        // the time that screen runs.
        PreferenceManager.getsInstance().clear();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // logged-in screens; finish() then closes this activity too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public void showWaiting() {
        // Builds a dialog with fixed content and one positive button; no callback is attached, so
        // the button only dismisses it.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .content("敬请期待")
                .positiveText("好的")
                .build();

        dialog.show();
    }

    public void goToMyNoticeActivity() {
        // Writes -1 under myNoticeActiveId before the notice screen launches, so that screen reads
        // the reset value.
        PreferencesUtils.putInt(activity, "myNoticeActiveId", -1);
        MyNoticeActivity.launchMyNoticeActivity(activity);
    }
}
