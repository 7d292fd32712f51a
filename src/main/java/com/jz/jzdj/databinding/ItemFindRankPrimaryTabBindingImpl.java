/*
 * Keeps the root TextView in step with a FindRankPrimaryTabVM. setItem or setVariable sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the parts they cover. The tab's selected-state LiveData is the one value
 * watched live: it is registered in slot 0, so a new value comes back through onFieldChange, sets
 * 0x1 and leads to a rebind that touches only the selected state.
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

import findrank.FindRankPrimaryTabVM;

import com.jz.dldj.R;

import app.binding.TextViewBindingAdapter2;
import app.binding.ViewBindingAdapter;

/**
 * Binds one primary rank tab TextView to a FindRankPrimaryTabVM. The title follows item, and the
 * selected state follows the item.isSelected LiveData.
 */
public class ItemFindRankPrimaryTabBindingImpl extends ItemFindRankPrimaryTabBinding {

    // dirty flags: 0x1 item.isSelected, 0x2 item, 0x4 one-time bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    public ItemFindRankPrimaryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Runs invalidateAll last, after the view is stored. The first executeBindings therefore sees
     * 0x4, which lies inside both the 0x6 and 0x7 masks, so it sets the title (null without an
     * item), the colour selector and the selected state.
     */
    private ItemFindRankPrimaryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void setItem(@Nullable FindRankPrimaryTabVM item) {
        // The field is written before the flag is raised, so a pass that picks up 0x2 reads the
        // new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindRankPrimaryTabVM item = this.mItem;
        String itemTabVmTitle = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGetBoolean = null;
        MutableLiveData<Boolean> itemIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is read only on the first pass or when the item itself was replaced. A
            // change of isSelected alone (0x1) skips this read and leaves the shown text as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.tabVm.title
                        itemTabVmTitle = item.getTabVm().getTitle();
                    }
            }

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Runs on every pass, with null when there is no item. Slot 0 thus follows
                // whichever LiveData the current item holds, and a replaced item's LiveData stops
                // marking this binding dirty.
                updateLiveDataRegistration(0, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGetBoolean = itemIsSelected.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemTabVmTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter2.setTextColorDrawableRes(this.mboundView0, R.drawable.selector_tc_find_rank_primary_tab);
        }
        // The Boolean is passed boxed. It is null when there is no item, no LiveData, or the
        // LiveData holds no value yet.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.bindSelected(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGetBoolean, true);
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
            setItem((FindRankPrimaryTabVM) variable);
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
                return onChangeItemIsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the item's isSelected gets true. This sets 0x1 and returns true, so the next
     * executeBindings runs with flags 0x1: it skips the title and the colour and calls
     * bindSelected with true. Any other fieldId is ignored.
     */
    private boolean onChangeItemIsSelected(MutableLiveData<Boolean> ItemIsSelected, int fieldId) {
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
