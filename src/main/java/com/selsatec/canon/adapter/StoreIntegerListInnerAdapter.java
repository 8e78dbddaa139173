/*
 * Binds StoreIntegerListInnerVm rows into item_store_integer_list_inner views and stretches each
 * row so the list fills a height set from outside. Callers pass rows through setData and a count
 * through setModelSize. On each bind, onBindViewHolder compares that count with twice the row
 * count to pick the row height in pixels, starting from 110. The last row hides its divider line.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemStoreIntegerListInnerBinding;
import com.selsatec.canon.vms.StoreIntegerListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class StoreIntegerListInnerAdapter extends RecyclerView.Adapter<StoreIntegerListInnerAdapter.HostViewHolder> {
    /**
     * Owned by the adapter; setData replaces its contents rather than the reference, so the list
     * is never null.
     */
    private List<StoreIntegerListInnerVm> storeIntegerListInnerVms = new ArrayList<>();
    /**
     * Compared against twice the row count on every bind. It stays 0 until setModelSize is called,
     * which keeps rows at the 110 base height.
     */
    private int modelSize;
    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStoreIntegerListInnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_store_integer_list_inner, parent, false);
        return new HostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        StoreIntegerListInnerVm innerVm = storeIntegerListInnerVms.get(position);

        Log.e("getModelSize()==", "==" + getModelSize());
        // Rows keep 110 when the model count fits in two slots per row; for example, 5 with 3 rows
        // gives 5 <= 6.
        if (getModelSize() <= storeIntegerListInnerVms.size() * 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 110);
            holder.getBinding().hostInnerLl.setLayoutParams(params);
        } else {
            // Guards the division below against a zero divisor.
            if (storeIntegerListInnerVms.size() * 2 > 0) {
                BigDecimal b1 = new BigDecimal(getModelSize());
                BigDecimal b2 = new BigDecimal((storeIntegerListInnerVms.size() * 2));
                Log.e("hostListInnerVms==", "==" + storeIntegerListInnerVms.size() * 2);
                Log.e("per==", "==" + b1.divide(b2, 1, 4));
                // Scales 110 by the ratio, rounded half-up to one decimal. For example, 9 with 3
                // rows gives 9/6 = 1.5, then 165.0, truncated to 165.
                BigInteger ss = b1.divide(b2, 1, 4).multiply(new BigDecimal(110)).toBigInteger();
                int height = ss.intValue();
                Log.e("height", "==" + height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height);
                holder.getBinding().hostInnerLl.setLayoutParams(params);
            }
        }
        // Only the last position hides the divider; every other position resets it to visible
        // because a recycled holder may carry the hidden state.
        if (position == (storeIntegerListInnerVms.size() - 1)) {
            holder.getBinding().diverLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().diverLine.setVisibility(View.VISIBLE);
        }

        holder.getBinding().setInner(innerVm);
        // Applies the view model immediately so the row shows its data before layout.
        holder.getBinding().executePendingBindings();
    }

    public void setData(List<StoreIntegerListInnerVm> innerVmList) {
        storeIntegerListInnerVms.clear();
        storeIntegerListInnerVms.addAll(innerVmList);
        notifyDataSetChanged();
    }

    public int getModelSize() {
        return modelSize;
    }

    public void setModelSize(int modelSize) {
        this.modelSize = modelSize;
    }

    @Override
    public int getItemCount() {
        return storeIntegerListInnerVms.size();
    }

    public class HostViewHolder extends BindingViewHolder<ItemStoreIntegerListInnerBinding> {
        public HostViewHolder(ItemStoreIntegerListInnerBinding binding) {
            super(binding);
        }
    }


}
