/*
 * Collapsible section with a clickable head and a body text view. Each click flips status and sets
 * the head's selected state, the body's visibility and the arrow's selected state together. open()
 * forces the shown state, and setup only fills in the title and body text.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsatec.canon.R;

public class FoldSection extends FrameLayout {


    public FoldSection(Context context) {
        super(context);
    }

    public FoldSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_fold_section, this);
        // Because status starts OPEN, the first click hides the body. The constructor does not set
        // the selected state of the head or the arrow.
        status = Status.OPEN;
        layout_fold_head = findViewById(R.id.layout_fold_head);
        tv_content = findViewById(R.id.tv_content);
        iv_arrow = (ImageView) findViewById(R.id.iv_arrow);
        layout_fold_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status.equals(Status.OPEN)){
                    status = Status.CLOSE;
                    layout_fold_head.setSelected(false);
                    tv_content.setVisibility(GONE);
                    iv_arrow.setSelected(false);
                } else{
                    status = Status.OPEN;
                    layout_fold_head.setSelected(true);
                    tv_content.setVisibility(VISIBLE);
                    iv_arrow.setSelected(true);
                }
            }
        });
    }

    private ImageView iv_arrow;
    private View tv_content;
    private View layout_fold_head;
    private Status status;

    public enum Status {
        OPEN, CLOSE
    }

    /**
     * Applies the open state unconditionally, even when the section is already open.
     */
    public void open(){
        status = Status.OPEN;
        layout_fold_head.setSelected(true);
        tv_content.setVisibility(VISIBLE);
        iv_arrow.setSelected(true);
    }

    public void setup(FoldSectionData data){
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(data.getTitle());
        // Finds the same view that the tv_content field holds, cast to TextView so its text can be
        // set. Visibility is left alone, so the current fold state is kept.
        TextView tv_content = (TextView) findViewById(R.id.tv_content);

        tv_content.setText(data.getContent());

    }

    public static class FoldSectionData{
        String title;
        String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
