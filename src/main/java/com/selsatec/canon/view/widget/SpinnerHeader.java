/*
 * Tab-like header with a label and an indicator view that is visible only while the header is
 * selected. The label comes from the first attribute of the SpinnerHeader styleable, or later from
 * setText. onMeasure sizes the indicator to the label's width.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

public class SpinnerHeader extends FrameLayout {

    public SpinnerHeader(Context context) {
        super(context);
    }

    public SpinnerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is the first attribute declared in the styleable. recycle runs right after the
        // read because TypedArray instances are pooled for reuse.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SpinnerHeader);
        String text = array.getString(0);
        array.recycle();
        View layout_spinner_header = LayoutInflater.from(context).inflate(R.layout.layout_spinner_header, this, true);
        textView = (TextView) layout_spinner_header.findViewById(R.id.text);
        textView.setText(text);
        indicator = layout_spinner_header.findViewById(R.id.indicator);
        indicator.setVisibility(GONE);
    }


    private View indicator;
    private TextView textView;

    public void setText(String text) {
        // textView is null when the one-argument constructor was used, and the call is then
        // ignored.
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only under an AT_MOST width spec does the indicator take the label's width. getWidth()
        // reports the width from the last layout pass, so it is 0 until the label has been laid
        // out.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            params.width = textView.getWidth();
            indicator.setLayoutParams(params);
        }
    }

    /**
     * Ties the indicator's visibility to the selected state that SpinnerHeaderManager sets on its
     * children.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            indicator.setVisibility(VISIBLE);
        } else {
            indicator.setVisibility(GONE);
        }
    }
}
