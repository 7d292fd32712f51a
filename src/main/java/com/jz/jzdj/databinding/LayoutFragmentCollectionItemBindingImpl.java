/*
 * Binds one collection list row. The constructor maps the inflated layout into a four-slot array,
 * hands the cover image view and two text views to the base binding, and marks everything for a
 * full bind. Setting the vm, directly or through setVariable, sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits and, only when the vm is a CollectionListItemVM,
 * loads its cover and writes its title and number. Any other vm, including null, leaves the views
 * as they were.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutFragmentCollectionItemBindingImpl extends LayoutFragmentCollectionItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playImg, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvNumber, 3);
  }

  /**
   * Bit 0x1 means the vm changed and 0x2 means a full rebind; the -1 lasts only until the
   * constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public LayoutFragmentCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutFragmentCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.jz.jzdj.ui.view.TagImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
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
    if (21 == variableId) {
      setVm((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable java.lang.Object vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    if (mVm instanceof app.signin.model.CollectionListItemVM) {
      app.signin.model.CollectionListItemVM vm = (app.signin.model.CollectionListItemVM) mVm;
      imageloader.ImageLoaderKt.loadCover(playImg, vm.getCover());
      tvTitle.setText(vm.getTitle());
      tvNumber.setText(vm.getNumber());
    }
  }
}
