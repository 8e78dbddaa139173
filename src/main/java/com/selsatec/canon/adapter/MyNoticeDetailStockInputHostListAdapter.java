/*
 * Shows a header row followed by one row per heap-info entry. Each entry row lists its model
 * names, a nested list of target heap counts and an editable actual heap count. Index 0 of
 * hostListModels is always an empty placeholder bean backing the header; the constructor,
 * clearData and setData put it there, so entry positions are shifted by one. Edits to the actual
 * count go from a per-holder TextWatcher into the entry's first RealHeapCountListBean and then to
 * the optional SaveEditListener.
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
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputHostListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputHostListHeadBinding;
import com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

import java.util.ArrayList;
import java.util.List;


public class MyNoticeDetailStockInputHostListAdapter extends RecyclerView.Adapter<MyNoticeDetailStockInputHostListAdapter.HostViewHolder> {

    /**
     * Backing rows; the bean at index 0 is only the header placeholder and carries no data.
     */
    private List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> hostListModels;
    /**
     * Header title; it stays empty until setHead is called.
     */
    private String noticeName = "";
    Context context;
    private SaveEditListener saveEditListener;

    public SaveEditListener getSaveEditListener() {
        return saveEditListener;
    }

    public void setSaveEditListener(SaveEditListener saveEditListener) {
        this.saveEditListener = saveEditListener;
    }

    public MyNoticeDetailStockInputHostListAdapter(Context context) {
        this.context = context;
        hostListModels = new ArrayList<>();
        // Seeds the header placeholder so a header is shown even before any data arrives.
        hostListModels.add(new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean());
    }

    @Override
    public HostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HostViewHolder holder = null;
        // Type 1 comes from getItemViewType for position 0 only; every other type inflates an
        // entry row.
        if (viewType == 1) {
            ItemMynoticeDetailStockInputHostListHeadBinding headbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_stock_input_host_list_head, parent, false);
            holder = new HostListHeadViewHolder(headbinding);
        } else {

            ItemMynoticeDetailStockInputHostListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mynotice_detail_stock_input_host_list, parent, false);
            holder = new HostListItemViewHolder(binding);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(HostViewHolder holder, final int position) {
        // The branch is chosen by the binding's layout type, not by position.
        if (holder.getBinding() instanceof ItemMynoticeDetailStockInputHostListHeadBinding) {
            ItemMynoticeDetailStockInputHostListHeadBinding binding = (ItemMynoticeDetailStockInputHostListHeadBinding) holder.getBinding();
            binding.detailHostTitle.setText(noticeName);
            binding.detailHostNotice.setText(Html.fromHtml("活动"));
            binding.detailHostMubiaoduihuo.setText(Html.fromHtml("目标堆货"));
            binding.detailHostShijiduihuo.setText(Html.fromHtml("实际堆货"));
        }
        if (holder.getBinding() instanceof ItemMynoticeDetailStockInputHostListBinding) {

            final MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean data = hostListModels.get(position);

            ItemMynoticeDetailStockInputHostListBinding binding = (ItemMynoticeDetailStockInputHostListBinding) holder.getBinding();
            TextSwitcher textSwitcher = ((HostListItemViewHolder) holder).textSwitcher;
            // The watcher is detached before the setText calls below. Otherwise those calls would
            // trigger afterTextChanged and push the loaded value back into the model and to
            // saveEditListener as if the user had typed it.
            binding.tvHostShijicount.removeTextChangedListener(textSwitcher);
            // The tag records which adapter position this field currently shows, because the
            // holder is reused for other positions.
            binding.tvHostShijicount.setTag(position);
            StringBuilder noticeStr = new StringBuilder();
            // Joins the model names with <br> so Html.fromHtml shows one per line; for example,
            // names A and B become "A<br>B".
            for (int i = 0; i < data.getModelNameList().size(); i++) {
                if (i == 0) {
                    noticeStr.append(data.getModelNameList().get(i).getModelName());
                } else {
                    noticeStr.append("<br>" + data.getModelNameList().get(i).getModelName());
                }
            }

            binding.tvHostNotice.setText(Html.fromHtml(noticeStr.toString()));

            // An isNeed of 1 paints the names red and flags every target count red before the
            // counts are handed to the inner list. Any other value resets the text to black and
            // the flags to false, so the flags are rewritten on every bind.
            if (data.getIsNeed() == 1) {
                binding.tvHostNotice.setTextColor(context.getResources().getColor(R.color.colorRedDark));
                for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean targetHeapCountListBean : data.getTargetHeapCountList()) {
                    targetHeapCountListBean.setRed(true);
                }
            } else {
                binding.tvHostNotice.setTextColor(context.getResources().getColor(R.color.black));
                for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean targetHeapCountListBean : data.getTargetHeapCountList()) {
                    targetHeapCountListBean.setRed(false);
                }
            }
            // Shows the first actual count when there is one. Otherwise an entry with an empty
            // count is added to the bean itself, so afterTextChanged has an index 0 to write into.
            if (data.getRealHeapCountList() != null && data.getRealHeapCountList().size() > 0) {
                binding.tvHostShijicount.setText(data.getRealHeapCountList().get(0).getHeapCount());
            } else {
                MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.RealHeapCountListBean realHeapCountListBean = new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.RealHeapCountListBean();
                realHeapCountListBean.setHeapCount("");
                if (data.getRealHeapCountList() == null) {
                    data.setRealHeapCountList(new ArrayList<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.RealHeapCountListBean>());
                }
                data.getRealHeapCountList().add(realHeapCountListBean);
                binding.tvHostShijicount.setText(data.getRealHeapCountList().get(0).getHeapCount());
            }

            // Every bind builds a new layout manager and inner adapter instead of reusing the
            // previous ones.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.innerList.setLayoutManager(manager);

            MyNoticeDetailStockInputHostListInnerAdapter adapter = new MyNoticeDetailStockInputHostListInnerAdapter();
            // modelSize is set before setData because setData starts the binds that read it to
            // size the inner rows.
            adapter.setModelSize(data.getModelNameList().size());
            adapter.setData(MyNoticeDetailStockInputHostListInnerVm.transform(data.getTargetHeapCountList()));
            binding.innerList.setAdapter(adapter);

            // The watcher is attached again only after all text is set, so only later edits reach
            // it.
            binding.tvHostShijicount.addTextChangedListener(textSwitcher);
            binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        // Includes the header placeholder, so the count is one more than the number of entries.
        return hostListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns 1; other positions get the base class default of 0.
        int viewtype = super.getItemViewType(position);

        return position == 0 ? 1 : viewtype;
    }

    public class HostListItemViewHolder extends HostViewHolder<ItemMynoticeDetailStockInputHostListBinding> {

        /**
         * One watcher per holder, created once and reused as the holder is rebound to different
         * positions.
         */
        private final TextSwitcher textSwitcher;

        public HostListItemViewHolder(ItemMynoticeDetailStockInputHostListBinding binding) {
            super(binding);
            textSwitcher = new TextSwitcher(this);
        }

    }


    public class HostListHeadViewHolder extends HostViewHolder<ItemMynoticeDetailStockInputHostListHeadBinding> {
        public HostListHeadViewHolder(ItemMynoticeDetailStockInputHostListHeadBinding binding) {
            super(binding);
        }
    }


    /**
     * Common holder for both row kinds; the binding is held as a plain ViewDataBinding, so
     * onBindViewHolder casts it after an instanceof check.
     */
    public class HostViewHolder<V extends ViewDataBinding> extends BindingViewHolder<ViewDataBinding> {

        public HostViewHolder(V binding) {
            super(binding);
        }
    }

    /**
     * Drops all entries but keeps the header placeholder.
     */
    public void clearData() {
        hostListModels.clear();
        hostListModels.add(new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean());
        notifyDataSetChanged();
    }


    /**
     * Replaces the entries and seeds the header again, so item i of saleDateUnits ends up at
     * adapter position i + 1.
     */
    public void setData(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> saleDateUnits) {
        hostListModels.clear();
        hostListModels.add(new MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean());
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and leaves the header alone.
     */
    public void addData(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> saleDateUnits) {
        hostListModels.addAll(saleDateUnits);
        notifyDataSetChanged();
    }

    /**
     * Only stores the title and triggers no refresh, so it appears the next time row 0 is bound,
     * for example after setData.
     */
    public void setHead(String noticeName) {
        this.noticeName = noticeName;

    }

    /**
     * Copies each edit of the actual-count field into the model and forwards it to the listener.
     */
    class TextSwitcher implements TextWatcher {
        private MyNoticeDetailStockInputHostListAdapter.HostListItemViewHolder mHolder;

        public TextSwitcher(MyNoticeDetailStockInputHostListAdapter.HostListItemViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Null text is ignored, and only entry-row bindings are handled.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                if (mHolder.getBinding() instanceof ItemMynoticeDetailStockInputHostListBinding) {
                    ItemMynoticeDetailStockInputHostListBinding binding = (ItemMynoticeDetailStockInputHostListBinding) mHolder.getBinding();
                    //手动拿到当前内容，建议使用Tag，这样就只拿出仍然有效的View
                    int pos = Integer.parseInt(binding.tvHostShijicount.getTag().toString());
                    Log.e("pos==", "==" + pos);

                    // Writes only into the first actual-count bean, which onBindViewHolder creates
                    // when it is missing. pos is an adapter position, so it matches saleDateUnits
                    // item pos - 1.
                    if (hostListModels.get(pos).getRealHeapCountList().size() > 0) {
                        hostListModels.get(pos).getRealHeapCountList().get(0).setHeapCount(s.toString());
                        Log.e("ruleId,HeapCount:", hostListModels.get(pos).getRuleId() + "," + hostListModels.get(pos).getRealHeapCountList().get(0).getHeapCount());
                    }

                    // The listener is optional and is called after the model has been updated,
                    // with the adapter position including the header offset.
                    if (saveEditListener != null) {
                        saveEditListener.SaveEdit(pos, s.toString());
                    }
                }
            }
        }
    }


    /**
     * Callback for edited actual counts; position counts the header row, so entries start at 1.
     */
    public interface SaveEditListener {
        void SaveEdit(int position, String content);

    }


}
