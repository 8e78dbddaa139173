/*
 * Holds the activity a presenter works for and uses it to open the right-side menu screen.
 */
package com.selsatec.canon.view.base;

import android.app.Activity;
import android.content.Intent;

import com.selsatec.canon.view.activity.RightMenuActivity;

public class BasePresenter {

    protected Activity activity;

    public BasePresenter(Activity activity) {
        this.activity = activity;
    }


    public void goToRightMenuActivity() {
        activity.startActivity(new Intent(activity, RightMenuActivity.class));
    }

}
