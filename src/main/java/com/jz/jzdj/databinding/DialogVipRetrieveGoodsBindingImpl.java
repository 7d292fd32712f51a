/*
 * Finds the retrieve goods dialog's fourteen views by id and keeps a dirty flag that guards no
 * real update. mapBindings fills 15 slots, with the root at 0 and the sViewsWithIds entries at 1
 * to 14. The constructor forwards them to the superclass in slot order, tags the root, and
 * invalidates so that a rebind is requested; that rebind then only resets the flag to 0.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogVipRetrieveGoodsBindingImpl extends DialogVipRetrieveGoodsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnConfirm, 2);
    sViewsWithIds.put(R.id.ivProtocol, 3);
    sViewsWithIds.put(R.id.ivTagSelectedIcon, 4);
    sViewsWithIds.put(R.id.tvDiscountDesc, 5);
    sViewsWithIds.put(R.id.tvMarketPrice, 6);
    sViewsWithIds.put(R.id.tvNormalDesc, 7);
    sViewsWithIds.put(R.id.tvPreferentialTerm, 8);
    sViewsWithIds.put(R.id.tvPrice, 9);
    sViewsWithIds.put(R.id.tvProductName, 10);
    sViewsWithIds.put(R.id.tvProtocol, 11);
    sViewsWithIds.put(R.id.tvSubTitle, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.vipGoodsDesc, 14);
  }

  /**
   * Any nonzero value means pending; the initial -1L keeps hasPendingBindings true between
   * construction and the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogVipRetrieveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private DialogVipRetrieveGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false: with a local field count of 0 nothing is observed, so no change can
    // mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
