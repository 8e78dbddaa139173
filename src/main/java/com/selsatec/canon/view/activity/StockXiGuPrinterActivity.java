/*
 * Shows a paged, pull-to-refresh list of stock consumable items for the current token, filtered by
 * three drop-down panels (price, category and model) whose options come from the server. onCreate
 * resolves the token, requests the first page and loads the filter options into mSearchParams.
 * Tapping a header builds or reopens a PopupWindow of chips, each tagged with its option bean. A
 * chip click toggles curPriceV, curCategoryV or curTypeV and calls updateAccordType, which empties
 * the list and requests again with the combined filter; fetchData reads the same three views when
 * the list loads more. Picking a category also fetches that category's models, which the model
 * panel needs before it can open. Row clicks arrive through EventBus while the activity is started
 * and open a detail screen.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.StockXiGuPrinterAdapter;
import com.selsatec.canon.databinding.ActivityStockCartridgePrinterBinding;
import com.selsatec.canon.event.StockXiGuClickEvent;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.SpinnerHeaderManager;
import com.selsatec.canon.vms.StockXiGuVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockCartridgeModel;
import com.selsatec.domain.model.StockXiGuSearchParamsModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.endlesslist.ILoadCallback;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * fetchData is the ILoadCallback entry point for page loads; onCreate and the pull-to-refresh
 * listener also call it directly.
 */
public class StockXiGuPrinterActivity extends MrActivity implements ILoadCallback {
    /**
     * Holds StockXiGuVm rows; it is emptied on refresh and on any filter change, and every
     * successful response appends to it.
     */
    StockXiGuPrinterAdapter adapter;
    private ActivityStockCartridgePrinterBinding binding;
    private PopupWindow pricePop;
    private PopupWindow categoryPop;
    private PopupWindow typePop;
    /**
     * curTypeV, curPriceV and curCategoryV hold the chip currently selected in each panel, with
     * the option bean in its tag; null means that filter is off.
     */
    private View curTypeV;
    private View curPriceV;
    private View curCategoryV;
    /**
     * Replaced by getHeaderParam's response; panels only build from it once checkHeadDataLoaded
     * sees its data.
     */
    StockXiGuSearchParamsModel mSearchParams = new StockXiGuSearchParamsModel();
    /**
     * Filled by getModelHeaderParam and cleared whenever the category changes; showTypePop refuses
     * to build the model panel while it is empty.
     */
    List<StockXiGuSearchParamsModel.DataBean.ConsumModelListBean> modelList = new ArrayList<>();//适用型号列表
    private String title;
    /**
     * One listener instance is shared by all three panels.
     */
    private DismissListener dismissListener;
    /**
     * Set by pull-to-refresh so that the next successful fetchData response skips the empty-list
     * toast; each success resets it.
     */
    private boolean isRefresh = false;

    /**
     * Starts this screen, passing the toolbar title as the "title" extra that onCreate reads.
     */
    public static void list(Context context, String title) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.setClass(context, StockXiGuPrinterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Resolved in onCreate and passed to every request; all requests are made after it is set.
     */
    String token = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        dismissListener = new DismissListener();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_cartridge_printer);
        binding.toolbar.tvTitle.setText(title);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listPrinters.setLayoutManager(manager);
        adapter = new StockXiGuPrinterAdapter();
        binding.listPrinters.setAdapter(adapter);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        // Maps each header id to opening or closing its panel; ids not listed here are only
        // logged.
        binding.headerLayout.setItemClickListener(new SpinnerHeaderManager.ItemClickListener() {
            @Override
            public void onShowPop(int id) {
                Logger.d(id);
                switch (id) {
                    case R.id.header_price:
                        showPricePop(true);
                        break;
                    case R.id.header_category:
                        showCategoryPop(true);
                        break;
                    case R.id.header_type:
                        showTypePop(true);
                        break;
                }
            }

            @Override
            public void onDismissPop(int id) {
                switch (id) {
                    case R.id.header_price:
                        showPricePop(false);
                        break;
                    case R.id.header_category:
                        showCategoryPop(false);
                        break;
                    case R.id.header_type:
                        showTypePop(false);
                        break;
                }
            }
        });
        // The spinner is shown before the first request; every response or failure turns it off
        // again.
        binding.spLayout.setRefreshing(true);
        // Resets the list's paging with onRefresh and empties the adapter before fetching, so the
        // refreshed page replaces rows instead of being appended after them.
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                binding.listPrinters.onRefresh();
                adapter.clearData();
                fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
            }
        });
        // Prefers the token held by MrService and falls back to the one stored in preferences when
        // that is empty.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {

            token = MrService.getInstance().getToken();
        }
        // Both requests run asynchronously, so the page request and the filter-option request can
        // finish in either order; panels stay closed until the options arrive.
        fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
        getHeaderParam();
    }

    /**
     * Fetches the filter options on the io scheduler and delivers them on the main thread; only
     * onNext is handled here, so errors are left to MrSubscriber and mSearchParams keeps its
     * previous value.
     */
    private void getHeaderParam() {

        getWebRepository().getXiGuHeaderParams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockXiGuSearchParamsModel>() {
                    @Override
                    public void onNext(StockXiGuSearchParamsModel stockCartridgeListModel) {
                        super.onNext(stockCartridgeListModel);
                        mSearchParams = stockCartridgeListModel;
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onStop, so row clicks are only handled
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(StockXiGuClickEvent stockXiGuClickEvent) {
        // The event carries the clicked row's view model; its product bean supplies the id and
        // exId, passed to the detail screen as strings.
        StockCartridgeModel.DataBean model = stockXiGuClickEvent.stockXiGuVm.productModel.get();
        StockPrinterXiGuDetailActivity.XiGuPrinter(this, String.valueOf(model.getId()), String.valueOf(model.getExId()));
    }

    /**
     * True only once the header-option response with non-null data has been stored.
     */
    private boolean checkHeadDataLoaded() {
        return mSearchParams != null && mSearchParams.getData() != null;
    }

    class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs for every way a panel closes (chip click, outside touch, back key, header tap),
            // keeping the header highlight in step with the panels.
            binding.headerLayout.clearSelected();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing until the filter options are loaded. With show set, an existing panel that is
     * not showing is reopened; when none exists or it is already showing, a new panel is inflated
     * from the price list and shown.
     */
    private void showPricePop(boolean show) {
        if (checkHeadDataLoaded()) {
            if (show) {
                if (pricePop != null && !pricePop.isShowing()) {
                    pricePop.showAsDropDown(binding.headerLayout);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_price = inflater.inflate(R.layout.pop_price, null);
                    pricePop = new PopupWindow(pop_price, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Focus plus a background drawable let touches outside and the back key close
                    // the panel, which then fires dismissListener.
                    pricePop.setFocusable(true);
                    pricePop.setBackgroundDrawable(new ColorDrawable(0));
                    pricePop.setOnDismissListener(dismissListener);
                    FlowLayout flowLayout = (FlowLayout) pop_price.findViewById(R.id.flow_price);

                    List<StockXiGuSearchParamsModel.DataBean.PriceListBean> priceList = mSearchParams.getData().getPriceList();
                    for (StockXiGuSearchParamsModel.DataBean.PriceListBean unit : priceList) {
                        // Chips are inflated without a parent; FlowLayout assigns its own
                        // LayoutParams in addView, which is why the cast and sizing below come
                        // after addView.
                        View layout_item_price = inflater.inflate(R.layout.layout_item_price, null);
                        TextView tv_price = (TextView) layout_item_price.findViewById(R.id.tv_price);
                        tv_price.setText(unit.getPrice());
                        flowLayout.addView(layout_item_price);
                        FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) layout_item_price.getLayoutParams();
                        params.width = getResources().getDimensionPixelSize(R.dimen.width_item_price);
                        params.height = getResources().getDimensionPixelSize(R.dimen.height_item_price);
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_price.setLayoutParams(params);
                        // The price bean in the tag is what updateAccordType and fetchData read
                        // the price id from.
                        layout_item_price.setTag(unit);
                        layout_item_price.setOnClickListener(priceListener);
                    }
                    pricePop.showAsDropDown(binding.headerLayout);
                }
            } else {
                if (pricePop != null && pricePop.isShowing()) {
                    pricePop.dismiss();
                }
            }
        }
    }

    /**
     * Tapping the selected chip clears the price filter; tapping another moves the selection to
     * it. Either way the list is filtered again and the panel closes.
     */
    private OnClickListener priceListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curPriceV) {
                curPriceV.setSelected(false);
                curPriceV = null;
                updateAccordType();
                if (pricePop != null) {
                    pricePop.dismiss();
                }
                return;
            }
            if (curPriceV != null) {
                curPriceV.setSelected(false);
            }
            curPriceV = view;
            curPriceV.setSelected(true);
            updateAccordType();
            if (pricePop != null) {
                pricePop.dismiss();
            }
        }
    };

    /**
     * Unlike the price panel, an existing category panel is always reopened as-is; the loaded-data
     * check happens only when the panel is first built, after its layout is inflated.
     */
    private void showCategoryPop(boolean show) {

        if (show) {
            if (categoryPop != null) {
                categoryPop.showAsDropDown(binding.headerCategory);
            } else {
                LayoutInflater inflater = LayoutInflater.from(this);
                View pop_category = inflater.inflate(R.layout.pop_category, null);
                FlowLayout flowLayout = (FlowLayout) pop_category.findViewById(R.id.flow_category);

                if (!checkHeadDataLoaded()) {
                    return;
                }
                List<StockXiGuSearchParamsModel.DataBean.ConsumTypeListBean> categoryList = mSearchParams.getData().getConsumTypeList();
                categoryPop = new PopupWindow(pop_category, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                categoryPop.setFocusable(true);
                categoryPop.setBackgroundDrawable(new ColorDrawable(0));
                categoryPop.setOnDismissListener(dismissListener);
                for (StockXiGuSearchParamsModel.DataBean.ConsumTypeListBean unit : categoryList) {
                    View layout_item_category = inflater.inflate(R.layout.layout_item_category, null);
                    TextView tv_category = (TextView) layout_item_category.findViewById(R.id.tv_category);
                    tv_category.setText(unit.getConsumType());
                    flowLayout.addView(layout_item_category);
                    FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) layout_item_category.getLayoutParams();
                    params.width = getResources().getDimensionPixelSize(R.dimen.width_item_category);
                    params.height = getResources().getDimensionPixelSize(R.dimen.height_item_price);
                    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                    layout_item_category.setLayoutParams(params);
                    layout_item_category.setTag(unit);
                    layout_item_category.setOnClickListener(categoryListener);
                }
                categoryPop.showAsDropDown(binding.headerCategory);
            }

        } else {
            if (categoryPop != null && categoryPop.isShowing()) {
                categoryPop.dismiss();
            }
        }
    }

    /**
     * Any category change, including clearing it, drops the model panel, model selection and model
     * list, because model options belong to one category and are fetched again for the new one.
     */
    private OnClickListener categoryListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curCategoryV) {
                curCategoryV.setSelected(false);
                curCategoryV = null;
                typePop = null;
                curTypeV = null;
                modelList.clear();
                updateAccordType();
                if (categoryPop != null) {
                    categoryPop.dismiss();
                }
                return;
            }
            if (curCategoryV != null) {
                curCategoryV.setSelected(false);
            }
            curCategoryV = view;
            typePop = null;
            curTypeV = null;
            modelList.clear();
            curCategoryV.setSelected(true);
            updateAccordType();
            // After the list reload starts, the selected category's id is used to fetch the models
            // for that category.
            categoryId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumTypeListBean) curCategoryV.getTag()).getId());
            getModelHeaderParam(categoryId);
            if (categoryPop != null) {
                categoryPop.dismiss();
            }
        }
    };

    /**
     * The model panel is built lazily from modelList and then reused until a category change sets
     * typePop back to null.
     */
    private void showTypePop(boolean show) {
        if (show) {
            if (typePop != null) {
                typePop.showAsDropDown(binding.headerType);
            } else {
                // modelList arrives asynchronously after a category pick, so opening this panel
                // too soon after choosing a category lands in the else branch.
                if (modelList != null && modelList.size() > 0 && categoryId != null) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_category = inflater.inflate(R.layout.pop_category, null);
                    FlowLayout flowLayout = (FlowLayout) pop_category.findViewById(R.id.flow_category);
                    typePop = new PopupWindow(pop_category, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    typePop.setFocusable(true);
                    typePop.setBackgroundDrawable(new ColorDrawable(0));
                    typePop.setOnDismissListener(dismissListener);
                    flowLayout.removeAllViews();
                    for (StockXiGuSearchParamsModel.DataBean.ConsumModelListBean unit : modelList) {
                        View layout_item_category = inflater.inflate(R.layout.layout_item_category, null);
                        TextView tv_category = (TextView) layout_item_category.findViewById(R.id.tv_category);
                        tv_category.setText(unit.getModelName());
                        flowLayout.addView(layout_item_category);
                        FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) layout_item_category.getLayoutParams();
                        // Fits three chips per row: with a 1080 px screen and a 60 px dimension
                        // the width would be (1080 - 60) / 3 = 340 px, using integer division.
                        params.width = (ScreenUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x55)) / 3;
                        params.height = getResources().getDimensionPixelSize(R.dimen.height_item_price);
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_category.setLayoutParams(params);
                        layout_item_category.setTag(unit);
                        layout_item_category.setOnClickListener(typeListener);
                    }
                    typePop.showAsDropDown(binding.headerType);
                } else {
                    if (typePop != null && typePop.isShowing()) {
                        typePop.dismiss();
                    }
                    binding.headerLayout.clearSelected();
                    // Asks the user to choose a product category first and clears the header
                    // highlight, since no panel opens.
                    showToast("请先选择产品类别");
                    typePop = null;
                    // updateAccordType and fetchData recompute categoryId from curCategoryV, so
                    // this reset only affects the next check in this method.
                    categoryId = null;
                }
            }
        } else {
            if (typePop != null && typePop.isShowing()) {
                typePop.dismiss();
            }
        }
    }

    /**
     * Same toggle pattern as the price chips: reselecting clears the model filter, otherwise the
     * selection moves, then the list is filtered again.
     */
    private OnClickListener typeListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curTypeV) {
                curTypeV.setSelected(false);
                curTypeV = null;
                updateAccordType();
                if (typePop != null) {
                    typePop.dismiss();
                }
                return;
            }
            if (curTypeV != null) {
                curTypeV.setSelected(false);
            }
            curTypeV = view;
            curTypeV.setSelected(true);
            updateAccordType();
            if (typePop != null) {
                typePop.dismiss();
            }
        }
    };

    /**
     * Rebuilt from the selected chips at the start of each request; type and typeId both come from
     * the selected model bean.
     */
    String priceId = null;
    String typeId = null;
    String type = null;
    String categoryId = null;

    /**
     * 所有条件组合过滤
     */
    private void updateAccordType() {
        // Empties the adapter and resets the list's paging before requesting, so the filtered
        // results replace the old rows.
        adapter.clearData();
        binding.listPrinters.onRefresh();
        priceId = null;
        if (curPriceV != null) {
            priceId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.PriceListBean) curPriceV.getTag()).getId());
        }
        typeId = null;
        type = null;
        if (curTypeV != null) {
            typeId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumModelListBean) curTypeV.getTag()).getId());
            type = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumModelListBean) curTypeV.getTag()).getType());
        }
        categoryId = null;
        if (curCategoryV != null) {
            categoryId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumTypeListBean) curCategoryV.getTag()).getId());
        }


        // Always uses the conditional endpoint, even when every chip has been cleared and all four
        // filter values are null; fetchData instead switches to the unfiltered endpoint in that
        // case.
        getWebRepository().getLjkConsumableListByCondition(token, priceId, categoryId, type, typeId, binding.listPrinters.getNextPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockCartridgeModel>() {
                    @Override
                    public void onNext(StockCartridgeModel stockCartridgeModel) {
                        super.onNext(stockCartridgeModel);
                        //setTotalPage in rv
                        if (stockCartridgeModel.getData().size() == binding.listPrinters.getPageSize()) {
                            // A full page means more may follow, so the total is pushed one past
                            // the next page: with a page size of 10, 10 rows and getNextPage()
                            // returning 2, the total becomes 3. A short page leaves the total
                            // unchanged.
                            binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                        }
                        //fill data
                        binding.listPrinters.onDataLoadSuccess();
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);

                        }
                        adapter.addData(StockXiGuVm.transform(stockCartridgeModel.getData()));
                        // Unlike fetchData's handlers, this shows the empty toast whenever the
                        // list ends up empty and does not look at isRefresh.
                        if (adapter.getItemCount() == 0) {

                            showToast(getString(R.string.no_xigu_data));
                        }

                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The adapter is left as it was; only the list's load state and the
                        // spinner change.
                        binding.listPrinters.onDataLoadFailed();
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }


    @Override
    public void fetchData(int page, int pageSize) {
        priceId = null;
        if (curPriceV != null) {
            priceId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.PriceListBean) curPriceV.getTag()).getId());
        }
        categoryId = null;
        if (curCategoryV != null) {
            categoryId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumTypeListBean) curCategoryV.getTag()).getId());
        }
        typeId = null;
        type = null;
        if (curTypeV != null) {
            typeId = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumModelListBean) curTypeV.getTag()).getId());
            type = String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumModelListBean) curTypeV.getTag()).getType());
        }

        // With no chip selected the unfiltered endpoint is used; any single selection switches to
        // the conditional one.
        if (priceId == null && typeId == null && categoryId == null) {
            getWebRepository().getLjkConsumableList(token, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<StockCartridgeModel>() {
                        @Override
                        public void onNext(StockCartridgeModel stockCartridgeModel) {
                            super.onNext(stockCartridgeModel);
                            //setTotalPage in rv
                            if (stockCartridgeModel.getData().size() == binding.listPrinters.getPageSize()) {
                                binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                            }
                            //fill data
                            binding.listPrinters.onDataLoadSuccess();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);

                            }

                            adapter.addData(StockXiGuVm.transform(stockCartridgeModel.getData()));
                            // After a pull-to-refresh the empty toast is skipped once. isRefresh
                            // is cleared only on success, so after a failed refresh it stays set
                            // until the next successful response.
                            if (!isRefresh) {
                                if (adapter.getItemCount() == 0) {

                                    showToast(getString(R.string.no_xigu_data));
                                }
                            }
                            isRefresh = false;

                        }


                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            binding.listPrinters.onDataLoadFailed();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }
                    });
        } else {
            // Passes nulls for unselected filters, for example a price alone gives null
            // categoryId, type and typeId.
            getWebRepository().getLjkConsumableListByCondition(token, priceId, categoryId, type, typeId, binding.listPrinters.getNextPage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<StockCartridgeModel>() {
                        @Override
                        public void onNext(StockCartridgeModel stockCartridgeModel) {
                            super.onNext(stockCartridgeModel);
                            //setTotalPage in rv
                            if (stockCartridgeModel.getData().size() == binding.listPrinters.getPageSize()) {
                                binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                            }
                            //fill data
                            binding.listPrinters.onDataLoadSuccess();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);

                            }
                            adapter.addData(StockXiGuVm.transform(stockCartridgeModel.getData()));
                            if (!isRefresh) {
                                if (adapter.getItemCount() == 0) {

                                    showToast(getString(R.string.no_xigu_data));
                                }
                            }
                            isRefresh = false;

                        }


                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            binding.listPrinters.onDataLoadFailed();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }
                    });
        }
    }

    /**
     * The parameter shadows the typeId field and holds the category id. A response is dropped when
     * the category has since been cleared or changed, so a slow reply for an earlier category
     * cannot replace the current model list.
     */
    private void getModelHeaderParam(final String typeId) {

        getWebRepository().getLjkConsumableCondition(token, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockXiGuSearchParamsModel>() {
                    @Override
                    public void onNext(StockXiGuSearchParamsModel stockCartridgeListModel) {
                        super.onNext(stockCartridgeListModel);
                        if (curCategoryV == null || !typeId.equals(String.valueOf(((StockXiGuSearchParamsModel.DataBean.ConsumTypeListBean) curCategoryV.getTag()).getId()))) {
                            return;
                        }
                        modelList.clear();
                        // Replaces the list contents rather than the list object, so the reference
                        // held by the field stays the same; the model panel is built from it the
                        // next time it opens.
                        modelList.addAll(stockCartridgeListModel.getData().getConsumModelList());
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
