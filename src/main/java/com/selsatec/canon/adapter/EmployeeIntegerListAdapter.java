/*
 * Shows a list whose first row is a header and whose other rows each present one RsdListBean: a
 * rule name, the bean's product model names stacked one per line, and a nested RecyclerView of
 * entries built from getRrrdList. The backing list keeps an empty bean at index 0 for the header,
 * so a row's list index equals its adapter position. setData and clearData re-add that bean, and
 * addData appends after it. Every row bind creates a fresh EmployeeIntegerListInnerAdapter for its
 * nested list.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemEmployeeIntegerListBinding;
import com.selsatec.canon.databinding.ItemEmployeeIntegerListHeadBinding;
import com.selsatec.canon.vms.EmployeeIntegerListInnerVm;
import com.selsatec.domain.model.EmployeeListModel;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EmployeeIntegerListAdapter extends RecyclerView.Adapter<EmployeeIntegerListAdapter.HostViewHolder> {

    Context context;
    /**
     * Index 0 holds the header's empty bean and is never read for display, because the header
     * holder's binding fails the instanceof check in onBindViewHolder.
     */
    private List<EmployeeListModel.DataBean.RsdListBean> employeeIntegerListModels;

    public EmployeeIntegerListAdapter(Context context) {
        this.context = context;
        employeeIntegerListModels = new ArrayList<>();
        employeeIntegerListModels.add(new EmployeeListModel.DataBean.RsdListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder;
        if (viewType == 1) {
            ItemEmployeeIntegerListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_employee_integer_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemEmployeeIntegerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_employee_integer_list, parent, false);
            // The divider is added once, when the holder is created. addItemDecoration accumulates
            // decorations, so adding it on each bind would stack extra dividers on recycled rows.
            binding.innerList.addItemDecoration(new SimpleDividerItemDecoration(context, R.drawable.divider_default));
            holder = new HostListItemViewHolder(binding);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {
        if (holder.getBinding() instanceof ItemEmployeeIntegerListBinding) {
            EmployeeListModel.DataBean.RsdListBean data = employeeIntegerListModels.get(position);
            ItemEmployeeIntegerListBinding binding = (ItemEmployeeIntegerListBinding) holder.getBinding();
            binding.tvStoreNotice.setText(data.getRuleName());
            StringBuilder noticeStr = new StringBuilder();//匹配哪些产品
            // Builds the model text as Html by joining names with <br> and skipping null entries,
            // so a list of A, null and B renders as two lines, A and B.
            if (data.getStrList() != null) {
                if(data.getStrList().size()>0){
                    for (int i = 0; i < data.getStrList().size(); i++) {
                        if (i == 0) {//第一个直接append
                            if(data.getStrList().get(i)!=null){
                                noticeStr.append(data.getStrList().get(i).getModelName());
                                Log.e("pos=modeName", "==" + position+","+data.getStrList().get(i).getModelName());
                            }
                        } else {//后面的要加换行符
                            if(data.getStrList().get(i)!=null){
                                noticeStr.append("<br>" + data.getStrList().get(i).getModelName());
                                Log.e("pos=modeName", "==" + position+","+data.getStrList().get(i).getModelName());
                            }
                        }
                    }
                    binding.tvStoreModel.setText(Html.fromHtml(noticeStr.toString()));//设置产品列表
                }
            }
            // Set unconditionally so that a row whose list is null or empty shows blank text
            // rather than the names left from the bean a recycled view last displayed.
            binding.tvStoreModel.setText(Html.fromHtml(noticeStr.toString()));
            //初始化二级列表
            LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
            binding.innerList.setLayoutManager(manager);
            // A new layout manager and adapter are attached on every bind, so the nested list
            // shows only this bean's getRrrdList entries, converted by
            // EmployeeIntegerListInnerVm.transform, with nothing carried over from a recycled row.
            EmployeeIntegerListInnerAdapter adapter = new EmployeeIntegerListInnerAdapter();
            adapter.setData(EmployeeIntegerListInnerVm.transform(data.getRrrdList()));
            binding.innerList.setAdapter(adapter);

            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return employeeIntegerListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header type 1; every other position gets the base default 0 and is
        // inflated as a data row with its own nested list.
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void clearData() {
        employeeIntegerListModels.clear();
        employeeIntegerListModels.add(new EmployeeListModel.DataBean.RsdListBean());
        notifyDataSetChanged();
    }

    public void setData(List<EmployeeListModel.DataBean.RsdListBean> saleDateUnits) {
        employeeIntegerListModels.clear();
        employeeIntegerListModels.add(new EmployeeListModel.DataBean.RsdListBean());
        employeeIntegerListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Appends without re-adding the header bean, so it assumes index 0 is already reserved by the
     * constructor, setData or clearData.
     */
    public void addData(List<EmployeeListModel.DataBean.RsdListBean> saleDateUnits) {
        employeeIntegerListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemEmployeeIntegerListBinding> {
        public HostListItemViewHolder(ItemEmployeeIntegerListBinding binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemEmployeeIntegerListHeadBinding> {
        public HostListHeadViewHolder(ItemEmployeeIntegerListHeadBinding binding) {
            super(binding);
        }
    }

    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {
        public HostViewHolder(V binding) {
            super(binding);
        }
    }
}
