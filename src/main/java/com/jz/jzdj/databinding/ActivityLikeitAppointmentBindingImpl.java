/*
 * Fills the appointment binding's view fields from an inflated tree and keeps a one-bit rebind
 * state. The public constructor maps ids to slots, and the private one casts those slots into the
 * parent's fields, tags the root and invalidates. A rebind writes nothing into the views and only
 * resets the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityLikeitAppointmentBindingImpl extends ActivityLikeitAppointmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
    }

    public ActivityLikeitAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the four ids above, with no included layouts. Adding an
        // id to the table means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped by id so they can be handed to the base binding
    private ActivityLikeitAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes magicIndicator, pager and toolbarBack in that order, so slots 4, 1 and
        // 3 are passed in that order rather than in slot order.
        super(bindingComponent, root
            , (MagicIndicator) bindings[4]
            , (ViewPager2) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is queued only after every field and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is never made while this
        // object's monitor is held.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
