/*
 * Binds four data objects to the hot-video feed item's views. Counts and labels come from the
 * number-sync, follow and praise objects; play state, mask, barrage and icon LiveData come from
 * the list view model. Each setter stores its object, marks a variable bit and asks for a rebind,
 * while onFieldChange marks a field bit when a watched LiveData or Observable changes.
 * executeBindings takes and clears the dirty bits under the lock, re-registers observers for each
 * dirty group, reads current values with null, false or 0 as fallbacks, writes them into views and
 * finally runs the included barrage binding. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach into that included binding.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

/**
 * Binding for the hot-video feed item. It holds one included barrage layout (incBarrageSquare) and
 * four variables. Each variable and each observed field sets its own bit in mDirtyFlags, and
 * executeBindings only refreshes the views whose bits are set.
 */
public class ItemFindHotVideosV2BindingImpl extends ItemFindHotVideosV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 30 slots that mapBindings fills in the constructor; slot 4 is the only
        // one that carries an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view in slot 4 contains the simple_barrage_layout_v2 include. That include's binding
        // lands in slot 11, which the constructor passes on as incBarrageSquare.
        sIncludes.setIncludes(4, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {11},
            new int[] {R.layout.simple_barrage_layout_v2});
        // Views that have an id but no binding expression; mapBindings places each one into the
        // slot number given here (10 and 12 to 29), and the constructor reads it back by that
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_feed_rank_tag, 10);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.cl_container, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.desc_layout, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.ai_tag, 17);
        sViewsWithIds.put(R.id.look_all, 18);
        sViewsWithIds.put(R.id.all, 19);
        sViewsWithIds.put(R.id.divide, 20);
        sViewsWithIds.put(R.id.point, 21);
        sViewsWithIds.put(R.id.all_num, 22);
        sViewsWithIds.put(R.id.hot_info_lay, 23);
        sViewsWithIds.put(R.id.hot_list_icon, 24);
        sViewsWithIds.put(R.id.hot_top_text, 25);
        sViewsWithIds.put(R.id.tv_tips_like, 26);
        sViewsWithIds.put(R.id.tv_share_count, 27);
        sViewsWithIds.put(R.id.tv_tips_share, 28);
        sViewsWithIds.put(R.id.tv_barrage_task_node, 29);
    }
    /**
     * The only view field declared in this class rather than in the base; it comes from slot 2 and
     * always gets the same visibility as isPaused.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    public ItemFindHotVideosV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 30-entry array: tagged views by
        // their tag index, id-only views through sViewsWithIds and the barrage include through
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemFindHotVideosV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, which is not slot
        // order; the slot-10 view is wrapped with IncludeFindFeedRankTagBinding.bind when present,
        // and null is passed when that slot is empty.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[11]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[7]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[12]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , bindings[10] != null ? com.jz.jzdj.databinding.IncludeFindFeedRankTagBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[18]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[28]
            , (android.widget.TextView) bindings[14]
            );
        // The tags that data binding uses to find bound views are cleared once the slot array has
        // been built.
        this.adHolder.setTag(null);
        this.immersiveMode.setTag(null);
        // Registers the barrage include as a child of this binding, so it is rebound together with
        // it.
        setContainedBinding(this.incBarrageSquare);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.playerEngine.setTag(null);
        this.isPaused.setTag(null);
        // Slot 0 is the root view; it gets no field of its own.
        ConstraintLayout clLayout=(ConstraintLayout)bindings[0];
        clLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[2];
        this.group.setTag(null);
        this.tvCollectCount.setTag(null);
        this.tvLikeCount.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil can find the
        // binding from the view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show data until some variable or
        // field changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings includes
                // bit 18 (0x40000), so this one bit re-reads every observable and refreshes every
                // view, and any other pending bits would add nothing.
                mDirtyFlags = 0x40000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        incBarrageSquare.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the barrage include also counts as pending here, because executeBindings
        // ends by running it.
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 9, 4, 13 and 19 go to the four setters; any other id returns false and
        // changes nothing. A null value is stored as null, and an object of the wrong type for a
        // known id fails in the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setNumSyncVM((com.jz.jzdj.data.response.NumSyncVM) variable);
        }
        else if (4 == variableId) {
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (13 == variableId) {
            setPraiseVO((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (19 == variableId) {
            setHotVideoListViewModel((com.jz.jzdj.ui.viewmodel.HotVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNumSyncVM(@Nullable com.jz.jzdj.data.response.NumSyncVM NumSyncVM) {
        // Stored in mNumVO. Bit 14 (0x4000) appears only in mask 0x44001, so it re-reads just the
        // label text and the immersiveMode text. Setting the same object again still marks the bit
        // and rebinds.
        this.mNumVO = NumSyncVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO) {
        this.mFollowVO = FollowVO;
        synchronized(this) {
            // Bit 15 (0x8000) is part of the masks for followVO's isFollowed, labelText, enable
            // and action, so all four collect-side values are re-read.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVO) {
        this.mLikeVO = PraiseVO;
        synchronized(this) {
            // Bit 16 (0x10000) covers praiseVO's action, labelText, isPraised and enable, which
            // drive ivLike and tvLikeCount.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setHotVideoListViewModel(@Nullable com.jz.jzdj.ui.viewmodel.HotVideoListViewModel HotVideoListViewModel) {
        this.mViewModel = HotVideoListViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) covers the view model's four LiveData: play state, maskVisible,
            // barrage status and iconRes.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations deliver changes only while a lifecycle owner is set, so the owner
        // is passed down to the barrage include as well; otherwise that include's LiveData would
        // not update it.
        super.setLifecycleOwner(lifecycleOwner);
        incBarrageSquare.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 means the whole observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and case n sets bit n. For example, a change to followVO's labelText,
        // watched in slot 7, sets 0x80, and the 0x48080 test then refreshes tvCollectCount. Any
        // fieldId other than 0, or an unknown slot, returns false and marks nothing.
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
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter or field change that arrives
        // during this pass therefore sets a fresh bit and triggers another rebind, instead of
        // being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below starts as null, false or 0 and keeps that default when its group is
        // clean; the view writes further down test the same masks, so a default is never written
        // to a view whose group is clean.
        com.jz.jzdj.data.response.NumSyncVM numSyncVM = mNumVO;
        java.lang.String numSyncVMLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> numSyncVMLabelText1 = null;
        com.jz.jzdj.data.response.FollowVO followVO = mFollowVO;
        int followVOIsFollowed = 0;
        androidx.databinding.ObservableInt followVOIsFollowed1 = null;
        com.jz.jzdj.data.response.PraiseVO praiseVO = mLikeVO;
        int praiseVOAction = 0;
        androidx.databinding.ObservableInt praiseVOAction1 = null;
        boolean danmakuControllerInfoShown = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> danmakuControllerInfoHidden = null;
        java.lang.Boolean danmakuControllerMaskVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> danmakuControllerMaskVisible1 = null;
        java.lang.Boolean danmakuControllerBarrageShown = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> danmakuControllerBarrageShown1 = null;
        int danmakuControllerIconRes = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> danmakuControllerIconRes1 = null;
        com.jz.jzdj.ui.viewmodel.HotVideoListViewModel danmakuController = this.mViewModel;
        java.lang.String followVOLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> followVOLabelText1 = null;
        java.lang.String praiseVOLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> praiseVOLabelText1 = null;
        boolean followVOEnable = false;
        androidx.databinding.ObservableBoolean followVOEnable1 = null;
        int praiseVOIsPraised = 0;
        androidx.databinding.ObservableInt praiseVOIsPraised1 = null;
        int followVOAction = 0;
        androidx.databinding.ObservableInt followVOAction1 = null;
        boolean praiseVOEnable = false;
        androidx.databinding.ObservableBoolean praiseVOEnable1 = null;

        // 0x44001 is bit 0 (labelText LiveData), bit 14 (numSyncVM set) and bit 18 (invalidate
        // all). For example, after setNumSyncVM alone the flags are 0x4000, this test passes, and
        // only this block and the immersiveMode text run.
        if ((dirtyFlags & 0x44001L) != 0) {

                if (numSyncVM != null) {
                    // read numSyncVM.labelText
                    numSyncVMLabelText1 = numSyncVM.getLabelText();
                }
                // Registering null drops the observer held in slot 0, so a cleared or replaced
                // numSyncVM no longer triggers rebinds; the new LiveData, if there is one, is
                // watched in its place.
                updateLiveDataRegistration(0, numSyncVMLabelText1);


                // A missing LiveData or an unset value leaves the text null.
                if (numSyncVMLabelText1 != null) {
                    // read numSyncVM.labelText.getValue()
                    numSyncVMLabelText = numSyncVMLabelText1.getValue();
                }
        }
        // 0x48002 is bit 1 (isFollowed field), bit 15 (followVO set) and bit 18. ObservableInt
        // fields use updateRegistration, which needs no lifecycle owner, unlike the LiveData
        // groups.
        if ((dirtyFlags & 0x48002L) != 0) {

                if (followVO != null) {
                    // read followVO.isFollowed
                    followVOIsFollowed1 = followVO.isFollowed();
                }
                updateRegistration(1, followVOIsFollowed1);


                // Falls back to 0 when followVO or its field is null.
                if (followVOIsFollowed1 != null) {
                    // read followVO.isFollowed.get()
                    followVOIsFollowed = followVOIsFollowed1.get();
                }
        }
        if ((dirtyFlags & 0x50008L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.action
                    praiseVOAction1 = praiseVO.getAction();
                }
                updateRegistration(3, praiseVOAction1);


                if (praiseVOAction1 != null) {
                    // read praiseVO.action.get()
                    praiseVOAction = praiseVOAction1.get();
                }
        }
        // 0x60004 is bit 2 (play-state LiveData), bit 17 (view model set) and bit 18.
        if ((dirtyFlags & 0x60004L) != 0) {

                if (danmakuController != null) {
                    // read danmakuController.infoHidden
                    danmakuControllerInfoHidden = danmakuController.getPlayState();
                }
                updateLiveDataRegistration(2, danmakuControllerInfoHidden);


                // read !danmakuController.infoHidden.getValue()
                danmakuControllerInfoShown = !androidx.databinding.ViewDataBinding.safeUnbox(danmakuControllerInfoHidden != null ? danmakuControllerInfoHidden.getValue() : null);
        }
        // maskVisible and iconRes are read as fields, the other two LiveData through getters. The
        // Boolean stays null when the model, the LiveData or the value is null, and it is passed
        // on as null.
        if ((dirtyFlags & 0x60010L) != 0) {

                if (danmakuController != null) {
                    // read danmakuController.maskVisible
                    danmakuControllerMaskVisible1 = danmakuController.maskVisible;
                }
                updateLiveDataRegistration(4, danmakuControllerMaskVisible1);


                if (danmakuControllerMaskVisible1 != null) {
                    // read danmakuController.maskVisible.getValue()
                    danmakuControllerMaskVisible = danmakuControllerMaskVisible1.getValue();
                }
        }
        // No view in this binding uses the barrage flag; it is only forwarded to the included
        // binding.
        if ((dirtyFlags & 0x60020L) != 0) {

                if (danmakuController != null) {
                    // read danmakuController.barrageShown
                    danmakuControllerBarrageShown1 = danmakuController.getBarrageStatus();
                }
                updateLiveDataRegistration(5, danmakuControllerBarrageShown1);


                if (danmakuControllerBarrageShown1 != null) {
                    // read danmakuController.barrageShown.getValue()
                    danmakuControllerBarrageShown = danmakuControllerBarrageShown1.getValue();
                }
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                if (danmakuController != null) {
                    // read danmakuController.iconRes
                    danmakuControllerIconRes1 = danmakuController.iconRes;
                }
                updateLiveDataRegistration(6, danmakuControllerIconRes1);


                // A null value unboxes to 0, and that 0 is what setImageResource receives.
                if (danmakuControllerIconRes1 != null) {
                    // read danmakuController.iconRes.getValue()
                    danmakuControllerIconRes = androidx.databinding.ViewDataBinding.safeUnbox(danmakuControllerIconRes1.getValue());
                }
        }
        // 0x48080 = 0x40000 | 0x8000 | 0x80: invalidate all, followVO set, or its labelText
        // LiveData in slot 7 changed.
        if ((dirtyFlags & 0x48080L) != 0) {

                if (followVO != null) {
                    // read followVO.labelText
                    followVOLabelText1 = followVO.getLabelText();
                }
                updateLiveDataRegistration(7, followVOLabelText1);


                if (followVOLabelText1 != null) {
                    // read followVO.labelText.getValue()
                    followVOLabelText = followVOLabelText1.getValue();
                }
        }
        // 0x50100 = 0x40000 | 0x10000 | 0x100, the same pattern for praiseVO's labelText in slot
        // 8.
        if ((dirtyFlags & 0x50100L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.labelText
                    praiseVOLabelText1 = praiseVO.getLabelText();
                }
                updateLiveDataRegistration(8, praiseVOLabelText1);


                if (praiseVOLabelText1 != null) {
                    // read praiseVO.labelText.getValue()
                    praiseVOLabelText = praiseVOLabelText1.getValue();
                }
        }
        // Slots 10 to 13 hold the remaining Observable fields: follow enable, praise isPraised,
        // follow action and praise enable. Each mask is the bit of its slot plus its variable bit
        // and bit 18.
        if ((dirtyFlags & 0x48400L) != 0) {

                if (followVO != null) {
                    // read followVO.enable
                    followVOEnable1 = followVO.getEnable();
                }
                updateRegistration(10, followVOEnable1);


                if (followVOEnable1 != null) {
                    // read followVO.enable.get()
                    followVOEnable = followVOEnable1.get();
                }
        }
        if ((dirtyFlags & 0x50800L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.isPraised
                    praiseVOIsPraised1 = praiseVO.isPraised();
                }
                updateRegistration(11, praiseVOIsPraised1);


                if (praiseVOIsPraised1 != null) {
                    // read praiseVO.isPraised.get()
                    praiseVOIsPraised = praiseVOIsPraised1.get();
                }
        }
        if ((dirtyFlags & 0x49000L) != 0) {

                if (followVO != null) {
                    // read followVO.action
                    followVOAction1 = followVO.getAction();
                }
                updateRegistration(12, followVOAction1);


                if (followVOAction1 != null) {
                    // read followVO.action.get()
                    followVOAction = followVOAction1.get();
                }
        }
        if ((dirtyFlags & 0x52000L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.enable
                    praiseVOEnable1 = praiseVO.getEnable();
                }
                updateRegistration(13, praiseVOEnable1);


                if (praiseVOEnable1 != null) {
                    // read praiseVO.enable.get()
                    praiseVOEnable = praiseVOEnable1.get();
                }
        }

        // Only bit 18 is tested, so the include is told it sits in a hot-video item on the first
        // bind and after invalidateAll, not on later variable changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.incBarrageSquare.setFromHotVideo(true);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Passed as a possibly null Boolean; the include applies it when executeBindingsOn
            // runs at the end of this pass.
            this.incBarrageSquare.setBarrageShown(danmakuControllerBarrageShown);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            ViewBindingAdapter.bindVisibleOrGone(this.adHolder, danmakuControllerMaskVisible);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.immersiveMode, numSyncVMLabelText);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.playerEngine.setImageResource(danmakuControllerIconRes);
        }
        if ((dirtyFlags & 0x48080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectCount, followVOLabelText);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, praiseVOLabelText);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // Both views take the same negated play-state value, so they show and hide together.
            ViewBindingAdapter.bindVisibleOrGone(this.isPaused, danmakuControllerInfoShown);
            ViewBindingAdapter.bindVisibleOrGone(this.group, danmakuControllerInfoShown);
        }
        // On ivLike, the adapters run in this order within a pass: enable, then selected, then
        // switch state. On ivCollect the order is selected, switch state, then enable.
        if ((dirtyFlags & 0x52000L) != 0) {

            // ivLike's enable flag comes from praiseVO.enable (slot 13). A new praiseVO re-runs
            // all three ivLike adapters, in the order noted above.
            ViewBindingAdapter.bindLottieStateEnable(this.ivLike, praiseVOEnable);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            ViewBindingAdapter.bindLottieStateSelected(this.ivLike, praiseVOIsPraised);
        }
        if ((dirtyFlags & 0x48002L) != 0) {

            ViewBindingAdapter.bindLottieStateSelected(this.ivCollect, followVOIsFollowed);
        }
        if ((dirtyFlags & 0x50008L) != 0) {

            ViewBindingAdapter.bindSwitchLottieState(this.ivLike, praiseVOAction);
        }
        if ((dirtyFlags & 0x49000L) != 0) {

            ViewBindingAdapter.bindSwitchLottieState(this.ivCollect, followVOAction);
        }
        if ((dirtyFlags & 0x48400L) != 0) {

            ViewBindingAdapter.bindLottieStateEnable(this.ivCollect, followVOEnable);
        }
            // The included barrage binding runs last, after the values pushed into it above, so
            // fromHotVideo and barrageShown take effect in this same pass.
            executeBindingsOn(incBarrageSquare);
    }
    // bits 0-13: observed fields, 14-17: variables, 18: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
