/*
 * Concrete binding for the theme layout. The id table puts six views in slots 1 to 6 of a
 * seven-slot array, with slot 0 being the root. setTheme stores the model and requests a rebind,
 * while executeBindings only clears the dirty flag, so a rebind writes nothing to the views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemTheaterTablistThemeBindingImpl extends ItemTheaterTablistThemeBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAiIcon, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.operationItem, 3);
    sViewsWithIds.put(R.id.rvTheater, 4);
    sViewsWithIds.put(R.id.theaterItem, 5);
    sViewsWithIds.put(R.id.theme, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemTheaterTablistThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemTheaterTablistThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6, the view with id theme, is passed as the constructor's last argument.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6]);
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
  public void setTheme(@Nullable app.theater.model.TabListThemeVM theme) {
      this.mTheme = theme;
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so the theme can be set only through setTheme.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
