package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutWithDrawalItemBindingImpl extends LayoutWithDrawalItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icArrowRight, 1);
    sViewsWithIds.put(R.id.ivBasic, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    sViewsWithIds.put(R.id.llAccountInfo, 4);
    sViewsWithIds.put(R.id.rvRules, 5);
    sViewsWithIds.put(R.id.rvZfb, 6);
    sViewsWithIds.put(R.id.statusBarView, 7);
    sViewsWithIds.put(R.id.statusView, 8);
    sViewsWithIds.put(R.id.toolbarBack, 9);
    sViewsWithIds.put(R.id.toolbarRight, 10);
    sViewsWithIds.put(R.id.tvAccountInfo, 11);
    sViewsWithIds.put(R.id.tvChange, 12);
    sViewsWithIds.put(R.id.tvContent, 13);
    sViewsWithIds.put(R.id.tvGetMore, 14);
    sViewsWithIds.put(R.id.tvPeas, 15);
    sViewsWithIds.put(R.id.tvRmb, 16);
    sViewsWithIds.put(R.id.tvSn, 17);
    sViewsWithIds.put(R.id.tvTips, 18);
    sViewsWithIds.put(R.id.tvVoucherMore, 19);
    sViewsWithIds.put(R.id.tvWithDrawal, 20);
    sViewsWithIds.put(R.id.tvWithdrawalCash, 21);
  }

  private long mDirtyFlags = -1L;

  public LayoutWithDrawalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private LayoutWithDrawalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.view.View) bindings[7], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[8], (android.view.View) bindings[9], (android.view.View) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21]);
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
