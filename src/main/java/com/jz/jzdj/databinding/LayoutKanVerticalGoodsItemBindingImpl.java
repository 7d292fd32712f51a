/*
 * Subclass for the goods item. The constructor gathers the six views into a seven-slot array, with
 * slot 0 as the root, passes them up and marks a full bind. Variable id 7 goes to setItem, which
 * only stores the value. executeBindings clears the bits and writes no view, so nothing in this
 * class sets view content.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutKanVerticalGoodsItemBindingImpl extends LayoutKanVerticalGoodsItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 6, in the same order the base constructor takes its views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemLayout, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
    sViewsWithIds.put(R.id.tvPriceUnit, 4);
    sViewsWithIds.put(R.id.tvTag, 5);
    sViewsWithIds.put(R.id.vipMark, 6);
  }

  private long mDirtyFlags = -1L;

  public LayoutKanVerticalGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutKanVerticalGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.lib.common.widget.alpha.UIFrameLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (7 == variableId) {
      setItem((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  /**
   * Sets no dirty bit and requests no rebind, so hasPendingBindings does not change.
   */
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
