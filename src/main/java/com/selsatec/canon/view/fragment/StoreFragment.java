/*
 * Shows one reward period for a store: a points list, a reward query list, the period's month, an
 * optional required-condition block, and previous and next buttons. onCreateView builds both
 * lists, then loads either a period id saved in preferences or, when none is saved, a request with
 * no id. fetchData requests the period through the hosting MrActivity's web repository and
 * converts the reply to a typed model. It then fills the views and stores the neighbouring period
 * ids. Each navigation click calls fetchData again with one of those ids, so the page steps
 * through periods one response at a time.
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
import com.selsatec.canon.adapter.StoreIntegerListAdapter;
import com.selsatec.canon.adapter.StoreQuaryListAdapter;
import com.selsatec.canon.databinding.FrStoreBinding;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.StoreListModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StoreFragment extends MrFragment {

    private FrStoreBinding binding;
    /**
     * Adapter for the points list, fed from getRsdList of each successful response.
     */
    private StoreIntegerListAdapter adapter;
    /**
     * Adapter for the reward query list, fed from getPdList of each successful response.
     */
    private StoreQuaryListAdapter rewardListAdapter;
    /**
     * Filled in onCreateView from the live session or stored preferences; fetchData sends whatever
     * it holds.
     */
    private String token="";
    /**
     * The previous and next ids are overwritten on every successful response and read by the
     * button listeners at click time.
     */
    private String lastActiveId;
    private String nextActiveId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_store, container, false);
        // The live MrService token is preferred; the token stored by PreferenceManager is used
        // only when that one is empty.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }
        LinearLayoutManager manager=new FullyLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        binding.storeIntegerListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.divider_default));
        binding.storeIntegerListRecycler.setLayoutManager(manager);
        adapter = new StoreIntegerListAdapter(getActivity());
        binding.storeIntegerListRecycler.setAdapter(adapter);
        // Each list gets its own layout manager and divider, because a RecyclerView cannot share
        // its layout manager instance with another RecyclerView.
        LinearLayoutManager quarymanager=new FullyLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        binding.storeQuaryListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.divider_default));
        binding.storeQuaryListRecycler.setLayoutManager(quarymanager);
        rewardListAdapter = new StoreQuaryListAdapter(getActivity());
        binding.storeQuaryListRecycler.setAdapter(rewardListAdapter);
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        // A stored value of -1 requests with a null id. Any other value is sent as its decimal
        // string; a stored 7, for example, is sent as "7". activityType is null on this first
        // load.
        if (PreferencesUtils.getInt(getActivity(),"storeRewardId")==-1){
            fetchData(null,null);
        }else {
            fetchData(null,String.valueOf(PreferencesUtils.getInt(getActivity(),"storeRewardId")));
        }
        return binding.getRoot();
    }

    /**
     * activityType is final so the click listeners built in onNext can capture it. Every later
     * navigation call passes it on unchanged, together with a period id taken from the fields.
     */
    public void fetchData(final String activityType, String activeId) {
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        ((MrActivity) getActivity()).getWebRepository().
                getStoreReward(token,activityType,activeId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                flatMap(new Func1<MrResponse, Observable<StoreListModel>>() {
                    @Override
                    public Observable<StoreListModel> call(MrResponse mrResponse) {
                        Gson gson = new Gson();
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), StoreListModel.class));
                    }
                }).
                subscribe(new MrFragment.MrSubscriber<StoreListModel>() {
                    @Override
                    public void onNext(StoreListModel storeListModel) {
                        // Every response is logged in full as JSON at error level under the tag
                        // "storeListModel".
                        Log.e("storeListModel", new Gson().toJson(storeListModel));
                        super.onNext(storeListModel);
                        LoadingDialog.getInstance().closeDialog();
                        // An error code of "0" shows the content and hides the error text. The
                        // rest of this branch reads getData() without a null check, so it relies
                        // on the server sending a data object on success.
                        if (StringUtils.equal(storeListModel.getErrorCode(), "0")) {
                            binding.contentScrollView.setVisibility(View.VISIBLE);
                            binding.storeErrorMsg.setVisibility(View.GONE);
                            // Each list is cleared when its part of the data is null and replaced
                            // through setData otherwise.
                            if (storeListModel.getData().getRsdList() == null) {
                                adapter.clearData();
                            } else {
                                adapter.setData(storeListModel.getData().getRsdList());
                            }
                            if (storeListModel.getData().getPdList()==null){
                                rewardListAdapter.clearData();
                            }else {
                                rewardListAdapter.setData(storeListModel.getData().getPdList());
                            }
                            binding.storeDateCurrent.setText(storeListModel.getData().getActiveMonth());
                            // An empty condition description hides the condition block. Otherwise
                            // the title shows the fixed "必要条件:" label followed by the required
                            // product, and the message shows the description.
                            if (StringUtils.isEmpty(storeListModel.getData().getNeedActiveDesc())){
                                binding.conditionLl.setVisibility(View.GONE);
                            }else {
                                binding.storeDescTitle.setText("必要条件:"+storeListModel.getData().getNeedActiveProduct());
                                binding.storeDescMessage.setText(storeListModel.getData().getNeedActiveDesc());
                                binding.conditionLl.setVisibility(View.VISIBLE);
                            }
                            // Both ids are stored as strings, so a numeric id of 15 becomes "15".
                            // The listeners read these fields when clicked, so a click uses the
                            // ids from the newest successful response.
                            lastActiveId=String.valueOf(storeListModel.getData().getLastActiveId());
                            nextActiveId=String.valueOf(storeListModel.getData().getNextActiveId());
                            // An id of 0 marks a missing neighbour: that button turns grey and
                            // unclickable. A non-zero id turns it red and loads that period on
                            // click. For example, last 0 and next 15 disable the previous button
                            // and make the next button fetch "15".
                            if (storeListModel.getData().getLastActiveId()==0){
                                binding.storePrevious.setClickable(false);
                                binding.storePrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            }else {
                                binding.storePrevious.setClickable(true);
                                binding.storePrevious.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.storePrevious.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        fetchData(activityType,lastActiveId);
                                    }
                                });
                            }
                            if (storeListModel.getData().getNextActiveId()==0){
                                binding.storeNext.setClickable(false);
                                binding.storeNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                            }else {
                                binding.storeNext.setClickable(true);
                                binding.storeNext.setBackgroundResource(R.drawable.btn_redbg_shape);
                                binding.storeNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        fetchData(activityType,nextActiveId);
                                    }
                                });
                            }
                        }else {
                            // For any code other than "0", the content is hidden and the server
                            // message is shown. The month still comes from the response data, and
                            // both navigation buttons are greyed out and made unclickable.
                            binding.contentScrollView.setVisibility(View.GONE);
                            binding.storeErrorMsg.setVisibility(View.VISIBLE);
                            binding.storeErrorMsg.setText(storeListModel.getMessage());
                            binding.storeDateCurrent.setText(storeListModel.getData().getActiveMonth());
                            binding.storePrevious.setClickable(false);
                            binding.storePrevious.setBackgroundResource(R.drawable.btn_graybg_shape);
                            binding.storeNext.setClickable(false);
                            binding.storeNext.setBackgroundResource(R.drawable.btn_graybg_shape);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the content is hidden and the error view shows the error
                        // message. The navigation buttons keep their previous state.
                        LoadingDialog.getInstance().closeDialog();
                        // The throwable's own message becomes the visible error text.
                        binding.storeErrorMsg.setText(e.getMessage());
                        binding.contentScrollView.setVisibility(View.GONE);
                        binding.storeErrorMsg.setVisibility(View.VISIBLE);
                    }
                });
    }

}
