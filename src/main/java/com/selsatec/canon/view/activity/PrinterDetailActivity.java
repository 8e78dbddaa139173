/*
 * Shows the detail page of one printer. The static viewPrinter starts the screen with a printer id
 * and six filter ids as string extras, and onCreate reads them back into fields, wires the toolbar
 * and requests the detail. The request runs on the IO scheduler, and its DetailModel arrives on
 * the main thread in setupLayout. setupLayout fills the header binding, the consumables section,
 * six foldable parameter sections and a list of competing products. Each parameter section turns a
 * list of strings into an ordered key/value map with Utils.handleCanonStr, and tapping a
 * competitor row opens OpponentProductActivity with the id taken from that row's tag.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.Utils;
import com.selsatec.canon.databinding.ActivityPrinterDetailBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.widget.FoldLayout;
import com.selsatec.canon.vms.DetailHeadVm;
import com.selsatec.domain.model.DetailModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrinterDetailActivity extends MrActivity {
    private ActivityPrinterDetailBinding binding;
    /**
     * Request parameters copied from the starting intent. Each one is null when the starter did
     * not supply it, and all of them are passed unchanged to getPrinterDetail.
     */
    private String id;
    private String categoryId;
    private String priceId;
    private String speedId;
    private String paperId;
    private String funcId;
    private String colorId;

    /**
     * The extra keys written here must match the keys read in onCreate, or the fields there come
     * back null. Any filter may be passed as null and then arrives as null.
     */
    public static void viewPrinter(Context context, String id, String categoryId, String priceId,String speedId,String paperId,String funcId,String colorId){
        Intent intent=new Intent();
        intent.putExtra("id",id);
        intent.putExtra("categoryId",categoryId);
        intent.putExtra("priceId",priceId);
        intent.putExtra("speedId",speedId);
        intent.putExtra("paperId",paperId);
        intent.putExtra("funcId",funcId);
        intent.putExtra("colorId",colorId);
        intent.setClass(context, PrinterDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no intent, all seven fields stay null and the request is still sent with
        // null arguments.
        if(getIntent()!=null){
            id=getIntent().getStringExtra("id");
            categoryId=getIntent().getStringExtra("categoryId");
            priceId=getIntent().getStringExtra("priceId");
            speedId=getIntent().getStringExtra("speedId");
            paperId=getIntent().getStringExtra("paperId");
            funcId=getIntent().getStringExtra("funcId");
            colorId=getIntent().getStringExtra("colorId");
        }
        // The binding must exist before the toolbar views are used below, and before the response
        // reaches setupLayout.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_printer_detail);

        binding.toolbar.tvTitle.setText("打印机详情");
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

        // The request is sent last, after the binding is in place, because its result writes
        // straight into the bound views.
        getPrinterDetail();

    }



    private void getPrinterDetail(){
        // The argument order differs from the field order: categoryId goes last, after colorId.
        // Keep this order in line with the repository signature when adding filters.
        getWebRepository().getPrinterDetail(id,priceId,speedId,paperId,
                funcId,colorId,categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<DetailModel>() {
            @Override
            public void onNext(DetailModel detailData) {
                // The base subscriber's onNext runs before the layout is built.
                super.onNext(detailData);
                setupLayout(detailData);

            }
        });
    }

    /**
     * Fills every section from one response. The annex, quality and speed sections are hidden when
     * their list is null or empty. The connection, function and specification sections are always
     * shown, empty when their list is null.
     */
    private void setupLayout(DetailModel detailData){
        // The header view model is derived from the detail object alone; the lists below feed the
        // other sections.
        DetailHeadVm vm=DetailHeadVm.transform(detailData.getDetailDto());
        binding.setHeader(vm);
        // Consumables get both their list and the print description, and that section is then
        // opened by default.
        binding.layoutConsume.setup(detailData.getConsumableDtoList(),detailData.getPrintDescription());
        binding.layoutConsume.open();

        List<String> compoentList=detailData.getComponentsDtoList();
        // A null list and an empty list are treated the same way: the section is removed from
        // layout. Otherwise it keeps its layout-defined visibility.
        if(compoentList==null||compoentList.size()==0){
            binding.layoutFujian.setVisibility(View.GONE);
        }else{
            FoldLayout.FoldData data=new FoldLayout.FoldData();
            data.setTitle("附件");
            Map<String,String> params=new LinkedHashMap<>();
            // The first two elements of each converted string become key and value. LinkedHashMap
            // keeps insertion order, so a repeated key keeps its first position but takes the
            // later value: keys k1,k2,k1 give two rows, with k1 first holding the third string's
            // value.
            for(String fujian:compoentList){
                String[]resultArray= Utils.handleCanonStr(fujian);
                params.put(resultArray[0],resultArray[1]);
            }
            data.setParams(params);
            binding.layoutFujian.setupLayout(data);
        }

        List<String> qualityList=detailData.getQualityList();
        if(qualityList==null||qualityList.size()==0){
            binding.layoutQa.setVisibility(View.GONE);
        }else{
            FoldLayout.FoldData data=new FoldLayout.FoldData();
            data.setTitle("品质");
            Map<String,String> params=new LinkedHashMap<>();
            for(String quality:qualityList){
                String[]resultArray= Utils.handleCanonStr(quality);
                params.put(resultArray[0],resultArray[1]);
            }
            data.setParams(params);
            binding.layoutQa.setupLayout(data);
        }



        List<String> speedList=detailData.getSpeedList();
        if(speedList==null||speedList.size()==0){
            binding.layoutSpeed.setVisibility(View.GONE);
        }else{
            FoldLayout.FoldData data=new FoldLayout.FoldData();
            data.setTitle("速度");
            Map<String,String> params=new LinkedHashMap<>();
            for(String speed:speedList){
                String[]resultArray= Utils.handleCanonStr(speed);
                params.put(resultArray[0],resultArray[1]);
            }
            data.setParams(params);
            binding.layoutSpeed.setupLayout(data);
        }

        // From here on, a null list is replaced by an empty one, so the connection, function and
        // specification sections are still set up, with an empty map instead of being hidden.
        List<String> list=detailData.getConnectionList()!=null?detailData.getConnectionList():new ArrayList<String>();
        FoldLayout.FoldData data=new FoldLayout.FoldData();
        data.setTitle("连接");
        Map<String,String> params=new LinkedHashMap<>();
        for(String connect:list){
            String[]resultArray= Utils.handleCanonStr(connect);
            params.put(resultArray[0],resultArray[1]);
        }
        data.setParams(params);
        binding.layoutConnection.setupLayout(data);


        List<String> funclist=detailData.getFunctionList()!=null?detailData.getFunctionList():new ArrayList<String>();
        // Separate data and map objects (data1, params1 and then data2, params2) are needed
        // because data and params are already declared in this scope by the connection section.
        FoldLayout.FoldData data1=new FoldLayout.FoldData();
        data1.setTitle("功能");
        Map<String,String> params1=new LinkedHashMap<>();
        for(String func:funclist){
            String[]resultArray= Utils.handleCanonStr(func);
            params1.put(resultArray[0],resultArray[1]);
        }
        data1.setParams(params1);
        binding.layoutFunction.setupLayout(data1);


        List<String> speclist=detailData.getSpecificationList()!=null?detailData.getSpecificationList():new ArrayList<String>();
        FoldLayout.FoldData data2=new FoldLayout.FoldData();
        data2.setTitle("一般规格(不含包装)");
        Map<String,String> params2=new LinkedHashMap<>();
        for(String spec:speclist){
            String[]resultArray= Utils.handleCanonStr(spec);
            params2.put(resultArray[0],resultArray[1]);
        }
        data2.setParams(params2);
        binding.layoutSize.setupLayout(data2);

        // The competitor block is made visible explicitly here and hidden in the else branch, so
        // its initial layout visibility does not matter.
        if(detailData.getCompetitiveProductDtoList()!=null&&detailData.getCompetitiveProductDtoList().size()>0){
            binding.layoutOpponent.setVisibility(View.VISIBLE);
            LayoutInflater inflater=LayoutInflater.from(this);
            for (DetailModel.CompetitiveModel model:detailData.getCompetitiveProductDtoList()
                 ) {
                // Inflating with attach set to false uses the container's layout params without
                // adding the view. The row is added only by the addView call below, after its
                // texts, tag and listener are set.
                View item_component=inflater.inflate(R.layout.item_component,binding.containerComponent,false);
                TextView tv_title= (TextView) item_component.findViewById(R.id.tv_title);
                TextView tv_price= (TextView) item_component.findViewById(R.id.tv_price);
                tv_price.setText(String.format("¥ %s",model.getPrice()));
                tv_title.setText(String.format("%s %s",model.getBrandName(),model.getModelName()));
                item_component.setOnClickListener(componentListener);
                View btn_click=item_component.findViewById(R.id.btn_click);
                // The model stored as the tag is what componentListener reads to find the product
                // id.
                item_component.setTag(model);
                binding.containerComponent.addView(item_component);

                // A divider follows every row, including the last, so N competitors add 2N
                // children to the container.
                View divider=new View(getContext());
                divider.setBackgroundResource(R.color.color_divider);
                // The divider spans the full width, and its height comes from the divider_height
                // dimension converted to pixels.
                LinearLayout.LayoutParams dividerParam=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelSize(R.dimen.divider_height));
                divider.setLayoutParams(dividerParam);
                binding.containerComponent.addView(divider);
            }
        }else{
            binding.layoutOpponent.setVisibility(View.GONE);
        }

    }

    /**
     * One listener is shared by every competitor row; it tells rows apart only by their tags.
     */
    private View.OnClickListener componentListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The instanceof check skips views whose tag is missing or of another type. The
            // numeric id is turned into a string with String.valueOf before it is passed on.
            if(v.getTag() instanceof DetailModel.CompetitiveModel){
                Logger.d(v.getTag().toString());
                OpponentProductActivity.viewOpponentProduct(getContext(), String.valueOf(((DetailModel.CompetitiveModel) v.getTag()).getId()));
            }


        }
    };


}
