/*
 * Finds the six id'd views of fragment_home_video_history in one pass over the view tree and
 * passes them to the base constructor. There are no variables or expressions, so a rebind only
 * clears the single dirty bit that construction sets.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentHomeVideoHistoryBindingImpl extends FragmentHomeVideoHistoryBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the bindings array; slot 0 is the root, so mapBindings is asked
    // for seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rvVideo, 2);
    sViewsWithIds.put(R.id.statusView, 3);
    sViewsWithIds.put(R.id.tvDelete, 4);
    sViewsWithIds.put(R.id.tvSelectAll, 5);
    sViewsWithIds.put(R.id.clBottom, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentHomeVideoHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentHomeVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 comes first because the base constructor takes clBottom before refreshLayout; every
    // cast has to match the slot its id was given above.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.drake.brv.PageRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single dirty bit here keeps hasPendingBindings true until executeBindings resets it.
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
    // No variables are declared, so every id is refused.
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
