/*
 * Collapsible block whose header is a view the caller supplies and whose body lists key/value rows
 * from a map. status, the header's selected state and the body's visibility change together in the
 * click handler, open() and close(). Only the click handler reports changes through OpenNotify.
 * setupLayout clears both areas, installs the header and rebuilds the rows. Without a map it hides
 * the more indicator and clears hasSub, which nothing sets back to true, so clicks, open() and
 * close() then do nothing.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

import java.util.Map;

public class FexibleHeaderFoldLayout extends FrameLayout{

    /**
     * This constructor inflates nothing and leaves status and the child views null, so the other
     * methods rely on the two-argument constructor.
     */
    public FexibleHeaderFoldLayout(Context context) {
        super(context);
    }

    public FexibleHeaderFoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = Status.CLOSE;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_fold_fexible, this);
        iv_more = findViewById(R.id.iv_more);
        layout_block_header = (FrameLayout) findViewById(R.id.layout_block_header);
        layout_block_sub = (LinearLayout) findViewById(R.id.layout_block_sub);

        findViewById(R.id.layout_block_header).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without sub rows a header click is ignored entirely, and the callback does not
                // fire.
                if(hasSub){
                    if (status.equals(Status.OPEN)) {
                        status = Status.CLOSE;
                        layout_block_header.setSelected(false);
                        layout_block_sub.setVisibility(GONE);
                        if (notify != null) {
                            notify.onToggle(false);
                        }
                    } else {
                        status = Status.OPEN;
                        layout_block_header.setSelected(true);
                        layout_block_sub.setVisibility(VISIBLE);
                        if (notify != null) {
                            notify.onToggle(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Set to CLOSE by the two-argument constructor; open() and close() check it, so repeating
     * either call has no effect.
     */
    private Status status;
    private boolean hasSub = true;
    private LayoutInflater inflater;
    private View iv_more;
    private FrameLayout layout_block_header;
    private LinearLayout layout_block_sub;

    public void setNotify(OpenNotify notify) {
        this.notify = notify;
    }

    private OpenNotify notify;

    public interface OpenNotify{
        void onToggle(boolean open);
    }

    public enum Status {
        OPEN, CLOSE
    }

    /**
     * Unlike the header click, open() and close() do not call notify.
     */
    public void open() {
        if (hasSub && status.equals(Status.CLOSE)) {
            status = Status.OPEN;
            layout_block_header.setSelected(true);
            layout_block_sub.setVisibility(VISIBLE);
        }
    }

    public void close() {
        if (hasSub && status.equals(Status.OPEN)) {
            status = Status.CLOSE;
            layout_block_header.setSelected(false);
            layout_block_sub.setVisibility(GONE);
        }
    }

    public void setupLayout(FoldData foldData) {
        // Clearing both areas first means a new call replaces the earlier header and rows instead
        // of appending to them.
        layout_block_header.removeAllViews();
        layout_block_sub.removeAllViews();

        if(foldData != null
                && foldData.getHeader() != null){
            // The header gets MATCH_PARENT width and WRAP_CONTENT height, which replaces any
            // layout params it already had.
            FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            foldData.getHeader().setLayoutParams(params);
            layout_block_header.addView(foldData.getHeader());
        }

        if (foldData != null
                && foldData.getParams() != null) {
            // Rows follow the map's key iteration order, so a LinkedHashMap keeps insertion order
            // while a HashMap fixes no order.
            for (String key : foldData.getParams().keySet()) {
                String value = foldData.getParams().get(key);
                View item_sub_description = inflater.inflate(R.layout.item_sub_description, layout_block_sub, false);
                TextView tv_sub_header = (TextView) item_sub_description.findViewById(R.id.tv_sub_header);
                tv_sub_header.setText(key);
                TextView tv_sub_content = (TextView) item_sub_description.findViewById(R.id.tv_sub_content);
                // A value whose key doesn't end with a colon is drawn in colorPrimaryDark over its
                // whole length. For example, key "Model" colors its value, while key "Model:"
                // leaves it in the default color. A null key or value skips the coloring.
                if(key != null && !key.endsWith(":") && value != null){
                    SpannableString spannableString = new SpannableString(value);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_sub_content.setText(spannableString);
                } else{
                    tv_sub_content.setText(value);
                }


                layout_block_sub.addView(item_sub_description);

                // 加一个分隔线
                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.color_white);
                LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divider_height));
                divider.setLayoutParams(dividerParam);
                layout_block_sub.addView(divider);
            }
        } else {
            // Reached when foldData or its map is null, even if a header was installed above. An
            // empty map takes the loop path instead, adds no rows and leaves hasSub true.
            iv_more.setVisibility(GONE);
            hasSub = false;
        }
    }

    public static class FoldData {
        View header;
        Map<String, String> params;

        public View getHeader() {
            return header;
        }

        public void setHeader(View header) {
            this.header = header;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }
    }
}
