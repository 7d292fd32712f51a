/*
 * Fills FragmentSquareBinding's five view fields from the inflated tree. After that it behaves as
 * a binding with no variables: invalidateAll and executeBindings only set and clear the dirty
 * flag. The static table maps each view id to a slot of the six-element array that mapBindings
 * returns. The private constructor passes slots 1 to 5 into the base constructor in its parameter
 * order.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 5 is rv. Adding a view needs a new index here and a larger count in the mapBindings
    // call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgTop, 1);
    sViewsWithIds.put(R.id.refreshHeader, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.statusView, 4);
        sViewsWithIds.put(R.id.rv, 5);
  }

  /**
   * Starts with every bit set so a pending rebind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is root slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must line up with the base parameters: bgTop, refreshHeader, refreshLayout,
    // statusView, then rv.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
                , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[5]
                );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // No variables exist in this layout, so every id returns false.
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
