/*
 * Shows a single string in a text view inside a frame whose corners are rounded with radius 4. The
 * string arrives through setVariable with id 21, which stores it, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings applies the radius only for 0x2 and
 * writes the text whenever either bit is set.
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

public class VideoDescSecondaryTagItemBindingImpl extends VideoDescSecondaryTagItemBinding {

    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final FrameLayout mboundView0;

    public VideoDescSecondaryTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id lookup table; both slots are views marked for binding, the frame at 0 and
        // the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private VideoDescSecondaryTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, which also passes the 0x3 test, so the text
        // is written even if no tag was set, as null.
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
        if (21 == variableId) {
            // A non-String value throws ClassCastException here before any flag is set, while null
            // is accepted.
            this.mTag = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tag = this.mTag;

        // For example, a second setVariable leaves the flags at 0x1. The radius check 0x1 & 0x2 is
        // 0 and is skipped, while 0x1 & 0x3 is 1 and the text is rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView0, 4.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tag);
        }
    }
    // dirty flags: 0x1L = tag changed, 0x2L = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
