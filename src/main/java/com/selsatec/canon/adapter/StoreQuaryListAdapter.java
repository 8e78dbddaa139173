/*
 * Shows store query results as a list whose first row is a header, followed by rows showing a
 * point range, prize name and price range from PdListBean entries. The backing list always begins
 * with an empty placeholder bean that stands for the header. The constructor, clearData and
 * setData each reinsert that placeholder, while addData appends after the current rows.
 * getItemViewType marks position 0 as type 1, onCreateViewHolder inflates the header layout for
 * that type, and onBindViewHolder fills only item rows.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemStoreQuaryListBinding;
import com.selsatec.canon.databinding.ItemStoreQuaryListHeadBinding;
import com.selsatec.domain.model.StoreListModel;

import java.util.ArrayList;
import java.util.List;

public class StoreQuaryListAdapter extends RecyclerView.Adapter<StoreQuaryListAdapter.HostViewHolder> {
    /**
     * Index 0 holds the header placeholder, so data item i sits at position i + 1; setData with 3
     * beans gives a count of 4.
     */
    private List<StoreListModel.DataBean.PdListBean> storeQuaryListModels;
    Context context;

    public StoreQuaryListAdapter(Context context) {
        this.context = context;
        storeQuaryListModels = new ArrayList<>();
        storeQuaryListModels.add(new StoreListModel.DataBean.PdListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        if (viewType == 1) {
            ItemStoreQuaryListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_store_quary_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemStoreQuaryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_store_quary_list, parent, false);
            holder = new HostListItemViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        // Header rows hold the head binding and are left untouched, so the placeholder bean's
        // fields are never read.
        if (holder.getBinding() instanceof ItemStoreQuaryListBinding) {
            final StoreListModel.DataBean.PdListBean data = storeQuaryListModels.get(position);

            ItemStoreQuaryListBinding binding = (ItemStoreQuaryListBinding) holder.getBinding();
            // Shows the point range prefixed with ">=", so a range of 500 appears as ">=500".
            binding.tvStoreQuaryInteger.setText(">=" + data.getIntegralRang());
            binding.tvStoreQuaryPro.setText(data.getPrizesName());
            binding.tvStoreQuaryArea.setText(data.getPriceRang());
            binding.executePendingBindings();

        }
    }


    @Override
    public int getItemCount() {
        return storeQuaryListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every other position takes the base adapter's default type, 0, so only position 0
        // inflates the header.
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    public void clearData() {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new StoreListModel.DataBean.PdListBean());
        notifyDataSetChanged();
    }

    public void setData(List<StoreListModel.DataBean.PdListBean> saleDateUnits) {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new StoreListModel.DataBean.PdListBean());
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows without adding another header, extending the list that setData
     * or clearData started.
     */
    public void addData(List<StoreListModel.DataBean.PdListBean> saleDateUnits) {

        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemStoreQuaryListBinding> {
        public HostListItemViewHolder(ItemStoreQuaryListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemStoreQuaryListHeadBinding> {
        public HostListHeadViewHolder(ItemStoreQuaryListHeadBinding binding) {
            super(binding);
        }
    }


    /**
     * Common holder type that lets onCreateViewHolder return either binding kind through the
     * adapter's single type parameter.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }

}
