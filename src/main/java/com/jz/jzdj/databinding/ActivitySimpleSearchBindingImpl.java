/*
 * Shows the clear button of the search screen only while the search box holds text. On a full
 * invalidation, executeBindings puts a text watcher on etSearch that calls
 * SearchTextInverseListener. Each text change then sets flag 0x1 and requests a rebind, and the
 * next pass reads the text and updates the visibility of ivClear. The listener and executeBindings
 * share mDirtyFlags under one lock, the binding instance.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivitySimpleSearchBindingImpl extends ActivitySimpleSearchBinding {

    /**
     * Slots 2 to 7 are found by id. Slot 0 is the root and slot 1 is the clear button, whose tags
     * the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbarBack, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.toolbarSearch, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
    }
    /**
     * One listener per binding, created along with the instance, so it exists before the first
     * executeBindings hands it to the watcher.
     */
    public SearchTextInverseListener searchTextListener = new SearchTextInverseListener();

    public ActivitySimpleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySimpleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed both as ivClear and as ivSearchClear, so the two fields are one
        // ImageView.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                );
        this.ivClear.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it also selects the text check, because
                // searchTextFlags masks 0x3.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasSearchText = false;
        // 0x3 joins the text-changed bit with the full bit, so the clear button is recomputed
        // after either one; a dirty value of 0x1 from typing or 0x2 from invalidateAll both give a
        // non-zero result.
        long searchTextFlags = dirtyFlags & 0x3L;

        if (searchTextFlags != 0) {
                // read !TextUtils.isEmpty(etSearch.getText())
                hasSearchText = !TextUtils.isEmpty(etSearch.getText());
        }
        // The watcher is installed only under the full bit, so typing, which sets only 0x1, does
        // not install it again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextListener);
        }
        if (searchTextFlags != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.ivClear, hasSearchText);
        }
    }
    // Marks the search text dirty whenever the text of etSearch changes
    public final class SearchTextInverseListener implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            // Locks the outer binding, the same monitor that executeBindings uses, so a change
            // made during a pass is kept for the next pass instead of being wiped by its reset.
            synchronized (ActivitySimpleSearchBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            // Schedules the pass that reads the new text; the flag alone would wait for some other
            // trigger.
            requestRebind();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etSearch text
        flag 1 (0x2L): null
    flag mapping end*/
}
