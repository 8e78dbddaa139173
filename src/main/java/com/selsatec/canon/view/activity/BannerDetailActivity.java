/*
 * Reads the case id from the launching intent and sets up the toolbar. It then requests that
 * banner from the web repository on an IO thread. Back on the main thread, it replaces the title
 * and fills the detail layout with the returned sections. viewDetail writes the id under the same
 * key that onCreate reads.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityBannerDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.domain.model.BannerDto;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the text-and-image sections of a home banner, looked up by the "caseId" extra.
 */
public class BannerDetailActivity extends MrActivity {

    private ActivityBannerDetailBinding binding;

    private String caseId;

    public static void viewDetail(Context context, String caseId) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        intent.putExtra("caseId", caseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity is started without the extra; the value is passed to
        // getBannerDetail unchanged.
        caseId = getIntent().getStringExtra("caseId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_detail);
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
        // Placeholder shown until the request returns, after which onNext overwrites it with the
        // banner's own title.
        binding.toolbar.tvTitle.setText("详情");
        getDetail();
    }

    private void getDetail() {
        getWebRepository().getBannerDetail(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<BannerDto>() {
                    @Override
                    public void onNext(BannerDto bannerDto) {
                        // Only onNext is overridden, so errors and completion get whatever
                        // handling MrSubscriber itself provides.
                        super.onNext(bannerDto);
                        binding.toolbar.tvTitle.setText(bannerDto.getTitle());
                        binding.layoutDetailLayout.setupLayout(bannerDto.getDetailList());
                    }
                });
    }
}
