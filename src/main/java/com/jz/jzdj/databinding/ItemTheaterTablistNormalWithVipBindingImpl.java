package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemTheaterTablistNormalWithVipBindingImpl extends ItemTheaterTablistNormalWithVipBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aiIcon, 1);
    sViewsWithIds.put(R.id.coverImage, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.subtitleView, 4);
    sViewsWithIds.put(R.id.tagView, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemTheaterTablistNormalWithVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemTheaterTablistNormalWithVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (com.jz.jzdj.ui.view.TagImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.jz.jzdj.ui.view.TagImageView) bindings[2]
                );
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
    return false;
  }

  @Override
  public void setVipItem(@Nullable app.theater.model.TabListNormal3cWithTopItemVM vipItem) {
    this.vipItem = vipItem;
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
