/*
 * Keeps one collection-detail video item's views in step with four bound objects: a NumSyncVM, a
 * FollowVO, a PraiseVO and a video view model. The setters and the observable-change callbacks
 * never touch views themselves; they only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. It re-reads each source whose mask matched
 * and re-registers listeners on the observables it found. It then pushes the values into text
 * views, Lottie state views, an image and a visibility Group. Bits 0 to 10 track single observable
 * fields, bits 11 to 14 the bound objects, and bit 15 a full invalidation.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.NumSyncVM;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel;
import com.jz.jzdj.ui.viewmodel.VideoViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class ItemCollectionDetailVideosV2BindingImpl extends ItemCollectionDetailVideosV2Binding {

    /**
     * Maps layout view ids to binding-array slots 9 to 42, so mapBindings can place views found by
     * id. The lower slots, whose views have their tags cleared in the constructor, are not in this
     * map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.cl_container, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.desc_layout, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.ai_tag, 14);
        sViewsWithIds.put(R.id.look_all, 15);
        sViewsWithIds.put(R.id.all, 16);
        sViewsWithIds.put(R.id.divide, 17);
        sViewsWithIds.put(R.id.point, 18);
        sViewsWithIds.put(R.id.all_num, 19);
        sViewsWithIds.put(R.id.enter_info_lay, 20);
        sViewsWithIds.put(R.id.hot_list_icon, 21);
        sViewsWithIds.put(R.id.enter_top_text, 22);
        sViewsWithIds.put(R.id.tv_tips_like, 23);
        sViewsWithIds.put(R.id.tv_share_count, 24);
        sViewsWithIds.put(R.id.tv_tips_share, 25);
        sViewsWithIds.put(R.id.cardView, 26);
        sViewsWithIds.put(R.id.container, 27);
        sViewsWithIds.put(R.id.followVO, 28);
        sViewsWithIds.put(R.id.ivCollect, 29);
        sViewsWithIds.put(R.id.ivEnterIcon, 30);
        sViewsWithIds.put(R.id.ivLike, 31);
        sViewsWithIds.put(R.id.ivShare, 32);
        sViewsWithIds.put(R.id.likeVO, 33);
        sViewsWithIds.put(R.id.numVO, 34);
        sViewsWithIds.put(R.id.taskNodeTipView, 35);
        sViewsWithIds.put(R.id.tvAiMakerPrompt, 36);
        sViewsWithIds.put(R.id.tvCollectCount, 37);
        sViewsWithIds.put(R.id.tvEnterInfo, 38);
        sViewsWithIds.put(R.id.tvEpisodeNum, 39);
        sViewsWithIds.put(R.id.tvLikeCount, 40);
        sViewsWithIds.put(R.id.tvShare, 41);
        sViewsWithIds.put(R.id.tvTheaterTotal, 42);
    }
    /**
     * Constraint Group at slot 1 with no field in the parent binding. It is only shown or hidden,
     * together with unfollowView, from the video view model's following state.
     */
    @NonNull
    public final Group mboundView1;

    public ItemCollectionDetailVideosV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 43-entry array, slots 0 to 42, so every index in sViewsWithIds and every
        // tagged view has a place before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private ItemCollectionDetailVideosV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order. A wrong index
        // would cast the wrong view and either fail with ClassCastException or bind the wrong
        // widget.
        super(bindingComponent, root
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (FrameLayout) bindings[10]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[22]
            , (ImageView) bindings[21]
            , (LottieStateView) bindings[6]
            , (TagImageView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[18]
            , (LottieStateView) bindings[4]
            , (UIConstraintLayout) bindings[15]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (MoreTextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TaskNodeTipView) bindings[25]
            , (TextView) bindings[11]
            
                , (android.view.View) bindings[26]
                , (android.widget.FrameLayout) bindings[27]
                , (android.view.View) bindings[28]
                , (com.jz.jzdj.ui.view.LottieStateView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (com.jz.jzdj.ui.view.LottieStateView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
                , (TaskNodeTipView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                );
        // Clears the tags that marked these views for mapBindings, once the views have been placed
        // in their slots.
        this.numLabel.setTag(null);
        this.followView.setTag(null);
        this.praiseView.setTag(null);
        this.ruleIcon.setTag(null);
        this.unfollowView.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.pointView.setTag(null);
        this.titleText.setTag(null);
        this.tvFollow.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because 0x8000 is part of every mask in executeBindings, so every source is
                // re-read.
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means the views
            // are stale until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 4, 13 and 19 route to the typed setters. Any other id returns false, so the
        // caller knows this layout has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setNumSyncVM((NumSyncVM) variable);
        }
        else if (4 == variableId) {
            setFollowVO((FollowVO) variable);
        }
        else if (13 == variableId) {
            setPraiseVO((PraiseVO) variable);
        }
        else if (19 == variableId) {
            setExpiryVideoRecommendViewModel((ExpiryVideoRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNumSyncVM(@Nullable NumSyncVM NumSyncVM) {
        // Stores the object and marks bit 11, which is in mask 0x8801. The next pass therefore
        // re-reads labelText from the new object and moves the listener in slot 0 onto it.
        this.mNumSyncVM = NumSyncVM;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setFollowVO(@Nullable FollowVO FollowVO) {
        // Bit 12 appears in all four FollowVO masks (0x9002, 0x9020, 0x9080, 0x9200), so replacing
        // the object re-reads isFollowed, labelText, enable and action in one pass.
        this.mFollowVO = FollowVO;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setPraiseVO(@Nullable PraiseVO PraiseVO) {
        // Bit 13 appears in masks 0xa008, 0xa040, 0xa100 and 0xa400, which cover the new object's
        // action, labelText, isPraised and enable.
        this.mPraiseVO = PraiseVO;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setExpiryVideoRecommendViewModel(@Nullable ExpiryVideoRecommendViewModel ExpiryVideoRecommendViewModel) {
        // The argument is kept in the same field that executeBindings reads as videoViewModel. Bit
        // 14 is in masks 0xc004 and 0xc010, so both isFollowing and shareIcon are re-read; id 19
        // matches the one setVariable accepts.
        this.mVideoViewModel = ExpiryVideoRecommendViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these cases must stay numbered the same way. An unknown slot returns
        // false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNumSyncVMLabelText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFollowVOIsFollowed((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVideoViewModelIsFollowing((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePraiseVOAction((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVideoViewModelShareIcon((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeFollowVOLabelText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePraiseVOLabelText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeFollowVOEnable((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePraiseVOIsPraised((ObservableInt) object, fieldId);
            case 9 :
                return onChangeFollowVOAction((ObservableInt) object, fieldId);
            case 10 :
                return onChangePraiseVOEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only the bit equal to 1 << localFieldId, here 0x1 for slot 0. Only
     * fieldId 0 counts as a change, and returning true makes the base class request a rebind.
     */
    private boolean onChangeNumSyncVMLabelText(MutableLiveData<String> NumSyncVMLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOIsFollowed(ObservableInt FollowVOIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2's bit 0x4 appears only in mask 0xc004, so a change here updates the visibility of
     * unfollowView and mboundView1 and nothing else.
     */
    private boolean onChangeVideoViewModelIsFollowing(MutableLiveData<Boolean> VideoViewModelIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOAction(ObservableInt PraiseVOAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, found only in mask 0xc010, so a new share icon value touches
     * ruleIcon alone.
     */
    private boolean onChangeVideoViewModelShareIcon(LiveData<Integer> VideoViewModelShareIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOLabelText(MutableLiveData<String> FollowVOLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOLabelText(MutableLiveData<String> PraiseVOLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOEnable(ObservableBoolean FollowVOEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOIsPraised(ObservableInt PraiseVOIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOAction(ObservableInt FollowVOAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOEnable(ObservableBoolean PraiseVOEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // set then marks fresh bits and schedules another pass, instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and those defaults reach the views whenever a
        // bound object or its observable is null.
        LiveData<String> numSyncVMLabelText = null;
        NumSyncVM numSyncVM = mNumSyncVM;
        int followVOIsFollowed = 0;
        ObservableInt followVOIsFollowed1 = null;
        int followVOAction = 0;
        LiveData<String> followVOLabelText = null;
        ObservableInt followVOAction1 = null;
        FollowVO followVO = mFollowVO;
        PraiseVO praiseVO = mPraiseVO;
        boolean praiseVOEnable = false;
        Boolean videoViewModelIsFollowingValue = null;
        String numSyncVMLabelTextGetValue = null;
        Integer iShareIconValue = null;
        int iShareIconGetValue = 0;
        LiveData<Boolean> videoViewModelIsFollowing = null;
        boolean videoViewModelNotFollowing = false;
        int praiseVOIsPraised = 0;
        boolean followVOEnable = false;
        VideoViewModel videoViewModel = mVideoViewModel;
        String praiseVOLabelTextGetValue = null;
        ObservableBoolean followVOEnable1 = null;
        ObservableInt praiseVOIsPraised1 = null;
        ObservableInt praiseVOAction = null;
        LiveData<String> praiseVOLabelText = null;
        int praiseVOAction1 = 0;
        ObservableBoolean praiseVOEnable1 = null;
        String followVOLabelTextGetValue = null;
        int followVOIsFollowed2 = 0;
        LiveData<Integer> iShareIcon = null;

        // Mask 0x8801 is bit 0 (the labelText value), bit 11 (a new NumSyncVM) and bit 15
        // (invalidateAll). The same mask guards the matching view update further down.
        if ((dirtyFlags & 0x8801L) != 0) {

                if (numSyncVM != null) {
                    // read numSyncVM.labelText
                    numSyncVMLabelText = numSyncVM.getLabelText();
                }
                // Runs even when numSyncVMLabelText is null, so the listener on the previous
                // object's LiveData is replaced by one on the new LiveData, or dropped.
                updateLiveDataRegistration(0, numSyncVMLabelText);


                if (numSyncVMLabelText != null) {
                    // read numSyncVM.labelText.getValue()
                    numSyncVMLabelTextGetValue = numSyncVMLabelText.getValue();
                }
        }
        // Example: after setFollowVO only bit 0x1000 is set. 0x1000 & 0x9002 is non-zero, so this
        // block and the other three FollowVO blocks run, while the NumSyncVM, PraiseVO and view
        // model blocks are skipped.
        if ((dirtyFlags & 0x9002L) != 0) {

                if (followVO != null) {
                    // read followVO.isFollowed
                    followVOIsFollowed1 = followVO.isFollowed();
                }
                updateRegistration(1, followVOIsFollowed1);


                if (followVOIsFollowed1 != null) {
                    // read followVO.isFollowed.get()
                    followVOIsFollowed = followVOIsFollowed1.get();
                }
                else {
                    // A null FollowVO or a null isFollowed gives 0, which is the selected value
                    // the follow view then receives.
                    followVOIsFollowed = 0;
                }
                followVOIsFollowed2 = followVOIsFollowed;
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                if (videoViewModel != null) {
                    // read videoViewModel.isFollowing
                    videoViewModelIsFollowing = videoViewModel.isFollowing();
                }
                updateLiveDataRegistration(2, videoViewModelIsFollowing);


                if (videoViewModelIsFollowing != null) {
                    // read videoViewModel.isFollowing.getValue()
                    videoViewModelIsFollowingValue = videoViewModelIsFollowing.getValue();
                }
                // safeUnbox turns a missing or null Boolean into false. So with no view model, or
                // before isFollowing holds a value, the not-following views are shown.
                videoViewModelNotFollowing = !ViewDataBinding.safeUnbox(videoViewModelIsFollowingValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.action
                    praiseVOAction = praiseVO.getAction();
                }
                updateRegistration(3, praiseVOAction);


                // A null PraiseVO or action leaves praiseVOAction1 at 0, the value then given to
                // the praise view's switch state.
                if (praiseVOAction != null) {
                    // read praiseVO.action.get()
                    praiseVOAction1 = praiseVOAction.get();
                }
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                if (videoViewModel != null) {
                    // read videoViewModel.shareIcon
                    iShareIcon = videoViewModel.getShareIcon();
                }
                updateLiveDataRegistration(4, iShareIcon);


                if (iShareIcon != null) {
                    // read videoViewModel.shareIcon.getValue()
                    iShareIconValue = iShareIcon.getValue();
                }
                // A missing share icon unboxes to 0, and that 0 is passed to setImageResource on
                // ruleIcon.
                iShareIconGetValue = ViewDataBinding.safeUnbox(iShareIconValue);
        }
        if ((dirtyFlags & 0x9020L) != 0) {

                if (followVO != null) {
                    // read followVO.labelText
                    followVOLabelText = followVO.getLabelText();
                }
                updateLiveDataRegistration(5, followVOLabelText);


                if (followVOLabelText != null) {
                    // read followVO.labelText.getValue()
                    followVOLabelTextGetValue = followVOLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0xa040L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.labelText
                    praiseVOLabelText = praiseVO.getLabelText();
                }
                updateLiveDataRegistration(6, praiseVOLabelText);


                if (praiseVOLabelText != null) {
                    // read praiseVO.labelText.getValue()
                    praiseVOLabelTextGetValue = praiseVOLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0x9080L) != 0) {

                if (followVO != null) {
                    // read followVO.enable
                    followVOEnable1 = followVO.getEnable();
                }
                updateRegistration(7, followVOEnable1);


                if (followVOEnable1 != null) {
                    // read followVO.enable.get()
                    followVOEnable = followVOEnable1.get();
                }
        }
        if ((dirtyFlags & 0xa100L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.isPraised
                    praiseVOIsPraised1 = praiseVO.isPraised();
                }
                updateRegistration(8, praiseVOIsPraised1);


                if (praiseVOIsPraised1 != null) {
                    // read praiseVO.isPraised.get()
                    praiseVOIsPraised = praiseVOIsPraised1.get();
                }
        }
        if ((dirtyFlags & 0x9200L) != 0) {

                if (followVO != null) {
                    // read followVO.action
                    followVOAction1 = followVO.getAction();
                }
                updateRegistration(9, followVOAction1);


                if (followVOAction1 != null) {
                    // read followVO.action.get()
                    followVOAction = followVOAction1.get();
                }
        }
        if ((dirtyFlags & 0xa400L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.enable
                    praiseVOEnable1 = praiseVO.getEnable();
                }
                updateRegistration(10, praiseVOEnable1);


                if (praiseVOEnable1 != null) {
                    // read praiseVO.enable.get()
                    praiseVOEnable = praiseVOEnable1.get();
                }
        }
        // View updates run only after all reads, and each is guarded by the same mask as the read
        // that produced its value. A view is therefore touched only when one of its own sources,
        // or invalidateAll, changed.
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.numLabel, numSyncVMLabelTextGetValue);
        }
        if ((dirtyFlags & 0x9080L) != 0) {

            // The follow view takes its enable, selected and switch states from three separate
            // FollowVO fields. Each is applied only when its own field bit, bit 12 or bit 15 is
            // set.
            ViewBindingAdapter.bindLottieStateEnable(this.followView, followVOEnable);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            ViewBindingAdapter.bindLottieStateSelected(this.followView, followVOIsFollowed2);
        }
        // The praise view mirrors the follow view, with enable, isPraised and action taken from
        // PraiseVO under the 0xa... masks.
        if ((dirtyFlags & 0xa400L) != 0) {

            ViewBindingAdapter.bindLottieStateEnable(this.praiseView, praiseVOEnable);
        }
        if ((dirtyFlags & 0xa100L) != 0) {

            ViewBindingAdapter.bindLottieStateSelected(this.praiseView, praiseVOIsPraised);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            // FollowVO and PraiseVO action values, 0 when absent, drive the switch state of the
            // two Lottie views.
            ViewBindingAdapter.bindSwitchLottieState(this.followView, followVOAction);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            ViewBindingAdapter.bindSwitchLottieState(this.praiseView, praiseVOAction1);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // ruleIcon shows whatever resource id the view model's shareIcon holds.
            this.ruleIcon.setImageResource(iShareIconGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Both views follow one boolean: visible while not following, gone otherwise. As a
            // Group, mboundView1 applies that visibility to the views it references.
            ViewBindingAdapter.bindVisibleOrGone(this.unfollowView, videoViewModelNotFollowing);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView1, videoViewModelNotFollowing);
        }
        if ((dirtyFlags & 0x9020L) != 0) {

            // titleText shows FollowVO's label and tvFollow shows PraiseVO's label. A null label
            // is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.titleText, followVOLabelTextGetValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            TextViewBindingAdapter.setText(this.tvFollow, praiseVOLabelTextGetValue);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numSyncVM.labelText
        flag 1 (0x2L): followVO.isFollowed
        flag 2 (0x4L): videoViewModel.isFollowing
        flag 3 (0x8L): praiseVO.action
        flag 4 (0x10L): videoViewModel.shareIcon
        flag 5 (0x20L): followVO.labelText
        flag 6 (0x40L): praiseVO.labelText
        flag 7 (0x80L): followVO.enable
        flag 8 (0x100L): praiseVO.isPraised
        flag 9 (0x200L): followVO.action
        flag 10 (0x400L): praiseVO.enable
        flag 11 (0x800L): numSyncVM
        flag 12 (0x1000L): followVO
        flag 13 (0x2000L): praiseVO
        flag 14 (0x4000L): videoViewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
