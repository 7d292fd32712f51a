/*
 * Binds the theater screen layout to a TheaterViewModel through Android data binding. The
 * constructor maps the inflated views, then invalidateAll sets the full-refresh bit and schedules
 * a rebind. Five LiveData fields of the view model each own one dirty bit. When one changes,
 * onFieldChange sets that bit. executeBindings then reads only the values whose masks hit,
 * registers observers on them, and pushes the results into the drag float layout, the two images,
 * the edge layout padding and the shadow card. The full-refresh bit also links the tab layout to
 * the view pager, and every read or write of mDirtyFlags happens under the binding's own lock.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.filing.EdgeTransBinder;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.theatertab.view.ContinueWatchingView;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.binding.ViewPagerBindingAdapterKt$bindToViewPager2$2;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding {

    /**
     * Maps layout ids of views without binding expressions to their slot in the bindings array.
     * Slots 0 to 7 hold the views that carry expressions, as the constructor's casts show, so
     * these ids take slots 8 to 22.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 8);
        sViewsWithIds.put(R.id.container_header, 9);
        sViewsWithIds.put(R.id.search_bar, 10);
        sViewsWithIds.put(R.id.ts_hot_keyword, 11);
        sViewsWithIds.put(R.id.tv_search_hint, 12);
        sViewsWithIds.put(R.id.iv_search, 13);
        sViewsWithIds.put(R.id.shortcut_entry, 14);
        sViewsWithIds.put(R.id.status_view, 15);
        sViewsWithIds.put(R.id.srl, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.dragViewLayout, 19);
        sViewsWithIds.put(R.id.dragViewClose, 20);
        sViewsWithIds.put(R.id.ivMoreTabs, 21);
        sViewsWithIds.put(R.id.vBackToTop, 22);
    }
    // views
    @NonNull
    public final com.jz.jzdj.ui.view.EdgeTransLayout edgeTransLayout;

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index 22 in sViewsWithIds. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the parent's public fields. bindings[2] and bindings[10] are
        // each passed twice, so two pairs of parent fields refer to the same view.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.jz.jzdj.theatertab.view.ContinueWatchingView) bindings[4]
            , (com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[15]
            , (com.jz.jzdj.theatertab.widget.TheaterTabLayout) bindings[2]
            , (com.gongwen.marqueen.MarqueeView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
                , (com.jz.jzdj.theatertab.widget.TheaterTabLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.view.View) bindings[22]
                );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // carry no layout tags once bound.
        this.continueWatchingView.setTag(null);
        this.dragFloatLayout.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // edgeTransLayout is held only in this class, not in the parent, and executeBindings sets
        // its padding.
        this.edgeTransLayout = (com.jz.jzdj.ui.view.EdgeTransLayout) bindings[1];
        this.edgeTransLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.shadowCard.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first executeBindings pass. The tab-to-pager link runs only on passes that carry this
        // bit.
        invalidateAll();
    }

    /**
     * Assigning 0x40 rather than OR-ing it is enough, because every mask tested in executeBindings
     * (0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes 0x40. One bit therefore forces every value to
     * be re-read and every view to be rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the flags.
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

    /**
     * Variable id 19 is the only one accepted, and it maps to the view model. Any other id returns
     * false so the caller knows this layout does not declare it. A value of the wrong type for id
     * 19 throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.jz.jzdj.theatertab.viewmodel.TheaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask from 0x61 to 0x70, so the next pass reruns each view-model
     * block and moves the observers to the new model's LiveData. notifyPropertyChanged(19) tells
     * this binding's listeners that the variable changed.
     */
    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.theatertab.viewmodel.TheaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from 0 for
     * suspensionVisible to 4 for lastPlayInfo. Each handler marks its own bit and returns true so
     * a rebind is scheduled; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuspensionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMoreTabArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBackToTopBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSuspensionOperate((androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData>) object, fieldId);
            case 4 :
                return onChangeViewModelLastPlayInfo((androidx.lifecycle.MutableLiveData<com.jz.jzdj.app.player.lastplay.LastPlayInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a whole-value change of the LiveData, marks bit 0x1; any other id
     * returns false. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeViewModelSuspensionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuspensionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreTabArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMoreTabArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackToTopBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBackToTopBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuspensionOperate(androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> ViewModelSuspensionOperate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPlayInfo(androidx.lifecycle.MutableLiveData<com.jz.jzdj.app.player.lastplay.LastPlayInfo> ViewModelLastPlayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when suspensionOperate emits, bit 0x8 is set. Since 0x8 & 0x68 is nonzero, the
     * image is read and bound to imageLeft. Since 0x8 & 0x61 is zero, dragFloatLayout is left
     * alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSuspensionOperateImage = null;
        androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> viewModelSuspensionOperate = null;
        boolean viewModelShowMoreTabArrowUnboxed = false;
        androidx.lifecycle.MutableLiveData<com.jz.jzdj.app.player.lastplay.LastPlayInfo> viewModelLastPlayInfo = null;
        int viewModelShowMoreTabArrowTransPadding = 0;
        com.jz.jzdj.theatertab.viewmodel.TheaterViewModel viewModel = mViewModel;
        com.jz.jzdj.app.player.lastplay.LastPlayInfo viewModelLastPlayInfoValue = null;
        com.jz.jzdj.theatertab.data.TheaterOperateItemData viewModelSuspensionOperateValue = null;
        java.lang.Boolean viewModelSuspensionVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMoreTabArrow = null;
        java.lang.Boolean viewModelShowMoreTabArrowValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBackToTopBtn = null;
        java.lang.Boolean viewModelShowBackToTopBtnValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuspensionVisible = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each inner block's mask is its own LiveData bit plus 0x20 for a new view model and
            // 0x40 for a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suspensionVisible
                        viewModelSuspensionVisible = viewModel.getSuspensionVisible();
                    }
                    // Re-registering on every pass moves the observer to whichever LiveData the
                    // current view model returns. With a null view model, a null is registered,
                    // which drops the old observer and leaves the value null.
                    updateLiveDataRegistration(0, viewModelSuspensionVisible);


                    if (viewModelSuspensionVisible != null) {
                        // read viewModel.suspensionVisible.getValue()
                        viewModelSuspensionVisibleValue = viewModelSuspensionVisible.getValue();
                    }
            }
            // safeUnbox turns a null Boolean, whether from a missing model, LiveData or value,
            // into false. The padding below is therefore 32 only when the arrow value is true, and
            // 0 otherwise.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreTabArrow
                        viewModelShowMoreTabArrow = viewModel.getMoreTabArrowVisible();
                    }
                    updateLiveDataRegistration(1, viewModelShowMoreTabArrow);


                    if (viewModelShowMoreTabArrow != null) {
                        // read viewModel.showMoreTabArrow.getValue()
                        viewModelShowMoreTabArrowValue = viewModelShowMoreTabArrow.getValue();
                    }


                    // read safeUnbox(viewModel.showMoreTabArrow.getValue())
                    viewModelShowMoreTabArrowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreTabArrowValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowMoreTabArrowUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.showMoreTabArrow.getValue()) ? 32 : 0
                    viewModelShowMoreTabArrowTransPadding = ((viewModelShowMoreTabArrowUnboxed) ? (32) : (0));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBackToTopBtn
                        viewModelShowBackToTopBtn = viewModel.getShowBackToTopBtn();
                    }
                    updateLiveDataRegistration(2, viewModelShowBackToTopBtn);


                    if (viewModelShowBackToTopBtn != null) {
                        // read viewModel.showBackToTopBtn.getValue()
                        viewModelShowBackToTopBtnValue = viewModelShowBackToTopBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suspensionOperate
                        viewModelSuspensionOperate = viewModel.getSuspensionOperate();
                    }
                    updateLiveDataRegistration(3, viewModelSuspensionOperate);


                    if (viewModelSuspensionOperate != null) {
                        // read viewModel.suspensionOperate.getValue()
                        viewModelSuspensionOperateValue = viewModelSuspensionOperate.getValue();
                    }


                    // The image string stays null when either the LiveData or its current item is
                    // null, and that null is what reaches bindImage.
                    if (viewModelSuspensionOperateValue != null) {
                        // read viewModel.suspensionOperate.getValue().image
                        viewModelSuspensionOperateImage = viewModelSuspensionOperateValue.getImage();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastPlayInfo
                        viewModelLastPlayInfo = viewModel.getLastPlayInfo();
                    }
                    updateLiveDataRegistration(4, viewModelLastPlayInfo);


                    if (viewModelLastPlayInfo != null) {
                        // the value is read but not bound to any view
                        viewModelLastPlayInfoValue = viewModelLastPlayInfo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            int idle = ContinueWatchingView.IDLE;
        }
        // dragFloatLayout receives the raw Boolean, which may be null; how null is shown is left
        // to bindVisibleOrGone. The same holds for shadowCard below.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.dragFloatLayout, viewModelSuspensionVisibleValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindingAdapter.bindImage(this.imageLeft, viewModelSuspensionOperateImage, null, null, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both calls run together under 0x62, so the right image's visibility and the edge
            // layout's padding always change together from the same arrow value.
            ViewBindingAdapter.bindVisibleOrGoneWithAlpha(this.imageRight, viewModelShowMoreTabArrowValue);
            EdgeTransBinder.setTransPaddingDp(this.edgeTransLayout, viewModelShowMoreTabArrowTransPadding);
        }
        // Runs only when the full-refresh bit is present, which the constructor ensures for the
        // first pass. A view model change on its own does not rerun it.
        if ((dirtyFlags & 0x40L) != 0) {
            // link the tab layout to the view pager and follow its page changes
            TheaterTabLayout tabLayout = this.tabLayout;
            ViewPager2 viewPager = this.viewPager;
            tabLayout.setViewPager(viewPager);
            viewPager.registerOnPageChangeCallback(new ViewPagerBindingAdapterKt$bindToViewPager2$2(tabLayout));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.shadowCard, viewModelShowBackToTopBtnValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.suspensionVisible
        flag 1 (0x2L): viewModel.showMoreTabArrow
        flag 2 (0x4L): viewModel.showBackToTopBtn
        flag 3 (0x8L): viewModel.suspensionOperate
        flag 4 (0x10L): viewModel.lastPlayInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !safeUnbox(viewModel.showMoreTabArrow.getValue())
        flag 8 (0x100L): safeUnbox(viewModel.showMoreTabArrow.getValue())
    flag mapping end*/
}
