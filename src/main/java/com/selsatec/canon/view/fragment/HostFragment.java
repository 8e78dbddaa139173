/*
 * Loads host activity data for one activity at a time, shows it in a list with date, condition and
 * sign-up views, and lets the user step to the previous or next activity and sign up. onCreateView
 * builds the binding, resolves the token, sets up the recycler and starts the first fetchData
 * call. fetchData turns the MrResponse into a HostListModel by a Gson round trip, then fills the
 * views and stores lastActiveId and nextActiveId. The previous and next buttons read those fields
 * to call fetchData again, and the submit button calls saveHeapGoods, whose success marks the
 * button as signed up without refetching. onDestroyView cancels the latest fetch subscription and
 * closes the loading dialog.
 */
package com.selsatec.canon.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.HostListAdapter;
import com.selsatec.canon.databinding.FragmentHostBinding;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.HostListModel;
import com.selsatec.domain.model.SaveHeapGoodsModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HostFragment extends MrFragment {
    /**
     * Token sent with every request; set once in onCreateView and reused by fetchData and
     * saveHeapGoods.
     */
    private String token = "";
    private FragmentHostBinding binding;
    private HostListAdapter adapter;
    /**
     * Previous and next activity ids as strings, overwritten on each successful fetch; an id of 0
     * means no activity in that direction.
     */
    private String lastActiveId;
    private String nextActiveId;

    /**
     * Activity type sent with every fetch and sign-up request; nothing in this class changes it.
     */
    private String activityType = "1";

    /**
     * Holds only the most recent fetchData subscription, because each call overwrites it;
     * saveHeapGoods subscriptions are not kept here.
     */
    private Subscription heapGoodsSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_host, container, false);
        // The token held by MrService wins, and the stored preference token is the fallback only
        // when that one is empty.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        LinearLayoutManager manager = new FullyLinearLayoutManager(getActivity(), FullyLinearLayoutManager.VERTICAL, false);
        binding.hostListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(),
                R.drawable.divider_default));
        binding.hostListRecycler.setLayoutManager(manager);

        adapter = new HostListAdapter(getActivity());
        binding.hostListRecycler.setAdapter(adapter);

        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        // A stored "heapGoodsId" of -1 means no saved activity, so null is passed as the id;
        // otherwise the int becomes the id string, e.g. 42 becomes "42".
        if (PreferencesUtils.getInt(getActivity(), "heapGoodsId") == -1) {
            fetchData(activityType, null);
        } else {
            fetchData(activityType, String.valueOf(PreferencesUtils.getInt(getActivity(), "heapGoodsId")));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed only while a fetch is still running, since its onNext or onError
        // would otherwise have closed it already.
        if (heapGoodsSubscription != null && !heapGoodsSubscription.isUnsubscribed()) {
            heapGoodsSubscription.unsubscribe();
            LoadingDialog.getInstance().closeDialog();
        }
        super.onDestroyView();
    }

    public void fetchData(String activityType, String activityId) {
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        // Casting getActivity() requires the host activity to be an MrActivity; any other host
        // throws ClassCastException here.
        heapGoodsSubscription = ((MrActivity) getActivity()).getWebRepository()
                .getHeapGoods(token, activityType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<HostListModel>>() {
                    @Override
                    public Observable<HostListModel> call(MrResponse response) {
                        // Serialising the response to JSON and parsing it back as HostListModel
                        // copies over the fields whose JSON names match between the two types.
                        Gson gson = new Gson();
                        return Observable.just(gson.fromJson(gson.toJson(response), HostListModel.class));
                    }
                })
                .subscribe(new MrFragment.MrSubscriber<HostListModel>() {
                    @Override
                    public void onNext(HostListModel hostListData) {
                        super.onNext(hostListData);
                        LoadingDialog.getInstance().closeDialog();
                        // An error code of "0" is the only success case; any other code takes the
                        // error branch below.
                        if (StringUtils.equal(hostListData.getErrorCode(), "0")) {
                            //设置主机列表
                            if (hostListData.getData().getAhgdList() == null) {
                                adapter.clearData();
                            } else {
                                adapter.setData(hostListData.getData().getAhgdList());
                            }
                            binding.hostDateCurrent.setText(hostListData.getData().getActiveMonth());
                            binding.hostDateEndtime.setText("报名时间:" + hostListData.getData().getSignUpTime());

                            binding.hostDescTitle.setText("必要条件:" + hostListData.getData().getNeedActiveProduct());
                            binding.hostDescMessage.setText(hostListData.getData().getNeedActiveDesc());
                            binding.hostName.setText("主机活动");
                            // The click listeners below read these fields when clicked, not when
                            // set, so they always page from the latest loaded activity.
                            lastActiveId = String.valueOf(hostListData.getData().getLastActiveId());
                            nextActiveId = String.valueOf(hostListData.getData().getNextActiveId());
                            // With no previous activity the button is greyed and made unclickable;
                            // otherwise it gets a red background and a listener that fetches
                            // lastActiveId.
                            if (hostListData.getData().getLastActiveId() == 0) {
                                binding.hostPrevious.setClickable(false);
                                binding.hostPrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            } else {
                                binding.hostPrevious.setClickable(true);
                                binding.hostPrevious.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.hostPrevious.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        fetchData(activityType, lastActiveId);
                                    }
                                });
                            }
                            // Same rule for the next button, using nextActiveId.
                            if (hostListData.getData().getNextActiveId() == 0) {
                                binding.hostNext.setClickable(false);
                                binding.hostNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                            } else {
                                binding.hostNext.setClickable(true);
                                binding.hostNext.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.hostNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        fetchData(activityType, nextActiveId);
                                    }
                                });
                            }

                            // A user type of 1 never sees the submit button, whatever the sign-up
                            // flag says; only the condition panel is updated for such users.
                            if (PreferenceManager.getsInstance().getUserData().getUserType() == 1) {
                                binding.hostSubmint.setVisibility(View.GONE);
                                if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                    binding.conditionLl.setVisibility(View.GONE);
                                } else {
                                    binding.conditionLl.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //报名按钮状态更新
                                if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "1")) {
                                    binding.hostSubmint.setText("主机报名");
                                    binding.hostSubmint.setClickable(true);
                                    binding.hostSubmint.setBackgroundResource(R.drawable.btn_redbg_shape);
                                    binding.hostSubmint.setVisibility(View.VISIBLE);
                                    // In each flag case the condition panel is shown only when the
                                    // required product text is non-empty.
                                    if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                        binding.conditionLl.setVisibility(View.GONE);
                                    } else {
                                        binding.conditionLl.setVisibility(View.VISIBLE);
                                    }
                                    binding.hostSubmint.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The listener keeps this hostListData, so it signs up
                                            // for the activity shown when the listener was set.
                                            saveHeapGoods(activityType, String.valueOf(hostListData.getData().getActiveId()));
                                        }
                                    });
                                } else if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "2")) {
                                    //报名截止
                                    binding.hostSubmint.setText("报名截止");
                                    binding.hostSubmint.setClickable(false);
                                    binding.hostSubmint.setBackgroundResource(R.drawable.btn_graybg_shape);
                                    binding.hostSubmint.setVisibility(View.VISIBLE);
                                    if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                        binding.conditionLl.setVisibility(View.GONE);
                                    } else {
                                        binding.conditionLl.setVisibility(View.VISIBLE);
                                    }
                                } else if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "3")) {
                                    binding.hostSubmint.setVisibility(View.GONE);
                                    if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                        binding.conditionLl.setVisibility(View.GONE);
                                    } else {
                                        binding.conditionLl.setVisibility(View.VISIBLE);
                                    }
                                } else if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "4")) {
                                    //已报名
                                    binding.hostSubmint.setText("已报名");
                                    binding.hostSubmint.setClickable(false);
                                    binding.hostSubmint.setBackgroundResource(R.drawable.btn_graybg_shape);
                                    binding.hostSubmint.setVisibility(View.VISIBLE);
                                    if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                        binding.conditionLl.setVisibility(View.GONE);
                                    } else {
                                        binding.conditionLl.setVisibility(View.VISIBLE);
                                    }
                                } else if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "5")) {
                                    binding.hostSubmint.setText("主机报名");
                                    binding.hostSubmint.setClickable(false);
                                    binding.hostSubmint.setBackgroundResource(R.drawable.btn_graybg_shape);
                                    binding.hostSubmint.setVisibility(View.VISIBLE);
                                    if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                        binding.conditionLl.setVisibility(View.GONE);
                                    } else {
                                        binding.conditionLl.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // A successful load always shows the content and hides the error text,
                            // undoing an earlier error state.
                            binding.contentScrollView.setVisibility(View.VISIBLE);
                            binding.hostErrorMsg.setVisibility(View.GONE);
                        } else {
                            // On a non-zero error code the month is still shown, the content is
                            // hidden, and both paging buttons are disabled, so the user cannot
                            // page away from the error state.
                            binding.hostDateCurrent.setText(hostListData.getData().getActiveMonth());
                            binding.contentScrollView.setVisibility(View.GONE);
                            binding.hostErrorMsg.setVisibility(View.VISIBLE);
                            binding.hostErrorMsg.setText(hostListData.getMessage());
                            binding.hostPrevious.setClickable(false);
                            binding.hostPrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            binding.hostNext.setClickable(false);
                            binding.hostNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message in place of the
                        // content; the paging buttons keep their earlier state.
                        Log.e("onError", "fetchData failed", e);
                        LoadingDialog.getInstance().closeDialog();
                        binding.hostErrorMsg.setText(e.getMessage());
                        binding.contentScrollView.setVisibility(View.GONE);
                        binding.hostErrorMsg.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Signs the user up for the given activity and, on success, updates the submit button in place
     * instead of reloading the page.
     */
    public void saveHeapGoods(String activityType, String activityId) {
        Log.e("activityId==", "==activityType:" + activityId + ":" + activityType);
        ((MrActivity) getActivity()).getWebRepository()
                .saveHeapGoods(token, activityType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<SaveHeapGoodsModel>>() {
                    @Override
                    public Observable<SaveHeapGoodsModel> call(MrResponse mrResponse) {

                        // Code 0 is turned into a SaveHeapGoodsModel by the same Gson round trip;
                        // any other code becomes a ResponseException, so it reaches onError and is
                        // shown as a toast.
                        return mrResponse.getCode() == 0 ?
                                (Observable.just(new Gson().fromJson(new Gson().toJson(mrResponse), SaveHeapGoodsModel.class))) :
                                (Observable.<SaveHeapGoodsModel>error(new ResponseException(mrResponse)));
                    }
                })
                .subscribe(new MrFragment.MrSubscriber<SaveHeapGoodsModel>() {
                    @Override
                    public void onNext(SaveHeapGoodsModel saveHeapGoodsModel) {
                        super.onNext(saveHeapGoodsModel);
                        Log.e("onNext", saveHeapGoodsModel.getMessage());
                        showToastView(saveHeapGoodsModel.getMessage());
                        // Puts the submit button in the same grey, unclickable state that flag "4"
                        // gives on a later fetch.
                        binding.hostSubmint.setText("已报名");
                        binding.hostSubmint.setClickable(false);
                        binding.hostSubmint.setBackgroundResource(R.drawable.btn_graybg_shape);
                        binding.hostSubmint.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null" for
                        // the log call.
                        Log.e("onError", String.valueOf(e.getMessage()));
                        showToastView(e.getMessage());
                    }
                });
    }

}
