/*
 * Binds the main screen. It holds a percent-relative root and 22 other views in fields, and wires
 * seven tappable views to navigation calls on a presenter. The constructor maps all 23 slots,
 * builds seven click listeners numbered 1 to 7 that all route back to _internalCallbackOnClick,
 * and calls invalidateAll. The first executeBindings, driven by the 0x2 flag, attaches those
 * listeners. Later presenter changes set only 0x1, so the listeners stay in place and read the
 * current presenter when tapped; taps made while no presenter is set do nothing.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selsatec.canon.R;
import com.selsatec.canon.view.MainActivity;

public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because no layout is included here; every named view is found through sViewsWithIds or
     * through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 22 come from view ids. Slots 1 to 7 are filled from tagged views, and those
        // are the ones given click handlers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 8);
        sViewsWithIds.put(R.id.banner_main, 9);
        sViewsWithIds.put(R.id.layout_noty, 10);
        sViewsWithIds.put(R.id.tv_notice, 11);
        sViewsWithIds.put(R.id.container_function, 12);
        sViewsWithIds.put(R.id.layout_unrecord, 13);
        sViewsWithIds.put(R.id.tv_unrecord, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.btn_activity, 16);
        sViewsWithIds.put(R.id.notice_new, 17);
        sViewsWithIds.put(R.id.btn_score_exchange, 18);
        sViewsWithIds.put(R.id.split, 19);
        sViewsWithIds.put(R.id.iv_kv, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.list_main, 22);
    }

    // views
    public final BGABanner bannerMain;
    public final TextView btnActivity;
    public final TextView btnScoreExchange;
    public final LinearLayout containerFunction;
    public final View divider;
    private final ImageView mboundView1;
    public final ImageView ivKv;
    public final LinearLayout layoutNoty;
    public final LinearLayout layoutUnrecord;
    public final RecyclerView listMain;
    private final PercentRelativeLayout mboundView0;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final FrameLayout mboundView4;
    private final FrameLayout mboundView5;
    private final FrameLayout mboundView6;
    private final FrameLayout mboundView7;
    public final View noticeNew;
    public final View split;
    public final FrameLayout toolbarMain;
    public final TextView tvCount;
    public final TextView tvNotice;
    public final TextView tvUnrecord;
    /**
     * Each number in a name is the source id plus 15, so mCallback16 carries id 1 and mCallback22
     * carries id 7. Each listener is created once and reused across rebinds.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    /**
     * Bit 0x1 records a presenter change and 0x2 a full rebind. All bits start set, and the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read at click time rather than copied into the listeners, so a replacement takes effect on
     * the next tap.
     */
    private MainActivity.MainPresenter mPresenter;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots: nothing here is watched for field changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 23 slots: the root in 0, click targets in 1 to 7 and id-mapped views in 8 to 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bannerMain = (BGABanner) bindings[9];
        this.btnActivity = (TextView) bindings[16];
        this.btnScoreExchange = (TextView) bindings[18];
        this.containerFunction = (LinearLayout) bindings[12];
        this.divider = (View) bindings[21];
        this.ivKv = (ImageView) bindings[20];
        this.layoutNoty = (LinearLayout) bindings[10];
        this.layoutUnrecord = (LinearLayout) bindings[13];
        this.listMain = (RecyclerView) bindings[22];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Each tagged view's tag is cleared after mapping, the root's included.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.noticeNew = (View) bindings[17];
        this.split = (View) bindings[19];
        this.toolbarMain = (FrameLayout) bindings[8];
        this.tvCount = (TextView) bindings[15];
        this.tvNotice = (TextView) bindings[11];
        this.tvUnrecord = (TextView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 6);
        mCallback20 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; there is no included binding to invalidate.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 6 is the presenter variable. Any other id returns false, telling the caller the
            // value was not applied.
            case 6:
                setPresenter((MainActivity.MainPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(MainActivity.MainPresenter Presenter) {
        this.mPresenter = Presenter;
        // Sets the presenter bit, tells property observers that id 6 changed and schedules a
        // rebind. That rebind attaches nothing for bit 0x1 alone, because the existing listeners
        // already read mPresenter.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public MainActivity.MainPresenter getPresenter() {
        return mPresenter;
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
        MainActivity.MainPresenter presenter = mPresenter;
        // Listeners are attached only on a full rebind. Flags 0x2 or 0x3 attach them, while a
        // later pass with only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToRightMenuActivity();
                }
                break;
            }
            case 2: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToScanInput();
                }
                break;
            }
            case 3: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToNotInputSale();
                }
                break;
            }
            case 4: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToHuodong();
                }
                break;
            }
            case 5: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToProduct();
                }
                break;
            }
            case 6: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToScores();
                }
                break;
            }
            case 7: {
                MainActivity.MainPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToSupplies();
                }
                break;
            }
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for activity_main and, when attachToRoot is
        // true, adds the inflated view to root.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag; a null tag fails too.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
