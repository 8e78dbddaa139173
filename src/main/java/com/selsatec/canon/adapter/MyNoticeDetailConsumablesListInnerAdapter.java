/*
 * Shows one row per range view model inside an outer rule row, and makes the rows taller when the
 * parent rule lists many model names. The outer adapter calls setData and setModelSize and then
 * attaches this adapter. onBindViewHolder compares modelSize with twice the row count to choose
 * each row's height, and hides the divider under the last row.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeDetailConsumablesListInnerBinding;
import com.selsatec.canon.vms.MyNoticeDetailConsumablesListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailConsumablesListInnerAdapter extends
        RecyclerView.Adapter<MyNoticeDetailConsumablesListInnerAdapter.HostViewHolder> {

    private List<MyNoticeDetailConsumablesListInnerVm> hostListInnerVms;

    private Context context;
    /**
     * Number of model names in the parent rule. It defaults to 0, and any value up to twice the
     * row count keeps the fixed height.
     */
    private int modelSize;

    public MyNoticeDetailConsumablesListInnerAdapter(Context context) {

        this.context = context;
        hostListInnerVms = new ArrayList<>();
    }

    @Override
    public MyNoticeDetailConsumablesListInnerAdapter.HostViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                       int viewType) {
        ItemMynoticeDetailConsumablesListInnerBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_consumables_list_inner,
                        parent, false);
        return new MyNoticeDetailConsumablesListInnerAdapter.HostViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyNoticeDetailConsumablesListInnerAdapter.HostViewHolder holder, int position) {
        MyNoticeDetailConsumablesListInnerVm innerVm = hostListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);

        Log.e("getModelSize()==", "==" + getModelSize());

        LinearLayout.LayoutParams layoutParams;
        // With 2 rows and 4 model names, 4 <= 4, so each row gets the fixed 110 pixel height that
        // LayoutParams takes.
        if (getModelSize() <= hostListInnerVms.size() * 2) {
            //型号数量不超过条目数的2倍时，使用固定高度
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 110);
            holder.getBinding().hostInnerLl.setLayoutParams(layoutParams);
        } else if (hostListInnerVms.size() * 2 > 0) {
            //否则按型号数量与条目数2倍的比例放大高度
            BigDecimal bigDecimal = new BigDecimal(getModelSize());
            // The else-if's size check keeps this divisor from being zero.
            BigDecimal bigDecimal2 = new BigDecimal(hostListInnerVms.size() * 2);

            Log.e("hostListInnerVms==", "==" + hostListInnerVms.size() * 2);
            Log.e("per==", "==" + bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP));

            // The ratio is rounded to one decimal with ROUND_HALF_UP, then scaled by 110, and
            // toBigInteger drops any fraction. For example, 7 models over 2 rows gives 7/4 = 1.75,
            // which rounds to 1.8, and 1.8 × 110 = 198.
            BigDecimal big = bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal
                    (110));
            BigInteger ss = big.toBigInteger();
            int height = (ss).intValue();
            Log.e("height", "==" + height);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            holder.getBinding().hostInnerLl.setLayoutParams(layoutParams);

        }

        // Visibility is set in both branches because holders are recycled; a reused last-row
        // holder would otherwise keep GONE.
        if (position == hostListInnerVms.size() - 1) {
            holder.getBinding().diverLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().diverLine.setVisibility(View.VISIBLE);
        }
        holder.getBinding().executePendingBindings();
    }

    //列表Item数量
    @Override
    public int getItemCount() {
        return hostListInnerVms.size();
    }


    public class HostViewHolder extends BindingViewHolder<ItemMynoticeDetailConsumablesListInnerBinding> {

        public HostViewHolder(ItemMynoticeDetailConsumablesListInnerBinding binding) {
            super(binding);
        }

    }

    /**
     * The contents are replaced, not appended.
     */
    public void setData(List<MyNoticeDetailConsumablesListInnerVm> innerVmList) {

        hostListInnerVms.clear();
        hostListInnerVms.addAll(innerVmList);
        notifyDataSetChanged();
    }

    public int getModelSize() {
        return modelSize;
    }

    public void setModelSize(int modelSize) {
        this.modelSize = modelSize;
    }
}
