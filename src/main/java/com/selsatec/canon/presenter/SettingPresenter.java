/*
 * Presenter with no behaviour of its own; it only hands the activity to BasePresenter.
 */
package com.selsatec.canon.presenter;

import android.app.Activity;

import com.selsatec.canon.view.base.BasePresenter;

public class SettingPresenter extends BasePresenter {

    public SettingPresenter(Activity activity) {
        super(activity);
    }
}
