/*
 * Keeps the theater detail screen's collect control in step with a FollowInfoSyncVM. Most of the
 * 73 mapped views are only handed to the superclass. Slots 0 to 4 are views without ids found by
 * tag, and four of them take bound values. Setting the model sets bit 0x2, a change in its
 * isSelected LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings clears these under the
 * lock, re-reads isSelected when any of the three is set, and updates the collect icon, selected
 * state and label; 0x4 also applies the fixed radius on tagImage.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivityTheaterDetailBindingImpl extends ActivityTheaterDetailBinding {

    /**
     * Ids map to slots 5 to 72. The order of the puts does not matter because the array is keyed
     * by id; book_icon still lands in slot 18 although it is put after slot 20.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ci_top_bg, 5);
        sViewsWithIds.put(R.id.statusview, 6);
        sViewsWithIds.put(R.id.nsv, 7);
        sViewsWithIds.put(R.id.tv_playlet_title, 8);
        sViewsWithIds.put(R.id.tv_ugc, 9);
        sViewsWithIds.put(R.id.rv_tags, 10);
        sViewsWithIds.put(R.id.tv_watch, 11);
        sViewsWithIds.put(R.id.tv_label, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_go_score, 15);
        sViewsWithIds.put(R.id.iv_go_score, 16);
        sViewsWithIds.put(R.id.enter_book_lay, 17);
        sViewsWithIds.put(R.id.enter_book_text, 19);
        sViewsWithIds.put(R.id.cl_book, 20);
        sViewsWithIds.put(R.id.book_icon, 18);
        sViewsWithIds.put(R.id.tv_book_time, 21);
        sViewsWithIds.put(R.id.tv_booked_num, 22);
        sViewsWithIds.put(R.id.tv_book, 23);
        sViewsWithIds.put(R.id.tv_intro, 24);
        sViewsWithIds.put(R.id.tv_chapter_count, 25);
        sViewsWithIds.put(R.id.rv_section, 26);
        sViewsWithIds.put(R.id.rv_chapter, 27);
        sViewsWithIds.put(R.id.fl_update_msg, 28);
        sViewsWithIds.put(R.id.tv_update_msg, 29);
        sViewsWithIds.put(R.id.layout_recommend_theater_tip, 30);
        sViewsWithIds.put(R.id.tv_tip, 31);
        sViewsWithIds.put(R.id.tv_refresh, 32);
        sViewsWithIds.put(R.id.mRecyclerView, 33);
        sViewsWithIds.put(R.id.layout_bottom_bar, 34);
        sViewsWithIds.put(R.id.qbtn_play, 35);
        sViewsWithIds.put(R.id.status_bar, 36);
        sViewsWithIds.put(R.id.cl_title, 37);
        sViewsWithIds.put(R.id.toolbarBack, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.appointButton, 40);
        sViewsWithIds.put(R.id.appointmentButton, 41);
        sViewsWithIds.put(R.id.chapterList, 42);
        sViewsWithIds.put(R.id.getPaddingBottom, 43);
        sViewsWithIds.put(R.id.getPaddingLeft, 44);
        sViewsWithIds.put(R.id.getPaddingTop, 45);
        sViewsWithIds.put(R.id.ivBlurBg, 46);
        sViewsWithIds.put(R.id.ivCover, 47);
        sViewsWithIds.put(R.id.layEmpty, 48);
        sViewsWithIds.put(R.id.layUpdateTime, 49);
        sViewsWithIds.put(R.id.likeTitle, 50);
        sViewsWithIds.put(R.id.qbtnCollect, 51);
        sViewsWithIds.put(R.id.rvChapters, 52);
        sViewsWithIds.put(R.id.scrollView, 53);
        sViewsWithIds.put(R.id.statusView, 54);
        sViewsWithIds.put(R.id.toolbar, 55);
        sViewsWithIds.put(R.id.tvBookCount, 56);
        sViewsWithIds.put(R.id.tvBookTitle, 57);
        sViewsWithIds.put(R.id.tvNextUpdate, 58);
        sViewsWithIds.put(R.id.tvPvDesc, 59);
        sViewsWithIds.put(R.id.tvTheme, 60);
        sViewsWithIds.put(R.id.tvToolbarTitle, 61);
        sViewsWithIds.put(R.id.tvTopTitle, 62);
        sViewsWithIds.put(R.id.tvUpdateStatus, 63);
        sViewsWithIds.put(R.id.tvUpdateTip, 64);
        sViewsWithIds.put(R.id.ivBg, 65);
        sViewsWithIds.put(R.id.layAppointment, 66);
        sViewsWithIds.put(R.id.layRoot, 67);
        sViewsWithIds.put(R.id.layUpdateTip, 68);
        sViewsWithIds.put(R.id.tvHotDesc, 69);
        sViewsWithIds.put(R.id.tvUpdateDesc, 70);
        sViewsWithIds.put(R.id.tvUpdateTime, 71);
        sViewsWithIds.put(R.id.tvIntroduction, 72);
    }

    public ActivityTheaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 is the size of the bindings array, one entry for each slot from 0 to 72.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, null, sViewsWithIds));
    }
    /**
     * Slots are passed in the order the superclass constructor declares its parameters, not in
     * slot order. Each cast must keep matching the view type at its slot, or construction fails
     * with a ClassCastException.
     */
    private ActivityTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.activity.ClipImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jz.jzdj.ui.view.QButton) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[45]
                , (android.widget.ImageView) bindings[46]
                , (com.jz.jzdj.ui.view.TagImageView) bindings[47]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.view.View) bindings[51]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (androidx.core.widget.NestedScrollView) bindings[53]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[54]
                , (android.view.View) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (com.jz.jzdj.ui.activity.ClipImageView) bindings[65]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (com.jz.jzdj.ui.view.MoreTextView) bindings[72]
                );
        // These five views fill slots 0 to 4; their layout tags are cleared once mapping has read
        // them.
        this.clRoot.setTag(null);
        this.ivCollect.setTag(null);
        this.tagImage.setTag(null);
        this.clCollect.setTag(null);
        this.tvCollect.setTag(null);
        // Ties this binding to the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies under both masks used in executeBindings (0x7 and 0x4), so one full
                // invalidation rebinds the collect views and the radius.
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
        // Only this variable id is accepted and routed to setVm; any other id returns false.
        if (5 == variableId) {
            setVm((com.jz.jzdj.data.response.FollowInfoSyncVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new model. It lies within 0x7, so the next pass re-reads isSelected from
            // the new model and moves the slot 0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding see the variable change before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot in use, registered on vm.isSelected(); other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
        // Only fieldId 0 sets the isSelected bit 0x1; other field ids return false.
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
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSelected = null;
        java.lang.String collectText = null;
        com.jz.jzdj.data.response.FollowInfoSyncVM vm = mVm;
        // Primitive copy used for the label and the icon flag; the boxed copy in
        // vmIsSelectedGetValue1 is kept for bindSelected.
        boolean vmIsSelectedGetValue = false;
        boolean vmIsSelectedNotEqualsS2 = false;
        java.lang.Boolean vmIsSelectedGetValue1 = null;

        // 0x7 covers the isSelected, model and full-invalidation bits, so any one of them
        // recomputes all three collect values together.
        if ((dirtyFlags & 0x7L) != 0) {


            // With a null model, vmIsSelected stays null and every derived value takes its
            // unselected form.
            if (vm != null) {
                // read vm.isSelected
                vmIsSelected = vm.isSelected();
            }
            // Registering on each pass keeps the slot 0 observer on whichever LiveData the current
            // model returns, so onChangeVmIsSelected fires for the right object.
            updateLiveDataRegistration(0, vmIsSelected);


            if (vmIsSelected != null) {
                // read vm.isSelected.getValue()
                vmIsSelectedGetValue1 = vmIsSelected.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelected.getValue())
            vmIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedGetValue1);
        if((dirtyFlags & 0x7L) != 0) {
            if(vmIsSelectedGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // Picks one of two fixed labels from the unboxed value. Example: a null or false value
            // unboxes to false, so the second label is used and the negated flag below is true.
            collectText = vmIsSelectedGetValue ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
            vmIsSelectedNotEqualsS2 = !vmIsSelectedGetValue;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // ivCollect receives the negated flag, clCollect the raw Boolean, which can be null
            // because it is not unboxed, and tvCollect the chosen label.
            ViewBindingAdapter.bindVisibleOrGone(this.ivCollect, vmIsSelectedNotEqualsS2);
            ViewBindingAdapter.bindSelected(this.clCollect, vmIsSelectedGetValue1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, collectText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, because the 8.0f radius for tagImage does not
            // depend on the model.
            ViewBindingAdapter.bindClipRoundRectRadius(this.tagImage, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
