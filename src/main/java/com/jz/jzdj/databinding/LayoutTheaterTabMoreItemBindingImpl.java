/*
 * Implements the tab item binding with a table that gives each of seven view ids a slot.
 * mapBindings fills an eight-slot array from the root, and the private constructor casts slots 1
 * to 7 into the parent's fields. No variables or observed fields exist, so the only state is a
 * dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutTheaterTabMoreItemBindingImpl extends LayoutTheaterTabMoreItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAiIcon, 1);
    sViewsWithIds.put(R.id.playImg, 2);
    sViewsWithIds.put(R.id.rvList, 3);
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.tvIntroduction, 5);
    sViewsWithIds.put(R.id.tvTheme, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  private long mDirtyFlags = -1L;

  public LayoutTheaterTabMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of eight is the root plus the seven mapped views. It must be larger than the
    // highest slot number in the table, or the array would be too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutTheaterTabMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means there is nothing to observe, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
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
