/*
 * Reads an id from the intent and builds the toolbar with findViewById rather than data binding.
 * It then requests a printer detail by that id and writes the name and price when the response
 * arrives. Only onNext is overridden, so a failed request is handled as MrSubscriber does by
 * default.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.domain.model.DetailModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the competing product of the "id" extra (brand, model, price), looked up as a printer
 * detail by that id alone.
 */
public class OpponentProductActivity extends MrActivity {

    /**
     * Stays null when the activity was started without an intent.
     */
    private String id;

    /**
     * Puts the id under "id", the key that onCreate reads back.
     */
    public static void viewOpponentProduct(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, OpponentProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        setContentView(R.layout.activity_opponent_product);
        ((TextView) findViewById(R.id.tv_title)).setText("竞品详情");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        // The id is the only argument set; the six other parameters are passed as null.
        getWebRepository().getPrinterDetail(id, null, null, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<DetailModel>() {
                    @Override
                    public void onNext(DetailModel detailModel) {
                        super.onNext(detailModel);
                        // The name is brand and model joined by a space, and the price gets a "¥ "
                        // prefix. For example, a price of "1999" shows as "¥ 1999".
                        DetailModel.Detail detail = detailModel.getDetailDto();
                        ((TextView) findViewById(R.id.tv_name)).setText(String.format("%s %s", detail.getBrandName(), detail.getModelName()));
                        ((TextView) findViewById(R.id.tv_price)).setText(String.format("¥ %s", detail.getPrice()));
                    }
                });
    }
}
