/*
 * Shows recommended products in pages of up to three, with one RecyclerView row per page.
 * setMainProduct cuts the product list into RecommendPageBean groups and appends them.
 * onBindViewHolder fills up to three product slots with image, price, model name and type name,
 * and hides unused slots and dividers. Each slot's click listener looks the page up again by its
 * current adapter position, and goToByModel opens the printer, fax or scanner detail screen that
 * matches the product's type.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemGroupMainRecommendBinding;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.FaxDetailActivity;
import com.selsatec.canon.view.activity.PrinterDetailActivity;
import com.selsatec.canon.view.activity.ScannerDetailActivity;
import com.selsatec.domain.model.MainProductModel;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    MainActivity.MainPresenter mainPresenter;
    private Context context;
    /**
     * Pages in display order; each page built by setMainProduct holds one to three products.
     */
    private List<RecommendPageBean> pageBeen;

    public MainAdapter(MainActivity.MainPresenter mainPresenter, Context context) {
        this.mainPresenter = mainPresenter;
        pageBeen = new ArrayList<>();
        this.context = context;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemGroupMainRecommendBinding headbinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_group_main_recommend, parent, false);
        return new MainViewHolder(headbinding);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        RecommendPageBean pageBean = pageBeen.get(position);
        List<MainProductModel> mainProductModels = pageBean.getMainProductModels();

        // Each branch sets the visibility of all three slots and both dividers, because a recycled
        // holder keeps the previous page's state. INVISIBLE, unlike GONE, keeps a hidden slot's
        // space, so the products of a short page stay where a full page would put them. Pages from
        // setMainProduct always match one of these three branches.
        if (mainProductModels.size() == 1) {
            holder.getBinding().layoutItem2.setVisibility(View.INVISIBLE);
            holder.getBinding().layoutItem3.setVisibility(View.INVISIBLE);
            holder.getBinding().layoutItem1.setVisibility(View.VISIBLE);
            Glide.with(context).load(mainProductModels.get(0).getFileName()).centerCrop().into(holder.getBinding().ivProduct1);
            // The price is shown after a ￥ sign using its string form, so a price of 1999 shows as
            // "￥1999".
            holder.getBinding().modelPrice1.setText(String.format("￥%s", mainProductModels.get(0).getPrice()));
            holder.getBinding().divider0.setVisibility(View.INVISIBLE);
            holder.getBinding().divider1.setVisibility(View.INVISIBLE);
            holder.getBinding().modelName1.setText(mainProductModels.get(0).getModelName());
            holder.getBinding().typeName1.setText(mainProductModels.get(0).getTypeName());
        } else if (mainProductModels.size() == 2) {
            // A two-product page shows the first divider between the two visible slots and hides
            // the second.
            holder.getBinding().layoutItem2.setVisibility(View.VISIBLE);
            holder.getBinding().layoutItem3.setVisibility(View.INVISIBLE);
            holder.getBinding().layoutItem1.setVisibility(View.VISIBLE);

            Glide.with(context).load(mainProductModels.get(0).getFileName()).centerCrop().into(holder.getBinding().ivProduct1);
            holder.getBinding().modelPrice1.setText(String.format("￥%s", mainProductModels.get(0).getPrice()));
            holder.getBinding().modelName1.setText(mainProductModels.get(0).getModelName());
            holder.getBinding().typeName1.setText(mainProductModels.get(0).getTypeName());

            Glide.with(context).load(mainProductModels.get(1).getFileName()).centerCrop().into(holder.getBinding().ivProduct2);
            holder.getBinding().modelPrice2.setText(String.format("￥%s", mainProductModels.get(1).getPrice()));
            holder.getBinding().modelName2.setText(mainProductModels.get(1).getModelName());
            holder.getBinding().typeName2.setText(mainProductModels.get(1).getTypeName());
            holder.getBinding().divider0.setVisibility(View.VISIBLE);//第二个加分割线
            holder.getBinding().divider1.setVisibility(View.INVISIBLE);
        } else if (mainProductModels.size() == 3) {

            // A full page shows all three slots and both dividers.
            holder.getBinding().layoutItem2.setVisibility(View.VISIBLE);
            holder.getBinding().layoutItem3.setVisibility(View.VISIBLE);
            holder.getBinding().layoutItem1.setVisibility(View.VISIBLE);

            Glide.with(context).load(mainProductModels.get(0).getFileName()).centerCrop().into(holder.getBinding().ivProduct1);
            holder.getBinding().modelPrice1.setText(String.format("￥%s", mainProductModels.get(0).getPrice()));
            holder.getBinding().modelName1.setText(mainProductModels.get(0).getModelName());
            holder.getBinding().typeName1.setText(mainProductModels.get(0).getTypeName());

            Glide.with(context).load(mainProductModels.get(1).getFileName()).centerCrop().into(holder.getBinding().ivProduct2);
            holder.getBinding().modelPrice2.setText(String.format("￥%s", mainProductModels.get(1).getPrice()));
            holder.getBinding().modelName2.setText(mainProductModels.get(1).getModelName());
            holder.getBinding().typeName2.setText(mainProductModels.get(1).getTypeName());

            Glide.with(context).load(mainProductModels.get(2).getFileName()).centerCrop().into(holder.getBinding().ivProduct3);
            holder.getBinding().modelPrice3.setText(String.format("￥%s", mainProductModels.get(2).getPrice()));
            holder.getBinding().modelName3.setText(mainProductModels.get(2).getModelName());
            holder.getBinding().typeName3.setText(mainProductModels.get(2).getTypeName());


            holder.getBinding().divider0.setVisibility(View.VISIBLE);
            holder.getBinding().divider1.setVisibility(View.VISIBLE);


        }


        // Listeners are attached again on every bind and read the position when clicked instead of
        // capturing it, so a click after items move opens the product the row now shows.
        // NO_POSITION means the holder has no current row, such as while it is being removed, and
        // the click is then ignored.
        holder.getBinding().layoutItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                RecommendPageBean pageBean = pageBeen.get(pos);
                List<MainProductModel> models = pageBean.getMainProductModels();
                // The size and null checks keep the index inside the page's product list; each
                // slot reads its own index, 0, 1 or 2.
                if (models != null && models.size() > 0) {
                    MainProductModel model = models.get(0);
                    goToByModel(model);

                }
            }
        });
        holder.getBinding().layoutItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                RecommendPageBean pageBean = pageBeen.get(pos);
                List<MainProductModel> models = pageBean.getMainProductModels();
                // Index 1 exists only when the page has at least two products.
                if (models != null && models.size() >= 2) {
                    MainProductModel model = models.get(1);
                    goToByModel(model);

                }
            }
        });
        holder.getBinding().layoutItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                RecommendPageBean pageBean = pageBeen.get(pos);
                List<MainProductModel> models = pageBean.getMainProductModels();
                // Index 2 exists only on a full page of three.
                if (models != null && models.size() >= 3) {
                    MainProductModel model = models.get(2);
                    goToByModel(model);
                }
            }
        });
        // Applies the pending binding changes at once so the row is complete before it is
        // measured.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Type 1 opens the printer detail with the id and six null extra arguments, type 2 the fax
     * detail and type 3 the scanner detail. Each receives the id as a string, and a null model or
     * any other type does nothing.
     */
    private void goToByModel(MainProductModel model) {
        if (model != null) {
            int type = model.getType();
            if (type == 1) {
                PrinterDetailActivity.viewPrinter(context, String.valueOf(model.getId()),
                        null, null, null, null, null,null);
            } else if (type == 2) {
                FaxDetailActivity.viewDetail(context, String.valueOf(model.getId()));
            } else if (type == 3) {
                ScannerDetailActivity.viewScannerDetail(context, String.valueOf(model.getId()));
            }
        }
    }

    /**
     * Typed holder, so getBinding gives the recommend-row binding with no cast in
     * onBindViewHolder.
     */
    public class MainViewHolder extends BindingViewHolder<ItemGroupMainRecommendBinding> {
        public MainViewHolder(ItemGroupMainRecommendBinding binding) {
            super(binding);
        }
    }


    @Override
    public int getItemCount() {
        return pageBeen.size();
    }

    // groups the products into pages of three
    public void setMainProduct(List<MainProductModel> productModels) {
        List<RecommendPageBean> recommendPageBeen = new ArrayList<>();
        List<MainProductModel> models = null;
        for (int i = 0; i < productModels.size(); i++) {
            // A finished group is flushed each time a new group of three begins at i = 3, 6 and so
            // on; the i / 3 > 0 test skips i = 0, when nothing has been collected yet. With seven
            // products, i = 3 flushes products 0–2, i = 6 flushes 3–5, and the loop ends with
            // product 6 alone in models.
            if (i / 3 > 0 && ((i % 3 == 0))) {
                RecommendPageBean pageBean = new RecommendPageBean();
                // The page gets its own copy of the group before models is replaced by a new list.
                List<MainProductModel> swap = new ArrayList<>(models);
                pageBean.setMainProductModels(swap);
                recommendPageBeen.add(pageBean);
            }
            if (i % 3 == 0) {
                models = new ArrayList<>();
            }
            // models is always non-null here, since i = 0 creates it before the first add.
            if (models != null) {
                models.add(productModels.get(i));
            }
        }
        // Adds the last group, full or partial, which the loop never flushes. An empty input
        // leaves models null and adds no page.
        if (models != null && !models.isEmpty()) {
            RecommendPageBean pageBean = new RecommendPageBean();
            pageBean.setMainProductModels(models);
            recommendPageBeen.add(pageBean);
        }
        // Appends rather than replaces, so a second call adds its pages after those of the first,
        // and a partial last page from the first call stays partial.
        pageBeen.addAll(recommendPageBeen);
        notifyDataSetChanged();

    }


    /**
     * One page of up to three products for a single row; the setter stores the given list itself,
     * not a copy.
     */
    public static class RecommendPageBean {
        private List<MainProductModel> mainProductModels;

        public List<MainProductModel> getMainProductModels() {
            return mainProductModels;
        }

        public void setMainProductModels(List<MainProductModel> mainProductModels) {
            this.mainProductModels = mainProductModels;
        }
    }
}
