/*
 * Builds the collect-theater binding. The static table gives seven view ids slots 1 to 7,
 * mapBindings fills an eight-slot array from the root, and the private constructor passes the
 * views up by id rather than by slot order. There are no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentMineCollectTheaterBindingImpl extends FragmentMineCollectTheaterBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers do not follow the parent's parameter order: tvSelectAll is at 4, ahead of
    // statusview at 5 and tvDelete at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rvCollectList, 3);
    sViewsWithIds.put(R.id.tvSelectAll, 4);
    sViewsWithIds.put(R.id.statusview, 5);
    sViewsWithIds.put(R.id.tvDelete, 6);
    sViewsWithIds.put(R.id.editBar, 7);
  }

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineCollectTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentMineCollectTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments pair with ids, not with ascending slots: statusview gets bindings[5], tvDelete
    // gets bindings[6], and tvSelectAll gets bindings[4]. Reordering the table therefore needs a
    // matching change here.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
