/*
 * Drives an editable RecyclerView of heap rules. Position 0 is a heading filled from noticeName.
 * Each later row shows a rule's model names, its target counts in a nested list, and an input for
 * the actual count. The backing list keeps an empty placeholder at index 0, so the caller's item n
 * sits at position n + 1. Each input gets one TextSwitcher when its holder is created; the watcher
 * reads the row position from the view's tag, writes the text into that rule's first realHeapCount
 * entry and reports it to the optional SaveEditListener, so binding must set the tag and make sure
 * that entry exists before setting the text.
 */
package com.selsatec.canon.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputConsumablesListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputConsumablesListHeadBinding;
import com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStockInputConsumablesListAdapter extends RecyclerView.Adapter<MyNoticeDetailStockInputConsumablesListAdapter.HostViewHolder> {
    /**
     * Index 0 is the heading placeholder; both data rows and the positions kept in the input tags
     * count it.
     */
    private List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> hostListModels;
    private String noticeName = "";

    Context context;

    public SaveEditListener getSaveEditListener() {
        return saveEditListener;
    }

    public void setSaveEditListener(SaveEditListener saveEditListener) {
        this.saveEditListener = saveEditListener;
    }

    /**
     * Optional; when it is null, edits still update the model but no one is told.
     */
    private SaveEditListener saveEditListener;

    public MyNoticeDetailStockInputConsumablesListAdapter(Context context) {
        this.context = context;
        hostListModels = new ArrayList<>();
        hostListModels.add(new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder = null;
        // Type 1 comes only from position 0, so the heading never gets a text watcher.
        if (viewType == 1) {
            ItemMynoticeDetailStockInputConsumablesListHeadBinding headbinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_stock_input_consumables_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {
            ItemMynoticeDetailStockInputConsumablesListBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_stock_input_consumables_list, parent, false);
            holder = new HostListItemViewHolder(binding);
            // The watcher is added here, not in onBindViewHolder, so a recycled view never stacks
            // a second watcher on the same input.
            binding.tvConsumablesShijicount.addTextChangedListener(new TextSwitcher((HostListItemViewHolder) holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HostViewHolder holder, int position) {

        // The heading row reads only noticeName; its placeholder bean is never touched.
        if (holder.getBinding() instanceof ItemMynoticeDetailStockInputConsumablesListHeadBinding) {
            ItemMynoticeDetailStockInputConsumablesListHeadBinding binding = (ItemMynoticeDetailStockInputConsumablesListHeadBinding) holder.getBinding();
            binding.detailConsumablesTitle.setText(noticeName);
            binding.detailConsumablesNotice.setText("活动");
            binding.detailConsumablesMubiaoduihuo.setText("目标堆货");
            binding.detailConsumablesShijiduihuo.setText("实际堆货");
        }

        if (holder.getBinding() instanceof ItemMynoticeDetailStockInputConsumablesListBinding) {
            MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean data = hostListModels.get(position);
            ItemMynoticeDetailStockInputConsumablesListBinding binding = (ItemMynoticeDetailStockInputConsumablesListBinding) holder.getBinding();
            StringBuilder noticeStr = new StringBuilder();
            // Names joined with <br> render one per line; [A, B] becomes "A<br>B", and an empty
            // list leaves the label blank.
            for (int i = 0; i < data.getModelNameList().size(); i++) {
                if (i == 0) {
                    noticeStr.append(data.getModelNameList().get(i).getModelName());
                } else {
                    noticeStr.append("<br>" + data.getModelNameList().get(i).getModelName());
                }
            }
            binding.tvConsumablesNotice.setText(Html.fromHtml(noticeStr.toString()));
            // isNeed == 1 turns the names red and flags every target bean red. Any other value
            // resets both to black and false, which also clears colours left by a recycled view.
            // The flags are set before the inner list is built from these same beans.
            if(data.getIsNeed()==1){
                binding.tvConsumablesNotice.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                for(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean targetHeapCountListBean:data.getTargetHeapCountList()){
                    targetHeapCountListBean.setRed(true);
                }
            }else {
                binding.tvConsumablesNotice.setTextColor(context.getResources().getColor(R.color.black));
                for(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean targetHeapCountListBean:data.getTargetHeapCountList()){
                    targetHeapCountListBean.setRed(false);
                }
            }

            // Watchers left on a recycled view read this tag, so it must point at the new row before the text changes
            binding.tvConsumablesShijicount.setTag(position);
            if (data.getRealHeapCountList() != null && data.getRealHeapCountList().size() > 0) {
                // Setting the text fires the watcher added in onCreateViewHolder, so the bound
                // value is also written back into this entry and passed to SaveEdit, not only user
                // edits.
                binding.tvConsumablesShijicount.setText(data.getRealHeapCountList().get(0).getHeapCount());
            } else {
                // An empty or missing list gets a "" entry, so the watcher always has index 0 to write into.
                MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.RealHeapCountListBean realHeapCountListBean = new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.RealHeapCountListBean();
                realHeapCountListBean.setHeapCount("");
                // A null list is replaced with a new one so the empty entry can be added; the bean
                // itself is changed, so the entry stays for later binds.
                if (data.getRealHeapCountList() == null) {
                    data.setRealHeapCountList(new ArrayList<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.RealHeapCountListBean>());
                }
                data.getRealHeapCountList().add(realHeapCountListBean);
                binding.tvConsumablesShijicount.setText(data.getRealHeapCountList().get(0).getHeapCount());
            }

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.innerList.setLayoutManager(manager);
            // A fresh inner adapter is made on each bind, and the model count is given before its
            // rows.
            MyNoticeDetailStockInputConsumablesListInnerAdapter adapter = new MyNoticeDetailStockInputConsumablesListInnerAdapter();
            adapter.setModelSize(data.getModelNameList().size());
            adapter.setData(MyNoticeDetailStockInputConsumablesListInnerVm.transform(data.getTargetHeapCountList()));
            binding.innerList.setAdapter(adapter);
            // The single watcher is added when the holder is created. The row position is read from
            // the tag when the text changes, not captured here.
            binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return hostListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 has the heading type.
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    public void clearData() {
        hostListModels.clear();
        // Only the heading placeholder is left, so one row remains.
        hostListModels.add(new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean());
        notifyDataSetChanged();
    }

    public void setData(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> saleDateUnits) {
        hostListModels.clear();
        // The placeholder goes back in first, so the caller's list starts at position 1, and a
        // SaveEdit pos of 1 refers to its element 0.
        hostListModels.add(new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean());
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    public void addData(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> saleDateUnits) {
        // Appends after the existing rows; the placeholder from the constructor, clearData or
        // setData stays at index 0.
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Stored without notifying; the heading picks it up on its next bind.
     */
    public void setHead(String noticeName) {
        this.noticeName = noticeName;
    }

    /**
     * Kept per holder, it knows only that holder's views; the input's tag is what ties each change
     * to a row in hostListModels.
     */
    class TextSwitcher implements TextWatcher {
        private HostListItemViewHolder mHolder;

        public TextSwitcher(HostListItemViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && mHolder.getBinding() instanceof ItemMynoticeDetailStockInputConsumablesListBinding) {
                ItemMynoticeDetailStockInputConsumablesListBinding binding = (ItemMynoticeDetailStockInputConsumablesListBinding) mHolder.getBinding();
                // The tag holds the Integer set in onBindViewHolder, so its string parses back to
                // the same position, e.g. 3 for the caller's third item.
                int pos = Integer.parseInt(binding.tvConsumablesShijicount.getTag().toString());
                Log.e("pos==", "==" + pos);
                // Binding leaves at least one entry in this list, so the first entry takes the
                // text; the size check skips the write if the list is empty.
                if(hostListModels.get(pos).getRealHeapCountList().size()>0){
                    hostListModels.get(pos).getRealHeapCountList().get(0).setHeapCount(s.toString());
                    Log.e("ruleId,HeapCount:", hostListModels.get(pos).getRuleId()+","+hostListModels.get(pos).getRealHeapCountList().get(0).getHeapCount());
                }
                if (saveEditListener != null) {
                    // pos is the adapter position, one more than the index in the list given to
                    // setData, and the raw text is passed, so a cleared field arrives as "".
                    saveEditListener.SaveEdit(pos, s.toString());
                }

            }
        }
    }

    /**
     * The base class is typed with ViewDataBinding rather than V, so code that needs a specific
     * binding checks it with instanceof.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public HostViewHolder(V binding) {
            super(binding);
        }
    }

    public class HostListHeadViewHolder extends HostViewHolder<ItemMynoticeDetailStockInputConsumablesListHeadBinding> {
        public HostListHeadViewHolder(ItemMynoticeDetailStockInputConsumablesListHeadBinding binding) {
            super(binding);
        }
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeDetailStockInputConsumablesListBinding> {
        public HostListItemViewHolder(ItemMynoticeDetailStockInputConsumablesListBinding binding) {
            super(binding);
        }
    }

    /**
     * Receives each change to a row's actual count, with the adapter position and the current
     * text.
     */
    public interface SaveEditListener {
        public void SaveEdit(int pos, String value);
    }
}
