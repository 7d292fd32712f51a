/*
 * Binds the short-video screen layout to a ShortVideoViewModel: it places 84 view slots into the
 * fields of ActivityShortVideoBinding and keeps a few views in step with six LiveData values. A
 * new model or a LiveData change only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the instance lock and refreshes just
 * the views whose bits are set. Each LiveData is observed through updateLiveDataRegistration under
 * the same slot number that onFieldChange switches on, so those numbers must stay aligned.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jz.dldj.R;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding  {

    /**
     * Maps each view id in this table to its slot in the array that mapBindings fills; the slots
     * run from 10 to 83. Slots below 10 belong to the root and to the views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Static and shared by every instance, so the table is built once when the class loads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.short_video_RV, 10);
        sViewsWithIds.put(R.id.video_debug, 11);
        sViewsWithIds.put(R.id.status_bar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.ad_free_close, 14);
        sViewsWithIds.put(R.id.fl_bottom_lay, 15);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.cl_ignore_ad, 18);
        sViewsWithIds.put(R.id.tv_ignore_ad_drama_text, 19);
        sViewsWithIds.put(R.id.fl_ad_bottom, 20);
        sViewsWithIds.put(R.id.ad_bottom, 21);
        sViewsWithIds.put(R.id.vip_bg, 22);
        sViewsWithIds.put(R.id.tv_open_vip_unit, 23);
        sViewsWithIds.put(R.id.tv_open_vip_price, 24);
        sViewsWithIds.put(R.id.tv_open_vip, 25);
        sViewsWithIds.put(R.id.tv_vip_price, 26);
        sViewsWithIds.put(R.id.tv_next, 27);
        sViewsWithIds.put(R.id.iv_arrow, 28);
        sViewsWithIds.put(R.id.scroll_bottom, 29);
        sViewsWithIds.put(R.id.scroll_vip_bg, 30);
        sViewsWithIds.put(R.id.tv_scroll_open_vip_unit, 31);
        sViewsWithIds.put(R.id.tv_scroll_open_vip_price, 32);
        sViewsWithIds.put(R.id.tv_scroll_open_vip, 33);
        sViewsWithIds.put(R.id.tv_scroll_vip_price, 34);
        sViewsWithIds.put(R.id.shake_view, 35);
        sViewsWithIds.put(R.id.tv_time, 36);
        sViewsWithIds.put(R.id.tv_scroll_next, 37);
        sViewsWithIds.put(R.id.iv_scroll_arrow, 38);
        sViewsWithIds.put(R.id.cl_ignore_ad_v2, 39);
        sViewsWithIds.put(R.id.tv_ignore_ad_drama_text_v2, 40);
        sViewsWithIds.put(R.id.operaView, 41);
        sViewsWithIds.put(R.id.dragViewClose, 42);
        sViewsWithIds.put(R.id.status_view, 43);
        sViewsWithIds.put(R.id.v_end_recomment_bg, 44);
        sViewsWithIds.put(R.id.ad_free_btn, 45);
        sViewsWithIds.put(R.id.bottom_layout, 46);
        sViewsWithIds.put(R.id.collect_text, 47);
        sViewsWithIds.put(R.id.comment_layout, 48);
        sViewsWithIds.put(R.id.comment_text, 49);
        sViewsWithIds.put(R.id.count_view, 50);
        sViewsWithIds.put(R.id.episode_list, 51);
        sViewsWithIds.put(R.id.iv_speed, 52);
        sViewsWithIds.put(R.id.like_text, 53);
        sViewsWithIds.put(R.id.name_view, 54);
        sViewsWithIds.put(R.id.overlay_container, 55);
        sViewsWithIds.put(R.id.rl_ignore_ad_btn, 56);
        sViewsWithIds.put(R.id.rl_ignore_ad_btn_v2, 57);
        sViewsWithIds.put(R.id.root_layout, 58);
        sViewsWithIds.put(R.id.shadow_view, 59);
        sViewsWithIds.put(R.id.share_text, 60);
        sViewsWithIds.put(R.id.side_layout, 61);
        sViewsWithIds.put(R.id.tag_text, 62);
        sViewsWithIds.put(R.id.time_view, 63);
        sViewsWithIds.put(R.id.tv_coupon_countdown, 64);
        sViewsWithIds.put(R.id.tv_coupon_countdown_float, 65);
        sViewsWithIds.put(R.id.tv_scroll_countdown, 66);
        sViewsWithIds.put(R.id.bottom_vip_bar, 67);
        sViewsWithIds.put(R.id.episode_bar, 68);
        sViewsWithIds.put(R.id.side_vip_bar, 69);
        sViewsWithIds.put(R.id.tv_ignore_drama, 70);
        sViewsWithIds.put(R.id.action_layout, 71);
        sViewsWithIds.put(R.id.container_layout, 72);
        sViewsWithIds.put(R.id.count_text, 73);
        sViewsWithIds.put(R.id.video_list, 74);
        sViewsWithIds.put(R.id.hint_text, 75);
        sViewsWithIds.put(R.id.secondary_task_tip_view, 76);
        sViewsWithIds.put(R.id.task_tip_view, 77);
        sViewsWithIds.put(R.id.content_layout, 78);
        sViewsWithIds.put(R.id.line_view, 79);
        sViewsWithIds.put(R.id.player_container, 80);
        sViewsWithIds.put(R.id.divider, 81);
        sViewsWithIds.put(R.id.flDlnaContainer, 82);
        sViewsWithIds.put(R.id.btnDlna, 83);
    }
    /**
     * The base class has no field for slots 1 and 4, so they are kept here for executeBindings:
     * mboundView1 gets recommendText and isNotAutoPlay, and mboundView4 follows isGuideShown.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks root once and drops each view into an 84-slot array, either by its binding
     * tag or through sViewsWithIds; the private constructor then takes the views out of that
     * array.
     */
    public ActivityShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
    }
    /**
     * Casts every slot to its view type and hands the views to the base constructor in its field
     * order; a slot whose view has another type throws ClassCastException here.
     */
    private ActivityShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (View) bindings[44]
            , (android.widget.FrameLayout) bindings[11]
            , (View) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[76]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.view.View) bindings[79]
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[81]
            , (android.widget.FrameLayout) bindings[82]
            , (android.view.View) bindings[83]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views after lookup.
        this.title.setTag(null);
        this.ivAuthorHead.setTag(null);
        this.frameComment.setTag(null);
        this.ivClose.setTag(null);
        ((com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleBar.setTag(null);
        this.sideLayout.setTag(null);
        this.tvWatch.setTag(null);
        // Links this binding to root so that it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show no model values until
        // some flag was set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any flag is set until executeBindings clears the flags.
     */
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
        // Id 19 goes to setViewModel, and the cast there throws if an object of another type
        // arrives under that id. Any other id returns false, which tells the caller that this
        // binding holds no such variable.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 6 (0x40), which is part of every LiveData mask, so a new model rereads all six
     * values and moves every observer onto the new model's LiveData objects.
     */
    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 19 changed, and then the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called for a LiveData that executeBindings registered. localFieldId is the slot number
     * passed to updateLiveDataRegistration there, so 0 is isAutoPlay and 5 is recommendText.
     * Returning true makes the caller request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAutoPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDanmakuVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeedLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGuideShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsScrollGuideNeeded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRecommendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Any other slot number is not one of the six registrations, so it reports no change.
        return false;
    }
    // fieldId 0 means the whole LiveData value changed
    private boolean onChangeViewModelIsAutoPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoPlay, int fieldId) {
        // Each handler sets only its own bit (0x1 here), so executeBindings refreshes only the
        // views that depend on that value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDanmakuVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDanmakuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes the LiveData returned by getSpeedText, so its bit 0x4 updates the text of
     * tvWatch.
     */
    private boolean onChangeViewModelSpeedLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpeedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuideShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGuideShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScrollGuideNeeded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsScrollGuideNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the text of mboundView1.
     */
    private boolean onChangeViewModelRecommendText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecommendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so a change that arrives while views are
     * being set re-marks its bit for the next pass instead of being wiped by this one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass works on the same
        // instance.
        ShortVideoViewModel viewModel = mViewModel;
        // These defaults stand in for a missing model or value: null Booleans and Strings go to
        // the adapters unchanged, while isNotAutoPlay starts at false.
        boolean isNotAutoPlay = false;
        Boolean isDanmakuVisible = null;
        Boolean isScrollGuideNeeded = null;
        String recommendText = null;
        String speedLabel = null;
        Boolean isGuideShown = null;

        // 0xff covers all eight flags. Each inner mask joins one LiveData bit with 0x40 (new
        // model) and 0x80 (full invalidation); for example, 0xc1 = 0x80 + 0x40 + 0x1, so
        // isAutoPlay is reread after invalidateAll, after setViewModel or when that LiveData
        // changes.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.isAutoPlay
                        LiveData viewModelIsAutoPlay = viewModel != null ? viewModel.isAutoPlay : null;
                        // Registers slot 0 on the current LiveData and drops the observer of any
                        // earlier one; with a null model it passes null, which stops observing.
                        updateLiveDataRegistration(0, viewModelIsAutoPlay);
                        // safeUnbox turns null into false. An unset isAutoPlay therefore gives
                        // isNotAutoPlay = true, and true gives false.
                        isNotAutoPlay = !ViewDataBinding.safeUnbox(viewModelIsAutoPlay != null ? (Boolean) viewModelIsAutoPlay.getValue() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.isDanmakuVisible
                        LiveData viewModelIsDanmakuVisible = viewModel != null ? viewModel.isDanmakuVisible : null;
                        updateLiveDataRegistration(1, viewModelIsDanmakuVisible);
                        // Unlike isAutoPlay, this value keeps null and goes to the adapter without
                        // unboxing.
                        isDanmakuVisible = viewModelIsDanmakuVisible != null ? (Boolean) viewModelIsDanmakuVisible.getValue() : null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.speedLabel
                        LiveData viewModelSpeedLabel = viewModel != null ? viewModel.getSpeedText() : null;
                        updateLiveDataRegistration(2, viewModelSpeedLabel);
                        speedLabel = viewModelSpeedLabel != null ? (String) viewModelSpeedLabel.getValue() : null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.isGuideShown
                        LiveData viewModelIsGuideShown = viewModel != null ? viewModel.isGuideShown : null;
                        updateLiveDataRegistration(3, viewModelIsGuideShown);
                        isGuideShown = viewModelIsGuideShown != null ? (Boolean) viewModelIsGuideShown.getValue() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.isScrollGuideNeeded
                        LiveData viewModelIsScrollGuideNeeded = viewModel != null ? viewModel.isScrollGuideNeeded : null;
                        updateLiveDataRegistration(4, viewModelIsScrollGuideNeeded);
                        isScrollGuideNeeded = viewModelIsScrollGuideNeeded != null ? (Boolean) viewModelIsScrollGuideNeeded.getValue() : null;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel.recommendText
                        LiveData viewModelRecommendText = viewModel != null ? viewModel.getRecommendTip() : null;
                        updateLiveDataRegistration(5, viewModelRecommendText);
                        recommendText = viewModelRecommendText != null ? (String) viewModelRecommendText.getValue() : null;
                }
        }
        // Each block below reuses the mask of the value it needs, so a view is touched only when
        // that value was reread above.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.bindVisibleOrInvisible(this.title, isGuideShown);
            ViewBindingAdapter.bindVisibleOrInvisible(this.mboundView4, isGuideShown);
        }
        // This styling takes no model input, so it runs only under 0x80, that is, after
        // invalidateAll, and never on model or LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageBindingAdapter.bindImage(this.ivAuthorHead, null, null, null, null, Boolean.FALSE);
            ViewBindingAdapter.bindClipRoundRectRadius(this.titleBar, 100.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.sideLayout, 100.0f);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.frameComment, isDanmakuVisible);
        }
        // tvWatch gets its visibility here from isScrollGuideNeeded and its text further down from
        // speedLabel, so each change updates it on its own.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter.bindVisibleOrInvisible(this.ivClose, isScrollGuideNeeded);
            ViewBindingAdapter.bindVisibleOrInvisible(this.tvWatch, isScrollGuideNeeded);
        }
        // mboundView1 likewise takes its text from recommendText and its visibility from
        // isNotAutoPlay, in separate blocks.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recommendText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.bindVisibleOrInvisible(this.mboundView1, isNotAutoPlay);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatch, speedLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAutoPlay
        flag 1 (0x2L): viewModel.isDanmakuVisible
        flag 2 (0x4L): viewModel.speedLabel
        flag 3 (0x8L): viewModel.isGuideShown
        flag 4 (0x10L): viewModel.isScrollGuideNeeded
        flag 5 (0x20L): viewModel.recommendText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
