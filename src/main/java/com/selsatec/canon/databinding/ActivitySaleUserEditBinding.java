/*
 * Binds the sale user edit screen's layout to typed fields and keeps two image views in step with
 * two radio buttons. Construction maps the inflated tree into a slot array, keeps typed
 * references, then calls invalidateAll so the first executeBindings pass attaches checked-change
 * listeners. When a button is toggled, its listener sets its bit in mDirtyFlags and asks for a
 * rebind; executeBindings then reads that button's state and enables or disables the matching
 * image. The included toolbar binding is invalidated, checked for pending work and executed along
 * with this one, so its work follows this object's cycle.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.SaleSearchPresenter;
import com.selsatec.uikit.MrSwipeRefreshLayout;

public class ActivitySaleUserEditBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the toolbar, placed inside slot 0 (the root) and stored
     * at slot 3 of the binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots 4 through 11 so mapBindings can find each view by id;
     * the root and the two images in slots 0, 1 and 2 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSave;
    public final EditText etPhone;
    public final EditText etUsername;
    public final RadioButton rbFeman;
    public final RadioButton rbMan;
    public final RadioGroup rgSex;
    public final MrSwipeRefreshLayout spLayout;
    public final TextView textView3;
    public final LayoutToolbarBinding toolbar;
    /**
     * Runs when the female button's checked state changes; bit 8 marks that state dirty so the
     * next executeBindings reads it again and updates imageView2.
     */
    private InverseBindingListener rbFemanCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (this) {
                ActivitySaleUserEditBinding.this.mDirtyFlags = ActivitySaleUserEditBinding.this.mDirtyFlags | 8L;
            }
            ActivitySaleUserEditBinding.this.requestRebind();
        }
    };
    /**
     * Same for the male button with bit 4, which drives imageView1.
     */
    private InverseBindingListener rbManCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (this) {
                ActivitySaleUserEditBinding.this.mDirtyFlags = ActivitySaleUserEditBinding.this.mDirtyFlags | 4L;
            }
            ActivitySaleUserEditBinding.this.requestRebind();
        }
    };
    /**
     * Bit flags for pending work: 1 toolbar changed, 4 male button toggled, 8 female button
     * toggled, 16 full rebind. The masks in executeBindings pair 16 with each button bit, so a
     * full rebind refreshes both images.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Twelve slots: root, two images, the toolbar include and eight views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_layout, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.et_username, 6);
        sViewsWithIds.put(R.id.rg_sex, 7);
        sViewsWithIds.put(R.id.rb_man, 8);
        sViewsWithIds.put(R.id.rb_feman, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    public ActivitySaleUserEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // mapBindings walks the tree once and fills each slot from sViewsWithIds, sIncludes or a
        // view's binding tag; the casts below depend on those indices matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[11];
        this.etPhone = (EditText) bindings[10];
        this.etUsername = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag used to locate the root while mapping; the two images get the same
        // treatment below.
        this.rootLayout.setTag(null);
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.rbFeman = (RadioButton) bindings[9];
        this.rbMan = (RadioButton) bindings[8];
        this.rgSex = (RadioGroup) bindings[7];
        this.spLayout = (MrSwipeRefreshLayout) bindings[4];
        this.textView3 = (TextView) bindings[5];
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    private final ImageView imageView1;
    private final ImageView imageView2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags: bit 16 alone makes executeBindings re-read
            // both buttons and reattach both listeners.
            this.mDirtyFlags = 16L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the toolbar has pending work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is reported as handled without storing anything; any other id returns false.
        switch (variableId) {
            case 6:
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(SaleSearchPresenter presenter) {
    }

    public SaleSearchPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the single observed field counted in the super
        // call.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the toolbar marks bit 1; other ids return false and request no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change arriving during the rest
            // of this pass sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean rbManChecked = false;
        boolean rbFemanChecked = false;
        // Mask 20 is bits 16 and 4: after rbMan toggles, the flags are 4 and 20 & 4 is 4, so the
        // button state is read and imageView1 follows it.
        if ((20 & dirtyFlags) != 0) {
            rbManChecked = this.rbMan.isChecked();
        }
        // Mask 24 is bits 16 and 8, the female button's counterpart.
        if ((24 & dirtyFlags) != 0) {
            rbFemanChecked = this.rbFeman.isChecked();
        }
        if ((20 & dirtyFlags) != 0) {
            this.imageView1.setEnabled(rbManChecked);
        }
        if ((24 & dirtyFlags) != 0) {
            this.imageView2.setEnabled(rbFemanChecked);
        }
        // Listeners are attached only on a full rebind; after the constructor's invalidateAll that
        // is the first pass.
        if ((16 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rbFeman, null, this.rbFemanCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.rbMan, null, this.rbManCheckedListener);
        }
        // Runs the toolbar's pending bindings in the same pass.
        this.toolbar.executePendingBindings();
    }

    public static ActivitySaleUserEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaleUserEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; the cast relies on this
        // layout id resolving to this class.
        return (ActivitySaleUserEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_user_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivitySaleUserEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaleUserEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_sale_user_edit, null, false), bindingComponent);
    }

    public static ActivitySaleUserEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaleUserEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout this class binds; any other view, or one without the
        // tag, gets a RuntimeException naming its tag.
        if ("layout/activity_sale_user_edit_0".equals(view.getTag())) {
            return new ActivitySaleUserEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
