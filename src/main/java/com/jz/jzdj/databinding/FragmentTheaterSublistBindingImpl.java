/*
 * Binds the theater sub-list layout to a TheaterSecondaryState. Three dirty bits drive it: 0x1 for
 * the selectedIndex LiveData, 0x2 for a new view model and 0x4 for a full refresh. When 0x2 or 0x4
 * is set, executeBindings reads the model's cates holder, shows the filter frame, and hands the
 * cates list and callbacks to catesLayout. On any bit, it reads selectedIndex to drive an icon and
 * a counter text. Bits 0x8 and 0x10 are derived during a pass from whether cates is null.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.theater.model.TheaterSecondaryCatesVM;
import app.theater.model.TheaterSecondaryState;

import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.ui.binding.ViewGroupBindings;

import java.util.List;

import kotlin.jvm.functions.Function3;

public class FragmentTheaterSublistBindingImpl extends FragmentTheaterSublistBinding {

    /**
     * Views without expressions sit in slots 5 to 8. Slots 0 to 4 hold the root, the filter frame,
     * the cates row, the icon and the text that the constructor casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.edge_mask, 7);
        sViewsWithIds.put(R.id.v_more_sub_tab_filter, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout catesLayout;
    @NonNull
    public final android.widget.ImageView selectedIndexZeroIcon;
    @NonNull
    public final android.widget.TextView selectedIndexText;

    public FragmentTheaterSublistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentTheaterSublistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameLayout is bindings[1], the view whose visibility follows the cates list.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (com.jz.jzdj.ui.view.EdgeTransLayout) bindings[7]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.catesLayout = (android.widget.LinearLayout) bindings[2];
        this.catesLayout.setTag(null);
        this.selectedIndexZeroIcon = (android.widget.ImageView) bindings[3];
        this.selectedIndexZeroIcon.setTag(null);
        this.selectedIndexText = (android.widget.TextView) bindings[4];
        this.selectedIndexText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 on its own hits both masks tested in executeBindings, 0x6 and 0x7, so it forces a
     * complete rebind.
     */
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

    /**
     * Accepts only id 21, the same id later passed to bindItems, and returns false for any other.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((TheaterSecondaryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reruns the cates block and the selectedIndex read for the new model.
     * notifyPropertyChanged(21) reports the change to this binding's listeners.
     */
    @Override
    public final void setViewModel(@Nullable TheaterSecondaryState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, the selectedIndex LiveData registered in executeBindings;
     * other slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatesSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x1. That triggers the selectedIndex read and the icon and text updates,
     * but leaves the cates views alone because 0x1 misses the 0x6 mask.
     */
    private boolean onChangeViewModelCatesSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCatesSelectedIndex, int fieldId) {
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
        // Snapshot and clear under the lock so that updates arriving mid-pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCatesIsNotEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCatesSelectedIndexGetValueInt0 = 0;
        List viewModelCatesCates = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCatesSelectedIndex = null;
        java.lang.String viewModelCatesSelectedIndexGetValueToString = null;
        java.lang.Integer viewModelCatesSelectedIndexGetValue = null;
        Function3 viewModelCatesOnItemSelect = null;
        LifecycleOwner viewModelCatesItemLifecycleOwner = null;
        Function3 viewModelCatesOnItemClick = null;
        boolean viewModelCatesSelectedIndexIsZero = false;
        boolean viewModelCatesSelectedIndexSafeUnboxGetValue0 = false;
        TheaterSecondaryCatesVM viewModelCates = null;
        int viewModelCatesLayoutId = 0;
        boolean viewModelCatesIsNotNull = false;
        boolean frameLayoutVisible = false;
        TheaterSecondaryState viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs for a new view model or a full refresh. The cates values keep their defaults
            // (null list and callbacks, layout id 0) when the model or its cates is null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cates
                        viewModelCates = viewModel.getCates();
                    }


                    if (viewModelCates != null) {
                        // read viewModel.cates.cates
                        viewModelCatesCates = viewModelCates.getCates();
                        // read viewModel.cates.itemLifecycleOwner
                        viewModelCatesItemLifecycleOwner = viewModelCates.getItemLifecycleOwner();
                        // read viewModel.cates.onItemSelect
                        viewModelCatesOnItemSelect = viewModelCates.getOnItemSelect();
                        // read viewModel.cates.layoutId
                        viewModelCatesLayoutId = viewModelCates.getLayoutId();
                        // read viewModel.cates.onItemClick
                        viewModelCatesOnItemClick = viewModelCates.getOnItemClick();
                    }

                    // read viewModel.cates != null
                    viewModelCatesIsNotNull = (viewModelCates) != (null);
                // Records in the local flags whether cates is present: 0x10 when it is, 0x8 when
                // it is not. 0x10 gates the emptiness check below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelCatesIsNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                    // Runs for any of bits 0x1, 0x2 or 0x4, since it sits inside the 0x7 test but
                    // outside the 0x6 one. Re-registering slot 0 moves the observer to the current
                    // model's LiveData, or drops it when the model is null.
                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelCatesSelectedIndex = viewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(0, viewModelCatesSelectedIndex);


                    if (viewModelCatesSelectedIndex != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelCatesSelectedIndexGetValue = viewModelCatesSelectedIndex.getValue();
                    }


                    // Examples: selectedIndex 3 gives text "3", with the icon gone and the text
                    // shown. 0 gives text "0", with the icon shown and the text gone. A null value
                    // unboxes to 0, so the icon shows while the text is hidden and set to null. -2
                    // hides both.
                    if (viewModelCatesSelectedIndexGetValue != null) {
                        // read viewModel.selectedIndex.getValue().toString()
                        viewModelCatesSelectedIndexGetValueToString = viewModelCatesSelectedIndexGetValue.toString();
                    }


                    // read safeUnbox(viewModel.selectedIndex.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCatesSelectedIndexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCatesSelectedIndexGetValue);


                    // read safeUnbox(viewModel.selectedIndex.getValue()) == 0
                    viewModelCatesSelectedIndexIsZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelCatesSelectedIndexGetValueInt0) == (0);
                    // read safeUnbox(viewModel.selectedIndex.getValue()) > 0
                    viewModelCatesSelectedIndexSafeUnboxGetValue0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCatesSelectedIndexGetValueInt0) > (0);
        }

        // For a non-null cates, a null list counts as not empty here: the ternary yields false,
        // its negation is true, and the frame is shown.
        if ((dirtyFlags & 0x10L) != 0) {

            // read !viewModel.cates.cates.isEmpty()
            viewModelCatesIsNotEmpty = !((viewModelCatesCates != null)?(viewModelCatesCates.isEmpty()):false);
        }

        // the filter frame shows only when the cates exist and are not empty
        if ((dirtyFlags & 0x6L) != 0 && viewModelCatesIsNotNull) {
            // frameLayoutVisible stays false when cates is null, because this assignment is then
            // skipped.
            frameLayoutVisible = viewModelCatesIsNotEmpty;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.frameLayout, frameLayoutVisible);
            // The cates row is rebound on every 0x6 pass, with 21 as the item variable id. When
            // cates is absent, the list and callbacks passed are null.
            ViewGroupBindings.bindItems(this.catesLayout, viewModelCatesLayoutId, 21, viewModelCatesCates, viewModelCatesOnItemClick, viewModelCatesItemLifecycleOwner, viewModelCatesOnItemSelect);
        }
        // Runs on every pass with any of bits 0x1, 0x2 or 0x4, so the icon and text follow the
        // current selectedIndex.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.selectedIndexZeroIcon, viewModelCatesSelectedIndexIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedIndexText, viewModelCatesSelectedIndexGetValueToString);
            ViewBindingAdapter.bindVisibleOrGone(this.selectedIndexText, viewModelCatesSelectedIndexSafeUnboxGetValue0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.cates == null
        flag 4 (0x10L): viewModel.cates != null
    flag mapping end*/
}
