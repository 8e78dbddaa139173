/*
 * Shows a flat list of scanner products, one ProductVm per row, and reports a tap by posting a
 * ScannerClickEvent with the tapped model on the default EventBus. The IAdapter methods addData
 * and clearData are the only way to change the rows, and both refresh the whole list.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemProductScannerBinding;
import com.selsatec.canon.event.ScannerClickEvent;
import com.selsatec.canon.vms.ProductVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScannersAdapter extends RecyclerView.Adapter<ScannersAdapter.ScannerHolder> implements IAdapter<ProductVm> {
    private List<ProductVm> scannerVms = new ArrayList<>();

    @Override
    public ScannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProductScannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_product_scanner, parent, false);
        return new ScannerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ScannerHolder holder, int position) {
        ProductVm scannerVm = scannerVms.get(position);
        holder.getBinding().setModel(scannerVm);
        holder.getBinding().executePendingBindings();
        // The listener looks the position up at tap time, because the position passed to
        // onBindViewHolder can go stale once rows are added or cleared without this holder being
        // rebound.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example right
                // after clearData before the next layout, so the tap is dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductVm productVm = scannerVms.get(pos);
                EventBus.getDefault().post(new ScannerClickEvent(productVm));
            }
        });

    }

    @Override
    public int getItemCount() {
        return scannerVms.size();
    }

    @Override
    public void addData(List<ProductVm> data) {
        scannerVms.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        scannerVms.clear();
        notifyDataSetChanged();
    }

    class ScannerHolder extends BindingViewHolder<ItemProductScannerBinding> {

        public ScannerHolder(ItemProductScannerBinding binding) {
            super(binding);
        }
    }
}
