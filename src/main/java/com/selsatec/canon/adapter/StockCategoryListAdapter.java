/*
 * Lists stock categories, one StockCategoryListVm per item_stock_type_section row, and reports a
 * tap by posting a StockCategoryClickEvent carrying the tapped model on the default EventBus. The
 * adapter keeps no selection state; it only appends rows with addData and empties them with
 * clearData, refreshing the whole list each time.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemStockTypeSectionBinding;
import com.selsatec.canon.event.StockCategoryClickEvent;
import com.selsatec.canon.vms.StockCategoryListVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StockCategoryListAdapter extends RecyclerView.Adapter<StockCategoryListAdapter.CategoryHolder> implements IAdapter<StockCategoryListVm> {
    private List<StockCategoryListVm> stockCategoryListVms;

    public StockCategoryListAdapter() {
        stockCategoryListVms = new ArrayList<>();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStockTypeSectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_stock_type_section, parent, false);
        CategoryHolder categoryHolder = new CategoryHolder(binding);
        return categoryHolder;
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        StockCategoryListVm vm = stockCategoryListVms.get(position);
        holder.getBinding().setModel(vm);
        holder.getBinding().executePendingBindings();
        // The listener is replaced on every bind and looks the position up at tap time, since the
        // bound position can be stale after addData or clearData.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // The tap is dropped when the holder is no longer tied to an item, as after
                // clearData before the next layout.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Read from the list at tap time, so the event carries the model now at that row.
                StockCategoryListVm stockCategoryVm = stockCategoryListVms.get(pos);
                EventBus.getDefault().post(new StockCategoryClickEvent(stockCategoryVm));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stockCategoryListVms.size();
    }

    @Override
    public void addData(List<StockCategoryListVm> data) {
        stockCategoryListVms.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        stockCategoryListVms.clear();
        notifyDataSetChanged();
    }

    class CategoryHolder extends BindingViewHolder<ItemStockTypeSectionBinding> {
        public CategoryHolder(ItemStockTypeSectionBinding binding) {
            super(binding);
        }
    }
}
