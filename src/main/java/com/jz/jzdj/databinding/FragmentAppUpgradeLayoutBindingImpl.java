/*
 * Keeps four dirty bits and rebinds only the views whose inputs changed. Replacing the vm sets 0x4
 * and invalidateAll sets 0x8, and each of the three masks in executeBindings includes both, so
 * either one refreshes everything. Changes to the two LiveData objects arrive through
 * onFieldChange, which sets only bit 0x1 or 0x2. A message or visibility change therefore touches
 * only the confirm button.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

/**
 * Binds the upgrade dialog to its UpgradeDialogVm: title, content, the two buttons' clicks, and
 * the confirm button's text and visibility from the vm's LiveData (slot 0 message, slot 1
 * visibility; a visibility not yet set leaves the button shown).
 */
public class FragmentAppUpgradeLayoutBindingImpl extends FragmentAppUpgradeLayoutBinding {

  /**
   * Null because every view used has a binding tag, so none needs to be found by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public FragmentAppUpgradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAppUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 is the message LiveData and slot 1 is the visibility LiveData,
    // registered in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.tvCancel.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is set in masks 0xc, 0xd and 0xe, so a full invalidation runs every branch.
      mDirtyFlags = 0x8L;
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
    // 10 is the binding id of pageVm
    if (10 == variableId) {
      setPageVm((app.upgrade.UpgradeDialogVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageVm(@Nullable app.upgrade.UpgradeDialogVm PageVm) {
    this.mPageVm = PageVm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Reports the property change under id 10 before scheduling the rebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData slot reports its changes with field id 0, and any other id is refused. Returning
    // true lets the base class schedule a pass.
    if (fieldId != 0) return false;
    switch (localFieldId) {
      // Slot 0 (message) sets bit 0x1, which is only part of mask 0xd.
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      // Slot 1 (visibility) sets bit 0x2, which is only part of mask 0xe.
      case 1:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    // An unknown slot is refused and no pass is scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and reset under the same lock the setters use, so a change made during
      // the pass is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.upgrade.UpgradeDialogVm pageVm = mPageVm;
    java.lang.String pageVmTitle = null;
    java.lang.String pageVmContent = null;
    android.view.View.OnClickListener pageVmOnCancelClick = null;
    android.view.View.OnClickListener pageVmOnConfirmClick = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> pageVmMessageLiveData = null;
    java.lang.String pageVmMessageLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> pageVmVisibilityLiveData = null;
    java.lang.Boolean pageVmVisibilityLiveDataGetValue = null;
    // This default only matters if the visibility branch runs. When it does not run, the value is
    // never applied.
    int confirmVisibility = android.view.View.VISIBLE;

    // 0xf covers all four bits, so the reads are skipped when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xc is true for a new vm or a full invalidation. With a null vm all four values stay
      // null.
      if ((dirtyFlags & 0xcL) != 0 && pageVm != null) {
        // read pageVm.title, content and the two clicks
        pageVmTitle = pageVm.getTitle();
        pageVmContent = pageVm.getContent();
        pageVmOnCancelClick = pageVm.getOnCancelClick();
        pageVmOnConfirmClick = pageVm.getOnConfirmClick();
      }
      // Mask 0xd is true for a message change, a new vm or a full invalidation.
      if ((dirtyFlags & 0xdL) != 0) {
        if (pageVm != null) {
          pageVmMessageLiveData = pageVm.getMessageLiveData();
        }
        // Registering even when the value is null drops the observer on the previous vm's
        // LiveData, so an old vm can no longer update this dialog.
        updateLiveDataRegistration(0, pageVmMessageLiveData);
        if (pageVmMessageLiveData != null) {
          pageVmMessageLiveDataGetValue = pageVmMessageLiveData.getValue();
        }
      }
      // Mask 0xe is true for a visibility change, a new vm or a full invalidation. Registering a
      // null value again drops the old observer.
      if ((dirtyFlags & 0xeL) != 0) {
        if (pageVm != null) {
          pageVmVisibilityLiveData = pageVm.getVisibilityLiveData();
        }
        updateLiveDataRegistration(1, pageVmVisibilityLiveData);
        if (pageVmVisibilityLiveData != null) {
          pageVmVisibilityLiveDataGetValue = pageVmVisibilityLiveData.getValue();
        }
        // read pageVm.visibilityLiveData.getValue() == false ? View.GONE : View.VISIBLE
        confirmVisibility = java.lang.Boolean.FALSE.equals(pageVmVisibilityLiveDataGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
      }
    }
    // With a null vm this clears the title, the content and both listeners.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageVmTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pageVmContent);
      this.tvCancel.setOnClickListener(pageVmOnCancelClick);
      this.tvConfirm.setOnClickListener(pageVmOnConfirmClick);
    }
    // Example: the message LiveData emits a value, so the flags become 0x1. Then 0x1 & 0xc = 0,
    // 0x1 & 0xd = 1 and 0x1 & 0xe = 0, so only the confirm text is reset.
    if ((dirtyFlags & 0xdL) != 0) {
      // The confirm button's text comes from the message LiveData, not from a fixed string. A null
      // value clears it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, pageVmMessageLiveDataGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: the LiveData holds false, so the button gets GONE. Holding true or null gives
      // VISIBLE.
      this.tvConfirm.setVisibility(confirmVisibility);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pageVm.messageLiveData
      flag 1 (0x2L): pageVm.visibilityLiveData
      flag 2 (0x4L): pageVm
      flag 3 (0x8L): null
  flag mapping end*/
}
