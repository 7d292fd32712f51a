/*
 * Binds a VipGiftsTipUI to four views that have no ids: title and summary texts, an image whose
 * click calls close, and a text whose click calls get. setState, called directly or through
 * setVariable with BR.state, stores the state, ORs bit 0x1 into the dirty flags and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it rewrites both texts and both listeners from one local copy of the
 * state.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentVipGiftsTipBindingImpl extends FragmentVipGiftsTipBinding {
  /**
   * This binding uses the ImageView in slot 1 only as a click target and never sets its image.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = -1L;

  public FragmentVipGiftsTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots for the root plus four tagged views; there is no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentVipGiftsTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 drops a pending 0x1, which is harmless because the 0x3 mask below treats the
      // bits alike.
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
    // Only BR.state is accepted; every other id returns false.
    if (com.jz.dldj.BR.state == variableId) {
      setState((viewstate.VipGiftsTipUI) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setState(@Nullable viewstate.VipGiftsTipUI state) {
    this.mState = state;
    synchronized (this) {
      // OR keeps a pending 0x2 so neither request is lost.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a concurrent setState set the flag again for the next pass.
      mDirtyFlags = 0;
    }
    // Both lambdas capture this local. A later setState leaves existing listeners pointing at the
    // old state until the rebind that follows replaces them.
    final viewstate.VipGiftsTipUI state = mState;
    // True for 0x1 from setState, 0x2 from invalidateAll or both (0x3 & 0x3 = 3); all four views
    // are rewritten together.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state != null ? state.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, state != null ? state.getSummary() : null);
      // With a null state both listeners are removed, and the texts are set to null.
      this.mboundView1.setOnClickListener(state != null ? v -> state.close() : null);
      this.mboundView4.setOnClickListener(state != null ? v -> state.get() : null);
    }
  }
}
