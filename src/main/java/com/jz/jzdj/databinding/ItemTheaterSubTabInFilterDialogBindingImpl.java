/*
 * Binds a secondary-category entry in the filter dialog: its single TextView shows the model's
 * className and reflects its isSelected live data. Three dirty bits drive executeBindings: 0x2
 * when setViewModel swaps the model, 0x1 when the observed isSelected reports a change through
 * onFieldChange, and 0x4 from invalidateAll. Each pass re-registers the live-data observer under
 * local field id 0, so swapping models moves the observation to the new isSelected.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheaterSubTabInFilterDialogBindingImpl extends ItemTheaterSubTabInFilterDialogBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemTheaterSubTabInFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTheaterSubTabInFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x4 falls inside both masks 0x6 and 0x7, so a full refresh sets the text and the
                // selected state.
                mDirtyFlags = 0x4L;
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
            setViewModel((app.theater.model.TheaterSecondaryCateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable app.theater.model.TheaterSecondaryCateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; executeBindings then re-reads both className and
            // isSelected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the local field id passed to updateLiveDataRegistration; any other id
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the binding for a rebind, and bit 0x1 alone later refreshes only the
     * selected state.
     */
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // field id 0 means the whole live data value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.theater.model.TheaterSecondaryCateVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.String viewModelClassName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // className is re-read only for a new model or a full refresh; a bare isSelected
                // change (flags 0x1) skips it and leaves the text as it was.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.getClassName();
                    }
                }
                // isSelected is fetched on every pass with any bit set, because the registration
                // below needs the current live data.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }

            // Passing null when there is no model or no live data removes the previous
            // registration in slot 0.
            updateLiveDataRegistration(0, viewModelIsSelected);


            // With no live data the value stays null, and that null is passed to bindSelected.
            if (viewModelIsSelected != null) {
                // read viewModel.isSelected.getValue()
                viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
            }
        }
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so the text is skipped; flags 0x2 give 0x2, so
        // the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelClassName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding.ViewBindingAdapter.bindSelected(this.mboundView0, viewModelIsSelectedGetValue, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
