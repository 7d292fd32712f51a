/*
 * Concrete teenager-mode dialog binding. It maps four snake_case view ids into slots 1 to 4, then
 * reorders them for the base constructor. With no variables, rebinding only clears the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogTeenagerModelBindingImpl extends DialogTeenagerModelBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot order differs from field order here: iv_arrow_open gets slot 4 although ivArrowOpen is
    // the first view argument.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_know, 2);
    sViewsWithIds.put(R.id.tv_open_model, 3);
    sViewsWithIds.put(R.id.iv_arrow_open, 4);
  }

  private long mDirtyFlags = -1L;

  public DialogTeenagerModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogTeenagerModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: ivArrowOpen gets bindings[4], ivClose gets bindings[1], tvKnow gets bindings[2] and
    // tvOpenModel gets bindings[3]. Editing the id table means updating these indices to match, or
    // the wrong view lands in a field.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
