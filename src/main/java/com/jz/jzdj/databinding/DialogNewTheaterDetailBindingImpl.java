/*
 * Binds a Follow object to a follow button in a detail dialog. The label text, the icon
 * visibility, the button alpha and its selected state all depend on whether follow.isFollowed()
 * currently holds 1. setFollow and each change of that ObservableInt set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bits 0x1 and 0x2 come from the two listener slots
 * on isFollowed, 0x4 from setFollow and 0x8 from invalidateAll, so mask 0xd drives text and icon
 * while mask 0xe drives alpha and selection.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class DialogNewTheaterDetailBindingImpl extends DialogNewTheaterDetailBinding  {

    /**
     * Maps each layout view id to its index in the array built by mapBindings. Indices 0 to 3 have
     * no entry here; the constructor clears the tags of the root in slot 0 and of three follow
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.iv_arrow_info, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.rv_tags, 9);
        sViewsWithIds.put(R.id.tv_ugc, 10);
        sViewsWithIds.put(R.id.tv_chapter_count, 11);
        sViewsWithIds.put(R.id.tv_update_title, 12);
        sViewsWithIds.put(R.id.tv_update_title1, 13);
        sViewsWithIds.put(R.id.tv_notice_p_open, 14);
        sViewsWithIds.put(R.id.rv_num, 15);
        sViewsWithIds.put(R.id.rv_theater, 16);
        sViewsWithIds.put(R.id.clCollect, 17);
        sViewsWithIds.put(R.id.followVO, 18);
        sViewsWithIds.put(R.id.tvAuthor, 19);
        sViewsWithIds.put(R.id.tvEpisode, 20);
        sViewsWithIds.put(R.id.tvNotice, 21);
        sViewsWithIds.put(R.id.tvNoticeText, 22);
    }

    /**
     * Asks for 23 slots, indices 0 to 22, so any index added to sViewsWithIds must stay below that
     * count.
     */
    public DialogNewTheaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. A cast that does
     * not match the view in its slot throws ClassCastException, and a swapped slot hands the
     * parent the wrong view.
     */
    private DialogNewTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                );
        // Tags are cleared once the views have been mapped.
        this.followLayout.setTag(null);
        this.followIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.followText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 pending, so the first pass fills every follow view and applies the
        // corner radius.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. 0x8 lies in both 0xd and 0xe, so one full pass
     * rewrites the text, icon, alpha, selection and radius.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True after any invalidateAll, setFollow or isFollowed change, until executeBindings clears
     * the bits.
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
     * Only variable id 4 is accepted and passed to setFollow; any other id changes nothing and
     * returns false. A value for id 4 that is not a FollowVO fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, marks bit 0x4, notifies property 4 and then asks for a rebind. A null
     * Follow is allowed and binds as not followed.
     */
    @Override
    public final void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Slots 0 and 1 each hold a listener on an ObservableInt, and a change routed to either one
     * sets that slot's own dirty bit. Any other slot number returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBinding1((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1, which refreshes the label text and icon. Any other id returns
     * false and schedules nothing.
     */
    private boolean onChangeFollowIsFollowed(androidx.databinding.ObservableInt FollowIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check as slot 0, but it marks bit 0x2, which refreshes the alpha and selected state of
     * followLayout.
     */
    private boolean onChangeBinding1(androidx.databinding.ObservableInt FollowIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.response.FollowVO follow = mFollow;
        float followAlpha = 0f;
        androidx.databinding.ObservableInt followIsFollowed1 = null;
        java.lang.String followFollowedInt1CollectIf = null;
        boolean followFollowedInt1NotCollect;
        int followSelectedInt;

        // With none of the four input bits set, nothing is recomputed and every view update below
        // is skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableInt followIsFollowed = null;
                if (follow != null) {
                    // read follow.isFollowed
                    followIsFollowed = follow.isFollowed();
                }
                // Points listener slot 0 at the current ObservableInt, or at nothing when follow
                // or its isFollowed is null, so a replaced Follow stops driving this binding.
                updateRegistration(0, followIsFollowed);

                // A missing Follow or ObservableInt counts as 0, which is the not-followed case.
                int followFollowedInt1 = 0;
                if (followIsFollowed != null) {
                    // read follow.isFollowed.get()
                    followFollowedInt1 = followIsFollowed.get();
                }

                // read follow.isFollowed.get() == 1
                boolean followFollowedInt10 = (followFollowedInt1) == (1);
                // read !(follow.isFollowed.get() == 1)
                followFollowedInt1NotCollect = !followFollowedInt10;
                if(followFollowedInt10) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read follow.isFollowed.get() == 1 ? "已收藏" : "收藏"
                followFollowedInt1CollectIf = ((followFollowedInt10) ? ("已收藏") : ("收藏"));
            }
            else {
                // This default is read only under mask 0xd, which is not set on this path.
                followFollowedInt1NotCollect = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (follow != null) {
                    // read follow.isFollowed
                    followIsFollowed1 = follow.isFollowed();
                }
                // Slot 1 watches the same isFollowed object as slot 0, so one change to it marks
                // both 0x1 and 0x2.
                updateRegistration(1, followIsFollowed1);

                if (followIsFollowed1 != null) {
                    // read follow.isFollowed.get()
                    followSelectedInt = followIsFollowed1.get();
                }
                else {
                    followSelectedInt = 0;
                }

                // Example: isFollowed at 1 gives alpha 0.5 and selected true. Any other value, or
                // no Follow, gives alpha 1 and selected false.
                boolean followSelected = followSelectedInt == 1;
                if(followSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read follow.isFollowed.get() == 1 ? 0.5f : 1f
                followAlpha = ((followSelected) ? (0.5f) : (1f));
            }
            else {
                followSelectedInt = 0;
            }
        }
        else {
            // Defaults only; with no bit of 0xf set, none of the updates below run.
            followSelectedInt = 0;
            followFollowedInt1NotCollect = false;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // View.setAlpha exists from API level 11, so older builds skip the fade but still get
            // the selected state.
            if (getBuildSdkInt() >= 11) {
                this.followLayout.setAlpha(followAlpha);
            }
            this.followLayout.setSelected(followSelectedInt == 1);
        }
        // The radius is a constant, so it is applied only on a full invalidate and not on follow
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.followLayout, 100f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.followIcon, followFollowedInt1NotCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, followFollowedInt1CollectIf);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
