/*
 * Lists rule range view models inside a consumables row and sizes each row from the model-name
 * count given through setModelSize, so the rows together are tall enough for those names. Callers
 * set the model size and then call setData, and binding reads both values. The last row hides its
 * divider line.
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
import com.selsatec.canon.databinding.ItemConsumablesListInnerBinding;
import com.selsatec.canon.vms.ConsumablesListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ConsumablesListInnerAdapter extends RecyclerView.Adapter<ConsumablesListInnerAdapter.HostViewHolder> {
    private List<ConsumablesListInnerVm> hostListInnerVms;
    /**
     * Number of model names in the enclosing group; read in onBindViewHolder to choose each row's
     * height.
     */
    private int modelSize;
    public ConsumablesListInnerAdapter() {
        this.hostListInnerVms=new ArrayList<>();
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConsumablesListInnerBinding binding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_consumables_list_inner,parent,false);
        return new HostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        ConsumablesListInnerVm innerVm=hostListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);

        // 每项默认高度为110，机型数超过项数的两倍时按比例增加高度，让其尽量显示完全
        Log.e("getModelSize()==","=="+getModelSize());
        // Example: 7 names and 2 rows give 7/4 = 1.75, rounded half up to one decimal as 1.8,
        // times 110 = 198.0, so each row is 198 pixels tall; 4 names and 2 rows stay at 110.
        if (getModelSize()<=hostListInnerVms.size()*2){
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,110);
            ((ItemConsumablesListInnerBinding)holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
        }else if (hostListInnerVms.size()*2>0){
            // Reached only when the row count is positive, so the division never has a zero
            // divisor; with no rows no height is set.
            BigDecimal big1=new BigDecimal(getModelSize());
            BigDecimal big2=new BigDecimal(hostListInnerVms.size()*2);
            Log.e("hostListInnerVms==","=="+hostListInnerVms.size()*2);
            Log.e("per==","=="+big1.divide(big2,1,BigDecimal.ROUND_HALF_UP));

            BigInteger   ss=big1.divide(big2,1,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(110)).toBigInteger();
            int height=ss.intValue();
            Log.e("height","=="+height);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
            ((ItemConsumablesListInnerBinding)holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
        }

        // Only the final row hides the divider; every other row sets it visible again because
        // holders are reused.
        if (position==hostListInnerVms.size()-1){
            ((ItemConsumablesListInnerBinding)holder.getBinding()).diverLine.setVisibility(View.GONE);
        }else {
            ((ItemConsumablesListInnerBinding)holder.getBinding()).diverLine.setVisibility(View.VISIBLE);
        }

        holder.getBinding().executePendingBindings();
    }

    public void setData(List<ConsumablesListInnerVm> innerVmList){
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

    public class HostViewHolder extends BindingViewHolder<ItemConsumablesListInnerBinding>{

        public HostViewHolder( ItemConsumablesListInnerBinding binding) {
            super(binding);
        }
    }

}
