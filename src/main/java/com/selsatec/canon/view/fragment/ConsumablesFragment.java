/*
 * Shows one consumables activity at a time. onCreateView prepares the list and starts the first
 * load through fetchData. fetchData asks the web repository for heap goods by token, activity type
 * and activity id, turns the reply into a ConsumablesListModel, and fills the header, goods list,
 * navigation buttons and sign-up button from it. The previous and next buttons call fetchData
 * again with ids kept from the latest reply, so each load replaces the whole screen state. The
 * sign-up button calls saveHeapGoods, which posts the registration and, on success, switches the
 * button to its registered look. onDestroyView cancels a page load that is still pending.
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
import com.selsatec.canon.adapter.ConsumablesListAdapter;
import com.selsatec.canon.databinding.FrConsumablesBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.ConsumablesListModel;
import com.selsatec.domain.model.SaveHeapGoodsModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 耗材活动 Fragment
 */

public class ConsumablesFragment extends MrFragment {

    /**
     * Set in onCreateView. Both request callbacks write to its views, so neither request may be
     * started before the view exists.
     */
    private FrConsumablesBinding binding;
    /**
     * Holds the goods rows. Each successful page load replaces them, or clears them when the reply
     * has no list.
     */
    private ConsumablesListAdapter adapter;

    private String token = "";
    private String activityType = "2";//活动类型：2 耗材活动

    /**
     * Neighbour activity ids from the latest successful reply, stored as text. The previous and
     * next listeners read these fields when clicked, so a click always uses the newest page's ids
     * rather than the ids present when the listener was attached.
     */
    private String lastActiveId;
    private String nextActiveId;

    /**
     * Tracks only the page-load request, so that onDestroyView can cancel it. Each fetchData call
     * overwrites it with the newest request.
     */
    private Subscription heapGoodsSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The last argument is false so the layout is not attached here; the returned root is
        // added to the container by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_consumables, container, false);

        // Prefers the token held by MrService and falls back to the one saved in PreferenceManager
        // when that is empty. The value is read once per view creation and reused by both
        // fetchData and saveHeapGoods.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        LinearLayoutManager layoutManager =
                new FullyLinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.consumablesListRecycler.addItemDecoration(new SimpleDividerItemDecoration(this.getActivity(), R.drawable.divider_default));

        binding.consumablesListRecycler.setLayoutManager(layoutManager);
        adapter = new ConsumablesListAdapter(this.getActivity());
        binding.consumablesListRecycler.setAdapter(adapter);

        LoadingDialog.getInstance().showDialog(this.getActivity(), this.getResources().getString(R.string.loading_msg));
        // A null activity id requests the initial page. Later pages pass the last or next id taken
        // from a reply.
        fetchData(activityType, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps onNext and onError from writing to views that are being torn down. The
        // dialog is closed only in this cancelled case, because a request that has finished
        // already closed it in its own callback.
        if (heapGoodsSubscription != null && !heapGoodsSubscription.isUnsubscribed()) {
            heapGoodsSubscription.unsubscribe();
            LoadingDialog.getInstance().closeDialog();
        }
        super.onDestroyView();
    }

    /**
     * The listeners this installs capture activityType and call back into fetchData. Each
     * navigation click therefore issues the same request type with a new id and redraws the page.
     */
    public void fetchData(final String activityType, final String activityId) {
        LoadingDialog.getInstance().showDialog(this.getActivity(), this.getResources().getString(R.string.loading_msg));
        // The cast requires the host activity to be an MrActivity; any other host throws
        // ClassCastException. The request runs on the io scheduler. Everything after observeOn,
        // including the Gson conversion below, runs on the main thread.
        heapGoodsSubscription = ((MrActivity) getActivity()).getWebRepository().getHeapGoods(token, activityType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<ConsumablesListModel>>() {
                    @Override
                    public Observable<ConsumablesListModel> call(MrResponse mrResponse) {
                        // Round-trips the generic MrResponse through JSON so that its fields map
                        // by name onto ConsumablesListModel. No code check happens here, so a
                        // failing reply still reaches onNext and is handled there by its
                        // errorCode.
                        Gson gson = new Gson();
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), ConsumablesListModel.class));
                    }
                })
                .subscribe(new MrSubscriber<ConsumablesListModel>() {
                    @Override
                    public void onNext(final ConsumablesListModel hostListData) {
                        super.onNext(hostListData);
                        // The dialog is closed before the reply is inspected, so it closes on both
                        // the success and the error-code paths.
                        LoadingDialog.getInstance().closeDialog();
                        // The string "0" is the only success code. Any other code hides the
                        // content and shows the reply's message.
                        if (StringUtils.equal(hostListData.getErrorCode(), "0")) {
                            // A null list clears rows left over from the previous page instead of
                            // keeping them on screen.
                            if (hostListData.getData().getAhgdList() == null) {
                                adapter.clearData();
                            } else {
                                adapter.setData(hostListData.getData().getAhgdList());
                            }
                            binding.hostDateCurrent.setText(hostListData.getData().getActiveMonth());
                            binding.hostDateEndtime.setText("报名时间:" + hostListData.getData().getSignUpTime());
                            binding.hostName.setText("耗材活动");
                            binding.hostDescTitle.setText("必要条件:" + hostListData.getData().getNeedActiveProduct());
                            binding.hostDescMessage.setText(hostListData.getData().getNeedActiveDesc());
                            lastActiveId = String.valueOf(hostListData.getData().getLastActiveId());
                            nextActiveId = String.valueOf(hostListData.getData().getNextActiveId());

                            // An id of 0 disables that direction. For example, lastActiveId 0 with
                            // nextActiveId 15 gives a grey previous button and a red next button
                            // that loads activity 15. setClickable(false) leaves an earlier page's
                            // listener attached but stops it from firing, and setOnClickListener
                            // in the other branch makes the view clickable again.
                            if (hostListData.getData().getLastActiveId() == 0) {
                                binding.hostPrevious.setClickable(false);
                                binding.hostPrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            } else {
                                binding.hostPrevious.setClickable(true);
                                binding.hostPrevious.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.hostPrevious.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fetchData(activityType, lastActiveId);
                                    }
                                });
                            }
                            if (hostListData.getData().getNextActiveId() == 0) {
                                binding.hostNext.setClickable(false);
                                binding.hostNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                            } else {
                                binding.hostNext.setClickable(true);
                                binding.hostNext.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.hostNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fetchData(activityType, nextActiveId);
                                    }
                                });
                            }
                            // User type 1 never sees the sign-up button. For that type only the
                            // conditions row is toggled, and it is hidden when the
                            // required-product text is empty.
                            if (PreferenceManager.getsInstance().getUserData().getUserType() == 1) {
                                binding.hostSubmint.setVisibility(View.GONE);
                                if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                    binding.conditionLl.setVisibility(View.GONE);
                                } else {
                                    binding.conditionLl.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // For other users the button state comes from signUpBtnFlag. "1"
                                // is the only clickable state and submits the current activity.
                                // "2" and "4" show grey text. "3" hides the button. "5" shows the
                                // sign-up text but grey and unclickable. Any other flag leaves the
                                // button and conditions row as the previous page left them.
                                if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "1")) {
                                    binding.hostSubmint.setText("耗材报名");
                                    binding.hostSubmint.setClickable(true);
                                    binding.hostSubmint.setBackgroundResource(R.drawable.btn_redbg_shape);
                                    binding.hostSubmint.setVisibility(View.VISIBLE);
                                    if (StringUtils.isEmpty(hostListData.getData().getNeedActiveProduct())) {
                                        binding.conditionLl.setVisibility(View.GONE);
                                    } else {
                                        binding.conditionLl.setVisibility(View.VISIBLE);
                                    }
                                    binding.hostSubmint.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Reads activeId from the reply captured when this
                                            // listener was installed, so it submits the activity
                                            // of the page that set it.
                                            saveHeapGoods(activityType, String.valueOf(hostListData.getData().getActiveId()));
                                        }
                                    });
                                } else if (StringUtils.equal(hostListData.getData().getSignUpBtnFlag(), "2")) {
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
                                    binding.hostSubmint.setText("耗材报名");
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
                            // The content is revealed, and the error text hidden, only after every
                            // field above has been filled.
                            binding.contentScrollView.setVisibility(View.VISIBLE);
                            binding.hostErrorMsg.setVisibility(View.GONE);
                        } else {
                            // On a failure code the reply's data must still be present, because
                            // its month is read here. Both navigation buttons are greyed so the
                            // user cannot page away from the error state.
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

                    // Hides the content and shows the error message.
                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading dialog so a failed request does not leave it open. A
                        // null message shows as empty text. Unlike the error-code branch, the
                        // navigation buttons keep their previous state.
                        Log.e("onError", "fetchData failed", e);
                        LoadingDialog.getInstance().closeDialog();
                        binding.hostErrorMsg.setText(e.getMessage());
                        binding.contentScrollView.setVisibility(View.GONE);
                        binding.hostErrorMsg.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Registers the user for the given activity. It shows no loading dialog, and its result only
     * changes the sign-up button and shows a toast.
     */
    public void saveHeapGoods(final String activityType, String activityId) {
        Log.e("activityId==", "==activityType:" + activityId + ":" + activityType);
        ((MrActivity) getActivity()).getWebRepository().saveHeapGoods(token, activityType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<SaveHeapGoodsModel>>() {
                    @Override
                    public Observable<SaveHeapGoodsModel> call(MrResponse mrResponse) {
                        // Unlike fetchData, a non-zero code is turned into a ResponseException
                        // here. That sends the failure to onError, which shows it as a toast,
                        // instead of passing it to onNext.
                        if (mrResponse.getCode() == 0) {
                            Gson gson = new Gson();
                            return Observable.just(gson.fromJson(gson.toJson(mrResponse), SaveHeapGoodsModel.class));
                        } else {
                            return Observable.error(new ResponseException(mrResponse));
                        }
                    }
                })
                .subscribe(new MrSubscriber<SaveHeapGoodsModel>() {
                    @Override
                    public void onNext(final SaveHeapGoodsModel saveHeapGoodsModel) {
                        super.onNext(saveHeapGoodsModel);
                        Log.e("onNext", saveHeapGoodsModel.getMessage());
                        // Shows the server's message as a toast, then gives the button the same
                        // grey registered look as signUpBtnFlag "4", without reloading the page.
                        ConsumablesFragment.this.showToastView(saveHeapGoodsModel.getMessage());

                        binding.hostSubmint.setText("已报名");
                        binding.hostSubmint.setClickable(false);
                        binding.hostSubmint.setBackgroundResource(R.drawable.btn_graybg_shape);
                        binding.hostSubmint.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf lets the log call accept a null message, which the toast
                        // below receives unchanged.
                        Log.e("onError", String.valueOf(e.getMessage()));
                        ConsumablesFragment.this.showToastView(e.getMessage());
                    }
                });
    }


}
