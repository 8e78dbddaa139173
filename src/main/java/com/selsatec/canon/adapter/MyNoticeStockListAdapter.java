/*
 * Feeds a RecyclerView with a header row followed by monthly stock notice rows, each showing
 * product and consumable rewards and, when flagged, a password icon. Index 0 of the backing list
 * holds an empty placeholder bean; getItemViewType marks it as type 1 and onBindViewHolder never
 * fills it. Tapping the icon calls appearPwdDialog, which keeps one CustomerDialog in the dialog
 * field. Tapping the row closes any open dialog, writes a preference value and opens the notice
 * detail screen. setData and clearData rebuild the list around a new placeholder, and addData
 * appends to it.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeStockListBinding;
import com.selsatec.canon.databinding.ItemMynoticeStockListHeadBinding;
import com.selsatec.canon.utils.CustomerDialog;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.canon.view.activity.MyNoticeDetailActivity;
import com.selsatec.domain.model.MyNoticeStockListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeStockListAdapter extends RecyclerView.Adapter<MyNoticeStockListAdapter.HostViewHolder> {


    /**
     * Index 0 is the header placeholder. Beans from setData and addData follow it in order, so
     * adapter positions equal list indices.
     */
    private List<MyNoticeStockListModel.DataBean> storeQuaryListModels;
    Context context;
    /**
     * One dialog instance is shared by all rows. It is rebuilt for each password tap and is reset
     * to null when a row itself is clicked.
     */
    private CustomerDialog dialog;
    private String noticeName;
    private String money;

    /**
     * Starts with only the placeholder so the header shows before any data arrives.
     */
    public MyNoticeStockListAdapter(Context context) {
        this.context = context;
        storeQuaryListModels = new ArrayList<>();
        storeQuaryListModels.add(new MyNoticeStockListModel.DataBean());

    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        // Only position 0 reports type 1. All other rows use the superclass default and get the
        // item layout.
        if (viewType == 1) {
            ItemMynoticeStockListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_stock_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemMynoticeStockListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_stock_list, parent, false);
            holder = new HostListItemViewHolder(binding);
        }
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final HostViewHolder holder, int position) {
        // Only item holders are bound. The head holder is left unbound, so the placeholder bean is
        // never read.
        if (holder.getBinding() instanceof ItemMynoticeStockListBinding) {
            final MyNoticeStockListModel.DataBean data = storeQuaryListModels.get(position);
            ItemMynoticeStockListBinding binding = (ItemMynoticeStockListBinding) holder.getBinding();
            binding.tvMynoticeMonth.setText(data.getActiveMonth());
            binding.tvMynoticeState.setText(data.getActiveStatus());
            // The currency sign is prepended to whatever the getters return. A null reward would
            // appear as the text "null" after it, because string concatenation turns null into
            // that word.
            binding.tvMynoticeHost.setText("￥" + data.getProductReward());
            binding.tvMynoticeStock.setText("￥" + data.getConsumableReward());
            if (data.isPasswordBtnFlag()) {
                binding.ivMynoticePwd.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a
                // password line up the same.
                binding.ivMynoticePwd.setVisibility(View.INVISIBLE);
            }

            // The listener captures this bind's data bean, so the dialog shows the password of the
            // row as last bound. Both click listeners are replaced each time a recycled holder is
            // bound again.
            binding.ivMynoticePwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    appearPwdDialog(data.getPassword(), data.getPasswordValidTime());
                }
            });
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    // The position is looked up at tap time because positions can shift after
                    // binding. NO_POSITION means the row is gone or pending, and the tap opens
                    // nothing. The dialog is closed before this check, so even an ignored tap
                    // dismisses it.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MyNoticeStockListModel.DataBean itemData = storeQuaryListModels.get(pos);

                    Intent intent = new Intent(context, MyNoticeDetailActivity.class);
                    intent.putExtra("enterId", itemData.getEnterId());
                    // Writes -1 under the "myNoticeActiveId" preference key each time a detail
                    // screen is opened from this list, replacing any value stored earlier.
                    PreferencesUtils.putInt(context, "myNoticeActiveId", -1);
                    context.startActivity(intent);
                }
            });
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return storeQuaryListModels.size();
    }

    // position 0 is the header row
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }

    }

    /**
     * Leaves only the placeholder, so the count falls to 1 and only the header shows.
     */
    public void clearData() {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new MyNoticeStockListModel.DataBean());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows. Passing an empty list gives the same result as clearData.
     */
    public void setData(List<MyNoticeStockListModel.DataBean> saleDateUnits) {
        storeQuaryListModels.clear();
        storeQuaryListModels.add(new MyNoticeStockListModel.DataBean());
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();

    }

    /**
     * Appends after the current rows and keeps the placeholder at index 0, where the constructor,
     * setData and clearData always put it.
     */
    public void addData(List<MyNoticeStockListModel.DataBean> saleDateUnits) {
        storeQuaryListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeStockListBinding> {

        public HostListItemViewHolder(ItemMynoticeStockListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemMynoticeStockListHeadBinding> {

        public HostListHeadViewHolder(ItemMynoticeStockListHeadBinding binding) {
            super(binding);
        }
    }


    /**
     * Only stores the two values in fields; this call redraws nothing.
     */
    public void setHead(String noticeName, String money) {
        this.noticeName = noticeName;
        this.money = money;
    }


    /**
     * The dialog and its title, password and validity text are built only while dialog is null.
     * Each call drops any previous instance first, so the text always matches the tapped row.
     */
    private void appearPwdDialog(String password, String passwordValidTime) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog == null) {
            CustomerDialog.Builder builder = new CustomerDialog.Builder(context);
            builder.setTitle("堆货密码")
                    .setMessage(password)
                    .setsubMessage("有效期:"+passwordValidTime)
                    .setCancelText(null)
                    .setOnCancelClickListener(null)
                    .setConfirmText(null)
                    .setOnConfirmClickListener(null);
            // Built from the password layout with no cancel or confirm text or listener set. The
            // next two calls let the back key and a touch outside the dialog close it.
            dialog = builder.create(R.layout.layout_dialog_mynotice_stock_pwd);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();

        // The width is set after show() so it applies to the displayed window. It is 100 less than
        // ScreenUtils.getScreenWidth(context), so 1080 gives 980; the height is left unchanged.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (ScreenUtils.getScreenWidth(context) - 100); // 宽度
        dialogWindow.setAttributes(lp);

    }
}
