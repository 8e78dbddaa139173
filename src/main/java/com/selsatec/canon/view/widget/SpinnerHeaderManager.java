/*
 * Row container whose children act as a group in which a click selects one child and deselects the
 * previously tracked one. Every added child gets the shared OnItemChangeListener. The listener
 * records the tracked child's id and reports show and dismiss events to ItemClickListener.
 * clearSelected lets the caller drop the selection without firing onDismissPop.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SpinnerHeaderManager extends LinearLayout {

    public SpinnerHeaderManager(Context context) {
        super(context);
    }

    public SpinnerHeaderManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private OnItemChangeListener listener = new OnItemChangeListener();
    private ItemClickListener itemClickListener;

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children need distinct ids, because the listener tracks selection by getId() and finds
        // the previous child with findViewById.
        child.setOnClickListener(listener);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    public interface ItemClickListener {
        void onShowPop(int id);

        void onDismissPop(int id);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Deselects the tracked child and resets id to -1 without calling onDismissPop.
     */
    public void clearSelected() {
        if (listener != null) {
            if (listener.id != -1) {
                findViewById(listener.id).setSelected(false);
                listener.id = -1;
            }
        }
    }

    public class OnItemChangeListener implements OnClickListener {

        /**
         * Holds the id of the tracked child; -1 means no child is tracked.
         */
        public int id = -1;

        @Override
        public void onClick(View v) {
            // A click on the tracked child toggles it. For example, with id = A, a click on
            // selected A deselects it, sets id to -1 and fires onDismissPop(A).
            if (v.getId() == id) {
                if (v.isSelected()) {
                    v.setSelected(false);
                    id = -1;
                    if (itemClickListener != null)
                        itemClickListener.onDismissPop(v.getId());
                } else {
                    v.setSelected(true);
                    if (itemClickListener != null)
                        itemClickListener.onShowPop(v.getId());
                }
            } else {
                // A different child that is already selected is left unchanged, and no callback
                // fires.
                if (v.isSelected()) {
                    // 什么都不做
                } else {
                    // Switching from A to B deselects A and fires onDismissPop(A), then selects B
                    // and fires onShowPop(B).
                    if (id != -1) {
                        findViewById(id).setSelected(false);
                        if (itemClickListener != null)
                            itemClickListener.onDismissPop(id);
                    }
                    id = v.getId();
                    v.setSelected(true);
                    if (itemClickListener != null)
                        itemClickListener.onShowPop(id);
                }
            }
        }
    }
}
