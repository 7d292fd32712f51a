/*
 * Maps the snake_case ids tv_take_photo, tv_pick_album and tv_cancel to slots 1, 2 and 3, and lets
 * mapBindings gather them under the root. The views are fed to the parent constructor in reverse
 * slot order. Like the other dialogs, it holds a single dirty bit and never accepts variables.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogChooseImgPickTypeBindingImpl extends DialogChooseImgPickTypeBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow this listing order, not the parent's parameter order.
    sViewsWithIds.put(R.id.tv_take_photo, 1);
    sViewsWithIds.put(R.id.tv_pick_album, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }

  private long mDirtyFlags = -1L;

  public DialogChooseImgPickTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogChooseImgPickTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tv_cancel) goes first as tvCancel, slot 2 as tvPickAlbum, and slot 1 (tv_take_photo)
    // last as tvTakePhoto. Renumbering the map without updating these indexes would swap the
    // buttons.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
