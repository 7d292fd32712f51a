/*
 * Binds one speed menu entry. The vm's rate title and click listener go onto tvTitle and the root,
 * and its selected LiveData sets the selected state of both views. The flags are 0x1 for a
 * selected change, 0x2 for a new vm and 0x4 for invalidateAll. setVm and onFieldChange set them,
 * and executeBindings swaps them to zero under the lock and updates only the parts whose bits are
 * set. Observing the LiveData at slot 0 is what lets a later selected change reach onFieldChange.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class SpeedMenuItemLayoutBindingImpl extends SpeedMenuItemLayoutBinding {

  /**
   * Starts all-ones, and the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public SpeedMenuItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SpeedMenuItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the single observer slot used for vm.selected.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Matches on the BR.vm id; any other id returns false.
    if (com.jz.jzdj.BR.vm == variableId) {
      setVm((app.player.speed.SpeedMenuItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable app.player.speed.SpeedMenuItem Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // The OR keeps a pending selected bit, so both changes apply in one pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.jz.jzdj.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // vm.selected
        if (fieldId == com.jz.jzdj.BR._all) {
          // Only a change reported with BR._all marks 0x1. Other field ids return false, so no
          // rebind follows.
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.player.speed.SpeedMenuItem vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelected = null;
    java.lang.Boolean vmSelectedGetValue = null;
    // Any of the three bits re-reads the selected LiveData, so a new vm also picks up its current
    // selection.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.selected
        vmSelected = vm.getSelected();
      }
      // Moves the observer to the current vm's LiveData and drops the previous vm's; null just
      // removes it.
      updateLiveDataRegistration(0, vmSelected);
      if (vmSelected != null) {
        vmSelectedGetValue = vmSelected.getValue();
      }
    }
    // Only a new vm or invalidateAll rebinds the listener and title. With a null vm this block is
    // skipped, and both keep what an earlier vm set.
    if ((dirtyFlags & 0x6L) != 0 && vm != null) {
      // android:onClick="@{vm.onClick}", android:text="@{vm.rate.title}"
      this.getRoot().setOnClickListener(vm.getOnClick());
      this.tvTitle.setText(vm.getRate().getTitle());
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox maps a missing vm, LiveData or value to false, so both views show unselected.
      // For example, selected set to true yields true on the root and on tvTitle.
      this.getRoot().setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedGetValue));
      this.tvTitle.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedGetValue));
    }
  }
}
