/*
 * Scans a consumable's QR code, shows the server-checked result (code, type, points, sales staff)
 * and submits the pick with a chosen salesperson. A result arrives either through ScanActivity in
 * onActivityResult or, when the fragment is opened with a code, by reloading a cached Realm record
 * in initWithCode and asking the server again. Both paths fill the shared fields originCode,
 * afterDecoded, scanResult, storeUsers and storeUser, which submit and doCache then read. submit
 * needs originCode and a chosen storeUser. doCache stores the current unsubmitted result in Realm
 * so it can be reloaded later.
 */
package com.selsatec.canon.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aigestudio.wheelpicker.WheelPicker;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.FrSuppliesScanInputBinding;
import com.selsatec.canon.model.RmSaleUser;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.view.activity.ScanActivity;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.ConsumableScanResult;
import com.selsatec.domain.model.StoreUser;
import com.selsatec.domain.model.User;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * As a CacheUnSubmit, its doCache writes whatever scan result is still pending, while submit
 * removes that cache once the server accepts the code.
 */
public class SuppliesScanInputFragment extends MrFragment implements CacheUnSubmit {
    FrSuppliesScanInputBinding binding;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult so only
     * ScanActivity results are handled.
     */
    private static final int REQUEST_SCAN = 0x11;

    /**
     * Set true after a successful submit or a status-14 error, and set back to false by each new
     * OK scan result; while true, submit only shows a toast.
     */
    private boolean submitted;

    /**
     * Raw scanned code: it is sent to the server on submit and is the "sn" value used to find and
     * delete cached records; submit refuses while it is empty.
     */
    private String originCode; //原始code
    /**
     * Shown in tvCode and cached as the record's consumeDecoded value.
     */
    private String afterDecoded;//耗材解密后的二维码

    private String code;

    /**
     * Its type is sent on submit; doCache writes nothing while it is null, which is the case after
     * a submit.
     */
    private ConsumableScanResult scanResult;
    /**
     * Salesperson chosen in the wheel or restored from the saved id; submit is blocked while null.
     */
    private StoreUser storeUser;

    /**
     * Options for the wheel, taken from the latest scan result; showSalesDialog does nothing while
     * it is null or empty.
     */
    private List<StoreUser> storeUsers;

    private MaterialDialog pbDialog;

    /**
     * The "code" argument is read back in onViewCreated; a null or empty code leaves the screen
     * blank until the user scans.
     */
    public static Fragment newInstance(String code) {
        SuppliesScanInputFragment suppliesScanInputFragment = new SuppliesScanInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        suppliesScanInputFragment.setArguments(bundle);
        return suppliesScanInputFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_supplies_scan_input, container, false);

        binding.btnScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ScanActivity.class);
                // ScanActivity reports back to onActivityResult under REQUEST_SCAN.
                intent.putExtra("key_type", 2);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        binding.btnSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSalesDialog();
            }
        });

        // One indeterminate progress dialog is built per view and reused: submit shows it and both
        // of submit's callbacks dismiss it.
        pbDialog = new MaterialDialog.Builder(getContext())
                .progress(true, 0)
                .build();
        pbDialog.setContent("提交中...");

        return binding.getRoot();
    }

    private void showSalesDialog() {
        if (storeUsers == null || storeUsers.size() == 0) {
            return;
        }

        // The child fragment manager ties the bottom sheet to this fragment rather than to the
        // host activity.
        final BottomDialog bottomDialog = BottomDialog.create(getChildFragmentManager());
        bottomDialog.setLayoutRes(R.layout.layout_user_pick);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                final WheelPicker picker = (WheelPicker) v.findViewById(R.id.picker);

                picker.setSelectedItemTextColor(getResources().getColor(R.color.color_sub_text));
                picker.setData(storeUsers);
                // Starts on the entry whose user id matches the current storeUser; the loop does
                // not break, so the last match wins, and with no match the wheel opens at index 0.
                int pos = 0;
                if (storeUser != null) {
                    for (int i = 0; i < storeUsers.size(); i++) {
                        StoreUser user = storeUsers.get(i);
                        if (user.getUserId() == storeUser.getUserId()) {
                            pos = i;
                        }
                    }
                }
                picker.setSelectedItemPosition(pos);

                v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });

                v.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wheel was filled from storeUsers, so its position indexes the same
                        // list; for example position 2 selects storeUsers.get(2) and puts that
                        // name on btnSales.
                        bottomDialog.dismiss();
                        //保存
                        int pos = picker.getCurrentItemPosition();
                        storeUser = storeUsers.get(pos);
                        binding.btnSales.setText(storeUser.getCnName());
                    }
                });
            }
        });
        bottomDialog.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, so there is nothing
        // to reload.
        if (getArguments() != null) {
            code = getArguments().getString("code");
            if (!TextUtils.isEmpty(code)) {
                initWithCode(code);
            }
        }
    }

    /**
     * Clears only the result area; storeUser and the text on btnSales are left as they are, so the
     * last salesperson stays shown for the next scan.
     */
    private void resetUI() {
        binding.tvCode.setText("");
        binding.layoutResultInfo.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
    }

    /**
     * Reloads a cached scan: only when a RmScanRecord with sn equal to code exists is the server
     * queried again, otherwise originCode stays null and nothing is shown.
     */
    private void initWithCode(final String code) {
        Realm realm = Realm.getDefaultInstance();

        RmScanRecord rmScanRecord = realm.where(RmScanRecord.class)
                .equalTo("sn", code)
                .findFirst();

        originCode = null;
        if (rmScanRecord != null) {
            originCode = rmScanRecord.getSn();
        }

        // The sn string is copied out before closing, because a managed Realm object cannot be
        // read once its Realm is closed.
        realm.close();


        if (!TextUtils.isEmpty(originCode)) {
            ((MrActivity) getActivity()).getWebRepository().getConsumeableScanResult(originCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<MrResponse, Observable<ConsumableScanResult>>() {
                        @Override
                        public Observable<ConsumableScanResult> call(MrResponse mrResponse) {
                            // Code 0 is success: the untyped data field is turned into JSON and
                            // parsed back as ConsumableScanResult; any other code becomes a
                            // ResponseException that reaches onError.
                            if (mrResponse.getCode() == 0) {
                                Gson gson = new Gson();
                                return Observable.just(gson.fromJson(gson.toJson(mrResponse.data), ConsumableScanResult.class));
                            } else {
                                return Observable.error(new ResponseException(mrResponse));
                            }
                        }
                    })
                    .subscribe(new MrSubscriber<ConsumableScanResult>() {
                        @Override
                        public void onNext(ConsumableScanResult consumableScanResult) {
                            super.onNext(consumableScanResult);
                            afterDecoded = consumableScanResult.getCode();
                            binding.tvCode.setText(consumableScanResult.getCode());
                            //结果
                            binding.layoutResultInfo.setVisibility(View.VISIBLE);

                            // The submit button is offered only when the server sets the commit
                            // flag.
                            if (consumableScanResult.isComitFlag()) {
                                binding.btnSubmit.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnSubmit.setVisibility(View.GONE);
                            }
                            scanResult = consumableScanResult;

                            int type = scanResult.getType();
                            // Types 1 to 3 get a label; any other type leaves the previous text in
                            // tvType, unlike setup, which writes "-".
                            if (type == 1) {
                                binding.tvType.setText("硒鼓");
                            } else if (type == 2) {
                                binding.tvType.setText("墨盒");
                            } else if (type == 3) {
                                binding.tvType.setText("照片纸");
                            }

                            binding.point.setText(consumableScanResult.getIntegral());

                            storeUsers = consumableScanResult.getStoreUserDtoList();
                            // Restores the salesperson saved by the last submit; ids are compared
                            // as strings, and with no match storeUser keeps its earlier value.
                            String salerId = PreferenceManager.getsInstance().getSalerId();
                            if (!TextUtils.isEmpty(salerId) && storeUsers != null) {
                                for (StoreUser mStoreUser : storeUsers) {
                                    if (String.valueOf(mStoreUser.getUserId()).equals(salerId)) {
                                        storeUser = mStoreUser;
                                        binding.btnSales.setText(storeUser.getCnName());
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the code passed in, not a decoded one, is shown next to
                            // the error message.
                            binding.tvCode.setText(code);
                            binding.errorText.setVisibility(View.VISIBLE);
                            binding.errorText.setText(e.getMessage());
                        }
                    });
        }
    }


    /**
     * Checks run in order: an already submitted code, then an empty originCode, then a missing
     * salesperson; only when all pass is the request sent.
     */
    private void submit() {
        if (submitted) {
            //已经入库,重复提交
            showToast(getString(R.string.already_rulu));
        } else if (TextUtils.isEmpty(originCode)) {
            //验证code,不能为空
            showToast(getString(R.string.empty_code));
        } else if (storeUser == null) {
            showToast(getString(R.string.sale_user_empty));
        } else {
            // The id is saved before the request, so the next scan preselects this salesperson
            // even if the submit fails.
            PreferenceManager.getsInstance().saveSalerId(String.valueOf(storeUser.getUserId()));
            //提交
            pbDialog.show();
            ((MrActivity) getContext()).getWebRepository()
                    .saveConsumable(originCode, String.valueOf(scanResult.getType()), String.valueOf(storeUser.getUserId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MrSubscriber<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            showToast(getString(R.string.rulu_success));
                            //删除记录
                            Realm realm = Realm.getDefaultInstance();
                            // Deletes every cached record with this sn so a later initWithCode or
                            // cache list no longer offers the submitted code.
                            realm.beginTransaction();
                            realm.where(RmScanRecord.class)
                                    .equalTo("sn", originCode)
                                    .findAll()
                                    .deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.close();
                            scanResult = null;
                            // Blocks a second submit of the same code until a new scan result
                            // arrives.
                            submitted = true;
                            resetUI();
                            pbDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            pbDialog.dismiss();
                            if (e instanceof ResponseException) {
                                // Status 14 is handled like a finished submit: the cache is
                                // deleted and submitted is set, but the server's message stays on
                                // screen. Any other error only closes the progress dialog, so the
                                // same data can be submitted again.
                                if (((ResponseException) e).getStatusCode() == 14) {
                                    //删除记录
                                    Realm realm = Realm.getDefaultInstance();
                                    realm.beginTransaction();
                                    realm.where(RmScanRecord.class)
                                            .equalTo("sn", originCode)
                                            .findAll()
                                            .deleteAllFromRealm();
                                    realm.commitTransaction();
                                    realm.close();
                                    scanResult = null;
                                    submitted = true;
                                    binding.layoutResultInfo.setVisibility(View.GONE);
                                    binding.btnSubmit.setVisibility(View.GONE);
                                    binding.errorText.setText(e.getMessage());
                                    binding.errorText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan leaves the screen and all fields unchanged.
        if (requestCode == REQUEST_SCAN) {//扫描
            if (resultCode == Activity.RESULT_OK) {
                submitted = false;
                //结果显示
                if (data.hasExtra("errmsg")) {//错误信息

                    String sn = data.getStringExtra("sn");
                    binding.tvCode.setText(sn);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.layoutResultInfo.setVisibility(View.GONE);
                    binding.errorText.setVisibility(View.VISIBLE);
                    binding.errorText.setText(data.getStringExtra("errmsg"));
                } else {
                    // An empty decoded code hides the result area and blanks tvCode; the server
                    // result below is still parsed.
                    afterDecoded = data.getStringExtra("key_scan_sn");
                    binding.errorText.setVisibility(View.GONE);
                    //结果
                    if (!TextUtils.isEmpty(afterDecoded)) {
                        binding.layoutResultInfo.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutResultInfo.setVisibility(View.GONE);
                    }
                    //耗材二维码信息
                    if (TextUtils.isEmpty(afterDecoded)) {
                        binding.tvCode.setText("");
                    } else {
                        binding.tvCode.setText(afterDecoded);
                    }
                    String scanStr = data.getStringExtra("key_scan_result");
                    // originCode comes from a separate extra, so the raw code that is submitted
                    // and cached can differ from the decoded one on screen.
                    originCode = data.getStringExtra("origin_code");

                    Gson gson = new Gson();
                    // The server's verdict comes as a JSON string and is parsed into the object
                    // that submit and doCache read.
                    scanResult = gson.fromJson(scanStr, ConsumableScanResult.class);

                    //服务器验证后的信息
                    if (scanResult.isComitFlag()) {
                        binding.btnSubmit.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnSubmit.setVisibility(View.GONE);
                    }

                    storeUsers = scanResult.getStoreUserDtoList();
                    String salerId = PreferenceManager.getsInstance().getSalerId();
                    if (!TextUtils.isEmpty(salerId) && storeUsers != null) {
                        for (StoreUser mStoreUser : storeUsers) {
                            if (String.valueOf(mStoreUser.getUserId()).equals(salerId)) {
                                storeUser = mStoreUser;
                                binding.btnSales.setText(storeUser.getCnName());
                                break;
                            }
                        }
                    }
                    // Fills the points and type fields after the buttons and salesperson are set.
                    setup(scanResult);
                }
            }
        }
    }

    /**
     * Both fields fall back to "-": an empty integral shows "-", and a type outside 1 to 3 shows
     * "-", while for example type 2 shows "墨盒".
     */
    private void setup(ConsumableScanResult scanResult) {
        if (!TextUtils.isEmpty(scanResult.getIntegral())) {
            binding.point.setText(scanResult.getIntegral());
        } else {
            binding.point.setText("-");
        }

        int type = scanResult.getType();

        if (type == 1) {
            binding.tvType.setText("硒鼓");
        } else if (type == 2) {
            binding.tvType.setText("墨盒");
        } else if (type == 3) {
            binding.tvType.setText("照片纸");
        } else {
            binding.tvType.setText("-");
        }
    }

    /**
     * Takes a snapshot of the pending result as a RmScanRecord; nothing is written when scanResult
     * is null, as after a submit.
     */
    @Override
    public void doCache() {
        if (scanResult != null) {
            RmScanRecord rmScanRecord = new RmScanRecord();
            // Without stored user data the record is saved without a store id.
            User user = PreferenceManager.getsInstance().getUserData();
            if (user != null) {
                rmScanRecord.setStoreId(user.getStoreId());
            }

            // A type outside 1 to 3 is cached with an empty model name.
            String modelStr = "";
            if (scanResult.getType() == 1) {
                modelStr = "硒鼓";
            } else if (scanResult.getType() == 2) {
                modelStr = "墨盒";
            } else if (scanResult.getType() == 3) {
                modelStr = "照片纸";
            }

            rmScanRecord.setProductmodel(modelStr);
            rmScanRecord.setIntergral(scanResult.getIntegral());
            rmScanRecord.setSn(originCode);
            rmScanRecord.setConsumeDecoded(afterDecoded);

            // The input time has minute precision, in year/month/day hour:minute form.
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm");
            String timeStr = LocalDateTime.now().toString(dtf);

            rmScanRecord.setInputTime(timeStr);

            //耗材
            rmScanRecord.setType(2);
            // The staff list is copied into RmSaleUser objects so it is stored with the record; a
            // null list leaves saleUsers unset.
            if (scanResult.getStoreUserDtoList() != null) {
                RealmList<RmSaleUser> rmSaleUsers = new RealmList<>();
                for (StoreUser storeUser : scanResult.getStoreUserDtoList()) {
                    RmSaleUser rmSaleUser = new RmSaleUser();
                    rmSaleUser.setUserId(storeUser.getUserId());
                    rmSaleUser.setSex(storeUser.getSex());
                    rmSaleUser.setMobile(storeUser.getMobile());
                    rmSaleUser.setCnName(storeUser.getCnName());
                    rmSaleUsers.add(rmSaleUser);
                }
                rmScanRecord.setSaleUsers(rmSaleUsers);
            }

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // copyToRealmOrUpdate inserts the record, or overwrites an existing one with the same
            // primary key, so caching the same scan twice does not add a duplicate.
            realm.copyToRealmOrUpdate(rmScanRecord);
            realm.commitTransaction();
            realm.close();
        }
    }
}
