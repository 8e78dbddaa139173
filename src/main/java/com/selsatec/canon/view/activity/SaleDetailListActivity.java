/*
 * Shows one month's sales detail rows in a paged list, optionally filtered by product type, and
 * hands the chosen month and type back to the caller when it closes. The month and type arrive as
 * intent extras and can be changed through two bottom-sheet pickers. Both values feed fetchData,
 * which the endless list also calls for further pages. The first response supplies the type list
 * and enables the type button, and onRefresh cancels the pending request and restarts paging
 * whenever a picker is submitted. Closing through the toolbar or a GoToSaleSearch event returns
 * both values under the keys SaleSearchActivity reads.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.SaleListAapter;
import com.selsatec.canon.databinding.ActivitySaleDetailListBinding;
import com.selsatec.canon.event.GoToSaleSearch;
import com.selsatec.canon.presenter.SaleSearchPresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.YearMonthPicker;
import com.selsatec.domain.model.SalesDetailData;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.selsatec.uikit.endlesslist.ILoadCallback;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Locale;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaleDetailListActivity extends MrActivity implements ILoadCallback {

    ActivitySaleDetailListBinding binding;

    SaleSearchPresenter presenter;

    SaleListAapter adapter;

    /**
     * Stays null until the first response. That null check makes fetchData build this list, with
     * its prepended id -1 entry, just once, and the type picker reads it, which is why the type
     * button stays disabled until then.
     */
    private List<SalesDetailData.SearchUnit> searchUnitList;

    /**
     * Month string shaped by "%d-%02d". The date picker splits it on "-" to preset itself, so it
     * must hold that shape whenever the date button is tapped.
     */
    private String yearMonth;

    /**
     * Type id to filter by, where -1 means no filter; fetchData then sends null instead of a
     * number.
     */
    private int saleType;

    /**
     * Latest request, kept so onRefresh can cancel it before starting over.
     */
    private Subscription fetchSubscription;

    /**
     * The context is cast to Activity, so it must be one; the result comes back to that activity's
     * onActivityResult with the request code given here.
     */
    public static void viewSaleDetail(Context context, String yearMonth, int saleType, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, SaleDetailListActivity.class);
        intent.putExtra("yearMonth",yearMonth);
        intent.putExtra("saleType",saleType);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            yearMonth = getIntent().getStringExtra("yearMonth");
            // -1 is the default when the extra is missing, which keeps the no-filter meaning.
            saleType = getIntent().getIntExtra("saleType", -1);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sale_detail_list);
        binding.btnChooseDate.setText(yearMonth);
        binding.toolbar.tvTitle.setText("销量明细");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the possibly changed month and type so the search screen can reapply
                // them; the month goes out under "monthYear", not the "yearMonth" key used for the
                // incoming extra.
                Intent intent = new Intent();
                intent.putExtra("monthYear",yearMonth);
                intent.putExtra("saleType",saleType);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        presenter = new SaleSearchPresenter(this);
        binding.setPresenter(presenter);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listRecycler.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_default));
        binding.listRecycler.setLayoutManager(manager);
        adapter = new SaleListAapter(this);
        binding.listRecycler.setAdapter(adapter);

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
                        // Splitting on "-" yields the year part and the two-digit month part,
                        // which Integer.valueOf parses, so "07" becomes 7; a value without "-"
                        // would make curArray[1] throw.
                        String[] curArray = yearMonth.split("-");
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
                                // Rebuilds the same shape the picker reads, padding month 3 to
                                // "03", before the list is reloaded for the new month.
                                yearMonth = String.format(Locale.getDefault(), "%d-%02d", year, month);
                                binding.btnChooseDate.setText(yearMonth);
                                bottomDialog.dismiss();
                                onRefresh();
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
                        picker.setData(searchUnitList);
                        int pos = 0;

                        // Preselects the entry whose id matches the current filter; with no filter
                        // or no match the wheel starts at position 0, the prepended entry.
                        if (saleType != -1) {
                            for (int i = 0; i < searchUnitList.size(); i++) {
                                if (saleType == searchUnitList.get(i).getId()) {
                                    pos = i;
                                    break;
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
                                // The wheel position indexes searchUnitList directly because the
                                // same list was passed to setData.
                                int pos = picker.getCurrentItemPosition();
                                SalesDetailData.SearchUnit unit = searchUnitList.get(pos);
                                saleType = unit.getId();
                                onRefresh();
                                binding.btnChooseType.setText(unit.getTypeName());
                            }
                        });
                    }
                });
                bottomDialog.show();
            }
        });
        // Must be set before the first fetch, since fetchData's full-page check compares the
        // returned row count with this size.
        binding.listRecycler.setPageSize(50); //override the default page size
        fetchData(binding.listRecycler.getNextPage(), binding.listRecycler.getPageSize());
    }

    /**
     * Registering in onStart and unregistering in onStop means GoToSaleSearch is handled only
     * while the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Closes with the same result as the toolbar back button.
     */
    @Subscribe
    public void onEvent(GoToSaleSearch goToSaleSearch) {
        Intent intent = new Intent();
        intent.putExtra("monthYear",yearMonth);
        intent.putExtra("saleType",saleType);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Order matters: cancelling first keeps a late response from adding old rows after the clear,
     * and the list's paging is reset before its next page is read, so the new fetch starts over
     * instead of continuing the old sequence.
     */
    private void onRefresh() {
        if (fetchSubscription != null) {
            fetchSubscription.unsubscribe();
        }
        binding.listRecycler.onRefresh();
        adapter.clearData();
        fetchData(binding.listRecycler.getNextPage(), binding.listRecycler.getPageSize());
    }

    @Override
    public void fetchData(int page, int pageSize) {
        // A -1 type goes out as null, so the request carries no type filter; only the page number
        // is passed on, not pageSize.
        fetchSubscription = getWebRepository().saleDetailList(yearMonth, saleType == -1 ? null : String.valueOf(saleType), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<SalesDetailData>() {
                    @Override
                    public void onNext(SalesDetailData detailData) {
                        super.onNext(detailData);
                        if (searchUnitList == null) {
                            binding.btnChooseType.setEnabled(true);
                            searchUnitList = detailData.getProductSearchList();
                            SalesDetailData.SearchUnit unit = new SalesDetailData.SearchUnit();
                            unit.setId(-1);
                            unit.setTypeName("全部");
                            // Index 0 becomes the id -1 entry, equal to the no-filter value, so
                            // choosing it clears the filter.
                            searchUnitList.add(0, unit);

                            // When the screen opened with a type already chosen, the button label
                            // is taken from the matching entry; without a match it keeps its
                            // layout text.
                            if (saleType != -1) {
                                for (int i = 0; i < searchUnitList.size(); i++) {
                                    if (saleType == searchUnitList.get(i).getId()) {
                                        binding.btnChooseType.setText(searchUnitList.get(i).getTypeName());
                                        break;
                                    }
                                }
                            }
                        }

                        if (detailData.getProductSalesDateList() == null) {
                            adapter.clearData();
                        } else {
                            // A full page means more may follow: with page size 50 and 50 rows
                            // returned, the total is raised to one past the next page so the list
                            // can ask again, while 12 rows leave it as it is.
                            if (binding.listRecycler.getPageSize() == detailData.getProductSalesDateList().size()) {
                                binding.listRecycler.setTotalPage(binding.listRecycler.getNextPage()+1);
                            }
                            adapter.addData(detailData.getProductSalesDateList());
                        }
                        binding.listRecycler.onDataLoadSuccess();

                        // The header totals are updated after every successful response, even when
                        // the row list is null.
                        adapter.setHead(detailData.getSaleIntegralTotal(), detailData.getMonthSales());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.listRecycler.onDataLoadFailed();
                    }
                });
    }
}
