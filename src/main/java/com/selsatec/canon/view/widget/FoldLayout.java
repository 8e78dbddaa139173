/*
 * Collapsible block with a text title and a body of key/value rows built from a map. The header
 * click and open() change status, the header's selected state and the body's visibility together.
 * Both do nothing once setupLayout has cleared hasSub because the data has no map.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

import java.util.Map;

public class FoldLayout extends FrameLayout{

    /**
     * This constructor inflates nothing and leaves status and the views null; the other methods
     * rely on the two-argument constructor.
     */
    public FoldLayout(Context context) {
        super(context);
    }

    public FoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = Status.CLOSE;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_fold, this);
        iv_more = findViewById(R.id.iv_more);
        layout_block_header = findViewById(R.id.layout_block_header);
        layout_block_sub = (LinearLayout) findViewById(R.id.layout_block_sub);

        findViewById(R.id.layout_block_header).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasSub){
                    if(status.equals(Status.OPEN)){
                        status = Status.CLOSE;
                        layout_block_header.setSelected(false);
                        layout_block_sub.setVisibility(GONE);
                    } else{
                        status = Status.OPEN;
                        layout_block_header.setSelected(true);
                        layout_block_sub.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    private Status status;
    private boolean hasSub = true;
    private LayoutInflater inflater;
    private View iv_more;
    private View layout_block_header;
    private LinearLayout layout_block_sub;

    public enum Status {
        OPEN, CLOSE
    }

    /**
     * Only opens. This class has no close method, so closing happens only through a header click.
     */
    public void open() {
        if (hasSub && status.equals(Status.CLOSE)) {
            status = Status.OPEN;
            layout_block_header.setSelected(true);
            layout_block_sub.setVisibility(VISIBLE);
        }
    }

    /**
     * foldData must not be null, because its title is read first. The body is never cleared, so
     * each call appends rows. A null map hides the more indicator and disables toggling for the
     * rest of the view's life. An empty map adds nothing and leaves toggling enabled.
     */
    public void setupLayout(FoldData foldData) {
        TextView title_block = (TextView) findViewById(R.id.title_block);
        title_block.setText(foldData.getTitle());
        if (foldData.getParams() == null) {
            iv_more.setVisibility(GONE);
            hasSub = false;
        } else {
            // Rows follow the map's iteration order, and each row is followed by a color_white
            // divider of divider_height pixels.
            for (String key : foldData.getParams().keySet()) {
                String value = foldData.getParams().get(key);
                View item_sub_description = inflater.inflate(R.layout.item_fold_sub, layout_block_sub, false);
                TextView tv_sub_header = (TextView) item_sub_description.findViewById(R.id.tv_sub_header);
                tv_sub_header.setText(key);
                TextView tv_sub_content = (TextView) item_sub_description.findViewById(R.id.tv_sub_content);
                // The value is set as plain text, with no coloring based on the key.
                tv_sub_content.setText(value);
                layout_block_sub.addView(item_sub_description);

                // 加一个分隔线
                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.color_white);
                LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divider_height));
                divider.setLayoutParams(dividerParam);
                layout_block_sub.addView(divider);
            }
        }
    }

    public static class FoldData {
        String title;
        Map<String, String> params;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }
    }
}
