// Stand-in for SwipeLayout of com.daimajia.swipe:library (not served): a row of two children
// whose second (the surface) slides left under the finger and pulls its first (the actions) in
// from the right edge. Let go past half the actions' width, it stays open; otherwise it closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** PullOut: the actions slide in with the surface (the one mode the app uses). */
    public enum ShowMode {
        PullOut
    }

    /** How far the surface is moved left: 0 closed, the actions' width open. */
    private int offset;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** PullOut is the only mode, so there is nothing to change. */
    public void setShowMode(ShowMode showMode) {
    }

    public void close() {
        setOffset(0);
    }

    private int actionsWidth() {
        return getChildAt(0).getMeasuredWidth();
    }

    private void setOffset(int value) {
        value = Math.max(0, Math.min(value, actionsWidth()));
        if (value != offset) {
            offset = value;
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View actions = getChildAt(0);
        View surface = getChildAt(1);
        offset = Math.min(offset, actions.getMeasuredWidth());
        surface.layout(surface.getLeft() - offset, surface.getTop(), surface.getRight() - offset, surface.getBottom());
        int actionsLeft = getWidth() - getPaddingRight() - offset;
        actions.layout(actionsLeft, actions.getTop(), actionsLeft + actions.getMeasuredWidth(), actions.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /**
     * Follows a horizontal drag; returns whether one is under way.
     */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    setOffset(downOffset - Math.round(dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setOffset(offset * 2 > actionsWidth() ? actionsWidth() : 0);
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
