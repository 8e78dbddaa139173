/*
 * Sets up the toolbar, hands row clicks to a PersonCenterPresenter through data binding, and shows
 * the store number of the saved user.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityPersonCenterBinding;
import com.selsatec.canon.presenter.PersonCenterPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.User;

/**
 * 个人中心: the store number and the rows the presenter routes (store, staff, password, my
 * activities, settings, more, log out).
 */
public class PersonCenterActivity extends MrActivity {

    ActivityPersonCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_center);
        // The presenter is bound right after the layout is inflated, so the layout's bound
        // handlers have it before any tap.
        binding.setPresenter(new PersonCenterPresenter(this));
        binding.toolbar.tvTitle.setText("个人中心");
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
        User user = PreferenceManager.getsInstance().getUserData();
        // With no saved user, tvStoreuser keeps the text from the layout.
        if (user != null) {
            binding.tvStoreuser.setText(user.getStoreNo());
        }
    }
}
