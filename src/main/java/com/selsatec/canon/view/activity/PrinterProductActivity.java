/*
 * Shows a paged, filterable list of printer products for one category, and opens a product's
 * detail screen when one is tapped. The launcher passes a title, a category id and a type in the
 * intent. onCreate wires up the toolbar, a header of five filter buttons and the pull-to-refresh
 * list, then starts the first page load alongside a separate request for the filter options. Each
 * filter button opens a popup, built from those options the first time it is needed. Picking or
 * unpicking an item in a popup stores that item's view as the current selection and reloads the
 * list. List loading and the detail launch both read the chosen filters back from the tags of the
 * selected views, so every selectable item's tag must be its SearchDataUnit.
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
import com.selsatec.canon.adapter.PrintersAdapter;
import com.selsatec.canon.databinding.ActivityPrinterProductBinding;
import com.selsatec.canon.event.PrinterClickEvent;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.SpinnerHeaderManager;
import com.selsatec.canon.vms.ProductVm;
import com.selsatec.domain.model.ProductModel;
import com.selsatec.domain.model.SearchDataUnit;
import com.selsatec.domain.model.SearchParams;
import com.selsatec.domain.model.SearchResultList;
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
 * Implements ILoadCallback so the endless product list can call fetchData whenever it wants a
 * page.
 */
public class PrinterProductActivity extends MrActivity implements ILoadCallback {
    /**
     * Generated binding for the screen layout; it holds the toolbar, the filter header, the
     * refresh layout and the product list that every method here works with.
     */
    private ActivityPrinterProductBinding binding;
    PrintersAdapter adapter;
    /**
     * A single instance is shared by all five popups, so any popup closing clears the header's
     * selected state.
     */
    private DismissListener dismissListener;
    /**
     * Filter popups. Each stays null until it is first opened after the filter options have
     * loaded; after that it is kept and reused.
     */
    private PopupWindow pricePop,speedPop,sizePop,colorPop,functionPop;
    /**
     * The currently selected item view for each filter, or null when that filter is off. The
     * view's tag carries the chosen SearchDataUnit, which requests read their ids from.
     */
    private View curPriceV,curSpeedV,curSizeV,curFuncV,curColorV;
    /**
     * Read from the launch intent, defaulting to 0. categoryId goes into every product request;
     * type is sent only by the unfiltered request.
     */
    private int categoryId;
    private int type;

    /**
     * Filter options from the header request. It stays null until that request delivers, and the
     * popup builders check for this first.
     */
    private SearchParams mSearchParams;
    private String title;

    /**
     * Starts this screen with the three extras that onCreate reads back. The key strings must
     * match on both sides.
     */
    public static void list(Context context,String title,int categoryID,int type) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("categoryId", categoryID);
        intent.putExtra("type", type);
        intent.setClass(context, PrinterProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults apply only when an extra is absent: the ids fall back to 0 and the title to
        // null.
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("categoryId", 0);
            type = getIntent().getIntExtra("type", 0);
            title = getIntent().getStringExtra("title");
        }
        dismissListener = new DismissListener();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printer_product);
        binding.toolbar.tvTitle.setText(title);

        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.listPrinters.setLayoutManager(manager);
        adapter = new PrintersAdapter();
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
        // Header taps are routed by view id to the matching popup method; onShowPop opens the
        // popup and onDismissPop closes it. An id outside the five cases is ignored.
        binding.headerLayout.setItemClickListener(new SpinnerHeaderManager.ItemClickListener() {
            @Override
            public void onShowPop(int target) {
                Logger.d(target);
                switch (target) {
                    case R.id.header_price:
                        showPricePop(true);
                        break;

                    case R.id.header_speed:
                        showSpeedPop(true);
                        break;

                    case R.id.header_size:
                        showSizePop(true);
                        break;

                    case R.id.header_function:
                        showFunctionPop(true);
                        break;

                    case R.id.header_color:
                        showColorPop(true);
                        break;
                }
            }

            @Override
            public void onDismissPop(int target) {
                switch (target) {
                    case R.id.header_price:
                        showPricePop(false);
                        break;

                    case R.id.header_speed:
                        showSpeedPop(false);
                        break;

                    case R.id.header_size:
                        showSizePop(false);
                        break;

                    case R.id.header_function:
                        showFunctionPop(false);
                        break;

                    case R.id.header_color:
                        showColorPop(false);
                        break;
                }
            }
        });

        // The spinner is switched on before the first load. It stays visible until a successful
        // response turns it off in onNext.
        binding.spLayout.setRefreshing(true);
        binding.spLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list's paging is reset before the rows are cleared, so the fetch that
                // follows asks for the first page again with whatever filters are selected.
                binding.listPrinters.onRefresh();
                adapter.clearData();
                fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
            }
        });

        // The product load and the filter-options request run side by side. Products can therefore
        // appear before the filter popups are able to open.
        fetchData(binding.listPrinters.getNextPage(), binding.listPrinters.getPageSize());
        getHeaderParam();
    }

    /**
     * Requests the filter options on an IO thread and stores them on the main thread, which is
     * where the popup methods read mSearchParams.
     */
    private void getHeaderParam() {
        getWebRepository().getHeaderParams().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<SearchParams>() {
            @Override
            public void onNext(SearchParams searchParams) {
                super.onNext(searchParams);
                mSearchParams = searchParams;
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
        // Registration here is paired with unregistration in onStop, so product-tap events reach
        // onEvent only between onStart and onStop.
        EventBus.getDefault().register(this);
    }


    @Subscribe
    public void onEvent(PrinterClickEvent printerClickEvent) {
        String priceId = null;
        String speedId = null;
        String sizeId = null;
        String funcId = null;
        String colorId = null;
        if (curPriceV != null) {
            //从tag里取值
            priceId = String.valueOf(((SearchDataUnit)curPriceV.getTag()).getId());
        }

        if (curSpeedV != null) {
            speedId = String.valueOf(((SearchDataUnit)curSpeedV.getTag()).getId());
        }

        if (curSizeV != null) {
            sizeId = String.valueOf(((SearchDataUnit)curSizeV.getTag()).getId());
        }

        if (curFuncV != null) {
            funcId = String.valueOf(((SearchDataUnit)curFuncV.getTag()).getId());
        }

        if (curColorV != null) {
            colorId = String.valueOf(((SearchDataUnit)curColorV.getTag()).getId());
        }

        ProductModel productModel = printerClickEvent.productVm.productModel.get();
        PrinterDetailActivity.viewPrinter(this, String.valueOf(productModel.getId()),String.valueOf(categoryId),
                priceId,speedId,sizeId,funcId,colorId);
    }

    /**
     * True once the header request has delivered its options. Popups can only be built from
     * scratch after that point.
     */
    private boolean checkHeadDataLoaded(){
        return mSearchParams != null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens or closes the price popup, and does nothing at all until the filter options have
     * loaded. If the popup already exists and is hidden, it is simply shown again. Otherwise (no
     * popup yet, or one currently showing) a new popup is built from the price list and replaces
     * the reference held in pricePop.
     */
    private void showPricePop(boolean show) {
        if (checkHeadDataLoaded()) {
            if (show) {
                if (pricePop != null && !pricePop.isShowing()) {
                    pricePop.showAsDropDown(binding.headerLayout);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_price = inflater.inflate(R.layout.pop_price, null);
                    //宽度全屏
                    pricePop = new PopupWindow(pop_price, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    pricePop.setFocusable(true);
                    // A transparent background combined with focus lets the popup close on an
                    // outside touch or the back key, and each such close runs dismissListener.
                    pricePop.setBackgroundDrawable(new ColorDrawable(0));
                    pricePop.setOnDismissListener(dismissListener);
                    FlowLayout flowLayout = (FlowLayout) pop_price.findViewById(R.id.flow_price);
                    List<SearchDataUnit> priceList = mSearchParams.getPriceList();

                    // Adds one chip per price option. With an empty list the popup still opens,
                    // just with no chips.
                    for (SearchDataUnit unit : priceList) {
                        View layout_item_price = inflater.inflate(R.layout.layout_item_price, null);
                        TextView tv_price = (TextView) layout_item_price.findViewById(R.id.tv_price);
                        tv_price.setText(unit.getPrice());
                        flowLayout.addView(layout_item_price);
                        // The params are read after addView because the item was inflated without
                        // a parent. Adding it to the FlowLayout gives it FlowLayout's own params
                        // type, which is what this cast needs.
                        FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) layout_item_price.getLayoutParams();
                        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.width_item_price);
                        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.height_item_price);
                        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_price.setLayoutParams(layoutParams);
                        // priceListener and every later request read the chosen price's id back
                        // from this tag.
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
     * Follows the same show-or-rebuild pattern as the price popup, but splits the speed options
     * into two flow groups according to each option's type.
     */
    private void showSpeedPop(boolean show) {
        if (checkHeadDataLoaded()) {
            if (show) {
                if (speedPop != null && !speedPop.isShowing()) {
                    speedPop.showAsDropDown(binding.headerLayout);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_speed = inflater.inflate(R.layout.pop_speed, null);
                    speedPop = new PopupWindow(pop_speed, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    speedPop.setFocusable(true);
                    speedPop.setBackgroundDrawable(new ColorDrawable(0));
                    speedPop.setOnDismissListener(dismissListener);
                    FlowLayout flow_inkjet = (FlowLayout) pop_speed.findViewById(R.id.flow_speed_inkjet);
                    FlowLayout flow_laser = (FlowLayout)pop_speed.findViewById(R.id.flow_speed_laser);
                    List<SearchDataUnit> searchDataUnits = mSearchParams.getSpeedList();
                    List<SearchDataUnit> ipmList = new ArrayList<>();
                    List<SearchDataUnit> ppmList = new ArrayList<>();
                    for (SearchDataUnit unit : searchDataUnits) {
                        // Options of type "1" go into the inkjet flow; every other type value goes
                        // into the laser flow.
                        if (unit.getType().equals("1")) {
                            ipmList.add(unit);
                        } else {
                            ppmList.add(unit);
                        }
                    }

                    for (SearchDataUnit unit : ipmList) {
                        View layout_item_price = inflater.inflate(R.layout.layout_item_price, null);
                        TextView tv_price = (TextView) layout_item_price.findViewById(R.id.tv_price);
                        tv_price.setText(unit.getSpeed());
                        flow_inkjet.addView(layout_item_price);
                        FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) layout_item_price.getLayoutParams();
                        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.width_item_speed);
                        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.height_item_speed);
                        // Speed chips use right and bottom margins, whereas price chips use left
                        // and top margins.
                        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_price.setLayoutParams(layoutParams);
                        layout_item_price.setOnClickListener(speedListener);
                        layout_item_price.setTag(unit);
                    }

                    for (SearchDataUnit unit : ppmList) {
                        View layout_item_price = inflater.inflate(R.layout.layout_item_price, null);
                        TextView tv_price = (TextView) layout_item_price.findViewById(R.id.tv_price);
                        tv_price.setText(unit.getSpeed());
                        flow_laser.addView(layout_item_price);
                        FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) layout_item_price.getLayoutParams();
                        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.width_item_speed);
                        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.height_item_speed);
                        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item);
                        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.margin_flow_item_top);
                        layout_item_price.setLayoutParams(layoutParams);
                        layout_item_price.setOnClickListener(speedListener);
                        layout_item_price.setTag(unit);
                    }

                    // Both groups share one popup, so a single dismissal closes them together.
                    speedPop.showAsDropDown(binding.headerLayout);
                }
            } else {
                if (speedPop != null && speedPop.isShowing()) {
                    speedPop.dismiss();
                }
            }
        }
    }

    /**
     * The size popup is built once and reused on every later tap, even if it is already showing.
     * It is anchored under the size button itself rather than the whole header row, and it wraps
     * its content instead of spanning the screen width.
     */
    private void showSizePop(boolean show) {
        if (checkHeadDataLoaded()) {
            if (show) {
                if (sizePop != null) {
                    sizePop.showAsDropDown(binding.headerSize);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View pop_size = inflater.inflate(R.layout.pop_size, null);
                    LinearLayout layout_container = (LinearLayout) pop_size.findViewById(R.id.layout_container);
                    sizePop = new PopupWindow(pop_size, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sizePop.setFocusable(true);
                    sizePop.setBackgroundDrawable(new ColorDrawable(0));
                    sizePop.setOnDismissListener(dismissListener);
                    List<SearchDataUnit> searchDataUnits = mSearchParams.getPaperFormatList();
                    for (SearchDataUnit unit : searchDataUnits) {
                        // Inflating against the container without attaching gives each item the
                        // container's params from its XML, so no sizing is set in code for size
                        // items.
                        View item_pop_size = inflater.inflate(R.layout.item_pop_size, layout_container, false);
                        TextView tv_size= (TextView) item_pop_size.findViewById(R.id.tv_size);
                        tv_size.setText(unit.getPaperFormat());
                        layout_container.addView(item_pop_size);
                        item_pop_size.setTag(unit);
                        item_pop_size.setOnClickListener(sizeListener);
                    }
                    sizePop.showAsDropDown(binding.headerSize);
                }
            } else {
                if (sizePop != null && sizePop.isShowing()) {
                    sizePop.dismiss();
                }
            }
        }
    }

    /**
     * Reusing an existing color popup does not depend on the options having loaded; only the first
     * build checks for them. Before the options arrive, a tap opens nothing.
     */
    private void showColorPop(boolean show) {
        if (show) {
            if (colorPop != null) {
                colorPop.showAsDropDown(binding.headerColor);
            } else if (checkHeadDataLoaded()) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View pop_size = inflater.inflate(R.layout.pop_color, null);
                LinearLayout layout_container = (LinearLayout) pop_size.findViewById(R.id.layout_container);
                List<SearchDataUnit> colorList = mSearchParams.getColorList();
                colorPop = new PopupWindow(pop_size, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                colorPop.setFocusable(true);
                colorPop.setBackgroundDrawable(new ColorDrawable(0));
                colorPop.setOnDismissListener(dismissListener);

                for (SearchDataUnit unit : colorList) {
                    View item_pop_size = inflater.inflate(R.layout.item_pop_size, layout_container, false);
                    TextView tv_size= (TextView) item_pop_size.findViewById(R.id.tv_size);
                    tv_size.setText(unit.getColor());
                    layout_container.addView(item_pop_size);
                    item_pop_size.setOnClickListener(colorListener);
                    item_pop_size.setTag(unit);
                }

                colorPop.showAsDropDown(binding.headerColor);
            }
        } else {
            if (colorPop != null && colorPop.isShowing()) {
                colorPop.dismiss();
            }
        }
    }

    /**
     * Has the same structure as the color popup: it is filled from the function list, anchored
     * under the function button, and built only once the options are available.
     */
    private void showFunctionPop(boolean show) {
        if (show) {
            if (functionPop != null) {
                functionPop.showAsDropDown(binding.headerFunction);
            } else if (checkHeadDataLoaded()) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View pop_size = inflater.inflate(R.layout.pop_function, null);
                functionPop = new PopupWindow(pop_size, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                functionPop.setFocusable(true);
                functionPop.setBackgroundDrawable(new ColorDrawable(0));
                functionPop.setOnDismissListener(dismissListener);
                LinearLayout layout_container = (LinearLayout) pop_size.findViewById(R.id.layout_container);
                List<SearchDataUnit> functionList = mSearchParams.getFunctionList();

                for (SearchDataUnit unit : functionList) {
                    View item_pop_size = inflater.inflate(R.layout.item_pop_size, layout_container, false);
                    TextView tv_size= (TextView) item_pop_size.findViewById(R.id.tv_size);
                    tv_size.setText(unit.getFunc());
                    item_pop_size.setTag(unit);
                    item_pop_size.setOnClickListener(funcListener);
                    layout_container.addView(item_pop_size);
                }

                functionPop.showAsDropDown(binding.headerFunction);
            }
        } else {
            if (functionPop != null && functionPop.isShowing()) {
                functionPop.dismiss();
            }
        }
    }

    /**
     * Single-choice toggle for price. Tapping the selected chip clears the filter; tapping a
     * different chip moves the selection there. In both cases the list reloads with the new
     * filters and the popup closes. Example: A is selected and B is tapped, so A is deselected, B
     * is selected, and the reload sends B's id.
     */
    private View.OnClickListener priceListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curPriceV) {
                curPriceV.setSelected(false);
                curPriceV = null;
                updateAccordType();
                if (pricePop != null) {
                    pricePop.dismiss();
                }
            } else {

                if (curPriceV != null) {
                    //转换状态
                    curPriceV.setSelected(false);
                }
                curPriceV = view;
                curPriceV.setSelected(true);
                updateAccordType();
                if (pricePop != null) {
                    pricePop.dismiss();
                }
            }
        }
    };

    /**
     * Speed toggle. The chosen option's type is read alongside its id and sent as a separate
     * request parameter.
     */
    private View.OnClickListener speedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curSpeedV) {
                curSpeedV.setSelected(false);
                curSpeedV = null;
                updateAccordType();
                if (speedPop != null) {
                    speedPop.dismiss();
                }
            } else {
                if (curSpeedV != null) {
                    //转换状态
                    curSpeedV.setSelected(false);
                }
                curSpeedV = view;
                curSpeedV.setSelected(true);
                updateAccordType();
                if (speedPop != null) {
                    speedPop.dismiss();
                }
            }
        }
    };

    /**
     * Size toggle; it follows the same deselect, switch, reload and close steps as price.
     */
    private View.OnClickListener sizeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curSizeV) {
                curSizeV.setSelected(false);
                curSizeV = null;
                updateAccordType();
                if (sizePop != null) {
                    sizePop.dismiss();
                }
            } else {
                if (curSizeV != null) {
                    //转换状态
                    curSizeV.setSelected(false);
                }
                curSizeV = view;
                curSizeV.setSelected(true);
                updateAccordType();
                if (sizePop != null) {
                    sizePop.dismiss();
                }
            }
        }
    };

    /**
     * Function toggle; it follows the same steps as the other filters.
     */
    private View.OnClickListener funcListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curFuncV) {
                curFuncV.setSelected(false);
                curFuncV = null;
                updateAccordType();
                if (functionPop != null) {
                    functionPop.dismiss();
                }
            } else {
                if (curFuncV != null) {
                    //转换状态
                    curFuncV.setSelected(false);
                }
                curFuncV = view;
                curFuncV.setSelected(true);
                updateAccordType();
                if (functionPop != null) {
                    functionPop.dismiss();
                }
            }
        }
    };

    /**
     * Color toggle; it follows the same steps as the other filters.
     */
    private View.OnClickListener colorListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == curColorV) {
                curColorV.setSelected(false);
                curColorV = null;
                updateAccordType();
                if (colorPop != null) {
                    colorPop.dismiss();
                }
            } else {
                if (curColorV != null) {
                    //转换状态
                    curColorV.setSelected(false);
                }
                curColorV = view;
                curColorV.setSelected(true);
                updateAccordType();
                if (colorPop != null) {
                    colorPop.dismiss();
                }
            }
        }
    };

    /**
     * Runs on every popup dismissal, whether caused by an item click or an outside touch, and
     * clears the highlighted header button.
     */
    class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            binding.headerLayout.clearSelected();
        }
    }

    /**
     * Restarts the list from the first page using the current filters. It clears the rows and
     * resets paging, then always calls the filtered endpoint, even when every filter is null, for
     * example after the last selected filter has been unpicked.
     */
    private void updateAccordType() {
        adapter.clearData();
        binding.listPrinters.onRefresh();
        String  priceId = null;
        String speedId = null;
        String speedType = null;
        String sizeId = null;
        String funcId = null;
        String colorId = null;
        if (curPriceV != null) {
            //从tag里取值
            priceId = String.valueOf(((SearchDataUnit)curPriceV.getTag()).getId());
        }

        if (curSpeedV != null) {
            speedId = String.valueOf(((SearchDataUnit)curSpeedV.getTag()).getId());
            speedType = String.valueOf(((SearchDataUnit)curSpeedV.getTag()).getType());
        }

        if (curSizeV != null) {
            sizeId = String.valueOf(((SearchDataUnit)curSizeV.getTag()).getId());
        }

        if (curFuncV != null) {
            funcId = String.valueOf(((SearchDataUnit)curFuncV.getTag()).getId());
        }

        if (curColorV != null) {
            colorId = String.valueOf(((SearchDataUnit)curColorV.getTag()).getId());
        }

        // getNextPage is read after onRefresh has reset the paging, so this request asks for the
        // first page.
        getWebRepository().getProductListByCondition(String.valueOf(categoryId),speedType,priceId,speedId,
                sizeId,funcId,colorId,binding.listPrinters.getNextPage()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<List<ProductModel>>() {
                    @Override
                    public void onNext(List<ProductModel> products) {
                        super.onNext(products);
                        // A full page raises the total page count to one past the next page.
                        // Example: page size 10, next page 1, and 10 products returned gives a
                        // total of 2. A shorter page leaves the total unchanged.
                        if (products.size() == binding.listPrinters.getPageSize()) {
                            //可以滑动
                            binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                        }

                        binding.listPrinters.onDataLoadSuccess();

                        //下拉刷新结束
                        if (binding.spLayout.isRefreshing()) {
                            binding.spLayout.setRefreshing(false);
                        }

                        // Rows are appended to the adapter; the clearData call at the start is
                        // what makes this result replace the old list.
                        adapter.addData(ProductVm.transform(products));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @Override
    public void fetchData(int page, int size) {
        String priceId = null;
        String speedId = null;
        String speedType = null;
        String sizeId = null;
        String funcId = null;
        String colorId = null;
        if (curPriceV != null) {
            //从tag里取值
            priceId = String.valueOf(((SearchDataUnit)curPriceV.getTag()).getId());
        }

        if (curSpeedV != null) {
            speedId = String.valueOf(((SearchDataUnit)curSpeedV.getTag()).getId());
            speedType = String.valueOf(((SearchDataUnit)curSpeedV.getTag()).getType());
        }

        if (curSizeV != null) {
            sizeId = String.valueOf(((SearchDataUnit)curSizeV.getTag()).getId());
        }

        if (curFuncV != null) {
            funcId = String.valueOf(((SearchDataUnit)curFuncV.getTag()).getId());
        }

        if (curColorV != null) {
            colorId = String.valueOf(((SearchDataUnit)curColorV.getTag()).getId());
        }

        //需要走两个分支
        if (priceId == null && speedId == null && sizeId == null && funcId== null && colorId == null) {
            // With no filter selected, the category-and-type endpoint is used with the page the
            // list asked for. It returns a wrapper, and only its product list is used.
            getWebRepository().getProductListInfo(String.valueOf(categoryId),String.valueOf(type),page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<SearchResultList>() {
                @Override
                public void onNext(SearchResultList searchResultList) {
                    super.onNext(searchResultList);

                    // Applies the same full-page rule as updateAccordType, so a short page leaves
                    // the total page count as it was.
                    if (searchResultList.getProductList().size() == binding.listPrinters.getPageSize()) {
                        //可以滑动
                        binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                    }

                    binding.listPrinters.onDataLoadSuccess();

                    //下拉刷新结束
                    if (binding.spLayout.isRefreshing()) {
                        binding.spLayout.setRefreshing(false);
                    }

                    adapter.addData(ProductVm.transform(searchResultList.getProductList()));

                    // The no-data toast appears only if the adapter is still empty after
                    // appending, that is, when the whole list came back with nothing.
                    if (adapter.getItemCount() == 0) {
                        showToast(getString(R.string.no_data));
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            });
        } else {
            // When any filter is selected, the filtered endpoint receives the category id, the
            // speed type and all five ids (null for filters that are off). Its page number comes
            // from the list's next page, not from the page argument, and type is not sent.
            getWebRepository().getProductListByCondition(String.valueOf(categoryId),speedType,priceId,speedId,
                    sizeId,funcId,colorId,binding.listPrinters.getNextPage()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<List<ProductModel>>() {
                @Override
                public void onNext(List<ProductModel> products) {
                    super.onNext(products);
                    if (products.size() == binding.listPrinters.getPageSize()) {
                        //可以滑动
                        binding.listPrinters.setTotalPage(binding.listPrinters.getNextPage() + 1);
                    }

                    binding.listPrinters.onDataLoadSuccess();

                    //下拉刷新结束
                    if (binding.spLayout.isRefreshing()) {
                        binding.spLayout.setRefreshing(false);
                    }

                    adapter.addData(ProductVm.transform(products));

                    // As in the unfiltered branch, the toast shows only when no rows exist at all
                    // after this page is added.
                    if (adapter.getItemCount() == 0) {
                        showToast(getString(R.string.no_data));
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            });
        }

    }
}
