/*
 * Implements the withdrawal item binding. Six view ids map to slots 1 to 6, mapBindings collects a
 * seven-slot array with the root in slot 0, and the private constructor casts those slots into the
 * parent's fields in order. No variables or observed fields exist, so executeBindings only resets
 * the dirty flag set by invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutWithDrawalItemBindingImpl extends LayoutWithDrawalItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBasic, 1);
    sViewsWithIds.put(R.id.ivBg, 2);
    // The row's id is ll_item, unlike the other ids; its slot 3 is still what the constructor
    // passes as the llItem field.
    sViewsWithIds.put(R.id.ll_item, 3);
    sViewsWithIds.put(R.id.tvRmb, 4);
    sViewsWithIds.put(R.id.tvTips, 5);
    sViewsWithIds.put(R.id.tvWithdrawalCash, 6);
  }

  private long mDirtyFlags = -1L;

  public LayoutWithDrawalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are the root plus six views. Dropping the count below seven would leave slot 6
    // out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutWithDrawalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The constructor finishes by marking the binding dirty and requesting a rebind, so it reports
    // pending bindings until executeBindings runs.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The rebind has no data to write, so clearing the flag under the same lock that
    // hasPendingBindings reads is the whole of its work.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
