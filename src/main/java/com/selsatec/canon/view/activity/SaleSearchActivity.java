/*
 * Shows monthly sales totals per product in a paged list, starting at the current month with no
 * type filter, and can open the detail screen for the same month and type. Two bottom-sheet
 * pickers change the month and type, and each submit calls refresh. Refresh cancels the pending
 * request, clears the rows and fetches again through fetchData, the same method the endless list
 * calls for later pages. The first response supplies the type list, with an id -1 entry prepended,
 * and enables the type button. When the detail screen returns, onActivityResult takes its month
 * and type back and refreshes.
 */
package com.selsatec.canon.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.SaleSearchAdapter;
import com.selsatec.canon.databinding.ActivitySaleSearchBinding;
import com.selsatec.canon.event.GoToSaleDetail;
import com.selsatec.canon.presenter.SaleSearchPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.YearMonthPicker;
import com.selsatec.canon.vms.SaleSearchVm;
import com.selsatec.domain.model.SalesData;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.selsatec.uikit.endlesslist.ILoadCallback;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Locale;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.LocalDateTime;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaleSearchActivity extends MrActivity implements ILoadCallback{

    ActivitySaleSearchBinding binding;
    SaleSearchPresenter presenter;

    /**
     * Null until the first response, which both builds this list once and enables the type button
     * that reads it.
     */
    private List<SalesData.SaleType> saleTypeList;

    /**
     * Month string in "%d-%02d" form, set near the end of onCreate before the first fetch and
     * before any picker can be opened.
     */
    private String curMonthYear;

    /**
     * -1 means no type filter and is sent to the request as null.
     */
    private int curSaleType;

    private Subscription fetchSubscription;

    /**
     * Request code for the detail screen; onActivityResult applies only results that come back
     * with it.
     */
    public static final int REQUEST_NEW_TYPE = 17;

    SaleSearchAdapter saleSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts unfiltered, with the same value the prepended list entry carries.
        curSaleType = -1;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sale_search);

        presenter = new SaleSearchPresenter(this);
        binding.setPresenter(presenter);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_default));
        binding.listRecycler.setLayoutManager(manager);
        saleSearchAdapter = new SaleSearchAdapter(this);
        binding.listRecycler.setAdapter(saleSearchAdapter);

        binding.toolbar.tvTitle.setText("销量汇总");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMain();
            }
        });

        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });

        binding.btnChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
                bottomDialog.setLayoutRes(R.layout.layout_date_pick);
                bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        YearMonthPicker picker = (YearMonthPicker) v.findViewById(R.id.pick_monthYear);
                        picker.setSelectedItemTextColor(getResources().getColor(R.color.color_sub_text));
                        // Presets the wheel from the current month; a month part "03" parses to 3.
                        String[] curArray = curMonthYear.split("-");
                        picker.setYear(Integer.valueOf(curArray[0]));
                        picker.setMonth(Integer.valueOf(curArray[1]));

                        v.findViewById(R.id.btn_cancel_date).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                            }
                        });

                        v.findViewById(R.id.btn_submit_date).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int year = picker.getCurrentYear();
                                int month = picker.getCurrentMonth();
                                curMonthYear = String.format(Locale.getDefault(), "%d-%02d", year, month);
                                binding.btnChooseDate.setText(curMonthYear);
                                bottomDialog.dismiss();
                                refresh();
                            }
                        });
                    }
                });
                bottomDialog.show();
            }
        });

        binding.btnChooseType.setEnabled(false);
        binding.btnChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("show type pop");
                BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
                bottomDialog.setLayoutRes(R.layout.layout_single_pick);
                bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        WheelPicker picker = (WheelPicker)v.findViewById(R.id.picker);
                        picker.setSelectedItemTextColor(getResources().getColor(R.color.color_sub_text));
                        picker.setData(saleTypeList);
                        int pos = 0;
                        // This loop does not stop at the first match, so if ids repeat the last
                        // matching position is chosen; with no filter or no match the wheel starts
                        // at 0.
                        if (curSaleType != -1) {
                            for (int i = 0; i < saleTypeList.size(); i++) {
                                if (curSaleType == saleTypeList.get(i).getId()) {
                                    pos = i;
                                }
                            }
                        }
                        picker.setSelectedItemPosition(pos);

                        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                            }
                        });

                        v.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                                // The wheel position indexes saleTypeList directly because that
                                // list was given to setData.
                                int pos = picker.getCurrentItemPosition();
                                SalesData.SaleType type = saleTypeList.get(pos);
                                curSaleType = type.getId();
                                binding.btnChooseType.setText(type.getTypeName());
                                refresh();
                            }
                        });
                    }
                });
                bottomDialog.show();
            }
        });

        // The default month is the device's current local month, formatted the same way as picker
        // results.
        LocalDateTime now = LocalDateTime.now();
        int year = now.getYear();
        int month = now.getMonthOfYear();
        curMonthYear = String.format(Locale.getDefault(), "%d-%02d", year, month);
        binding.btnChooseDate.setText(curMonthYear);

        fetchData(binding.listRecycler.getNextPage(), binding.listRecycler.getPageSize());
    }

    /**
     * Events arrive only between onStart and onStop, so GoToSaleDetail is handled only while this
     * screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(GoToSaleDetail goToSaleDetail) {
        // Passes the current month and type so the detail screen opens with the same filters; its
        // result returns under REQUEST_NEW_TYPE.
        SaleDetailListActivity.viewSaleDetail(getContext(), curMonthYear, curSaleType, REQUEST_NEW_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent leaves the current filters untouched.
        if (requestCode == REQUEST_NEW_TYPE && data != null) {
            curMonthYear = data.getStringExtra("monthYear");
            // These keys match the ones the detail screen puts in its result; a missing type falls
            // back to -1, no filter.
            curSaleType = data.getIntExtra("saleType", -1);
            binding.btnChooseDate.setText(curMonthYear);
            // Relabels the type button only once the type list has loaded; otherwise the button
            // keeps its current text.
            if (saleTypeList != null) {
                for (int i = 0; i < saleTypeList.size(); i++) {
                    if (saleTypeList.get(i).getId() == curSaleType) {
                        binding.btnChooseType.setText(saleTypeList.get(i).getTypeName());
                    }
                }
            }
            refresh();
        }
    }

    /**
     * Cancelling first keeps a late response for the old filters from filling the cleared list;
     * the list's paging is reset before its next page is read.
     */
    private void refresh() {
        if (fetchSubscription != null) {
            fetchSubscription.unsubscribe();
        }
        saleSearchAdapter.clearData();
        binding.listRecycler.onRefresh();
        fetchData(binding.listRecycler.getNextPage(), binding.listRecycler.getPageSize());
    }

    @Override
    public void fetchData(int page, int pageSize) {
        // Resets the header totals to "0.0" and "0" before each request, so a response with no
        // rows, which skips the header update below, leaves zeros shown.
        saleSearchAdapter.setHeaderData(String.valueOf(0.0), String.valueOf(0));
        fetchSubscription = getWebRepository().saleSearchList(curMonthYear, curSaleType == -1 ? null : String.valueOf(curSaleType), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<SalesData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.listRecycler.onDataLoadFailed();
                    }

                    @Override
                    public void onNext(SalesData salesData) {
                        super.onNext(salesData);
                        if (saleTypeList == null) {
                            saleTypeList = salesData.getProductSearchList();
                            SalesData.SaleType type = new SalesData.SaleType();
                            type.setId(-1);
                            type.setTypeName("全部");
                            saleTypeList.add(0, type);
                            binding.btnChooseType.setEnabled(true);
                        }

                        // A null row list clears the rows and leaves the zeroed header from before
                        // the request.
                        if (salesData.getProductSalesList() == null) {
                            saleSearchAdapter.clearData();
                        }else  {
                            saleSearchAdapter.setHeaderData(salesData.getSaleIntegralTotal(), salesData.getMonthSales());
                            // A full page, for example page size 20 with 20 rows back, raises the
                            // total to one past the next page so another page can be requested; a
                            // shorter page leaves it as it is.
                            if (binding.listRecycler.getPageSize() == salesData.getProductSalesList().size()) {
                                binding.listRecycler.setTotalPage(binding.listRecycler.getNextPage()+1);
                            }
                            // Rows are wrapped into view models before being appended to the
                            // adapter.
                            saleSearchAdapter.addSearchVms(SaleSearchVm.transform(salesData.getProductSalesList()));
                        }
                        binding.listRecycler.onDataLoadSuccess();
                    }
                });
    }

    /**
     * System back goes through backToMain, the same path as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        backToMain();
    }
}
