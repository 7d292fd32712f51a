package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.CommonBindingAdapter;

/**
 * Binding for the video ad holder. It binds no variables and only applies a fixed corner radius.
 */
public class HolderPlayVideoAdBindingImpl extends HolderPlayVideoAdBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots with no includes: 0 and 1 are tagged views, 2 and 3 the id views below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.dldj.R.id.cl_container, 2);
        sViewsWithIds.put(com.jz.dldj.R.id.btn_close_draw_ad, 3);
    }
    // one bit per binding that has to be re-evaluated
    public long mDirtyFlags = -1L;

    public HolderPlayVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HolderPlayVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever used, because no variable is tracked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is reported as set even though setViewModel ignores it. A value of another type
        // still throws ClassCastException.
        if (19 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel) {
        // the view model is not used by this layout
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radius is constant and is applied only on a full refresh.
            CommonBindingAdapter.bindClipRoundRectRadius(this.mboundView1, 16.0f);
        }
    }
}
