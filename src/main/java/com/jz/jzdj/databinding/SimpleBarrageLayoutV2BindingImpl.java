/*
 * Concrete binding for the second barrage layout, whose only bound effect is the root's visibility
 * driven by showBarrage. The overriding setShowBarrage adds flag 0x2 after the parent stores the
 * value, and executeBindings applies the value only when that bit is set. The parent's other
 * Boolean setters store values without setting any flag, and invalidateAll sets only 0x1, which
 * executeBindings does not test.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class SimpleBarrageLayoutV2BindingImpl extends SimpleBarrageLayoutV2Binding {

  /**
   * Starts all-ones, and the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SimpleBarrageLayoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SimpleBarrageLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is not tested in executeBindings, so an invalidate alone leaves the root's
      // visibility as it is.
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
  public void setShowBarrage(@Nullable Boolean showBarrage) {
    super.setShowBarrage(showBarrage);
    synchronized (this) {
      // No rebind is requested here, so the flag waits for the next executeBindings, such as one
      // following invalidateAll.
      mDirtyFlags |= 0x2L;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The detail item's showBarrage (visibleOrGone) shows or hides the entry; the items that leave it unset keep it shown.
    if ((dirtyFlags & 0x2L) != 0) {
      // Reads showBarrage through the getter at bind time, so the last value set before the rebind
      // is the one applied.
      app.binding.ViewBindingAdapter.bindVisibleOrGone(getRoot(), getShowBarrage());
    }
  }
}
