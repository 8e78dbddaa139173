/*
 * Handles taps from a menu activity without extending BasePresenter: each navigation starts the
 * chosen activity and then finishes the current one. The stored user is read once when the
 * presenter is constructed. Integral search and sale search are refused with a custom toast for a
 * missing user or user type 1, and the activity is finished in that case as well. Main, person
 * center, score compare and register statistics open for any user.
 */
package com.selsatec.canon.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selsatec.canon.R;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.PersonCenterActivity;
import com.selsatec.canon.view.activity.RegisterStaticsActivity;
import com.selsatec.canon.view.activity.SaleSearchActivity;
import com.selsatec.canon.view.activity.ScoreCompareActivity;
import com.selsatec.canon.view.activity.ScoreSearchActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.User;

public class RightMenuPresenter {

    Activity activity;
    User user;

    public RightMenuPresenter(Activity activity) {
        this.activity = activity;
        // Snapshot taken at construction; changes to the stored user after this point are not seen
        // by the access checks.
        user = PreferenceManager.getsInstance().getUserData();
    }


    public void finishActivity() {
        activity.finish();
    }


    /**
     * Empty handler: calling it has no effect.
     */
    public void emptyClick() {

    }

    public void goToMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        // Clears the whole task so MainActivity starts with nothing left beneath it, and Back
        // cannot return to this menu.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public void goToPersonCenterActivity() {
        // Plain start without flags; because the menu finishes, Back from the new screen returns
        // to whatever was below the menu.
        Intent intent = new Intent(activity, PersonCenterActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public void goToIntegralSearchActivity() {
        // Same gate as in PersonCenterPresenter: a null user or type 1 is refused, and any other
        // type opens ScoreSearchActivity.
        if (user == null || user.getUserType() == 1) {
            View toast_semi_trans = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
            TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_mToast);
            tv_mToast.setText(activity.getString(R.string.not_allowed));
            // The toast uses the application context, so it stays visible after finish() closes
            // this activity.
            Toast toast = new Toast(activity.getApplicationContext());
            toast.setView(toast_semi_trans);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            // The activity is finished even when access is refused, so the user drops back to the
            // previous screen with the toast over it.
            activity.finish();
        } else {
            Intent intent = new Intent(activity, ScoreSearchActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public void goToSaleSearchActivity() {

        // A null user or type 1 is refused here too; every other type opens SaleSearchActivity.
        if (user == null || user.getUserType() == 1) {
            View toast_semi_trans = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
            TextView tv_mToast = (TextView) toast_semi_trans.findViewById(R.id.tv_mToast);
            tv_mToast.setText(activity.getString(R.string.not_allowed));
            Toast toast = new Toast(activity.getApplicationContext());
            toast.setView(toast_semi_trans);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            activity.finish();
        } else {
            Intent intent = new Intent(activity, SaleSearchActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }


    public void goToScoreCompareActivity() {
        // No user check here, unlike integral and sale search, so every user type, and a missing
        // user, reaches this screen.
        Intent intent = new Intent(activity, ScoreCompareActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public void goToRegisterStatisticsActivity() {
        Intent intent = new Intent(activity, RegisterStaticsActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
