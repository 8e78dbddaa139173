/*
 * Shows a store reward page with two lists, a month header and previous and next buttons.
 * onCreateView shows only a placeholder message with both navigation buttons disabled, creates the
 * two adapters and starts no request. fetchData loads a page through getStoreReward, turns the
 * reply into an EmployeeListModel, and fills the lists, header and conditions from it. Its
 * navigation listeners call fetchData again with the neighbour ids from that reply, so each load
 * replaces the page.
 */
package com.selsatec.canon.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.EmployeeIntegerListAdapter;
import com.selsatec.canon.adapter.EmployeeQuaryListAdapter;
import com.selsatec.canon.databinding.FrEmployeeBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.EmployeeListModel;
import com.selsatec.ext.utils.StringUtils;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 店铺员工	Fragment
 */

public class EmployeeFragment extends MrFragment {

    private FrEmployeeBinding binding;
    /**
     * Receives the reply's rsdList rows, while rewardListAdapter below receives pdList. A null
     * list clears the matching adapter.
     */
    private EmployeeIntegerListAdapter adapter;
    private EmployeeQuaryListAdapter rewardListAdapter;
    /**
     * Neighbour ids from the latest successful reply, stored as text. The click listeners read
     * these fields at click time, so each click uses the newest ids.
     */
    private String lastActiveId;
    private String nextActiveId;
    private String token = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_employee, container, false);
        // Starts in the placeholder state: content hidden, the "coming soon" text shown, and both
        // buttons grey and unclickable. This is the same look the failure branch of fetchData
        // produces.
        binding.contentScrollView.setVisibility(View.GONE);
        binding.employeeErrorMsg.setVisibility(View.VISIBLE);
        binding.employeeErrorMsg.setText("敬请期待");

        binding.employeePrevious.setClickable(false);
        binding.employeePrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
        binding.employeeNext.setClickable(false);
        binding.employeeNext.setBackgroundResource(R.drawable.btn_graybg_shape);
        adapter = new EmployeeIntegerListAdapter(getActivity());
        rewardListAdapter = new EmployeeQuaryListAdapter(getActivity());
        return binding.getRoot();
    }

    /**
     * Loads one store reward page into two lists and the header. adapter and rewardListAdapter
     * are assigned in onCreateView, so this must run after it.
     */
    public void fetchData(final String activityType, String activityId) {
        // Shown before the request. Both onNext and onError close it, so any finished request
        // leaves no dialog open.
        LoadingDialog.getInstance().showDialog(this.getActivity(), this.getResources().getString(R.string.loading_msg));
        ((MrActivity) getActivity()).getWebRepository().getStoreReward(token, activityType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<EmployeeListModel>>() {
                    @Override
                    public Observable<EmployeeListModel> call(MrResponse mrResponse) {
                        // Round-trips the generic MrResponse through JSON so that its fields map
                        // by name onto EmployeeListModel. This runs on the main thread because it
                        // comes after observeOn. No code check happens here, so failures reach
                        // onNext.
                        Gson gson = new Gson();
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), EmployeeListModel.class));
                    }
                })
                .subscribe(new MrSubscriber<EmployeeListModel>() {
                    @Override
                    public void onNext(final EmployeeListModel employeeListModel) {
                        super.onNext(employeeListModel);
                        LoadingDialog.getInstance().closeDialog();
                        // The string "0" is the only success code. The content is made visible
                        // before the lists are filled, and a null list clears the previous page's
                        // rows rather than keeping them.
                        if (StringUtils.equal(employeeListModel.getErrorCode(), "0")) {
                            binding.contentScrollView.setVisibility(View.VISIBLE);
                            binding.employeeErrorMsg.setVisibility(View.GONE);
                            if (employeeListModel.getData().getRsdList() == null) {
                                adapter.clearData();
                            } else {
                                adapter.setData(employeeListModel.getData().getRsdList());
                            }

                            if (employeeListModel.getData().getPdList() == null) {
                                rewardListAdapter.clearData();
                            } else {
                                rewardListAdapter.setData(employeeListModel.getData().getPdList());
                            }

                            // The conditions title always gets its prefix, even when the
                            // required-product text is empty; this class has no row to hide for
                            // that case.
                            binding.employeeDateCurrent.setText(employeeListModel.getData().getActiveMonth());
                            binding.employeeDescTitle.setText("必要条件:" + employeeListModel.getData().getNeedActiveProduct());
                            binding.employeeDescMessage.setText(employeeListModel.getData().getNeedActiveDesc());
                            lastActiveId = String.valueOf(employeeListModel.getData().getLastActiveId());
                            nextActiveId = String.valueOf(employeeListModel.getData().getNextActiveId());

                            // An id of 0 disables that direction. For example, lastActiveId 0 with
                            // nextActiveId 8 leaves previous grey and makes next load activity 8
                            // with the same activityType. setOnClickListener makes the button
                            // clickable again after an earlier page disabled it.
                            if (employeeListModel.getData().getLastActiveId() == 0) {
                                binding.employeePrevious.setClickable(false);
                                binding.employeePrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            } else {
                                binding.employeePrevious.setClickable(true);
                                binding.employeePrevious.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.employeePrevious.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fetchData(activityType, lastActiveId);
                                    }
                                });
                            }
                            if (employeeListModel.getData().getNextActiveId() == 0) {
                                binding.employeeNext.setClickable(false);
                                binding.employeeNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                            } else {
                                binding.employeeNext.setClickable(true);
                                binding.employeeNext.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.employeeNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fetchData(activityType, nextActiveId);
                                    }
                                });
                            }
                        } else {
                            // On a failure code the reply's data must still be present, because
                            // its month is read below. Both navigation buttons are greyed so
                            // paging stops at the error.
                            binding.contentScrollView.setVisibility(View.GONE);
                            binding.employeeErrorMsg.setVisibility(View.VISIBLE);
                            binding.employeeErrorMsg.setText(employeeListModel.getMessage());
                            binding.employeeDateCurrent.setText(employeeListModel.getData().getActiveMonth());
                            binding.employeePrevious.setClickable(false);
                            binding.employeePrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            binding.employeeNext.setClickable(false);
                            binding.employeeNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the error-code branch, the error text is not replaced here and
                        // the navigation buttons keep their last state.
                        LoadingDialog.getInstance().closeDialog();
                        binding.contentScrollView.setVisibility(View.GONE);
                        binding.employeeErrorMsg.setVisibility(View.VISIBLE);
                    }
                });
    }
}
