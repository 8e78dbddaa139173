/*
 * Renders the nested list of target heap counts inside each host-list entry. The host list adapter
 * creates one per bound entry, sets modelSize to that entry's model-name count and then calls
 * setData. Each row binds its view model and gets a pixel height that grows when there are more
 * than two model names per row. The last row hides its divider.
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
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputHostListInnerBinding;
import com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;


public class MyNoticeDetailStockInputHostListInnerAdapter extends RecyclerView.Adapter<MyNoticeDetailStockInputHostListInnerAdapter.HostViewHolder> {


    /**
     * Holds its own copy of the rows; setData clears it and copies the given list in.
     */
    private List<MyNoticeDetailStockInputHostListInnerVm> hostListInnerVms = new ArrayList<>();
    /**
     * Number of model names in the enclosing entry; while it is zero every row uses the 110 px
     * default.
     */
    private int modelSize;

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailStockInputHostListInnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_stock_input_host_list_inner, parent, false);
        return new HostViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(HostViewHolder holder, final int position) {
        final MyNoticeDetailStockInputHostListInnerVm innerVm = hostListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);

        Log.e("getModelSize()==", "==" + getModelSize());

        // Row height scales with the number of model names relative to twice the item count
        if (getModelSize() <= hostListInnerVms.size() * 2) {
            // With up to two names per row (for example 3 names over 2 rows) each row keeps the
            // fixed 110 px height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 110);
            ((ItemMynoticeDetailStockInputHostListInnerBinding) holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
        } else {
            // Keeps the divisor from being zero; no row is bound when the list is empty.
            if (hostListInnerVms.size() * 2 > 0) {
                BigDecimal bigDecimal = new BigDecimal(getModelSize());
                BigDecimal bigDecimal2 = new BigDecimal(hostListInnerVms.size() * 2);
                Log.e("hostListInnerVms==", "==" + hostListInnerVms.size() * 2);
                Log.e("per==", "==" + bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP));

                // Rounds the ratio half-up to one decimal, multiplies by 110 and truncates. For
                // example, 7 names over 3 rows gives 7/6 = 1.166..., which rounds to 1.2, and 1.2
                // times 110 = 132 px.
                BigInteger ss = bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(110)).toBigInteger();
                int height = ss.intValue();
                Log.e("height", "==" + height);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height);
                ((ItemMynoticeDetailStockInputHostListInnerBinding) holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
            }
        }
        // Recycled holders keep their old visibility, so both branches set it; only the last row
        // has no divider.
        if (position == hostListInnerVms.size() - 1) {
            ((ItemMynoticeDetailStockInputHostListInnerBinding) holder.getBinding()).diverLine.setVisibility(View.GONE);
        } else {
            ((ItemMynoticeDetailStockInputHostListInnerBinding) holder.getBinding()).diverLine.setVisibility(View.VISIBLE);
        }

        // Flushes the binding now so the row content is current before layout.
        holder.getBinding().executePendingBindings();

    }

    /**
     * Replaces every row and starts a full rebind that reads modelSize.
     */
    public void setData(List<MyNoticeDetailStockInputHostListInnerVm> innerVmList) {
        hostListInnerVms.clear();
        hostListInnerVms.addAll(innerVmList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return hostListInnerVms.size();
    }

    public class HostViewHolder extends BindingViewHolder<ItemMynoticeDetailStockInputHostListInnerBinding> {
        public HostViewHolder(ItemMynoticeDetailStockInputHostListInnerBinding binding) {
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
