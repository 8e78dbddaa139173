/*
 * Drives a RecyclerView whose first row is a heading and whose other rows each show one rule: its
 * model names and a nested list of that rule's ranges. The backing list always holds an empty
 * placeholder bean at index 0, which getItemViewType maps to view type 1. onBindViewHolder fills
 * that heading row from noticeName and money instead of from the bean. Each data row builds a
 * fresh MyNoticeDetailHostListInnerAdapter on every bind, after writing display strings into the
 * range beans it receives.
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
import com.selsatec.canon.databinding.ItemMynoticeDetailHostListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailHostListHeadBinding;
import com.selsatec.canon.vms.MyNoticeDetailHostListInnerVm;
import com.selsatec.data.net.StringUtils;
import com.selsatec.domain.model.MyNoticeDetailStockListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailHostListAdapter extends RecyclerView.Adapter<MyNoticeDetailHostListAdapter.HostViewHolder> {
    /**
     * Index 0 is the placeholder for the heading row, so the caller's item n sits at adapter
     * position n + 1.
     */
    private List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> hostListModels;
    /**
     * Heading texts come from setHead; they start as empty strings so the heading can bind before
     * setHead is ever called.
     */
    private String noticeName = "";
    private String money = "";

    Context context;

    public MyNoticeDetailHostListAdapter(Context context) {
        this.context = context;
        hostListModels = new ArrayList<>();
        // Seeding the placeholder gives an item count of 1, so the heading shows even before any
        // data arrives.
        hostListModels.add(new MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder = null;
        // Type 1 comes only from getItemViewType for position 0; every other position uses the
        // default type and gets a data row.
        if (viewType == 1) {
            ItemMynoticeDetailHostListHeadBinding headbinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_host_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemMynoticeDetailHostListBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_host_list, parent, false);
            holder = new HostListItemViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {

        // Holders are told apart by the runtime type of their binding, matching the two layouts
        // inflated in onCreateViewHolder.
        if (holder.getBinding() instanceof ItemMynoticeDetailHostListHeadBinding) {
            ItemMynoticeDetailHostListHeadBinding binding = (ItemMynoticeDetailHostListHeadBinding) holder.getBinding();
            binding.detailHostTitleLeft.setText(noticeName);
            binding.detailHostTitleRight.setText("试算金额 ￥" + money);
            binding.detailNotice.setText(Html.fromHtml("活动"));
            // Html.fromHtml turns <br/> into a line break, so these labels render on two lines.
            binding.detailStock.setText(Html.fromHtml("堆货<br/>实际/目标"));
            binding.detailSale.setText(Html.fromHtml("零售<br/>实际/目标"));
            binding.detailSummary.setText(Html.fromHtml("当前奖励"));
        }

        if (holder.getBinding() instanceof ItemMynoticeDetailHostListBinding) {
            MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean data = hostListModels.get(position);
            ItemMynoticeDetailHostListBinding binding = (ItemMynoticeDetailHostListBinding) holder.getBinding();
            StringBuilder noticeStr = new StringBuilder();
            // Names are joined with <br> so each model name renders on its own line; for [A, B]
            // the text is "A<br>B", and an empty list leaves the label blank.
            for (int i = 0; i < data.getModelNameList().size(); i++) {
                if (i == 0) {
                    noticeStr.append(data.getModelNameList().get(i).getModelName());
                } else {
                    noticeStr.append("<br>" + data.getModelNameList().get(i).getModelName());
                }
            }
            binding.tvNotice.setText(Html.fromHtml(noticeStr.toString()));


            // A new layout manager and inner adapter are made on each bind, so nothing from a
            // recycled row's nested list carries over.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.innerList.setLayoutManager(manager);
            MyNoticeDetailHostListInnerAdapter adapter = new MyNoticeDetailHostListInnerAdapter(context);
            // The range beans are changed in place before the list is passed to transform: heapPer
            // and salePer become "real/target", e.g. real 3 and target 10 give "3/10", and an
            // empty reward becomes "-".
            for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean ruleRangeListBean : data.getRuleRangeList()) {
                ruleRangeListBean.setHeapPer(ruleRangeListBean.getRealHeapCount() + "/" + ruleRangeListBean.getTargetHeapCount());
                ruleRangeListBean.setSalePer(ruleRangeListBean.getRealSaleCount() + "/" + ruleRangeListBean.getTargetSaleCount());
                if (StringUtils.isEmpty(ruleRangeListBean.getReward())) {
                    ruleRangeListBean.setReward("-");
                }
            }

            adapter.setData(MyNoticeDetailHostListInnerVm.transform(data.getRuleRangeList()));
            // The inner adapter sizes its rows from this count, so it must be the same model list
            // whose names were joined above.
            adapter.setModelSize(data.getModelNameList().size());

            binding.innerList.setAdapter(adapter);
            // Forces the pending bindings to run now, so the row has its data before it is laid
            // out.
            binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return hostListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type 1; the default type for every other position is 0.
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    public void clearData() {
        hostListModels.clear();
        // The placeholder is kept so the heading row survives a clear and the count drops to 1.
        hostListModels.add(new MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows; the placeholder is re-added first so the caller's items start at position
     * 1.
     */
    public void setData(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> saleDateUnits) {
        hostListModels.clear();
        hostListModels.add(new MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean());
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, relying on the placeholder already being at index 0.
     */
    public void addData(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> saleDateUnits) {
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * No notify call is made, so new heading texts show only once the heading row is next bound,
     * e.g. after a following setData.
     */
    public void setHead(String noticeName, String money) {
        this.noticeName = noticeName;
        this.money = money;
    }

    /**
     * The base class is typed with ViewDataBinding rather than V, which is why the bind code
     * checks the binding with instanceof.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public HostViewHolder(V binding) {
            super(binding);
        }
    }
    
    public class HostListHeadViewHolder extends HostViewHolder<ItemMynoticeDetailHostListHeadBinding> {
        public HostListHeadViewHolder(ItemMynoticeDetailHostListHeadBinding binding) {
            super(binding);
        }
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeDetailHostListBinding> {
        public HostListItemViewHolder(ItemMynoticeDetailHostListBinding binding) {
            super(binding);
        }
    }

}
