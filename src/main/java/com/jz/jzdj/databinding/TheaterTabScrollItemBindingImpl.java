/*
 * Binds the scroll row layout. Its only data-driven effect rounds the item container's corners
 * with radius 12 on the first or full rebind. setVariable accepts id 21 and no other id.
 * invalidateAll sets bit 0x2, and executeBindings consumes it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3;
import com.jz.jzdj.ui.view.DispatchRecyclerView;

import app.binding.ViewBindingAdapter;

public class TheaterTabScrollItemBindingImpl extends TheaterTabScrollItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The five ids fill slots 2 to 6; slot 1 is the tagged item container and slot 0 the root.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.right_layout, 3);
        sViewsWithIds.put(R.id.btn_txt, 4);
        sViewsWithIds.put(R.id.arrow_view, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public TheaterTabScrollItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TheaterTabScrollItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (DispatchRecyclerView) bindings[6]
            , (TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass applies the corner
        // radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A value of another type makes the cast throw ClassCastException, while null passes the
        // cast.
        if (21 == variableId) {
            // the value is type-checked but not bound
            TabListTypeDataBeanV3 tabItem = (TabListTypeDataBeanV3) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTabItem() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a rebind happens only through invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes a second executeBindings with no
        // invalidateAll in between do nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit other than 0x2 is ever set here, so each pass after invalidateAll reapplies only
        // the radius.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.itemLayout, 12.0F);
        }
    }
    // dirty flags: 0x2L = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
