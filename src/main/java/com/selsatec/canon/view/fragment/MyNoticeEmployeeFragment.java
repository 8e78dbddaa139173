/*
 * Employee tab of the quarterly bonus screen: onCreateView only hides the list and shows a fixed
 * placeholder message, so nothing is loaded when the view is created. fetchData holds the request
 * path, asking for the store reward list with the type argument "2", mapping the response onto the
 * employee list model and handing its data to the adapter when the error code is "0".
 */
package com.selsatec.canon.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeQuaryEmployeeListAdapter;
import com.selsatec.canon.databinding.FrMynoticeEmployeeBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.MyNoticeQuarterlyBonusEmployeeListModel;
import com.selsatec.ext.utils.StringUtils;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyNoticeEmployeeFragment extends MrFragment {

    private FrMynoticeEmployeeBinding binding;
    private MyNoticeQuaryEmployeeListAdapter adapter;
    /**
     * Token passed to getMyStoreRewardList; starts as an empty string.
     */
    private String token = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_employee, container, false);

        // The list stays gone and the error text view carries the placeholder text, so the tab
        // shows a notice rather than an empty list.
        binding.mynoticeEmployeeListRecycler.setVisibility(View.GONE);
        binding.hostErrorMsg.setText("敬请期待");

        return binding.getRoot();
    }

    /**
     * Shows the loading dialog first; both onNext and onError close it.
     */
    public void fetchData() {
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        ((MrActivity) getActivity()).getWebRepository().getMyStoreRewardList(token,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<MyNoticeQuarterlyBonusEmployeeListModel>>() {
                    @Override
                    public Observable<MyNoticeQuarterlyBonusEmployeeListModel> call(MrResponse mrResponse) {
                        Gson gson = new Gson();
                        // Round-trips the generic response through Gson to get the typed model;
                        // this runs on the main thread because observeOn comes before flatMap.
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), MyNoticeQuarterlyBonusEmployeeListModel.class));
                    }
                })
                .subscribe(new MrSubscriber<MyNoticeQuarterlyBonusEmployeeListModel>(){
                    @Override
                    public void onNext(MyNoticeQuarterlyBonusEmployeeListModel myNoticeQuarterlyBonusEmployeeListModel) {
                        super.onNext(myNoticeQuarterlyBonusEmployeeListModel);
                        LoadingDialog.getInstance().closeDialog();
                        if(StringUtils.equal(myNoticeQuarterlyBonusEmployeeListModel.getErrorCode(), "0")) {
                            // A null data field empties the adapter instead of passing null to
                            // setData; a non-zero error code leaves the adapter untouched.
                            if(myNoticeQuarterlyBonusEmployeeListModel.getData() == null){
                                adapter.clearData();
                            }else {
                                adapter.setData(myNoticeQuarterlyBonusEmployeeListModel.getData());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only close the dialog, so the adapter keeps its previous
                        // contents.
                        LoadingDialog.getInstance().closeDialog();
                    }
                });
    }
}
