/*
 * Feeds a RecyclerView whose first row is a header and whose other rows each show one bean from
 * the list. The list keeps an empty placeholder bean at index 0 so that adapter positions and list
 * indexes line up. getItemViewType returns 1 for position 0, onCreateViewHolder inflates the
 * header layout for that type, and onBindViewHolder binds only item rows. Each item row shows its
 * model names as a multi-line notice and its rule ranges through a nested HostListInnerAdapter.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemHostListBinding;
import com.selsatec.canon.databinding.ItemHostListHeadBinding;
import com.selsatec.canon.vms.HostListInnerVm;
import com.selsatec.domain.model.HostListModel;

import java.util.ArrayList;
import java.util.List;

public class HostListAdapter extends RecyclerView.Adapter<HostListAdapter.HostViewHolder> {
    /**
     * Index 0 holds the header placeholder, which the constructor, clearData and setData each add;
     * real beans start at index 1.
     */
    private List<HostListModel.DataBean.AhgdListBean> hostListModels;
    Context context;

    public HostListAdapter(Context context) {
        this.context = context;
        hostListModels = new ArrayList<>();
        // Placeholder so position 0 maps to the header even before data arrives, which keeps
        // getItemCount at one or more.
        hostListModels.add(new HostListModel.DataBean.AhgdListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder saleDataUnitViewHolder;
        if (viewType == 1) {
            ItemHostListHeadBinding headbinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_host_list_head, parent, false);
            saleDataUnitViewHolder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemHostListBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_host_list, parent, false);
            saleDataUnitViewHolder = new HostListItemViewHolder(binding);
        }
        return saleDataUnitViewHolder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        // Header holders are skipped because their placeholder bean carries nothing to show.
        if (holder.getBinding() instanceof ItemHostListBinding) {
            HostListModel.DataBean.AhgdListBean data = hostListModels.get(position);
            ItemHostListBinding binding = (ItemHostListBinding) holder.getBinding();

            // Joins the model names with <br> so Html.fromHtml renders one name per line: names A,
            // B and C give "A<br>B<br>C", and an empty list gives empty text.
            StringBuilder noticeStr = new StringBuilder();
            for (int i = 0; i < data.getModelNameList().size(); i++) {
                if (i == 0) {
                    noticeStr.append(data.getModelNameList().get(i).getModelName());
                } else {
                    noticeStr.append("<br>" + data.getModelNameList().get(i).getModelName());
                }
            }
            binding.tvNotice.setText(Html.fromHtml(noticeStr.toString()));
            // An isNeed of 1 turns the notice red and flags every rule range red. Any other value
            // sets black text and clears the flags, which also removes flags left from an earlier
            // bind of the same bean.
            if (data.getIsNeed() == 1) {
                binding.tvNotice.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                for (HostListModel.DataBean.AhgdListBean.RuleRangeListBean ruleRangeListBean :
                        data.getRuleRangeList()) {
                    ruleRangeListBean.setRed(true);
                }

            } else {
                binding.tvNotice.setTextColor(context.getResources().getColor(R.color.black));
                for (HostListModel.DataBean.AhgdListBean.RuleRangeListBean ruleRangeListBean :
                        data.getRuleRangeList()) {
                    ruleRangeListBean.setRed(false);
                }

            }
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            binding.innerList.setLayoutManager(linearLayoutManager1);
            // A new inner adapter is made on each bind. It gets the model-name count before its
            // data, because the inner rows size their height from that count when bound.
            HostListInnerAdapter adapter2 = new HostListInnerAdapter(context);
            adapter2.setModelSize(data.getModelNameList().size());
            adapter2.setData(HostListInnerVm.transform(data.getRuleRangeList()));
            binding.innerList.setAdapter(adapter2);
            // Applies the pending binding changes at once, so the row is complete before
            // RecyclerView measures it.
            binding.executePendingBindings();

        }
    }

    /**
     * Common holder type for header and item rows; onBindViewHolder tells them apart by the
     * binding's class.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }

    @Override
    public int getItemCount() {
        return hostListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Type 1 marks the header. Other positions fall back to the default type 0, which
            // onCreateViewHolder treats as an item row.
            return 1;
        }
        return super.getItemViewType(position);
    }

    /**
     * Empties the list but adds a fresh header placeholder, so the header row stays.
     */
    public void clearData() {
        hostListModels.clear();
        hostListModels.add(new HostListModel.DataBean.AhgdListBean());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows, adding the header placeholder first so the new beans start at position 1.
     */
    public void setData(List<HostListModel.DataBean.AhgdListBean> saleDateUnits) {
        hostListModels.clear();
        hostListModels.add(new HostListModel.DataBean.AhgdListBean());
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows without adding a placeholder; this relies on the list
     * already starting with one, which the constructor, clearData and setData keep.
     */
    public void addData(List<HostListModel.DataBean.AhgdListBean> saleDateUnits) {
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }


    public class HostListHeadViewHolder extends HostViewHolder<ItemHostListHeadBinding> {
        public HostListHeadViewHolder(ItemHostListHeadBinding binding) {
            super(binding);
        }

    }

    public class HostListItemViewHolder extends HostViewHolder<ItemHostListBinding> {
        public HostListItemViewHolder(ItemHostListBinding binding) {
            super(binding);
        }

    }
}
