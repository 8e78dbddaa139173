/*
 * Loads and displays the detail of one stock item, chosen by id and extId Intent extras, through
 * getLjkConsumableDetailInfo. XiGuPrinter starts the screen. onCreate reads the extras, sets up
 * the toolbar, chooses a token and requests the record. setupLayout binds a header view model and
 * fills four StockCommonFoldLayout sections, which hold head parameters, other specs, applicable
 * models and a remark, and hides each section whose data is null or empty. Here the other-spec
 * section holds name and print-quantity pairs, and the applicable-model section holds names only.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityStockPrinterCartridgeDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.StockCommonFoldLayout;
import com.selsatec.canon.vms.StockDetailXiGuHeadVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockDetailXiGuModel;
import com.selsatec.ext.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 硒鼓详情界面
 */
public class StockPrinterXiGuDetailActivity extends MrActivity {
    /**
     * Assigned in onCreate before the request starts, and used by setupLayout when the response
     * arrives.
     */
    private ActivityStockPrinterCartridgeDetailBinding binding;
    private String id;
    private String extId;

    String token;
    /**
     * Section lists kept across responses; each is cleared before it is filled, so repeated
     * delivery does not duplicate entries.
     */
    List<String> headParamList = new ArrayList<>();
    List<String> otherParamSpecificationsList = new ArrayList<>();
    List<String> applicationParamProductList = new ArrayList<>();
    List<String> remarkParamProductList = new ArrayList<>();

    /**
     * Stores printId as the "id" extra and printBatch as "extId", matching what onCreate reads
     * back.
     */
    public static void XiGuPrinter(Context context, String printId, String printBatch) {
        Intent intent = new Intent();
        intent.putExtra("id", printId);
        intent.putExtra("extId", printBatch);
        intent.setClass(context, StockPrinterXiGuDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no Intent, id and extId stay null and go into the request as they are.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            extId = getIntent().getStringExtra("extId");
        }
        // Binding first matters: the subscriber below writes into these views as soon as data
        // arrives.
        binding = DataBindingUtil.setContentView
                (this, R.layout.activity_stock_printer_cartridge_detail);

        binding.toolbar.tvTitle.setText("硒鼓详情");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        // Uses the MrService token unless StringUtils reports it empty, in which case the one
        // stored by PreferenceManager is used; the request below depends on this value.
        if (StringUtils.isEmpty(MrService.getInstance().getToken()))
            token = PreferenceManager.getsInstance().getToken();
        else token = MrService.getInstance().getToken();
        getPrinterDetail();
    }

    private void getPrinterDetail() {
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread, so setupLayout can change views without switching threads.
        getWebRepository().getLjkConsumableDetailInfo(token, id, extId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrActivity.MrSubscriber<StockDetailXiGuModel>() {
                    @Override
                    public void onNext(StockDetailXiGuModel detailData) {
                        super.onNext(detailData);
                        setupLayout(detailData);
                    }
                });
    }

    private void setupLayout(StockDetailXiGuModel detailData) {
        StockDetailXiGuHeadVm vm = StockDetailXiGuHeadVm.transform(detailData.getData());
        // Serialises the whole response to JSON with Gson and logs it under the tag
        // StockDetailInkModel.
        Log.e("StockDetailInkModel", new Gson().toJson(detailData));
        binding.setHeader(vm);
        List<StockDetailXiGuModel.DataBean.ConsumParamListBean> headList = detailData.getData().getConsumParamList();
        // The head section is hidden for a null or empty list; otherwise it gets one param name
        // per parameter.
        if (headList == null || headList.size() == 0) {
            binding.layoutHead.setVisibility(View.GONE);
        } else {
            Log.e("headList size==", "," + detailData.getData().getConsumParamList().size());
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            flodData.setTitle("头部");
            headParamList.clear();
            for (StockDetailXiGuModel.DataBean.ConsumParamListBean headBean : headList) {
                headParamList.add(headBean.getParamName());
            }
            flodData.setParams(headParamList);
            binding.layoutHead.setupLayout(flodData, 2, false);
        }
        // Runs in both branches, so open is also called on a head section that was just hidden.
        binding.layoutHead.open();

        List<StockDetailXiGuModel.DataBean.OtherConsumListBean> otherSpecificationsList = detailData.getData().getOtherConsumList();
        // Each entry adds two strings, consumable name then print quantity, so entries X and Y
        // give [nameX, qtyX, nameY, qtyY].
        if (otherSpecificationsList == null || otherSpecificationsList.size() == 0) {
            binding.layoutOtherSpecial.setVisibility(View.GONE);
        } else {
            Log.e("OtherSpecList size==", "," + detailData.getData().getOtherConsumList().size());
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            otherParamSpecificationsList.clear();
            for (StockDetailXiGuModel.DataBean.OtherConsumListBean headBean : otherSpecificationsList) {
                Log.e("otherParamSpecList name", headBean.getConsumName() + "," + headBean.getPrintQuantity());
                otherParamSpecificationsList.add(headBean.getConsumName());
                otherParamSpecificationsList.add(headBean.getPrintQuantity());

            }
            flodData.setTitle("其他规格耗材");
            flodData.setParams(otherParamSpecificationsList);
            binding.layoutOtherSpecial.setupLayout(flodData, 2, true);
            binding.layoutOtherSpecial.open();
        }

        List<StockDetailXiGuModel.DataBean.ModelListBean> applicationProductList = detailData.getData().getModelList();
        // Only model names go in here, one string per model, and the section also takes the data's
        // desc text.
        if (applicationProductList == null || applicationProductList.size() == 0) {
            binding.layoutApplicationProduct.setVisibility(View.GONE);
        } else {
            Log.e("ApplicationPro size==", "," + detailData.getData().getModelList().size());
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            applicationParamProductList.clear();
            for (StockDetailXiGuModel.DataBean.ModelListBean modelListBean : applicationProductList) {
                applicationParamProductList.add(modelListBean.getModelName());
            }
            flodData.setTitle("适用产品");
            flodData.setDesc(detailData.getData().getDesc());
            flodData.setParams(applicationParamProductList);
            binding.layoutApplicationProduct.setupLayout(flodData, 1, true);
            binding.layoutApplicationProduct.open();
        }

        String remark = detailData.getData().getRemark();
        // An empty remark hides the section; otherwise the remark becomes the single entry of its
        // list.
        if (StringUtils.isEmpty(remark))
            binding.layoutDesc.setVisibility(View.GONE);
        else {
            Log.e("remark ==", "," + remark);
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            flodData.setTitle("备注");
            remarkParamProductList.clear();
            remarkParamProductList.add(remark);
            flodData.setParams(remarkParamProductList);
            binding.layoutDesc.setupLayout(flodData, 1, true);
            binding.layoutDesc.open();
        }
    }
}
