/*
 * Concrete filter dialog binding in which tvConfirm's text follows mConfirmText. setConfirmText
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then calls setText when either
 * bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogTheaterSubTabFilterBindingImpl extends DialogTheaterSubTabFilterBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvConfirm has no entry here yet is read from slot 1. Its tag, like the root's, is cleared in
    // the constructor.
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.tvReset, 4);
  }

  private long mDirtyFlags = -1L;

  public DialogTheaterSubTabFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogTheaterSubTabFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]);
    this.tvConfirm.setTag(null);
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
    // Only variable id 19 is accepted, and it is routed to setViewModel. Any other id returns
    // false, so the confirm text can be set only through setConfirmText.
    if (19 == variableId) {
      setViewModel((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable java.lang.Object viewModel) {
    // Stores the value without setting a dirty bit or requesting a rebind, since no expression
    // here reads the view model.
    this.mViewModel = viewModel;
  }

  @Override
  public void setConfirmText(@Nullable java.lang.String confirmText) {
    this.mConfirmText = confirmText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared. A setConfirmText that runs after the snapshot sets bit 0x1
    // again and triggers another pass.
    java.lang.String confirmText = mConfirmText;
    // 0x3 covers both bits. After setConfirmText("OK") the flags are 0x1, and 0x1 & 0x3 is
    // nonzero, so setText runs. After invalidateAll they are 0x2, which also passes and reapplies
    // the current text, with null showing as empty.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvConfirm.setText(confirmText);
    }
  }
}
