/*
 * Shows the specification of one scanner, identified by the id extra, as a header plus five
 * foldable sections. onCreate wires the toolbar and calls getDetail. getDetail fetches the detail
 * on the io scheduler and hands it to setupLayout on the main thread. setupLayout turns each of
 * five string lists into an ordered key/value map, one per FoldLayout, and opens only the quality
 * and speed sections.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.Utils;
import com.selsatec.canon.databinding.ActivityScannerDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.FoldLayout;
import com.selsatec.canon.vms.DetailHeadVm;
import com.selsatec.domain.model.DetailModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScannerDetailActivity extends MrActivity {

    private String id;

    /**
     * Callers pass the scanner id, which getDetail later sends to getScanDetail.
     */
    public static void viewScannerDetail(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, ScannerDetailActivity.class);
        context.startActivity(intent);
    }

    private ActivityScannerDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // id stays null when the extra is missing, and getDetail still sends it.
            id = getIntent().getStringExtra("id");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_detail);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(ScannerDetailActivity.this.getContext());
            }
        });
        binding.toolbar.tvTitle.setText("扫描仪详情");
        getDetail();
    }

    /**
     * Only onNext is overridden, so if the request fails setupLayout never runs and the sections
     * are never filled.
     */
    private void getDetail() {
        getWebRepository().getScanDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<DetailModel>() {
                    @Override
                    public void onNext(DetailModel detailModel) {
                        super.onNext(detailModel);
                        setupLayout(detailModel);

                    }
                });
    }

    private void setupLayout(DetailModel detailModel) {
        // The header comes from the detail DTO through DetailHeadVm; the lists below fill the
        // sections.
        binding.setHeader(DetailHeadVm.transform(detailModel.getDetailDto()));
        FoldLayout.FoldData qaData = new FoldLayout.FoldData();
        qaData.setTitle("扫描品质");
        // LinkedHashMap keeps the lines in the order the list gives them. If two lines yield the
        // same key, the later value replaces the earlier one but keeps the first position.
        Map<String, String> qaMap = new LinkedHashMap<>();
        List<String> qualityList = detailModel.getQualityList();
        for (String quality : qualityList) {
            // handleCanonStr splits one line. The first two entries of its result become key and
            // value: a line yielding [a, b] adds a → b to the section.
            String[] vars = Utils.handleCanonStr(quality);
            qaMap.put(vars[0], vars[1]);
        }
        qaData.setParams(qaMap);
        binding.layoutQa.setupLayout(qaData);
        FoldLayout.FoldData speedData = new FoldLayout.FoldData();
        speedData.setTitle("扫描速度");
        Map<String, String> speedMap = new LinkedHashMap<>();
        List<String> speedList = detailModel.getSpeedList();
        for (String speed : speedList) {
            String[] vars = Utils.handleCanonStr(speed);
            speedMap.put(vars[0], vars[1]);
        }
        speedData.setParams(speedMap);
        binding.layoutSpeed.setupLayout(speedData);

        FoldLayout.FoldData connectData = new FoldLayout.FoldData();
        connectData.setTitle("连接");
        Map<String, String> connectMap = new LinkedHashMap<>();
        List<String> connectList = detailModel.getConnectionList();
        for (String connect : connectList) {
            String[] vars = Utils.handleCanonStr(connect);
            connectMap.put(vars[0], vars[1]);
        }
        connectData.setParams(connectMap);
        binding.layoutConnection.setupLayout(connectData);

        // The remaining sections repeat the same build: set a title, fill a map from one list, and
        // call setupLayout on that section's FoldLayout.
        FoldLayout.FoldData functionDate = new FoldLayout.FoldData();
        functionDate.setTitle("功能");
        Map<String, String> functionMap = new LinkedHashMap<>();
        List<String> functionList = detailModel.getFunctionList();
        for (String function : functionList) {
            String[] vars = Utils.handleCanonStr(function);
            functionMap.put(vars[0], vars[1]);
        }
        functionDate.setParams(functionMap);
        binding.layoutFunction.setupLayout(functionDate);

        FoldLayout.FoldData sizeData = new FoldLayout.FoldData();
        sizeData.setTitle("一般规格(不含包装)");
        Map<String, String> sizeMap = new LinkedHashMap<>();
        List<String> specList = detailModel.getSpecificationList();
        for (String spec : specList) {
            String[] vars = Utils.handleCanonStr(spec);
            sizeMap.put(vars[0], vars[1]);
        }
        sizeData.setParams(sizeMap);
        binding.layoutSize.setupLayout(sizeData);

        // Only the quality and speed sections are opened here. The connection, function and size
        // sections are left as FoldLayout sets them.
        binding.layoutQa.open();
        binding.layoutSpeed.open();
    }
}
