/*
 * Binds a single tag label. setVariable with id 7 stores a String and marks bit 0x1, and
 * executeBindings writes that String into the text view inside a FrameLayout. Bit 0x2, set by
 * invalidateAll from the constructor, marks a full rebind that also applies a 2.0 corner radius to
 * the frame. The flags are read and changed under a lock on this instance.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapter;

public class RankListItemTagLayoutBindingImpl extends RankListItemTagLayoutBinding {

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;

    public RankListItemTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the frame root and 1 is the label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RankListItemTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the pending bits with 0x2 makes the next pass apply both the radius and
            // the text, because 0x2 is inside the 0x3 mask.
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
        if (7 == variableId) {
            // Any id other than 7 returns false; a non-String value passed for id 7 fails at this
            // cast.
            mTag = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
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
            // The flags are taken and reset under the lock, so a tag set during binding leaves bit
            // 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tag = mTag;

        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full rebind; a later tag change with flags 0x1 updates the text
            // alone.
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView0, 2.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag is passed straight through to setText.
            TextViewBindingAdapter.setText(this.mboundView1, tag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
