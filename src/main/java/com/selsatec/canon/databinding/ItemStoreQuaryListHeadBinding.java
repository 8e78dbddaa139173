/*
 * Binds the item_store_quary_list_head layout, whose root is a LinearLayout, to a binding object
 * that holds no variables and no observable fields. The constructor maps the tagged root, marks it
 * dirty and requests a rebind. executeBindings then only clears the dirty flags, because there is
 * no data to push into views. The static inflate and bind methods are the entry points, and each
 * of them ends in the tag-checked bind(View, DataBindingComponent).
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.canon.R;

public class ItemStoreQuaryListHeadBinding extends ViewDataBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id, so mapBindings reaches the root only through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout boundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. The constructor then narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreQuaryListHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one slot is mapped, and slot 0 is the root. Its binding tag is cleared next, and
        // setRootTag ties the root view to this binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled, so every call returns false and the caller learns that the
     * value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass. hasPendingBindings turns false and
        // nothing else is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemStoreQuaryListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreQuaryListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStoreQuaryListHeadBinding>inflate(inflater, R.layout.item_store_quary_list_head, root, attachToRoot, bindingComponent);
    }
    public static ItemStoreQuaryListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreQuaryListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_quary_list_head, null, false), bindingComponent);
    }
    public static ItemStoreQuaryListHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreQuaryListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root fails here with a RuntimeException rather than
        // with a wrong cast later. This includes a root inflated from a different layout.
        if (!"layout/item_store_quary_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreQuaryListHeadBinding(bindingComponent, view);
    }
}
