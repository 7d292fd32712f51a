/*
 * Binds a VipGiftsSuccessUI to three views that have no ids: title text, content text and a click
 * listener that calls close. setState, called directly or through setVariable with BR.state,
 * stores the state, marks bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock. If either bit was set, it reads
 * the state once and writes all three views.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentVipGiftsSuccessBindingImpl extends FragmentVipGiftsSuccessBinding {
  /**
   * These views have no ids. mapBindings places them by their binding tags, and the slot numbers 1
   * to 3 match the field names.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public FragmentVipGiftsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots for the root plus three tagged views; there is no id table because no view is
    // referenced by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentVipGiftsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR, drops a pending 0x1. That loses nothing, because executeBindings
      // treats both bits the same way.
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
    // Any other variable id is rejected, and state is the only one this layout accepts.
    if (com.jz.dldj.BR.state == variableId) {
      setState((viewstate.VipGiftsSuccessUI) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setState(@Nullable viewstate.VipGiftsSuccessUI state) {
    this.mState = state;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding itself hear about the change before the views are updated on the
    // rebind.
    notifyPropertyChanged(com.jz.dldj.BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and resetting inside the lock means a setState that runs during this pass marks
      // the flag again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The lambda below captures this local, so a listener keeps calling the state it was built
    // with until a later rebind replaces it.
    final viewstate.VipGiftsSuccessUI state = mState;
    // 0x3 covers both bits. For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, so
    // the views update even without a setState.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, state != null ? state.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state != null ? state.getContent() : null);
      // A null state removes the listener.
      this.mboundView3.setOnClickListener(state != null ? v -> state.close() : null);
    }
  }
}
