/*
 * The concrete binding looks up the four TextViews by id in the inflated tree and keeps a one-bit
 * dirty flag. The flag starts set and is cleared by executeBindings. There are no variables or
 * observed fields, so setVariable and onFieldChange refuse everything, and a rebind does nothing
 * but clear the flag.
 */
package com.lib.dsbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lib.dsbridge.R;

public class DialogPermisstionBindingImpl extends DialogPermisstionBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to its slot in the bindings array. Slot 0 is the root, which is why 5
    // slots are used below.
    sViewsWithIds.put(R.id.tvCancel, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvOk, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the flags to the one bit in
   * use.
   */
  private long mDirtyFlags = -1L;

  public DialogPermisstionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and fills the root slot plus the four id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogPermisstionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers put into sViewsWithIds; for example, slot 2 is tvContent.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding in the root view's tag, so a later lookup on that view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass, which has no work to do.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // There is only one dirty bit, and 0x1 means a binding pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
