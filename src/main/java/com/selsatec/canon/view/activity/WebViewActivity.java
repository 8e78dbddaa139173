/*
 * Opens the URL passed to viewWeb in a WebView under the app's own toolbar.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityWebviewBinding;
import com.selsatec.canon.view.base.MrActivity;

/**
 * Shows the web page of a home banner, given by the "url" extra, inside the app.
 */
public class WebViewActivity extends MrActivity {

    private ActivityWebviewBinding binding;

    /**
     * Puts the URL under "url", the key that onCreate reads back.
     */
    public static void viewWeb(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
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
        // The title is always "详情", whatever page is loaded.
        binding.toolbar.tvTitle.setText("详情");
        // Links open in this view rather than in a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        // The URL is loaded once, in onCreate, exactly as it was passed in the extra.
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
