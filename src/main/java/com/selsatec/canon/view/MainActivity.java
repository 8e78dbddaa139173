/*
 * Runs the home screen: on creation it compares the installed version with the server's and either
 * blocks on a forced update, offers an optional one, or goes on to load home data. Home data is
 * fetched, cached in preferences, and drawn into a header image, a banner, a horizontal product
 * list and a rotating tip line, with the cached copy drawn instead when the fetch fails. After a
 * successful load, values kept in preferences decide whether to prompt about a new activity or a
 * newly published activity password. The inner presenter, bound into the layout, opens the feature
 * screens. Each resume recounts the locally stored scan records for the user's store.
 */
package com.selsatec.canon.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.selsatec.canon.FileDownLoadService;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MainAdapter;
import com.selsatec.canon.databinding.ActivityMainBinding;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.utils.CustomerDialog;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.canon.view.activity.BannerDetailActivity;
import com.selsatec.canon.view.activity.MyNoticeActivity;
import com.selsatec.canon.view.activity.NotInputSaleActivity;
import com.selsatec.canon.view.activity.NoticeActivity;
import com.selsatec.canon.view.activity.ProductActivity;
import com.selsatec.canon.view.activity.RightMenuActivity;
import com.selsatec.canon.view.activity.ScanInputActivity;
import com.selsatec.canon.view.activity.ScoreSearchActivity;
import com.selsatec.canon.view.activity.StockSearchActivity;
import com.selsatec.canon.view.activity.WebViewActivity;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.StringUtils;
import com.selsatec.domain.model.AppInfo;
import com.selsatec.domain.model.BannerModel;
import com.selsatec.domain.model.MainModel;
import com.selsatec.domain.model.MainProductModel;
import com.selsatec.domain.model.User;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import io.realm.Realm;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends MrActivity {

    /**
     * Receives the product list from setup; it also holds the presenter so list items can reach
     * the same navigation methods.
     */
    MainAdapter adapter;

    ActivityMainBinding binding;

    MainPresenter mainPresenter;

    private User user;

    /**
     * Holds the most recently created prompt so its confirm listener can dismiss it; each prompt
     * method overwrites it.
     */
    private CustomerDialog dialog;

    /**
     * Created while the activity is constructed on the main thread, so the tip rotation it
     * schedules runs on the main thread and may touch views.
     */
    private Handler handler = new Handler();

    /**
     * The last home model drawn, from the server or the cache; the tip rotation and the tip click
     * handler read their list from here.
     */
    private MainModel mMainModel;

    /**
     * Index of the tip currently shown in tvNotice; the runnable advances it and wraps it to 0.
     */
    private int i = 0;

    /**
     * Milliseconds between tip rotations, used both for the first post in requestData and for each
     * repost in the runnable.
     */
    private long delayedTime = 8000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainPresenter = new MainPresenter();
        // The layout calls the presenter's methods directly, so the presenter must be set before
        // any click can arrive.
        binding.setPresenter(mainPresenter);

        adapter = new MainAdapter(mainPresenter, MainActivity.this);
        binding.listMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listMain.setAdapter(adapter);

        binding.bannerMain.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // The instanceof check also rejects null, so an item that is not a BannerModel is
                // left without an image.
                if (model != null && model instanceof BannerModel) {
                    Glide.with(getContext()).load(((BannerModel) model).getFileName()).centerCrop().into((ImageView) view);
                }

            }
        });

        binding.bannerMain.setOnItemClickListener(new BGABanner.OnItemClickListener() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // Dispatches on the banner type: 2 opens the link in a web view, 1 opens a detail
                // page by title id, 4 and 5 open the notice screen after storing the relevant id.
                // Any other type does nothing.
                if (((BannerModel) model).getType() == 2) {
                    WebViewActivity.viewWeb(getContext(), ((BannerModel) model).getLinkUrl());
                } else if (((BannerModel) model).getType() == 1) {
                    int titleId = ((BannerModel) model).getLinkTitleId();
                    BannerDetailActivity.viewDetail(getContext(), String.valueOf(titleId));
                } else if (((BannerModel) model).getType() == 4) {
                    int heapGoodsId = ((BannerModel) model).getHeapGoodsId();
                    PreferencesUtils.putInt(getApplicationContext(),"heapGoodsId",heapGoodsId);
                    // checkedId 0 goes with a heapGoodsId and 1 with a storeRewardId, the same
                    // pairing goToHuodong writes.
                    PreferencesUtils.putInt(getApplicationContext(),"checkedId",0);
                    Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                    startActivity(intent);
                } else if (((BannerModel) model).getType() == 5) {
                    int storeRewardId = ((BannerModel) model).getStoreRewardId();
                    PreferencesUtils.putInt(getApplicationContext(),"storeRewardId",storeRewardId);
                    PreferencesUtils.putInt(getApplicationContext(),"checkedId",1);
                    Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The request runs asynchronously and its result is delivered on the main thread after
        // onCreate returns, so user below is already assigned when any callback runs.
        checkUpdate();

        // getUnRecordCount reads this field in onResume, which always runs after onCreate.
        user = PreferenceManager.getsInstance().getUserData();

    }

    private void checkUpdate() {
        getWebRepository().getAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<AppInfo>() {
                    // onNext decides whether requestData runs; a failed request goes straight on
                    // to requestData.
                    @Override
                    public void onNext(AppInfo baseResponse) {
                        super.onNext(baseResponse);
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            String versionName = packageInfo.versionName;
                            // The comparison is plain string equality, not an ordering: an
                            // installed 1.2.0 against a server value of 1.1.9 still differs and
                            // still shows an update dialog.
                            if (!versionName.equals(baseResponse.getCurentVersionName())) {
                                // 强制更新
                                if(baseResponse.getForceUpdateFlag() == 1){
                                    // Neither cancelable nor dismissible by an outside touch, and
                                    // its only button starts the download, which also finishes the
                                    // activity, so home data is never loaded on this path.
                                    MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                                            .customView(R.layout.dlg_update_force, false)
                                            .canceledOnTouchOutside(false)
                                            .cancelable(false)
                                            .build();
                                    // The custom view is null-checked before wiring, but the
                                    // dialog is shown either way.
                                    if (dialog.getCustomView() != null) {
                                        View customView = dialog.getCustomView();
                                        ((TextView) customView.findViewById(R.id.tv_hint)).setText(baseResponse.getUpdateDescription());
                                        customView.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                goToDownload(baseResponse.getAndroidFileName());
                                            }
                                        });
                                    }
                                    dialog.show();
                                } else {
                                    MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                                            .customView(R.layout.dlg_update, false)
                                            .build();

                                    if (dialog.getCustomView() != null) {
                                        View customView = dialog.getCustomView();
                                        ((TextView) customView.findViewById(R.id.tv_hint)).setText(baseResponse.getUpdateDescription());
                                        customView.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // No requestData here because goToDownload finishes
                                                // the activity.
                                                goToDownload(baseResponse.getAndroidFileName());
                                            }
                                        });
                                        customView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // Declining the optional update is the only way out
                                                // of this dialog that goes on to load home data.
                                                requestData();
                                            }
                                        });
                                    }

                                    dialog.show();
                                }

                            }else {
                                requestData();
                            }

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestData();
                    }
                });
    }

    private void goToDownload(String downloadUrl) {
        // The download target travels to FileDownLoadService as the extra "apkurl" under the
        // action "action_download".
        Intent intent = new Intent(this, FileDownLoadService.class);
        intent.setAction("action_download");
        intent.putExtra("apkurl", downloadUrl);
        startService(intent);
        // Closing the home screen leaves the service to carry on the download.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate refreshes the badge each time the user returns
        // from another screen.
        getUnRecordCount();
    }

    private void getUnRecordCount() {
        Realm realm = Realm.getDefaultInstance();
        // Counts the RmScanRecord rows whose storeId matches the logged-in user's store, using the
        // default Realm on the main thread.
        int count = realm.where(RmScanRecord.class)
                .equalTo("storeId", user.getStoreId())
                .findAll().size();
        // The size is already copied into an int before closing, so the closed Realm's results are
        // never touched afterwards.
        realm.close();
        binding.tvCount.setText(String.valueOf(count));
    }

    private void requestData() {
        getWebRepository().main()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<MainModel>() {
                               @Override
                               public void onNext(MainModel mainModel) {
                                   super.onNext(mainModel);

                                   // Saving first makes this response the copy used by
                                   // setupMainCached on a later failure and by goToHuodong.
                                   PreferenceManager.getsInstance().saveMainModel(mainModel);

                                   mMainModel = mainModel;

                                   // Only the first entry of the KV list is drawn, into ivKv.
                                   if (mainModel.getKvAdvList() != null && mainModel.getKvAdvList().size() > 0) {
                                       Glide.with(getContext()).load(mainModel.getKvAdvList().get(0).getFileName())
                                               .asBitmap()
                                               .centerCrop()
                                               .into(binding.ivKv);
                                   }

                                   // With two or more tips, the tip at i is shown and the runnable
                                   // is posted to start rotating; with exactly one it is shown
                                   // without rotation; with none or a null list the line is left
                                   // as it is.
                                   if (mMainModel.getHomeTipList() != null && mMainModel.getHomeTipList().size() > 1) {
                                       binding.tvNotice.setText(mainModel.getHomeTipList().get(i).getNotice());
                                       clickNoticeListener(i);
                                       handler.postDelayed(runnable, delayedTime);//每隔delayedTime执行一次runnable.

                                   } else if (mMainModel.getHomeTipList() != null && mMainModel.getHomeTipList().size() != 0) {
                                       binding.tvNotice.setText(mainModel.getHomeTipList().get(i).getNotice());
                                       clickNoticeListener(i);
                                   }

                                   List<BannerModel> bannerList = mainModel.getGraphDtoList();
                                   List<MainProductModel> mainProductModels = mainModel.getProductDtoList();

                                   // Products and banners are drawn before any prompt is decided,
                                   // so the screen is filled behind a prompt.
                                   setup(bannerList, mainProductModels);

                                   //堆货有新活动
                                   if (mainModel.getActiveId() > 0 && mainModel.isPasswordFlag()) {
                                       //说明第一次登录APP
                                       if (PreferencesUtils.getInt(MainActivity.this,"activeId") == -1) {
                                           appearNewNoticeDialog(mainModel.getActiveId());
                                       }else {
                                           if (mainModel.getActiveId() == PreferencesUtils.getInt(MainActivity.this,"activeId")) {
                                               //尚未记录密码标记,则提示
                                               if(StringUtils.isEmpty(PreferencesUtils.getString(MainActivity.this,"pwdFlag"))){
                                                   appearNewNoticePwdDialog(mainModel.getActiveId(),mainModel.getPassword(),mainModel.getPasswordValidTime());
                                               } else {
                                                   //密码未更新,不提示
                                                   if(!StringUtils.isEqual(mainModel.getPassword() + mainModel.getPasswordValidTime(),PreferencesUtils.getString(MainActivity.this,"pwdFlag"))){
                                                       appearNewNoticePwdDialog(mainModel.getActiveId(),mainModel.getPassword(),mainModel.getPasswordValidTime());
                                                   }
                                               }

                                           }else {
                                               appearNewNoticeDialog(mainModel.getActiveId());
                                           }
                                       }
                                   } else  if (mainModel.getActiveId() > 0){
                                       //说明第一次登录APP
                                       if (PreferencesUtils.getInt(MainActivity.this,"activeId") == -1) {
                                           appearNewNoticeDialog(mainModel.getActiveId());

                                       }else {
                                           if (mainModel.getActiveId() != PreferencesUtils.getInt(MainActivity.this,"activeId")) {
                                               appearNewNoticeDialog(mainModel.getActiveId());
                                           }
                                       }

                                   } else if (mainModel.isPasswordFlag()){
                                       //尚未记录密码标记,则提示
                                       if(StringUtils.isEmpty(PreferencesUtils.getString(MainActivity.this,"pwdFlag"))){
                                           appearNewNoticePwdDialog(mainModel.getActiveId(),mainModel.getPassword(),mainModel.getPasswordValidTime());
                                       } else {
                                           //密码未更新,不提示
                                           if(!StringUtils.isEqual(mainModel.getPassword() + mainModel.getPasswordValidTime(),PreferencesUtils.getString(MainActivity.this,"pwdFlag"))){
                                               appearNewNoticePwdDialog(mainModel.getActiveId(),mainModel.getPassword(),mainModel.getPasswordValidTime());
                                           }
                                       }
                                   }

                                   //堆货，奖品共用一个提示
                                   if (mainModel.isHeapRedFlag() || mainModel.isRewardRedFlag()) {
                                       binding.noticeNew.setVisibility(View.VISIBLE);
                                   } else {
                                       binding.noticeNew.setVisibility(View.GONE);
                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // Falls back to the last saved response.
                                   setupMainCached();
                               }
                           }
                );
    }

    /**
     * Redraws from the cached model without prompts, without a tip click handler and without
     * rotation; only the first tip is shown. When nothing is cached, the screen keeps whatever it
     * already shows.
     */
    private void setupMainCached() {
        MainModel mainModel = PreferenceManager.getsInstance().getMainModel();
        if (mainModel != null) {
            mMainModel = mainModel;
            if (mainModel.getKvAdvList() != null && mainModel.getKvAdvList().size() > 0) {
            Glide.with(getContext()).load(mainModel.getKvAdvList().get(0).getFileName())
                    .asBitmap()
                    .centerCrop()
                    .into(binding.ivKv);
            }

            if (mainModel.getHomeTipList() != null && mainModel.getHomeTipList().size() > 0) {
                binding.tvNotice.setText(mainModel.getHomeTipList().get(0).getNotice());
            }
            List<BannerModel> bannerList = mainModel.getGraphDtoList();
            List<MainProductModel> mainProductModels = mainModel.getProductDtoList();
            setup(bannerList, mainProductModels);
        }

    }

    private void setup(List<BannerModel> bannerModels, List<MainProductModel> mainProductModels) {
        // The product list is passed on even when null, while the banner is only set when a list
        // exists.
        adapter.setMainProduct(mainProductModels);
        if (bannerModels != null) {
            // The second argument is the per-item tip list for the banner, left null so no
            // captions are shown.
            binding.bannerMain.setData(bannerModels, null);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tip rotation so it cannot fire and touch the binding after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Navigation entry points called from the layout through data binding; each reads state
     * through the enclosing activity.
     */
    public class MainPresenter {

        public void goToScanInput() {
            // Reads the user from preferences again rather than the activity's field; when no user
            // is stored the tap does nothing.
            User user = PreferenceManager.getsInstance().getUserData();
            if (user != null) {
                // User type 1 is refused with a toast instead of opening the screen;
                // goToNotInputSale applies the same rule.
                if (user.getUserType() == 1) {
                    showToast(getString(R.string.not_allowed));
                } else {
                    ScanInputActivity.launchScanInputActivity(getContext());
                }

            }
        }

        public void goToNotInputSale() {
            User user = PreferenceManager.getsInstance().getUserData();
            if (user != null) {
                if (user.getUserType() == 1) {
                    showToast(getString(R.string.not_allowed));
                } else {
                    NotInputSaleActivity.launchNotInputSaleActivity(getContext());
                }

            }
        }

        public void goToRightMenuActivity() {
            Intent intent = new Intent();
            intent.setClass(getContext(), RightMenuActivity.class);
            startActivity(intent);
        }

        public void goToHuodong() {
            // Decides from the cached home model, not mMainModel, so it reflects the last
            // successful response saved by requestData.
            MainModel mainModel = PreferenceManager.getsInstance().getMainModel();
            // When both flags are set, the heap id is the one written and checkedId is 0, which is
            // the same result as the heap-only branch; the reward id is set to -1 in every branch
            // except the reward-only one.
            if(mainModel != null && mainModel.isHeapRedFlag() && mainModel.isRewardRedFlag()){
                PreferencesUtils.putInt(getApplicationContext(),"heapGoodsId",mainModel.getHeapId());
                PreferencesUtils.putInt(getApplicationContext(),"storeRewardId",-1);
                PreferencesUtils.putInt(getApplicationContext(),"checkedId",0);
                Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                startActivity(intent);
            }else if(mainModel != null && mainModel.isHeapRedFlag()){
                PreferencesUtils.putInt(getApplicationContext(),"heapGoodsId",mainModel.getHeapId());
                PreferencesUtils.putInt(getApplicationContext(),"storeRewardId",-1);
                PreferencesUtils.putInt(getApplicationContext(),"checkedId",0);
                Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                startActivity(intent);
            }else if(mainModel != null && mainModel.isRewardRedFlag()){
                PreferencesUtils.putInt(getApplicationContext(),"heapGoodsId",-1);
                PreferencesUtils.putInt(getApplicationContext(),"storeRewardId",mainModel.getRewardId());
                PreferencesUtils.putInt(getApplicationContext(),"checkedId",1);
                Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent();
                PreferencesUtils.putInt(getApplicationContext(),"heapGoodsId",-1);
                PreferencesUtils.putInt(getApplicationContext(),"storeRewardId",-1);
                PreferencesUtils.putInt(getApplicationContext(),"checkedId",0);
                intent.setClass(getContext(), NoticeActivity.class);
                startActivity(intent);
            }
        }

        public void goToProduct() {
            Intent intent = new Intent();
            intent.setClass(getContext(), ProductActivity.class);
            startActivity(intent);
        }

        public void goToScores() {
            // Opens no screen; it only shows a one-button message dialog.
            showWaiting();
        }

        public void goToSupplies() {
            Intent intent = new Intent();
            intent.setClass(getContext(), StockSearchActivity.class);
            startActivity(intent);
        }

    }

    private void showWaiting(){
        // The dialog is built and shown with no action of its own beyond its positive button.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .content("敬请期待")
                .positiveText("好的")
                .build();
        dialog.show();
    }

    /*弹出新活动提醒*/
    private void appearNewNoticeDialog(final int activeId){
        // Shown when requestData finds an activity not yet acknowledged.
        CustomerDialog.Builder builder = new CustomerDialog.Builder(this);
        builder.setMessage("有新的堆货活动开始报名")
                .setConfirmText("我知道了")
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses through the field, which holds this dialog as long as no other
                        // prompt was created after it.
                        dialog.dismiss();
                        // Storing activeId here is what stops requestData from prompting again for
                        // the same activity; the same id is also written as heapGoodsId, with
                        // checkedId 0.
                        PreferencesUtils.putInt(getApplicationContext(),"activeId", activeId);
                        PreferencesUtils.putInt(getApplicationContext(),"heapGoodsId", activeId);
                        PreferencesUtils.putInt(getApplicationContext(),"checkedId",0);
                        Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                        startActivity(intent);
                    }
                });

        dialog = builder.create(R.layout.layout_dialog_notice_new_apply);
        // With back-key cancel and outside touch both off, the confirm button is the only way to
        // close the prompt, so the acknowledgement is always stored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Sets the dialog width to the screen width less 100: a value of 1080 from ScreenUtils
        // gives 980.
        lp.width = ScreenUtils.getScreenWidth(InnerAPI.context) - 100; // 宽度
        dialogWindow.setAttributes(lp);
    }

    /*弹出有新密码提醒*/
    private void appearNewNoticePwdDialog(final int activeId,final String password,final String passwordValidTime){
        // Shown when requestData finds a password whose password-plus-validity value differs from
        // the stored pwdFlag, or when no pwdFlag is stored.
        CustomerDialog.Builder builder = new CustomerDialog.Builder(this);
        builder.setMessage("堆货活动密码已公布<br/><br/>请及时查看并提交堆货照片")
                .setConfirmText("我知道了")
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // This stored concatenation is the value requestData compares against, so
                        // confirming silences the prompt until the password or its validity time
                        // changes.
                        PreferencesUtils.putString(getApplicationContext(),"pwdFlag",password + passwordValidTime);
                        // The activity id, password and validity time are stored just before the
                        // screen opens.
                        PreferencesUtils.putInt(getApplicationContext(),"myNoticeActiveId", activeId);
                        PreferencesUtils.putString(getApplicationContext(),"password",password);
                        PreferencesUtils.putString(getApplicationContext(),"passwordValidTime",passwordValidTime);
                        Intent intent = new Intent(MainActivity.this, MyNoticeActivity.class);
                        startActivity(intent);
                    }
                });
        dialog = builder.create(R.layout.layout_dialog_notice_stock_pwd_apply);
        // Cannot be cancelled or closed by an outside touch, so the confirm button is the only way
        // out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ScreenUtils.getScreenWidth(InnerAPI.context) - 100; // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Steps the tip line forward and reschedules itself every delayedTime milliseconds until it is
     * removed in onDestroy or an exception is thrown.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                i = i + 1;

                // Wraps past the last index: with three tips the index runs 0, 1, 2, 0.
                if (i > mMainModel.getHomeTipList().size() - 1) {
                   i = 0;
                }

               binding.tvNotice.setText(mMainModel.getHomeTipList().get(i).getNotice());

                // Rebinds the click handler so a tap acts on the tip now showing rather than the
                // one captured earlier.
                clickNoticeListener(i);

                Log.e("i,type==","=="+i+","+mMainModel.getHomeTipList().get(i).getType());

                // The repost sits inside the try, so any exception in this pass, such as a tip
                // list that has become null, skips it and the rotation stops.
                handler.postDelayed(this, delayedTime);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };

    //滚动的消息进行点击事件后续操作
    private void clickNoticeListener(int i){
        // Replaces the previous listener each time; the index used is the parameter captured here,
        // which shadows the field.
        binding.layoutNoty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null model makes the tap do nothing; the list itself is read as is.
                if(mMainModel!=null){
                    // Tip type 1 opens a dialog offering the score search screen, type 2 opens the
                    // notice screen, and other types do nothing.
                    if(mMainModel.getHomeTipList().get(i).getType()==1){
                        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                                .customView(R.layout.dlg_point_deal, false)
                                .build();
                        View customView = dialog.getCustomView();
                        if(customView!=null){
                            customView.findViewById(R.id.btn_deal).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), ScoreSearchActivity.class);
                                    startActivity(intent);
                                }
                            });
                            customView.findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            TextView tv_hint = (TextView) customView.findViewById(R.id.tv_hint);
                            // Copies the text currently in tvNotice into the dialog; the rotation
                            // sets that text and this listener together, so it is the tapped tip.
                            // An empty text leaves the layout's own hint.
                            if(!TextUtils.isEmpty(binding.tvNotice.getText().toString())){
                                tv_hint.setText(binding.tvNotice.getText().toString());
                            }
                        }
                        dialog.show();
                    }else if(mMainModel.getHomeTipList().get(i).getType()==2){
                        // Writes -1 for myNoticeActiveId before opening the screen, unlike the
                        // password prompt, which writes a real activity id.
                        PreferencesUtils.putInt(getApplicationContext(),"myNoticeActiveId", -1);
                        startActivity(new Intent(MainActivity.this, MyNoticeActivity.class));
                    }
                }
            }
        });
    }
}
