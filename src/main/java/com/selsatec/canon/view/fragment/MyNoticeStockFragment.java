/*
 * Shows the user's stock notices as a list. When an active notice id is stored in preferences, it
 * also shows a dialog with that notice's stock password and validity time. onCreateView picks the
 * session token, attaches the RecyclerView and its adapter, then calls fetchData. fetchData shows
 * a loading dialog, requests the list through the hosting MrActivity's web repository and fills
 * the adapter on success. onResume runs each time the fragment comes back and may reopen the
 * password dialog, replacing one that is still shown.
 */
package com.selsatec.canon.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeStockListAdapter;
import com.selsatec.canon.databinding.FrMynoticeStockBinding;
import com.selsatec.canon.utils.CustomerDialog;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.utils.ScreenUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.MyNoticeStockListModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 通知商堆货页面
 */

public class MyNoticeStockFragment extends MrFragment {

    private FrMynoticeStockBinding binding;
    private MyNoticeStockListAdapter adapter;
    /**
     * Starts empty and is filled in onCreateView; fetchData sends whatever it holds, so a request
     * is only meaningful after the view has been created.
     */
    private String token = "";
    /**
     * Keeps the last dialog built by appearPwdDialog so the next call can dismiss it before
     * showing a new one.
     */
    private CustomerDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_stock, container, false);
        // The token held by the live MrService session wins; only when it is empty does the code
        // fall back to the token saved through PreferenceManager.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        LinearLayoutManager quarymanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.mynoticeStockListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.divider_default));
        binding.mynoticeStockListRecycler.setLayoutManager(quarymanager);
        adapter = new MyNoticeStockListAdapter(getActivity());
        binding.mynoticeStockListRecycler.setAdapter(adapter);
        // The request starts as soon as the view is built, so the adapter must already be
        // attached: the response callback writes straight into it.
        fetchData();
        return binding.getRoot();
    }

    public void fetchData() {
        // The dialog stays up until onNext or onError closes it.
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        ((MrActivity) getActivity()).getWebRepository().
                getMyHeapGoodsInfo(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                flatMap(new Func1<MrResponse, Observable<MyNoticeStockListModel>>() {
                    @Override
                    public Observable<MyNoticeStockListModel> call(MrResponse mrResponse) {
                        // observeOn comes before flatMap, so this conversion runs on the main
                        // thread. The generic MrResponse is written out as JSON and read back as
                        // the typed model, so model fields are filled only where their JSON names
                        // match.
                        Gson gson = new Gson();
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), MyNoticeStockListModel.class));
                    }
                }).
                subscribe(new MrFragment.MrSubscriber<MyNoticeStockListModel>() {
                    @Override
                    public void onNext(MyNoticeStockListModel myNoticeStockListModel) {
                        super.onNext(myNoticeStockListModel);
                        LoadingDialog.getInstance().closeDialog();
                        // Only an error code of "0" counts as success. Null data then empties the
                        // adapter, and the list is shown either way. Any other code hides the list
                        // and toasts the server's message.
                        if (StringUtils.equal(myNoticeStockListModel.getErrorCode(), "0")) {
                            if (myNoticeStockListModel.getData() == null) {
                                adapter.clearData();
                            } else {
                                adapter.addData(myNoticeStockListModel.getData());
                            }
                            binding.mynoticeStockListRecycler.setVisibility(View.VISIBLE);
                        } else {
                            binding.mynoticeStockListRecycler.setVisibility(View.GONE);
                            showToast(myNoticeStockListModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.getInstance().closeDialog();
                        // A failed request hides the list completely; the base subscriber's
                        // onError has already run at this point.
                        binding.mynoticeStockListRecycler.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds the password dialog from layout_dialog_mynotice_stock_pwd, with the password as the
     * message and a "有效期:" line holding the validity time. The cancel and confirm texts and
     * listeners are cleared, and the dialog can be closed with back or a touch outside it.
     */
    private void appearPwdDialog(String password, String passwordValidTime) {
        CustomerDialog.Builder builder = new CustomerDialog.Builder(getActivity());
        builder.setTitle("堆货密码").setMessage(password)
                .setsubMessage("有效期:" + passwordValidTime).setCancelText(null)
                .setOnCancelClickListener(null).setConfirmText(null)
                .setOnConfirmClickListener(null);

        // Dismissing the earlier dialog first keeps repeated resumes from stacking several
        // password dialogs on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create(R.layout.layout_dialog_mynotice_stock_pwd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is 100 less than the screen width ScreenUtils reports; for a reported width of
        // 1080, the dialog gets 980.
        lp.width = ScreenUtils.getScreenWidth(getActivity()) - 100;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any stored id other than -1 opens the dialog, using the password and validity strings
        // saved under their own preference keys.
        if (PreferencesUtils.getInt(getActivity(), "myNoticeActiveId") != -1) {
            appearPwdDialog(PreferencesUtils.getString(getActivity(), "password"), PreferencesUtils.getString(getActivity(), "passwordValidTime"));
        }
    }
}
