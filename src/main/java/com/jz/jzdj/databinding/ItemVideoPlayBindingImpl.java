package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;
import app.state.LoadingState;

import com.jz.dldj.R;

/**
 * Shows the seek bar only while LoadingState.loading is not true. Bit 0x1 marks a loading change,
 * 0x2 a new view model, and 0x4 a full invalidation.
 */
public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 19 are views found by id. Slot 1, the seek bar, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 2);
        sViewsWithIds.put(R.id.surface, 3);
        sViewsWithIds.put(R.id.tv_first_frame, 4);
        sViewsWithIds.put(R.id.barrage_view, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.watermark, 7);
        sViewsWithIds.put(R.id.img_play, 8);
        sViewsWithIds.put(R.id.img_pause, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.current_time, 11);
        sViewsWithIds.put(R.id.tv_middle_guide, 12);
        sViewsWithIds.put(R.id.max_time, 13);
        sViewsWithIds.put(R.id.bg_tran, 14);
        sViewsWithIds.put(R.id.virtual_tag, 15);
        sViewsWithIds.put(R.id.enter_info_lay_bg, 16);
        sViewsWithIds.put(R.id.layout_filing, 17);
        sViewsWithIds.put(R.id.iv_filing_ai_icon, 18);
        sViewsWithIds.put(R.id.tv_theater_identifier, 19);
        sViewsWithIds.put(R.id.tv_debug, 20);
        sViewsWithIds.put(R.id.iv_cover, 21);
        sViewsWithIds.put(R.id.layout_control, 22);
        sViewsWithIds.put(R.id.layout_progress, 23);
        sViewsWithIds.put(R.id.llVideoInfo, 24);
        sViewsWithIds.put(R.id.playerLayout, 25);
        sViewsWithIds.put(R.id.promoContainer, 26);
    }

    public ItemVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexed 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ItemVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.kuaishou.akdanmaku.ui.DanmakuView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (android.view.TextureView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[26]
            );
        this.rootLayout.setTag(null);
        // Unlike the other bound views, the seek bar keeps a tag after mapping. The fixed string
        // here replaces the binding tag.
        this.seekBar.setTag("seek_bar_with_delegate");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Every check below uses the 0x7 mask, so it still forces a
                // full pass.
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
            // Id 21 is the view model. A value of another type throws ClassCastException.
            this.mViewModel = (LoadingState) variable;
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
                // Local field 0 is the loading LiveData registered in executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // For LiveData, fieldId 0 means the whole value changed. Returning true schedules a
        // rebind.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueInverse = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        LoadingState viewModel = mViewModel;

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration runs even when loading is null. Switching the view model
                    // therefore drops the observer on the old LiveData. LiveData is observed only
                    // once a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox turns null into false. A null view model, null LiveData or null
                    // value all pass true. For example, loading=true passes false, and
                    // loading=false or null passes true.
                    viewModelLoadingGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.seekBar, viewModelLoadingGetValueInverse);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
