/*
 * Concrete binding for the history layout. A static table maps each of the twenty-one view ids to
 * a slot, and mapBindings fills an array of twenty-two with the root at slot 0. The private
 * constructor then hands slots 1 to 21 to the abstract class in order. It declares no variables
 * and observes no fields, so the rebind scheduled by invalidateAll only clears the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityMineHistoryBindingImpl extends ActivityMineHistoryBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must agree with both the array size given to mapBindings and the argument order
    // in the super call. emptyLayout at 21 is the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBtn, 1);
    sViewsWithIds.put(R.id.bottomBar, 2);
    sViewsWithIds.put(R.id.checkBtn, 3);
    sViewsWithIds.put(R.id.editBtn, 4);
    sViewsWithIds.put(R.id.playImg, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rvHistoryList, 7);
    sViewsWithIds.put(R.id.selectAllBtn, 8);
    sViewsWithIds.put(R.id.statusView, 9);
    sViewsWithIds.put(R.id.titleContainer, 10);
    sViewsWithIds.put(R.id.titleText, 11);
    sViewsWithIds.put(R.id.toolbarBack, 12);
    sViewsWithIds.put(R.id.topBg, 13);
    sViewsWithIds.put(R.id.tvDelete, 14);
    sViewsWithIds.put(R.id.tvHasUpdate, 15);
    sViewsWithIds.put(R.id.tvLookNum, 16);
    sViewsWithIds.put(R.id.tvNum, 17);
    sViewsWithIds.put(R.id.tvPlay, 18);
    sViewsWithIds.put(R.id.tvSelectAll, 19);
    sViewsWithIds.put(R.id.tvTitle, 20);
    sViewsWithIds.put(R.id.emptyLayout, 21);
  }

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMineHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ActivityMineHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the layout declares that view with a compatible type. A mismatch fails
    // with ClassCastException when the binding is constructed.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (com.drake.brv.PageRefreshLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[8], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.view.View) bindings[12], (android.view.View) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.view.View) bindings[21]);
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
      // True from construction until the first executeBindings resets the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
