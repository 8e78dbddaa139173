/*
 * Lists prize tiers. Each row shows an integral range and a prize name beside an icon that marks
 * its place in the ladder. The constructor and clearData leave one blank placeholder bean, setData
 * replaces the list, and addData appends to it. The icon is chosen from the row's position and the
 * bean's currentFlag.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeDetailEmployeeRewardListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStoreRewardListBinding;
import com.selsatec.domain.model.MyNoticeDetailEmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailEmployeeRewardListAdapter extends
        RecyclerView.Adapter<MyNoticeDetailEmployeeRewardListAdapter.HostViewHolder> {

    Context context;
    private List<MyNoticeDetailEmployeeListModel.DataBean.PrizeListBean> productDataUnits;

    public MyNoticeDetailEmployeeRewardListAdapter(Context context) {
        this.context = context;
        productDataUnits = new ArrayList<>();
        productDataUnits.add(new MyNoticeDetailEmployeeListModel.DataBean.PrizeListBean());//添加一个占位的
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailEmployeeRewardListBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_employee_reward_list, parent,
                        false);
        return new HostListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        Log.e("position==", "==" + position);

        if (holder.getBinding() instanceof ItemMynoticeDetailEmployeeRewardListBinding) {
            MyNoticeDetailEmployeeListModel.DataBean.PrizeListBean data = productDataUnits.get(position);
            ItemMynoticeDetailEmployeeRewardListBinding binding = (ItemMynoticeDetailEmployeeRewardListBinding) holder
                    .getBinding();

            binding.rewardAreainteger.setText(data.getIntegralRang());
            binding.rewardAreareward.setText(data.getPrizesName());

            //如果是最后一行（且不是第一行）
            if (position != 0 && position >= productDataUnits.size() - 1) {
                // The last-row test takes priority over currentFlag. With 3 rows, position 2 gets
                // the bottom icon and positions 0 and 1 get top or middle depending on
                // currentFlag. A single row at position 0 never gets the bottom icon.
                binding.rewardImg.setImageResource(R.drawable.icon_reward_bottom);
            } else {

                if (data.isCurrentFlag()) {
                    binding.rewardImg.setImageResource(R.drawable.icon_reward_top);
                } else {
                    binding.rewardImg.setImageResource(R.drawable.icon_reward_middle);
                }
            }

            binding.executePendingBindings();
        }
    }

    //列表Item数量
    @Override
    public int getItemCount() {
        return productDataUnits.size();
    }

    public class HostListItemViewHolder extends
            HostViewHolder<ItemMynoticeDetailEmployeeRewardListBinding> {

        public HostListItemViewHolder(ItemMynoticeDetailEmployeeRewardListBinding binding) {
            super(binding);
        }

    }

    /**
     * The base type is BindingViewHolder<ViewDataBinding>, so onBindViewHolder has to
     * instanceof-check and cast.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public HostViewHolder(V binding) {
            super(binding);
        }

    }

    /**
     * clearData:清空数据列表，只保留一个占位
     */


    public void clearData() {
        productDataUnits.clear();
        productDataUnits.add(new MyNoticeDetailEmployeeListModel.DataBean.PrizeListBean());//添加一个占位的
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeDetailEmployeeListModel.DataBean.PrizeListBean> saleDateUnits) {

        productDataUnits.clear();
        // The placeholder is dropped, so an empty input shows no rows.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeDetailEmployeeListModel.DataBean.PrizeListBean> saleDateUnits) {

        // notifyDataSetChanged rebinds every row, so the row that used to be last switches from
        // the bottom icon to top or middle.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

}
