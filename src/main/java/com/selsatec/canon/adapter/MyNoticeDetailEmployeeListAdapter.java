/*
 * Shows each rule detail as a card with status text, a progress bar and a row of range cells that
 * are inflated by hand into storeInnerlistLl. The constructor and clearData leave one blank
 * placeholder bean, but setData replaces the whole list. Every bind clears and re-inflates the
 * cells, so recycled cards show only the current rule's ranges. Both the progress fill and the
 * cell colours depend on the status being "1".
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeDetailEmployeeListBinding;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.domain.model.MyNoticeDetailEmployeeListModel;
import com.selsatec.ext.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailEmployeeListAdapter extends
        RecyclerView.Adapter<MyNoticeDetailEmployeeListAdapter.HostViewHolder> {

    Context context;
    /**
     * The placeholder exists only after the constructor or clearData; setData drops it.
     */
    private List<MyNoticeDetailEmployeeListModel.DataBean.DetailListBean> productDataUnits;

    public MyNoticeDetailEmployeeListAdapter(Context context) {
        this.context = context;
        productDataUnits = new ArrayList<>();
        productDataUnits.add(new MyNoticeDetailEmployeeListModel.DataBean.DetailListBean());//添加一个占位的
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailEmployeeListBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from
                        (parent.getContext()), R.layout.item_mynotice_detail_employee_list, parent, false);
        return new HostListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        Log.e("position==", "==" + position);

        if (holder.getBinding() instanceof ItemMynoticeDetailEmployeeListBinding) {
            MyNoticeDetailEmployeeListModel.DataBean.DetailListBean data = productDataUnits.get(position);
            LinearLayout paramLl;
            ViewGroup.LayoutParams params;
            TextView countTv;
            TextView integerTv;

            ItemMynoticeDetailEmployeeListBinding binding = (ItemMynoticeDetailEmployeeListBinding) holder
                    .getBinding();

            binding.necessaryModels.setText("必要条件:" + data.getNecessaryModels());
            binding.necessaryDesc.setText(data.getNecessaryDesc());
            binding.detailStoreTitle.setText(data.getRuleName());
            binding.status.setText("状态：" + data.getStatusStr());
            binding.tvNotice.setText(data.getRuleModels());
            // The bar's maximum and the label both use maxRange, e.g. real sales 3 and maxRange 10
            // show "3/10".
            binding.myProgress.setMax(data.getMaxRange());
            binding.tvCompleteProgress.setText(data.getRealSales() + "/" + data.getMaxRange());

            // The condition row is shown only when necessary models is non-empty.
            if (!StringUtils.isEmpty(data.getNecessaryModels())) {
                binding.conditionLl.setVisibility(View.VISIBLE);
            } else {
                binding.conditionLl.setVisibility(View.GONE);
            }

            //状态为"1"时显示实际销量进度
            if (StringUtils.equal(data.getStatus(), "1")) {
                // The bar fills only when the status is "1"; any other status shows 0 even when
                // real sales are above zero.
                binding.myProgress.setProgress(data.getRealSales());
            } else {
                binding.myProgress.setProgress(0);
            }

            // The old cells are removed first because the holder may be recycled; otherwise cells
            // from earlier binds would pile up.
            binding.storeInnerlistLl.removeAllViews();
            // A null or empty range list leaves the container empty.
            if (data.getRuleRangeList() != null && data.getRuleRangeList().size() > 0) {
                for (MyNoticeDetailEmployeeListModel.DataBean.DetailListBean.RuleRangeListBean productInner : data
                        .getRuleRangeList()) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_mynotice_detail_store_list_inner,
                            binding.storeInnerlistLl, false);
                    paramLl = (LinearLayout) view.findViewById(R.id.inner_param_ll);
                    params = paramLl.getLayoutParams();
                    // Cells split the screen width evenly, e.g. 1080 px and 4 ranges give 270 px
                    // each; integer division drops any remainder.
                    params.width = ScreenUtils.getScreenWidth(context) / data.getRuleRangeList().size();
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    paramLl.setLayoutParams(params);
                    countTv = (TextView) view.findViewById(R.id.detail_currentcount);
                    integerTv = (TextView) view.findViewById(R.id.detail_currentinteger);

                    // A cell is red only when the status is "1" and its sale count is below
                    // maxRange, e.g. with maxRange 10 a count of 5 is red and 10 is gray. Any
                    // other status is always gray.
                    if (StringUtils.equal(data.getStatus(), "1")) {
                        //目前台数没有达到最大值
                        if (productInner.getSaleCount() < data.getMaxRange()) {
                            countTv.setBackgroundResource(R.drawable.circle_red);
                        } else {
                            //目前台数达到最大值
                            countTv.setBackgroundResource(R.drawable.circle_gray);
                        }
                    } else {
                        countTv.setBackgroundResource(R.drawable.circle_gray);
                    }


                    // String.valueOf is needed because setText(int) would treat the count as a
                    // string resource id.
                    countTv.setText(String.valueOf(productInner.getSaleCount()));
                    integerTv.setText(productInner.getReward());
                    binding.storeInnerlistLl.addView(view);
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
            HostViewHolder<ItemMynoticeDetailEmployeeListBinding> {

        public HostListItemViewHolder(ItemMynoticeDetailEmployeeListBinding binding) {
            super(binding);
        }

    }

    /**
     * The base type is BindingViewHolder<ViewDataBinding>, so the bind code has to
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
        productDataUnits.add(new MyNoticeDetailEmployeeListModel.DataBean.DetailListBean());//添加一个占位的
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeDetailEmployeeListModel.DataBean.DetailListBean> saleDateUnits) {

        productDataUnits.clear();
        // No placeholder is re-added, so an empty input leaves zero rows.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeDetailEmployeeListModel.DataBean.DetailListBean> saleDateUnits) {

        // The new items are appended after the current rows, including a placeholder if one is
        // still present.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

}
