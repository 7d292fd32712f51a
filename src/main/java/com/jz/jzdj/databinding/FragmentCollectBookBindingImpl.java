/*
 * Builds the collected-books binding from views found by id and holds an untyped vm. That vm is
 * stored but read by no binding step, so each pass only clears the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentCollectBookBindingImpl extends FragmentCollectBookBinding {
  /**
   * Root is slot 0, and the five views take slots 1 to 5 in the order the constructor casts them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine10preFlr, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rvCollectBook, 3);
    sViewsWithIds.put(R.id.statusview, 4);
    sViewsWithIds.put(R.id.stateLayout, 5);
  }

  /**
   * Replaced in the constructor by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentCollectBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root and the five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentCollectBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 0 means no observable slots. The casts must match the slot numbers in
    // sViewsWithIds.
    super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4], (com.drake.statelayout.StateLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The only bit set, and the first pass clears it.
      mDirtyFlags = 0x2L;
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
    // Id 21 is the one this binding routes to setVm. Any other id returns false.
    if (21 == variableId) {
      setVm((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable java.lang.Object vm) {
    // Only stores the value. It sets no flag and requests no pass, and nothing in the layout reads
    // it.
    this.mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions exist, so the pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
