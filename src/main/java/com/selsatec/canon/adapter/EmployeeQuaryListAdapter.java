/*
 * Shows a prize table whose first row is a header layout; every other row shows one PdListBean,
 * with its points threshold, prize name and price range. The list reserves index 0 for the header
 * with an empty bean, so a bean's index equals its adapter position. getItemViewType returns 1
 * only for position 0, and onCreateViewHolder picks the layout from that. setData and clearData
 * rebuild the reserved slot, while addData appends after it.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemEmployeeQuaryListBinding;
import com.selsatec.canon.databinding.ItemEmployeeQuaryListHeadBinding;
import com.selsatec.domain.model.EmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class EmployeeQuaryListAdapter extends RecyclerView.Adapter<EmployeeQuaryListAdapter.HostViewHolder> {

    Context context;

    /**
     * getItemCount counts the reserved header slot, so with no data the table shows one row, the
     * header.
     */
    private List<EmployeeListModel.DataBean.PdListBean> storeQuaryListModels;

    public EmployeeQuaryListAdapter(Context context) {
        this.context = context;
        storeQuaryListModels = new ArrayList<>();
        storeQuaryListModels.add(new EmployeeListModel.DataBean.PdListBean());
    }


    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        if (viewType == 1) {
            ItemEmployeeQuaryListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_employee_quary_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemEmployeeQuaryListBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_employee_quary_list, parent, false);
            holder = new HostListItemViewHolder(binding2);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        // Header holders fail this check and keep their layout as inflated, so the empty bean at
        // index 0 is never displayed.
        if (holder.getBinding() instanceof ItemEmployeeQuaryListBinding) {
            EmployeeListModel.DataBean.PdListBean data = storeQuaryListModels.get(position);//相当于把每个item的位置传过来了,刚好position比数据多了头部(固定在listVew头部),刚好位置存放。，
            ItemEmployeeQuaryListBinding binding = (ItemEmployeeQuaryListBinding) holder.getBinding();

            // Values are shown as decorated strings: a threshold of 500 shows as >=500, and the
            // price range is prefixed with the yen sign.
            binding.tvStoreQuaryInteger.setText(">=" + data.getIntegralRang());
            binding.tvStoreQuaryPro.setText(data.getPrizesName());
            binding.tvStoreQuaryArea.setText("￥" + data.getPriceRang());

            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return storeQuaryListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void clearData() {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new EmployeeListModel.DataBean.PdListBean());
        notifyDataSetChanged();
    }

    /**
     * Clears, re-adds the header bean, then appends, so for two beans getItemCount is 3 and the
     * beans occupy positions 1 and 2.
     */
    public void setData(List<EmployeeListModel.DataBean.PdListBean> saleDateUnits) {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new EmployeeListModel.DataBean.PdListBean());
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Only appends, leaving whatever is already at index 0 in place.
     */
    public void addData(List<EmployeeListModel.DataBean.PdListBean> saleDateUnits) {
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemEmployeeQuaryListBinding> {
        public HostListItemViewHolder(ItemEmployeeQuaryListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemEmployeeQuaryListHeadBinding> {
        public HostListHeadViewHolder(ItemEmployeeQuaryListHeadBinding binding) {
            super(binding);
        }
    }

    /**
     * Extends BindingViewHolder with ViewDataBinding rather than V, which is why onBindViewHolder
     * checks the binding's class before casting.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }
}
