package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrageView, 1);
    sViewsWithIds.put(R.id.dialogStub, 2);
    sViewsWithIds.put(R.id.dragView, 3);
    sViewsWithIds.put(R.id.dragViewClose, 4);
    sViewsWithIds.put(R.id.enterInfoLayout, 5);
    sViewsWithIds.put(R.id.headerView, 6);
    sViewsWithIds.put(R.id.itemSurface, 7);
    sViewsWithIds.put(R.id.numSync, 8);
    sViewsWithIds.put(R.id.operaImage, 9);
    sViewsWithIds.put(R.id.operaView, 10);
    sViewsWithIds.put(R.id.pauseIcon, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.refreshHeader, 13);
    sViewsWithIds.put(R.id.refreshLayout, 14);
    sViewsWithIds.put(R.id.rvVideo, 15);
    sViewsWithIds.put(R.id.seekBar, 16);
    sViewsWithIds.put(R.id.shortVideoRV, 17);
    sViewsWithIds.put(R.id.statusView, 18);
    sViewsWithIds.put(R.id.swipeStub, 19);
  }

  private long mDirtyFlags = -1L;

  public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]), (android.widget.ImageView) bindings[3], (android.view.View) bindings[4], (android.widget.FrameLayout) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.widget.ImageView) bindings[9], (android.view.View) bindings[10], (android.widget.ImageView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[12], (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[13], (com.drake.brv.PageRefreshLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[15], (android.view.View) bindings[16], (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[17], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[18], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19]));
    this.dialogStub.setContainingBinding(this);
    this.swipeStub.setContainingBinding(this);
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
