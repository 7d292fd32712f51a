/*
 * Fills a recommend list row from its vm. The constructor collects the six views into a seven-slot
 * array (slot 0 is the root), passes them to the base class and schedules a full bind. setVm and
 * setVariable store the vm, set bit 0x1 and request a rebind. executeBindings clears the bits and
 * writes views only for a RecommendListItemVM.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutFragmentRecommendItemBindingImpl extends LayoutFragmentRecommendItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAiIcon, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvNumber, 4);
    sViewsWithIds.put(R.id.hotBg, 5);
    sViewsWithIds.put(R.id.tvHot, 6);
  }

  /**
   * setVm sets bit 0x1 and invalidateAll sets 0x2; zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutFragmentRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutFragmentRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[6]);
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
    // Only variable id 21 belongs to this layout; any other id returns false, so the caller knows
    // the value was not taken.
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
    // The dirty bits are not checked: every pass rewrites all views from the current vm, and a
    // null or other-typed vm leaves them unchanged.
    if (mVm instanceof app.signin.model.RecommendListItemVM) {
      app.signin.model.RecommendListItemVM vm = (app.signin.model.RecommendListItemVM) mVm;
      imageloader.ImageLoaderKt.loadCover(ivCover, vm.getCover());
      tvTitle.setText(vm.getTitle());
      tvNumber.setText(vm.getNumber());
      tvHot.setText(vm.getHotText());
      // The hot background shows only when getHot() is true and is GONE otherwise, while tvHot
      // gets its text in both cases.
      hotBg.setVisibility(vm.getHot() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
