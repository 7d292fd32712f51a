/*
 * Binds the main screen to a MainViewModel and a LifecycleOwner, keeping three views in step:
 * dragView's visibility follows showSuspension, dragViewIcon's image follows operateItem's image,
 * and mainMenu is rebuilt from the menu items and click callback. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object's lock and recomputes only the views whose masks they hit. The two
 * LiveData are observed as local field ids 0 and 1, and onFieldChange turns their changes back
 * into flag bits.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.ui.binding.ViewGroupBindings;

import java.util.List;

import kotlin.jvm.functions.Function3;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Maps each id-only view to its slot in the bindings array, slots 4 to 11. Slots 0 to 3 hold
     * the root and the three views that take expressions, so they are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 4);
        sViewsWithIds.put(R.id.continue_pay_tag, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.dragViewLayout, 7);
        sViewsWithIds.put(R.id.dragViewClose, 8);
        sViewsWithIds.put(R.id.mineRedDot, 9);
        sViewsWithIds.put(R.id.ivFirst, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, so moving an id to another slot
        // or changing a view class in the layout fails here with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.dragView.setTag(null);
        this.dragViewIcon.setTag(null);
        this.mainMenu.setTag(null);
        ((com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first pass runs every
        // branch once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of all three masks (0x15, 0x16 and
                // 0x1c), so every view is recomputed.
                mDirtyFlags = 0x10L;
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
        if (19 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.MainViewModel) variable);
        }
        else if (8 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.MainViewModel ViewModel) {
        // Bit 0x4 is in all three masks, so a new view model refreshes the visibility, the icon
        // and the menu together. It also moves both LiveData registrations onto the new model's
        // properties.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Bit 0x8 is only in mask 0x1c, so a new owner rebuilds just the menu.
        this.mLifecycleOwner = lifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.viewmodel.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSuspension = null;
        com.jz.jzdj.theatertab.data.TheaterOperateItemData viewModelOperateItemGetValue = null;
        List viewModelMainMenuItems = null;
        androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> viewModelOperateItem = null;
        java.lang.String viewModelOperateItemGetValueImage = null;
        Function3 viewModelOnMainMenuClick = null;
        java.lang.Boolean viewModelShowSuspensionGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 covers a full rebind, a new view model or a showSuspension change.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSuspension
                            ViewModelShowSuspension = viewModel.getShowSuspension();
                        }
                        // Registering null, as happens with a null view model, drops the observer
                        // on the previous LiveData and leaves the value null.
                        updateLiveDataRegistration(0, ViewModelShowSuspension);


                        if (ViewModelShowSuspension != null) {
                            // read viewModel.showSuspension.getValue()
                            viewModelShowSuspensionGetValue = ViewModelShowSuspension.getValue();
                        }
                }
                // 0x1c covers a full rebind, a new view model or a new owner. With a null view
                // model, both menu values stay null.
                if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {
                    // read viewModel.onMenuClick
                    viewModelOnMainMenuClick = viewModel.getOnMenuClick();
                    // A null callback from a non-null view model throws
                    // UninitializedPropertyAccessException here, which ends the pass before any
                    // view below is updated.
                    if (viewModelOnMainMenuClick == null) {
                        // lateinit property was never initialized
                        Intrinsics.throwUninitializedPropertyAccessException("onMainMenuClick");
                        throw null;
                    }
                    // read viewModel.mainMenuItems
                    viewModelMainMenuItems = viewModel.getMainMenuItems();
                }
                // 0x16 covers a full rebind, a new view model or an operateItem change. A null
                // LiveData, a null value or a null item each leave the image string null.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.operateItem
                            viewModelOperateItem = viewModel.getOperateItem();
                        }
                        updateLiveDataRegistration(1, viewModelOperateItem);


                        if (viewModelOperateItem != null) {
                            // read viewModel.operateItem.getValue()
                            viewModelOperateItemGetValue = viewModelOperateItem.getValue();
                        }


                        if (viewModelOperateItemGetValue != null) {
                            // read viewModel.operateItem.getValue().image
                            viewModelOperateItemGetValueImage = viewModelOperateItemGetValue.getImage();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.bindVisibleOrGone(this.dragView, viewModelShowSuspensionGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ImageBindingAdapter.bindImage(this.dragViewIcon, viewModelOperateItemGetValueImage, null, null, null, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The owner is passed along with the list, which is why an owner change falls under
            // this mask.
            ViewGroupBindings.bindItems(this.mainMenu, R.layout.item_main_menu_in_main_act, 21, viewModelMainMenuItems, viewModelOnMainMenuClick, lifecycleOwner, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSuspension
        flag 1 (0x2L): viewModel.operateItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): lifecycleOwner
        flag 4 (0x10L): null
    flag mapping end*/
}
