/*
 * Shows mixed stock search results in one list and picks one of three row layouts from each
 * result's product type. getItemViewType maps types 1, 2 and 3 to XIGU, MOHE and PHOTO, and maps
 * any other value to XIGU; onCreateViewHolder then inflates the matching layout and holder class.
 * Binding goes through the generic setVariable with BR.model, so one bind path serves all three
 * binding classes. A tap opens the detail screen that matches the holder's class and passes it the
 * product's id and exId as strings.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.BR;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemStockSearchMoheBinding;
import com.selsatec.canon.databinding.ItemStockSearchPhotoBinding;
import com.selsatec.canon.databinding.ItemStockSearchXiguBinding;
import com.selsatec.canon.view.activity.StockPrinterMoHeDetailActivity;
import com.selsatec.canon.view.activity.StockPrinterPhotoDetailActivity;
import com.selsatec.canon.view.activity.StockPrinterXiGuDetailActivity;
import com.selsatec.canon.vms.StockSearchVm;

import java.util.ArrayList;
import java.util.List;

public class StockSearchResultAdapter extends RecyclerView.Adapter<BindingViewHolder> implements IAdapter<StockSearchVm> {
    private List<StockSearchVm> productVms;
    private Context context;

    /**
     * View type codes. They are only compared with one another, so they just need to be distinct.
     */
    private static final int XIGU = 0x11;
    private static final int MOHE = 0x12;
    private static final int PHOTO = 0x13;

    public StockSearchResultAdapter(Context context) {
        productVms = new ArrayList<>();
        this.context = context;

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType always comes from getItemViewType below.
        switch (viewType) {
            case XIGU:
                ItemStockSearchXiguBinding viewDataBindingX = DataBindingUtil.inflate(inflater, R.layout.item_stock_search_xigu, parent, false);
                holder = new XiGuHolder(viewDataBindingX);
                break;
            case MOHE:
                ItemStockSearchMoheBinding viewDataBindingM = DataBindingUtil.inflate(inflater, R.layout.item_stock_search_mohe, parent, false);
                holder = new MoHeHolder(viewDataBindingM);
                break;
            case PHOTO:
                ItemStockSearchPhotoBinding viewDataBindingP = DataBindingUtil.inflate(inflater, R.layout.item_stock_search_photo, parent, false);
                holder = new PhotoHolder(viewDataBindingP);
                break;
            // getItemViewType returns only the three codes above, so this branch mirrors its XIGU
            // fallback.
            default:
                ItemStockSearchXiguBinding viewDataBindingD = DataBindingUtil.inflate(inflater, R.layout.item_stock_search_xigu, parent, false);
                holder = new XiGuHolder(viewDataBindingD);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        // binding variable id of the "model" variable
        holder.getBinding().setVariable(BR.model, productVms.get(position));
        // Forces the bound values onto the views now so a recycled row does not show stale data.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time; NO_POSITION means the holder has left the data
                // set and the tap is ignored.
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                final StockSearchVm product = productVms.get(pos);
                // The holder class was fixed at creation from the view type, so it decides the
                // screen: a result of type 2 got a MoHeHolder and opens
                // StockPrinterMoHeDetailActivity, and one of type 7 got a XiGuHolder and opens the
                // XiGu screen.
                if (holder instanceof XiGuHolder) {
                    // String.valueOf turns the id and exId into the strings the detail launchers
                    // take.
                    StockPrinterXiGuDetailActivity.XiGuPrinter(context, String.valueOf(product.productModel.get().getId()), String.valueOf(product.productModel.get().getExId()));
                } else if (holder instanceof MoHeHolder) {
                    StockPrinterMoHeDetailActivity.MoHePrinter(context, String.valueOf(product.productModel.get().getId()), String.valueOf(product.productModel.get().getExId()));
                } else if (holder instanceof PhotoHolder) {
                    StockPrinterPhotoDetailActivity.photoPrinter(context, String.valueOf(product.productModel.get().getId()), String.valueOf(product.productModel.get().getExId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productVms.size();
    }

    @Override
    public void addData(List<StockSearchVm> data) {
        // Appends to the existing results; clearData must be called first for a fresh search.
        productVms.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        StockSearchVm productVm = productVms.get(position);
        int type = productVm.productModel.get().getType();
        // Type 3 gives PHOTO, while 0 or 4 fall through to XIGU.
        if (type == 1) {
            return XIGU;
        } else if (type == 2) {
            return MOHE;
        } else if (type == 3) {
            return PHOTO;
        } else {
            return XIGU;
        }
    }
    @Override
    public void clearData() {
        productVms.clear();
        notifyDataSetChanged();
    }

    class XiGuHolder extends BindingViewHolder<ItemStockSearchXiguBinding> {
        public XiGuHolder(ItemStockSearchXiguBinding binding) {
            super(binding);
        }
    }

    class MoHeHolder extends BindingViewHolder<ItemStockSearchMoheBinding> {
        public MoHeHolder(ItemStockSearchMoheBinding binding) {
            super(binding);
        }
    }

    class PhotoHolder extends BindingViewHolder<ItemStockSearchPhotoBinding> {
        public PhotoHolder(ItemStockSearchPhotoBinding binding) {
            super(binding);
        }
    }

}
