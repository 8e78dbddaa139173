/*
 * Lists ProductVm entries as data-bound printer rows and posts a PrinterClickEvent on EventBus
 * when a row is tapped. Through IAdapter it exposes addData, which appends, and clearData, which
 * empties the list. Both redraw the whole list with notifyDataSetChanged.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemProductPrinterBinding;
import com.selsatec.canon.event.PrinterClickEvent;
import com.selsatec.canon.vms.ProductVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrintersAdapter extends RecyclerView.Adapter<PrintersAdapter.PrinterHolder> implements IAdapter<ProductVm> {
    private List<ProductVm> productVms = new ArrayList<>();


    @Override
    public PrinterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProductPrinterBinding productBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_printer, parent, false);
        return new PrinterHolder(productBinding);
    }

    @Override
    public void onBindViewHolder(final PrinterHolder holder, final int position) {
        holder.getBinding().setModel(productVms.get(position));
        // Binds now so recycled rows do not show stale values.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than taken from the bind's position, so a tap after
                // items were added or removed still picks the right ProductVm. NO_POSITION means
                // the row is detached or pending, and no event is posted.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductVm productVm = productVms.get(pos);
                EventBus.getDefault().post(new PrinterClickEvent(productVm));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productVms.size();
    }


    @Override
    public void addData(List<ProductVm> data) {
        productVms.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list, so getItemCount returns 0 and no rows remain. This adapter has no header
     * placeholder to keep.
     */
    @Override
    public void clearData() {
        productVms.clear();
        notifyDataSetChanged();
    }

    class PrinterHolder extends BindingViewHolder<ItemProductPrinterBinding> {

        public PrinterHolder(ItemProductPrinterBinding binding) {
            super(binding);
        }
    }
}
