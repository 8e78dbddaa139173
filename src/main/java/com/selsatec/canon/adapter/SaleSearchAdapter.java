/*
 * Drives a sales search list whose first row is a monthly summary header and whose other rows each
 * show one SaleSearchVm. An empty SaleSearchVm is kept at index 0 to hold the header's slot,
 * getItemViewType returns 1 there, and onCreateViewHolder and onBindViewHolder branch on that type
 * and on the holder class. The header's detail button posts GoToSaleDetail on EventBus rather than
 * navigating itself. Header text comes from setHeaderData and appears on the next bind.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemSaleSearchBinding;
import com.selsatec.canon.databinding.ItemSaleSearchHeadBinding;
import com.selsatec.canon.event.GoToSaleDetail;
import com.selsatec.canon.vms.SaleSearchVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleSearchAdapter extends RecyclerView.Adapter<SaleSearchAdapter.SaleSearchViewHolder> {
    /**
     * Index 0 is an empty model that holds the header's slot; the constructor, setData and
     * clearData each re-insert it.
     */
    private List<SaleSearchVm> saleSearchVms;
    private String monthIntegrel;
    private String monthSales;
    private Context context;

    public SaleSearchAdapter(Context context) {
        saleSearchVms = new ArrayList<>();
        saleSearchVms.add(new SaleSearchVm());
        this.context = context;
    }

    @Override
    public SaleSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SaleSearchViewHolder holder = null;
        if (viewType == 1) {
            ItemSaleSearchHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_sale_search_head, parent, false);
            holder = new SaleSearchHeadViewHolder(headBinding);
        } else {
            ItemSaleSearchBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_sale_search, parent, false);
            holder = new SaleSearchItemViewHolder(itemBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SaleSearchViewHolder holder, int position) {
        // Item rows get their model through the generated setUnit setter, while the header's text
        // views are set directly; a null integral shows as "0.00" and the detail listener is set
        // again on every bind.
        if (holder instanceof SaleSearchItemViewHolder) {
            SaleSearchVm searchVm = saleSearchVms.get(position);
            ((ItemSaleSearchBinding) holder.getBinding()).setUnit(searchVm);
            // Running the pending binding at once applies the new model before the row is laid
            // out, so a recycled row does not briefly show its old values.
            holder.getBinding().executePendingBindings();
        } else if (holder instanceof SaleSearchHeadViewHolder) {
            ((ItemSaleSearchHeadBinding) holder.getBinding()).tvSales.setText(monthSales);
            ((ItemSaleSearchHeadBinding) holder.getBinding()).tvIntegral.setText(monthIntegrel == null ? "0.00" : monthIntegrel);
            ((ItemSaleSearchHeadBinding) holder.getBinding()).btnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new GoToSaleDetail());
                }
            });
            holder.getBinding().executePendingBindings();
        }
    }


    /**
     * Stores header values without notifying; the integral comes first, and the text appears when
     * the header is next bound, for example after setData.
     */
    public void setHeaderData(String monthIntegrel, String monthSales) {
        this.monthSales = monthSales;
        this.monthIntegrel = monthIntegrel;
    }

    /**
     * Rebuilds the list as the empty header entry followed by the given models, so two results
     * give getItemCount 3.
     */
    public void setData(List<SaleSearchVm> searchVms) {
        saleSearchVms.clear();
        saleSearchVms.add(new SaleSearchVm());
        saleSearchVms.addAll(searchVms);
        notifyDataSetChanged();
    }

    /**
     * Appends results after the existing rows and leaves the header entry at index 0 alone.
     */
    public void addSearchVms(List<SaleSearchVm> data) {
        saleSearchVms.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Leaves only the header entry, so the summary stays on screen with no results below it.
     */
    public void clearData() {
        saleSearchVms.clear();
        saleSearchVms.add(new SaleSearchVm());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return saleSearchVms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 1); the rest get the base type, which onCreateViewHolder
        // treats as an item row.
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }


    public class SaleSearchViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public SaleSearchViewHolder(V binding) {
            super(binding);
        }
    }

    public class SaleSearchHeadViewHolder extends SaleSearchViewHolder<ItemSaleSearchHeadBinding> {
        public SaleSearchHeadViewHolder(ItemSaleSearchHeadBinding binding) {
            super(binding);
        }
    }

    public class SaleSearchItemViewHolder extends SaleSearchViewHolder<ItemSaleSearchBinding> {
        public SaleSearchItemViewHolder(ItemSaleSearchBinding binding) {
            super(binding);
        }
    }
}
