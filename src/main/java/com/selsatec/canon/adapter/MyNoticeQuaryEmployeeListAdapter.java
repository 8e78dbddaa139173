/*
 * Shows a header row followed by one row per employee bonus entry, each with its month and status.
 * Tapping an entry row opens MyNoticeEmployeeDetailActivity with that entry's enterId. Index 0 of
 * the backing list always holds a blank entry that stands for the header. getItemViewType maps
 * position 0 to view type 1, onCreateViewHolder inflates the head layout for it, and
 * onBindViewHolder binds nothing into it. setData and clearData both rebuild that leading blank
 * entry, while addData appends after the existing rows.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusEmployeeListBinding;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusEmployeeListHeadBinding;
import com.selsatec.canon.utils.CustomerDialog;
import com.selsatec.canon.view.activity.MyNoticeEmployeeDetailActivity;
import com.selsatec.domain.model.MyNoticeQuarterlyBonusEmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeQuaryEmployeeListAdapter extends RecyclerView.Adapter<MyNoticeQuaryEmployeeListAdapter.HostViewHolder> {
    /**
     * Because index 0 belongs to the header, entry i of the list passed to setData sits at index
     * i+1.
     */
    private List<MyNoticeQuarterlyBonusEmployeeListModel.DataBean> storeQuaryListModels;
    Context context;

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }

    public MyNoticeQuaryEmployeeListAdapter(Context context) {
        this.context = context;
        storeQuaryListModels = new ArrayList<MyNoticeQuarterlyBonusEmployeeListModel.DataBean>();
        // This blank entry is the header, so the header shows even before data arrives.
        storeQuaryListModels.add(new MyNoticeQuarterlyBonusEmployeeListModel.DataBean());
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemMynoticeQuarterlyBonusEmployeeListHeadBinding> {
        public HostListHeadViewHolder(ItemMynoticeQuarterlyBonusEmployeeListHeadBinding binding) {
            super(binding);
        }
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeQuarterlyBonusEmployeeListBinding> {
        public HostListItemViewHolder(ItemMynoticeQuarterlyBonusEmployeeListBinding binding) {
            super(binding);
        }
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        // View type 1 comes only from position 0. Any other value inflates an entry row.
        if (viewType == 1) {
            ItemMynoticeQuarterlyBonusEmployeeListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_mynotice_quarterly_bonus_employee_list_head, parent, false);

            holder = new MyNoticeQuaryEmployeeListAdapter.HostListHeadViewHolder(headbinding);
        } else {
            ItemMynoticeQuarterlyBonusEmployeeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_mynotice_quarterly_bonus_employee__list, parent, false);

            holder = new MyNoticeQuaryEmployeeListAdapter.HostListItemViewHolder(binding);
        }

        return holder;
    }

    private CustomerDialog dialog;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final HostViewHolder holder, int position) {
        // Header holders fail this check, so the header row gets no texts and no click listener.
        if (holder.getBinding() instanceof ItemMynoticeQuarterlyBonusEmployeeListBinding) {
            final MyNoticeQuarterlyBonusEmployeeListModel.DataBean data = storeQuaryListModels.get(position);
            ItemMynoticeQuarterlyBonusEmployeeListBinding binding = (ItemMynoticeQuarterlyBonusEmployeeListBinding) holder.getBinding();
            binding.tvMynoticeDate.setText(data.getActiveMonth());
            binding.tvMynoticeState.setText(data.getActiveStatus());
            // Each bind sets a new listener, replacing the one from the row's previous entry.
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so the
                    // tapped row's current entry is used even if rows have shifted. NO_POSITION,
                    // returned while the row is being removed or a data change is pending layout,
                    // ends the click.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MyNoticeQuarterlyBonusEmployeeListModel.DataBean itemData = storeQuaryListModels.get(pos);

                    Intent intent = new Intent(context, MyNoticeEmployeeDetailActivity.class);
                    // The detail screen receives only the "enterId" extra.
                    intent.putExtra("enterId", itemData.getEnterId());
                    context.startActivity(intent);
                }
            });
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return storeQuaryListModels.size();
    }

    // The first row is rendered as the list header
    @Override
    public int getItemViewType(int position) {
        // Other positions get the base class default of 0, which onCreateViewHolder treats as an
        // entry row.
        return position == 0 ? 1 : super.getItemViewType(position);
    }


    public void clearData() {
        storeQuaryListModels.clear();
        // After clearing, only the header remains.
        storeQuaryListModels.add(new MyNoticeQuarterlyBonusEmployeeListModel.DataBean());
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeQuarterlyBonusEmployeeListModel.DataBean> saleDateUnits) {
        storeQuaryListModels.clear();
        // The blank entry is re-added first, so the header keeps position 0 and data starts at
        // position 1.
        storeQuaryListModels.add(new MyNoticeQuarterlyBonusEmployeeListModel.DataBean());
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeQuarterlyBonusEmployeeListModel.DataBean> saleDateUnits) {
        // No header is added here; the new entries follow the existing rows.
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }
}
