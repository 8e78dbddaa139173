/*
 * Binds each rule-detail entry into a row with its texts, a progress bar scaled to the entry's
 * maximum range, and a strip of step markers built by hand inside storeInnerlistLl. Each marker
 * comes from a separate layout, and its width is its share of the maximum range times the screen
 * width less a margin dimension. The backing list starts with one empty entry. setData replaces
 * the list, addData appends, and clearData goes back to the single empty entry; each then redraws
 * every row through notifyDataSetChanged.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeDetailStoreListBinding;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.domain.model.MyNoticeDetailStoreListModel;
import com.selsatec.ext.utils.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStoreListAdapter extends RecyclerView.Adapter<MyNoticeDetailStoreListAdapter.HostViewHolder> {
    /**
     * Rows in display order. After the constructor or clearData it holds one blank entry rather
     * than being empty.
     */
    private List<MyNoticeDetailStoreListModel.DataBean.DetailListBean> productDataUnits;
    Context context;

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }

    public MyNoticeDetailStoreListAdapter(Context context) {
        this.context = context;
        productDataUnits = new ArrayList<MyNoticeDetailStoreListModel.DataBean.DetailListBean>();
        // With the blank entry, getItemCount is 1 before any data arrives, so one row is bound
        // from the blank bean's getters.
        productDataUnits.add(new MyNoticeDetailStoreListModel.DataBean.DetailListBean());
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeDetailStoreListBinding> {
        public HostListItemViewHolder(ItemMynoticeDetailStoreListBinding binding) {
            super(binding);
        }
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailStoreListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mynotice_detail_store_list, parent, false);

        // There is only one row type, so viewType is ignored.
        return new MyNoticeDetailStoreListAdapter.HostListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, final int position) {

        Log.e("position==", "==" + position);

        // Every holder comes from onCreateViewHolder with this binding type; the check guards the
        // cast below.
        if (holder.getBinding() instanceof ItemMynoticeDetailStoreListBinding) {
            final MyNoticeDetailStoreListModel.DataBean.DetailListBean data = productDataUnits.get(position);
            ItemMynoticeDetailStoreListBinding binding = (ItemMynoticeDetailStoreListBinding) holder.getBinding();
            binding.necessaryModels.setText("必要条件:" + data.getNecessaryModels());
            binding.necessaryDesc.setText(data.getNecessaryDesc());
            binding.status.setText("状态：" + data.getStatusStr());
            binding.detailStoreTitle.setText(data.getRuleName());
            binding.tvNotice.setText(data.getRuleModels());
            binding.myProgress.setMax(data.getMaxRange());
            binding.tvCompleteProgress.setText(data.getRealSales() + "/" + data.getMaxRange());
            // Shows the condition block only when the description is non-empty. The else branch
            // matters because a recycled row keeps the visibility set for its previous entry.
            if (!StringUtils.isEmpty(data.getNecessaryDesc())) {
                binding.conditionLl.setVisibility(View.VISIBLE);
            } else {
                binding.conditionLl.setVisibility(View.GONE);
            }
            // Progress is filled in only when status equals "1". Any other status, null included,
            // leaves the bar at 0, while the text still shows realSales/maxRange.
            if (StringUtils.equal(data.getStatus(), "1")) {
                binding.myProgress.setProgress(data.getRealSales());
            } else {
                binding.myProgress.setProgress(0);
            }

            // Recycled rows still hold the markers added for their previous entry. Without this
            // removal the strip would grow on every rebind.
            binding.storeInnerlistLl.removeAllViews();
            if (data.getRuleRangeList() != null && data.getRuleRangeList().size() > 0) {

                for (int i = 0; i < data.getRuleRangeList().size(); i++) {
                    final MyNoticeDetailStoreListModel.DataBean.DetailListBean.RuleRangeListBean productInner = data.getRuleRangeList().get(i);
                    View view = LayoutInflater.from(context).inflate(
                            R.layout.item_mynotice_detail_store_list_inner, binding.storeInnerlistLl, false);
                    LinearLayout paramLl = (LinearLayout) view.findViewById(R.id.inner_param_ll);

                    ViewGroup.LayoutParams params = paramLl.getLayoutParams();

                    // Worked example: saleCount 25 and maxRange 100 give 0.25, which is rounded
                    // half-up to one decimal as 0.3. With a usable width of 1000 px this gives a
                    // marker width of 300, so widths snap to tenths of the usable width. A
                    // maxRange of 0 makes divide throw ArithmeticException.
                    BigDecimal bigDecimal = new BigDecimal(productInner.getSaleCount());
                    BigDecimal bigDecimal2 = new BigDecimal(data.getMaxRange());

                    Log.e("getMaxRange==", "==" + data.getMaxRange());
                    Log.e("per==", "==" + bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP));

                    // Width of the marker area: share of the maximum range applied to the usable screen width
                    BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 1, BigDecimal.ROUND_HALF_UP).
                            multiply(new BigDecimal(ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.x40)));
                    // toBigInteger drops the fraction; for example, 312.0 becomes 312.
                    BigInteger ss = bigDecimal3.toBigInteger();
                    int circleWidth = ss
                            .intValue();

                    Log.e("circleWidth", "==" + circleWidth);

                    params.width = circleWidth;
                    // Only the width varies per step; the height fills the strip.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    paramLl.setLayoutParams(params);

                    // Each text view gets its own new params object. These replace the params the
                    // inner layout gave them and right-align them within their parent.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.gravity = Gravity.RIGHT;

                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams2.gravity = Gravity.RIGHT;

                    TextView countTv = (TextView) view.findViewById(R.id.detail_currentcount);
                    TextView integerTv = (TextView) view.findViewById(R.id.detail_currentinteger);
                    // A step is drawn as reached (red circle, dark red text) only when status
                    // equals "1" and its sale count is at or below realSales. For example, steps
                    // 10, 20 and 30 with realSales 20 mark the first two. Every other case gets a
                    // grey circle and black text.
                    if (StringUtils.equal(data.getStatus(), "1")) {
                        if (productInner.getSaleCount() <= data.getRealSales()) {
                            countTv.setBackgroundResource(R.drawable.circle_red);
                            countTv.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                        } else {

                            countTv.setBackgroundResource(R.drawable.circle_gray);
                            countTv.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    } else {
                        countTv.setBackgroundResource(R.drawable.circle_gray);
                        countTv.setTextColor(context.getResources().getColor(R.color.black));
                    }

                    countTv.setText(String.valueOf(productInner.getSaleCount()));
                    integerTv.setText(productInner.getReward() + "分");
                    countTv.setLayoutParams(layoutParams);
                    integerTv.setLayoutParams(layoutParams2);
                    binding.storeInnerlistLl.addView(view);
                }
            }


            // Runs the row's pending data-binding work now rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return productDataUnits.size();
    }

    public void clearData() {
        productDataUnits.clear();
        // The blank entry is kept so one row still shows after clearing.
        productDataUnits.add(new MyNoticeDetailStoreListModel.DataBean.DetailListBean());
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeDetailStoreListModel.DataBean.DetailListBean> saleDateUnits) {
        productDataUnits.clear();
        // Unlike clearData, this adds no blank entry, so an empty input leaves zero rows.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeDetailStoreListModel.DataBean.DetailListBean> saleDateUnits) {
        // Appends after the existing rows, including the blank entry if setData was never called.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }
}
