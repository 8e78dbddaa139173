/*
 * Shows the rule ranges of one outer row as a vertical list and sizes each row from the number of
 * model names shown next to it. The outer adapter passes the name count through setModelSize and
 * the rows through setData. onBindViewHolder compares that count with twice the row count to
 * choose a fixed or a scaled height, and it hides the divider under the last row.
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
import com.selsatec.canon.databinding.ItemHostListInnerBinding;
import com.selsatec.canon.vms.HostListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class HostListInnerAdapter extends RecyclerView.Adapter<HostListInnerAdapter.HostViewHolder> {
    private List<HostListInnerVm> hostListInnerVms;
    private Context context;
    /**
     * Model-name count of the owning outer row. It stays 0 if never set, and 0 always selects the
     * fixed height.
     */
    private int modelSize;

    public HostListInnerAdapter(Context context) {
        this.context = context;
        hostListInnerVms = new ArrayList<>();
    }


    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHostListInnerBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_host_list_inner, parent, false);

        return new HostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        HostListInnerVm innerVm = hostListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);
        Log.e("getModelSize()==", "==" + getModelSize());
        // rows grow in proportion when there are more than two models per row
        if (getModelSize() <= hostListInnerVms.size() * 2) {
            // There are enough rows for the names, so each row gets a fixed 110 px height;
            // LayoutParams sizes are in pixels.
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 110);
            ((ItemHostListInnerBinding) holder.getBinding()).hostInnerLl.setLayoutParams(linearParams);
        } else {
            // Guards the division below against a zero divisor when the list is empty.
            if (hostListInnerVms.size() * 2 > 0) {

                BigDecimal divide = new BigDecimal(getModelSize());
                BigDecimal divide1 = new BigDecimal(hostListInnerVms.size() * 2);
                Log.e("hostListInnerVms==", "==" + hostListInnerVms.size() * 2);
                Log.e("per==", "==" + divide.divide(divide1, 1, BigDecimal.ROUND_HALF_UP));

                // Height is 110 times modelSize divided by twice the row count, with the quotient
                // rounded half-up to one decimal and the product truncated. For example, 5 names
                // over 2 rows give 5/4 = 1.25, rounded to 1.3, times 110 = 143 px; 7 names over 1
                // row give 3.5 and 385 px.
                BigInteger ss = divide.divide(divide1, 1, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(110)).toBigInteger();
                int hhh = ss.intValue();
                Log.e("height", "==" + hhh);
                LinearLayout.LayoutParams linearParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hhh);
                ((ItemHostListInnerBinding) holder.getBinding()).hostInnerLl.setLayoutParams(linearParams);
            }
        }


        // Only the last row hides its divider. The else branch shows it again because holders are
        // recycled across positions.
        if (position == hostListInnerVms.size() - 1) {
            ((ItemHostListInnerBinding) holder.getBinding()).diverLine.setVisibility(View.GONE);
        } else {
            ((ItemHostListInnerBinding) holder.getBinding()).diverLine.setVisibility(View.VISIBLE);

        }
        holder.getBinding().executePendingBindings();

    }


    public class HostViewHolder extends BindingViewHolder<ItemHostListInnerBinding> {
        public HostViewHolder(ItemHostListInnerBinding binding) {
            super(binding);
        }
    }

    /**
     * Replaces all rows. Callers set modelSize first, since binding reads it.
     */
    public void setData(List<HostListInnerVm> innerVmList) {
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

    @Override
    public int getItemCount() {
        return hostListInnerVms.size();
    }

}
