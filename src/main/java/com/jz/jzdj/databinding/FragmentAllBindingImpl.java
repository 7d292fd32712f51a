/*
 * Turns calls into rebind passes: setViewModel and the LiveData callback each set a bit in
 * dirtyFlags and request a rebind, and executeBindings later takes and clears all bits,
 * re-registers the observer and pushes the current value to stateLayout. Every read and write of
 * dirtyFlags happens inside synchronized (this), so bits set during a pass are kept for the next
 * one.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;
import com.jz.jzdj.ui.viewmodel.AllViewModel;

import app.binding.ViewBindingAdapter;

/**
 * Binds fragment_all to an AllViewModel. The only bound expression is viewModel.loadingFlag, which
 * is pushed into stateLayout through ViewBindingAdapter.bindVisibleOrGone.
 */
public class FragmentAllBindingImpl extends FragmentAllBinding {

    /**
     * Gives each listed view id its slot in the array that mapBindings fills; slots 0 and 1 are
     * not listed, and the top slot, 33, is why 34 is passed as the array size.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_search_bar, 2);
        viewIdMap.put(R.id.cl_search, 3);
        viewIdMap.put(R.id.textView2, 4);
        viewIdMap.put(R.id.iv_search, 5);
        viewIdMap.put(R.id.ts_hot_keyword, 6);
        viewIdMap.put(R.id.tv_search_hint, 7);
        viewIdMap.put(R.id.tv_search, 8);
        viewIdMap.put(R.id.cl_content, 9);
        viewIdMap.put(R.id.app_bar, 10);
        viewIdMap.put(R.id.tv_hot_more, 11);
        viewIdMap.put(R.id.tv_hot_more_arrow, 12);
        viewIdMap.put(R.id.rv_hot, 13);
        viewIdMap.put(R.id.tab_layout, 14);
        viewIdMap.put(R.id.nsv, 15);
        viewIdMap.put(R.id.pager, 16);
        viewIdMap.put(R.id.cv_video, 17);
        viewIdMap.put(R.id.fl_cover, 18);
        viewIdMap.put(R.id.fl_content, 19);
        viewIdMap.put(R.id.player_play_click_FL, 20);
        viewIdMap.put(R.id.ll_sound, 21);
        viewIdMap.put(R.id.tv_tag_new, 22);
        viewIdMap.put(R.id.ll_video, 23);
        viewIdMap.put(R.id.tv_title, 24);
        viewIdMap.put(R.id.tv_info, 25);
        viewIdMap.put(R.id.ll_play_video, 26);
        viewIdMap.put(R.id.tv_go, 27);
        viewIdMap.put(R.id.iv_last_cover, 28);
        viewIdMap.put(R.id.tv_last_name, 29);
        viewIdMap.put(R.id.iv_last_close, 30);
        viewIdMap.put(R.id.iv_last_play, 31);
        viewIdMap.put(R.id.loading, 32);
        viewIdMap.put(R.id.iv_loading_bone, 33);
    }

    // state
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the tree under root once and fills all 34 slots before the private
     * constructor casts them.
     */
    public FragmentAllBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdMap));
    }

    private FragmentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange; each later argument is one slot cast to
        // the view type the base class expects.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[30]
                , (com.lib.common.widget.alpha.UIImageView) bindings[28]
                , (android.widget.ImageView) bindings[33]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (androidx.viewpager2.widget.ViewPager2) bindings[16]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (com.gongwen.marqueen.MarqueeView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        );
        // Clears the tags on stateLayout and the root once mapBindings has used them to fill their
        // slots.
        this.stateLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and schedules the first pass, which sends null to
        // bindVisibleOrGone if no view model has been set by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since executeBindings tests the mask 0x7, which covers all
            // three bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 3 is not stored and returns false, so the caller learns the variable
        // is not used here.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((AllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AllViewModel ViewModel) {
        // The old model's LiveData stays observed until the next executeBindings moves the
        // registration to the new one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0, the loading
        // flag, is used, so other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind after bit 0x1 is set; any non-zero
     * fieldId is ignored.
     */
    private boolean onChangeViewModelLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        // 0 means any field of the observed object changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the bits in one locked step means a change during this pass sets a
        // fresh bit and brings another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jz.jzdj.ui.viewmodel.AllViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingFlagGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingFlag = null;

        // Example: after only setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 = 2, so the flag is
        // reread; every defined bit lies inside 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                // Runs even when viewModelLoadingFlag is null, which drops the observer on any
                // earlier LiveData. A null viewModel therefore passes null to bindVisibleOrGone.
                updateLiveDataRegistration(0, viewModelLoadingFlag);

                if (viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.getValue()
                    viewModelLoadingFlagGet = viewModelLoadingFlag.getValue();
                }
        }
        // The same mask gates the view update, so stateLayout is left alone when no bit was set.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.stateLayout, viewModelLoadingFlagGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
