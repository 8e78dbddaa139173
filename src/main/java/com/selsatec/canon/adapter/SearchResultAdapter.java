/*
 * Shows product search results in which each ProductVm is drawn as a printer, fax or scanner row
 * according to its product's sort string, and opens the matching detail screen on tap.
 * getItemViewType maps the sort to one of three private view-type constants, onCreateViewHolder
 * picks the layout and holder class from that constant, and the click handler picks the detail
 * activity from the holder class. Because the adapter is typed on the raw BindingViewHolder,
 * binding goes through setVariable rather than a generated setter. Rows change only through
 * addData and clearData.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.BR;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemProductFaxBinding;
import com.selsatec.canon.databinding.ItemProductPrinterBinding;
import com.selsatec.canon.databinding.ItemProductScannerBinding;
import com.selsatec.canon.view.activity.FaxDetailActivity;
import com.selsatec.canon.view.activity.PrinterDetailActivity;
import com.selsatec.canon.view.activity.ScannerDetailActivity;
import com.selsatec.canon.vms.ProductVm;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<BindingViewHolder> implements IAdapter<ProductVm> {
    private List<ProductVm> productVms;
    /**
     * Private view-type ids produced by getItemViewType and consumed by onCreateViewHolder;
     * RecyclerView only needs them to differ from each other.
     */
    private static final int PRINTER = 17;
    private static final int FAX = 18;
    private static final int SCANNER = 19;
    /**
     * Used to start the detail activities from row taps.
     */
    private Context context;


    public SearchResultAdapter(Context context) {
        productVms = new ArrayList<>();
        this.context = context;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BindingViewHolder viewHolder = null;
        switch (viewType) {
            case PRINTER:
                ItemProductPrinterBinding printerBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_printer, parent, false);
                viewHolder = new PrinterHolder(printerBinding);
                break;
            case FAX:
                ItemProductFaxBinding faxBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_fax, parent, false);
                viewHolder = new FaxHolder(faxBinding);
                break;
            case SCANNER:
                ItemProductScannerBinding scannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_scanner, parent, false);
                viewHolder = new ScannerHolder(scannerBinding);
                break;
            // Any other view type falls back to the printer layout, matching the printer default
            // in getItemViewType.
            default:
                ItemProductPrinterBinding defaultPrinterBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_printer, parent, false);
                viewHolder = new PrinterHolder(defaultPrinterBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        ProductVm productVm = productVms.get(position);
        // data-binding variable id of the product item layouts
        holder.getBinding().setVariable(BR.model, productVm);
        holder.getBinding().executePendingBindings();
        // The position is read again on tap, because the bound position can be stale after rows
        // change; taps on a holder with NO_POSITION are dropped.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductVm vm = productVms.get(pos);
                // The holder class, fixed by the view type at creation, decides which detail
                // screen opens; each receives the product id converted to a string.
                if (holder instanceof PrinterHolder) {
                    PrinterDetailActivity.viewPrinter(context, String.valueOf(vm.productModel.get().getId()), null, null, null, null, null,null);
                } else if (holder instanceof FaxHolder) {
                    FaxDetailActivity.viewDetail(context, String.valueOf(vm.productModel.get().getId()));
                } else if (holder instanceof ScannerHolder) {
                    ScannerDetailActivity.viewScannerDetail(context, String.valueOf(vm.productModel.get().getId()));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return productVms.size();
    }

    @Override
    public void addData(List<ProductVm> data) {
        productVms.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Reads the sort from the product model: null or empty gives PRINTER, "1" PRINTER, "2"
        // FAX, "3" SCANNER and any other string PRINTER. For example, sort "3" yields SCANNER
        // (19), which inflates item_product_scanner into a ScannerHolder and opens
        // ScannerDetailActivity on tap.
        ProductVm productVm = productVms.get(position);
        String typeStr = productVm.productModel.get().getSort();
        return TextUtils.isEmpty(typeStr) ? PRINTER : typeStr.equals("1") ? PRINTER :
                typeStr.equals("2") ? FAX : typeStr.equals("3") ? SCANNER : PRINTER;

    }

    @Override
    public void clearData() {
        productVms.clear();
        notifyDataSetChanged();
    }


    class PrinterHolder extends BindingViewHolder<ItemProductPrinterBinding> {
        public PrinterHolder(ItemProductPrinterBinding binding) {
            super(binding);
        }
    }


    class FaxHolder extends BindingViewHolder<ItemProductFaxBinding> {
        public FaxHolder(ItemProductFaxBinding binding) {
            super(binding);
        }
    }

    class ScannerHolder extends BindingViewHolder<ItemProductScannerBinding> {
        public ScannerHolder(ItemProductScannerBinding binding) {
            super(binding);
        }
    }


}
