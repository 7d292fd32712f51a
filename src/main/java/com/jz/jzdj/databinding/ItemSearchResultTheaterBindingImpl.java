/*
 * Concrete binding for a search-result theater row. A static id map assigns eight child views to
 * slots 1 to 8 of the bindings array. The private constructor casts those slots and passes them to
 * the abstract parent. It accepts no variables and executeBindings writes nothing, so the dirty
 * flag only tells the runtime whether a rebind is still pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemSearchResultTheaterBindingImpl extends ItemSearchResultTheaterBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. The ids take slots 1 to 8, matching the array size of 9 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.coverView, 2);
    sViewsWithIds.put(R.id.posterView, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.subtitleView, 5);
    sViewsWithIds.put(R.id.badgeView, 6);
        sViewsWithIds.put(R.id.ivAiIcon, 7);
        sViewsWithIds.put(R.id.countView, 8);
  }

  private long mDirtyFlags = -1L;

  public ItemSearchResultTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemSearchResultTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 1 are each passed twice, so the parent receives the same TagImageView and the
    // same ConstraintLayout under two parameters. A cast throws ClassCastException if the layout's
    // view type at a slot differs.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (com.jz.jzdj.ui.view.TagImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
                , (com.jz.jzdj.ui.view.TagImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag. Setting it and requesting a rebind schedules executeBindings,
      // which just clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
