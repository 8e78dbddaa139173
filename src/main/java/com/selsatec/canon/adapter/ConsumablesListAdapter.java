/*
 * Lists consumables groups in a RecyclerView whose first entry is always an empty placeholder bean
 * shown as a header row. Each following row shows the group's model names one per line, in red
 * when the group is marked as needed. Each of those rows also hosts a nested
 * ConsumablesListInnerAdapter listing the group's rule ranges. setData and clearData rebuild the
 * list with a fresh placeholder at index 0, while addData appends after the current rows.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemConsumablesListBinding;
import com.selsatec.canon.databinding.ItemConsumablesListHeadBinding;
import com.selsatec.canon.vms.ConsumablesListInnerVm;
import com.selsatec.domain.model.ConsumablesListModel;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesListAdapter extends RecyclerView.Adapter<ConsumablesListAdapter.HostViewHolder> {
    /**
     * Index 0 holds the placeholder header; real data starts at index 1.
     */
    private List<ConsumablesListModel.DataBean.AhgdListBean> hostListModels;
    Context context;

    public ConsumablesListAdapter(Context context) {
        this.context=context;
        this.hostListModels=new ArrayList<>();
        this.hostListModels.add(new ConsumablesListModel.DataBean.AhgdListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        HostViewHolder hostViewHolder;
        if (viewType==1){
            ItemConsumablesListHeadBinding headbinding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_consumables_list_head,parent,false);
            hostViewHolder=new HostListHeadViewHolder(headbinding);
        } else {
            ItemConsumablesListBinding binding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_consumables_list, parent, false);
            hostViewHolder=new HostListItemViewHolder(binding);
        }
        return hostViewHolder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        // Header holders carry a different binding type, so this check skips them and the
        // placeholder bean at position 0 is never read.
        if (holder.getBinding() instanceof ItemConsumablesListBinding){
            ConsumablesListModel.DataBean.AhgdListBean data=hostListModels.get(position);
            ItemConsumablesListBinding binding=(ItemConsumablesListBinding) holder.getBinding();
            StringBuilder noticeStr=new StringBuilder();
            // Names are joined with <br> and rendered through Html.fromHtml, so names A and B
            // become "A<br>B" and show on two lines; an empty list gives empty text.
            for (int i=0;i<data.getModelNameList().size();i++){
                if (i==0){
                    noticeStr.append(data.getModelNameList().get(i).getModelName());

                }else {
                    noticeStr.append("<br>"+data.getModelNameList().get(i).getModelName());

                }
            }

            binding.tvNotice.setText(Html.fromHtml(noticeStr.toString()));
            // Each rule range's red flag is set to match the group before the list is passed to
            // ConsumablesListInnerVm.transform, so the inner rows are built from the updated
            // beans.
            if (data.getIsNeed()==1){
                binding.tvNotice.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                for (ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean ruleRangeListBean:data.getRuleRangeList()){
                    ruleRangeListBean.setRed(true);
                }
            }else {
                binding.tvNotice.setTextColor(context.getResources().getColor(R.color.black));

                for ( ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean ruleRangeListBean:data.getRuleRangeList()){
                    ruleRangeListBean.setRed(false);
                }
            }


            LinearLayoutManager manager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
            binding.innerList.setLayoutManager(manager);
            // A new inner adapter is created on each bind and given the count of model names so it
            // can size its rows against the names shown beside them.
            ConsumablesListInnerAdapter innerAdapter=new ConsumablesListInnerAdapter();
            innerAdapter.setModelSize(data.getModelNameList().size());

            innerAdapter.setData(ConsumablesListInnerVm.transform(data.getRuleRangeList()));
            binding.innerList.setAdapter(innerAdapter);


            binding.executePendingBindings();
        }


    }



    @Override
    public int getItemCount() {
        return hostListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets view type 1, which onCreateViewHolder maps to the header layout; other
        // positions fall back to the default type 0.
        if (position==0){
            return 1;
        }
        return super.getItemViewType(position);
    }

    public void clearData() {
        hostListModels.clear();
        hostListModels.add(new ConsumablesListModel.DataBean.AhgdListBean());
        notifyDataSetChanged();
    }

    public void setData(List<ConsumablesListModel.DataBean.AhgdListBean> saleDateUnits) {
        hostListModels.clear();
        hostListModels.add(new ConsumablesListModel.DataBean.AhgdListBean());
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData( List<ConsumablesListModel.DataBean.AhgdListBean> saleDateUnits) {
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public HostViewHolder(V binding) {
            super(binding);
        }

    }
    public class HostListHeadViewHolder extends HostViewHolder<ItemConsumablesListHeadBinding>{

        public HostListHeadViewHolder(ItemConsumablesListHeadBinding binding) {
            super(binding);
        }
    }
    public class HostListItemViewHolder extends HostViewHolder<ItemConsumablesListBinding>{

        public HostListItemViewHolder(ItemConsumablesListBinding binding) {
            super(binding);
        }
    }

}
