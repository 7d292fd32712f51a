/*
 * Builds the collect-book binding from an inflated root. The static table gives seven view ids
 * slots 1 to 7, mapBindings fills an eight-slot array, and the private constructor passes each
 * found view to the parent in declaration order. Both setters only store their value, and
 * executeBindings only clears the dirty flag, so binding never changes a view here.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentMineCollectBookBindingImpl extends FragmentMineCollectBookBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so the ids run from 1 to 7 in the same order as the parent
    // constructor's view parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editLayout, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rvCollectList, 3);
    sViewsWithIds.put(R.id.statusView, 4);
    sViewsWithIds.put(R.id.statusview, 5);
    sViewsWithIds.put(R.id.tvDelete, 6);
    sViewsWithIds.put(R.id.tvSelectAll, 7);
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4, and
   * executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineCollectBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven ids, so the view with id tvSelectAll ends up in
    // bindings[7].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentMineCollectBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (com.drake.brv.PageRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Only id 7 is accepted and routed to setItem; setVisibility is reached only by a direct call,
    // and any other id returns false.
    if (7 == variableId) {
      setItem((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVisibility(@Nullable java.lang.Object visibility) {
    // Stores the value only: it sets no dirty bit and requests no rebind, so no view changes.
    this.mVisibility = visibility;
  }

  @Override
  public void setItem(@Nullable java.lang.Object item) {
    this.mItem = item;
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
