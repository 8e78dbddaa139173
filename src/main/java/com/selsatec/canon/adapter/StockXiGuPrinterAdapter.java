package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemStockXiguBinding;
import com.selsatec.canon.event.StockXiGuClickEvent;
import com.selsatec.canon.vms.StockXiGuVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-type list. A row tap is posted to EventBus as StockXiGuClickEvent instead of being
 * handled here, so nothing reacts unless a subscriber is registered.
 */
public class StockXiGuPrinterAdapter extends RecyclerView.Adapter<StockXiGuPrinterAdapter.PrinterHolder> implements IAdapter<StockXiGuVm> {
    private List<StockXiGuVm> productVms;


    public StockXiGuPrinterAdapter() {
        productVms = new ArrayList<>();
    }

    @Override
    public PrinterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStockXiguBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stock_xigu, parent, false);
        return new PrinterHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PrinterHolder holder, int position) {

        holder.getBinding().setModel(productVms.get(position));
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time. This way the event
                // carries the item now at that row, even after earlier inserts or removals.
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                final StockXiGuVm xiGuVm = productVms.get(pos);
                EventBus.getDefault().post(new StockXiGuClickEvent(xiGuVm));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productVms.size();
    }

    @Override
    public void addData(List<StockXiGuVm> data) {
        // Appends after the current rows. To replace the contents, call clearData first.
        productVms.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        productVms.clear();
        notifyDataSetChanged();
    }

    class PrinterHolder extends BindingViewHolder<ItemStockXiguBinding> {
        public PrinterHolder(ItemStockXiguBinding binding) {
            super(binding);
        }
    }
}
