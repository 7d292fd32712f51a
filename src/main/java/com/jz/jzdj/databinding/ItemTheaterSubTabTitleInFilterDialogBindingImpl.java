/*
 * Shows a TheaterSecondaryCateTitleVM's title in the layout's single root TextView. setTitleModel,
 * or setVariable with id 21, stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings writes the title whenever either bit is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheaterSubTabTitleInFilterDialogBindingImpl extends ItemTheaterSubTabTitleInFilterDialogBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemTheaterSubTabTitleInFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, filled from the root's binding tag, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTheaterSubTabTitleInFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with the full-refresh bit.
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
        // Any id other than 21 returns false and leaves mTitleModel unchanged.
        if (21 == variableId) {
            setTitleModel((app.theater.model.TheaterSecondaryCateTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitleModel(@Nullable app.theater.model.TheaterSecondaryCateTitleVM TitleModel) {
        // Stored before flagging, so the pass scheduled by requestRebind reads the new model.
        this.mTitleModel = TitleModel;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so a setTitleModel running during this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleModelTitle = null;
        app.theater.model.TheaterSecondaryCateTitleVM titleModel = mTitleModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves titleModelTitle null, and that null is passed to setText.
            if (titleModel != null) {
                // read titleModel.title
                titleModelTitle = titleModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, titleModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): null
    flag mapping end*/
}
