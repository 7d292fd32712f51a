/*
 * Binds the sub-tab TextView to an AllRankListSubTabVM. The title is set when the view model is
 * replaced, a fixed colour selector on the first pass, and the selected state from the view
 * model's selectedLiveData. setVariable stores the view model and marks 0x2, and executeBindings
 * consumes the flags. The LiveData registered in slot 0 reports changes through onFieldChange,
 * which marks 0x1 so that only the selected state is applied again.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jz.dldj.R;
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM;

import app.binding.TextViewBindingAdapter2;
import app.binding.ViewBindingAdapter;

public class ItemFindRankSubTabBindingImpl extends ItemFindRankSubTabBinding {

    // dirty flags: 0x1 viewModel.selectedLiveData, 0x2 viewModel, 0x4 one-time bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    public ItemFindRankSubTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemFindRankSubTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the one-time bit 0x4 set, replacing the all-ones initial value. Since 0x4
        // falls inside every mask below, the first pass applies every binding.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllRankListSubTabVM viewModel = this.viewModel;
        String viewModelTitle = null;
        Boolean viewModelSelectedLiveDataGetValue = null;
        MutableLiveData<Boolean> viewModelSelectedLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bit 0x1 alone, a selected-state change, fails this test, so the title is neither
            // read nor reset.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.selectedLiveData
                        viewModelSelectedLiveData = viewModel.getSelectedLiveData();
                    }
                    // Called even with null so that, when the view model is swapped or cleared,
                    // the previous LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelSelectedLiveData);


                    if (viewModelSelectedLiveData != null) {
                        // read viewModel.selectedLiveData.getValue()
                        viewModelSelectedLiveDataGetValue = viewModelSelectedLiveData.getValue();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter2.setTextColorDrawableRes(this.mboundView0, R.drawable.selector_tc_find_rank_sub_tab);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value may be null (no view model, no LiveData, or no value posted) and is passed
            // as is. Null is also given as the last argument, where the primary tab passes true.
            ViewBindingAdapter.bindSelected(this.mboundView0, viewModelSelectedLiveDataGetValue, null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // Unlike the primary tab, which has setItem, this binding assigns the view model here
            // directly. The field is set before the flag so that the next pass reads it.
            this.viewModel = (AllRankListSubTabVM) variable;
            synchronized (this) {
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
                return onChangeViewModelSelectedLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Returning true lets the base class schedule the rebind that applies
     * the new selected state.
     */
    private boolean onChangeViewModelSelectedLiveData(MutableLiveData<Boolean> ViewModelSelectedLiveData, int fieldId) {
        // field id 0 means the observed value itself changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
