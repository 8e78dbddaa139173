/*
 * Lists point records as data-bound rows and turns a tap on each row's action button into an
 * EventBus event. The event type depends on the record's showAction flag: PointCheckEvent when it
 * is set, PointDetailEvent otherwise. Both carry the tapped PointRecordVm. The list only grows,
 * through addData.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemPointRecordBinding;
import com.selsatec.canon.event.PointCheckEvent;
import com.selsatec.canon.event.PointDetailEvent;
import com.selsatec.canon.vms.PointRecordVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PointRecordAdapter extends RecyclerView.Adapter<PointRecordAdapter.PointHolder> {
    private List<PointRecordVm> pointRecordVms = new ArrayList<>();

    @Override
    public PointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPointRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_record, parent, false);
        return new PointHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PointHolder holder, int position) {
        holder.getBinding().setRecord(pointRecordVms.get(position));
        // Applies the new record immediately so a recycled row does not show the previous record
        // for a frame.
        holder.getBinding().executePendingBindings();
        holder.getBinding().btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not taken from the bind, because records may
                // have shifted. A holder with NO_POSITION posts nothing.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                PointRecordVm pointRecordVm = pointRecordVms.get(pos);
                // The flag is read when the button is tapped, so a change to showAction after
                // binding still picks the event matching its current value.
                if(pointRecordVm.showAction.get()){
                    EventBus.getDefault().post(new PointCheckEvent(pointRecordVm));
                }else {
                    EventBus.getDefault().post(new PointDetailEvent(pointRecordVm));
                }
            }
        });
    }

    /**
     * Appends without removing anything, so calling it twice with the same list shows those
     * records twice.
     */
    public void addData(List<PointRecordVm> pointRecordVms){
        this.pointRecordVms.addAll(pointRecordVms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pointRecordVms.size();
    }

    class PointHolder extends BindingViewHolder<ItemPointRecordBinding> {

        public PointHolder(ItemPointRecordBinding binding) {
            super(binding);

        }
    }
}
