/*
 * Binds one video-detail item's views to a FollowVO, a PraiseVO, a TheaterDetailBean and a
 * ShortVideoViewModel, plus an included barrage-layout binding. Each setter, and each change of an
 * observed ObservableInt, ObservableBoolean or LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the values whose bits
 * are set and re-registers listeners on whatever observables it read. It then pushes the results
 * into Lottie states, text, an image resource and visibilities. The static tables tell mapBindings
 * which slot of the bindings array each view and the included layout fill, and the constructor
 * unpacks that array. LiveData sources are observed through the LifecycleOwner set on this
 * binding, which is also passed on to the included binding.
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
import com.jz.jzdj.app.presenter.ABTestPresenter;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.view.TheaterUnlockView;
import com.jz.jzdj.ui.viewmodel.GlobalViewModel;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

import app.binding.ViewBindingAdapter;

/**
 * Concrete binding whose state lives in the inherited m-fields, such as mFollow and mViewModel,
 * together with the dirty bit mask declared below; all bit tests in executeBindings are masks over
 * that one long.
 */
public class HolderPlayVideoDetailV2BindingImpl extends HolderPlayVideoDetailV2Binding  {

    /**
     * Tells mapBindings that the view in slot 5 hosts an include of simple_barrage_layout_v2,
     * whose binding is placed in slot 12.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can store them in the array at these indexes (13 to 65).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 62, while the bindings array built in the constructor is sized 66 to hold the
        // highest slot index used here, 65.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(5, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {12},
            new int[] {R.layout.simple_barrage_layout_v2});
        // Each put pairs a layout id with its slot; for example iv_cover lands in slot 13, which
        // the constructor casts to TagImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.item_surface_container, 14);
        sViewsWithIds.put(R.id.item_surface, 15);
        sViewsWithIds.put(R.id.cl_container, 16);
        sViewsWithIds.put(R.id.bg_view, 17);
        sViewsWithIds.put(R.id.ll_preview, 18);
        sViewsWithIds.put(R.id.iv_vip_ad, 19);
        sViewsWithIds.put(R.id.tv_vip_ad, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.desc_layout, 22);
        sViewsWithIds.put(R.id.tv_desc, 23);
        sViewsWithIds.put(R.id.ai_tag, 24);
        sViewsWithIds.put(R.id.all, 25);
        sViewsWithIds.put(R.id.divide, 26);
        sViewsWithIds.put(R.id.curent_num, 27);
        sViewsWithIds.put(R.id.point, 28);
        sViewsWithIds.put(R.id.all_num, 29);
        sViewsWithIds.put(R.id.enter_info_lay, 30);
        sViewsWithIds.put(R.id.hot_list_icon, 31);
        sViewsWithIds.put(R.id.enter_top_text, 32);
        sViewsWithIds.put(R.id.barrier, 33);
        sViewsWithIds.put(R.id.tv_tips_like, 34);
        sViewsWithIds.put(R.id.tv_tips_share, 35);
        sViewsWithIds.put(R.id.tv_barrage_task_node, 36);
        sViewsWithIds.put(R.id.cl_auto_ad, 37);
        sViewsWithIds.put(R.id.iv_auto_ad, 38);
        sViewsWithIds.put(R.id.tv_auto_hint_start, 39);
        sViewsWithIds.put(R.id.tv_auto_hint_time, 40);
        sViewsWithIds.put(R.id.tv_auto_hint_end, 41);
        sViewsWithIds.put(R.id.unlock_view, 42);
        sViewsWithIds.put(R.id.actions_layout, 43);
        sViewsWithIds.put(R.id.collect_icon, 44);
        sViewsWithIds.put(R.id.cover_image, 45);
        sViewsWithIds.put(R.id.episode_text, 46);
        sViewsWithIds.put(R.id.frame_container, 47);
        sViewsWithIds.put(R.id.iv_share, 50);
        sViewsWithIds.put(R.id.like_count_text, 51);
        sViewsWithIds.put(R.id.ll_ad_vip, 52);
        sViewsWithIds.put(R.id.look_all, 53);
        sViewsWithIds.put(R.id.overlay_view, 54);
        sViewsWithIds.put(R.id.secondary_tags, 55);
        sViewsWithIds.put(R.id.share_count_text, 56);
        sViewsWithIds.put(R.id.subtitle_text, 57);
        sViewsWithIds.put(R.id.title_text, 58);
        sViewsWithIds.put(R.id.tv_share_count, 59);
        sViewsWithIds.put(R.id.video_container, 60);
        sViewsWithIds.put(R.id.video_texture, 61);
        sViewsWithIds.put(R.id.rightLayout, 62);
        sViewsWithIds.put(R.id.divider, 63);
        sViewsWithIds.put(R.id.ll_unlock_tip, 64);
        sViewsWithIds.put(R.id.tv_unlock_tip, 65);
    }

    // dirty flags, one bit per observed value / variable
    public long mDirtyFlags = -1L;
    /**
     * The only view kept by this class rather than by the superclass, taken from slot 1; as a
     * ConstraintLayout Group it sets the visibility of every view it references at once.
     */
    @NonNull
    public final Group group;

    /**
     * Builds the bindings array with 66 slots by walking the inflated root, using the two static
     * tables to find tagged views, ids and the included layout.
     */
    public HolderPlayVideoDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type expected by the superclass constructor; the casts must
     * match the layout, or a ClassCastException is thrown here.
     */
    private HolderPlayVideoDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[37]
            , (FrameLayout) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[27]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[32]
            , (ImageView) bindings[31]
            , (SimpleBarrageLayoutV2Binding) bindings[12]
            , (TextureView) bindings[15]
            , (FrameLayout) bindings[14]
            , (LottieStateView) bindings[8]
            , (TagImageView) bindings[13]
            , (LottieStateView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (UIConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TaskNodeTipView) bindings[36]
            , (TextView) bindings[9]
            , (MoreTextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TaskNodeTipView) bindings[35]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TheaterUnlockView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[47]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[6]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.FrameLayout) bindings[60]
            , (android.view.TextureView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.view.View) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            );
        // Clears the tag each expression-bound view carried, once mapBindings has used it to
        // locate that view.
        this.bottomLayout.setTag(null);
        // Registers the included barrage binding as a child of this one, so its state follows this
        // binding.
        setContainedBinding(this.incBarrageSquare);
        this.loadingView.setTag(null);
        this.retryView.setTag(null);
        this.likeIcon.setTag(null);
        this.tagsLayout.setTag(null);
        this.unlockLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.group = (Group) bindings[1];
        this.group.setTag(null);
        this.nameText.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPraise.setTag(null);
        this.tvShare.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules a pass of
        // executeBindings that touches those fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single bit 0x400000, which is part of every outer and
     * inner mask in executeBindings, so the next pass recomputes every value and rewrites every
     * view; the included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        incBarrageSquare.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included barrage binding
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends each variable id to its typed setter; ids 4, 16, 13 and 19 reach setFollow,
     * setTheaterDetail, setPraise and setViewModel. A value of the wrong type fails with a
     * ClassCastException, and the method returns false only for ids not listed here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            GlobalViewModel clickHandle = (GlobalViewModel) variable;
        }
        else if (4 == variableId) {
            setFollow((FollowVO) variable);
        }
        else if (16 == variableId) {
            setTheaterDetail((TheaterDetailBean) variable);
        }
        else if (13 == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (19 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else if (1 == variableId) {
            ABTestPresenter abTestPresenter = (ABTestPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new FollowVO and sets bit 0x20000, which is part of the mask of each follow block
     * in executeBindings, so every follow-derived value is re-read. It then notifies listeners of
     * property 4 and schedules a rebind.
     */
    @Override
    public void setFollow(@Nullable FollowVO Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the detail bean and sets bit 0x40000, which selects the share-count block (mask
     * 0x441000) on the next pass.
     */
    @Override
    public void setTheaterDetail(@Nullable TheaterDetailBean TheaterDetail) {
        this.mTheaterDetail = TheaterDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the PraiseVO and sets bit 0x80000, which is part of every praise sub-mask, so all
     * four praise-derived values are re-read.
     */
    @Override
    public void setPraise(@Nullable PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x100000, which is part of the mask of each view-model
     * block, so all seven of its observables are read again and re-registered.
     */
    @Override
    public void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The LiveData sources registered in executeBindings are observed through this owner; the
     * included binding gets the same owner so its own LiveData follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBarrageSquare.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each handler sets bit 1 << slot and returns true, so the base class
     * schedules a rebind. For example, slot 9 sets 0x200, which reruns the praise label block with
     * mask 0x480200. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm2StarTrialEnd((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFollowTabAction((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVm2AutoPlayStatus((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePraiseTabAction((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVm2FinishPreview((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVm2BarrageStatus((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVm2LikePos((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeVm2PreviewViewShow((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeFollow((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangePraiseLabelTxt((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeBarrageLayout((SimpleBarrageLayoutV2Binding) object, fieldId);
            case 11 :
                return onChangePraiseEnable((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeTheaterDetailShareNum((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangePraiseTabIsPraised((ObservableInt) object, fieldId);
            case 14 :
                return onChangeFollowTabFollowState((ObservableInt) object, fieldId);
            case 15 :
                return onChangeFollowEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.getTrialEndText(); only fieldId 0, a change of the whole value, marks
     * bit 0x1, which rewrites nameText.
     */
    private boolean onChangeVm2StarTrialEnd(MutableLiveData<String> ViewModelStarTrialEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers follow.isFollowed() in slot 1, so bit 0x2 reruns the block with
     * mask 0x420002 that drives the selected state of loadingView.
     */
    private boolean onChangeFollowTabAction(ObservableInt FollowTabAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.getAutoPlayState(); bit 0x4 appears both in mask 0x500004 and in mask
     * 0x500014, so an auto-play change also recomputes the rootLayout visibility.
     */
    private boolean onChangeVm2AutoPlayStatus(MutableLiveData<Boolean> ViewModelAutoPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered for praise.getAction(); bit 0x8 reruns the block with mask 0x480008
     * that switches the Lottie state of retryView.
     */
    private boolean onChangePraiseTabAction(ObservableInt PraiseTabAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getPreviewEnded(); bit 0x10 reruns the block with mask 0x500014 that
     * decides the rootLayout visibility.
     */
    private boolean onChangeVm2FinishPreview(MutableLiveData<Boolean> ViewModelFinishPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.barrageStatus; bit 0x20 sends the new value to the included barrage
     * binding.
     */
    private boolean onChangeVm2BarrageStatus(MutableLiveData<Boolean> ViewModelBarrageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the block with mask 0x500040, which sets the likeIcon image resource.
     */
    private boolean onChangeVm2LikePos(LiveData<Integer> ViewModelLikePos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the block with mask 0x500080, which sets the tagsLayout visibility.
     */
    private boolean onChangeVm2PreviewViewShow(MutableLiveData<Boolean> ViewModelPreviewViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered for follow.getLabelText(); bit 0x100 rewrites tvFollow.
     */
    private boolean onChangeFollow(MutableLiveData<String> FollowLabelTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds praise.getLabelText(); bit 0x200 rewrites tvPraise.
     */
    private boolean onChangePraiseLabelTxt(MutableLiveData<String> PraiseLabelTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 when slot 10 reports a whole-object change.
     */
    private boolean onChangeBarrageLayout(SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered for follow.getEnable(), not a praise value; bit 0x800 reruns the block
     * with mask 0x420800 that sets whether loadingView is enabled.
     */
    private boolean onChangePraiseEnable(ObservableBoolean PraiseEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds theaterDetail.getShareNum(); bit 0x1000 rewrites tvShare.
     */
    private boolean onChangeTheaterDetailShareNum(MutableLiveData<String> TheaterDetailShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds praise.isPraised(); bit 0x2000 reruns the block with mask 0x482000 that sets
     * the selected state of retryView.
     */
    private boolean onChangePraiseTabIsPraised(ObservableInt PraiseTabIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is registered for follow.getAction(); bit 0x4000 reruns the block with mask 0x424000
     * that switches the Lottie state of loadingView.
     */
    private boolean onChangeFollowTabFollowState(ObservableInt FollowTabFollowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is registered for praise.getEnable(); bit 0x8000 reruns the block with mask 0x488000
     * that sets whether retryView is enabled.
     */
    private boolean onChangeFollowEnabled(ObservableBoolean FollowEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty bits and zeroes them under the lock, so a change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works on one consistent set, even if
        // a setter runs meanwhile.
        FollowVO follow = mFollow;
        TheaterDetailBean theaterDetail = mTheaterDetail;
        PraiseVO praise = mPraise;
        ShortVideoViewModel viewModel = mViewModel;
        // Defaults used when a source or its observable is null: 0, false or null, which the views
        // then receive.
        int followIsFollowedGet = 0;
        String followLabelTxtGetValue = null;
        boolean followEnableGet = false;
        int followActionGet = 0;
        String theaterDetailShareNumGetValue = null;
        int praiseActionGet = 0;
        String praiseLabelTxtGetValue = null;
        int praiseIsPraisedGet = 0;
        boolean praiseEnableGet = false;
        String viewModelStarTrialEndGetValue = null;
        MutableLiveData<Boolean> viewModelAutoPlayStatus = null;
        Boolean viewModelAutoPlayStatusGetValue = null;
        boolean notViewModelAutoPlayStatus = false;
        boolean viewModelFinishPreviewGetValue = false;
        Boolean viewModelBarrageStatusGetValue = null;
        int viewModelLikePosGetValue = 0;
        Boolean viewModelPreviewViewShowGetValue = null;

        // Union of the four follow sub-masks; bit 0x20000 (new FollowVO) or 0x400000 (invalidate)
        // runs all four, while a single observable bit runs only its own sub-block.
        if ((dirtyFlags & 0x424902L) != 0) {

                if ((dirtyFlags & 0x420002L) != 0) {
                        ObservableInt followIsFollowed = null;
                        if (follow != null) {
                            // read follow.isFollowed
                            followIsFollowed = follow.isFollowed();
                        }
                        // Moves slot 1's listener to the current observable, or removes it when
                        // the follow or its field is null, so changes on an old FollowVO no longer
                        // mark this binding dirty.
                        updateRegistration(1, followIsFollowed);

                        if (followIsFollowed != null) {
                            // read follow.isFollowed.get()
                            followIsFollowedGet = followIsFollowed.get();
                        }
                }
                if ((dirtyFlags & 0x420100L) != 0) {
                        LiveData<String> followLabelTxt = null;
                        if (follow != null) {
                            // read follow.labelText
                            followLabelTxt = follow.getLabelText();
                        }
                        // LiveData registrations observe through the lifecycle owner; a null
                        // source just clears slot 8.
                        updateLiveDataRegistration(8, followLabelTxt);

                        if (followLabelTxt != null) {
                            // read follow.labelText.getValue()
                            followLabelTxtGetValue = followLabelTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x420800L) != 0) {
                        ObservableBoolean followEnable = null;
                        if (follow != null) {
                            // read follow.enable
                            followEnable = follow.getEnable();
                        }
                        // The enable flag of follow uses slot 11, which matches the handler that
                        // sets bit 0x800.
                        updateRegistration(11, followEnable);

                        if (followEnable != null) {
                            // read follow.enable.get()
                            followEnableGet = followEnable.get();
                        }
                }
                if ((dirtyFlags & 0x424000L) != 0) {
                        ObservableInt followAction = null;
                        if (follow != null) {
                            // read follow.action
                            followAction = follow.getAction();
                        }
                        // Slot 14 carries follow.getAction(); its int value is later given to
                        // bindSwitchLottieState on loadingView.
                        updateRegistration(14, followAction);

                        if (followAction != null) {
                            // read follow.action.get()
                            followActionGet = followAction.get();
                        }
                }
        }
        // Runs on a new detail bean (0x40000), a share-count change (0x1000) or invalidate; a null
        // bean or a null value leaves the text null.
        if ((dirtyFlags & 0x441000L) != 0) {
                LiveData<String> theaterDetailShareNum = null;
                if (theaterDetail != null) {
                    // read theaterDetail.shareNum
                    theaterDetailShareNum = theaterDetail.getShareNum();
                }
                updateLiveDataRegistration(12, theaterDetailShareNum);

                if (theaterDetailShareNum != null) {
                    // read theaterDetail.shareNum.getValue()
                    theaterDetailShareNumGetValue = theaterDetailShareNum.getValue();
                }
        }
        // Union of the praise sub-masks, built the same way as the follow block but over slots 3,
        // 9, 13 and 15.
        if ((dirtyFlags & 0x48a208L) != 0) {

                if ((dirtyFlags & 0x480008L) != 0) {
                        ObservableInt praiseAction = null;
                        if (praise != null) {
                            // read praise.action
                            praiseAction = praise.getAction();
                        }
                        // Slot 3 follows praise.getAction(); a null PraiseVO clears the
                        // registration and leaves praiseActionGet at 0.
                        updateRegistration(3, praiseAction);

                        if (praiseAction != null) {
                            // read praise.action.get()
                            praiseActionGet = praiseAction.get();
                        }
                }
                if ((dirtyFlags & 0x480200L) != 0) {
                        LiveData<String> praiseLabelTxt = null;
                        if (praise != null) {
                            // read praise.labelText
                            praiseLabelTxt = praise.getLabelText();
                        }
                        // Slot 9 follows praise.getLabelText(); its current value becomes the
                        // tvPraise text.
                        updateLiveDataRegistration(9, praiseLabelTxt);

                        if (praiseLabelTxt != null) {
                            // read praise.labelText.getValue()
                            praiseLabelTxtGetValue = praiseLabelTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x482000L) != 0) {
                        ObservableInt praiseIsPraised = null;
                        if (praise != null) {
                            // read praise.isPraised
                            praiseIsPraised = praise.isPraised();
                        }
                        // Slot 13 follows praise.isPraised(); its int is given to
                        // bindLottieStateSelected on retryView.
                        updateRegistration(13, praiseIsPraised);

                        if (praiseIsPraised != null) {
                            // read praise.isPraised.get()
                            praiseIsPraisedGet = praiseIsPraised.get();
                        }
                }
                if ((dirtyFlags & 0x488000L) != 0) {
                        ObservableBoolean praiseEnable = null;
                        if (praise != null) {
                            // read praise.enable
                            praiseEnable = praise.getEnable();
                        }
                        // Slot 15 follows praise.getEnable(); its boolean is given to
                        // bindLottieStateEnable on retryView.
                        updateRegistration(15, praiseEnable);

                        if (praiseEnable != null) {
                            // read praise.enable.get()
                            praiseEnableGet = praiseEnable.get();
                        }
                }
        }
        // Union of the seven view-model sub-masks (0xf5 plus 0x100000 and 0x400000).
        if ((dirtyFlags & 0x5000f5L) != 0) {

                if ((dirtyFlags & 0x500001L) != 0) {
                        LiveData<String> viewModelStarTrialEnd = null;
                        if (viewModel != null) {
                            // read viewModel.starTrialEnd
                            viewModelStarTrialEnd = viewModel.getTrialEndText();
                        }
                        // The trial-end text feeds nameText; a null view model yields null text.
                        updateLiveDataRegistration(0, viewModelStarTrialEnd);

                        if (viewModelStarTrialEnd != null) {
                            // read viewModel.starTrialEnd.getValue()
                            viewModelStarTrialEndGetValue = viewModelStarTrialEnd.getValue();
                        }
                }
                if ((dirtyFlags & 0x500004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.autoPlayStatus
                            viewModelAutoPlayStatus = viewModel.getAutoPlayState();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing auto-play value
                        // gives notViewModelAutoPlayStatus = true.
                        updateLiveDataRegistration(2, viewModelAutoPlayStatus);

                        if (viewModelAutoPlayStatus != null) {
                            // read viewModel.autoPlayStatus.getValue()
                            viewModelAutoPlayStatusGetValue = viewModelAutoPlayStatus.getValue();
                        }

                        // read !safeUnbox(viewModel.autoPlayStatus.getValue())
                        notViewModelAutoPlayStatus = !ViewDataBinding.safeUnbox(viewModelAutoPlayStatusGetValue);
                }
                // The mask includes the auto-play bit 0x4 as well as 0x10, because the rootLayout
                // visibility depends on both values.
                if ((dirtyFlags & 0x500014L) != 0) {
                        LiveData<Boolean> viewModelFinishPreview = null;
                        if (viewModel != null) {
                            // read viewModel.finishPreview
                            viewModelFinishPreview = viewModel.getPreviewEnded();
                        }
                        // A null source or null value unboxes to false, which makes the rootLayout
                        // hidden further down.
                        updateLiveDataRegistration(4, viewModelFinishPreview);

                        // read safeUnbox(viewModel.finishPreview.getValue())
                        viewModelFinishPreviewGetValue = ViewDataBinding.safeUnbox(viewModelFinishPreview != null ? viewModelFinishPreview.getValue() : null);
                    // Records the branch in local bits above every field bit; 0x1000000 (preview
                    // ended) asks for the auto-play read further down.
                    if((dirtyFlags & 0x500014L) != 0) {
                        if(viewModelFinishPreviewGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x500020L) != 0) {
                        LiveData<Boolean> viewModelBarrageStatus = null;
                        if (viewModel != null) {
                            // read viewModel.barrageStatus
                            viewModelBarrageStatus = viewModel.barrageStatus;
                        }
                        // A null LiveData or value leaves the Boolean null, and it is passed to
                        // the included binding as is.
                        updateLiveDataRegistration(5, viewModelBarrageStatus);

                        if (viewModelBarrageStatus != null) {
                            // read viewModel.barrageStatus.getValue()
                            viewModelBarrageStatusGetValue = viewModelBarrageStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x500040L) != 0) {
                        LiveData<Integer> viewModelLikePos = null;
                        if (viewModel != null) {
                            // ShortVideoViewModel holds no likePos: it reads as null
                        }
                        // The source stays null here, so slot 6 is cleared and safeUnbox below
                        // gives 0.
                        updateLiveDataRegistration(6, viewModelLikePos);

                        // read safeUnbox(viewModel.likePos.getValue())
                        viewModelLikePosGetValue = ViewDataBinding.safeUnbox(viewModelLikePos != null ? viewModelLikePos.getValue() : null);
                }
                if ((dirtyFlags & 0x500080L) != 0) {
                        LiveData<Boolean> viewModelPreviewViewShow = null;
                        if (viewModel != null) {
                            // ShortVideoViewModel holds no previewViewShow: it reads as null
                        }
                        // The source stays null, so slot 7 is cleared and the tagsLayout
                        // visibility receives a null Boolean.
                        updateLiveDataRegistration(7, viewModelPreviewViewShow);

                        if (viewModelPreviewViewShow != null) {
                            // read viewModel.previewViewShow.getValue()
                            viewModelPreviewViewShowGetValue = viewModelPreviewViewShow.getValue();
                        }
                }
        }
        // finishPreview is true: the auto-play state is needed for the ternary below
        if ((dirtyFlags & 0x1000000L) != 0) {
                // Makes sure auto-play is read even when only the preview flag changed. For
                // example, dirty bits 0x10 skip the 0x500004 block, the 0x500014 block sees true
                // and sets 0x1000000, and this block then reads and registers auto-play so the
                // value used below is current.
                if (viewModel != null) {
                    // read viewModel.autoPlayStatus
                    viewModelAutoPlayStatus = viewModel.getAutoPlayState();
                }
                updateLiveDataRegistration(2, viewModelAutoPlayStatus);

                if (viewModelAutoPlayStatus != null) {
                    // read viewModel.autoPlayStatus.getValue()
                    viewModelAutoPlayStatusGetValue = viewModelAutoPlayStatus.getValue();
                }
                notViewModelAutoPlayStatus = !ViewDataBinding.safeUnbox(viewModelAutoPlayStatusGetValue);
        }
        // read safeUnbox(viewModel.finishPreview.getValue()) ? !safeUnbox(viewModel.autoPlayStatus.getValue()) : false
        boolean viewModelFinishPreviewNotAutoPlay = ((dirtyFlags & 0x500014L) != 0) && viewModelFinishPreviewGetValue ? notViewModelAutoPlayStatus : false;

        // Auto-play false or null shows the barrage, unlockLayout and every view in group; true
        // hides them all.
        if ((dirtyFlags & 0x500004L) != 0) {
            this.incBarrageSquare.setShowBarrage(notViewModelAutoPlayStatus);
            ViewBindingAdapter.bindVisibleOrGone(this.unlockLayout, notViewModelAutoPlayStatus);
            ViewBindingAdapter.bindVisibleOrGone(this.group, notViewModelAutoPlayStatus);
        }
        // Passes the barrage status, which may be null, to the included binding; its own pass at
        // the end applies it.
        if ((dirtyFlags & 0x500020L) != 0) {
            this.incBarrageSquare.setBarrageStatus(viewModelBarrageStatusGetValue);
        }
        // Follow state drives loadingView: enable from slot 11, selected from slot 1, action from
        // slot 14, each written only when its own bits are dirty.
        if ((dirtyFlags & 0x420800L) != 0) {
            ViewBindingAdapter.bindLottieStateEnable(this.loadingView, followEnableGet);
        }
        if ((dirtyFlags & 0x420002L) != 0) {
            ViewBindingAdapter.bindLottieStateSelected(this.loadingView, followIsFollowedGet);
        }
        if ((dirtyFlags & 0x424000L) != 0) {
            ViewBindingAdapter.bindSwitchLottieState(this.loadingView, followActionGet);
        }
        // Praise state drives retryView in the same three steps, using slots 15, 13 and 3.
        if ((dirtyFlags & 0x488000L) != 0) {
            ViewBindingAdapter.bindLottieStateEnable(this.retryView, praiseEnableGet);
        }
        if ((dirtyFlags & 0x482000L) != 0) {
            ViewBindingAdapter.bindLottieStateSelected(this.retryView, praiseIsPraisedGet);
        }
        if ((dirtyFlags & 0x480008L) != 0) {
            ViewBindingAdapter.bindSwitchLottieState(this.retryView, praiseActionGet);
        }
        // The value is safeUnbox of the like-position LiveData, so a null source or value passes 0
        // as the resource id.
        if ((dirtyFlags & 0x500040L) != 0) {
            this.likeIcon.setImageResource(viewModelLikePosGetValue);
        }
        if ((dirtyFlags & 0x500080L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.tagsLayout, viewModelPreviewViewShowGetValue);
        }
        // rootLayout is visible only when the preview has ended and auto-play is off: ended with
        // auto-play false gives visible, ended with auto-play true gives gone, and not ended gives
        // gone whatever auto-play holds.
        if ((dirtyFlags & 0x500014L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.rootLayout, viewModelFinishPreviewNotAutoPlay);
        }
        // Each text view is written only when its bits are dirty; a null value is passed on to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x500001L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelStarTrialEndGetValue);
        }
        if ((dirtyFlags & 0x420100L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollow, followLabelTxtGetValue);
        }
        if ((dirtyFlags & 0x480200L) != 0) {
            TextViewBindingAdapter.setText(this.tvPraise, praiseLabelTxtGetValue);
        }
        if ((dirtyFlags & 0x441000L) != 0) {
            TextViewBindingAdapter.setText(this.tvShare, theaterDetailShareNumGetValue);
        }
        // Runs last so the included binding applies the show-barrage flag and barrage status set
        // above in this same pass.
        executeBindingsOn(incBarrageSquare);
    }

    @Override
    public void refreshState() {}
}
