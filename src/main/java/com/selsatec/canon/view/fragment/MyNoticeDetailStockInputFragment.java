/*
 * Shows the stock entry screen for one store and activity: it fetches heap items, splits them
 * between a host list and a consumables list, and lets the user submit counts together with the
 * images already saved in preferences. The enterId and activeId arguments drive both requests.
 * fetchData stores its model in the shared data field, and the submit handler later walks that
 * field to build the commit list, so the counts sent come from the last fetched model. A
 * successful submit opens the notice detail screen and finishes the current activity.
 */
package com.selsatec.canon.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeDetailStockInputConsumablesListAdapter;
import com.selsatec.canon.adapter.MyNoticeDetailStockInputHostListAdapter;
import com.selsatec.canon.databinding.FrMynoticeDetailStockInputBinding;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.activity.MyNoticDetailStockImageActivity;
import com.selsatec.canon.view.activity.MyNoticeDetailActivity;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.view.widget.LoadingDialog;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.CommitStockInputData;
import com.selsatec.domain.model.CommitStockInputResultData;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyNoticeDetailStockInputFragment extends MrFragment {

    private FrMynoticeDetailStockInputBinding binding;
    private MyNoticeDetailStockInputHostListAdapter hostAdapter;
    private MyNoticeDetailStockInputConsumablesListAdapter stockAdapter;

    /**
     * Token sent with both requests; set in onCreateView before fetchData runs.
     */
    private String token = "";
    /**
     * Last model delivered by fetchData; starts as an empty model and is replaced on every onNext,
     * including responses whose error code is not 0.
     */
    private MyNoticeDetailStockInputListModel data = new MyNoticeDetailStockInputListModel();

    /**
     * Rebuilt from scratch on each submit tap, with one entry per heap info item.
     */
    private List<CommitStockInputData> commitStockInputDatas = new ArrayList<>();

    /**
     * Holds only the fetch request so onDestroyView can cancel it; the save request is not kept.
     */
    private Subscription fetchSubscription;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_detail_stock_input, container, false);

        // Prefers the token held by the network service and falls back to the persisted one when
        // that is empty.
        if (StringUtils.isEmpty(MrService.getInstance().getToken())) {
            token = PreferenceManager.getsInstance().getToken();
        } else {
            token = MrService.getInstance().getToken();
        }

        // The host list shows the heap items whose type id is 1; the consumables list below it
        // gets every other type id.
        LinearLayoutManager hostmanager = new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.stockInputHostListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.divider_default));
        binding.stockInputHostListRecycler.setLayoutManager(hostmanager);
        hostAdapter = new MyNoticeDetailStockInputHostListAdapter(getActivity());
        binding.stockInputHostListRecycler.setAdapter(hostAdapter);


        LinearLayoutManager stockmanager = new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.stockInputStockListRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.divider_default));
        binding.stockInputStockListRecycler.setLayoutManager(stockmanager);
        stockAdapter = new MyNoticeDetailStockInputConsumablesListAdapter(getActivity());
        binding.stockInputStockListRecycler.setAdapter(stockAdapter);


        // The save-edit callback receives the position and edited text but takes no action here.
        hostAdapter.setSaveEditListener(new MyNoticeDetailStockInputHostListAdapter.SaveEditListener() {
            @Override
            public void SaveEdit(int position, String s) {

            }
        });






        // The isStockClick preference gates submitting: when true the button is red and gets a
        // click listener, otherwise it stays gray, unclickable and without a listener.
        if (PreferencesUtils.getBoolean(getActivity(), "isStockClick")) {

            binding.tvSubmit.setClickable(true);
            binding.tvSubmit.setBackgroundResource(R.drawable.btn_redbg_shape);
            binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The temp image preference holds a JSON array of strings; the TypeToken keeps
                    // the generic type so Gson can build a LinkedList<String>.
                    Type listType = new TypeToken<LinkedList<String>>(){}.getType();
                    Gson gson = new Gson();
                    List<String> tempImageList =gson.fromJson( PreferenceManager.getsInstance().getTempImage(),listType );
                    Log.e("tempImageList Size", "=="+ tempImageList.size());

                    // Fewer than two saved images stops the submit with a toast; for example, one
                    // image gives size 1 and no request is sent.
                    if(tempImageList.size() < 2){
                        showToast("至少上传1张门头照片，1张堆货照片");
                    }
                    else {
                        // Cleared first so repeated taps do not append duplicate entries for the
                        // same rules.
                        commitStockInputDatas.clear();
                        // Flattens every heap type into one list: each heap info item yields its
                        // rule id and the count from the first entry of its real count list, so
                        // any later entries are not sent.
                        for(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean activeHeapTypeListBean:data.getData().getActiveHeapTypeList()){
                            for(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean heapInfoListBean: activeHeapTypeListBean.getHeapInfoList()){
                                CommitStockInputData commitStockInputData=new CommitStockInputData();
                                commitStockInputData.setRuleId(heapInfoListBean.getRuleId());
                                commitStockInputData.setHeapNum(heapInfoListBean.getRealHeapCountList().get(0).getHeapCount());
                                commitStockInputDatas.add(commitStockInputData);
                            }
                        }
                        Log.e("heapData==", gson.toJson(commitStockInputDatas));
                        // Sends the image JSON string exactly as stored, not the parsed list,
                        // together with the serialized heap counts.
                        saveHeapGoodsCountAndPhoto(PreferenceManager.getsInstance().getTempImage(), gson.toJson(commitStockInputDatas));
                    }
                }
            });
        } else {
            binding.tvSubmit.setClickable(false);
            binding.tvSubmit.setBackgroundResource(R.drawable.btn_graybg_shape);
        }
        fetchData();
        return binding.getRoot();
    }

    /**
     * Shows the loading dialog, requests the heap items for this store and activity, and fills the
     * adapters on the main thread; both onNext and onError close the dialog.
     */
    public void fetchData() {
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        Log.e("activeId,enterId:", getArguments().getInt("activeId")+","+getArguments().getInt("enterId"));
        // Bundle.getInt returns 0 for a missing key, so absent arguments send ids of 0. Because
        // observeOn comes before flatMap, the Gson conversion below runs on the main thread.
        fetchSubscription = ((MrActivity) getActivity()).getWebRepository().getHeapGoodsCountAndPhoto(token, getArguments().getInt("enterId"), getArguments().getInt("activeId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<MyNoticeDetailStockInputListModel>>() {
                    @Override
                    public Observable<MyNoticeDetailStockInputListModel> call(MrResponse mrResponse) {
                        Gson gson = new Gson();
                        // Round-trips the generic response through JSON to map it onto the typed
                        // model.
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), MyNoticeDetailStockInputListModel.class));
                    }
                })
                .subscribe(new MrSubscriber<MyNoticeDetailStockInputListModel>(){
                    @Override
                    public void onNext(MyNoticeDetailStockInputListModel myNoticeDetailStockInputListModel) {
                        super.onNext(myNoticeDetailStockInputListModel);

                        // Stored before the error code check, so a failed response still replaces
                        // what submit will read.
                        data = myNoticeDetailStockInputListModel;

                        LoadingDialog.getInstance().closeDialog();
                        if(StringUtils.equal(myNoticeDetailStockInputListModel.getErrorCode(), "0")) {

                            if(myNoticeDetailStockInputListModel.getData().getActiveHeapTypeList() != null
                                    && myNoticeDetailStockInputListModel.getData().getActiveHeapTypeList().size() > 0) {
                                // Only sizes 1 and 2 are handled; a list of three or more types
                                // adds nothing to either adapter and leaves visibility as the
                                // layout set it.
                                if(myNoticeDetailStockInputListModel.getData().getActiveHeapTypeList().size() == 2) {
                                    for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean obj :
                                            myNoticeDetailStockInputListModel.getData().getActiveHeapTypeList()) {
                                        // Routes by type id: types [1, 2] put the first list and
                                        // header into the host adapter and the second into
                                        // consumables, while two types that both have id 1 would
                                        // both go to the host adapter.
                                        if (obj.getTypeId() == 1) {
                                            hostAdapter.addData(obj.getHeapInfoList());
                                            hostAdapter.setHead(obj.getTypeName());
                                        } else {
                                            stockAdapter.addData(obj.getHeapInfoList());
                                            stockAdapter.setHead(obj.getTypeName());
                                        }
                                    }
                                    //显示主机
                                    binding.stockInputHostListRecycler.setVisibility(View.VISIBLE);
                                    //显示耗材
                                    binding.stockInputStockListRecycler.setVisibility(View.VISIBLE);

                                }
                                else if(myNoticeDetailStockInputListModel.getData().getActiveHeapTypeList().size() == 1){
                                    for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean obj :
                                            myNoticeDetailStockInputListModel.getData().getActiveHeapTypeList()) {
                                        // With a single type, only the list that type belongs to
                                        // is shown and the other is hidden.
                                        if (obj.getTypeId() == 1) {
                                            hostAdapter.addData(obj.getHeapInfoList());
                                            hostAdapter.setHead(obj.getTypeName());
                                            //显示主机
                                            binding.stockInputHostListRecycler.setVisibility(View.VISIBLE);
                                            //隐藏耗材
                                            binding.stockInputStockListRecycler.setVisibility(View.GONE);
                                        } else {
                                            stockAdapter.addData(obj.getHeapInfoList());
                                            stockAdapter.setHead(obj.getTypeName());
                                            //隐藏主机
                                            binding.stockInputHostListRecycler.setVisibility(View.GONE);
                                            //显示耗材
                                            binding.stockInputStockListRecycler.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                            else{
                                //隐藏主机
                                binding.stockInputHostListRecycler.setVisibility(View.GONE);
                                //隐藏耗材
                                binding.stockInputStockListRecycler.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss the dialog; both lists keep whatever they already
                        // showed.
                        LoadingDialog.getInstance().closeDialog();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Cancels a fetch still in flight so onNext cannot touch the binding after the view is
        // gone; the dialog is closed only in that case because a finished fetch has already closed
        // it.
        if (fetchSubscription != null && !fetchSubscription.isUnsubscribed()) {
            fetchSubscription.unsubscribe();
            LoadingDialog.getInstance().closeDialog();
        }
        super.onDestroyView();
    }

    /**
     * serverNameStr carries the stored image JSON and heapJsonStr the serialized commit list; only
     * enterId is sent with them, while activeId is just logged.
     */
    private void saveHeapGoodsCountAndPhoto(String serverNameStr, String heapJsonStr){
        LoadingDialog.getInstance().showDialog(getActivity(), getResources().getString(R.string.loading_msg));
        Log.e("activeId,enterId:", getArguments().getInt("activeId")+","+getArguments().getInt("enterId"));
        ((MrActivity) getActivity()).getWebRepository().saveHeapGoodsCountAndPhoto(token, getArguments().getInt("enterId"), serverNameStr, heapJsonStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<MrResponse, Observable<CommitStockInputResultData>>() {
                    @Override
                    public Observable<CommitStockInputResultData> call(MrResponse mrResponse) {
                        Gson gson = new Gson();
                        Log.e("saveGoodsCountAndPhoto", gson.toJson(mrResponse.toString()));
                        // Same JSON round trip as in fetchData, turning the generic response into
                        // the result model.
                        return Observable.just(gson.fromJson(gson.toJson(mrResponse), CommitStockInputResultData.class));
                    }
                })
                .subscribe(new MrSubscriber<CommitStockInputResultData>(){
                    @Override
                    public void onNext(CommitStockInputResultData commitStockInputResultData) {
                        super.onNext(commitStockInputResultData);

                        LoadingDialog.getInstance().closeDialog();
                        // On error code 0 the server message is shown as a toast before leaving
                        // this screen.
                        if(StringUtils.equal(commitStockInputResultData.getErrorCode(), "0")) {

                            showToast(commitStockInputResultData.getMessage());
                            if(getActivity() instanceof MyNoticDetailStockImageActivity){
                                Log.e("StockImageActivity", MyNoticDetailStockImageActivity.class.getSimpleName());
                            }

                            // FLAG_ACTIVITY_CLEAR_TOP brings an existing detail activity in the
                            // task to the front and finishes the activities above it; finish()
                            // then closes this host activity too, with enterId passed along.
                            Intent intent = new Intent(getActivity(), MyNoticeDetailActivity.class);
                            intent.putExtra("enterId", getArguments().getInt("enterId"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(intent);
                            getActivity().finish();



                        }
                        else{
                            // A non-zero error code is only logged; the dialog is already closed
                            // and the user stays on this screen without a message.
                            Log.e("saveGoodsCountAndPhoto", "fail");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures close the dialog and show a failure toast,
                        // leaving the form as it was so the user can tap submit again.
                        LoadingDialog.getInstance().closeDialog();
                        showToast("提交失败，请重试");
                    }
                });
    }
}
