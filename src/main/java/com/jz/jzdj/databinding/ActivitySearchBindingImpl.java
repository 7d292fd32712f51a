/*
 * Shows the search box's clear button only while the box holds text. The first pass installs a
 * TextWatcher on etSearch that calls searchTextListener. Each later edit sets bit 1 and schedules
 * a rebind, and executeBindings then recomputes the button's visibility from the current text. Bit
 * 2 comes from invalidateAll and re-runs both the watcher installation and the visibility check.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.PasteEditText;

import app.binding.ViewBindingAdapter;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    /**
     * Created in the constructor before invalidateAll is called, so it already exists when the
     * first pass installs it.
     */
    public InverseBindingListener searchTextListener;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbarBack, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.toolbarSearch, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed twice, so ivClear and ivSearchClear refer to the same view.
        super(bindingComponent, root, (PasteEditText) bindings[5], (FrameLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                );
        this.searchTextListener = new InverseBindingListener() {
            // Text edits mark the clear button's visibility binding dirty.
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                synchronized (ActivitySearchBindingImpl.this) {
                    mDirtyFlags |= 1;
                }
                requestRebind();
            }
        };
        this.mDirtyFlags = -1;
        this.ivClear.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone covers both branches, because the visibility mask 3 also includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no layout variables: any id returns true without storing anything or setting a
        // bit.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = false;
        // Example: typing "a" makes the text non-empty, so z becomes true and the button is shown.
        // Deleting it leaves empty text, z stays false, and the button is gone.
        if ((3 & dirtyFlags) != 0) {
            z = !TextUtils.isEmpty(this.etSearch.getText());
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs only under bit 2, so ordinary edits never re-register. The adapter replaces any
            // watcher it added earlier instead of adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.searchTextListener);
        }
        // Uses the same mask as the computation above, so a default false for z is never applied
        // without having been computed.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.ivClear, z);
        }
    }
}
