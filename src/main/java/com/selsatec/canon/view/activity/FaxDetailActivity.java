/*
 * Reads a product id from the "id" extra and requests its detail model on an IO thread. On the
 * main thread it binds a header view model and fills five FoldLayout sections from the model's
 * string lists. Only the first two sections start open. setupFold turns each string list into a
 * label-to-value map before handing it to its section.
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
import com.selsatec.canon.databinding.ActivityFaxDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.FoldLayout;
import com.selsatec.canon.vms.DetailHeadVm;
import com.selsatec.domain.model.DetailModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows one fax machine's details, looked up by the "id" extra, in five foldable sections.
 */
public class FaxDetailActivity extends MrActivity {

    private String id;
    private ActivityFaxDetailBinding binding;

    public static void viewDetail(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, FaxDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even with this check, id stays null when the extra is absent, and that null is still
        // passed to getFaxDetail.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fax_detail);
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
        binding.toolbar.tvTitle.setText("传真机详情");
        getWebRepository().getFaxDetail(id)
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
        // The header comes from the nested detail object, while the sections below come from the
        // model's own lists.
        binding.setHeader(DetailHeadVm.transform(detailModel.getDetailDto()));
        setupFold(binding.layoutQa, "传真品质", detailModel.getQualityList());
        setupFold(binding.layoutSpeed, "传真速度", detailModel.getSpeedList());
        setupFold(binding.layoutConnection, "连接", detailModel.getConnectionList());
        setupFold(binding.layoutFunction, "功能", detailModel.getFunctionList());
        setupFold(binding.layoutSize, "一般规格(不含包装)", detailModel.getSpecificationList());
        // Quality and speed start expanded; connection, function and size stay folded until the
        // user opens them.
        binding.layoutQa.open();
        binding.layoutSpeed.open();
    }

    /**
     * Each string becomes a label/value row through Utils.handleCanonStr, in the server's order.
     */
    private void setupFold(FoldLayout layout, String title, List<String> list) {
        FoldLayout.FoldData data = new FoldLayout.FoldData();
        data.setTitle(title);
        // Row order is kept by the LinkedHashMap. A label that appears twice keeps its first
        // position but shows the later value. For example, "A:1", "B:2", "A:3" become two rows,
        // A=3 and then B=2.
        Map<String, String> params = new LinkedHashMap<>();
        for (String item : list) {
            String[] vars = Utils.handleCanonStr(item);
            // Indexes 0 and 1 are read, so handleCanonStr must return at least two entries or this
            // line throws.
            params.put(vars[0], vars[1]);
        }
        data.setParams(params);
        layout.setupLayout(data);
    }
}
