/*
 * Looks up a product by serial number, lets the user pick the salesperson, and submits the product
 * through the activity's web repository, caching the scan in Realm when asked. A serial number
 * arrives either as the "code" argument, which onViewCreated passes to initWithCode for a server
 * lookup, or from ScanActivity through onActivityResult, which reads the result from the returned
 * intent. Both paths fill storeUsers and preselect storeUser by the salesperson id saved in
 * PreferenceManager, and showSalesDialog lets the user change it. submit needs snNumber and
 * storeUser; on success or response code 12 it deletes the matching RmScanRecord and sets
 * submitted, which blocks another submit until the next scan.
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
import com.selsatec.canon.databinding.FrHostScanInputBinding;
import com.selsatec.canon.model.RmSaleUser;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.view.activity.ScanActivity;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.ScanResult;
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

public class HostScanInputFragment extends MrFragment implements CacheUnSubmit {

    /**
     * Used both to start ScanActivity and to filter onActivityResult, so it must differ from any
     * other request code this fragment uses.
     */
    private static final int REQUEST_SCAN = 0x11;
    /**
     * Chosen salesperson; null until picked in the dialog or matched against the saved id, and
     * submit refuses to run while it is null.
     */
    private StoreUser storeUser;
    private FrHostScanInputBinding binding;
    private MaterialDialog pbDialog;
    /**
     * Salespeople from the latest result; when null or empty the picker dialog does not open.
     */
    private List<StoreUser> storeUsers;
    /**
     * Serial number that submit sends and that the Realm deletes and doCache key on; the error
     * branch of onActivityResult leaves it unchanged.
     */
    private String snNumber;
    /**
     * Result held for doCache; set only by updateUI and cleared after a submit so the same scan is
     * not cached again.
     */
    private ScanResult scanResult;

    /**
     * The optional "code" argument is read by onViewCreated, which starts a lookup at once when it
     * is not empty.
     */
    public static Fragment newInstance(String code) {
        HostScanInputFragment hostScanInputFragment = new HostScanInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        hostScanInputFragment.setArguments(bundle);
        return hostScanInputFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_host_scan_input, container, false);
        binding.btnScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ScanActivity.class);
                intent.putExtra("key_type", 1);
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
        // Built once per view and shown only while a submit request runs; both onCompleted and
        // onError dismiss it.
        pbDialog = new MaterialDialog.Builder(getContext()).progress(true, 0).build();
        pbDialog.setContent("提交中...");
        return binding.getRoot();
    }

    private void showSalesDialog() {
        if (storeUsers == null || storeUsers.size() == 0) {
            return;
        }
        final BottomDialog bottomDialog = BottomDialog.create(getChildFragmentManager());
        bottomDialog.setLayoutRes(R.layout.layout_user_pick);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                final WheelPicker picker = (WheelPicker) v.findViewById(R.id.picker);
                picker.setSelectedItemTextColor(getResources().getColor(R.color.color_sub_text));
                picker.setData(storeUsers);
                // Defaults to the first entry and moves to the current salesperson when ids match;
                // with ids 5, 8, 9 and storeUser id 8, pos becomes 1.
                int pos = 0;
                if (storeUser != null) {
                    for (int i = 0; i < storeUsers.size(); i++) {
                        StoreUser user = storeUsers.get(i);
                        if (user.getUserId() == storeUser.getUserId()) {
                            pos = i;
                            break;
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
                        bottomDialog.dismiss();
                        // Read at confirm time from the wheel, whose data is the same storeUsers
                        // list, so the position indexes that list directly.
                        int pos = picker.getCurrentItemPosition();
                        storeUser = storeUsers.get(pos);
                        binding.btnSales.setText(storeUser.getCnName());
                    }
                });
            }
        });
        bottomDialog.show();
    }

    /**
     * Clears the shown serial number and hides result, submit button and error; snNumber and
     * storeUser are kept.
     */
    private void resetUI() {
        binding.tvSn.setText("");
        binding.layoutResultInfo.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
    }

    private void submit() {
        // Checks run in order and only the first failing one shows a toast: already submitted,
        // then empty serial, then no salesperson.
        if (submitted) {
            showToast(getString(R.string.already_rulu));
        } else if (TextUtils.isEmpty(snNumber)) {
            showToast(getString(R.string.serial_number_empty));
        } else if (storeUser == null) {
            showToast(getString(R.string.sale_user_empty));
        } else {
            // Saved before the request, so the next scan preselects this salesperson even when the
            // submit fails.
            PreferenceManager.getsInstance().saveSalerId(String.valueOf(storeUser.getUserId()));
            pbDialog.show();
            ((MrActivity) getContext()).getWebRepository().saveProduct(snNumber, String.valueOf(storeUser.getUserId())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<MrResponse, Observable<BaseResponse>>() {
                @Override
                public Observable<BaseResponse> call(MrResponse mrResponse) {
                    Observable observable;
                    if (mrResponse.getCode() == 0) {
                        showToast(mrResponse.getMessage());
                        Gson gson = new Gson();
                        // The Gson round trip turns the untyped data object into a BaseResponse by
                        // writing it to JSON and reading it back.
                        BaseResponse baseResponse = gson.fromJson(gson.toJson(mrResponse.data), BaseResponse.class);
                        observable = Observable.just(baseResponse);
                    } else if (mrResponse.getCode()== 12){
                        // code 12: drop the cached record and show the server message
                        Realm realm = Realm.getDefaultInstance();
                        // Each Realm use opens the default instance, changes it inside one
                        // transaction and closes it on the same thread.
                        realm.beginTransaction();
                        realm.where(RmScanRecord.class).equalTo("sn", snNumber).findAll().deleteAllFromRealm();
                        realm.commitTransaction();
                        realm.close();
                        binding.errorText.setText(mrResponse.getMessage());
                        // With submitted set, another tap on submit only shows the
                        // already-recorded toast; the error text replaces the result block and
                        // button.
                        submitted = true;
                        scanResult = null;
                        binding.layoutResultInfo.setVisibility(View.GONE);
                        binding.btnSubmit.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.VISIBLE);
                        // An empty observable skips onNext, so the subscriber goes straight to
                        // onCompleted, which dismisses the progress dialog.
                        observable = Observable.empty();
                    }else {
                        // Any code other than 0 or 12 reaches onError as a ResponseException
                        // wrapping the response.
                        observable = Observable.error(new ResponseException(mrResponse));
                    }
                    return observable;
                }
            }).subscribe(new MrSubscriber<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // Removes the cached copy of this serial number so it no longer counts as
                    // unsubmitted.
                    realm.where(RmScanRecord.class).equalTo("sn", snNumber).findAll().deleteAllFromRealm();
                    realm.commitTransaction();
                    realm.close();
                    // Cleared so a later doCache writes nothing for the submitted product.
                    scanResult = null;
                    submitted = true;
                    resetUI();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    pbDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    pbDialog.dismiss();
                }
            });
        }
    }

    /**
     * Set by a successful or code 12 submit and reset by every successful scan return; submit
     * checks it first.
     */
    private boolean submitted;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes leave the screen as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN) {
            submitted = false;
            // An error scan shows the returned serial and message; the local snNumber shadows the
            // field, so the field and scanResult keep their previous values.
            if (data.hasExtra("errmsg")) {
                binding.btnSubmit.setVisibility(View.GONE);
                String snNumber = data.getStringExtra("sn");
                binding.tvSn.setText(snNumber);
                binding.layoutResultInfo.setVisibility(View.GONE);
                String errmsg = data.getStringExtra("errmsg");
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(errmsg);
            } else {
                binding.errorText.setVisibility(View.GONE);
                String resultStr = data.getStringExtra("key_scan_result");
                String snNumber = data.getStringExtra("key_scan_sn");
                this.snNumber = snNumber;
                binding.tvSn.setText(snNumber);
                Gson gson = new Gson();
                ScanResult scanResult = gson.fromJson(resultStr, ScanResult.class);
                // The result block is hidden only when both model and points are empty; one
                // non-empty value shows it, with "-" for the other.
                if (TextUtils.isEmpty(scanResult.getProductModel()) && TextUtils.isEmpty(scanResult.getIntegral())) {
                    binding.layoutResultInfo.setVisibility(View.GONE);
                } else {
                    binding.layoutResultInfo.setVisibility(View.VISIBLE);
                }
                // The scan result's flag alone decides whether the submit button is offered.
                if (scanResult.isComitFlag()) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSubmit.setVisibility(View.GONE);
                }
                updateUI(scanResult);
                // storeUser is replaced only on a match below, so an earlier choice stays selected
                // when the saved id is absent from the new list.
                storeUsers = scanResult.getStoreUserDtoList();
                String cachedSalerId = PreferenceManager.getsInstance().getSalerId();
                if (!TextUtils.isEmpty(cachedSalerId) && storeUsers != null) {
                    for (StoreUser storeUser : storeUsers) {
                        // The saved id is a string, so each user id is turned into a string before
                        // comparing; id 42 matches only the saved value "42".
                        if (String.valueOf(storeUser.getUserId()).equals(cachedSalerId)) {
                            this.storeUser = storeUser;
                            binding.btnSales.setText(storeUser.getCnName());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the result for doCache and shows "-" in place of an empty model or points value.
     */
    private void updateUI(ScanResult scanResult) {
        this.scanResult = scanResult;
        if (!TextUtils.isEmpty(scanResult.getProductModel())) {
            binding.tvModel.setText(scanResult.getProductModel());
        } else {
            binding.tvModel.setText("-");
        }
        if (!TextUtils.isEmpty(scanResult.getIntegral())) {
            binding.point.setText(scanResult.getIntegral());
        } else {
            binding.point.setText("-");
        }
    }

    @Override
    public void doCache() {
        if (scanResult != null) {
            User user = PreferenceManager.getsInstance().getUserData();
            Realm realm = Realm.getDefaultInstance();
            RmScanRecord rmScanRecord = new RmScanRecord();
            rmScanRecord.setType(1);
            rmScanRecord.setSn(snNumber);
            // Without saved user data the record is stored with no store id.
            if (user != null) {
                rmScanRecord.setStoreId(user.getStoreId());
            }
            rmScanRecord.setIntergral(scanResult.getIntegral());
            rmScanRecord.setProductmodel(scanResult.getProductModel());
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm");
            // Local time in the pattern yyyy/MM/dd HH:mm, kept as text.
            String timeStr = LocalDateTime.now().toString(dtf);
            rmScanRecord.setInputTime(timeStr);
            if (scanResult.getStoreUserDtoList() != null) {
                // Each salesperson is copied into a Realm object; the list stays unset when the
                // result has none.
                RealmList<RmSaleUser> saleUsers = new RealmList<>();
                for (StoreUser storeUser : scanResult.getStoreUserDtoList()) {
                    RmSaleUser rmSaleUser = new RmSaleUser();
                    rmSaleUser.setCnName(storeUser.getCnName());
                    rmSaleUser.setMobile(storeUser.getMobile());
                    rmSaleUser.setSex(storeUser.getSex());
                    rmSaleUser.setUserId(storeUser.getUserId());
                    saleUsers.add(rmSaleUser);
                }
                rmScanRecord.setSaleUsers(saleUsers);
            }
            realm.beginTransaction();
            // copyToRealmOrUpdate replaces a stored record with the same primary key instead of
            // adding a second one.
            realm.copyToRealmOrUpdate(rmScanRecord);
            realm.commitTransaction();
            realm.close();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup starts after the view exists because its callbacks write to binding.
        if (getArguments() != null) {
            snNumber = getArguments().getString("code");
            if (!TextUtils.isEmpty(snNumber)) {
                initWithCode(snNumber);
            }
        }
    }

    private void initWithCode(final String code) {
        ((MrActivity) getActivity()).getWebRepository().getScanResult(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<MrResponse, Observable<ScanResult>>() {
            @Override
            public Observable<ScanResult> call(MrResponse mrResponse) {
                Observable observable;
                // Code 0 maps the data into a ScanResult with the same Gson round trip; any other
                // code becomes a ResponseException.
                if (mrResponse.getCode() == 0) {
                    Gson gson = new Gson();
                    observable = Observable.just(gson.fromJson(gson.toJson(mrResponse.data), ScanResult.class));
                } else {
                    observable = Observable.error(new ResponseException(mrResponse));
                }
                return observable;
            }
        }).subscribe(new MrSubscriber<ScanResult>() {
            @Override
            public void onNext(ScanResult scanResult) {
                super.onNext(scanResult);
                binding.errorText.setVisibility(View.GONE);
                // The result block is always shown here, and model and points are written as
                // received, without the "-" fallback of updateUI.
                binding.layoutResultInfo.setVisibility(View.VISIBLE);
                if (scanResult.isComitFlag()) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSubmit.setVisibility(View.GONE);
                }
                binding.tvSn.setText(code);
                binding.tvModel.setText(scanResult.getProductModel());
                binding.point.setText(scanResult.getIntegral());
                storeUsers = scanResult.getStoreUserDtoList();
                // Preselects the salesperson the same way as onActivityResult, matching the saved
                // id as a string.
                String salerId = PreferenceManager.getsInstance().getSalerId();
                if (!TextUtils.isEmpty(salerId) && storeUsers != null) {
                    for (StoreUser mStoreUser : storeUsers) {
                        if (String.valueOf(mStoreUser.getUserId()).equals(salerId)) {
                            storeUser = mStoreUser;
                            binding.btnSales.setText(mStoreUser.getCnName());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The code is still shown so the user sees which serial number failed, next to the
                // error's message.
                binding.tvSn.setText(code);
                binding.layoutResultInfo.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(e.getMessage());
            }
        });
    }

}
