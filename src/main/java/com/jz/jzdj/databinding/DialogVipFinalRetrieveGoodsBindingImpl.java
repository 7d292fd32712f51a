/*
 * Finds the fourteen views of the final retrieve goods dialog by id and keeps a dirty flag with no
 * bound data behind it. The constructor has mapBindings fill a 15-slot array (slot 0 for the root,
 * slots 1 to 14 from sViewsWithIds). It then passes the typed slots to the superclass, tags the
 * root and invalidates; executeBindings afterwards only resets the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogVipFinalRetrieveGoodsBindingImpl extends DialogVipFinalRetrieveGoodsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here run in the same order as the superclass parameters, so the constructor can
    // pass bindings[1] through bindings[14] in sequence.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnConfirm, 2);
    sViewsWithIds.put(R.id.ivExtraIcon, 3);
    sViewsWithIds.put(R.id.ivProtocol, 4);
    sViewsWithIds.put(R.id.ivTagIcon, 5);
    sViewsWithIds.put(R.id.layoutNormal, 6);
    sViewsWithIds.put(R.id.tvAgreement, 7);
    sViewsWithIds.put(R.id.tvDiscountDesc, 8);
    sViewsWithIds.put(R.id.tvExtraTip, 9);
    sViewsWithIds.put(R.id.tvGoodsIntro, 10);
    sViewsWithIds.put(R.id.tvPrice, 11);
    sViewsWithIds.put(R.id.tvProductName, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.tvVipGoodsDesc, 14);
  }

  private long mDirtyFlags = -1L;

  public DialogVipFinalRetrieveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 15 must cover the largest slot number, 14, plus one, so slot 0 remains
    // free for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private DialogVipFinalRetrieveGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
