/*
 * Edits the store's address and contact details. The load is a chain: getStoreInfo shows a
 * progress dialog, fetches StoreInfo and binds it to the layout. When that completes,
 * fetchCityData gets the region tree and stores it in preferences when the response carries a
 * list. setupCityPicker then reads the stored tree, preselects the province, city and district
 * matching the store's ids, and enables three cascading pickers. The progress dialog is dismissed
 * at the end of the chain or on an error. Save sends the store id, the chosen district id and the
 * text fields.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aigestudio.wheelpicker.WheelPicker;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityStoreInfoBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.vms.StoreInfoVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.CityData;
import com.selsatec.domain.model.CityModel;
import com.selsatec.domain.model.DistrictModel;
import com.selsatec.domain.model.ProvinceModel;
import com.selsatec.domain.model.StoreInfo;

import me.shaohui.bottomdialog.BottomDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StoreInfoActivity extends MrActivity {

    private ActivityStoreInfoBinding binding;

    /**
     * Starts this screen with no extras; everything shown comes from the requests made in
     * onCreate.
     */
    public static void launchStoreInfoActivity(Context context){
        Intent intent = new Intent(context,StoreInfoActivity.class);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_info);
        binding.toolbar.tvTitle.setText("店面信息维护");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());

            }
        });
        // The request only delivers on the main thread after onCreate returns, so disabling the
        // region fields below still happens before any result arrives.
        getStoreInfo();
        // The region fields stay disabled until setupCityPicker has data and has enabled them.
        binding.tvCity.setEnabled(false);
        binding.tvProvince.setEnabled(false);
        binding.tvDisctrict.setEnabled(false);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to save until the store and a district are known
                if (mStoreInfo == null || curDistrictModel == null) {
                    return;
                }
                // The fields are read at click time, so the current edits are sent.
                String address = binding.etAddress.getText().toString();
                String phone = binding.etPhone.getText().toString();
                String mobile = binding.etMobile.getText().toString();
                String email = binding.etEmail.getText().toString();
                String linkName = binding.etLinkName.getText().toString();

                // The selected district's id is sent as the region, so save depends on the
                // district picker or the preselection having set curDistrictModel.
                getWebRepository().saveStoreInfo(String.valueOf(mStoreInfo.getStoreId()),
                        String.valueOf(curDistrictModel.getCityId()),
                        address,
                        linkName,
                        phone,
                        mobile,
                        email
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MrSubscriber<BaseResponse>() {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                super.onNext(baseResponse);
                                // Only success shows a toast; failures are left to MrSubscriber.
                                showToast(getString(R.string.save_success));
                            }
                        });

            }
        });
    }

    private void getStoreInfo(){
        // A new dialog is built on each call and kept in the field, so fetchCityData can dismiss
        // it at the end of the chain.
        pbDialog = new MaterialDialog.Builder(this).progress(true, 0).build();
        pbDialog.setContent("初始化数据中...");
        pbDialog.show();
        getWebRepository().getStoreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<StoreInfo>() {
                    @Override
                    public void onNext(StoreInfo storeInfo) {
                        super.onNext(storeInfo);
                        // Kept for setupCityPicker, which needs the store's region ids, and for
                        // save, which needs the store id.
                        mStoreInfo = storeInfo;
                        StoreInfoVm store = StoreInfoVm.transform(storeInfo);
                        binding.setStore(store);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The region data is only fetched once the store request completes, and
                        // the dialog stays up through that second request.
                        fetchCityData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the region fetch is skipped, so the pickers stay disabled and
                        // save does nothing.
                        pbDialog.dismiss();
                    }
                });

    }


    private void fetchCityData() {

        // Any region tree stored earlier is read first, so its version can go with the request.
        final CityData sCityData = PreferenceManager.getsInstance().getCityData();
        // observeOn(io) before flatMap moves the call that builds the web request off the main
        // thread.
        Observable.just(sCityData)
                .observeOn(Schedulers.io())
                .flatMap(new Func1<CityData, Observable<CityData>>() {
                    @Override
                    public Observable<CityData> call(CityData responseBaseList) {
                        // No stored data sends null as the version; otherwise the stored version
                        // string is parsed with Integer.valueOf, which throws on non-numeric text.
                        if (sCityData == null) {
                            return getWebRepository().getCityInfo(null);
                        } else {
                            return getWebRepository().getCityInfo(Integer.valueOf(sCityData.getCityVersion()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<CityData>() {
                    @Override
                    public void onNext(CityData cityList) {
                        super.onNext(cityList);
                        // A response without a list leaves the stored copy untouched, and
                        // setupCityPicker then works from that older copy.
                        if (cityList.getCityList() != null) {
                            PreferenceManager.getsInstance().saveCityData(cityList);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The pickers are built before the dialog goes away.
                        setupCityPicker();
                        pbDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error skips setupCityPicker, so the region fields stay disabled.
                        pbDialog.dismiss();
                    }
                });
    }

    /**
     * Each selected level comes from the getCityList of the level above it. Changing a level
     * clears the levels below it.
     */
    private CityData cityData;
    private ProvinceModel curProvinceModel;
    private CityModel curCityModel;
    private DistrictModel curDistrictModel;


    MaterialDialog pbDialog;

    private StoreInfo mStoreInfo;
    private void setupCityPicker(){
        cityData = PreferenceManager.getsInstance().getCityData();
        // Without region data or store info the method returns early, and the fields stay
        // disabled.
        if(cityData==null || mStoreInfo==null)return;

        int province = mStoreInfo.getProvinceId();
        int city = mStoreInfo.getCityId();
        // The store's country id is the value matched against district ids.
        int disctitc = mStoreInfo.getCountryId();

        // A linear search by id; no match leaves curProvinceModel null, and the city and district
        // lookups below are skipped.
        for (ProvinceModel model:cityData.getCityList()){
            if(model.getCityId()==province){
                curProvinceModel = model;
                binding.tvProvince.setText(curProvinceModel.getCityName());
                break;
            }
        }

       if(curProvinceModel!=null){
           for(CityModel model: curProvinceModel.getCityList()){
               if(model.getCityId()==city){
                   curCityModel = model;
                   binding.tvCity.setText(curCityModel.getCityName());
                   break;
               }
           }
       }

       if(curCityModel!=null){
           for(DistrictModel model:curCityModel.getCityList()){
               if(model.getCityId()==disctitc){
                   curDistrictModel = model;
                   binding.tvDisctrict.setText(curDistrictModel.getCityName());
                   break;
               }
           }
       }



        // The fields are enabled even when no preselection matched, so the user can still pick
        // from the province level down.
        binding.tvDisctrict.setEnabled(true);
        binding.tvCity.setEnabled(true);
        binding.tvProvince.setEnabled(true);
        binding.tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
                bottomDialog.setLayoutRes(R.layout.layout_city_picker);
                bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        WheelPicker wheelPicker = (WheelPicker) v.findViewById(R.id.picker);
                        wheelPicker.setData(cityData.getCityList());
                        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                // The position indexes the same list passed to setData, so it maps
                                // straight to the chosen province.
                                ProvinceModel provinceModel = cityData.getCityList().get(position);
                                binding.tvProvince.setText(provinceModel.getCityName());
                                curProvinceModel = provinceModel;
                                // Clearing the lower levels blocks save until a district in the
                                // new province is chosen.
                                curCityModel = null;
                                curDistrictModel = null;
                                binding.tvCity.setText("");
                                binding.tvDisctrict.setText("");
                            }
                        });
                    }
                });
                bottomDialog.setCancelOutside(true);
                bottomDialog.show();
            }
        });

        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a province is selected, since its city list feeds this
                // picker.
                if (curProvinceModel != null) {
                    BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
                    bottomDialog.setLayoutRes(R.layout.layout_city_picker);
                    bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            WheelPicker wheelPicker = (WheelPicker) v.findViewById(R.id.picker);
                            wheelPicker.setData(curProvinceModel.getCityList());
                            wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(WheelPicker picker, Object data, int position) {
                                    CityModel model = curProvinceModel.getCityList().get(position);
                                    binding.tvCity.setText(model.getCityName());
                                    curCityModel = model;
                                    // A new city invalidates the district, so save waits for a
                                    // fresh district choice.
                                    curDistrictModel = null;
                                    binding.tvDisctrict.setText("");
                                }
                            });
                        }
                    });
                    bottomDialog.setCancelOutside(true);
                    bottomDialog.show();
                }
            }
        });

        binding.tvDisctrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps do nothing until a city is selected, since its district list feeds this
                // picker.
                if (curCityModel != null) {
                    BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
                    bottomDialog.setLayoutRes(R.layout.layout_city_picker);
                    bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            WheelPicker wheelPicker = (WheelPicker) v.findViewById(R.id.picker);
                            wheelPicker.setData(curCityModel.getCityList());
                            wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(WheelPicker picker, Object data, int position) {
                                    DistrictModel districtModel = curCityModel.getCityList().get(position);
                                    binding.tvDisctrict.setText(districtModel.getCityName());
                                    // This sets the district that the save handler requires before
                                    // it sends anything.
                                    curDistrictModel = districtModel;
                                }
                            });
                        }
                    });
                    bottomDialog.setCancelOutside(true);
                    bottomDialog.show();
                }
            }
        });


    }
}
