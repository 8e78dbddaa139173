/*
 * Builds a header-plus-body block that expands and collapses. The two-argument constructor
 * inflates the fold layout into this frame and makes header clicks toggle the sub-list.
 * setupLayout then fills in the title, the optional description and the sub-list rows from a
 * FoldData. The status and hasSub fields are shared state: setupLayout clears hasSub when there
 * are no params, and after that neither header clicks nor open() change anything. Each call to
 * setupLayout appends more rows to the sub-list, so it is meant to run once after construction.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.data.net.StringUtils;

import java.util.List;

/**
 * @类说明: 通用可折叠布局
 */
public class StockCommonFoldLayout extends FrameLayout {

    private LinearLayout layout_block_sub;
    private View iv_more, layout_block_header;
    private LayoutInflater inflater;
    /**
     * Set to CLOSE by the two-argument constructor and changed only by header clicks and open();
     * the header's selected state and the sub-list's visibility always follow it.
     */
    private Status status;
    /**
     * Stays true until setupLayout sees null params; while it is false the block cannot be
     * expanded.
     */
    private boolean hasSub = true;

    public StockCommonFoldLayout(Context context) {
        super(context);
    }

    public StockCommonFoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = Status.CLOSE;
        inflater = LayoutInflater.from(context);
        // Inflating with this as the root makes the fold layout's views children of the frame,
        // which the findViewById calls below rely on.
        inflater.inflate(R.layout.layout_fold, this);
        iv_more = findViewById(R.id.iv_more);
        layout_block_header = findViewById(R.id.layout_block_header);
        layout_block_sub = (LinearLayout) findViewById(R.id.layout_block_sub);
        findViewById(R.id.layout_block_header).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored once setupLayout has found no params.
                if (hasSub) {
                    // OPEN collapses to GONE and deselects the header; CLOSE expands to VISIBLE
                    // and selects it.
                    if (status.equals(Status.OPEN)) {
                        status = Status.CLOSE;
                        layout_block_header.setSelected(false);
                        layout_block_sub.setVisibility(View.GONE);
                    } else {
                        status = Status.OPEN;
                        layout_block_header.setSelected(true);
                        layout_block_sub.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    public void open() {
        // Only expands, so calling it when the block is already open or has no params does
        // nothing.
        if (hasSub && status.equals(Status.CLOSE)) {
            status = Status.OPEN;
            layout_block_header.setSelected(true);
            layout_block_sub.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Fills in the title, then the description, which is hidden with INVISIBLE so it keeps its
     * space when empty. type 2 pairs params as header and content; any other type gives one row
     * per param. isShowHead is applied only when params is non-null.
     */
    public void setupLayout(FoldData foldData, int type, boolean isShowHead) {
        TextView title_block = (TextView) findViewById(R.id.title_block);
        TextView title_desc = (TextView) findViewById(R.id.title_desc);
        title_block.setText(foldData.getTitle());
        if (StringUtils.isEmpty(foldData.getDesc())) {
            title_desc.setVisibility(View.INVISIBLE);
        } else {
            title_desc.setVisibility(View.VISIBLE);
            title_desc.setText(foldData.getDesc());
        }

        // Null params hide the more indicator and disable expanding. An empty non-null list keeps
        // hasSub true and adds no rows.
        if (foldData.getParams() == null) {
            iv_more.setVisibility(View.GONE);
            hasSub = false;
        } else {

            View item_sub_description;

            if (type == 2) {
                // Steps by two: params [a, b, c] gives rows (a, b) and (c, ""), so an odd last
                // item gets empty content.
                for (int i = 0; i < foldData.getParams().size(); i += 2) {
                    Log.e("title,paramSize", foldData.getTitle() + "," + foldData.getParams().size());
                    item_sub_description = inflater.inflate(R.layout.item_fold_sub_type_twocolumes, layout_block_sub, false);


                    TextView tv_sub_header = (TextView) item_sub_description.findViewById(R.id.tv_sub_header);
                    tv_sub_header.setText(foldData.getParams().get(i));

                    TextView tv_sub_content = (TextView) item_sub_description.findViewById(R.id.tv_sub_content);

                    if ((i + 1) < foldData.getParams().size()) {
                        tv_sub_content.setText(foldData.getParams().get(i + 1));
                    } else {
                        tv_sub_content.setText("");
                    }

                    layout_block_sub.addView(item_sub_description);

                    // Every row, including the last, is followed by a full-width divider that is
                    // divider_height tall.
                    View divider = new View(getContext());
                    divider.setBackgroundResource(R.color.color_white);
                    LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(R.dimen.divider_height));

                    divider.setLayoutParams(dividerParam);
                    layout_block_sub.addView(divider);

                    Log.e("i==", "," + i);
                }
            } else {
                // One row per param: params [a, b] gives two rows, each followed by a divider.
                for (int i = 0; i < foldData.getParams().size(); i++) {
                    item_sub_description = inflater.inflate(R.layout.item_fold_sub_type_onecolums, layout_block_sub, false);
                    TextView tv_sub_content = (TextView) item_sub_description.findViewById(R.id.tv_sub_content);
                    tv_sub_content.setText(foldData.getParams().get(i));
                    layout_block_sub.addView(item_sub_description);


                    View divider = new View(getContext());
                    divider.setBackgroundResource(R.color.color_white);
                    LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(R.dimen.divider_height));

                    divider.setLayoutParams(dividerParam);
                    layout_block_sub.addView(divider);
                }
            }
            if (isShowHead) {
                layout_block_header.setVisibility(View.VISIBLE);
            } else {
                layout_block_header.setVisibility(View.GONE);
            }
        }
    }

    /**
     * desc defaults to an empty string, so setupLayout hides the description when it was never
     * set; leaving params null disables folding.
     */
    public static class FoldData {
        String desc = "";
        String title;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        List<String> params;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }
    }

    public enum Status {
        OPEN, CLOSE
    }

}
