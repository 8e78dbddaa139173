/*
 * Lists unsubmitted records as swipeable rows, choosing one of two layouts by each record's type.
 * Delete and submit taps are reported through the default EventBus rather than callbacks. addData
 * replaces the whole list of UnRecordVm, and getItemViewType maps record type 1 to item_unrecord
 * and any other type to item_unrecord_supply. Each bind sets the record variable, wires both
 * buttons for whichever layout the holder holds, and registers the row with the swipe library's
 * item manager.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selsatec.canon.BR;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemUnrecordBinding;
import com.selsatec.canon.databinding.ItemUnrecordSupplyBinding;
import com.selsatec.canon.event.DeleteRecordEvent;
import com.selsatec.canon.event.SubmitRecordEvent;
import com.selsatec.canon.model.UnRecordModel;
import com.selsatec.canon.vms.UnRecordVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnrecordAdapter extends RecyclerSwipeAdapter<BindingViewHolder> {
    /**
     * Replaced in place by addData; each position's view type and bound data are read from it.
     */
    private List<UnRecordVm> unRecordVms;

    public UnrecordAdapter() {
        unRecordVms = new ArrayList<>();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        if (viewType == 1) {
            ItemUnrecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_unrecord, parent, false);
            holder = new RecordHolder(binding);
        } else {
            ItemUnrecordSupplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_unrecord_supply, parent, false);
            holder = new RecordSupplyHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final UnRecordVm unRecordVm = unRecordVms.get(position);
        // Sets the view model through the generic setVariable, so the same call serves either
        // binding type without a cast.
        holder.getBinding().setVariable(BR.record, unRecordVm);

        // Listeners are set again on every bind so a recycled row's buttons act on the record now
        // at its position. unRecordVm is final so the anonymous listeners can capture it.
        if (holder.getBinding() instanceof ItemUnrecordBinding) {
            ((ItemUnrecordBinding) holder.getBinding()).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete sends only the record's serial number, while submit sends the whole
                    // view model.
                    EventBus.getDefault().post(new DeleteRecordEvent(unRecordVm.record.get().getSnNumber()));
                }
            });
            ((ItemUnrecordBinding) holder.getBinding()).btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SubmitRecordEvent(unRecordVm));
                }
            });
        } else if (holder.getBinding() instanceof ItemUnrecordSupplyBinding) {
            ((ItemUnrecordSupplyBinding) holder.getBinding()).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new DeleteRecordEvent(unRecordVm.record.get().getSnNumber()));                }
            });
            ((ItemUnrecordSupplyBinding) holder.getBinding()).btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SubmitRecordEvent(unRecordVm));

                }
            });
        }

        // Hands the row view and its position to the swipe library's item manager, which tracks
        // open and closed swipe state by position across recycling.
        mItemManger.bindView(holder.itemView, position);
        holder.getBinding().executePendingBindings();
    }

    /**
     * Replaces the current rows rather than appending to them.
     */
    public void addData(List<UnRecordVm> unRecordVms) {
        this.unRecordVms.clear();
        this.unRecordVms.addAll(unRecordVms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        UnRecordModel unRecordModel = unRecordVms.get(position).record.get();
        // Type 1 selects the plain record layout; every other type, including 0, maps to 2 and the
        // supply layout.
        return unRecordModel.getType() == 1 ? 1 : 2;
    }


    @Override
    public int getItemCount() {
        return unRecordVms.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same swipe container id, so both row layouts need a view with
        // R.id.layout_swipe.
        return R.id.layout_swipe;
    }

    class RecordHolder extends BindingViewHolder<ItemUnrecordBinding> {
        public RecordHolder(ItemUnrecordBinding binding) {
            super(binding);
        }
    }

    class RecordSupplyHolder extends BindingViewHolder<ItemUnrecordSupplyBinding> {
        public RecordSupplyHolder(ItemUnrecordSupplyBinding binding) {
            super(binding);
        }
    }
}
