/*
 * Shows the detail of one stock item chosen by an id and extId passed in the Intent, loading the
 * record from the web repository through getPhotoPaperDetailInfo. photoPrinter starts the screen.
 * onCreate reads the extras, sets up the toolbar and token and requests the data. setupLayout then
 * binds a header view model and fills four StockCommonFoldLayout sections from the record's lists
 * and remark, hiding each section whose source is null or empty.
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
import com.selsatec.canon.databinding.ActivityStockPrinterPhotoDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.StockCommonFoldLayout;
import com.selsatec.canon.vms.StockDetailPhotoHeadVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StockDetailPhotoModel;
import com.selsatec.ext.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 照片纸详情界面
 */
public class StockPrinterPhotoDetailActivity extends MrActivity {
    /**
     * Set once in onCreate; the response callback relies on it already being there.
     */
    private ActivityStockPrinterPhotoDetailBinding binding;
    private String id;
    private String extId;
    String token;
    /**
     * Reused string lists handed to the fold sections; clearing them first keeps entries from an
     * earlier response out of a new layout.
     */
    List<String> headParamList = new ArrayList<>();
    List<String> otherParamSpecificationsList = new ArrayList<>();
    List<String> applicationParamProductList = new ArrayList<>();
    List<String> remarkParamProductList = new ArrayList<>();

    /**
     * Puts printId under "id" and printBatch under "extId", the keys onCreate reads.
     */
    public static void photoPrinter(Context context, String printId, String printBatch) {
        Intent intent = new Intent();
        intent.putExtra("id", printId);
        intent.putExtra("extId", printBatch);
        intent.setClass(context, StockPrinterPhotoDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no Intent, both ids remain null and are still sent with the request.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            extId = getIntent().getStringExtra("extId");
        }
        // The layout is inflated and bound before the request starts, so the views exist when the
        // data comes back.
        binding = DataBindingUtil.setContentView
                (this, R.layout.activity_stock_printer_photo_detail);

        binding.toolbar.tvTitle.setText("照片纸详情");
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
        // The token comes from MrService unless StringUtils finds it empty, in which case the copy
        // kept by PreferenceManager is used; it must be set before the request below.
        if (StringUtils.isEmpty(MrService.getInstance().getToken()))
            token = PreferenceManager.getsInstance().getToken();
        else token = MrService.getInstance().getToken();
        getPrinterDetail();
    }

    private void getPrinterDetail() {
        // Work runs on the io scheduler and results are observed on the main thread, which lets
        // setupLayout update views directly.
        getWebRepository().getPhotoPaperDetailInfo(token, id, extId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrActivity.MrSubscriber<StockDetailPhotoModel>() {
                    @Override
                    public void onNext(StockDetailPhotoModel detailData) {
                        super.onNext(detailData);
                        setupLayout(detailData);
                    }
                });
    }

    private void setupLayout(StockDetailPhotoModel detailData) {
        // The header view model and every section below read from the same data object.
        StockDetailPhotoHeadVm vm = StockDetailPhotoHeadVm.transform(detailData.getData());
        binding.setHeader(vm);
        List<StockDetailPhotoModel.DataBean.ConsumParamListBean> headList = detailData.getData().getConsumParamList();
        // The head section is hidden for a null or empty list; otherwise it lists one param name
        // per parameter.
        if (headList == null || headList.size() == 0) {
            binding.layoutHead.setVisibility(View.GONE);
        } else {
            Log.e("headList size==", "," + detailData.getData().getConsumParamList().size());
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            flodData.setTitle("头部");
            headParamList.clear();
            for (StockDetailPhotoModel.DataBean.ConsumParamListBean headBean : headList) {
                headParamList.add(headBean.getParamName());
            }
            flodData.setParams(headParamList);
            binding.layoutHead.setupLayout(flodData, 2, false);
        }
        // Called whether or not the head section was hidden just above.
        binding.layoutHead.open();

        List<StockDetailPhotoModel.DataBean.OtherConsumListBean> otherSpecificationsList = detailData.getData().getOtherConsumList();
        // Each other-spec entry adds just its model name, so three entries give three strings.
        if (otherSpecificationsList == null || otherSpecificationsList.size() == 0) {
            binding.layoutOtherSpecial.setVisibility(View.GONE);
        } else {
            Log.e("OtherSpecList size==", "," + detailData.getData().getOtherConsumList().size());
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            otherParamSpecificationsList.clear();
            for (StockDetailPhotoModel.DataBean.OtherConsumListBean headBean : otherSpecificationsList) {
                otherParamSpecificationsList.add(headBean.getModelName());
            }
            flodData.setTitle("其他规格耗材");
            flodData.setParams(otherParamSpecificationsList);
            binding.layoutOtherSpecial.setupLayout(flodData, 1, true);
            binding.layoutOtherSpecial.open();
        }

        List<StockDetailPhotoModel.DataBean.ModelListBean> applicationProductList = detailData.getData().getModelList();
        // Unlike the section above, this one holds one string per model, only its name, and sets
        // no desc text.
        if (applicationProductList == null || applicationProductList.size() == 0) {
            binding.layoutApplicationProduct.setVisibility(View.GONE);
        } else {
            Log.e("ApplicationPro size==", "," + detailData.getData().getModelList().size());
            StockCommonFoldLayout.FoldData flodData = new StockCommonFoldLayout.FoldData();
            if (flodData.getParams() != null) flodData.getParams().clear();
            applicationParamProductList.clear();
            for (StockDetailPhotoModel.DataBean.ModelListBean modelListBean : applicationProductList) {
                applicationParamProductList.add(modelListBean.getModelName());
            }
            flodData.setTitle("适用产品");
            flodData.setParams(applicationParamProductList);
            binding.layoutApplicationProduct.setupLayout(flodData, 1, true);
            binding.layoutApplicationProduct.open();
        }

        String remark = detailData.getData().getRemark();
        // A null or empty remark, as judged by StringUtils, hides the section; otherwise a
        // one-item list holds the remark.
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
