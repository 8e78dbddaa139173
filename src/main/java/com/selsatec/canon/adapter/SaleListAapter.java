/*
 * Feeds a RecyclerView of sales grouped by date, with a summary header at position 0 and one row
 * per date unit below it. The backing list always starts with an empty SaleDateUnit that holds the
 * header's slot, so date rows start at index 1 and getItemCount counts the header too.
 * getItemViewType marks index 0 as type 1, onCreateViewHolder inflates the header or date layout
 * from that type, and onBindViewHolder tells them apart by binding class. Header figures come from
 * setHead and only reach the screen on the next bind, so setHead should be called before setData
 * or clearData.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemSaleListBinding;
import com.selsatec.canon.databinding.ItemSaleListHeadBinding;
import com.selsatec.canon.event.GoToSaleSearch;
import com.selsatec.canon.vms.SaleDetailInnerVm;
import com.selsatec.domain.model.SalesDetailData;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleListAapter extends RecyclerView.Adapter<SaleListAapter.SaleViewHolder> {
    /**
     * Index 0 is an empty unit that holds the header's slot and is never read for data; real date
     * units follow from index 1.
     */
    private List<SalesDetailData.SaleDateUnit> salesDetailDatas;
    Context context;
    /**
     * Header figures as given by setHead; a null integral is shown as "0.00" when bound.
     */
    private String monthSales;
    private String monthIntegral;
    public SaleListAapter(Context context) {
        this.context =context;
        salesDetailDatas = new ArrayList<>();
        salesDetailDatas.add(new SalesDetailData.SaleDateUnit());
    }



    @Override
    public SaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SaleViewHolder saleViewHolder;
        // Type 1 only comes from position 0 in getItemViewType; every other position gets the base
        // type and a date row.
        if (viewType == 1) {
            ItemSaleListHeadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_sale_list_head, parent, false);
            // The header's back button posts GoToSaleSearch on the default EventBus instead of
            // navigating, so a subscriber elsewhere must handle it.
            binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new GoToSaleSearch());
                }
            });
            saleViewHolder = new SaleListHeadViewHolder(binding);
        } else {
            ItemSaleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_sale_list, parent, false);
            // The divider is added here, once per created holder, because adding it during binding
            // would stack another decoration each time the holder is recycled.
            binding.innerList.addItemDecoration(new SimpleDividerItemDecoration(context,R.drawable.divider_default));
            saleViewHolder = new SaleListItemViewHolder(binding);
        }
        return saleViewHolder;
    }

    @Override
    public int getItemCount() {
        return salesDetailDatas.size();
    }

    @Override
    public void onBindViewHolder(SaleViewHolder holder, int position) {
        if (holder.getBinding() instanceof ItemSaleListHeadBinding) {
            ItemSaleListHeadBinding headBinding = (ItemSaleListHeadBinding) holder.getBinding();
            headBinding.tvSales.setText(monthSales);
            // monthSales is shown as is, while a null integral falls back to "0.00".
            headBinding.tvIntegral.setText(monthIntegral == null ? "0.00" : monthIntegral);
        }
        if (holder.getBinding() instanceof ItemSaleListBinding) {
            SalesDetailData.SaleDateUnit saleDataUnit = salesDetailDatas.get(position);
            ItemSaleListBinding itemBinding = (ItemSaleListBinding) holder.getBinding();
            itemBinding.tvDate.setText(saleDataUnit.getSaleDate());
            // Each bind builds a fresh layout manager and inner adapter, so a recycled row never
            // keeps the product list of the date it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            itemBinding.innerList.setLayoutManager(linearLayoutManager);
            SaleLiastInnerAdapter adapter = new SaleLiastInnerAdapter();
            // SaleDetailInnerVm.transform turns this date's product sales into the inner list's
            // rows.
            adapter.setData(SaleDetailInnerVm.transform(saleDataUnit.getProductSalesList()));
            itemBinding.innerList.setAdapter(adapter);
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Resets to the header entry alone, so getItemCount becomes 1 and the header stays visible
     * with no dates.
     */
    public void clearData() {
        salesDetailDatas.clear();
        salesDetailDatas.add(new SalesDetailData.SaleDateUnit());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows, re-inserting the empty header entry first so the new units land from
     * index 1; three units give getItemCount 4.
     */
    public void setData(List<SalesDetailData.SaleDateUnit> datas) {
        salesDetailDatas.clear();
        salesDetailDatas.add(new SalesDetailData.SaleDateUnit());
        salesDetailDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows without touching index 0, so it relies on the constructor,
     * setData or clearData having put the header entry there.
     */
    public void addData(List<SalesDetailData.SaleDateUnit> datas) {
        salesDetailDatas.addAll(datas);
        notifyDataSetChanged();
    }


    public class SaleViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public SaleViewHolder(V binding) {
            super(binding);
        }
    }



    public class SaleListHeadViewHolder extends SaleViewHolder<ItemSaleListHeadBinding> {
        public SaleListHeadViewHolder(ItemSaleListHeadBinding binding) {
            super(binding);
        }
    }

    public class SaleListItemViewHolder extends SaleViewHolder<ItemSaleListBinding> {
        public SaleListItemViewHolder(ItemSaleListBinding binding) {
            super(binding);
        }
    }







    /**
     * Stores the header values without notifying the adapter; note that the integral comes first
     * in the argument order. The new text appears when the header is next bound, for example after
     * setData or clearData.
     */
    public void setHead(String monthIntegral, String monthSales) {
        this.monthSales = monthSales;
        this.monthIntegral = monthIntegral;
    }
}
