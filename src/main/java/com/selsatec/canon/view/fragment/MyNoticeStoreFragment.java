/*
 * Shows the user's list of shelving reward records. onCreateView chooses the session token,
 * attaches a vertical list with dividers and its adapter, then calls fetchData. fetchData shows a
 * loading dialog and requests the records through the hosting MrActivity's web repository. It then
 * converts the generic reply into a typed model and replaces the adapter contents when the server
 * reports success.
 */
package com.selsatec.canon.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeQuaryStoreListAdapter;
import com.selsatec.canon.databinding.FrMynoticeStoreBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.MyNoticeQuarterlyBonusStoreListModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 通知商上架奖励页面
 */

public class MyNoticeStoreFragment extends MrFragment {

    private FrMynoticeStoreBinding binding;
    private MyNoticeQuaryStoreListAdapter adapter;
    /**
     * Filled in onCreateView before the first request; fetchData sends whatever this holds.
     */
    private String token = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_store, container, false);
        // The live MrService token is used when present; the token stored by PreferenceManager is
        // only the fallback when it is empty.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        LinearLayoutManager quarymanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.mynoticeStoreListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.divider_default));
        binding.mynoticeStoreListRecycler.setLayoutManager(quarymanager);
        adapter = new MyNoticeQuaryStoreListAdapter(getActivity());
        binding.mynoticeStoreListRecycler.setAdapter(adapter);
        // Fetching from here means the list loads once per view creation; there is no other caller
        // in this class.
        fetchData();
        return binding.getRoot();
    }

    public void fetchData() {
        // The request always passes "1", built by String.valueOf(1), as its second argument next
        // to the token.
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        ((MrActivity) getActivity()).getWebRepository().
                getMyStoreRewardList(token, String.valueOf(1)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                flatMap(new Func1<MrResponse, Observable<MyNoticeQuarterlyBonusStoreListModel>>() {
                    @Override
                    public Observable<MyNoticeQuarterlyBonusStoreListModel> call(MrResponse mrResponse) {
                        // Because observeOn precedes flatMap, this JSON round trip runs on the
                        // main thread. It maps the generic MrResponse onto the typed list model by
                        // matching field names.
                        Gson gson = new Gson();
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), MyNoticeQuarterlyBonusStoreListModel.class));
                    }
                }).
                subscribe(new MrFragment.MrSubscriber<MyNoticeQuarterlyBonusStoreListModel>() {
                    @Override
                    public void onNext(MyNoticeQuarterlyBonusStoreListModel myNoticeQuarterlyBonusStoreListModel) {
                        super.onNext(myNoticeQuarterlyBonusStoreListModel);
                        LoadingDialog.getInstance().closeDialog();
                        // Only an error code of "0" touches the list: null data clears it, other
                        // data replaces it through setData. Any other code leaves the current rows
                        // in place and shows no message.
                        if (StringUtils.equal(myNoticeQuarterlyBonusStoreListModel.getErrorCode(), "0")) {
                            if (myNoticeQuarterlyBonusStoreListModel.getData() == null) {
                                adapter.clearData();
                            } else {
                                adapter.setData(myNoticeQuarterlyBonusStoreListModel.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed and the base subscriber handles the error.
                        // The list keeps its current rows and visibility.
                        LoadingDialog.getInstance().closeDialog();
                        super.onError(e);
                    }
                });
    }
}
