/*
 * Concrete binding that pushes a MenuData into the root view, which it casts to MainMenu. Three
 * dirty bits drive executeBindings: 0x1 when the observed selected LiveData changes, 0x2 when a
 * new vm is set, and 0x4 from invalidateAll. The selected LiveData is registered in local field
 * slot 0, so its changes reach onFieldChange, and its value sets the root's selected state.
 * MainMenu.bind runs only for the 0x2 or 0x4 bits.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemMainMenuInMainActBindingImpl extends ItemMainMenuInMainActBinding {

  private long mDirtyFlags = -1L;

  public ItemMainMenuInMainActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot with no id table, so only the root at index 0 is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemMainMenuInMainActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches vm.selected.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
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
    // Only the vm id is accepted; any other id returns false.
    if (com.jz.jzdj.BR.vm == variableId) {
      setVm((com.jz.jzdj.ui.view.MainMenu.MenuData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.jz.jzdj.ui.view.MainMenu.MenuData Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // Sets the new-vm bit. notifyPropertyChanged then tells observers of this binding that vm
      // changed, and requestRebind schedules the pass.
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
      // The flags are copied and cleared under the lock, so a change that lands during the view
      // updates sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.ui.view.MainMenu.MenuData vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelected = null;
    java.lang.Boolean vmSelectedGetValue = null;
    // Mask 0x7 covers all three bits, so the LiveData is re-read on any change. Example: only 0x1
    // set re-reads selected and updates the root, but 0x1 & 0x6 is 0, so MainMenu.bind is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.selected
        vmSelected = vm.selected;
      }
      // Runs even when vmSelected is null, so a LiveData watched earlier is unregistered once the
      // vm is gone or holds none.
      updateLiveDataRegistration(0, vmSelected);
      if (vmSelected != null) {
        vmSelectedGetValue = vmSelected.getValue();
      }
    }
    // With a null vm or no lifecycle owner the menu is not bound and keeps its earlier state.
    if ((dirtyFlags & 0x6L) != 0 && vm != null && getLifecycleOwner() != null) {
      ((com.jz.jzdj.ui.view.MainMenu) this.getRoot()).bind(vm, getLifecycleOwner());
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null Boolean into false, so a missing vm or an unset LiveData clears the
      // selected state.
      this.getRoot().setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedGetValue));
    }
  }
}
