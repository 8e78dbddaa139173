/*
 * Shows a list of SaleDetailInnerVm entries as data-bound rows with no click handling. setData
 * replaces the whole list and redraws it, and onBindViewHolder hands each row's view model to its
 * binding and applies it immediately.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemSaleListInnerBinding;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.vms.SaleDetailInnerVm;

import java.util.ArrayList;
import java.util.List;

public class SaleLiastInnerAdapter extends RecyclerView.Adapter<SaleLiastInnerAdapter.SaleViewHolder> {
    MainActivity.MainPresenter mainPresenter;
    private List<SaleDetailInnerVm> saleDetailInnerVms = new ArrayList<>();
    @Override
    public SaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSaleListInnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sale_list_inner, parent, false);
        return new SaleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SaleViewHolder holder, int position) {
        SaleDetailInnerVm innerVm = saleDetailInnerVms.get(position);
        holder.getBinding().setInner(innerVm);
        // Forces the binding to apply now so a recycled row shows this entry rather than the
        // previous one.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Clears before adding, so each call shows exactly the given entries and an empty list leaves
     * no rows. The elements are copied into the adapter's own list, so entries later added to or
     * removed from innerVmList are not seen until setData is called again.
     */
    public void setData(List<SaleDetailInnerVm> innerVmList){
        saleDetailInnerVms.clear();
        saleDetailInnerVms.addAll(innerVmList);
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return saleDetailInnerVms.size();
    }

    public class SaleViewHolder extends BindingViewHolder<ItemSaleListInnerBinding> {

        public SaleViewHolder(ItemSaleListInnerBinding binding) {
            super(binding);

        }
    }
}
