/*
 * Concrete binding for the collection list item. It maps five id-bearing views into slots 1 to 5,
 * with the root at 0, and keeps a dirty-flag word under the instance lock: 0x1 marks a new vm and
 * 0x2 marks full invalidation. setVm stores the model, sets 0x1 and schedules a rebind.
 * executeBindings clears the flags and, for a CollectListItemVM, loads the cover and sets the
 * title and number. The two other image views are not written here.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutFragmentCollectItemBindingImpl extends LayoutFragmentCollectItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAiIcon, 1);
    sViewsWithIds.put(R.id.ivRecommendClose, 2);
    sViewsWithIds.put(R.id.ivCover, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvNumber, 5);
  }

  private long mDirtyFlags = -1L;

  public LayoutFragmentCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, then ivAiIcon, ivRecommendClose, ivCover, tvTitle and tvNumber at
    // 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutFragmentCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits with 0x2, which keeps hasPendingBindings true until the next
      // pass.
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
    // Only id 21 reaches setVm; the value is not type-checked until executeBindings.
    if (21 == variableId) {
      setVm((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable java.lang.Object vm) {
    this.mVm = vm;
    // For example, 0x2 after construction becomes 0x3 here; the rebind request then follows
    // outside the lock.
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
      // The flags are reset before the views are written, so a setVm that runs concurrently marks
      // the binding dirty again rather than being lost.
      mDirtyFlags = 0;
    }
    // A null vm or a vm of another type leaves the cover, title and number unchanged.
    if (mVm instanceof app.signin.model.CollectListItemVM) {
      app.signin.model.CollectListItemVM vm = (app.signin.model.CollectListItemVM) mVm;
      // The cover goes through the project's loadCover extension, while title and number are plain
      // setText calls.
      imageloader.ImageLoaderKt.loadCover(ivCover, vm.getCover());
      tvTitle.setText(vm.getTitle());
      tvNumber.setText(vm.getNumber());
    }
  }
}
