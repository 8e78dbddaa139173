/*
 * Lists store users as swipeable rows, reporting both actions through the default EventBus: the
 * pull-out delete button removes the row, and a click on the row body posts an update request.
 * Swipe state is tracked by the inherited mItemManger. Each bind registers the row's root with
 * bindView, and getSwipeLayoutResourceId tells the manager which view inside a row is the swipe
 * layout. setStoreUsers replaces the whole list and refreshes every row.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemEmployeeInfoBinding;
import com.selsatec.canon.event.DeleteEmployeeEvent;
import com.selsatec.canon.event.UpdateUserInfo;
import com.selsatec.canon.vms.StoreUserVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmployeeAdapter extends RecyclerSwipeAdapter<EmployeeAdapter.EmployHolder> {
    private List<StoreUserVm> storeUserVms = new ArrayList<>();

    @Override
    public EmployHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEmployeeInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_employee_info, parent, false);
        return new EmployHolder(binding);
    }

    @Override
    public void onBindViewHolder(final EmployHolder holder, int position) {
        StoreUserVm storeUserVm = storeUserVms.get(position);
        holder.getBinding().setStore(storeUserVm);
        // Listeners are set again on every bind and read holder.getAdapterPosition at click time
        // rather than the bound position, because removals shift later rows; a negative value
        // means the holder has no adapter position right now, so the click is ignored.
        holder.getBinding().btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                StoreUserVm vm = storeUserVms.get(pos);
                // The event is posted before the entry is removed because vm is read from the list
                // at pos. notifyItemRemoved then updates only that row: deleting position 1 of 3
                // moves the old third row up to position 1. After that, every open swipe layout is
                // closed.
                EventBus.getDefault().post(new DeleteEmployeeEvent(vm.storeUser.get()));
                mItemManger.removeShownLayouts(holder.getBinding().layoutSwipe);
                storeUserVms.remove(pos);
                notifyItemRemoved(pos);
                mItemManger.closeAllItems();
            }
        });
        holder.getBinding().layoutSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.getBinding().layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                StoreUserVm vm = storeUserVms.get(pos);
                EventBus.getDefault().post(new UpdateUserInfo(vm.storeUser.get()));
            }
        });
        holder.getBinding().executePendingBindings();
        mItemManger.bindView(holder.getBinding().getRoot(), position);

    }

    public void setStoreUsers(List<StoreUserVm> users) {
        storeUserVms.clear();
        storeUserVms.addAll(users);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return storeUserVms.size();
    }

    class EmployHolder extends BindingViewHolder<ItemEmployeeInfoBinding> {

        public EmployHolder(ItemEmployeeInfoBinding binding) {
            super(binding);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.layout_swipe;
    }
}
