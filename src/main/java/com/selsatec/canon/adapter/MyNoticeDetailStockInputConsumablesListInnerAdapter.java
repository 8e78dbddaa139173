/*
 * Lays out the inner list of consumable rows. Each row binds one view model into a data-binding
 * layout and gets a pixel height worked out from modelSize and the row count. The last row hides
 * its divider. setModelSize triggers no refresh, so it should be called before setData, whose
 * notifyDataSetChanged starts the binds that read modelSize.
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
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputConsumablesListInnerBinding;
import com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;


public class MyNoticeDetailStockInputConsumablesListInnerAdapter extends RecyclerView.Adapter<MyNoticeDetailStockInputConsumablesListInnerAdapter.HostViewHolder> {

    /**
     * The adapter's own copy of the rows; setData clears it and copies the given list in rather
     * than keeping the caller's list.
     */
    private List<MyNoticeDetailStockInputConsumablesListInnerVm> hostListInnerVms = new ArrayList<>();
    /**
     * Count of model names for the enclosing entry. It stays zero until setModelSize is called,
     * which keeps every row at the fixed 110 px height.
     */
    private int modelSize;


    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailStockInputConsumablesListInnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_stock_input_consumables_list_inner, parent, false);
        return new HostViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(HostViewHolder holder, final int position) {
        final MyNoticeDetailStockInputConsumablesListInnerVm innerVm = hostListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);

        Log.e("getModelSize()==", "==" + getModelSize());

        // Row height scales with the number of model names relative to twice the item count
        if (getModelSize() <= hostListInnerVms.size() * 2) {
            // While there are at most two model names per row (for example 4 names over 2 rows)
            // each row keeps 110 px. LayoutParams sizes are in pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 110);
            ((ItemMynoticeDetailStockInputConsumablesListInnerBinding) holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
        } else {
            // Keeps the division below from getting a zero divisor; with no rows nothing is bound
            // anyway.
            if (hostListInnerVms.size() * 2 > 0) {
                BigDecimal bigDecimal = new BigDecimal(getModelSize());
                BigDecimal bigDecimal2 = new BigDecimal(hostListInnerVms.size() * 2);
                Log.e("hostListInnerVms==", "==" + hostListInnerVms.size() * 2);
                Log.e("per==", "==" + bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP));

                // Divides to one decimal place with half-up rounding, scales by 110 and truncates.
                // For example, 5 names over 2 rows gives 5/4 = 1.25, which rounds to 1.3, and 1.3
                // times 110 = 143 px.
                BigInteger ss = bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(110)).toBigInteger();
                int height = ss.intValue();
                Log.e("height", "==" + height);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height);
                ((ItemMynoticeDetailStockInputConsumablesListInnerBinding) holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
            }
        }
        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before.
        if (position == hostListInnerVms.size() - 1) {
            ((ItemMynoticeDetailStockInputConsumablesListInnerBinding) holder.getBinding()).diverLine.setVisibility(View.GONE);
        } else {
            ((ItemMynoticeDetailStockInputConsumablesListInnerBinding) holder.getBinding()).diverLine.setVisibility(View.VISIBLE);
        }

        // Applies the bound view model now instead of on the next frame, so the row shows current
        // values before it is measured.
        holder.getBinding().executePendingBindings();

    }

    /**
     * Replaces every row and redraws the whole list.
     */
    public void setData(List<MyNoticeDetailStockInputConsumablesListInnerVm> innerVmList) {
        hostListInnerVms.clear();
        hostListInnerVms.addAll(innerVmList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return hostListInnerVms.size();
    }

    public class HostViewHolder extends BindingViewHolder<ItemMynoticeDetailStockInputConsumablesListInnerBinding> {
        public HostViewHolder(ItemMynoticeDetailStockInputConsumablesListInnerBinding binding) {
            super(binding);
        }
    }

    public int getModelSize() {
        return modelSize;
    }

    public void setModelSize(int modelSize) {
        this.modelSize = modelSize;
    }
}
