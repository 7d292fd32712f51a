/*
 * Binds one auto-buy record row, whose only bound value is the item's title shown in autoBuyText.
 * setAutoBuyItem stores the item, flags bit 0x1 and queues a rebind, and invalidateAll flags bit
 * 0x2. executeBindings rewrites the text whenever either bit is set. The slide button and checkbox
 * are found by id and only passed to the superclass.
 */
package com.jz.jzdj.databinding;

import app.signin.model.AutoBuyRecordItemVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class LayoutAutoBuyItemBindingImpl extends LayoutAutoBuyItemBinding {

    /**
     * Slots 2 and 3 are found by id; slots 0 and 1 come from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slb, 2);
        sViewsWithIds.put(R.id.cbAutoBuy, 3);
    }

    public LayoutAutoBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutAutoBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            
                , (android.widget.CheckBox) bindings[3]
                );
        this.rootLayout.setTag(null);
        this.autoBuyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 7 goes through setAutoBuyItem, so the store, dirty bit and rebind happen together. A
        // value of another type throws ClassCastException.
        if (7 == variableId) {
            setAutoBuyItem((AutoBuyRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAutoBuyItem(@Nullable AutoBuyRecordItemVM AutoBuyItem) {
        this.mAutoBuyItem = AutoBuyItem;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
        AutoBuyRecordItemVM autoBuyItem = mAutoBuyItem;
        java.lang.String autoBuyItemTitle = null;

        // A null item leaves the title null, so the text is cleared rather than kept at its old
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (autoBuyItem != null) {
                    // read autoBuyItem.title
                    autoBuyItemTitle = autoBuyItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoBuyText, autoBuyItemTitle);
        }
    }
    /**
     * Initialized before the constructor body runs, and invalidateAll there narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
