/*
 * Backs the nested list inside each EmployeeIntegerListAdapter row: it holds
 * EmployeeIntegerListInnerVm items and hands each one to the row's data binding, which fills the
 * views from the view model. There is no header, so each position maps straight to a list index.
 */
package com.selsatec.canon.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemEmployeeIntegerListInnerBinding;
import com.selsatec.canon.vms.EmployeeIntegerListInnerVm;

import java.util.ArrayList;
import java.util.List;

public class EmployeeIntegerListInnerAdapter extends RecyclerView.Adapter<EmployeeIntegerListInnerAdapter.HostViewHolder> {

    private List<EmployeeIntegerListInnerVm> employeeIntegerListInnerVms = new ArrayList<>();

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEmployeeIntegerListInnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_employee_integer_list_inner, parent, false);
        return new HostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        EmployeeIntegerListInnerVm innerVm = employeeIntegerListInnerVms.get(position);
        holder.getBinding().setInner(innerVm);
        // executePendingBindings applies the new view model at once, so the row's views are filled
        // before the RecyclerView measures it rather than on the next frame.
        holder.getBinding().executePendingBindings();

    }

    /**
     * Replaces the contents by adding the items to the adapter's own list, so later changes to the
     * caller's list do not reach it.
     */
    public void setData(List<EmployeeIntegerListInnerVm> innerVmList){
        employeeIntegerListInnerVms.clear();
        employeeIntegerListInnerVms.addAll(innerVmList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return employeeIntegerListInnerVms.size();
    }

    public class HostViewHolder extends BindingViewHolder<ItemEmployeeIntegerListInnerBinding> {
        public HostViewHolder(ItemEmployeeIntegerListInnerBinding binding) {
            super(binding);
        }
    }
}
