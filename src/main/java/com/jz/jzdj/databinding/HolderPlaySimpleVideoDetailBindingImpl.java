/*
 * Connects the simple video detail holder layout to its data and keeps the share count text in
 * step with the theater detail. The views are collected once from the inflated root through the
 * include table and the id table. The four setters store a variable, set its dirty bit and
 * schedule a rebind, and executeBindings later reads those bits and refreshes only the share count
 * text. The share count comes from a LiveData on the theater detail, which is watched through
 * local field slot 0, so a new value marks bit 0x1 through onFieldChange without any setter being
 * called. Both included barrage layouts are invalidated, checked for pending work and executed
 * alongside this binding, and they receive the same lifecycle owner.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.jz.dldj.R;

/**
 * Binding for the simple video detail holder. Dirty bit 0x1 stands for local field 0, the theater
 * detail's share count. Bits 0x2, 0x4, 0x8 and 0x10 stand for the follow, theater detail, praise
 * and view model variables, and 0x20 for a full refresh.
 */
public class HolderPlaySimpleVideoDetailBindingImpl extends HolderPlaySimpleVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 binding slots: 0 is the root, 1 the tagged share count text, 2 and 3 the two included
        // layouts (both directly in the root), and 4 to 14 the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under slot 0, the root. The three arrays run in the same order: the
        // include's layout name, the binding slot it fills, and the layout resource it inflates
        // from.
        sIncludes.setIncludes(0,
            new String[] {"simple_barrage_layout_v2", "bottom_barrage_layout"},
            new int[] {2, 3},
            new int[] {R.layout.simple_barrage_layout_v2, R.layout.bottom_barrage_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.secondary_tags, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.tv_select_drama_ad, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.uv_icon, 13);
        sViewsWithIds.put(R.id.vframe_image, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // one bit per local field or variable whose bindings have to be re-evaluated
    private long mDirtyFlags = -1L;

    public HolderPlaySimpleVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view tree once to fill all 15 slots into one array, then hands that array
        // to the private constructor, which does the casts and field assignments in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HolderPlaySimpleVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, the one the share count LiveData uses. The
        // arguments must follow the superclass constructor's parameter order, so each bindings
        // index here has to agree with the slots given in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[2]
            , (com.jz.jzdj.databinding.BottomBarrageLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.lib.common.widget.alpha.UIImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the share count text were found in mapBindings through the binding tags the
        // layout put on them. Once they are mapped, those tags are cleared.
        this.mboundView0.setTag(null);
        this.tvShareCount.setTag(null);
        setRootTag(root);
        // Sets the full refresh bit, so the first executeBindings writes the share count even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x20, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty flags, so they have to be invalidated
        // separately for a full refresh to reach their views too.
        incBarrageSquare.invalidateAll();
        incBottomBarrage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's bits are checked under its lock, and the included layouts are asked
            // afterwards, outside that lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        if (incBottomBarrage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so callers can tell the variable does not belong to this
        // layout. A non-null value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (com.jz.dldj.BR.follow == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        } else if (com.jz.dldj.BR.theater == variableId) {
            setTheaterDetail((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        } else if (com.jz.dldj.BR.praise == variableId) {
            setPraise((com.jz.jzdj.data.response.PraiseVO) variable);
        } else if (com.jz.dldj.BR.viewModel == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO follow) {
        this.mFollow = follow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets anything that observes this binding's follow property react.
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(com.jz.dldj.BR.follow);
        super.requestRebind();
    }

    @Override
    public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail) {
        // Bit 0x4 is inside the 0x25 mask in executeBindings, so a new theater detail makes its
        // shareNum LiveData be fetched again, registered again at slot 0 and read again.
        this.mTheaterDetail = theaterDetail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jz.dldj.BR.theater);
        super.requestRebind();
    }

    @Override
    public void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO praise) {
        this.mPraise = praise;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jz.dldj.BR.praise);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jz.dldj.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts can observe their own LiveData. The share
        // count LiveData at slot 0 is observed under the owner given to the base class.
        super.setLifecycleOwner(lifecycleOwner);
        incBarrageSquare.setLifecycleOwner(lifecycleOwner);
        incBottomBarrage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field this binding registers, so every other id reports that
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTheaterDetailShareNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheaterDetailShareNum(androidx.lifecycle.LiveData<java.lang.String> theaterDetailShareNum, int fieldId) {
        // Marks bit 0x1 and returns true, which lets the caller schedule a rebind, only when the
        // change is reported for the whole object (_all). Any other field id is ignored.
        if (fieldId == com.jz.dldj.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.response.TheaterDetailBean theaterDetail = mTheaterDetail;
        androidx.lifecycle.LiveData<java.lang.String> theaterDetailShareNum = null;
        java.lang.String theaterDetailShareNumGetValue = null;

        // 0x25 covers the share count itself, the theater detail variable and a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null theater detail the LiveData stays null. Registering null at slot 0 drops
            // the previous observer, and the text is then set to null.
            if (theaterDetail != null) {
                // read theaterDetail.shareNum
                theaterDetailShareNum = theaterDetail.getShareNum();
            }
            // Registering before reading the value means any later value posted to this LiveData
            // marks bit 0x1 and leads to a new pass.
            updateLiveDataRegistration(0, theaterDetailShareNum);
            if (theaterDetailShareNum != null) {
                // read theaterDetail.shareNum.getValue()
                theaterDetailShareNumGetValue = theaterDetailShareNum.getValue();
            }
            // Example: if shareNum holds a value, the text view shows that value. If shareNum is
            // null or has not received a value yet, getValue gives null and the text view is set
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, theaterDetailShareNumGetValue);
        }
        // The included layouts run their own pending bindings on every pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(incBarrageSquare);
        executeBindingsOn(incBottomBarrage);
    }
}
