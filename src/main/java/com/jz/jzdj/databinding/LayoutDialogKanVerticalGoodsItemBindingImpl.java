package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutDialogKanVerticalGoodsItemBindingImpl extends LayoutDialogKanVerticalGoodsItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBtn, 1);
    sViewsWithIds.put(R.id.clWechatSelect, 2);
    sViewsWithIds.put(R.id.clZfbSelect, 3);
    sViewsWithIds.put(R.id.ivAlipayIcon, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.ivClose, 6);
    sViewsWithIds.put(R.id.ivWechatIcon, 7);
    sViewsWithIds.put(R.id.layoutMoreGoods, 8);
    sViewsWithIds.put(R.id.rvVerticalGoods, 9);
    sViewsWithIds.put(R.id.tvAgreement, 10);
    sViewsWithIds.put(R.id.tvAlipayRemindLimit, 11);
    sViewsWithIds.put(R.id.tvAlipayTitle, 12);
    sViewsWithIds.put(R.id.tvCoinBalance, 13);
    sViewsWithIds.put(R.id.tvKbBalance, 14);
    sViewsWithIds.put(R.id.tvPayBtn, 15);
    sViewsWithIds.put(R.id.tvPrice, 16);
    sViewsWithIds.put(R.id.tvTitle, 17);
    sViewsWithIds.put(R.id.tvWechatRemindLimit, 18);
    sViewsWithIds.put(R.id.tvWechatTitle, 19);
  }

  private long mDirtyFlags = -1L;

  public LayoutDialogKanVerticalGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private LayoutDialogKanVerticalGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.view.View) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19]);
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
