/*
 * Shows a list of stock images as screen-wide squares, each with a delete button. View models come
 * in through addData and are emptied by clearData, while a separate list of strings is handed in
 * through setTempImageList. A delete click removes the entry at the bound position from both
 * lists, saves the shortened string list as JSON through PreferenceManager, notifies the optional
 * DeleteSelectImage listener and redraws the whole list. Both lists are cut at the same index, so
 * their entries are expected to line up one to one.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticedetailStockimageBinding;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.canon.vms.StockImageListVm;
import com.selsatec.data.PreferenceManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StockImageListAdapter extends RecyclerView.Adapter<StockImageListAdapter.CategoryHolder> implements IAdapter<StockImageListVm> {
    private Context mContext;
    private List<StockImageListVm> stockImageListVms;
    /**
     * Optional callback that is told the position of each deleted row; when null, deletions happen
     * silently.
     */
    public DeleteSelectImage deleteSelectImage;
    /**
     * Strings stored as the temporary images. They are set from outside and shortened in place by
     * delete clicks, in step with stockImageListVms.
     */
    private List<String> tempImageList;
    public DeleteSelectImage getDeleteSelectImage() {
        return deleteSelectImage;
    }

    public void setDeleteSelectImage(DeleteSelectImage deleteSelectImage) {
        this.deleteSelectImage = deleteSelectImage;
    }

    public StockImageListAdapter(Context context) {
        mContext = context;
        stockImageListVms = new ArrayList<>();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMynoticedetailStockimageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynoticedetail_stockimage, parent, false);
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, final int position) {
        if (holder.getBinding() instanceof ItemMynoticedetailStockimageBinding) {

            // Width and height are both the screen width, so each image is a square spanning the
            // screen; a 1080 px wide screen gives 1080 x 1080.
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext));
            linearParams.setMargins(10, 10, 100,10);// 控制的是imageview 的位置
            (    (ItemMynoticedetailStockimageBinding) holder.getBinding()).stockImage.setLayoutParams(linearParams); // 使设置好的布局参数应用到图片控件
            holder.getBinding().setModel(stockImageListVms.get(position));
            // Forces the binding to apply now so a recycled row does not briefly show the previous
            // item's image.
            holder.getBinding().executePendingBindings();
            ((ItemMynoticedetailStockimageBinding) holder.getBinding()).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same index is removed from the view models and from the temp strings;
                    // the remaining strings are then stored as a JSON array, so the saved copy
                    // matches the rows that are left.
                    stockImageListVms.remove(position);
                    List<String> mytempImageList = getTempImageList();
                    mytempImageList.remove(position);
                    PreferenceManager.getsInstance().saveTempImage(new Gson().toJson(mytempImageList)); //保存暂存的图片存储
                    Log.e("==getTempImage==",PreferenceManager.getsInstance().getTempImage());

                    if(deleteSelectImage!=null){
                        deleteSelectImage.deleteSelectImage(position);
                    }
                    // A full refresh rebinds every row after the removal.
                    notifyDataSetChanged();
                }
            });
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, because rows can
                    // shift after binding; NO_POSITION means the holder is no longer in the data
                    // set.
                    final int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    StockImageListVm stockImageListVm = stockImageListVms.get(pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return stockImageListVms.size();
    }


    @Override
    public void addData(List<StockImageListVm> data) {
        // Appends after the existing rows; it does not replace them.
        stockImageListVms.addAll(data);
        notifyDataSetChanged();
    }

    public List<String> getTempImageList() {
        return tempImageList;
    }

    public void setTempImageList(List<String> tempImageList) {
        this.tempImageList = tempImageList;
    }

    @Override
    public void clearData() {
        stockImageListVms.clear();
        notifyDataSetChanged();
    }

    class CategoryHolder extends BindingViewHolder<ItemMynoticedetailStockimageBinding> {

        public CategoryHolder(ItemMynoticedetailStockimageBinding binding) {
            super(binding);
        }
    }
    /**
     * Listener for deletions; it receives the index the item had before it was removed.
     */
    public interface DeleteSelectImage{
        public void deleteSelectImage(int position);
    }
}
