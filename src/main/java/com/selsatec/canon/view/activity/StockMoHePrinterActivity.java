/*
 * Shows a paged, pull-to-refresh list of ink cartridge stock records that can be narrowed by
 * price, consumable type and category, each chosen from a drop-down popup under a header bar. On
 * creation it picks an auth token, loads the first page through fetchData and separately loads the
 * price and type options into mSearchParams. Categories are fetched only after a type is chosen,
 * and they go into categoryList. Each popup item carries its option bean as its view tag, and the
 * filter ids are rebuilt from the selected item views curPriceV, curTypeV and curNameV before each
 * list query. A tapped row arrives as an EventBus event, received only between onStart and onStop,
 * and opens a detail screen.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.StockMoHePrinterAdapter;
import com.selsatec.canon.databinding.ActivityStockInkPrinterBinding;
import com.selsatec.canon.event.StockMoHeClickEvent;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.SpinnerHeaderManager;
import com.selsatec.canon.vms.StockMoHeVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockMoHeModel;
import com.selsatec.domain.model.StockMoHeSearchParamsModel;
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
 * @Description: 出入库管理--墨盒
 */
public class StockMoHePrinterActivity extends MrActivity implements ILoadCallback {
    private ActivityStockInkPrinterBinding binding;
    StockMoHePrinterAdapter adapter;
    /**
     * Starts as a fresh model and is replaced by the header options from getHeaderParam. The price
     * and type popups read their lists from it and check checkHeadDataLoaded first.
     */
    StockMoHeSearchParamsModel mSearchParams = new StockMoHeSearchParamsModel();
    /**
     * Empty until onCreate chooses it, and every request below sends it, so it must be set before
     * the first fetchData.
     */
    String token = "";
    /**
     * Holds the categories for the currently selected type only. getModelHeaderParam fills it
     * asynchronously, it is emptied whenever the type selection changes, and showNamePop will not
     * open while it is empty.
     */
    private List<StockMoHeSearchParamsModel.DataBean.ConsumCategoryListBean> categoryList = new ArrayList<>();
    /**
     * Set by a swipe refresh so that the next successful fetchData response skips the empty-list
     * toast; that response clears it again.
     */
    private boolean isRefresh = false;
    private String title;
    /**
     * Filter ids as strings, where null means no filter on that field. They are recomputed from
     * the selected views before each list query; typeId also gates showNamePop and tells
     * getModelHeaderParam which type is current.
     */
    String priceId = null;
    String typeId = null;
    String categoryId = null;

    /**
     * Starts this screen; the title travels as the "title" extra, which onCreate reads back for
     * the toolbar.
     */
    public static void list(Context context, String title) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.setClass(context, StockMoHePrinterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        // Created before any popup is built, because each popup registers this one shared listener
        // when it is first constructed.
        dismissListener = new DismissListener();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_ink_printer);
        binding.toolbar.tvTitle.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listPrinters.setLayoutManager(manager);
        adapter = new StockMoHePrinterAdapter();
        binding.listPrinters.setAdapter(adapter);


        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });


        // The header reports by view id which of its three cells was opened or closed. Each id
        // maps to the matching popup, and any other id is ignored.
        binding.headerLayout.setItemClickListener(new SpinnerHeaderManager.ItemClickListener() {
            @Override
            public void onShowPop(int id) {
                Logger.d(id);
                switch (id) {
                    case R.id.header_price:
                        showPricePop(true);
                        break;


                    case R.id.header_type:
                        showTypePop(true);
                        break;
                    case R.id.header_name:
                        showNamePop(true);
                        break;
                }
            }

            @Override
            public void onDismissPop(int id) {
                switch (id) {
                    case R.id.header_price:
                        showPricePop(false);
                        break;


                    case R.id.header_type:
                        showTypePop(false);
                        break;
                    case R.id.header_name:
                        showNamePop(false);
                        break;
                }
            }
        });
        // Shows the spinner for the first load; the first page or a failed load hides it.
        binding.spLayout.setRefreshing(true);
        // A pull resets the list's paging and empties the adapter before requesting, so the rows
        // that come back replace the old ones instead of being appended.
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                binding.listPrinters.onRefresh();
                adapter.clearData();
                fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
            }
        });
        // Prefers the service's in-memory token and falls back to the stored preference when that
        // is empty. Both requests below send the token, so this has to run before them.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
        getHeaderParam();
    }

    /**
     * Loads the price and type option lists. Until the reply arrives, the price and type popups
     * find no data and do nothing when opened.
     */
    private void getHeaderParam() {
        getWebRepository().getMoHeHeaderParams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockMoHeSearchParamsModel>() {
                    @Override
                    public void onNext(StockMoHeSearchParamsModel stockMoHeSearchParamsModel) {
                        super.onNext(stockMoHeSearchParamsModel);
                        mSearchParams = stockMoHeSearchParamsModel;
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
        // Registered only while the screen is started, so row taps are handled here only between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    /**
     * Opens the detail screen for the tapped row, passing its id and exId converted to strings.
     */
    @Subscribe
    public void onEvent(StockMoHeClickEvent stockMoHeClickEvent) {
        StockMoHeModel.DataBean model = stockMoHeClickEvent.stockMoHeVm.productModel.get();

        StockPrinterMoHeDetailActivity.MoHePrinter(this, String.valueOf(model.getId()), String.valueOf(model.getExId()));
    }


    /**
     * Each popup is built lazily on its first open and then reused. namePop is set back to null
     * when the type changes, so it is rebuilt from the new categories.
     */
    private PopupWindow pricePop;
    private PopupWindow typePop;
    private PopupWindow namePop;
    private DismissListener dismissListener;

    /**
     * True once getHeaderParam has delivered a model with data. Until then the price popup ignores
     * both show and dismiss requests.
     */
    private boolean checkHeadDataLoaded() {
        return mSearchParams != null && mSearchParams.getData() != null;
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the price popup on its first open, with one fixed-size item per price option in a
     * flow layout. Each item is tagged with its PriceListBean so that priceListener can read the
     * id later; a popup built earlier and now closed is just shown again.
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
                    pricePop.setFocusable(true);
                    // A non-null background together with focusable lets a touch outside close the
                    // popup, and closing fires dismissListener.
                    pricePop.setBackgroundDrawable(new ColorDrawable(0));
                    pricePop.setOnDismissListener(dismissListener);
                    FlowLayout flowLayout = (FlowLayout) pop_price.findViewById(R.id.flow_price);
                    List<StockMoHeSearchParamsModel.DataBean.PriceListBean> priceList = mSearchParams.getData()
                            .getPriceList();
                    for (StockMoHeSearchParamsModel.DataBean.PriceListBean unit : priceList) {
                        View layout_item_price = inflater.inflate(R.layout.layout_item_price, null);
                        ((TextView) layout_item_price.findViewById(R.id.tv_price)).setText(unit.getPrice());
                        flowLayout.addView(layout_item_price);
                        // The params are read only after addView because the item was inflated
                        // with no parent and so has no layout params until the flow layout
                        // attaches it.
                        FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) layout_item_price.getLayoutParams();
                        params.width = getResources().getDimensionPixelSize(R.dimen.width_item_price);
                        params.height = getResources().getDimensionPixelSize(R.dimen.height_item_price);
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_price.setLayoutParams(params);
                        layout_item_price.setTag(unit);
                        layout_item_price.setOnClickListener(priceListener);
                    }
                    pricePop.showAsDropDown(binding.headerLayout);
                }
            } else {
                if (pricePop != null && pricePop.isShowing())
                    pricePop.dismiss();
            }
        }
    }

    /**
     * Opens the category popup for the chosen type. It does not use mSearchParams; it needs the
     * categoryList filled by getModelHeaderParam and a non-null typeId. Otherwise it clears the
     * header highlight, shows a toast asking the user to pick a consumable type first, and resets
     * namePop and typeId.
     */
    private void showNamePop(boolean show) {
        if (show) {
            if (namePop != null) {
                namePop.showAsDropDown(binding.headerName);
            } else {
                if (categoryList != null && categoryList.size() > 0 && typeId != null) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_name = inflater.inflate(R.layout.pop_category, null);
                    FlowLayout flowLayout = (FlowLayout) pop_name.findViewById(R.id.flow_category);
                    namePop = new PopupWindow(pop_name, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    namePop.setFocusable(true);
                    namePop.setBackgroundDrawable(new ColorDrawable(0));
                    namePop.setOnDismissListener(dismissListener);
                    flowLayout.removeAllViews();
                    for (StockMoHeSearchParamsModel.DataBean.ConsumCategoryListBean unit : categoryList) {
                        View layout_item_name = inflater.inflate(R.layout.layout_item_name, null);
                        ((TextView) layout_item_name.findViewById(R.id.tv_name)).setText(unit.getConsumCategory());
                        flowLayout.addView(layout_item_name);
                        FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) layout_item_name.getLayoutParams();
                        // Three items share each row: the screen width minus the x55 dimension is
                        // divided by three. For example, a 1080 px screen with that dimension at
                        // 60 px gives items 340 px wide, with integer division dropping any
                        // remainder.
                        params.width = (ScreenUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x55)) / 3;
                        params.height = getResources().getDimensionPixelSize(R.dimen.height_item_price);
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_name.setLayoutParams(params);
                        layout_item_name.setTag(unit);
                        layout_item_name.setOnClickListener(nameListener);
                    }
                    namePop.showAsDropDown(binding.headerName);
                    namePop.update();
                } else {
                    if (namePop != null && namePop.isShowing())
                        namePop.dismiss();
                    binding.headerLayout.clearSelected();
                    showToast("请先选择耗材类型");
                    namePop = null;
                    // Clearing typeId also makes getModelHeaderParam drop any category reply still
                    // in flight, because its type no longer matches. The next list query
                    // recomputes typeId from curTypeV.
                    typeId = null;
                }
            }
        } else {
            if (namePop != null && namePop.isShowing()) {
                namePop.dismiss();
            }
        }
    }

    /**
     * Builds the type popup on its first open, with one item per consumable type in a linear
     * container. Each item is tagged with its ConsumTypeListBean for typeListener.
     */
    private void showTypePop(boolean show) {
        if (show) {
            if (typePop != null) {
                typePop.showAsDropDown(binding.headerType);
            } else {
                LayoutInflater inflater = LayoutInflater.from(this);
                View pop_size = inflater.inflate(R.layout.pop_type, null);
                LinearLayout layout_container = (LinearLayout) pop_size.findViewById(R.id.layout_container);
                // If the header options have not arrived, nothing is shown and typePop stays null,
                // so the next open tries again.
                if (!checkHeadDataLoaded()) {
                    return;
                }
                List<StockMoHeSearchParamsModel.DataBean.ConsumTypeListBean> colorList = mSearchParams.getData()
                        .getConsumTypeList();
                typePop = new PopupWindow(pop_size, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                typePop.setFocusable(true);
                typePop.setBackgroundDrawable(new ColorDrawable(0));
                typePop.setOnDismissListener(dismissListener);
                for (StockMoHeSearchParamsModel.DataBean.ConsumTypeListBean unit : colorList) {
                    // Inflating against the container with attachToRoot false gives the item the
                    // container's layout params, so it needs no manual sizing like the flow-layout
                    // items do.
                    View item_pop_size = inflater.inflate(R.layout.item_pop_size, layout_container, false);
                    TextView tv_size = (TextView) item_pop_size.findViewById(R.id.tv_size);
                    tv_size.setText(unit.getConsumType());
                    layout_container.addView(item_pop_size);
                    item_pop_size.setOnClickListener(typeListener);
                    item_pop_size.setTag(unit);
                }
                typePop.showAsDropDown(binding.headerType);
            }
        } else {
            if (typePop != null && typePop.isShowing())
                typePop.dismiss();
        }
    }

    /**
     * The currently selected item view in each popup, or null when nothing is selected. Each
     * view's tag holds its option bean, and the filter ids are read from that.
     */
    private View curPriceV, curNameV, curTypeV;


    /**
     * Tapping the selected price again clears the price filter, and tapping another price moves
     * the highlight to it. Either way the list reloads with the new filters and the popup closes.
     */
    private View.OnClickListener priceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == curPriceV) {
                curPriceV.setSelected(false);
                curPriceV = null;
                updateAccordType();
                if (pricePop != null)
                    pricePop.dismiss();
            } else {
                if (curPriceV != null) {
                    curPriceV.setSelected(false);
                }
                curPriceV = v;
                curPriceV.setSelected(true);
                updateAccordType();
                if (pricePop != null)
                    pricePop.dismiss();
            }
        }
    };
    /**
     * Follows the same toggle rule as the price listener, applied to the category selection.
     */
    private View.OnClickListener nameListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == curNameV) {
                curNameV.setSelected(false);
                curNameV = null;
                updateAccordType();
                if (namePop != null)
                    namePop.dismiss();
            } else {
                if (curNameV != null) {
                    curNameV.setSelected(false);
                }
                curNameV = v;
                curNameV.setSelected(true);
                updateAccordType();
                if (namePop != null)
                    namePop.dismiss();
            }
        }
    };
    /**
     * Tapping the selected type clears it along with all category state: the cached name popup,
     * categoryList, typeId and the category list held in mSearchParams. The reload then drops
     * curNameV too, because updateAccordType clears the name selection whenever no type is
     * selected.
     */
    private View.OnClickListener typeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == curTypeV) {
                curTypeV.setSelected(false);
                curTypeV = null;
                namePop = null;
                categoryList.clear();
                typeId = null;
                if (mSearchParams.getData().getConsumCategoryList() != null && mSearchParams.getData().getConsumCategoryList().size() > 0) {
                    mSearchParams.getData().getConsumCategoryList().clear();
                }
                categoryList.clear();
                updateAccordType();
                if (typePop != null)
                    typePop.dismiss();
            } else {
                if (curTypeV != null) {
                    curTypeV.setSelected(false);
                }
                // Choosing a different type drops the category popup and its selection, so the
                // next name popup is rebuilt from the categories fetched for this type.
                // categoryList is emptied here and refilled asynchronously, so until that call
                // returns the popup holds no categories.
                namePop = null;
                categoryList.clear();
                curNameV = null;
                curTypeV = v;
                curTypeV.setSelected(true);
                // updateAccordType already derives typeId from curTypeV. It is read again here so
                // the category request below carries this type, which getModelHeaderParam later
                // compares against.
                updateAccordType();
                typeId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.ConsumTypeListBean) curTypeV.getTag())
                        .getId());
                getModelHeaderParam(typeId);
                if (typePop != null)
                    typePop.dismiss();
            }
        }
    };

    /**
     * Shared by all three popups, so however a popup closes, whether by a selection, an outside
     * touch or a header tap, the header's highlighted cell is cleared.
     */
    class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            binding.headerLayout.clearSelected();
        }
    }

    /**
     * Reloads the list from scratch after a filter change. It empties the adapter, resets the
     * list's paging, rebuilds the ids from the selected views and always queries the filtered
     * endpoint, even when every id is null. A category only applies under a type, so an empty type
     * selection also drops curNameV before categoryId is read.
     */
    private void updateAccordType() {
        adapter.clearData();
        binding.listPrinters.onRefresh();
        priceId = null;
        if (curPriceV != null) {
            priceId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.PriceListBean) curPriceV.getTag())
                    .getId());
        }

        typeId = null;
        if (curTypeV != null) {
            typeId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.ConsumTypeListBean) curTypeV.getTag())
                    .getId());
        } else {
            curNameV = null;
        }

        categoryId = null;
        if (curNameV != null) {
            categoryId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.ConsumCategoryListBean) curNameV.getTag())
                    .getId());
        }


        getWebRepository().getInkConsumableListByCondition(token,
                priceId,
                typeId,
                categoryId,
                binding.listPrinters.getNextPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockMoHeModel>() {
                    @Override
                    public void onNext(StockMoHeModel stockMoHeModel) {
                        super.onNext(stockMoHeModel);
                        // A full page suggests more rows may follow, so the total is set one past
                        // the page this call requested. With a page size of 10 and 10 rows back
                        // for page 1, the total becomes 2, while 7 rows leave the total as it was.
                        if (stockMoHeModel.getData().size() == binding.listPrinters.getPageSize()) {
                            binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                        }
                        binding.listPrinters.onDataLoadSuccess();
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                        adapter.addData(StockMoHeVm.transform(stockMoHeModel.getData()));

                        // Unlike fetchData, this toast ignores isRefresh, so an empty filtered
                        // result always shows it.
                        if (adapter.getItemCount() == 0) {
                            showToast(getString(R.string.no_mohe_data));
                        }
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

    @Override
    public void fetchData(int page, int pageSize) {
        priceId = null;
        if (curPriceV != null) {
            priceId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.PriceListBean) curPriceV.getTag())
                    .getId());
        }

        categoryId = null;
        if (curNameV != null) {
            categoryId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.ConsumCategoryListBean) curNameV.getTag())
                    .getId());
        }

        typeId = null;
        if (curTypeV != null) {
            typeId = String.valueOf(((StockMoHeSearchParamsModel.DataBean.ConsumTypeListBean) curTypeV.getTag())
                    .getId());
        }
        if (priceId == null && typeId == null && categoryId == null) {
            getWebRepository().getInkConsumableList(token, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<StockMoHeModel>() {
                        @Override
                        public void onNext(StockMoHeModel stockMoHeModel) {
                            super.onNext(stockMoHeModel);
                            if (stockMoHeModel.getData().size() == binding.listPrinters.getPageSize()) {
                                binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                            }
                            binding.listPrinters.onDataLoadSuccess();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);
                            }
                            adapter.addData(StockMoHeVm.transform(stockMoHeModel.getData()));
                            // A swipe refresh skips the empty-list toast once, while the first
                            // load and later pages still show it when the adapter ends up empty.
                            if (!isRefresh) {
                                if (adapter.getItemCount() == 0) {
                                    showToast(getString(R.string.no_mohe_data));
                                }

                            }
                            isRefresh = false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // On failure only the list's load state and the spinner are reset.
                            // isRefresh stays set, so the next successful reply still skips the
                            // toast.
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
            getWebRepository().getInkConsumableListByCondition(token,
                    priceId,
                    typeId,
                    categoryId,
                    binding.listPrinters.getNextPage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<StockMoHeModel>() {
                        @Override
                        public void onNext(StockMoHeModel stockMoHeModel) {
                            super.onNext(stockMoHeModel);
                            if (stockMoHeModel.getData().size() == binding.listPrinters.getPageSize()) {
                                binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                            }
                            binding.listPrinters.onDataLoadSuccess();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);
                            }
                            adapter.addData(StockMoHeVm.transform(stockMoHeModel.getData()));
                            if (!isRefresh) {
                                if (adapter.getItemCount() == 0) {
                                    showToast(getString(R.string.no_mohe_data));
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
     * Fetches the categories for one type into categoryList, which showNamePop reads. consumTypeId
     * is final so the subscriber can compare it when the reply arrives.
     */
    private void getModelHeaderParam(final String consumTypeId) {
        getWebRepository().getInkConsumableModelCondition(token, consumTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockMoHeSearchParamsModel>() {
                    @Override
                    public void onNext(StockMoHeSearchParamsModel stockMoHeSearchParamsModel) {
                        super.onNext(stockMoHeSearchParamsModel);
                        // Drops a stale reply: if the user has chosen another type or cleared it
                        // since the request, typeId no longer equals consumTypeId. For example,
                        // picking type 3 and then type 5 quickly discards the reply for 3 even if
                        // it arrives last.
                        if (!consumTypeId.equals(typeId)) {
                            return;
                        }
                        categoryList.clear();
                        categoryList.addAll(stockMoHeSearchParamsModel.getData().getConsumCategoryList());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
