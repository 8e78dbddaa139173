/*
 * Shows consumable categories in a vertical list and offers a free-text search. onCreate wires the
 * toolbar and search button, attaches the adapter, then calls requestCategory, which fetches the
 * categories and passes them through StockCategoryListVm into the adapter. A typed key is handed
 * to StockSearchResultActivity. Category taps arrive as StockCategoryClickEvent over EventBus and
 * open a per-category list screen. Those events only reach the activity between onStart and
 * onStop.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.StockCategoryListAdapter;
import com.selsatec.canon.databinding.ActivityStockSearchBinding;
import com.selsatec.canon.event.StockCategoryClickEvent;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.StockCategoryListVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockCategoryModel;
import com.selsatec.ext.utils.StringUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StockSearchActivity extends MrActivity {

    private ActivityStockSearchBinding binding;
    private StockCategoryListAdapter categoryListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_search);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.tvTitle.setText("耗材查询");
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });
        // Focus goes to the button, so the search text field does not hold the initial focus.
        binding.btnSearch.requestFocus();
        categoryListAdapter = new StockCategoryListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listCategory.setLayoutManager(linearLayoutManager);
        binding.listCategory.setAdapter(categoryListAdapter);
        // Runs after the adapter is attached, because onNext writes straight into
        // categoryListAdapter.
        requestCategory();
    }

    private void requestCategory() {
        // The token comes from MrService when it holds a non-empty one, otherwise from the value
        // kept in PreferenceManager.
        String token = "";
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        getWebRepository().getConsumableCategoryInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<List<StockCategoryModel.DataBean>>() {
                    @Override
                    public void onNext(List<StockCategoryModel.DataBean> stockCategoryModel) {
                        Logger.d(stockCategoryModel.toString());
                        // addData appends without clearing, so each call adds its rows after any
                        // already shown.
                        categoryListAdapter.addData(StockCategoryListVm.transform(stockCategoryModel));
                    }
                });
    }

    private void doSearch() {
        String key = binding.etSearch.getText().toString();
        // TextUtils.isEmpty only rejects null or "", so a key of spaces such as "  " still opens
        // the result screen.
        if (TextUtils.isEmpty(key)) {
            showToast(getString(R.string.search_key_empty));
        } else {
            StockSearchResultActivity.performSearch(this, key);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so onEvent only runs while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(StockCategoryClickEvent stockCategoryClickEvent) {
        StockCategoryModel.DataBean categoryModel = stockCategoryClickEvent.stockCategoryVm.stockCategoryModel.get();
        // Category ids 1, 2 and 3 each open a different list activity with its own fixed title;
        // any other id does nothing.
        if (categoryModel.getCategoryId() == 2) {
            StockMoHePrinterActivity.list(this, "墨盒列表");
        } else if (categoryModel.getCategoryId() == 1) {
            StockXiGuPrinterActivity.list(this, "硒鼓列表");
        } else if (categoryModel.getCategoryId() == 3) {
            StockPhotoPrinterActivity.list(this, "照片纸列表");
        }
    }
}
