/*
 * Feeds a RecyclerView whose row 0 is a header and whose later rows each show one rule's model
 * names above a nested list of that rule's ranges. The backing list always keeps a blank
 * placeholder bean at index 0, so adapter positions and list indices match. getItemViewType marks
 * position 0 as type 1, onCreateViewHolder inflates the head layout for that type, and
 * onBindViewHolder picks its branch by the binding's class. setHead only stores the header
 * strings, so they appear on the next bind, such as the one that setData triggers.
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
import com.selsatec.canon.databinding.ItemMynoticeDetailConsumablesListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailConsumablesListHeadBinding;
import com.selsatec.canon.vms.MyNoticeDetailConsumablesListInnerVm;
import com.selsatec.data.net.StringUtils;
import com.selsatec.domain.model.MyNoticeDetailStockListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:如果Activity是有Header和Item的布局，这种情况则需要根据Adapter的ViewType进行定制化不一样的显示
 */
public class MyNoticeDetailConsumablesListAdapter extends
        RecyclerView.Adapter<MyNoticeDetailConsumablesListAdapter.HostViewHolder> {

    Context context;
    /**
     * Index 0 is the header's placeholder and real rules start at index 1. The constructor,
     * clearData and setData all rebuild the list this way.
     */
    private List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> hostListModels;
    private String noticeName = "";
    private String money = "";

    public MyNoticeDetailConsumablesListAdapter(Context context) {
        this.context = context;
        hostListModels = new ArrayList<>();
        // The placeholder keeps getItemCount at 1 with no data, so the header row still shows on
        // an empty list.
        hostListModels.add(new MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean());//添加一个占位的
    }

    //定制不同的layout
    @Override
    public MyNoticeDetailConsumablesListAdapter.HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailConsumablesListBinding binding = null;
        // Only getItemViewType's position 0 yields type 1; any other type gets the item layout.
        if (viewType == 1) {
            ItemMynoticeDetailConsumablesListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from
                    (parent.getContext()), R.layout.item_mynotice_detail_consumables_list_head, parent, false);
            return new HostListHeadViewHolder(headbinding);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from
                    (parent.getContext()), R.layout.item_mynotice_detail_consumables_list, parent, false);
            return new MyNoticeDetailConsumablesListAdapter.HostListItemViewHolder(binding);
        }


    }

    @Override
    public void onBindViewHolder(MyNoticeDetailConsumablesListAdapter.HostViewHolder holder, int position) {
        //如果是头布局的Item类型
        if (holder.getBinding() instanceof ItemMynoticeDetailConsumablesListHeadBinding) {
            ItemMynoticeDetailConsumablesListHeadBinding binding = (ItemMynoticeDetailConsumablesListHeadBinding) holder.getBinding();
            binding.detailConsumablesTitleLeft.setText(noticeName);
            // money is concatenated as given; with the default "" only the label prefix shows.
            binding.detailConsumablesTitleRight.setText("试算金额 ￥" + money);

            // 第一列:活动
            binding.detailNotice.setText(Html.fromHtml("活动"));
            // 第二列:堆货
            binding.detailStock.setText(Html.fromHtml("堆货<br/>实际/目标"));
            // 第三列:零售
            binding.detailSale.setText(Html.fromHtml("零售<br/>实际/目标"));
            // 第四列: 当前奖励
            binding.detailSummary.setText(Html.fromHtml("当前奖励"));
        }

        if (holder.getBinding() instanceof ItemMynoticeDetailConsumablesListBinding) {

            // Because of the placeholder, adapter position n maps directly to element n with no
            // offset.
            MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean data = hostListModels.get(position);

            ItemMynoticeDetailConsumablesListBinding binding = (ItemMynoticeDetailConsumablesListBinding) holder
                    .getBinding();

            StringBuilder noticeStr = new StringBuilder();
            // Model names are joined with <br> so that Html.fromHtml puts one per line, e.g. ["A",
            // "B"] becomes "A<br>B". An empty name list leaves the cell blank.
            for (int i = 0; i < data.getModelNameList().size(); i++) {
                if (i == 0) {
                    noticeStr.append(data.getModelNameList().get(i).getModelName());
                } else {
                    noticeStr.append("<br>" + data.getModelNameList().get(i).getModelName());
                }
            }
            binding.tvNotice.setText(Html.fromHtml(noticeStr.toString()));

            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // never keeps the previous rule's ranges.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            binding.innerList.setLayoutManager(manager);
            MyNoticeDetailConsumablesListInnerAdapter adapter = new MyNoticeDetailConsumablesListInnerAdapter(context);

            for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean ruleRangeListBean
                    : data.getRuleRangeList()) {

                // The display strings are written back into the range beans before transform reads
                // them, e.g. real 3 and target 10 give "3/10". Rebinding the same rule recomputes
                // the same text.
                ruleRangeListBean.setHeapPer(ruleRangeListBean.getRealHeapCount() + "/" +
                        ruleRangeListBean.getTargetHeapCount());

                ruleRangeListBean.setSalePer(ruleRangeListBean.getRealSaleCount() + "/" +
                        ruleRangeListBean.getTargetSaleCount());

                // An empty reward is replaced with "-" so the reward column is never blank.
                if (StringUtils.isEmpty(ruleRangeListBean.getReward())) {
                    ruleRangeListBean.setReward("-");
                }
            }

            // setModelSize is called before setAdapter, and the inner adapter reads modelSize
            // while binding its rows, so the height rule sees this rule's model count.
            adapter.setData(MyNoticeDetailConsumablesListInnerVm.transform(data.getRuleRangeList()));
            adapter.setModelSize(data.getModelNameList().size());
            binding.innerList.setAdapter(adapter);
            binding.executePendingBindings();
        }
    }

    //列表Item数量
    @Override
    public int getItemCount() {
        return hostListModels.size();
    }

    //第0个位置是Header，类型为1，其余使用父类的ViewType
    @Override
    public int getItemViewType(int position) {

        // RecyclerView.Adapter's default getItemViewType returns 0, so every non-header row uses
        // the item layout.
        if (position == 0) {
            return 1;
        }

        return super.getItemViewType(position);
    }

    public class HostListHeadViewHolder
            extends MyNoticeDetailConsumablesListAdapter.HostViewHolder<ItemMynoticeDetailConsumablesListHeadBinding> {

        public HostListHeadViewHolder(ItemMynoticeDetailConsumablesListHeadBinding binding) {
            super(binding);
        }
    }

    public class HostListItemViewHolder extends
            MyNoticeDetailConsumablesListAdapter.HostViewHolder<ItemMynoticeDetailConsumablesListBinding> {

        public HostListItemViewHolder(ItemMynoticeDetailConsumablesListBinding binding) {
            super(binding);
        }

    }

    /**
     * V only constrains the constructor argument. The base type is
     * BindingViewHolder<ViewDataBinding>, so onBindViewHolder has to instanceof-check and cast
     * getBinding().
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public HostViewHolder(V binding) {
            super(binding);
        }

    }

    /**
     * clearData:清空数据列表，只保留头部占位
     */

    public void clearData() {
        // After clearing, the placeholder is re-added so the header row stays at position 0.
        hostListModels.clear();
        hostListModels.add(new MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean());//添加一个占位的
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> saleDateUnits) {

        hostListModels.clear();
        hostListModels.add(new MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean());//添加一个占位的
        // The placeholder goes in before the new rules so the header keeps position 0 and the
        // rules take positions 1 onward.
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> saleDateUnits) {

        // addData appends after the existing rows and adds no placeholder, so it relies on
        // setData, clearData or the constructor having put one at index 0.
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Nothing is notified here. The header only shows these values once it is rebound, for example
     * by a later setData.
     */
    public void setHead(String noticeName, String money) {

        this.noticeName = noticeName;
        this.money = money;

    }
}
