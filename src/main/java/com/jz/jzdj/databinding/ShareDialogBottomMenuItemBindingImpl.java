/*
 * Puts a ShareBottomItem's icon and title into the ImageView and TextView. setVm stores the item,
 * sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock and, when either bit is set, reads both values and applies them
 * together. No observable fields are tracked, so later changes inside the same item appear only
 * after setVm or invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

/** One entry of the share sheet's menu: the item's icon and title (variable vm, id 21). */
public class ShareDialogBottomMenuItemBindingImpl extends ShareDialogBottomMenuItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ShareDialogBottomMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ShareDialogBottomMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags mapBindings used, after both views have been captured.
    this.ivIcon.setTag(null);
    this.tvTitle.setTag(null);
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
    // Id 21 is the only accepted id. A non-null value that is not a ShareBottomItem fails the cast
    // with ClassCastException.
    boolean variableSet = true;
    // 21 is the binding id of vm
    if (21 == variableId) {
      setVm((share.ShareBottomItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable share.ShareBottomItem Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // Sets flag 0x1 without clearing 0x2, so a pending full invalidate still applies.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    share.ShareBottomItem vm = mVm;
    android.graphics.drawable.Drawable vmIcon = null;
    java.lang.String vmTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null vm leaves both values null, so the icon and title are cleared rather than kept.
      if (vm != null) {
        // read vm.icon, vm.title
        vmIcon = vm.getIcon();
        vmTitle = vm.getTitle();
      }
      // The icon and title are always written together, so one cannot refresh without the other.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, vmIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
    }
  }

  /**
   * Declared with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
