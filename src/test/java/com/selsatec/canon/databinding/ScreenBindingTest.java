package com.selsatec.canon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selsatec.canon.R;
import com.selsatec.canon.presenter.RightMenuPresenter;
import com.selsatec.canon.view.activity.ScoreCompareActivity;
import com.selsatec.canon.vms.DetailHeadVm;
import com.selsatec.domain.model.DetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screen layouts inflated through DataBindingUtil: an include, a presenter, a view model. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void pointCheckHoldsItsToolbarInclude() {
        ActivityPointCheckBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_point_check, null, false);

        View root = binding.getRoot();
        assertSame(root, binding.toolbar.getRoot().getParent());
        assertSame(binding.toolbar.getRoot().findViewById(R.id.tv_title), binding.toolbar.tvTitle);
        assertSame(root.findViewById(R.id.tv_year_month), binding.tvYearMonth);
        assertSame(root.findViewById(R.id.list_check), binding.listCheck);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void rightMenuRowClickReachesPresenter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityRightMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_right_menu, null, false);
        binding.setPresenter(new RightMenuPresenter(activity));
        binding.executePendingBindings();

        ViewGroup menu = (ViewGroup) binding.tvStoreuser.getParent();
        TextView compare = (TextView) menu.getChildAt(5);
        assertEquals("积分对比", compare.getText().toString());
        compare.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreCompareActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void faxDetailShowsItsHeaderViewModel() {
        ActivityFaxDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_fax_detail, null, false);
        DetailHeadVm vm = DetailHeadVm.transform(detail("{brandName:'佳能',modelName:'FAX-L150',price:'1999',isNew:true}"));
        binding.setHeader(vm);
        binding.executePendingBindings();

        ViewGroup header = (ViewGroup) ((ViewGroup) binding.layoutQa.getParent()).getChildAt(0);
        View newBadge = ((ViewGroup) header.getChildAt(0)).getChildAt(1);
        assertEquals("佳能 FAX-L150", text(header, 1));
        assertEquals("￥1999", text(header, 2));
        assertEquals(View.VISIBLE, newBadge.getVisibility());

        vm.header.set(detail("{brandName:'佳能',modelName:'FAX-L170',price:'2399',isNew:false}"));
        binding.executePendingBindings();
        assertEquals("佳能 FAX-L170", text(header, 1));
        assertEquals("￥2399", text(header, 2));
        assertEquals(View.GONE, newBadge.getVisibility());
    }

    private static DetailModel.Detail detail(String json) {
        return new Gson().fromJson(json, DetailModel.Detail.class);
    }

    private static String text(ViewGroup parent, int index) {
        return ((TextView) parent.getChildAt(index)).getText().toString();
    }
}
