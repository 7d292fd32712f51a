/*
 * Finds the normal retrieve dialog's seven views by id and tracks a dirty flag with no data behind
 * it. mapBindings fills an 8-slot array (the root at 0, the ids at 1 to 7). The constructor passes
 * those slots to the superclass in order, tags the root and invalidates, after which each rebind
 * only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogVipRetrieveNormalBindingImpl extends DialogVipRetrieveNormalBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnConfirm, 2);
    sViewsWithIds.put(R.id.btnReject, 3);
    sViewsWithIds.put(R.id.ivFirst, 4);
    sViewsWithIds.put(R.id.ivSecond, 5);
    sViewsWithIds.put(R.id.tvFirstDesc, 6);
    sViewsWithIds.put(R.id.tvSecondDesc, 7);
  }

  private long mDirtyFlags = -1L;

  public DialogVipRetrieveNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 8 covers slot 0 for the root plus the seven mapped slots, the highest of which
    // is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogVipRetrieveNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the flag to 0x1 under the lock; the rebind request that follows is made after the lock
    // is released.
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
