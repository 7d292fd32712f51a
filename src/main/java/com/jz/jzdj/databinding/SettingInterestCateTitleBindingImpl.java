/*
 * Binds an interest category header from an InterestCateTitleVM. The model's plain title goes to
 * titleText, and the value of its titleData LiveData goes to a second text view, which is shown
 * only when that value is non-empty. setModel marks bit 0x2. executeBindings registers the
 * LiveData as observed field 0, so later changes arrive through onFieldChange and mark bit 0x1.
 * Bit 0x4, set by invalidateAll, forces a full pass, and all flag access is guarded by a lock on
 * this instance.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapter;

import app.interest.vm.InterestCateTitleVM;

public class SettingInterestCateTitleBindingImpl extends SettingInterestCateTitleBinding {

    @NonNull
    public final TextView mboundView2;

    public SettingInterestCateTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the title text and 2 the LiveData text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingInterestCateTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches both the 0x7 and the 0x6 masks, so the next pass sets both texts.
            mDirtyFlags = 0x4L;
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
            setModel((InterestCateTitleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable InterestCateTitleVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reaches both blocks in executeBindings, so the title is re-read and
            // titleData is registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the registered titleData, is watched. fieldId 0 is the all-properties id;
        // it sets bit 0x1 and returns true so that a rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData ModelTitleData = (MutableLiveData) object;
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
        LiveData<?> modelTitleData = null;
        InterestCateTitleVM model = mModel;
        String modelTitle = null;
        String modelTitleDataGetValue = null;
        boolean booleanModelTitleDataEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The plain title is re-read only for model or full changes. A LiveData-only
                // change (0x1) leaves modelTitle null, but it also skips the block that writes
                // modelTitle.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    modelTitle = model.getTitle();
                }
                if (model != null) {
                    modelTitleData = model.getTitleData();
                }
                // This is called even with a null LiveData, so swapping the model moves the
                // observer from the old model's titleData to the new one.
                updateLiveDataRegistration(0, modelTitleData);

                if (modelTitleData != null) {
                    modelTitleDataGetValue = (String) modelTitleData.getValue();
                }

                // !TextUtils.isEmpty(model.titleData.getValue())
                booleanModelTitleDataEmpty = !TextUtils.isEmpty(modelTitleDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A LiveData change with flags 0x1 updates only this view, not titleText.
            TextViewBindingAdapter.setText(this.mboundView2, modelTitleDataGetValue);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView2, booleanModelTitleDataEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.titleData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
