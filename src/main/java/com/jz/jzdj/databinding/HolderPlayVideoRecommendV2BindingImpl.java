/*
 * Binds a recommended-video holder layout to four sources and an included barrage layout. The four
 * sources are a NumSyncVM, a FollowVO, a PraiseVO and a RecommendVideoListViewModel. Each setter
 * stores its source, sets that source's bit in mDirtyFlags and requests a rebind. Observable
 * changes arrive through onFieldChange and set the bit of the one field that changed.
 * executeBindings snapshots and clears the flags under the lock. It then re-registers and reads
 * only the groups whose mask meets the snapshot, writes those values to the views, and runs the
 * included binding last.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.dldj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.NumSyncVM;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.GlobalViewModel;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

import app.binding.ViewBindingAdapter;

/**
 * Concrete binding whose view fields come from the mapped bindings array; one long of dirty bits
 * decides what each pass rebinds.
 */
public class HolderPlayVideoRecommendV2BindingImpl extends HolderPlayVideoRecommendV2Binding {

    /**
     * Records that the view in slot 4 hosts an include of simple_barrage_layout_v2, whose binding
     * goes into slot 11 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot, so mapBindings can place
     * them in the array the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 19
     * alone. Every read and write shown happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Group from slot 1, kept as its own field so executeBindings can toggle it together with
     * bottomPanel.
     */
    @NonNull
    public final Group mboundView1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(4, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {11},
            new int[] {R.layout.simple_barrage_layout_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_feed_rank_tag, 10);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.item_surface_container, 13);
        sViewsWithIds.put(R.id.item_surface, 14);
        sViewsWithIds.put(R.id.cl_container, 15);
        sViewsWithIds.put(R.id.bg_top_mask, 16);
        sViewsWithIds.put(R.id.iv_vip_ad, 17);
        sViewsWithIds.put(R.id.tv_vip_ad, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.virtual_tag, 20);
        sViewsWithIds.put(R.id.desc_layout, 21);
        sViewsWithIds.put(R.id.tv_desc, 22);
        sViewsWithIds.put(R.id.ai_tag, 23);
        sViewsWithIds.put(R.id.look_all, 24);
        sViewsWithIds.put(R.id.all, 25);
        sViewsWithIds.put(R.id.divide, 26);
        sViewsWithIds.put(R.id.point, 27);
        sViewsWithIds.put(R.id.all_num, 28);
        sViewsWithIds.put(R.id.enter_info_lay, 29);
        sViewsWithIds.put(R.id.hot_list_icon, 30);
        sViewsWithIds.put(R.id.enter_top_text, 31);
        sViewsWithIds.put(R.id.tv_tips_like, 32);
        sViewsWithIds.put(R.id.tv_share_count, 33);
        sViewsWithIds.put(R.id.tv_tips_share, 34);
        sViewsWithIds.put(R.id.tv_barrage_task_node, 35);
        sViewsWithIds.put(R.id.cl_introduction, 36);
        sViewsWithIds.put(R.id.tv_next, 37);
        sViewsWithIds.put(R.id.play_img, 38);
        sViewsWithIds.put(R.id.tv_type, 39);
        sViewsWithIds.put(R.id.tv_rec_title, 40);
        sViewsWithIds.put(R.id.tv_introduction, 41);
        sViewsWithIds.put(R.id.tv_watch, 42);
        sViewsWithIds.put(R.id.tv_time, 43);
        sViewsWithIds.put(R.id.tv_hint, 44);
        sViewsWithIds.put(R.id.fl_video_container, 45);
        sViewsWithIds.put(R.id.iv_ad_vip, 46);
        sViewsWithIds.put(R.id.iv_enter_info, 48);
        sViewsWithIds.put(R.id.iv_share, 50);
        sViewsWithIds.put(R.id.ll_ad_vip, 51);
        sViewsWithIds.put(R.id.tv_ad_vip, 52);
        sViewsWithIds.put(R.id.tv_ai_prompt, 53);
        sViewsWithIds.put(R.id.tv_collect_count, 54);
        sViewsWithIds.put(R.id.tv_enter_info, 55);
        sViewsWithIds.put(R.id.tv_episode, 56);
        sViewsWithIds.put(R.id.tv_extra_info, 57);
        sViewsWithIds.put(R.id.tv_total, 59);
        sViewsWithIds.put(R.id.infoPanel, 60);
    }

    /**
     * mapBindings walks the root into a 61-slot array (slots 0 to 60) using both tables; the
     * private constructor then casts each slot to its field type.
     */
    public HolderPlayVideoRecommendV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 10 is wrapped by IncludeFindFeedRankTagBinding.bind only when it is non-null; a null
     * slot gives a null field instead of a failed bind.
     */
    private HolderPlayVideoRecommendV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (View) bindings[16]
            , (FrameLayout) bindings[15]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[31]
            , (ImageView) bindings[30]
            , (SimpleBarrageLayoutV2Binding) bindings[11]
            , (TextureView) bindings[14]
            , (FrameLayout) bindings[13]
            , (LottieStateView) bindings[7]
            , (TagImageView) bindings[12]
            , (LottieStateView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[2]
            , bindings[10] != null ? IncludeFindFeedRankTagBinding.bind((View) bindings[10]) : null
            , (ConstraintLayout) bindings[4]
            , (UIConstraintLayout) bindings[24]
            , (UIImageView) bindings[38]
            , (TaskNodeTipView) bindings[35]
            , (TextView) bindings[8]
            , (MoreTextView) bindings[22]
            , (TextView) bindings[41]
            , (TextView) bindings[6]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[33]
            , (TextView) bindings[43]
            , (TaskNodeTipView) bindings[34]
            , (TextView) bindings[19]
            , (TextView) bindings[39]
            , (TextView) bindings[18]
            , (TextView) bindings[42]
            , (TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            );
        // ivLike, tvLikeCount and ivCollect are the bound praise and follow views (slots 5, 6 and 7) under the names the adapter uses.
        // Tags set on the views by mapBindings are cleared once each view is captured.
        this.timeText.setTag(null);
        // Registers the included barrage binding as a child of this one, so its rebinds are driven
        // from here (see the executeBindingsOn call at the end of executeBindings).
        setContainedBinding(this.incBarrageSquare);
        this.loadingView.setTag(null);
        this.praiseAnimView.setTag(null);
        this.coverImage.setTag(null);
        this.tagLayout.setTag(null);
        this.bottomPanel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is cast to Group here rather than passed to the superclass, so this class owns
        // the field.
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.likeCount.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same root returns
        // this object.
        setRootTag(root);
        // Schedules the first pass with every group dirty, so views get their defaults even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so only bit 19 remains. Every mask tested in executeBindings
        // contains 0x80000, so this one bit makes every group run.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        incBarrageSquare.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; any nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock because the child guards its own flags.
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A variable of the wrong type fails at this cast with ClassCastException.
            setNumSync((NumSyncVM) variable);
        }
        else if (6 == variableId) {
            // the global view model is accepted but binds nothing here
            GlobalViewModel viewModel = (GlobalViewModel) variable;
        }
        else if (4 == variableId) {
            setFollow((FollowVO) variable);
        }
        else if (13 == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (19 == variableId) {
            setRecommendVideoList((RecommendVideoListViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNumSync(@Nullable NumSyncVM NumSync) {
        this.mNumSync = NumSync;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void updateBindings() {}
    @Override
    public final void setFollow(@Nullable FollowVO Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setPraise(@Nullable PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setRecommendVideoList(@Nullable RecommendVideoListViewModel RecommendVideoList) {
        this.mRecommendVideoList = RecommendVideoList;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incBarrageSquare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumSyncLabelText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFollowFollowed((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRecommendVideoListEmptyState((MutableLiveData) object, fieldId);
            case 3 :
                return onChangePraiseAction((ObservableInt) object, fieldId);
            case 4 :
                return onChangeRecommendVideoListBarrageStatus((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeRecommendVideoListShareIconRes((LiveData) object, fieldId);
            case 6 :
                return onChangeRecommendVideoListTagVisible((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFollowLabelText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangePraiseLabelText((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeBarrageLayout((SimpleBarrageLayoutV2Binding) object, fieldId);
            case 10 :
                return onChangeFollowEnable((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePraiseIsPraised((ObservableInt) object, fieldId);
            case 12 :
                return onChangeFollowAction((ObservableInt) object, fieldId);
            case 13 :
                return onChangePraiseEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeNumSyncLabelText(MutableLiveData NumSyncLabelText, int fieldId) {
        // Any nonzero fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowFollowed(ObservableInt FollowFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoListEmptyState(MutableLiveData RecommendVideoListEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseAction(ObservableInt PraiseAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoListBarrageStatus(MutableLiveData RecommendVideoListBarrageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoListShareIconRes(LiveData RecommendVideoListShareIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoListTagVisible(MutableLiveData RecommendVideoListTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowLabelText(MutableLiveData FollowLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseLabelText(MutableLiveData PraiseLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 when the included barrage binding reports a change of its own.
     */
    private boolean onChangeBarrageLayout(SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowEnable(ObservableBoolean FollowEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseIsPraised(ObservableInt PraiseIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowAction(ObservableInt FollowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseEnable(ObservableBoolean PraiseEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that lands mid-pass sets fresh bits
        // and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sources are copied into locals once, so a setter running during the pass cannot mix two
        // sources within one pass.
        NumSyncVM numSync = mNumSync;
        FollowVO follow = mFollow;
        PraiseVO praise = mPraise;
        RecommendVideoListViewModel recommendVideoList = mRecommendVideoList;
        // These defaults are what the views receive when a source or its observable is null: null
        // text, 0 and false.
        String numSyncLabelText = null;
        int followFollowed = 0;
        String followLabelText = null;
        boolean followEnable = false;
        int followAction = 0;
        int praiseAction = 0;
        String praiseLabelText = null;
        int praiseIsPraised = 0;
        boolean praiseEnable = false;
        boolean notEmptyState = false;
        Boolean recommendVideoListBarrageStatusGetValue = null;
        int recommendVideoListShareIconResSafeUnbox = 0;
        Boolean recommendVideoListTagVisibleGetValue = null;

        // Example: after setNumSync only bit 14 is set; 0x4000 & 0x84001 = 0x4000, so this group
        // runs and the follow and praise groups are skipped.
        if ((dirtyFlags & 0x84001L) != 0) {
                LiveData numSyncLabelTextLiveData = null;
                if (numSync != null) {
                    // read numSync.labelText
                    numSyncLabelTextLiveData = numSync.getLabelText();
                }
                // Points registration slot 0 at the current LiveData, or clears it on null, so
                // later value changes come back as localFieldId 0.
                updateLiveDataRegistration(0, numSyncLabelTextLiveData);
                if (numSyncLabelTextLiveData != null) {
                    // read numSync.labelText.getValue()
                    numSyncLabelText = (String) numSyncLabelTextLiveData.getValue();
                }
        }
        // 0x90002 is bit 19, bit 16 (follow) and bit 1 (followed); an isFollowed change alone sets
        // only 0x2 and still reaches here.
        if ((dirtyFlags & 0x90002L) != 0) {
                ObservableInt followFollowedObservable = null;
                if (follow != null) {
                    // read follow.isFollowed
                    followFollowedObservable = follow.isFollowed();
                }
                // Re-registering before reading keeps slot 1 watching the observable of the follow
                // object now bound.
                updateRegistration(1, followFollowedObservable);
                if (followFollowedObservable != null) {
                    followFollowed = followFollowedObservable.get();
                }
        }
        if ((dirtyFlags & 0x90080L) != 0) {
                LiveData followLabelTextLiveData = null;
                if (follow != null) {
                    // read follow.labelText
                    followLabelTextLiveData = follow.getLabelText();
                }
                updateLiveDataRegistration(7, followLabelTextLiveData);
                if (followLabelTextLiveData != null) {
                    followLabelText = (String) followLabelTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x90400L) != 0) {
                ObservableBoolean followEnableObservable = null;
                if (follow != null) {
                    // read follow.getEnable
                    followEnableObservable = follow.getEnable();
                }
                updateRegistration(10, followEnableObservable);
                if (followEnableObservable != null) {
                    followEnable = followEnableObservable.get();
                }
        }
        // ObservableInt.get() yields the action code that bindSwitchLottieState later receives;
        // with no follow it stays 0.
        if ((dirtyFlags & 0x91000L) != 0) {
                ObservableInt followActionObservable = null;
                if (follow != null) {
                    // read follow.action
                    followActionObservable = follow.getAction();
                }
                updateRegistration(12, followActionObservable);
                if (followActionObservable != null) {
                    followAction = followActionObservable.get();
                }
        }
        // Praise groups mirror the follow groups, under bit 17 plus the field bit; for example
        // 0xa0008 is bits 19, 17 and 3.
        if ((dirtyFlags & 0xa0008L) != 0) {
                ObservableInt praiseActionObservable = null;
                if (praise != null) {
                    // read praise.action
                    praiseActionObservable = praise.getAction();
                }
                updateRegistration(3, praiseActionObservable);
                if (praiseActionObservable != null) {
                    praiseAction = praiseActionObservable.get();
                }
        }
        if ((dirtyFlags & 0xa0100L) != 0) {
                LiveData praiseLabelTextLiveData = null;
                if (praise != null) {
                    // read praise.labelText
                    praiseLabelTextLiveData = praise.getLabelText();
                }
                updateLiveDataRegistration(8, praiseLabelTextLiveData);
                if (praiseLabelTextLiveData != null) {
                    praiseLabelText = (String) praiseLabelTextLiveData.getValue();
                }
        }
        // Slot 11 tracks isPraised; its value drives the selected state of praiseAnimView below.
        if ((dirtyFlags & 0xa0800L) != 0) {
                ObservableInt praiseIsPraisedObservable = null;
                if (praise != null) {
                    // read praise.isPraised
                    praiseIsPraisedObservable = praise.isPraised();
                }
                updateRegistration(11, praiseIsPraisedObservable);
                if (praiseIsPraisedObservable != null) {
                    praiseIsPraised = praiseIsPraisedObservable.get();
                }
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
                ObservableBoolean praiseEnableObservable = null;
                if (praise != null) {
                    // read praise.getEnable
                    praiseEnableObservable = praise.getEnable();
                }
                updateRegistration(13, praiseEnableObservable);
                if (praiseEnableObservable != null) {
                    praiseEnable = praiseEnableObservable.get();
                }
        }
        // safeUnbox turns a null view model, null LiveData or null value into false. notEmptyState
        // therefore defaults to true, and the panel and group stay visible until the view model
        // reports true.
        if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData recommendVideoListEmptyState = null;
                if (recommendVideoList != null) {
                    // read recommendVideoList.emptyState
                    recommendVideoListEmptyState = recommendVideoList.getEmptyResult();
                }
                updateLiveDataRegistration(2, recommendVideoListEmptyState);
                // read !safeUnbox(recommendVideoList.emptyState.getValue())
                notEmptyState = !ViewDataBinding.safeUnbox(recommendVideoListEmptyState != null ? (Boolean) recommendVideoListEmptyState.getValue() : null);
        }
        // The value stays a nullable Boolean and is handed to the child unchanged.
        if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData recommendVideoListBarrageStatus = null;
                if (recommendVideoList != null) {
                    // read recommendVideoList.barrageStatus
                    recommendVideoListBarrageStatus = recommendVideoList.getBarrageStatus();
                }
                updateLiveDataRegistration(4, recommendVideoListBarrageStatus);
                if (recommendVideoListBarrageStatus != null) {
                    recommendVideoListBarrageStatusGetValue = (Boolean) recommendVideoListBarrageStatus.getValue();
                }
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData recommendVideoListShareIconRes = null;
                if (recommendVideoList != null) {
                    // read recommendVideoList.shareIconRes: the view model of this version has none
                }
                // No LiveData is fetched for this slot, so registration 5 is cleared and the
                // unboxed id that follows is 0.
                updateLiveDataRegistration(5, recommendVideoListShareIconRes);
                // read safeUnbox(recommendVideoList.shareIconRes.getValue())
                recommendVideoListShareIconResSafeUnbox = ViewDataBinding.safeUnbox(recommendVideoListShareIconRes != null ? (Integer) recommendVideoListShareIconRes.getValue() : null);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData recommendVideoListTagVisible = null;
                if (recommendVideoList != null) {
                    // read recommendVideoList.tagVisible: the view model of this version has none
                }
                // Slot 6 is likewise cleared here, so the value passed to bindVisibleOrGone is
                // null.
                updateLiveDataRegistration(6, recommendVideoListTagVisible);
                if (recommendVideoListTagVisible != null) {
                    recommendVideoListTagVisibleGetValue = (Boolean) recommendVideoListTagVisible.getValue();
                }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x84001L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, numSyncLabelText);
        }
        // Runs only under bit 19, so the child's barrage is enabled on a full invalidation and not
        // on ordinary updates.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.incBarrageSquare.setBarrageEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Forwards the status to the child's variable, which the executeBindingsOn call at the
            // end of this method applies.
            this.incBarrageSquare.setBarrageStatus(recommendVideoListBarrageStatusGetValue);
        }
        // loadingView gets three follow-driven states (enabled, selected, action), each refreshed
        // only when its own group ran.
        if ((dirtyFlags & 0x90400L) != 0) {
            ViewBindingAdapter.bindLottieStateEnable(this.loadingView, followEnable);
        }
        if ((dirtyFlags & 0x90002L) != 0) {
            ViewBindingAdapter.bindLottieStateSelected(this.loadingView, followFollowed);
        }
        if ((dirtyFlags & 0x91000L) != 0) {
            ViewBindingAdapter.bindSwitchLottieState(this.loadingView, followAction);
        }
        // praiseAnimView gets the same three states from the praise source.
        if ((dirtyFlags & 0xa2000L) != 0) {
            ViewBindingAdapter.bindLottieStateEnable(this.praiseAnimView, praiseEnable);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            ViewBindingAdapter.bindLottieStateSelected(this.praiseAnimView, praiseIsPraised);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            ViewBindingAdapter.bindSwitchLottieState(this.praiseAnimView, praiseAction);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Receives the unboxed id from the shareIconRes group, which is 0 when no value is
            // present.
            this.coverImage.setImageResource(recommendVideoListShareIconResSafeUnbox);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.tagLayout, recommendVideoListTagVisibleGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // bottomPanel and the Group share one flag, so they show or hide together.
            ViewBindingAdapter.bindVisibleOrGone(this.bottomPanel, notEmptyState);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView1, notEmptyState);
        }
        if ((dirtyFlags & 0x90080L) != 0) {
            // Follow label text feeds tvCollectCount; null clears the text.
            TextViewBindingAdapter.setText(this.tvCollectCount, followLabelText);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {
            // Praise label text feeds likeCount.
            TextViewBindingAdapter.setText(this.likeCount, praiseLabelText);
        }
        // Runs after this pass's setters on incBarrageSquare, so the values set above are applied in
        // the same pass.
        executeBindingsOn(incBarrageSquare);
    }
    /* flag mapping
        flag 0 (0x1L): numSync.labelText
        flag 1 (0x2L): follow.followed
        flag 2 (0x4L): recommendVideoList.emptyState
        flag 3 (0x8L): praise.action
        flag 4 (0x10L): recommendVideoList.barrageStatus
        flag 5 (0x20L): recommendVideoList.shareIconRes
        flag 6 (0x40L): recommendVideoList.tagVisible
        flag 7 (0x80L): follow.labelText
        flag 8 (0x100L): praise.labelText
        flag 9 (0x200L): incBarrageSquare
        flag 10 (0x400L): follow.enable
        flag 11 (0x800L): praise.isPraised
        flag 12 (0x1000L): follow.action
        flag 13 (0x2000L): praise.enable
        flag 14 (0x4000L): numSync
        flag 16 (0x10000L): follow
        flag 17 (0x20000L): praise
        flag 18 (0x40000L): recommendVideoList
        flag 19 (0x80000L): null
    flag mapping end*/
}
