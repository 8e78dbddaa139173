/*
 * Lists scan records stored locally in Realm that have not yet been reported as sales, and uploads
 * them in batches. onResume rebuilds the list from the records of the logged-in user's store.
 * EventBus events from list rows either open the scan input screen for one record or delete it.
 * Submitting splits all stored records into products (type 1) and consumables, and posts
 * consumables and then products as JSON. It collects the identifiers returned in both responses
 * and deletes the matching records from Realm before refreshing the list. One Realm instance,
 * opened in onCreate and closed in onDestroy, serves every query and transaction here.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.UnrecordAdapter;
import com.selsatec.canon.databinding.ActivityNotInputSaleBinding;
import com.selsatec.canon.event.DeleteRecordEvent;
import com.selsatec.canon.event.SubmitRecordEvent;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.model.UnRecordModel;
import com.selsatec.canon.presenter.NotInputSalePresenter;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.UnRecordVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.data.net.api.CanonApi;
import com.selsatec.domain.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotInputSaleActivity extends MrActivity {
    ActivityNotInputSaleBinding binding;
    NotInputSalePresenter presenter;
    private UnrecordAdapter adapter;
    /**
     * Indeterminate progress dialog shown while a batch submit is in flight, and dismissed in the
     * subscriber's onNext or onError.
     */
    private MaterialDialog pbDialog;
    /**
     * Loaded at the end of onCreate, and when it is null initData leaves the list untouched.
     */
    private User user;
    /**
     * Thread-confined Realm instance opened on the main thread, so every query and transaction in
     * this class also runs there, including the submit callbacks that observeOn brings back to the
     * main thread.
     */
    private Realm realm;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void launchNotInputSaleActivity(Context context) {

        Intent intent = new Intent(context, NotInputSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // progress(true, 0) builds a MaterialDialogs dialog with an indeterminate spinner rather
        // than a bar with a maximum.
        pbDialog = new MaterialDialog.Builder(getContext())
                .progress(true, 0)
                .build();
        pbDialog.setContent("提交中...");
        realm = Realm.getDefaultInstance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_not_input_sale);
        presenter = new NotInputSalePresenter(this);
        binding.listRecords.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listRecords.setLayoutManager(manager);
        adapter = new UnrecordAdapter();
        binding.listRecords.setAdapter(adapter);
        binding.toolbar.tvTitle.setText("未录入销量");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RightMenuActivity.openMenu(getContext());
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();

            }
        });
        // onResume always follows onCreate, so the first initData already sees this value.
        user = PreferenceManager.getsInstance().getUserData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list each time the screen returns to the foreground, for example after
        // ScanInputActivity finishes.
        initData();
    }

    /**
     * Uploads every stored scan record under the saved saler id, then deletes the records whose
     * identifiers the server returns.
     */
    private void submit() {
        String salerId = PreferenceManager.getsInstance().getSalerId();
        // Without a saved saler id, only an explanatory dialog is shown and nothing is uploaded.
        if (TextUtils.isEmpty(salerId)) {
            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .content("本地没有销售人记录,请先选择一个单次提交,再批量提交")
                    .positiveText("确定")
                    .build();
            materialDialog.show();
        } else {
            // Takes all stored records regardless of store, whereas initData shows only the
            // current store's records. When there are none the method does nothing.
            RealmResults<RmScanRecord> rmScanRecords = realm.where(RmScanRecord.class).findAll();
            if (rmScanRecords.size() != 0) {
                CanonApi canonApi = MrService.getInstance().createApi(CanonApi.class);
                final Gson gson = new Gson();
                List<UploadProduct> uploadProducts = new ArrayList<>();
                List<UploadConsume> uploadConsumes = new ArrayList<>();
                for (RmScanRecord rmScanRecord : rmScanRecords) {
                    // Type 1 records go up as products keyed by sn, and every other type goes up
                    // as a consumable whose code field carries the record's sn.
                    if (rmScanRecord.getType() == 1) {
                        UploadProduct uploadProduct = new UploadProduct();
                        uploadProduct.setSn(rmScanRecord.getSn());
                        uploadProduct.setSalerId(salerId);
                        uploadProducts.add(uploadProduct);
                    } else {
                        String modelStr = rmScanRecord.getProductmodel();

                        if (modelStr.equals("硒鼓") || modelStr.equals("墨盒")) {
                        } else if (modelStr.equals("照片纸")) {

                        }
                        UploadConsume uploadConsume = new UploadConsume();
                        uploadConsume.setSalerId(salerId);
                        uploadConsume.setCode(rmScanRecord.getSn());
                        uploadConsumes.add(uploadConsume);
                    }

                }
                // Both lists are serialized before any request starts, and either one may
                // serialize to an empty JSON array.
                String consumeJson = gson.toJson(uploadConsumes);
                String productJson = gson.toJson(uploadProducts);

                pbDialog.show();
                // Shared by both responses and filled in order: consumable codes in the flatMap on
                // the io thread, then product sns in onNext on the main thread, before onCompleted
                // reads it.
                final List<String> successKeys = new ArrayList<>();
                // flatMap chains the two calls, so the product batch is requested only after the
                // consumable response arrives. If the consumable call errors, the product call is
                // never made and onError runs.
                canonApi.saveBatchConsumable(consumeJson).flatMap(new Func1<MrResponse, Observable<MrResponse>>() {
                    @Override
                    public Observable<MrResponse> call(MrResponse baseResponse) {
                        if (baseResponse != null && baseResponse.data != null) {
                            // data arrives as an untyped object, so it is written back to JSON and
                            // read again as a List of FailedModel to get typed entries.
                            List<FailedModel> failedModels = gson.fromJson(gson.toJson(baseResponse.data), new TypeToken<List<FailedModel>>() {
                            }.getType());
                            for (FailedModel failedModel : failedModels) {
                                // Consumable entries carry the identifier in code. Because code
                                // was filled from the record's sn, it matches the "sn" field used
                                // for deletion.
                                successKeys.add(failedModel.getCode());
                            }
                        }
                        return canonApi.saveBatchProduct(productJson);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MrSubscriber<MrResponse>() {
                            @Override
                            public void onNext(MrResponse baseResponse) {
                                super.onNext(baseResponse);
                                if (baseResponse != null && baseResponse.data != null) {
                                    List<FailedModel> failedModels = gson.fromJson(gson.toJson(baseResponse.data), new TypeToken<List<FailedModel>>() {
                                    }.getType());
                                    for (FailedModel failedModel : failedModels) {
                                        // Product entries carry the identifier in sn.
                                        successKeys.add(failedModel.getSn());
                                    }
                                }
                                pbDialog.dismiss();
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                // Guards against a response arriving after onDestroy has closed
                                // the Realm, which would make the transaction below fail.
                                if (realm.isClosed()) {
                                    return;
                                }
                                realm.beginTransaction();
                                // The toast count is the number of collected identifiers,
                                // including any duplicates.
                                showToast(String.format(getString(R.string.number_recorded), successKeys.size()));

                                // Each key deletes every record with that sn, and a key that
                                // matches nothing deletes nothing.
                                for (String key : successKeys) {
                                    realm.where(RmScanRecord.class).equalTo("sn", key)
                                            .findAll().deleteAllFromRealm();
                                }
                                realm.commitTransaction();
                                // Re-reads Realm so the list and the submit button reflect the
                                // deletions.
                                initData();

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // No records are deleted on error, so they all remain for another
                                // submit.
                                pbDialog.dismiss();
                            }
                        });
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart and unregistration in onStop mean row events are handled only
        // while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(SubmitRecordEvent submitRecordEvent) {
        // The event carries the row's view model, whose record supplies the type and sn passed to
        // the scan input screen.
        UnRecordModel unRecordModel = submitRecordEvent.unRecordVm.record.get();
        ScanInputActivity.launchScanInputActivity(this, unRecordModel.getType(), unRecordModel.getSnNumber());
    }

    @Subscribe
    public void onEvent(DeleteRecordEvent deleteRecordEvent) {
        // Deletes every stored record with the given sn in one transaction, then rebuilds the
        // list.
        realm.beginTransaction();
        realm.where(RmScanRecord.class).equalTo("sn", deleteRecordEvent.sn).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the Realm is closed, which is why onCompleted checks isClosed before writing.
        realm.close();
    }

    /**
     * Copies the current store's Realm records into plain UnRecordModel objects, so the adapter
     * receives data that is not tied to Realm.
     */
    private void initData() {
        if (user != null) {
            RealmResults<RmScanRecord> records = realm.where(RmScanRecord.class).equalTo("storeId",
                    user.getStoreId()).findAll();
            List<UnRecordModel> unRecordModelList = new ArrayList<>();
            for (RmScanRecord rmScanRecord : records) {
                UnRecordModel model = new UnRecordModel();
                model.setModelName(rmScanRecord.getProductmodel());
                model.setSnNumber(rmScanRecord.getSn());
                model.setAfterDecoded(rmScanRecord.getConsumeDecoded());
                model.setType(rmScanRecord.getType());
                model.setInputTime(rmScanRecord.getInputTime());
                unRecordModelList.add(model);
            }
            // UnRecordVm.transform turns the models into row view models for the adapter.
            adapter.addData(UnRecordVm.transform(unRecordModelList));
            // The submit button is hidden when the current store has no records, and shown
            // otherwise.
            if (unRecordModelList.size() == 0) {
                binding.btnSubmit.setVisibility(View.GONE);
            } else {
                binding.btnSubmit.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Upload shape for one product: Gson writes the fields as sn and salerId.
     */
    public static class UploadProduct {

        private String sn;
        private String salerId;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSalerId() {
            return salerId;
        }

        public void setSalerId(String salerId) {
            this.salerId = salerId;
        }
    }

    /**
     * Upload shape for one consumable: Gson writes the fields as code and salerId, and code holds
     * the record's sn.
     */
    public static class UploadConsume {

        private String code;
        private String salerId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSalerId() {
            return salerId;
        }

        public void setSalerId(String salerId) {
            this.salerId = salerId;
        }
    }

    /**
     * Entry parsed from a batch response's data. Consumable responses are read through code and
     * product responses through sn, and salerId is parsed as an int.
     */
    public static class FailedModel {

        private String sn;
        private int salerId;
        private String code;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getSalerId() {
            return salerId;
        }

        public void setSalerId(int salerId) {
            this.salerId = salerId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
