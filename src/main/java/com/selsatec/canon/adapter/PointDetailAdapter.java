/*
 * Shows point detail records as RecyclerView rows, each a FexibleHeaderFoldLayout given a header
 * view and an ordered set of label/value pairs. onCreateViewHolder inflates the row shell and
 * finds the fold layout once per holder. onBindViewHolder builds a fresh header binding and
 * parameter map from the row's PointDetailUnitModel and hands both to setupLayout. Rows only
 * accumulate, through addData.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemPointDetailSimpleBinding;
import com.selsatec.canon.view.widget.FexibleHeaderFoldLayout;
import com.selsatec.canon.vms.PointDetailUnitModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PointDetailAdapter extends RecyclerView.Adapter<PointDetailAdapter.DetailPointHolder> {
    private Context context;
    /**
     * Built from the constructor's context and used for the header inflated on each bind, while
     * row shells are inflated from the parent's context.
     */
    private LayoutInflater inflater;
    private List<PointDetailUnitModel> unitModels = new ArrayList<>();

    public PointDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public DetailPointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_point_check = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_detail, parent, false);
        return new DetailPointHolder(item_point_check);
    }

    public void addData(List<PointDetailUnitModel> unitModels) {
        this.unitModels.addAll(unitModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DetailPointHolder holder, int position) {
        PointDetailUnitModel model = unitModels.get(position);
        FexibleHeaderFoldLayout.FoldData data = new FexibleHeaderFoldLayout.FoldData();
        // A new header binding is inflated on every bind, including binds of recycled holders. It
        // has no parent, so it is attached nowhere until it is passed in the fold data.
        ItemPointDetailSimpleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_point_detail_simple, null, false);
        binding.setUnit(model);
        data.setHeader(binding.getRoot());
        // LinkedHashMap keeps insertion order, so the sale time and repeat reason come first, then
        // model, serial number and points. If the sale time text equals one of the three labels,
        // the later put overwrites that entry's value in its first position, and the map holds
        // three entries instead of four.
        Map<String, String> params = new LinkedHashMap<>();
        params.put(model.unit.get().getSaleTime(), model.unit.get().getRepeatReason());
        params.put("型号:", model.unit.get().getModelName());
        params.put("序列号:", model.unit.get().getSn());
        params.put("积分:", model.unit.get().getModelIntegral());
        data.setParams(params);
        holder.foldLayout.setupLayout(data);
    }

    @Override
    public int getItemCount() {
        return unitModels.size();
    }

    class DetailPointHolder extends RecyclerView.ViewHolder {
        FexibleHeaderFoldLayout foldLayout;

        public DetailPointHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so binding does not search the view tree again.
            foldLayout = (FexibleHeaderFoldLayout) itemView.findViewById(R.id.layout_fold);
        }
    }
}
