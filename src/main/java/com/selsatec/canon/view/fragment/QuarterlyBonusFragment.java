/*
 * Hosts two child pages, StoreFragment and EmployeeFragment, in one container and switches between
 * them with a two-button radio group in its toolbar. Every switch goes through
 * FragmentUtils.switchFragment on the child fragment manager. The fragment it returns is kept in
 * currentFragment and passed into the next call, so that call knows which page to replace.
 */
package com.selsatec.canon.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.FrQuarterlyBonusBinding;
import com.selsatec.canon.utils.FragmentUtils;
import com.selsatec.canon.view.base.MrFragment;

/**
 * 季度奖励实现
 */
public class QuarterlyBonusFragment extends MrFragment {

    private FrQuarterlyBonusBinding binding;
    private Fragment currentFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_quarterly_bonus, container, false);
        // Only the two known button ids switch pages; any other checked id falls to the default
        // case and changes nothing.
        binding.quarterlyBonusToolbar.quarterlyBonusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.left_rb:
                        currentFragment = FragmentUtils.switchFragment(getChildFragmentManager(),
                                R.id.quarterly_bonus_container, currentFragment, StoreFragment.class, null);
                        break;
                    case R.id.right_rb:
                        currentFragment = FragmentUtils.switchFragment(getChildFragmentManager(),
                                R.id.quarterly_bonus_container, currentFragment, EmployeeFragment.class, null);
                        break;
                    default:
                        break;
                }
            }
        });
        // currentFragment is still null here, so this first call makes StoreFragment the opening
        // page whichever button the layout marks as checked.
        currentFragment = FragmentUtils.switchFragment(getChildFragmentManager(),
                R.id.quarterly_bonus_container, currentFragment, StoreFragment.class, null);
        return binding.getRoot();
    }


}
