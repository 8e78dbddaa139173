/*
 * FrameLayout that overlays one of three state views: loading, failed or empty. Their layout
 * resources come from the LoadingLayout attributes, with DefaultLoadingLayoutStyle as the
 * fallback. Each state view is inflated on its first show and added as a centred child. After that
 * it is only toggled between VISIBLE and GONE, so it is created at most once. Each public show
 * method hides the other states before showing its own, which leaves at most one overlay visible,
 * and showContent hides all three.
 */
package com.selsatec.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {

    //container
    private View failedContainer;
    /**
     * Null until the matching state is first shown; show and hide check for null to tell whether
     * inflation has happened.
     */
    private View loadingContainer;
    private View emptyContainer;

    private LayoutInflater inflater;

    /**
     * Layout resource ids read in init, or -1 when the attribute is set neither on the view nor in
     * the default style.
     */
    private int loadingId;
    private int failedId;
    private int emptyId;
    private static final String LOADING_TAG = "tag_loading";
    private static final String FAILED_TAG = "tag_failed";
    private static final String EMPTY_TAG = "tag_empty";

    public LoadingLayout(Context context) {
        this(context, null, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor preview, so inflater and the ids stay at their defaults
        // there.
        if (!isInEditMode()) {
            init(context, attrs, defStyleAttr);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflater = LayoutInflater.from(context);
        // Attributes set on the view override those in DefaultLoadingLayoutStyle. The TypedArray
        // is recycled once the three ids are read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingLayout, 0, R.style.DefaultLoadingLayoutStyle);
        loadingId = typedArray.getResourceId(R.styleable.LoadingLayout_loading_content, -1);
        failedId = typedArray.getResourceId(R.styleable.LoadingLayout_failed_content, -1);
        emptyId = typedArray.getResourceId(R.styleable.LoadingLayout_empty_content, -1);
        typedArray.recycle();
    }


    //////////////////////////
    //显示加载界面
    //////////////////////////
    private void showLoadingView() {
        if (null != loadingContainer) {
            loadingContainer.setVisibility(VISIBLE);
        } else {
            // A missing id fails on first show with an exception instead of inflating nothing.
            if (loadingId == -1) {
                throw new IllegalStateException("must specify loadingId");
            }
            // Inflating against this without attaching yields FrameLayout.LayoutParams from the
            // layout's XML, which makes the cast below valid. addView appends the view, so it
            // draws above earlier children.
            loadingContainer = inflater.inflate(loadingId, this, false);
            LayoutParams layoutParams = (LayoutParams) loadingContainer.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            addView(loadingContainer, layoutParams);
        }
    }

    //////////////////////////
    //显示错误界面
    //////////////////////////
    private void showFailedView() {
        if (null != failedContainer) {
            failedContainer.setVisibility(VISIBLE);
        } else {
            if (failedId == -1) {
                throw new IllegalStateException("must specify failedId");
            }
            failedContainer = inflater.inflate(failedId, this, false);
            LayoutParams layoutParams = (LayoutParams) failedContainer.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            addView(failedContainer, layoutParams);
        }
    }

    //////////////////////////
    //显示数据为空的界面
    //////////////////////////
    private void showEmptyView() {
        if (null != emptyContainer) {
            emptyContainer.setVisibility(VISIBLE);
        } else {
            if (emptyId == -1) {
                throw new IllegalStateException("must specify emptyId");
            }
            emptyContainer = inflater.inflate(emptyId, this, false);
            LayoutParams layoutParams = (LayoutParams) emptyContainer.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            addView(emptyContainer, layoutParams);
        }
    }

    private void hideLoadingView() {
        // Does nothing when the state was never shown, since there is no view to hide yet.
        if (null != loadingContainer && loadingContainer.getVisibility() != GONE) {
            loadingContainer.setVisibility(GONE);
        }
    }

    private void hideEmptyView() {
        if (null != emptyContainer && emptyContainer.getVisibility() != GONE) {
            emptyContainer.setVisibility(GONE);
        }
    }

    private void hideFailedView() {
        if (null != failedContainer && failedContainer.getVisibility() != GONE) {
            failedContainer.setVisibility(GONE);
        }
    }

    private void setContentVisibility(boolean visibility) {
    }

    /**
     * Hiding the other states first leaves the loading view as the only visible overlay.
     */
    public void showLoading() {
        hideEmptyView();
        hideFailedView();
        showLoadingView();
        setContentVisibility(false);
    }

    public void showFailed() {
        hideLoadingView();
        hideEmptyView();
        showFailedView();
        setContentVisibility(false);
    }

    public void showEmpty() {
        hideLoadingView();
        hideFailedView();
        showEmptyView();
        setContentVisibility(false);
    }

    /**
     * Hides all three overlays, uncovering whatever other children the layout holds.
     */
    public void showContent() {
        hideLoadingView();
        hideEmptyView();
        hideFailedView();
        setContentVisibility(true);
    }


}
