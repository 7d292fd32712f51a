/*
 * Concrete binding for the vertical goods item. At construction it maps the five id-bearing views
 * into slots 1 to 5, with the root in slot 0, and passes them to the abstract parent. A dirty-flag
 * word guarded by the instance lock tracks pending work: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is set.
 * setBean only stores the bean, and setVariable accepts no id.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;
import com.jz.jzdj.data.response.member.VipGoodsBean;

public class LayoutDialogKanVerticalGoodsItemBindingImpl extends LayoutDialogKanVerticalGoodsItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; the slot numbers match
    // the indices cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flRoot, 1);
    sViewsWithIds.put(R.id.tvPrice, 2);
    sViewsWithIds.put(R.id.tvPriceName, 3);
    sViewsWithIds.put(R.id.tvPromotionLabel, 4);
    sViewsWithIds.put(R.id.tvVipTag, 5);
  }

  /**
   * Starts with every bit set; the constructor then narrows it to 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutDialogKanVerticalGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses six slots: index 0 for the root and 1 to 5 for the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutDialogKanVerticalGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.lib.common.widget.alpha.UIFrameLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // The root's own tag is cleared just before this line, and setRootTag then associates this
    // binding with the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single 0x2 bit, which is nonzero, so hasPendingBindings returns true until
      // executeBindings resets the word to 0.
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
    // Returns false for every id, so the bean can be supplied only through setBean.
    return false;
  }

  @Override
  public void setBean(@Nullable VipGoodsBean bean) {
    // Stores the bean only; the dirty flags are left alone and no rebind is requested.
    this.mBean = bean;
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
