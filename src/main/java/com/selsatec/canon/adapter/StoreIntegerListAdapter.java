/*
 * Shows a list of store rules under a header row. Each rule row lists its model names and nests a
 * second RecyclerView of rule details. Position 0 always holds an empty RsdListBean placeholder:
 * the constructor, clearData and setData each put one first, and getItemViewType gives position 0
 * view type 1 so it inflates the head layout. Every other row takes the default view type and the
 * item layout, and its bind builds an HTML string of model names plus a fresh
 * StoreIntegerListInnerAdapter fed from getRrrdList. addData only appends, so the header stays in
 * place.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemStoreIntegerListBinding;
import com.selsatec.canon.databinding.ItemStoreIntegerListHeadBinding;
import com.selsatec.canon.vms.StoreIntegerListInnerVm;
import com.selsatec.domain.model.StoreListModel;

import java.util.ArrayList;
import java.util.List;

public class StoreIntegerListAdapter extends RecyclerView.Adapter<StoreIntegerListAdapter.HostViewHolder> {
    Context context;
    private int modelSize;

    public StoreIntegerListAdapter(Context context) {
        this.context = context;
        storeIntegerListModels = new ArrayList<>();
        // This placeholder holds position 0, so the header row shows even before any data arrives.
        storeIntegerListModels.add(new StoreListModel.DataBean.RsdListBean());
    }

    private List<StoreListModel.DataBean.RsdListBean> storeIntegerListModels;

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        // View type 1 is returned only for position 0, the header.
        if (viewType == 1) {
            ItemStoreIntegerListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_integer_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);

        } else {
            ItemStoreIntegerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_integer_list, parent, false);
            holder = new HostListItemViewHolder(binding);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        // Head rows are skipped here because the placeholder has no data; only item rows are
        // filled.
        if (holder.getBinding() instanceof ItemStoreIntegerListBinding) {
            final StoreListModel.DataBean.RsdListBean data = storeIntegerListModels.get(position);
            final ItemStoreIntegerListBinding binding = (ItemStoreIntegerListBinding) holder.getBinding();
            binding.tvStoreNotice.setText(data.getRuleName());
            StringBuilder noticeStr = new StringBuilder();
            Log.e("getStrList size=", "==" + (data.getStrList() == null ? 0 : data.getStrList().size()));
            // A null or empty strList leaves noticeStr empty, so tvStoreModel shows blank text.
            if (data.getStrList() != null && data.getStrList().size() > 0) {

                for (int i = 0; i < data.getStrList().size(); i++) {
                    // The first name is added bare and each later one gets a <br> prefix, so names
                    // A, B, C become A<br>B<br>C, which Html.fromHtml shows as three lines. Null
                    // entries add nothing.
                    if (i == 0) {
                        if (data.getStrList().get(i) != null) {
                            noticeStr.append(data.getStrList().get(i).getModelName());
                            Log.e("pos=modeName", "==" + position + "," + data.getStrList().get(i).getModelName());
                        }
                    } else {
                        if (data.getStrList().get(i) != null) {
                            noticeStr.append("<br>" + data.getStrList().get(i).getModelName());
                            Log.e("pos=modeName", "==" + position + "," + data.getStrList().get(i).getModelName());
                        }
                    }


                }

            }
            binding.tvStoreModel.setText(Html.fromHtml(noticeStr.toString()));
            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // never keeps the previous rule's details.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.innerList.setLayoutManager(manager);
            StoreIntegerListInnerAdapter adapter = new StoreIntegerListInnerAdapter();
            adapter.setData(StoreIntegerListInnerVm.transform(data.getRrrdList()));
            // Passes the number of model names to the inner adapter, or 0 when strList is null.
            adapter.setModelSize(data.getStrList() == null ? 0 : data.getStrList().size());
            binding.innerList.setAdapter(adapter);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return storeIntegerListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        // The base adapter returns 0, which marks every row except the header as an item row.
        return super.getItemViewType(position);
    }

    /**
     * Empties the list but puts the placeholder back, so the header row survives a clear.
     */
    public void clearData() {
        storeIntegerListModels.clear();
        storeIntegerListModels.add(new StoreListModel.DataBean.RsdListBean());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rules and keeps a fresh placeholder first, so the data item at index i is drawn
     * at position i + 1.
     */
    public void setData(List<StoreListModel.DataBean.RsdListBean> saleDateUnits) {
        this.storeIntegerListModels.clear();
        storeIntegerListModels.add(new StoreListModel.DataBean.RsdListBean());
        this.storeIntegerListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public int getModelSize() {
        return modelSize;
    }

    public void setModelSize(int modelSize) {
        this.modelSize = modelSize;
    }

    /**
     * Appends after the current rows without adding another placeholder, which would otherwise
     * show a second header.
     */
    public void addData(List<StoreListModel.DataBean.RsdListBean> saleDateUnits) {
        this.storeIntegerListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemStoreIntegerListBinding> {
        public HostListItemViewHolder(ItemStoreIntegerListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemStoreIntegerListHeadBinding> {
        public HostListHeadViewHolder(ItemStoreIntegerListHeadBinding binding) {
            super(binding);
        }
    }

    /**
     * Gives both row holders one shared adapter type. The binding is stored as a plain
     * ViewDataBinding, which is why onBindViewHolder checks its class with instanceof.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }


}
