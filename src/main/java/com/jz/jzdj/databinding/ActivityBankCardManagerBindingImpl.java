/*
 * Binds the bank card screen, whose only expression gives the add-card text view a rounded clip of
 * radius 24. mDirtyFlags uses a single bit, set by invalidateAll and cleared by executeBindings,
 * so the clip is applied once per full invalidation. Nothing is observed, so onFieldChange always
 * returns false.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.statusview.StatusView;

public class ActivityBankCardManagerBindingImpl extends ActivityBankCardManagerBinding {

    /**
     * Maps ids to slots 2 to 5; slots 0 and 1, the root and the add-card text, come from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.customToolbar, 2);
        sparseIntArray.put(R.id.status_view, 3);
        sparseIntArray.put(R.id.tv_card_num, 4);
        sparseIntArray.put(R.id.recycler_view, 5);
    }

    public ActivityBankCardManagerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots, one past the highest index in the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a later invalidateAll schedules
            // another pass instead of being merged into this one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.tvAddCard, 24.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag executeBindings checks.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // No variable is stored; any id reports true.
        return true;
    }

    private ActivityBankCardManagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes tvAddCard, and slot 4, the tv_card_num id, becomes cardNumText.
        super(dataBindingComponent, view, (CustomToolBar) objArr[2], (RecyclerView) objArr[5], (StatusView) objArr[3], (TextView) objArr[1], (TextView) objArr[4]);
        // All bits stay set until invalidateAll replaces them with 1 and requests the first bind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.tvAddCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
