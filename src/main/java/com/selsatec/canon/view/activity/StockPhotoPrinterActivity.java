/*
 * Shows a paged list of stock photo paper and lets the user filter it by price, category and type
 * through three dropdown popups under a spinner header. On creation it picks an auth token, asks
 * for the first page and, in parallel, fetches the filter options into mSearchParams. None of the
 * popups opens until those options arrive. Each filter's selected option view is held in
 * curPriceV, curNameV or curTypeV, and its tag carries the option bean whose id goes into the next
 * request. Picking or clearing a filter empties the adapter, resets paging and reloads. Item
 * clicks arrive as EventBus events while the screen is started and open the detail screen.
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
import com.selsatec.canon.adapter.StockPhotoPrinterAdapter;
import com.selsatec.canon.databinding.ActivityStockPhotoPrinterBinding;
import com.selsatec.canon.event.StockPhotoClickEvent;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.SpinnerHeaderManager;
import com.selsatec.canon.vms.StockPhotoVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockPhotoModel;
import com.selsatec.domain.model.StockPhotoSearchParamsModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.endlesslist.ILoadCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 打印相片列表页面
 */
public class StockPhotoPrinterActivity extends MrActivity implements ILoadCallback {

    /**
     * Holds the photo rows; every response handler appends to it, and refresh or a filter change
     * empties it first.
     */
    StockPhotoPrinterAdapter adapter;
    /**
     * Starts as an empty model and is replaced by the header-params response; checkHeadDataLoaded
     * gates the popups on its data being non-null.
     */
    StockPhotoSearchParamsModel mSearchParams = new StockPhotoSearchParamsModel();
    /**
     * Set only by pull-to-refresh and cleared after the next successful fetchData response, so
     * that refresh does not show the empty-list toast.
     */
    private boolean isRefresh = false;
    /**
     * Sent with every request; onCreate fills it before the first fetch, so it must stay set
     * before fetchData or getHeaderParam runs.
     */
    String token = "";
    private String title;
    private ActivityStockPhotoPrinterBinding binding;
    private PopupWindow pricePop, namePop, typePop;
    /**
     * The option view currently selected in each popup, or null for no filter; the view's tag is
     * the option bean whose id is sent.
     */
    private View curPriceV, curNameV, curTypeV;
    private DismissListener dismissListener;

    /**
     * Starts this screen with the toolbar title passed as the "title" extra, which onCreate reads
     * back.
     */
    public static void list(Context context, String title) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.setClass(context, StockPhotoPrinterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets up the list and header, picks the token, then starts the first page load and the
     * filter-option load; the token must be chosen before those two calls.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        dismissListener = new DismissListener();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_photo_printer);
        binding.toolbar.tvTitle.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listPrinters.setLayoutManager(manager);
        adapter = new StockPhotoPrinterAdapter();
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

        // Maps each header cell id to its popup: opening a cell shows that popup and closing it
        // dismisses it; other ids are ignored.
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

        // The spinner shows for the first load; each response handler turns it off once data
        // or an error arrives.
        binding.spLayout.setRefreshing(true);
        // Pull-to-refresh resets the list's paging and empties the adapter before asking again, so
        // the reload starts from the list's first page.
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                binding.listPrinters.onRefresh();
                adapter.clearData();
                fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
            }
        });

        // Prefers the token held by the service instance and falls back to the stored preference
        // when that one is null or empty.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
        getHeaderParam();
    }

    /**
     * Loads the filter options on the io scheduler and stores them on the main thread; an error
     * leaves mSearchParams as it was, so the popups stay closed.
     */
    private void getHeaderParam() {
        getWebRepository().getPhotoHeaderParams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockPhotoSearchParamsModel>() {
                    @Override
                    public void onNext(StockPhotoSearchParamsModel stockPhotoSearchParamsModel) {
                        super.onNext(stockPhotoSearchParamsModel);
                        mSearchParams = stockPhotoSearchParamsModel;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Registering here and unregistering in onStop means photo clicks reach this screen only while
     * it is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Opens the detail screen for the clicked photo, passing both its id and exId as strings.
     */
    @Subscribe
    public void onEvent(StockPhotoClickEvent stockPhotoClickEvent) {
        StockPhotoModel.DataBean model = stockPhotoClickEvent.stockPhotoVm.productModel.get();
        StockPrinterPhotoDetailActivity.photoPrinter(this, String.valueOf(model.getId()), String.valueOf(model.getExId()));
    }

    /**
     * True once the header-params response has filled in its data; price, name and type popups all
     * wait on this.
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
     * The whole method, dismissal included, does nothing until the filter options are loaded. A
     * built popup that is hidden is shown again with its old option views, so the selected option
     * keeps its selected state.
     */
    private void showPricePop(boolean show) {
        if (checkHeadDataLoaded()) {
            if (show) {
                if (pricePop != null && !pricePop.isShowing()) {
                    pricePop.showAsDropDown(binding.headerLayout);
                } else {
                    // Builds the price popup from the loaded price list. Focusable plus a
                    // transparent ColorDrawable background lets a touch outside it or the back key
                    // close it, and closing it reaches dismissListener.
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_price = inflater.inflate(R.layout.pop_price, null);
                    pricePop = new PopupWindow(pop_price, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    pricePop.setFocusable(true);
                    pricePop.setBackgroundDrawable(new ColorDrawable(0));
                    pricePop.setOnDismissListener(dismissListener);
                    FlowLayout flowLayout = (FlowLayout) pop_price.findViewById(R.id.flow_price);

                    List<StockPhotoSearchParamsModel.DataBean.PriceListBean> priceList = mSearchParams.getData().getPriceList();
                    for (StockPhotoSearchParamsModel.DataBean.PriceListBean unit : priceList) {
                        // Inflated with no parent, the item has no layout params until addView
                        // gives it the FlowLayout's defaults; the params are read and resized only
                        // after that, which is why the cast works.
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
                        // The bean stored as the tag is what updateAccordType and fetchData read
                        // to get the price id.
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
     * The popup is created once and then reused; the options check runs only while building, so a
     * tap before the options arrive builds nothing and a later tap tries again.
     */
    private void showNamePop(boolean show) {
        if (show) {
            if (namePop != null) {
                namePop.showAsDropDown(binding.headerName);
            } else {
                LayoutInflater inflater = LayoutInflater.from(this);
                View pop_size = inflater.inflate(R.layout.pop_photo_size, null);
                LinearLayout layout_container = (LinearLayout) pop_size.findViewById(R.id.layout_container);
                if (!checkHeadDataLoaded()) {
                    return;
                }
                namePop = new PopupWindow(pop_size, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                namePop.setFocusable(true);
                namePop.setBackgroundDrawable(new ColorDrawable(0));
                namePop.setOnDismissListener(dismissListener);
                List<StockPhotoSearchParamsModel.DataBean.ConsumCategoryListBean> searchDataUnits = mSearchParams.getData().getConsumCategoryList();
                for (StockPhotoSearchParamsModel.DataBean.ConsumCategoryListBean unit : searchDataUnits) {
                    // Inflating against layout_container without attaching gives each row the
                    // container's LinearLayout params from its XML before it is added by hand.
                    View item_pop_size = inflater.inflate(R.layout.item_pop_size, layout_container, false);
                    TextView tv_size = (TextView) item_pop_size.findViewById(R.id.tv_size);
                    tv_size.setText(unit.getConsumCategory());
                    layout_container.addView(item_pop_size);
                    item_pop_size.setTag(unit);
                    item_pop_size.setOnClickListener(nameListener);
                }
                namePop.showAsDropDown(binding.headerName);
            }
        } else {
            if (namePop != null && namePop.isShowing()) {
                namePop.dismiss();
            }
        }
    }

    /**
     * Same create-once pattern as the category popup, listing the loaded type options; closing it
     * needs no loaded options.
     */
    private void showTypePop(boolean show) {
        if (show) {
            if (typePop != null) {
                typePop.showAsDropDown(binding.headerType);
            } else {
                LayoutInflater inflater = LayoutInflater.from(this);
                View pop_size = inflater.inflate(R.layout.pop_photo_type, null);
                LinearLayout layout_container = (LinearLayout) pop_size.findViewById(R.id.layout_container);
                if (!checkHeadDataLoaded()) {
                    return;
                }

                List<StockPhotoSearchParamsModel.DataBean.ConsumTypeListBean> colorList = mSearchParams.getData().getConsumTypeList();
                typePop = new PopupWindow(pop_size, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                typePop.setFocusable(true);
                typePop.setBackgroundDrawable(new ColorDrawable(0));
                typePop.setOnDismissListener(dismissListener);
                for (StockPhotoSearchParamsModel.DataBean.ConsumTypeListBean unit : colorList) {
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
            if (typePop != null && typePop.isShowing()) {
                typePop.dismiss();
            }
        }

    }

    /**
     * Tapping the selected price again clears the price filter; tapping another price moves the
     * selection to it. Either way the list reloads and the popup closes.
     */
    private View.OnClickListener priceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == curPriceV) {
                curPriceV.setSelected(false);
                curPriceV = null;
                updateAccordType();
                if (pricePop != null) {
                    pricePop.dismiss();
                }
            } else {
                if (curPriceV != null) {
                    curPriceV.setSelected(false);
                }
                curPriceV = v;
                curPriceV.setSelected(true);
                updateAccordType();
                if (pricePop != null) {
                    pricePop.dismiss();
                }
            }
        }
    };

    /**
     * Same toggle rule as the price listener, for the category filter held in curNameV.
     */
    private View.OnClickListener nameListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == curNameV) {
                curNameV.setSelected(false);
                curNameV = null;
                updateAccordType();
                if (namePop != null) {
                    namePop.dismiss();
                }
            } else {
                if (curNameV != null) {
                    curNameV.setSelected(false);
                }
                curNameV = v;
                curNameV.setSelected(true);
                updateAccordType();
                if (namePop != null) {
                    namePop.dismiss();
                }
            }
        }
    };

    /**
     * Same toggle rule as the price listener, for the type filter held in curTypeV.
     */
    private View.OnClickListener typeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == curTypeV) {
                curTypeV.setSelected(false);
                curTypeV = null;
                updateAccordType();
                if (typePop != null) {
                    typePop.dismiss();
                }
            } else {
                if (curTypeV != null) {
                    curTypeV.setSelected(false);
                }
                curTypeV = v;
                curTypeV.setSelected(true);
                updateAccordType();
                if (typePop != null) {
                    typePop.dismiss();
                }
            }
        }
    };

    /**
     * Reloads after a filter change. It empties the adapter and resets paging first, so the
     * request asks for the list's next page after that reset, then rebuilds each id from the
     * selected view's tag bean, leaving null where no option is picked.
     */
    private void updateAccordType() {
        adapter.clearData();
        binding.listPrinters.onRefresh();
        String priceId = null;
        if (curPriceV != null) {
            priceId = String.valueOf(((StockPhotoSearchParamsModel.DataBean.PriceListBean) curPriceV.getTag()).getId());
        }
        String nameId = null;
        if (curNameV != null) {
            nameId = String.valueOf(((StockPhotoSearchParamsModel.DataBean.ConsumCategoryListBean) curNameV.getTag()).getId());
        }

        String typeId = null;
        if (curTypeV != null) {
            typeId = String.valueOf(((StockPhotoSearchParamsModel.DataBean.ConsumTypeListBean) curTypeV.getTag()).getId());
        }
        // This always calls the filtered request, even when every id is null, and unlike fetchData
        // it shows the empty toast whatever isRefresh holds.
        getWebRepository().getPhotoPaperList(token, priceId, typeId, nameId, binding.listPrinters.getNextPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StockPhotoModel>() {
                    @Override
                    public void onNext(StockPhotoModel stockPhotoModel) {
                        super.onNext(stockPhotoModel);
                        // A full page means there may be more, so the total is pushed one past the
                        // next page; for example, a page size of 20, 20 rows returned and a next
                        // page of 3 give a total of 4. A shorter page leaves the total alone, so
                        // loading can stop there.
                        if (stockPhotoModel.getData().size() == binding.listPrinters.getPageSize()) {
                            binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                        }
                        binding.listPrinters.onDataLoadSuccess();
                        // Stops the pull-to-refresh spinner that onCreate or a pull started,
                        // whether data or an error arrives.
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }
                        adapter.addData(StockPhotoVm.transform(stockPhotoModel.getData()));
                        if (adapter.getItemCount() == 0) {
                            showToast(getString(R.string.no_photo_data));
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

    /**
     * Called by onCreate, pull-to-refresh and the endless list for more rows. It sends the plain
     * request when no filter is picked and the filtered one otherwise.
     */
    @Override
    public void fetchData(int page, int pageSize) {
        String priceId = null;
        if (curPriceV != null) {
            priceId = String.valueOf(((StockPhotoSearchParamsModel.DataBean.PriceListBean) curPriceV.getTag()).getId());
        }
        String categoryId = null;
        if (curNameV != null) {
            categoryId = String.valueOf(((StockPhotoSearchParamsModel.DataBean.ConsumCategoryListBean) curNameV.getTag()).getId());
        }

        String typeId = null;
        if (curTypeV != null) {
            typeId = String.valueOf(((StockPhotoSearchParamsModel.DataBean.ConsumTypeListBean) curTypeV.getTag()).getId());
        }
        // All three ids are null only when no option is selected in any popup; this is the only
        // case that passes the page argument.
        if (priceId == null && typeId == null && categoryId == null) {
            getWebRepository().getPhotoPaperList(token, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<StockPhotoModel>() {
                        @Override
                        public void onNext(StockPhotoModel stockPhotoModel) {
                            super.onNext(stockPhotoModel);
                            if (stockPhotoModel.getData().size() == binding.listPrinters.getPageSize()) {
                                binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                            }
                            binding.listPrinters.onDataLoadSuccess();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);
                            }
                            adapter.addData(StockPhotoVm.transform(stockPhotoModel.getData()));
                            // After a pull-to-refresh an empty result shows no toast; isRefresh is
                            // then cleared so later empty loads do show it.
                            if (!isRefresh) {
                                if (adapter.getItemCount() == 0) {
                                    showToast(getString(R.string.no_photo_data));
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
            // The filtered request takes its page from binding.listPrinters.getNextPage(), not
            // from the page parameter.
            getWebRepository().getPhotoPaperList(token, priceId, typeId, categoryId, binding.listPrinters.getNextPage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<StockPhotoModel>() {
                        @Override
                        public void onNext(StockPhotoModel stockPhotoModel) {
                            super.onNext(stockPhotoModel);
                            if (stockPhotoModel.getData().size() == binding.listPrinters.getPageSize()) {
                                binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                            }
                            binding.listPrinters.onDataLoadSuccess();
                            if (binding.spLayout.isRefreshing()) {
                                binding.spLayout.setRefreshing(false);
                            }
                            adapter.addData(StockPhotoVm.transform(stockPhotoModel.getData()));
                            if (!isRefresh) {
                                if (adapter.getItemCount() == 0) {
                                    showToast(getString(R.string.no_photo_data));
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
     * Any of the three popups closing, whether from an option tap, a touch outside or an explicit
     * dismiss, clears the header's selected state so it no longer shows a cell as open.
     */
    class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            binding.headerLayout.clearSelected();

        }
    }

}
