/*
 * Collapsible block that lists consumables grouped by type under a header that toggles the list. A
 * header click or open() changes isOpen, the list's visibility and the more indicator's selected
 * state together, so the three stay in step. setup fills a print-description line and sorts the
 * consumables into four buckets by exact type string. It then appends rows bucket by bucket: the
 * first literal type, then the third, then the second, then everything else.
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
import com.selsatec.domain.model.DetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsumeFoldLayout extends FrameLayout {

    /**
     * Records whether the list is shown; the click handler reads it to decide which way to toggle.
     */
    private boolean isOpen = false;
    private LayoutInflater inflater;
    private LinearLayout container_consume;
    private View iv_more;

    public ConsumeFoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_consume_fold, this);
        container_consume = (LinearLayout) findViewById(R.id.container_consume);
        // The listener only uses iv_more when clicked, and by then the constructor has assigned it
        // below.
        findViewById(R.id.layout_block_header).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    container_consume.setVisibility(GONE);
                    iv_more.setSelected(false);
                } else {
                    container_consume.setVisibility(VISIBLE);
                    iv_more.setSelected(true);
                }
                isOpen = !isOpen;
            }
        });


        iv_more = findViewById(R.id.iv_more);
        printDescription = (TextView) findViewById(R.id.print_description);
    }

    private TextView printDescription;

    /**
     * Sets the shown state directly rather than toggling, so calling it twice leaves the block
     * open.
     */
    public void open() {
        container_consume.setVisibility(VISIBLE);
        isOpen = true;
        iv_more.setSelected(true);
    }

    /**
     * Rows are added to container_consume without removing earlier ones, so each call appends
     * another full set. For example, with consumables A (first literal type), B (second literal
     * type) and C (first literal type), the rows appear as A, C, then B.
     */
    public void setup(List<DetailModel.Consumable> consumables, String printDescriptionText) {

        // The resource string is used as a format pattern, with printDescriptionText substituted
        // using the device locale.
        printDescription.setText(String.format(Locale.getDefault(),
                getContext().getString(R.string.format_print_description), printDescriptionText));
        List<DetailModel.Consumable> pink = new ArrayList<>();
        List<DetailModel.Consumable> papers = new ArrayList<>();
        List<DetailModel.Consumable> se = new ArrayList<>();
        List<DetailModel.Consumable> empty = new ArrayList<>();
        // Matching uses String.equals on getType(), so a null type throws NullPointerException. A
        // type matching none of the three literals goes to the last bucket.
        for (DetailModel.Consumable consumable : consumables) {
            if (consumable.getType().equals("墨盒")) {
                pink.add(consumable);
            } else if (consumable.getType().equals("照片纸")) {
                papers.add(consumable);
            } else if (consumable.getType().equals("硒鼓")) {
                se.add(consumable);
            } else {
                empty.add(consumable);
            }
        }

        // Each group shows its heading only on its first row. Later rows set the heading INVISIBLE
        // rather than GONE, so the heading's space is still reserved and the columns stay aligned.
        if (pink.size() > 0) {
            for (int i = 0; i < pink.size(); i++) {
                DetailModel.Consumable data = pink.get(i);
                View item_consume = inflater.inflate(R.layout.item_consume, container_consume, false);
                TextView tv_title = (TextView) item_consume.findViewById(R.id.tv_title);
                TextView tv_type = (TextView) item_consume.findViewById(R.id.tv_type);
                TextView tv_desc = (TextView) item_consume.findViewById(R.id.tv_desc);
                if (i == 0) {
                    tv_title.setVisibility(VISIBLE);
                    tv_title.setText("墨盒");
                } else {
                    tv_title.setVisibility(INVISIBLE);
                }
                tv_type.setText(data.getConsumableName());
                tv_desc.setText(data.getPrintNum());
                container_consume.addView(item_consume);
                // A divider view of divider_height pixels with the color_white background follows
                // each row of this group.
                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.color_white);
                LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.divider_height));
                divider.setLayoutParams(dividerParam);
                container_consume.addView(divider);
            }
        }
        // This group writes the heading text on every row, but the same first-row-only visibility
        // rule decides which heading shows.
        if (se.size() > 0) {
            for (int i = 0; i < se.size(); i++) {
                DetailModel.Consumable data = se.get(i);
                View item_consume = inflater.inflate(R.layout.item_consume, container_consume, false);
                TextView tv_title = (TextView) item_consume.findViewById(R.id.tv_title);
                TextView tv_type = (TextView) item_consume.findViewById(R.id.tv_type);
                TextView tv_desc = (TextView) item_consume.findViewById(R.id.tv_desc);
                tv_title.setText("硒鼓");
                tv_desc.setText(data.getPrintNum());
                tv_type.setText(data.getConsumableName());
                if (i == 0) {
                    tv_title.setVisibility(VISIBLE);
                } else {
                    tv_title.setVisibility(INVISIBLE);
                }
                container_consume.addView(item_consume);

                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.color_white);
                LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.divider_height));
                divider.setLayoutParams(dividerParam);
                container_consume.addView(divider);
            }
        }

        // Rows in this group set only the heading and the name; tv_desc keeps whatever the
        // inflated layout holds.
        if (papers.size() > 0) {
            for (int i = 0; i < papers.size(); i++) {
                DetailModel.Consumable data = papers.get(i);
                View item_consume = inflater.inflate(R.layout.item_consume, container_consume, false);
                TextView tv_title = (TextView) item_consume.findViewById(R.id.tv_title);
                TextView tv_type = (TextView) item_consume.findViewById(R.id.tv_type);
                if (i == 0) {
                    tv_title.setVisibility(VISIBLE);
                    tv_title.setText("照片纸");
                } else {
                    tv_title.setVisibility(INVISIBLE);
                }
                tv_type.setText(data.getConsumableName());
                container_consume.addView(item_consume);

                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.color_white);
                LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.divider_height));
                divider.setLayoutParams(dividerParam);
                container_consume.addView(divider);
            }
        }
        // The catch-all group adds no divider after its rows, unlike the three groups above.
        if (empty.size() > 0) {
            for (int i = 0; i < empty.size(); i++) {
                DetailModel.Consumable data = empty.get(i);
                View item_consume = inflater.inflate(R.layout.item_consume, container_consume, false);
                TextView tv_title = (TextView) item_consume.findViewById(R.id.tv_title);
                TextView tv_type = (TextView) item_consume.findViewById(R.id.tv_type);
                if (i == 0) {
                    tv_title.setVisibility(VISIBLE);
                    tv_title.setText("无");
                } else {
                    tv_title.setVisibility(INVISIBLE);
                }
                tv_type.setText(data.getConsumableName());
                container_consume.addView(item_consume);
            }
        }
    }
}
