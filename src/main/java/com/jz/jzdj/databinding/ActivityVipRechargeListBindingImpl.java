/*
 * Wires an inflated view tree to the eleven view fields declared by ActivityVipRechargeListBinding
 * and tracks whether a rebind is pending. The layout has no variables or observed fields, so a
 * rebind only clears the dirty flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityVipRechargeListBindingImpl extends ActivityVipRechargeListBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
   * slots run 1 to 11 and must line up with the casts in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.refreshView, 2);
    sViewsWithIds.put(R.id.rvRecharge, 3);
    sViewsWithIds.put(R.id.statusBar, 4);
    sViewsWithIds.put(R.id.statusLayout, 5);
    sViewsWithIds.put(R.id.statusView, 6);
    sViewsWithIds.put(R.id.toolbarBack, 7);
    sViewsWithIds.put(R.id.tvPayTime, 8);
    sViewsWithIds.put(R.id.tvPayWay, 9);
    sViewsWithIds.put(R.id.tvProductName, 10);
    sViewsWithIds.put(R.id.tvValidTime, 11);
  }

  /**
   * Pending-work bits. The value starts at -1 (all bits set), so a new instance already reads as
   * dirty; invalidateAll sets it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityVipRechargeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 12 is the root plus the 11 mapped views. mapBindings puts each view whose id is in
    // sViewsWithIds into its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityVipRechargeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects. For example, slot 3 must be
    // the RecyclerView for rvRecharge, so reordering the id map without this line throws
    // ClassCastException or swaps views.
    super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.View) bindings[4], (com.drake.statelayout.StateLayout) bindings[5], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6], (android.view.View) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag used here. requestRebind runs after the lock is released.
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
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is pushed into views. Clearing under the same lock as invalidateAll makes
    // hasPendingBindings false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
