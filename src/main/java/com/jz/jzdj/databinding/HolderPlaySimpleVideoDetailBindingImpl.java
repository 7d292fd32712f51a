package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;

/**
 * Binding for the simple video detail holder. Dirty bits 0x1 to 0x40 stand for local field ids 0
 * to 6. Bits 0x80, 0x100, 0x200 and 0x400 stand for the follow, theater detail, praise and view
 * model variables, and 0x800 for a full refresh.
 */
public class HolderPlaySimpleVideoDetailBindingImpl extends HolderPlaySimpleVideoDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 binding slots: 0 to 6 are tagged views of this layout, 7 and 8 the two included
        // layouts, and 9 to 17 the id views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The bottom barrage include sits directly in slot 0 and its binding lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_barrage_layout"},
            new int[] {7},
            new int[] {com.jz.dldj.R.layout.bottom_barrage_layout});
        // The barrage v2 include sits inside the view in slot 3, so hiding that view also hides
        // the include. Its binding lands in slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {8},
            new int[] {com.jz.dldj.R.layout.simple_barrage_layout_v2});
        // Each number is an index into the array built by mapBindings and must match a cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.dldj.R.id.iv_cover, 9);
        sViewsWithIds.put(com.jz.dldj.R.id.cl_container, 10);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_title, 11);
        sViewsWithIds.put(com.jz.dldj.R.id.secondary_tags, 12);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_desc, 13);
        sViewsWithIds.put(com.jz.dldj.R.id.uv_icon, 14);
        sViewsWithIds.put(com.jz.dldj.R.id.iv_like, 15);
        sViewsWithIds.put(com.jz.dldj.R.id.iv_collect, 16);
        sViewsWithIds.put(com.jz.dldj.R.id.iv_share, 17);
        sViewsWithIds.put(R.id.clAdBottom, 18);
        sViewsWithIds.put(R.id.clIgnoreAd, 19);
        sViewsWithIds.put(R.id.clScrollBottom, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.flBottom, 22);
        sViewsWithIds.put(R.id.ivBack, 23);
        sViewsWithIds.put(R.id.pauseButton, 24);
        sViewsWithIds.put(R.id.playButton, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.rvShortVideo, 27);
        sViewsWithIds.put(R.id.statusView, 28);
        sViewsWithIds.put(R.id.titleText, 29);
        sViewsWithIds.put(R.id.tvIgnoreAdDramaText, 30);
    }
    // one bit per local field or variable whose bindings have to be re-evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final Group mDetailGroup;

    public HolderPlaySimpleVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the super constructor's parameters. A slot that points at the
     * wrong kind of view fails with ClassCastException at inflation.
     */
    private HolderPlaySimpleVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[10]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[8]
            , (com.jz.jzdj.databinding.BottomBarrageLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.lib.common.widget.alpha.UIImageView) bindings[14]
            
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.widget.ProgressBar) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                );
        // The includes become children of this binding, so a rebind they request is routed through
        // this binding.
        setContainedBinding(this.mboundView31);
        setContainedBinding(this.mboundView2);
        // These views carried the tags mapBindings used to find them. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.mDetailGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mDetailGroup.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mbindingCollectionItems.setTag(null);
        setRootTag(root);
        // Ends with a full refresh so the first pass pushes every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x800 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own flags, so they are refreshed separately.
        mboundView2.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in an include still counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are BR constants. An unknown id returns false and changes nothing. null is accepted,
        // and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (16 == variableId) {
            setTheaterDetail((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        }
        else if (13 == variableId) {
            setPraise((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow) {
        // The field is stored before its bit is set, so the pass started by requestRebind reads
        // the new value. The other three setters do the same with bits 0x100, 0x200 and 0x400.
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail) {
        this.mTheaterDetail = theaterDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe their LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n; for example id 5, the share count, sets 0x20. true means
        // a bit was set and a rebind is due. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView2((com.jz.jzdj.databinding.BottomBarrageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFollowLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePraiseLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMboundView31((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 4 :
                return onChangeViewModelBarrageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTheaterDetailShareNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBarrageStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the source changed
    private boolean onChangeMboundView31(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding MboundView31, int fieldId) {
        // Only sets bit 0x8; no expression in executeBindings tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(com.jz.jzdj.databinding.BottomBarrageLayoutBinding MboundView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarrageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBarrageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheaterDetailShareNum(androidx.lifecycle.MutableLiveData<java.lang.String> TheaterDetailShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarrageStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBarrageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change that arrives while the views update
        // sets fresh bits for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> followLabelText = null;
        // Variables are read once so every view in this pass sees the same objects.
        com.jz.jzdj.data.response.FollowVO Follow = mFollow;
        com.jz.jzdj.data.response.TheaterDetailBean theaterDetail = mTheaterDetail;
        androidx.lifecycle.LiveData<java.lang.String> theaterDetailShareNum = null;
        java.lang.String theaterDetailShareNumJavaLangStringVar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBarrageVisible = null;
        boolean detailVisible = false;
        java.lang.String followLabelTextJavaLangStringVar = null;
        com.jz.jzdj.data.response.PraiseVO Praise = mPraise;
        java.lang.Boolean viewModelBarrageStatusGetValueBooleanViewModelBarrageStatusInt0 = null;
        com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> praiseLabelText = null;
        java.lang.String praiseLabelTextJavaLangStringVar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBarrageStatus = null;

        // 0x882 = full refresh 0x800 | follow set 0x80 | follow label changed 0x2.
        if ((dirtyFlags & 0x882L) != 0) {

                if (Follow != null) {
                    // read Follow.labelText
                    followLabelText = Follow.getLabelText();
                }
            // Called even when the value is null; null drops the observer on the previous follow's
            // LiveData.
            updateLiveDataRegistration(1, followLabelText);

                if (followLabelText != null) {
                    // read Follow.labelText.getValue()
                    followLabelTextJavaLangStringVar = followLabelText.getValue();
                }
        }
        // 0x920 = 0x800 | theater detail set 0x100 | share count changed 0x20.
        if ((dirtyFlags & 0x920L) != 0) {

                if (theaterDetail != null) {
                    // read theaterDetail.shareNum
                    theaterDetailShareNum = theaterDetail.getShareNum();
                }
            updateLiveDataRegistration(5, theaterDetailShareNum);

                if (theaterDetailShareNum != null) {
                    // read theaterDetail.shareNum.getValue()
                    theaterDetailShareNumJavaLangStringVar = theaterDetailShareNum.getValue();
                }
        }
        // 0xa04 = 0x800 | praise set 0x200 | praise label changed 0x4.
        if ((dirtyFlags & 0xa04L) != 0) {

                if (Praise != null) {
                    // read Praise.labelText
                    praiseLabelText = Praise.getLabelText();
                }
            updateLiveDataRegistration(2, praiseLabelText);

                if (praiseLabelText != null) {
                    // read Praise.labelText.getValue()
                    praiseLabelTextJavaLangStringVar = praiseLabelText.getValue();
                }
        }
        // 0xc50 is the union of 0xc10, which adds barrageVisible 0x10, and 0xc40, which adds
        // barrageStatus 0x40.
        if ((dirtyFlags & 0xc50L) != 0) {
            if ((dirtyFlags & 0xc10L) != 0) {

                // With no view model, no LiveData or a null value, safeUnbox gives false and the
                // detail views stay visible.
                if (viewModel != null) {
                    // read viewModel.barrageVisible
                    viewModelBarrageVisible = viewModel.barrageVisible;
                }
                updateLiveDataRegistration(4, viewModelBarrageVisible);

                // the detail views are shown while the barrage is not
                detailVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelBarrageVisible != null ? viewModelBarrageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.barrageStatus
                    viewModelBarrageStatus = viewModel.barrageStatus;
                }
                updateLiveDataRegistration(6, viewModelBarrageStatus);

                if (viewModelBarrageStatus != null) {
                    // read viewModel.barrageStatus.getValue()
                    viewModelBarrageStatusGetValueBooleanViewModelBarrageStatusInt0 = viewModelBarrageStatus.getValue();
                }
            }
        }
        // Constant settings for the includes are pushed only on a full refresh: simple mode on,
        // barrage and input off.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView31.setSimpleMode(true);
            this.mboundView2.setShowBarrage(false);
            this.mboundView2.setShowInput(false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The Boolean is passed unchanged and is null when the view model or its value is
            // missing.
            this.mboundView31.setBarrageStatus(viewModelBarrageStatusGetValueBooleanViewModelBarrageStatusInt0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The view in slot 3, the detail group and the view in slot 6 always share one
            // visibility.
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView3, detailVisible);
            ViewBindingAdapter.bindVisibleOrGone(this.mDetailGroup, detailVisible);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView6, detailVisible);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, followLabelTextJavaLangStringVar);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, praiseLabelTextJavaLangStringVar);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbindingCollectionItems, theaterDetailShareNumJavaLangStringVar);
        }
        // Includes run last, so values set on them above take effect in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView31);
    }
}
