package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemTheaterNumChoseNumDialogBindingImpl extends ItemTheaterNumChoseNumDialogBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCollect, 1);
    sViewsWithIds.put(R.id.followVO, 2);
    sViewsWithIds.put(R.id.ivArrowInfo, 3);
    sViewsWithIds.put(R.id.ivStar, 4);
    sViewsWithIds.put(R.id.rvNum, 5);
    sViewsWithIds.put(R.id.rvTags, 6);
    sViewsWithIds.put(R.id.rvTheater, 7);
    sViewsWithIds.put(R.id.tvAuthor, 8);
    sViewsWithIds.put(R.id.tvEpisode, 9);
    sViewsWithIds.put(R.id.tvInfo, 10);
    sViewsWithIds.put(R.id.tvNotice, 11);
    sViewsWithIds.put(R.id.tvNoticePOpen, 12);
    sViewsWithIds.put(R.id.tvNoticeText, 13);
    sViewsWithIds.put(R.id.tvScore, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
  }

  private long mDirtyFlags = -1L;

  public ItemTheaterNumChoseNumDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ItemTheaterNumChoseNumDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]);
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
