/*
 * Keeps the simple video screen's views in step with a SimpleVideoViewModel through a bit set of
 * pending changes. Setting the model, a change in one of its two observed LiveData fields, or a
 * full invalidation each sets or ORs a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views that depend on them.
 * Bit 0x1 tracks barrageVisible, 0x2 errorMessage, 0x4 the model itself and 0x8 a full rebind,
 * which also drives the constant corner radius on rlContainer.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivitySimpleVideoBindingImpl extends ActivitySimpleVideoBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slots 0 to 2 are left out
     * of this table and are filled from the layout's tagged views instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.short_video_RV, 3);
        sViewsWithIds.put(R.id.video_debug, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.fl_bottom, 7);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.cl_ignore_ad, 10);
        sViewsWithIds.put(R.id.tv_ignore_ad_drama_text, 11);
        sViewsWithIds.put(R.id.fl_ad_bottom, 12);
        sViewsWithIds.put(R.id.ad_bottom, 13);
        sViewsWithIds.put(R.id.tv_open_vip, 14);
        sViewsWithIds.put(R.id.tv_vip_price, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.scroll_bottom, 18);
        sViewsWithIds.put(R.id.tv_scroll_open_vip, 19);
        sViewsWithIds.put(R.id.tv_scroll_vip_price, 20);
        sViewsWithIds.put(R.id.shake_view, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_scroll_next, 23);
        sViewsWithIds.put(R.id.iv_scroll_arrow, 24);
        sViewsWithIds.put(R.id.status_view, 25);
    }
    /**
     * The error text view in slot 1, which has no id; executeBindings sets both its text and its
     * visibility.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivitySimpleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one entry for each slot from 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivitySimpleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            );
        ((com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is the root layout and is only untagged, not kept. Its tag and those of
        // mboundView1 and rlContainer are cleared once mapping has read them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlContainer.setTag(null);
        // Stores this binding on the root view so later lookups on it find the same instance;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone already falls under every mask in
                // executeBindings (0xd, 0xe and 0x8), so all views rebind and no other bit is
                // needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies under both 0xd and 0xe, so both LiveData reads and their observer
            // registrations are redone against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for barrageVisible and
        // 1 for errorMessage. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBarrageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBarrageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBarrageVisible, int fieldId) {
        // Only fieldId 0 sets the barrageVisible bit and reports a change; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Same rule as above, for the errorMessage bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while views
            // update sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBarrageVisible = null;
        boolean viewModelBarrageVisibleNotEqualsS2 = false;
        boolean viewModelBarrageVisibleNotEqualsS = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelBarrageVisibleGetValue = null;

        // 0xf is the union of all four bits; the two inner masks split the reads by which field
        // they depend on.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a barrageVisible change alone gives dirtyFlags 0x1. Since 0x1 & 0xd is
            // non-zero and 0x1 & 0xe is zero, only the visibility of mboundView1 is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrageVisible
                        viewModelBarrageVisible = viewModel.barrageVisible;
                    }
                    // Registering slot 0 on every pass makes the observer follow the current
                    // model's LiveData; with a null model the variable stays null here.
                    updateLiveDataRegistration(0, viewModelBarrageVisible);


                    if (viewModelBarrageVisible != null) {
                        // read viewModel.barrageVisible.getValue()
                        viewModelBarrageVisibleGetValue = viewModelBarrageVisible.getValue();
                    }


                    // safeUnbox turns null into false, so a missing or false barrageVisible gives
                    // true and a true one gives false. The next line only unboxes that result
                    // again.
                    viewModelBarrageVisibleNotEqualsS2 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelBarrageVisibleGetValue);
                    viewModelBarrageVisibleNotEqualsS = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBarrageVisibleNotEqualsS2);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Slot 1 observes errorMessage the same way; a null model or LiveData leaves
                    // the text null.
                    updateLiveDataRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the negated flag, so the error text's visibility setting is the reverse of
            // barrageVisible.
            ViewBindingAdapter.bindVisibleOrInvisible(this.mboundView1, viewModelBarrageVisibleNotEqualsS);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (0x8), because the 100.0f radius does not depend on
            // the model.
            ViewBindingAdapter.bindClipRoundRectRadius(this.rlContainer, 100.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
