/*
 * Lists fax products as clickable rows: it binds each ProductVm to the row layout and posts a
 * FaxClickEvent on the default EventBus when a row is tapped. It fulfils IAdapter's addData and
 * clearData contract. Unlike the table adapters beside it, it has no header row, so positions map
 * straight to list indexes.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemProductFaxBinding;
import com.selsatec.canon.event.FaxClickEvent;
import com.selsatec.canon.vms.ProductVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaxAdapter extends RecyclerView.Adapter<FaxAdapter.FaxHolder> implements IAdapter<ProductVm> {
    private List<ProductVm> faxVms = new ArrayList<>();

    @Override
    public FaxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProductFaxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_fax, parent, false);
        return new FaxHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FaxHolder holder, int position) {
        holder.getBinding().setModel(faxVms.get(position));
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the listener outlives the bind;
                // NO_POSITION means the holder is not currently laid out for any item, so nothing
                // is posted.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductVm faxVm = faxVms.get(pos);
                EventBus.getDefault().post(new FaxClickEvent(faxVm));
            }
        });
    }

    @Override
    public int getItemCount() {
        return faxVms.size();
    }

    @Override
    public void addData(List<ProductVm> data) {
        // Appends to the current items rather than replacing them, then refreshes the whole list.
        faxVms.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        faxVms.clear();
        notifyDataSetChanged();
    }

    class FaxHolder extends BindingViewHolder<ItemProductFaxBinding> {

        public FaxHolder(ItemProductFaxBinding itemProductFaxBinding) {
            super(itemProductFaxBinding);
        }
    }
}
