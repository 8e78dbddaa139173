/*
 * Holds the views of an inflated fr_supplies_scan_input tree as final fields, found once by
 * mapBindings in the constructor. The static table assigns each view id a slot, and the
 * constructor reads each field from that slot. The layout binds no variables, so the binding does
 * no view updates of its own. The dirty flag only tracks whether a scheduled pass is still
 * outstanding: invalidateAll sets it, executeBindings clears it, and both run under a lock on the
 * binding. Instances come from the inflate overloads or from bind, which rejects a view without
 * this layout's tag.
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
import android.widget.TextView;

import com.selsatec.canon.R;

/**
 * Binds fr_supplies_scan_input: the scanned consumable code, its type and points, salesperson and
 * submit. No variables.
 */
public class FrSuppliesScanInputBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot: slot 0 is the root, and the eight ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSales;
    public final TextView btnScanner;
    public final TextView btnSubmit;
    public final TextView errorText;
    public final LinearLayout layoutResultInfo;
    public final TextView point;
    public final TextView tvCode;
    public final TextView tvType;
    /**
     * Guarded by synchronized(this); zero means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout, kept so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 1);
        sViewsWithIds.put(R.id.btn_scanner, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.layout_result_info, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.point, 6);
        sViewsWithIds.put(R.id.btn_sales, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public FrSuppliesScanInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        // Nine slots, the root plus eight ids; for example btnSubmit reads slot 8 because
        // R.id.btn_submit was put at 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSales = (TextView) bindings[7];
        this.btnScanner = (TextView) bindings[2];
        this.btnSubmit = (TextView) bindings[8];
        this.errorText = (TextView) bindings[3];
        this.layoutResultInfo = (LinearLayout) bindings[4];
        this.point = (TextView) bindings[6];
        this.tvCode = (TextView) bindings[1];
        this.tvType = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag before this binding is attached to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a pass, so the binding starts with pending work.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Requested outside the lock so that the scheduled pass can take it.
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, since the layout declares no variable to accept.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so changes never mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FrSuppliesScanInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding by layout id; the cast depends on that id mapping to
     * this class.
     */
    public static FrSuppliesScanInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrSuppliesScanInputBinding) DataBindingUtil.inflate(inflater, R.layout.fr_supplies_scan_input, root, attachToRoot, bindingComponent);
    }

    public static FrSuppliesScanInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes the result through bind for the tag check.
     */
    public static FrSuppliesScanInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_supplies_scan_input, null, false), bindingComponent);
    }

    public static FrSuppliesScanInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag is anything other than the marker string, null included, makes this throw a
     * RuntimeException naming that tag.
     */
    public static FrSuppliesScanInputBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fr_supplies_scan_input_0".equals(view.getTag())) {
            return new FrSuppliesScanInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
