/*
 * Concrete binding for dialog_share. setVm, reached directly or through setVariable with id 21,
 * stores the menu, sets dirty bit 0x1 and schedules a rebind. executeBindings then takes a
 * snapshot of the flags under the lock and clears them. If bit 0x1 or 0x2 was set, it rereads
 * every value from the menu and reapplies all four views, so each pass is a full rebind.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;
import com.jz.jzdj.ui.binding.ViewGroupBindings;

/**
 * Binds the share sheet to its ShareBottomMenu (variable vm, id 21): the menu entries into llMenu
 * (one share_dialog_bottom_menu_item each, with the menu's item click), and the download, report
 * and close buttons to the menu's listeners.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

  /**
   * There is no id table: mapBindings places the four views by the binding tags they carry, and
   * the constructor clears those tags afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four tagged views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order: 1 goes to llMenu, 4 to tvCancel, 2 to tvDownload and 3 to
    // tvReport. Keep each index tied to the view that carries that binding tag.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the tags used for mapping so they do not stay on the views.
    this.llMenu.setTag(null);
    this.tvCancel.setTag(null);
    this.tvDownload.setTag(null);
    this.tvReport.setTag(null);
    setRootTag(root);
    // Field initializers have already set every flag bit before this point; invalidateAll narrows
    // them to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 has no variable behind it. On its own it still passes the 0x3 test in executeBindings,
      // so a full bind runs even before a vm is set.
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
    boolean variableSet = true;
    // 21 is the binding id of vm
    if (21 == variableId) {
      // A null variable is accepted. A value of another type throws ClassCastException here
      // instead of returning false.
      setVm((share.ShareBottomMenu) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable share.ShareBottomMenu Vm) {
    // The field is written before the flag is set, so the scheduled pass reads the new menu.
    this.mVm = Vm;
    synchronized (this) {
      // OR keeps any pending 0x2 from invalidateAll; either bit leads to the same full rebind.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding that property 21 changed. The views themselves wait for
    // the scheduled rebind.
    notifyPropertyChanged(21);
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
      // Reading and resetting under one lock means a setVm that runs during this pass sets its bit
      // again, which forces another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    share.ShareBottomMenu vm = mVm;
    java.util.List<share.ShareBottomItem> vmBottomMenu = null;
    kotlin.jvm.functions.Function3<android.view.View, share.ShareBottomItem, java.lang.Integer, kotlin.Unit> vmOnItemClick = null;
    android.view.View.OnClickListener vmOnDownloadClick = null;
    android.view.View.OnClickListener vmOnReportClick = null;
    android.view.View.OnClickListener vmOnCloseClick = null;

    // Example: after construction the flags are 0x2, and setVm makes them 0x3; 0x3 & 0x3 is
    // nonzero, so the block runs. With flags at 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no vm every local stays null, so llMenu gets a null list and all three buttons lose
      // their listeners.
      if (vm != null) {
        // read vm.bottomMenu, vm.onItemClick and the three buttons' listeners
        vmBottomMenu = vm.getBottomMenu();
        vmOnItemClick = vm.getOnItemClick();
        vmOnDownloadClick = vm.getOnDownloadClick();
        vmOnReportClick = vm.getOnReportClick();
        vmOnCloseClick = vm.getOnCloseClick();
      }
      // The list and click handler may both be null here when no vm is set.
      ViewGroupBindings.bindItems(this.llMenu, R.layout.share_dialog_bottom_menu_item, 21, vmBottomMenu, vmOnItemClick, null, null);
      // A null listener removes any earlier one, so a menu without a download handler leaves the
      // button without a listener.
      this.tvDownload.setOnClickListener(vmOnDownloadClick);
      this.tvReport.setOnClickListener(vmOnReportClick);
      this.tvCancel.setOnClickListener(vmOnCloseClick);
    }
  }

  /**
   * Every bit starts set; only 0x1 and 0x2 are ever tested, as the mapping below lists.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
