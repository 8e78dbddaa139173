/*
 * Reads the stored tab choice, checks the matching radio button, and shows that tab through
 * showTab. The radio listener calls the same showTab method, so both paths use one mapping from
 * button to fragment. currentFragment carries the fragment on screen from one switch to the next.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityNoticeBinding;
import com.selsatec.canon.utils.FragmentUtils;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.fragment.QuarterlyBonusFragment;
import com.selsatec.canon.view.fragment.StockFragment;

/**
 * 活动: the heap-goods tab (StockFragment) and the quarterly reward tab (QuarterlyBonusFragment).
 * The preference "checkedId" picks the tab shown first (1 = rewards, anything else = heap goods);
 * the fragments read "heapGoodsId" / "storeRewardId" themselves.
 */
public class NoticeActivity extends MrActivity {

    private ActivityNoticeBinding binding;
    /**
     * The fragment last returned by switchFragment. It is null until the first showTab call.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        binding.toolbar.tvTitle.setText("活动");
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
        // For example, a stored 1 selects rb_quarterly_bonus, while any other value, such as 0 or
        // 2, selects rb_stock.
        int checked = PreferencesUtils.getInt(this, "checkedId") == 1 ? R.id.rb_quarterly_bonus : R.id.rb_stock;
        // Checked before the listener is set, so the first tab is switched to once, below.
        binding.noticeRg.check(checked);
        binding.noticeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // This first switch runs with currentFragment still null.
        showTab(checked);
    }

    /**
     * Any id other than rb_quarterly_bonus shows StockFragment. The fragment returned by
     * switchFragment is kept for the next call.
     */
    private void showTab(int checkedId) {
        currentFragment = FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.notice_container, currentFragment,
                checkedId == R.id.rb_quarterly_bonus ? QuarterlyBonusFragment.class : StockFragment.class, null);
    }
}
