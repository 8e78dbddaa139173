/*
 * Shows one rule's ranges as a vertical list of data-bound rows, each handed its view model
 * through setInner. Each row's height is derived from modelSize, which the caller sets, compared
 * with twice the number of rows. More model names than that make every row taller. The last row
 * hides its divider.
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
import com.selsatec.canon.databinding.ItemMynoticeDetailHostListInnerBinding;
import com.selsatec.canon.vms.MyNoticeDetailHostListInnerVm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailHostListInnerAdapter extends RecyclerView.Adapter<MyNoticeDetailHostListInnerAdapter.HostViewHolder> {

    private List<MyNoticeDetailHostListInnerVm> hostListInnerVms;
   /**
    * Number of model names in the owning rule; it stays 0 until setModelSize is called, which
    * gives the fixed 110 px height.
    */
   private int  modelSize;
    private Context context;

    public MyNoticeDetailHostListInnerAdapter(Context context){
        this.context = context;
        hostListInnerVms = new ArrayList<>();
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder = null;

            ItemMynoticeDetailHostListInnerBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_host_list_inner, parent, false);
            holder = new HostViewHolder(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        MyNoticeDetailHostListInnerVm innerVm = hostListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);
        Log.e("getModelSize()==","=="+getModelSize());
        // Row height grows with the ratio of model count to twice the item count
        if(getModelSize()<=(hostListInnerVms.size()*2)){
            // With at most two model names per row, the height is a fixed 110 px. Both branches
            // set the height because a recycled holder would otherwise keep an earlier row's
            // height.
            LinearLayout.LayoutParams layoutParams;
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 110);
            (holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
        }else if((hostListInnerVms.size()*2)>0){
            // The ratio is rounded half-up to one decimal, scaled by 110 and truncated: 5 names
            // over 2 rows gives 5/4 = 1.25, rounded to 1.3, times 110 = 143 px.
            BigDecimal bigDecimal = new BigDecimal(getModelSize());
            BigDecimal bigDecimal2 = new BigDecimal(hostListInnerVms.size()*2);
            Log.e("hostListInnerVms==","=="+(hostListInnerVms.size()*2));
            Log.e("per==","=="+bigDecimal.divide(bigDecimal2,1,BigDecimal.ROUND_HALF_UP));
            BigDecimal bigDecimal3 = new BigDecimal(110);
            BigInteger ss = bigDecimal.divide(bigDecimal2,1,BigDecimal.ROUND_HALF_UP).multiply(bigDecimal3).toBigInteger();
            int height=ss.intValue();
            Log.e("height","=="+height);
            LinearLayout.LayoutParams layoutParams;
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
            (holder.getBinding()).hostInnerLl.setLayoutParams(layoutParams);
        }
        // Only the last row hides its divider; the others set it back to visible because holders
        // are reused.
        if(position==(hostListInnerVms.size()-1)){
            (holder.getBinding()).diverLine.setVisibility(View.GONE);
        }else {
            (holder.getBinding()).diverLine.setVisibility(View.VISIBLE);
        }
        holder.getBinding().executePendingBindings();
    }

    /**
     * modelSize is read at bind time, not here, so setting it after setData but before the rows
     * are laid out, as the outer adapter does, still applies.
     */
    public  void setData(List<MyNoticeDetailHostListInnerVm> innerVmList) {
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

    public class HostViewHolder extends BindingViewHolder<ItemMynoticeDetailHostListInnerBinding> {

        public HostViewHolder(ItemMynoticeDetailHostListInnerBinding binding) {
            super(binding);
        }
    }
}
