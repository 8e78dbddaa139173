/*
 * Hosts a two-tab pager, one page for host entry and one for supplies, and can open it on a chosen
 * tab with a pre-filled scanned code. onCreate reads the launch extras type and code. Type 1 hands
 * code to the host fragment and opens tab 0, type 2 hands it to the supplies fragment and opens
 * tab 1, and any other value, including the default -1, opens tab 0 and gives the code to neither
 * fragment. The pager adapter keeps a map from position to the live fragment. onUserLeaveHint and
 * onBackPressed walk that map and ask each live page that implements CacheUnSubmit to cache its
 * unsubmitted input.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityScanInputBinding;
import com.selsatec.canon.presenter.ScanInputPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.fragment.CacheUnSubmit;
import com.selsatec.canon.view.fragment.HostScanInputFragment;
import com.selsatec.canon.view.fragment.SuppliesScanInputFragment;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ScanInputActivity extends MrActivity {
    ActivityScanInputBinding binding;
    private ScanInputPagerAdapter pagerAdapter;
    private String code;
    private int type;

    /**
     * Launches with no extras, so type is -1 and code is null.
     */
    public static void launchScanInputActivity(Context context) {
        Intent intent = new Intent(context, ScanInputActivity.class);
        context.startActivity(intent);
    }

    public static void launchScanInputActivity(Context context, int type, String code) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.setClass(context, ScanInputActivity.class);
        context.startActivity(intent);
    }
    ScanInputPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
            type = getIntent().getIntExtra("type", -1);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_input);
        presenter = new ScanInputPresenter(this);
        binding.setPresenter(presenter);
        // Two titles give two pages: getCount returns this array's length, and getItem treats
        // every position other than 0 as supplies.
        String[] tabTitles = new String[]{getResources().getString(R.string.host), getResources().getString(R.string.supplies)};
        pagerAdapter = new ScanInputPagerAdapter(getSupportFragmentManager(), tabTitles);
        binding.vpScanInput.setAdapter(pagerAdapter);
        binding.tabScanInput.setupWithViewPager(binding.vpScanInput);
        Log.e("getTabCount()", "==" + binding.tabScanInput.getTabCount());
        // Custom tab views replace the default tab content. Tab 0's view is marked selected by
        // hand so it starts with its selected look.
        for (int i = 0; i < binding.tabScanInput.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabScanInput.getTabAt(i);
            tab.setCustomView(pagerAdapter.getTabView(i));
            if (i == 0) {
                tab.getCustomView().setSelected(true);
            }
        }
        binding.toolbar.tvTitle.setText("扫码录入");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanInputActivity.this.onBackPressed();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(ScanInputActivity.this.getContext());
            }
        });
        // Runs after the adapter is attached, so the pages exist when the current item is chosen.
        // Any type other than 1 or 2 leaves the pager on tab 0.
        if (type == 1) {
            binding.vpScanInput.setCurrentItem(0);
        } else if (type == 2) {
            binding.vpScanInput.setCurrentItem(1);
        }
    }

    /**
     * An inner class, not a static one, because getItem reads the activity's type and code and
     * getTabView inflates against binding.
     */
    public class ScanInputPagerAdapter extends FragmentPagerAdapter {
        String[] tabTitles;
        /**
         * Holds the fragments added in instantiateItem and drops them in destroyItem. getFragmentByPos
         * returns null for a page that is not currently created.
         */
        Map<Integer, Fragment> refs;

        public ScanInputPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            refs = new HashMap<>();
        }

        public Fragment getFragmentByPos(int pos) {
            return refs.get(pos);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                // A fragment receives code only when the launch type matches its tab; otherwise it
                // gets null.
                fragment = HostScanInputFragment.newInstance(type == 1 ? code : null);
                refs.put(position, fragment);
            } else {
                fragment = SuppliesScanInputFragment.newInstance(type == 2 ? code : null);
                refs.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            refs.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // Removing the entry makes getFragmentByPos return null for a page whose fragment was
            // torn down.
            refs.remove(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        public View getTabView(int pos) {
            // Inflating with the TabLayout as parent, without attaching, gives the root layout
            // params from the TabLayout. TabLayout extends FrameLayout through
            // HorizontalScrollView, which is why the cast to FrameLayout.LayoutParams holds.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_scan_tab, binding.tabScanInput, false);
            TextView tv_tab = (TextView) view.findViewById(R.id.tv_tab);
            tv_tab.setText(getPageTitle(pos));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Makes the custom view fill the tab's height.
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.d("on user leave hint");
        for(int i=0;i<pagerAdapter.getCount();i++)
        {
            Fragment fragment = pagerAdapter.getFragmentByPos(i);
            // Pages that are not live return null and are skipped. Only fragments that implement
            // CacheUnSubmit are asked to cache.
            if (fragment != null&&fragment instanceof CacheUnSubmit) {
                ((CacheUnSubmit) fragment).doCache();
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Caches every live page's input first, then lets the default back handling proceed.
        for(int i=0;i<pagerAdapter.getCount();i++)
        {
            Fragment fragment = pagerAdapter.getFragmentByPos(i);
            if (fragment != null&&fragment instanceof CacheUnSubmit) {
                ((CacheUnSubmit) fragment).doCache();
            }
        }
        super.onBackPressed();
    }
}
