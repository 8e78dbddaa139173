/*
 * Feeds a RecyclerView with a header row followed by quarterly bonus store rows, and opens a store
 * detail screen when a row is tapped. The backing list keeps an empty placeholder bean at index 0.
 * getItemViewType reports type 1 for position 0, onCreateViewHolder turns that into a head holder,
 * and onBindViewHolder only fills item bindings, so the placeholder is never read. Because the
 * placeholder sits at index 0, an adapter position maps directly to a list index. setData and
 * clearData rebuild the list around a fresh placeholder, while addData appends and relies on the
 * placeholder already being there.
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
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusStoreListBinding;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusStoreListHeadBinding;
import com.selsatec.canon.view.activity.MyNoticeStoreDetailActivity;
import com.selsatec.domain.model.MyNoticeQuarterlyBonusStoreListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeQuaryStoreListAdapter extends RecyclerView.Adapter<MyNoticeQuaryStoreListAdapter.HostViewHolder> {


    /**
     * Index 0 is the header placeholder and real rows start at index 1. Example: setData with
     * three beans gives four entries, and getItemCount returns 4.
     */
    private List<MyNoticeQuarterlyBonusStoreListModel.DataBean> storeQuaryListModels;
    Context context;

    /**
     * Seeds the placeholder so a freshly created adapter shows just the header, with a count of 1.
     */
    public MyNoticeQuaryStoreListAdapter(Context context) {
        this.context=context;
        storeQuaryListModels = new ArrayList<>();
        storeQuaryListModels.add(new MyNoticeQuarterlyBonusStoreListModel.DataBean());

    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        // Type 1 comes only from getItemViewType for position 0. Every other position uses the
        // superclass default type 0 and gets an item row.
        if (viewType==1){
            ItemMynoticeQuarterlyBonusStoreListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_quarterly_bonus_store_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemMynoticeQuarterlyBonusStoreListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_quarterly_bonus_store__list, parent, false);
            holder = new HostListItemViewHolder(binding);
        }
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final HostViewHolder holder, int position) {
        // Head holders fail this check, so the placeholder bean at position 0 is skipped rather
        // than bound.
        if (holder.getBinding() instanceof ItemMynoticeQuarterlyBonusStoreListBinding) {
            ItemMynoticeQuarterlyBonusStoreListBinding binding = (ItemMynoticeQuarterlyBonusStoreListBinding) holder.getBinding();
            final MyNoticeQuarterlyBonusStoreListModel.DataBean data = storeQuaryListModels.get(position);
            binding.tvMynoticeDate.setText(data.getActiveMonth());
            binding.tvMynoticeState.setText(data.getActiveStatus());
            binding.tvMynoticeInteger.setText(data.getRewardIntegral());
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time instead of captured at bind time, since
                    // rows may have moved after binding. NO_POSITION means the holder is no longer
                    // tied to a row, so the tap is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MyNoticeQuarterlyBonusStoreListModel.DataBean itemData = storeQuaryListModels.get(pos);
                    Intent intent = new Intent(context, MyNoticeStoreDetailActivity.class);
                    // The detail screen receives only the row's enterId, under the "enterId"
                    // extra.
                    intent.putExtra("enterId",itemData.getEnterId());
                    context.startActivity(intent);
                }
            });
            // Forces the binding to apply now so a recycled row does not briefly show the previous
            // row's values.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return storeQuaryListModels.size();
    }

    // position 0 is the header row
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }

    }

    /**
     * Leaves only the placeholder, so the list shows the header alone and getItemCount returns 1.
     */
    public void clearData() {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new MyNoticeQuarterlyBonusStoreListModel.DataBean());
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeQuarterlyBonusStoreListModel.DataBean> saleDateUnits) {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new MyNoticeQuarterlyBonusStoreListModel.DataBean());
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();

    }

    /**
     * Appends after the existing rows without adding a new placeholder. Example: a list holding
     * the header and two rows, given three more, has a count of 6, with the new rows at positions
     * 3 to 5.
     */
    public void addData(List<MyNoticeQuarterlyBonusStoreListModel.DataBean> saleDateUnits) {
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeQuarterlyBonusStoreListBinding> {

        public HostListItemViewHolder(ItemMynoticeQuarterlyBonusStoreListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemMynoticeQuarterlyBonusStoreListHeadBinding> {

        public HostListHeadViewHolder(ItemMynoticeQuarterlyBonusStoreListHeadBinding binding) {
            super(binding);
        }
    }
}
