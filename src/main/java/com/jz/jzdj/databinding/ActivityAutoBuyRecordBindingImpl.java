/*
 * Builds the auto-buy record binding by finding five views by id, and runs a binding cycle that
 * sets nothing. Slots in the id table match the constructor's casts one for one.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityAutoBuyRecordBindingImpl extends ActivityAutoBuyRecordBinding {
  /**
   * Slot 0 is the root; for example, R.id.rvGoldList fills slot 4 and is cast to RecyclerView as
   * the fourth view argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.emptyView, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rvGoldList, 4);
    sViewsWithIds.put(R.id.statusView, 5);
  }

  /**
   * Starts with all bits set, so a rebind reads as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityAutoBuyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the 5 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityAutoBuyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.view.View) bindings[2], (com.drake.brv.PageRefreshLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root after its tag has been cleared.
    setRootTag(root);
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
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
