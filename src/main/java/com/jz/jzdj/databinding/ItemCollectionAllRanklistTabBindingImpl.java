/*
 * Concrete binding for the tab layout. It maps ivCover into slot 1 and passes it to the parent as
 * the cover. setTab stores the value, sets dirty bit 0x1, notifies listeners under id 21 and
 * requests a rebind. executeBindings then only clears the flags, and invalidateAll sets the same
 * single bit.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemCollectionAllRanklistTabBindingImpl extends ItemCollectionAllRanklistTabBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ivCover view id to slot 1; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 1);
  }

  /**
   * Starts at -1 (all bits dirty) until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemCollectionAllRanklistTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 2 slots: the root and the cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemCollectionAllRanklistTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is cast to TagImageView, so the view with that id must be of that type or the
    // cast fails.
    super(bindingComponent, root, 0,
        (com.jz.jzdj.ui.view.TagImageView) bindings[1]);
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
    // Variable id 21 is the only one handled, written as a literal. Any other id falls through to
    // false.
    if (21 == variableId) {
      // The cast throws ClassCastException if the value is not an AllRankListCollectionItemVM.
      setTab((com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTab(@Nullable com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM tab) {
    this.mTab = tab;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the same literal id 21 that setVariable accepts.
    notifyPropertyChanged(21);
    // This class does not override requestRebind, so calling it on super schedules the same rebind
    // as a plain call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flags; the cover is not updated from mTab.
      mDirtyFlags = 0;
    }
  }
}
