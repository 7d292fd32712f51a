/*
 * Shows an AllRankTagVM's title in the single root TextView. The tag arrives through setVariable
 * with id 7, which marks 0x1 and requests a rebind. executeBindings then writes the title. Nothing
 * is observed, so onFieldChange always returns false.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.model.AllRankTagVM;

public class ItemFindRankTagBindingImpl extends ItemFindRankTagBinding {

    // dirty flags: 0x1 tag, 0x2 one-time bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    public ItemFindRankTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemFindRankTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2. The first pass tests 0x3, so it writes the title even before any
        // tag is set, and with no tag that text is null.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagTitle = null;
        AllRankTagVM tag = this.tag;

        // Either bit leads to the same single binding, so a new tag and a full invalidate do
        // identical work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tag != null) {
                    // read tag.title
                    tagTitle = tag.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, tagTitle);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (7 == variableId) {
            this.tag = (AllRankTagVM) variable;
            synchronized (this) {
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
        // No LiveData or observable is registered, so there is no slot to dispatch. A change to
        // the tag's title shows only after the tag is set again or the binding is invalidated.
        return false;
    }
}
