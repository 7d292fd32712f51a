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
    sViewsWithIds.put(R.id.ivRecommendClose, 2);
    sViewsWithIds.put(R.id.rvCollect, 3);
    sViewsWithIds.put(R.id.srl, 4);
    sViewsWithIds.put(R.id.statusView, 5);
    sViewsWithIds.put(R.id.hotBg, 6);
  }

  private long mDirtyFlags = -1L;

  public LayoutFragmentRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutFragmentRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.drake.brv.PageRefreshLayout) bindings[4], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[5], (android.view.View) bindings[6]);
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
