/*
 * Hosts two tabs in one container and swaps them with FragmentUtils.switchFragment. Each call is
 * given the fragment now on screen and returns the one it put in place. The activity keeps that
 * return value in currentFragment, so the next switch knows which fragment to replace. The stock
 * tab is shown at the end of onCreate by a direct call, not through the radio group listener.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityMynoticeBinding;
import com.selsatec.canon.utils.FragmentUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.fragment.MyNoticeQuarterlyBonusFragment;
import com.selsatec.canon.view.fragment.MyNoticeStockFragment;

/**
 * 我的活动: my heap-goods sign-ups (MyNoticeStockFragment, which also shows the password of
 * "myNoticeActiveId") and my quarterly rewards (MyNoticeQuarterlyBonusFragment).
 */
public class MyNoticeActivity extends MrActivity {

    /**
     * Views of activity_mynotice: the toolbar, the radio group and the fragment container.
     */
    private ActivityMynoticeBinding binding;
    /**
     * The fragment last returned by switchFragment. It is null until the last step of onCreate and
     * is replaced on every tab change.
     */
    private Fragment currentFragment;

    /**
     * Starts the screen with no extras, since this activity reads none.
     */
    public static void launchMyNoticeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyNoticeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynotice);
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
        binding.mynoticeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_quarterly_bonus maps to the rewards fragment. Every other checked id
                // shows MyNoticeStockFragment, so a button added to mynoticeRg falls through to
                // the stock tab.
                currentFragment = FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.mynotice_container, currentFragment,
                        checkedId == R.id.rb_quarterly_bonus ? MyNoticeQuarterlyBonusFragment.class : MyNoticeStockFragment.class, null);
            }
        });
        // The current fragment is passed as null because nothing is shown yet. No radio button is
        // checked here, so the listener does not fire for this first tab.
        currentFragment = FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.mynotice_container, null,
                MyNoticeStockFragment.class, null);
    }
}
