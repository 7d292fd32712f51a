/*
 * Concrete binding that fills a liked item's cover, count and title from a MineLikeitItemVM.
 * invalidateAll and setVm raise the same bit 0x1, so executeBindings handles a full refresh and a
 * new vm the same way. The AI icon is mapped into slot 4, but executeBindings does not write to
 * it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemMineLikeitBindingImpl extends ItemMineLikeitBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvNum, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivAiIcon, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemMineLikeitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemMineLikeitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since the vm is read directly rather than observed.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4]);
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
    // Only the vm id is accepted; any other id returns false.
    if (com.jz.jzdj.BR.vm == variableId) {
      setVm((app.signin.model.MineLikeitItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable app.signin.model.MineLikeitItemVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // Uses the same bit as invalidateAll, so setting a vm causes the same full rewrite.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that vm changed before the rebind is scheduled.
    notifyPropertyChanged(com.jz.jzdj.BR.vm);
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
      // The flags are copied and cleared under the lock, so a change during the updates sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.signin.model.MineLikeitItemVM vm = mVm;
    // With a null vm all three views are still written, receiving null values.
    if ((dirtyFlags & 0x1L) != 0) {
      // Passes the vm's image URL, or null when there is no vm, with null for the four remaining
      // arguments.
      app.binding.ImageBindingAdapter.bindImage(this.ivCover, vm != null ? vm.getImgUrl() : null, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, vm != null ? vm.getNumLabel() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vm != null ? vm.getTitle() : null);
    }
  }
}
