/*
 * Lists score comparisons, binding each ScoreCompareVm to an item_score_compare row through the
 * generated setModel setter. Rows change by appending with addData and emptying with clearData,
 * each followed by a full refresh.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemScoreCompareBinding;
import com.selsatec.canon.vms.ScoreCompareVm;

import java.util.ArrayList;
import java.util.List;

public class ScoreCompareAdapter extends RecyclerView.Adapter<ScoreCompareAdapter.ScoreCompareHolder>{
    private List<ScoreCompareVm> scoreCompareVms;
    private Context context;

    public ScoreCompareAdapter(Context context) {
        this.context = context;
        this.scoreCompareVms = new ArrayList<>();
    }

    @Override
    public ScoreCompareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor rather than the parent's, so the row
        // takes that context's theme.
        ItemScoreCompareBinding scoreCompareBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.item_score_compare, parent, false);
        return new ScoreCompareHolder(scoreCompareBinding);
    }

    @Override
    public void onBindViewHolder(ScoreCompareHolder holder, int position) {
        ScoreCompareVm scoreCompareVm = scoreCompareVms.get(position);
        holder.getBinding().setModel(scoreCompareVm);
        // Applying the binding right after setModel puts the new values in place before layout, so
        // a recycled row never shows its previous model.
        holder.getBinding().executePendingBindings();
    }

    public void setData(List<ScoreCompareVm> scoreCompareVms)
    {

    }

    public void clearData() {
        scoreCompareVms.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows, so replacing them takes clearData first.
     */
    public void addData(List<ScoreCompareVm> scoreCompareVms) {
        this.scoreCompareVms.addAll(scoreCompareVms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scoreCompareVms.size();
    }

    class ScoreCompareHolder extends BindingViewHolder<ItemScoreCompareBinding>
    {

        public ScoreCompareHolder(ItemScoreCompareBinding binding) {
            super(binding);
        }
    }
}
