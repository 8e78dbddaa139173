/*
 * Shows a rate table in a RecyclerView: the first row is a header of column titles, and every
 * later row shows one DmlsCsrsRate.DataBean. The backing list keeps an empty bean at index 0 for
 * the header, so a data row's list index equals its adapter position and binding needs no offset.
 * getItemViewType marks position 0 as type 1, onCreateViewHolder picks the header or row layout
 * from that type, and onBindViewHolder tells the two apart by binding class. setData and clearData
 * re-add the reserved slot before notifying, while addData only appends after it.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemDmlsCsrsRateListBinding;
import com.selsatec.canon.databinding.ItemDmlsCsrsRateListHeadBinding;
import com.selsatec.domain.model.DmlsCsrsRate;

import java.util.ArrayList;
import java.util.List;

public class DmlsCsrsRateListAdapter extends RecyclerView.Adapter<DmlsCsrsRateListAdapter.HostViewHolder> {

    Context context;
    /**
     * Index 0 is reserved for the header and data beans start at index 1; getItemCount returns the
     * full size, so a table with no data still has one row, the header.
     */
    private List<DmlsCsrsRate.DataBean> storeQuaryListModels;

    public DmlsCsrsRateListAdapter(Context context) {
        this.context = context;
        storeQuaryListModels = new ArrayList<>();
        storeQuaryListModels.add(new DmlsCsrsRate.DataBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        if (viewType == 1) {
            ItemDmlsCsrsRateListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_dmls_csrs_rate_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemDmlsCsrsRateListBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_dmls_csrs_rate_list, parent, false);
            holder = new HostListItemViewHolder(binding2);

        }
        return holder;
    }

    /**
     * 头部显示列标题,其余行显示对应数据
     */
    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        if(holder.getBinding() instanceof ItemDmlsCsrsRateListHeadBinding){
            ItemDmlsCsrsRateListHeadBinding itemDmlsCsrsRateListHeadBinding = (ItemDmlsCsrsRateListHeadBinding) holder.getBinding();
            // Labels go through Html.fromHtml so the <br/> tags split each column title over two
            // lines.
            itemDmlsCsrsRateListHeadBinding.registerDate.setText(Html.fromHtml("时间"));
            itemDmlsCsrsRateListHeadBinding.registerSale.setText(Html.fromHtml("佳零售<br/>销量"));
            itemDmlsCsrsRateListHeadBinding.registerCount.setText(Html.fromHtml("佳服务<br/>注册量"));
            itemDmlsCsrsRateListHeadBinding.registerPer.setText(Html.fromHtml("目前<br/>注册率"));

        }
        if (holder.getBinding() instanceof ItemDmlsCsrsRateListBinding) {
            DmlsCsrsRate.DataBean data = storeQuaryListModels.get(position);//相当于把每个item的位置传过来了,刚好position比数据多了头部(固定在listVew头部),刚好位置存放。，
            ItemDmlsCsrsRateListBinding binding = (ItemDmlsCsrsRateListBinding) holder.getBinding();
            binding.staticsDate.setText(data.getSellYear());
            binding.staticsService.setText(data.getCsrsCount());
            binding.staticsSale.setText(data.getSalesCount());
            binding.staticsPercent.setText(data.getRate());

            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return storeQuaryListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position falls back to the base
        // default of 0, which onCreateViewHolder treats as a data row.
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void clearData() {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new DmlsCsrsRate.DataBean());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows, re-adding the header slot before the new beans, so bean k of the argument
     * lands at adapter position k+1; for three beans getItemCount becomes 4.
     */
    public void setData(List<DmlsCsrsRate.DataBean> saleDateUnits) {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new DmlsCsrsRate.DataBean());
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows without touching index 0, so it relies on the constructor,
     * setData or clearData having already put the header slot there.
     */
    public void addData(List<DmlsCsrsRate.DataBean> saleDateUnits) {
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemDmlsCsrsRateListBinding> {
        public HostListItemViewHolder(ItemDmlsCsrsRateListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemDmlsCsrsRateListHeadBinding> {
        public HostListHeadViewHolder(ItemDmlsCsrsRateListHeadBinding binding) {
            super(binding);
        }
    }

    /**
     * Typed on ViewDataBinding rather than V, so the binding is seen as a plain ViewDataBinding
     * and onBindViewHolder must check its concrete class before casting.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }
}
