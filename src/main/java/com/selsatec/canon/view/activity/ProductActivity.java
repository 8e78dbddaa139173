/*
 * Shows the product search screen: a keyword box that opens SearchResultActivity, and collapsible
 * category sections built from the category request. Each CategoryModel becomes one TypeModel with
 * its sub-categories. That TypeModel is drawn by an inflated TypeSection, which is kept in
 * sectionList so that opening one section closes the others. CategoryClickEvent posts received
 * over EventBus while the activity is started send the chosen sub-category to the printer, fax or
 * scanner list, according to its type.
 */
package com.selsatec.canon.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityProductBinding;
import com.selsatec.canon.event.CategoryClickEvent;
import com.selsatec.canon.model.TypeModel;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.TypeSection;
import com.selsatec.domain.SubCategoryModel;
import com.selsatec.domain.model.CategoryModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductActivity extends MrActivity {

    private ActivityProductBinding binding;
    /**
     * Holds every section added by setupLayout, in order. The accordion logic in sectionClick
     * relies on it.
     */
    private List<TypeSection> sectionList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must be created before requestCategory, because setupLayout appends to it when
        // the response arrives.
        sectionList=new ArrayList<>();
        binding= DataBindingUtil.setContentView(this,R.layout.activity_product);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.tvTitle.setText("产品查询");
        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightMenuActivity.openMenu(getContext());
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });
        binding.btnSearch.requestFocus();

        requestCategory();
    }

    private void requestCategory(){
        getWebRepository().category().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<List<CategoryModel>>() {
            @Override
            public void onNext(List<CategoryModel> categoryModels) {
                Logger.d(categoryModels);
              setupLayout(categoryModels);
            }
        });
    }

    private void doSearch(){
        String key=binding.etSearch.getText().toString();
        // Empty text only shows a toast; no search screen is opened.
        if(TextUtils.isEmpty(key)){
            showToast(getString(R.string.search_key_empty));
        }
        else{
            SearchResultActivity.performSearch(ProductActivity.this,key);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means category events are handled
        // only while this screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CategoryClickEvent categoryClickEvent){
        // Types other than 1, 2 and 3 are ignored. The id string was built with String.valueOf in
        // setupLayout and is parsed back to an Integer here.
        int type=categoryClickEvent.subType.getType();
        TypeModel.SubType data=categoryClickEvent.subType;
        if(type==1){
            PrinterProductActivity.list(this,data.getDescription(),Integer.valueOf(data.getId()),data.getType());
        }else if(type==2){
            FaxListActivity.list(this,data.getDescription(),Integer.valueOf(data.getId()),data.getType());
        }else if(type==3){
            ScannerListActivity.viewScanner(this,data.getDescription(),Integer.valueOf(data.getId()),data.getType());
        }
    }

    private void setupLayout(List<CategoryModel> categoryModels){
        // Builds one section per category, in the order the response lists them, and appends each
        // one to categoryContainer.
        for (CategoryModel categoryModel:categoryModels
             ) {
            TypeModel typeModel=new TypeModel();
            typeModel.setDescription(categoryModel.getParentCategoryName());
            typeModel.setImageUrl(categoryModel.getImgName());
            List<TypeModel.SubType> subTypes=new ArrayList<>();
            for (SubCategoryModel subCategoryModel:categoryModel.getCategory2List()
                 ) {
                TypeModel.SubType subType=new TypeModel.SubType();
                subType.setDescription(subCategoryModel.getCategoryName());
                subType.setTypeImage(subCategoryModel.getImgName());
                // The category id is stored as a string; onEvent converts it back to a number for
                // the list screens.
                subType.setId(String.valueOf(subCategoryModel.getCategoryId()));
                subType.setType(subCategoryModel.getCategoryType());
                subTypes.add(subType);
            }
            typeModel.setSubTypeList(subTypes);
            // The section is inflated without attaching it, so it can be set up before addView
            // puts it into the container.
            View view= LayoutInflater.from(this).inflate(R.layout.include_type_section,binding.categoryContainer,false);
            TypeSection typeSection= (TypeSection) view.findViewById(R.id.section);
            sectionList.add(typeSection);
            // The click listener is attached before setup.
            typeSection.setOnSectionClick(sectionClick);
            typeSection.setup(typeModel);
            binding.categoryContainer.addView(view);
        }

    }

    private TypeSection.OnSectionClick sectionClick=new TypeSection.OnSectionClick() {
        @Override
        public void onClick(TypeSection section) {
            // The clicked section toggles, and every other one is closed. With sections A, B and C
            // where A is open, tapping B opens B and closes A and C; tapping B again closes B,
            // leaving all three closed.
            section.toggleLayout();
            for (TypeSection typeSection:sectionList
                 ) {
                if(typeSection!=section){
                    typeSection.close();
                }
            }
        }
    };

}
