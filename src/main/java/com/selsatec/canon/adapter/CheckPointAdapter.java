/*
 * Shows check point models in a RecyclerView where each row is a fold layout with a data-bound
 * header and a set of label and value pairs. Rows are appended with addData and emptied with
 * clearAll. openedIds remembers which unit ids the user has expanded, so a recycled row is opened
 * or closed to match when it is bound again. The header's diff button opens either a diff detail
 * screen or a diff submission screen, depending on the unit's button flag.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemPointCheckHeaderBinding;
import com.selsatec.canon.view.DiffDetailActivity;
import com.selsatec.canon.view.activity.SubmitDiffActivity;
import com.selsatec.canon.view.widget.FexibleHeaderFoldLayout;
import com.selsatec.canon.vms.CheckPointModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckPointAdapter extends RecyclerView.Adapter<CheckPointAdapter.CheckPointHolder> {
    private List<CheckPointModel> checkPointModels;
    private Context context;
    /**
     * Unit ids of expanded rows; updated from the fold layout's toggle callback and read in
     * onBindViewHolder.
     */
    private List<String> openedIds;

    public CheckPointAdapter(Context context) {
        this.context = context;
        this.openedIds=new ArrayList<>();
        this.checkPointModels=new ArrayList<>();
    }

    @Override
    public CheckPointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_point_check = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_check, parent, false);
        return new CheckPointHolder(item_point_check);
    }
    public void addData(List<CheckPointModel> checkPointModels){
        this.checkPointModels.addAll(checkPointModels);
        notifyDataSetChanged();
    }
    /**
     * Linear scan returning the first model whose unit id equals id, or null when none matches; a
     * null id matches nothing because equals is called on the stored id.
     */
    public   CheckPointModel getModelById(String id){
        CheckPointModel model=null;
        for (CheckPointModel checkPointModel:checkPointModels) {
            if (checkPointModel.unit.get().getId().equals(id)){
                model=checkPointModel;
                break;
            }
        }
        return model;
    }
    /**
     * openedIds is not cleared here, so a unit id that comes back after a reload is shown expanded
     * again.
     */
    public void clearAll(){
        checkPointModels.clear();
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(CheckPointHolder holder, int position) {
        final CheckPointModel checkPointModel=checkPointModels.get(position);
        // The header is inflated with no parent because it is handed to the fold layout as a view
        // through FoldData.
        ItemPointCheckHeaderBinding headerView= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_point_check_header,null,false);
        headerView.setCheck(checkPointModel);
        headerView.btnDiff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 2 shows the objection text and voucher already submitted; flag 1 opens the
                // submission form for the detail id; other values do nothing.
                if (checkPointModel.unit.get().getBtnFlag()==2){
                    DiffDetailActivity.viewDiffDetail(context,checkPointModel.unit.get().getObjectionExplan(),checkPointModel.unit.get().getObjectionVoucher());

                } else if (checkPointModel.unit.get().getBtnFlag()==1){
                    SubmitDiffActivity.submitDiff(context,checkPointModel.unit.get().getDetailId(),28);

                }
            }
        });
        holder.foldLayout.setNotify(new FexibleHeaderFoldLayout.OpenNotify() {
            @Override
            public void onToggle(boolean isOpen) {
                if (isOpen){
                    String id=checkPointModel.unit.get().getId();
                    if (!openedIds.contains(id)){
                        openedIds.add(id);
                    }

                } else {
                    String id=checkPointModel.unit.get().getId();
                    if (openedIds.contains(id)){
                        openedIds.remove(id);
                    }
                }
            }
        });
        FexibleHeaderFoldLayout.FoldData foldData=new FexibleHeaderFoldLayout.FoldData();
        foldData.setHeader(headerView.getRoot());
        // LinkedHashMap keeps insertion order, so the rows appear as sale time, model, serial
        // number and points; the sale time is the key and the repeat reason is its value.
        Map<String,String> params=new LinkedHashMap<>();
        params.put(checkPointModel.unit.get().getSaleTime(),checkPointModel.unit.get().getRepeatReason());
        params.put( "型号:",checkPointModel.unit.get().getModelName());
        params.put( "序列号:",checkPointModel.unit.get().getSn());
        params.put( "积分:",checkPointModel.unit.get().getModelIntegral());
        foldData.setParams(params);
        holder.foldLayout.setupLayout(foldData);
        // The expansion state is restored after setupLayout because a recycled holder may still
        // show the previous row's state.
        if (openedIds.contains(checkPointModel.unit.get().getId())){
            holder.foldLayout.open();
        } else {
            holder.foldLayout.close();
        }
        headerView.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return checkPointModels.size();
    }

    class CheckPointHolder extends RecyclerView.ViewHolder{
        FexibleHeaderFoldLayout foldLayout;

        public CheckPointHolder(View itemView) {
            super(itemView);
            foldLayout= (FexibleHeaderFoldLayout) itemView.findViewById(R.id.layout_fold);
        }
    }

}
