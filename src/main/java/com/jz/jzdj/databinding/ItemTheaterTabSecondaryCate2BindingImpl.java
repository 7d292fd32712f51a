/*
 * Binds a single TextView root to a category model: the class name becomes the text and a LiveData
 * selection flag drives the selected state. Three dirty bits record what changed: 0x1 for the
 * selection LiveData's value, 0x2 for a new category item and 0x4 for a full refresh. setVariable
 * and the LiveData callback only set bits. executeBindings later reads the model, re-points the
 * LiveData observer and writes the view.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theater.model.TheaterSecondaryCateVM;

import app.binding.ViewBindingAdapter;

public class ItemTheaterTabSecondaryCate2BindingImpl extends ItemTheaterTabSecondaryCate2Binding {

    // views
    @NonNull
    public final TextView mboundView0;

    public ItemTheaterTabSecondaryCate2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot because the root text view is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTheaterTabSecondaryCate2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes both text and selection even with no item.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 21 is the id of this layout's item variable
        if (21 == variableId) {
            // Assigning through here, rather than to the field directly, sets bit 0x2 and requests
            // a rebind.
            this.cateItem = (TheaterSecondaryCateVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selection LiveData registered in executeBindings. Other ids
                // are never registered and report no change.
                return onChangeCateItemSelect((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCateItemSelect(MutableLiveData<Boolean> CateItemSelect, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule a rebind. For example, when the
            // LiveData emits true, dirty becomes 0x1 and only the selected state is rewritten.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so updates arriving mid-pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        String cateItemName = null;
        TheaterSecondaryCateVM cateItem = this.cateItem;
        Boolean cateItemSelectValue = null;
        LiveData<Boolean> cateItemSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (cateItem != null) {
                    // read cateItem.name
                    cateItemName = cateItem.getClassName();
                    // read cateItem.select
                    cateItemSelect = cateItem.isSelected();
                }
                // Slot 0 is re-registered on each pass, so observation follows the current item's
                // LiveData; a null item or LiveData drops the old registration. LiveData only
                // delivers updates once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, cateItemSelect);
                // read cateItem.select.getValue()
                cateItemSelectValue = cateItemSelect != null ? cateItemSelect.getValue() : null;
        }
        // The text depends only on the item and full-refresh bits, so a selection-only change (0x1
        // & 0x6 = 0) leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, cateItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit. With a null item or null LiveData value, null is passed along with
            // Boolean.TRUE.
            ViewBindingAdapter.bindSelected(this.mboundView0, cateItemSelectValue, Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cateItem.select
        flag 1 (0x2L): cateItem
        flag 2 (0x4L): null
    flag mapping end*/
}
