/*
 * Hosts two child pages, HostFragment and ConsumablesFragment, in stock_container and switches
 * between them from a two-button radio group in its toolbar. Each switch calls
 * FragmentUtils.switchFragment on the child fragment manager. The call passes the page now shown
 * and stores the page it returns in currentFragment.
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
import com.selsatec.canon.databinding.FrStockBinding;
import com.selsatec.canon.utils.FragmentUtils;
import com.selsatec.canon.view.base.MrFragment;

/**
 * 堆货通知实现
 */
public class StockFragment extends MrFragment {

    private FrStockBinding binding;
    private Fragment currentFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_stock, container, false);
        // The left button maps to HostFragment and the right to ConsumablesFragment; any other
        // checked id is ignored.
        binding.stockToolbar.stockRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.left_rb:
                        currentFragment = FragmentUtils.switchFragment(getChildFragmentManager(),
                                R.id.stock_container, currentFragment, HostFragment.class, null);
                        break;
                    case R.id.right_rb:
                        currentFragment = FragmentUtils.switchFragment(getChildFragmentManager(),
                                R.id.stock_container, currentFragment, ConsumablesFragment.class, null);
                        break;
                    default:
                        break;
                }
            }
        });
        // With currentFragment still null, this opens HostFragment as the first page before the
        // user taps anything.
        currentFragment = FragmentUtils.switchFragment(getChildFragmentManager(),
                R.id.stock_container, currentFragment, HostFragment.class, null);
        return binding.getRoot();
    }
}
