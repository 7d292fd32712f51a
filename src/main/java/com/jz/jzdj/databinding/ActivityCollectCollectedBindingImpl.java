/*
 * Concrete binding for activity_collect_collected. The static table maps eleven view ids to array
 * slots, mapBindings fills a 12-slot array from the inflated tree, and the private constructor
 * casts each slot to its field type. The vm variable can be set through setVm or through
 * setVariable, while executeBindings only resets the dirty flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityCollectCollectedBindingImpl extends ActivityCollectCollectedBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCollect, 1);
    sViewsWithIds.put(R.id.collectIcon, 2);
    sViewsWithIds.put(R.id.collectText, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ivCollect, 5);
    sViewsWithIds.put(R.id.ivCover, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.rvCollected, 8);
    sViewsWithIds.put(R.id.statusView, 9);
    sViewsWithIds.put(R.id.tvCollect, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityCollectCollectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 12 slots: index 0 holds the root and 1 through 11 hold the ids in sViewsWithIds.
    // For example, R.id.rvCollected lands in bindings[8], which becomes the rvCollected argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityCollectCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (com.drake.brv.PageRefreshLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nonzero, so hasPendingBindings stays true until executeBindings runs and sets the flags
      // back to 0.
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
    // Only variable id 21 is accepted, and it is routed to setVm. Any other id returns false,
    // which tells the caller this layout has no such variable.
    if (21 == variableId) {
      setVm((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable java.lang.Object vm) {
    this.mVm = vm;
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
