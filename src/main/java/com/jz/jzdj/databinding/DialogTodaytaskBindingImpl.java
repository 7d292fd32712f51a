/*
 * Concrete binding for dialog_todaytask. mapBindings collects fourteen id-tagged views into a
 * 15-slot array, and the constructor passes them to the parent in the parent's parameter order. A
 * single dirty bit marks pending work. The layout has no variables or observed fields, so
 * executing bindings only clears that bit.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogTodaytaskBindingImpl extends DialogTodaytaskBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cash, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.coinText, 3);
    sViewsWithIds.put(R.id.moreCoin, 4);
    sViewsWithIds.put(R.id.newUserCoinCollection, 5);
    sViewsWithIds.put(R.id.piggyBankLayout, 6);
    sViewsWithIds.put(R.id.piggyBankProgress, 7);
    sViewsWithIds.put(R.id.statusView, 8);
    sViewsWithIds.put(R.id.todayTaskCoinCollection, 9);
    sViewsWithIds.put(R.id.tvPiggyBankReceive, 10);
    sViewsWithIds.put(R.id.tvPiggyBankTarget, 11);
    sViewsWithIds.put(R.id.tvPiggyBankTip, 12);
    // container and todayTaskView sit at slots 13 and 14 even though they are not last in the
    // parent's parameter list; the constructor below reorders them.
    sViewsWithIds.put(R.id.container, 13);
    sViewsWithIds.put(R.id.todayTaskView, 14);
  }

  /**
   * Nonzero means pending. The constructor sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public DialogTodaytaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: 14 ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private DialogTodaytaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not index order. For example, the seventh argument is
    // bindings[13] (container) and the eleventh is bindings[14] (todayTaskView). Changing a slot
    // number in the table needs the matching index changed here.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5], (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[13], (com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar) bindings[7], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[8], (android.widget.TextView) bindings[9], (com.jz.jzdj.ui.view.todaytaskview.TodayTaskView) bindings[14], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded by the instance lock, shared with hasPendingBindings and executeBindings.
      mDirtyFlags = 0x1L;
    }
    // Defers the actual work to executeBindings.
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
    // Nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the dirty bit is reset, since there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
