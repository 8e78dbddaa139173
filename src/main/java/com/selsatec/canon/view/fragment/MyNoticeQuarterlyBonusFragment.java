/*
 * Hosts the two tabs of the quarterly bonus screen: a radio group in the toolbar switches the
 * child container between the store and employee fragments. currentFragment records which child is
 * showing, is passed to FragmentUtils.switchFragment on each switch, and is replaced by the
 * fragment that call returns.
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
import com.selsatec.canon.databinding.FrMynoticeQuarterlyBonusBinding;
import com.selsatec.canon.utils.FragmentUtils;
import com.selsatec.canon.view.base.MrFragment;

public class MyNoticeQuarterlyBonusFragment extends MrFragment {


    private FrMynoticeQuarterlyBonusBinding binding;
    /**
     * Null until the first switch in onCreateView; afterwards it always holds the value last
     * returned by switchFragment.
     */
    private Fragment currentFragment;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_quarterly_bonus, container, false);
        binding.quarterlyBonusToolbar.quarterlyBonusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id, which matches checkedId here; any id other than
                // the two buttons leaves the shown child unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.left_rb:
                        currentFragment=FragmentUtils.switchFragment(getChildFragmentManager(),R.id.quarterly_bonus_container,currentFragment,MyNoticeStoreFragment.class,null);
                        break;
                    case R.id.right_rb:
                        currentFragment=FragmentUtils.switchFragment(getChildFragmentManager(),R.id.quarterly_bonus_container,currentFragment, MyNoticeEmployeeFragment.class,null);
                        break;
                }
            }
        });
        // Shows the store tab on creation without going through the listener, and uses the child
        // fragment manager so both tabs live inside this fragment's container.
        currentFragment=FragmentUtils.switchFragment(getChildFragmentManager(),R.id.quarterly_bonus_container,currentFragment,MyNoticeStoreFragment.class,null);

        return binding.getRoot();
    }


}
