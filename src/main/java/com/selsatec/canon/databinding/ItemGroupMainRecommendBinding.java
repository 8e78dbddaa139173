/*
 * Binds an item_group_main_recommend view that shows three product slots side by side. Each slot
 * has a container, an image, a name, a type and a price, and two dividers separate the slots. The
 * constructor finds all seventeen views at once with mapBindings and casts each to its field. No
 * variables are bound, so other code fills the views. The binding keeps only a dirty flag under
 * its lock, set by invalidateAll and cleared by executeBindings, and bind first checks the layout
 * marker tag.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;

/**
 * Holds the views of item_group_main_recommend; its adapter fills them, so no expression is bound.
 */
public class ItemGroupMainRecommendBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Groups slots in sixes. For product n (1 to 3), the layout is slot 6n-5, the image 6n-4, the
     * name 6n-3, the type 6n-2 and the price 6n-1, and the divider after it is slot 6n. For n = 2
     * that gives layout 7, image 8, name 9, type 10, price 11 and divider 12. No divider follows
     * product 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item1, 1);
        sViewsWithIds.put(R.id.iv_product1, 2);
        sViewsWithIds.put(R.id.model_name1, 3);
        sViewsWithIds.put(R.id.type_name1, 4);
        sViewsWithIds.put(R.id.model_price1, 5);
        sViewsWithIds.put(R.id.divider0, 6);
        sViewsWithIds.put(R.id.layout_item2, 7);
        sViewsWithIds.put(R.id.iv_product2, 8);
        sViewsWithIds.put(R.id.model_name2, 9);
        sViewsWithIds.put(R.id.type_name2, 10);
        sViewsWithIds.put(R.id.model_price2, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.layout_item3, 13);
        sViewsWithIds.put(R.id.iv_product3, 14);
        sViewsWithIds.put(R.id.model_name3, 15);
        sViewsWithIds.put(R.id.type_name3, 16);
        sViewsWithIds.put(R.id.model_price3, 17);
    }
    // views
    public final android.view.View divider0;
    public final android.view.View divider1;
    public final android.widget.ImageView ivProduct1;
    public final android.widget.ImageView ivProduct2;
    public final android.widget.ImageView ivProduct3;
    public final android.widget.LinearLayout layoutItem1;
    public final android.widget.LinearLayout layoutItem2;
    public final android.widget.LinearLayout layoutItem3;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView modelName1;
    public final android.widget.TextView modelName2;
    public final android.widget.TextView modelName3;
    public final android.widget.TextView modelPrice1;
    public final android.widget.TextView modelPrice2;
    public final android.widget.TextView modelPrice3;
    public final android.widget.TextView typeName1;
    public final android.widget.TextView typeName2;
    public final android.widget.TextView typeName3;

    /**
     * The dirty flag's initializer runs after super returns, so the flag is all ones during
     * mapping and becomes 1 after invalidateAll.
     */
    public ItemGroupMainRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: the root at 0 plus seventeen ids. An index that does not match the table
        // would cast the wrong view and fail at run time.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // divider0 lies between products 1 and 2 at slot 6, and divider1 lies between products 2
        // and 3 at slot 12.
        this.divider0 = (android.view.View) bindings[6];
        this.divider1 = (android.view.View) bindings[12];
        // The image views follow the 6n-4 rule: slots 2, 8 and 14.
        this.ivProduct1 = (android.widget.ImageView) bindings[2];
        this.ivProduct2 = (android.widget.ImageView) bindings[8];
        this.ivProduct3 = (android.widget.ImageView) bindings[14];
        this.layoutItem1 = (android.widget.LinearLayout) bindings[1];
        this.layoutItem2 = (android.widget.LinearLayout) bindings[7];
        this.layoutItem3 = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        // The name views follow the 6n-3 rule: slots 3, 9 and 15.
        this.modelName1 = (android.widget.TextView) bindings[3];
        this.modelName2 = (android.widget.TextView) bindings[9];
        this.modelName3 = (android.widget.TextView) bindings[15];
        // The price views come last in each group: slots 5, 11 and 17.
        this.modelPrice1 = (android.widget.TextView) bindings[5];
        this.modelPrice2 = (android.widget.TextView) bindings[11];
        this.modelPrice3 = (android.widget.TextView) bindings[17];
        // The type views follow the 6n-2 rule: slots 4, 10 and 16.
        this.typeName1 = (android.widget.TextView) bindings[4];
        this.typeName2 = (android.widget.TextView) bindings[10];
        this.typeName3 = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Leaves flag 1 set and a pass requested, so the new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the library later runs executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemGroupMainRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on DataBindingUtil resolving this layout id to this class.
     */
    public static ItemGroupMainRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGroupMainRecommendBinding>inflate(inflater, R.layout.item_group_main_recommend, root, attachToRoot, bindingComponent);
    }
    public static ItemGroupMainRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root's layout_ attributes go unresolved, then hands the
     * view to bind.
     */
    public static ItemGroupMainRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_group_main_recommend, null, false), bindingComponent);
    }
    public static ItemGroupMainRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the marker string is accepted as the tag; any other tag, null included, raises a
     * RuntimeException that shows it.
     */
    public static ItemGroupMainRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_group_main_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMainRecommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
