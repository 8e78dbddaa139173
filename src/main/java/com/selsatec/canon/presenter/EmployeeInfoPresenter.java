/*
 * Presenter with no behaviour of its own; it only hands the activity to BasePresenter.
 */
package com.selsatec.canon.presenter;

import android.app.Activity;

import com.selsatec.canon.view.base.BasePresenter;

public class EmployeeInfoPresenter extends BasePresenter {

    public EmployeeInfoPresenter(Activity activity) {
        super(activity);
    }

}
