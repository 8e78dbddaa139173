/*
 * Binds each prize tier into a ladder row showing the tier's integral range, its prize name, and a
 * ladder image chosen by the row's place: first, middle or last. The place also sets the margins
 * of the range text. The stored "rewardIntegral" preference is checked first. When it equals
 * "0.00", the place alone picks the image and text colours are left untouched. Otherwise, a tier's
 * currentFlag and flag decide its image and text colours. The list starts with one empty tier;
 * setData replaces it, addData appends, and clearData resets to the single empty tier, each
 * followed by notifyDataSetChanged.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeDetailStoreRewardListBinding;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.domain.model.MyNoticeDetailStoreListModel;
import com.selsatec.ext.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStoreRewardListAdapter extends RecyclerView.Adapter<MyNoticeDetailStoreRewardListAdapter.HostViewHolder> {
    /**
     * Position 0 takes the top image and the last index takes the bottom image, so list order
     * decides which images appear.
     */
    private List<MyNoticeDetailStoreListModel.DataBean.PrizeListBean> productDataUnits;
    Context context;

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }

    public MyNoticeDetailStoreRewardListAdapter(Context context) {
        this.context = context;
        productDataUnits = new ArrayList<MyNoticeDetailStoreListModel.DataBean.PrizeListBean>();
        // The placeholder gives one row before data arrives. As the only row it is both first and
        // last, and the first-row branch wins.
        productDataUnits.add(new MyNoticeDetailStoreListModel.DataBean.PrizeListBean());
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeDetailStoreRewardListBinding> {
        public HostListItemViewHolder(ItemMynoticeDetailStoreRewardListBinding binding) {
            super(binding);
        }
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticeDetailStoreRewardListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mynotice_detail_store_reward_list, parent, false);

        return new MyNoticeDetailStoreRewardListAdapter.HostListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {

        Log.e("position==", "==" + position);

        // Every holder is created with this binding type; the check guards the cast.
        if (holder.getBinding() instanceof ItemMynoticeDetailStoreRewardListBinding) {
            final MyNoticeDetailStoreListModel.DataBean.PrizeListBean data = productDataUnits.get(position);
            ItemMynoticeDetailStoreRewardListBinding binding = (ItemMynoticeDetailStoreRewardListBinding) holder.getBinding();
            binding.rewardAreainteger.setText(data.getIntegralRang());
            binding.rewardAreareward.setText(data.getPrizesName());

            // The preference is read on every bind, so a changed value shows on the next rebind.
            // No text colour is set anywhere in this branch.
            if (StringUtils.equal(PreferencesUtils.getString(context, "rewardIntegral"), "0.00")) {
                // Rows are classified by place: 0 is the top row, 1 to size-2 are middle rows, and
                // size-1 is the bottom row. With two tiers, position 1 is the bottom row; with one
                // tier there is no middle or bottom row.
                if (position == 0) {
                    binding.rewardImg.setImageResource(R.drawable.icon_reward_top_gray);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    // Margins are in pixels, ordered left, top, right, bottom. The range text sits
                    // 150 px in and 70 px down on the top row, 60 px down on middle rows and 40 px
                    // down on the bottom row, in both preference branches.
                    layoutParams.setMargins(150, 70, 0, 0);
                    binding.rewardAreainteger.setLayoutParams(layoutParams);
                } else if (position > 0 && position < productDataUnits.size() - 1) {

                    // Middle rows get the grey middle image and the same margins whichever way
                    // currentFlag is set.
                    if (data.isCurrentFlag()) {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_middle_gray);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 60, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    } else {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_middle_gray);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 60, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    }
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.setMargins(150, 40, 0, 0);
                    binding.rewardAreainteger.setLayoutParams(layoutParams);
                    // Here the bottom row takes the plain bottom image, the same one used for an
                    // unlit bottom row in the other branch.
                    binding.rewardImg.setImageResource(R.drawable.icon_reward_bottom);
                }
            } else {
                // In this branch a row is highlighted, with dark red range text and black prize
                // text, only when currentFlag and flag are both true. In every other case both
                // texts take the divider colour.
                if (position == 0) {
                    if (data.isCurrentFlag()) {
                        // The top row gets the coloured top image only when both flags are true.
                        // With currentFlag alone, or with neither flag, it gets the grey top
                        // image.
                        if (data.isFlag()) {
                            binding.rewardImg.setImageResource(R.drawable.icon_reward_top);
                            binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                            binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.black));
                        } else {
                            binding.rewardImg.setImageResource(R.drawable.icon_reward_top_gray);
                            binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.color_divider));
                            binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.color_divider));
                        }
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 70, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);

                    } else {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_top_gray);
                        binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.color_divider));
                        binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.color_divider));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 70, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    }
                } else if (position > 0 && position < productDataUnits.size() - 1) {

                    // A middle row with currentFlag gets the coloured middle image even when flag
                    // is false, but its texts then use the divider colour. Without currentFlag it
                    // gets the grey middle image.
                    if (data.isCurrentFlag()) {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_middle);
                        if (data.isFlag()) {
                            binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                            binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.black));
                        } else {
                            binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.color_divider));
                            binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.color_divider));
                        }

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 60, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    } else {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_middle_gray);
                        binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.color_divider));
                        binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.color_divider));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 60, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    }
                } else {
                    // The bottom row gets the red bottom image only when both flags are true.
                    // Otherwise it takes the plain bottom image.
                    if (data.isCurrentFlag() && data.isFlag()) {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_bottom_red);
                        binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                        binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.black));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 40, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    } else {
                        binding.rewardImg.setImageResource(R.drawable.icon_reward_bottom);
                        binding.rewardAreainteger.setTextColor(context.getResources().getColor(R.color.color_divider));
                        binding.rewardAreareward.setTextColor(context.getResources().getColor(R.color.color_divider));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(150, 40, 0, 0);
                        binding.rewardAreainteger.setLayoutParams(layoutParams);
                    }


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
        // The empty tier is kept, so one row remains after clearing.
        productDataUnits.add(new MyNoticeDetailStoreListModel.DataBean.PrizeListBean());
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeDetailStoreListModel.DataBean.PrizeListBean> saleDateUnits) {
        productDataUnits.clear();
        // No placeholder is added here, so an empty input leaves zero rows.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeDetailStoreListModel.DataBean.PrizeListBean> saleDateUnits) {
        // New tiers go after the current ones, so the former last row becomes a middle row on
        // redraw.
        productDataUnits.addAll(saleDateUnits);
        notifyDataSetChanged();
    }
}
