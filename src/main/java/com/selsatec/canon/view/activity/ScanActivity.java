/*
 * Opens a camera barcode scanner, sends the first decoded code to the web repository, and returns
 * the lookup outcome to the caller through setResult before finishing. The KEY_TYPE extra picks
 * the decoder: 1, the default, builds a ZBar view whose results reach the ZBar handleResult and a
 * scan-result lookup; any other value builds a ZXing view whose results reach the ZXing
 * handleResult and a consumable lookup. onCreate builds exactly one of the two views, and onResume
 * and onPause start and stop the camera of whichever one is non-null. Each handler shows the
 * progress wheel, and both onNext and onError hide it and finish the activity, so one successful
 * decode ends the screen.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.ConsumableScanResult;
import com.selsatec.domain.model.ScanResult;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ScanActivity extends MrActivity implements ZBarScannerView.ResultHandler, ZXingScannerView.ResultHandler {

    /**
     * Only one of mScannerView and mZxingScannerView is created, in onCreate; the other stays
     * null, and the lifecycle methods test both for null.
     */
    private ZBarScannerView mScannerView;
    /**
     * Result extras: KEY_SCAN_RESULT carries the lookup result as JSON, KEY_SCAN_SN a code, and
     * KEY_ORIGIN_CODE the raw ZXing text. Non-network failures use the literal keys errmsg and sn
     * instead.
     */
    public static final String KEY_SCAN_RESULT = "key_scan_result";
    public static final String KEY_SCAN_SN = "key_scan_sn";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_ORIGIN_CODE = "origin_code";
    private ProgressWheel progressWheel;
    /**
     * Set once in onCreate: 1 selects ZBar and anything else selects ZXing.
     */
    private int type;
    private ZXingScannerView mZxingScannerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getIntent() returned null, type would keep its field default 0 and the ZXing view
        // would be used. With an intent but no extra it becomes 1.
        if (getIntent() != null) {
            type = getIntent().getIntExtra(KEY_TYPE, 1);
        }
        setContentView(R.layout.activity_scan);
        setupToolbar();
        progressWheel = (ProgressWheel) findViewById(R.id.pb);
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        // Only the view is created here. Its camera starts in onResume, after the result handler
        // is set.
        if (type == 1) {
            mScannerView = new ZBarScannerView(this);
        } else {
            mZxingScannerView = new ZXingScannerView(this);
        }
        if (mScannerView != null) {
            contentFrame.addView(mScannerView);
        }
        if (mZxingScannerView != null) {
            contentFrame.addView(mZxingScannerView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before startCamera so the first decoded frame has a receiver.
        // onResume runs on every return to the foreground and restarts the camera that onPause
        // stopped.
        if (mScannerView != null) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        }
        if (mZxingScannerView != null) {
            mZxingScannerView.setResultHandler(this);
            mZxingScannerView.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground.
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
        if (mZxingScannerView != null) {
            mZxingScannerView.stopCamera();
        }
    }


    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("扫描");
        }
    }


    /**
     * Up finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }

    @Override
    public void handleResult(me.dm7.barcodescanner.zbar.Result result) {
        Logger.d(result.getContents());
        String snNumber = result.getContents();
        // Stays visible until onNext or onError hides it.
        progressWheel.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler. observeOn comes before flatMap, so the mapping
        // below runs on the main thread, where showToast can touch the UI.
        getWebRepository().getScanResult(snNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<ScanResult>>() {
                    @Override
                    public Observable<ScanResult> call(MrResponse mrResponse) {
                        Observable<ScanResult> res;
                        // Code 0 means success: a non-empty server message is toasted and data is
                        // converted. Any other code becomes a ResponseException that is delivered
                        // to onError.
                        if (mrResponse.getCode() == 0) {
                            if (!TextUtils.isEmpty(mrResponse.getMessage())) {
                                showToast(mrResponse.getMessage());
                            }
                            Gson gson = new Gson();
                            // Gson round trip: data is serialized back to JSON and parsed as
                            // ScanResult, which turns whatever object data holds into the typed
                            // model.
                            ScanResult transResult = gson.fromJson(gson.toJson(mrResponse.data), ScanResult.class);
                            res = Observable.just(transResult);
                        } else {
                            res = Observable.error(new ResponseException(mrResponse));
                        }
                        return res;
                    }
                }).subscribe(new MrSubscriber<ScanResult>() {
            @Override
            public void onNext(ScanResult scanResult) {
                super.onNext(scanResult);
                progressWheel.setVisibility(View.GONE);
                Gson gson = new Gson();
                String resultStr = gson.toJson(scanResult);
                Intent intent = new Intent();
                // The caller gets the result re-serialized as JSON, plus the raw scanned code.
                intent.putExtra(KEY_SCAN_RESULT, resultStr);
                intent.putExtra(KEY_SCAN_SN, snNumber);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                progressWheel.setVisibility(View.GONE);
                // Connection, unknown-host and timeout failures come here. The caller still gets
                // RESULT_OK, with an empty ScanResult whose comitFlag is false and the scanned
                // code.
                if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                    showToast(getString(R.string.scan_network_error));
                    ScanResult scanResult = new ScanResult();
                    scanResult.setComitFlag(false);
                    Gson gson = new Gson();
                    String resultStr = gson.toJson(scanResult);
                    Intent intent = new Intent();
                    intent.putExtra(KEY_SCAN_RESULT, resultStr);
                    intent.putExtra(KEY_SCAN_SN, snNumber);
                    setResult(RESULT_OK, intent);
                    finish();


                } else {
                    // Every other error returns RESULT_OK with the error message under errmsg and
                    // the code under sn, and with no KEY_SCAN_RESULT.
                    Intent intent = new Intent();
                    intent.putExtra("errmsg", e.getMessage());
                    intent.putExtra("sn", snNumber);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    /**
     * Scanner frame whose border and laser use colorAccent. Only the Context-only constructor
     * calls init to apply these colors.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private void init() {
            setBorderColor(getResources().getColor(R.color.colorAccent));
            setLaserColor(getResources().getColor(R.color.colorAccent));

        }
    }

    @Override
    public void handleResult(final com.google.zxing.Result result) {
        String snNumber = result.getText();
        progressWheel.setVisibility(View.VISIBLE);
        // Same threading as the ZBar path: the io scheduler for the request, and the main thread
        // for flatMap and the subscriber.
        getWebRepository().getConsumeableScanResult(snNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<ConsumableScanResult>>() {
                    @Override
                    public Observable<ConsumableScanResult> call(MrResponse mrResponse) {
                        Observable<ConsumableScanResult> res;
                        if (mrResponse.getCode() == 0) {
                            if (!TextUtils.isEmpty(mrResponse.getMessage())) {
                                showToast(mrResponse.getMessage());
                            }
                            Gson gson = new Gson();
                            // Same Gson round trip as the ZBar path, this time into
                            // ConsumableScanResult.
                            ConsumableScanResult transResult = gson.fromJson(gson.toJson(mrResponse.data), ConsumableScanResult.class);
                            res = Observable.just(transResult);
                        } else {
                            res = Observable.error(new ResponseException(mrResponse));
                        }
                        return res;
                    }
                }).subscribe(new MrSubscriber<ConsumableScanResult>() {
            @Override
            public void onNext(ConsumableScanResult consumableScanResult) {
                super.onNext(consumableScanResult);
                progressWheel.setVisibility(View.GONE);
                Gson gson = new Gson();
                String resultStr = gson.toJson(consumableScanResult);
                Intent intent = new Intent();
                // Here KEY_SCAN_SN holds the code the server returned, and KEY_ORIGIN_CODE keeps
                // the raw scanned text.
                intent.putExtra(KEY_SCAN_SN, consumableScanResult.getCode());
                intent.putExtra(KEY_ORIGIN_CODE, snNumber);
                intent.putExtra(KEY_SCAN_RESULT, resultStr);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                progressWheel.setVisibility(View.GONE);
                // Network failures return an empty ConsumableScanResult with comitFlag false and
                // the raw code under KEY_ORIGIN_CODE. KEY_SCAN_SN is not set.
                if (e instanceof ConnectException || e instanceof SocketTimeoutException
                        || e instanceof UnknownHostException) {
                    showToast(getString(R.string.scan_network_error));
                    ConsumableScanResult scanResult = new ConsumableScanResult();
                    scanResult.setComitFlag(false);
                    Gson gson = new Gson();
                    String result = gson.toJson(scanResult);
                    Intent intent = new Intent();
                    intent.putExtra(KEY_SCAN_RESULT, result);
                    intent.putExtra(KEY_ORIGIN_CODE, snNumber);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Other errors put an empty string under sn. The ZBar path sends the scanned
                    // code there instead.
                    Intent intent = new Intent();
                    intent.putExtra("errmsg", e.getMessage());
                    intent.putExtra("sn", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }
}
