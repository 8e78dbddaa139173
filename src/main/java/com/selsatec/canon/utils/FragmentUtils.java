package com.selsatec.canon.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {

    /**
     * Hides the current fragment and shows one of the target class in the container, tagged by
     * its class name. An instance added earlier is shown again with its state; otherwise a new one
     * is made with args and added. Returns the fragment now shown.
     */
    public static Fragment switchFragment(FragmentManager manager, int containerId, Fragment current,
                                          Class<? extends Fragment> target, Bundle args) {
        String tag = target.getName();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null && fragment == current) {
            return current;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment == null) {
            try {
                fragment = target.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + tag, e);
            }
            if (args != null) {
                fragment.setArguments(args);
            }
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        return fragment;
    }
}
