// Stand-in for SwipeLayout of com.daimajia.swipe:library (not served): a row whose last child
// (the surface) slides left under the finger to uncover its first child (the actions, at the
// right edge). Let go past half the actions' width, it stays open; otherwise it closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /**
     * PullOut: the actions slide in with the surface. LayDown: they lie still under it.
     */
    public enum ShowMode {
        LayDown, PullOut
    }

    private ShowMode showMode = ShowMode.PullOut;
    /** How far the surface is moved left: 0 closed, the actions' width open. */
    private int offset;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        requestLayout();
    }

    public void open() {
        setOffset(actionsWidth());
    }

    public void close() {
        setOffset(0);
    }

    private View actions() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int actionsWidth() {
        View actions = actions();
        return actions == null ? 0 : actions.getMeasuredWidth();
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
        View actions = actions();
        if (actions == null) {
            return;
        }
        offset = Math.min(offset, actionsWidth());
        View surface = getChildAt(getChildCount() - 1);
        surface.layout(surface.getLeft() - offset, surface.getTop(), surface.getRight() - offset, surface.getBottom());
        int edge = getWidth() - getPaddingRight();
        int actionsLeft = showMode == ShowMode.PullOut ? edge - offset : edge - actions.getMeasuredWidth();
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
