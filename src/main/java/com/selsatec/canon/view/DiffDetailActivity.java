/*
 * Shows one dispute entry: an explanation text and an image loaded from a path or URL, with a
 * toolbar that closes the screen or opens the right-hand menu. Callers start it through
 * viewDiffDetail, which packs both values as intent extras that onCreate reads back before binding
 * the layout.
 */
package com.selsatec.canon.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityDiffDetailBinding;
import com.selsatec.canon.view.activity.RightMenuActivity;
import com.selsatec.canon.view.base.MrActivity;

public class DiffDetailActivity extends MrActivity {
    private ActivityDiffDetailBinding binding;
    private String info;
    private String fileName;

    /**
     * The extra keys "info" and "fileName" must match the ones read in onCreate, or the fields
     * stay null.
     */
    public static void viewDiffDetail(Context context,String info,String fileName) {
        Intent intent = new Intent();
        intent.setClass(context, DiffDetailActivity.class);
        intent.putExtra("info",info);
        intent.putExtra("fileName",fileName);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extras are absent, info and fileName stay null and are passed on as null.
        if (getIntent()!=null){
            info = getIntent().getStringExtra("info");
            fileName = getIntent().getStringExtra("fileName");

        }
        // The layout must be set before any binding field is used below.
        binding = (ActivityDiffDetailBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_diff_detail);
        binding.tvShuoming.setText(info);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.tvTitle.setText("异议");
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(DiffDetailActivity.this.getContext());
            }
        });


        // Glide loads fileName asynchronously and ties the request to this activity's lifecycle,
        // so it stops when the screen is destroyed.
        Glide.with(this)
                .load(fileName)
                .into(binding.ivPingzheng);
    }
}
