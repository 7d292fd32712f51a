/*
 * Binds one bank entry to an icon image and a name label. setVariable with id 21 forwards to
 * setBank, which stores the SimpleBank, sets dirty bit 0x1 and requests a rebind. executeBindings
 * reads the icon URL and name from the bank and hands them to the image and text adapters whenever
 * bit 0x1 or the full-rebind bit 0x2 is set. The base class keeps the root LinearLayout as
 * rootLayout.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.data.response.member.SimpleBank;

import app.binding.ImageBindingAdapter;

public class RecyclerItemCardBindingImpl extends RecyclerItemCardBinding {

    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public RecyclerItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 is inside the 0x3 mask, so the next executeBindings applies
            // the current bank even if setBank was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // A value of another type under id 21 fails at this cast; any other id returns false
            // and stores nothing.
            setBank((SimpleBank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBank(@Nullable SimpleBank Item) {
        this.mBank = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, which keeps any full-rebind bit that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Reading and clearing the flags together under the lock lets a setBank that runs
            // during binding leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBank item = mBank;
        String itemIcon = null;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null bank both values stay null, so the image adapter receives a null URL
                // and the label receives null text.
                if (item != null) {
                    itemIcon = item.getIcon();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.mboundView1, itemIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
