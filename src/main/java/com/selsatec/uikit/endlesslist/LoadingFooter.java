/*
 * Keeps the stored state and the shown views in step: setState saves the state, then shows the
 * spinner only while Loading and the text in every state but Normal.
 */
package com.selsatec.uikit.endlesslist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The row under a paged list that tells whether the next page is loading, failed, or whether
 * the list has ended. In the Normal state it shows nothing.
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State state = State.Normal;
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp turned into pixels and truncated: a density of 2.0 gives 24, and a density of 1.33
        // gives 15.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView);
        // Goes through the same path as later changes, so a new footer starts with both children
        // hidden.
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        progressBar.setVisibility(state == State.Loading ? VISIBLE : GONE);
        textView.setVisibility(state == State.Normal ? GONE : VISIBLE);
        switch (state) {
            case Loading:
                textView.setText("正在加载…");
                break;
            case TheEnd:
                textView.setText("没有更多了");
                break;
            case NetWorkError:
                textView.setText("网络异常，请稍后重试");
                break;
            default:
                // Normal clears the text, so the hidden view keeps no stale message.
                textView.setText("");
                break;
        }
    }
}
