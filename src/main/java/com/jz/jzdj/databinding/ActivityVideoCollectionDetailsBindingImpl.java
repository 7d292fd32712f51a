/*
 * Concrete binding for activity_video_collection_details. A static id table tells mapBindings
 * which array slot each of 24 views goes into, and the private constructor casts those slots into
 * the parent's fields. The binding pass does no work beyond clearing its dirty flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityVideoCollectionDetailsBindingImpl extends ActivityVideoCollectionDetailsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 24 in the same order as the parent constructor's view parameters; slot 0
    // is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adContainer, 1);
    sViewsWithIds.put(R.id.clCollect, 2);
    sViewsWithIds.put(R.id.clCollectionTop, 3);
    sViewsWithIds.put(R.id.collecti, 4);
    sViewsWithIds.put(R.id.collectionListTop, 5);
    sViewsWithIds.put(R.id.collectionLookTop, 6);
    sViewsWithIds.put(R.id.collectionVideoRV, 7);
    sViewsWithIds.put(R.id.flAdBottom, 8);
    sViewsWithIds.put(R.id.header, 9);
    sViewsWithIds.put(R.id.headerBg, 10);
    sViewsWithIds.put(R.id.headerLayout, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.ivCollect, 13);
    sViewsWithIds.put(R.id.ivMoreCollect, 14);
    sViewsWithIds.put(R.id.refreshLayout, 15);
    sViewsWithIds.put(R.id.rvRecommend, 16);
    sViewsWithIds.put(R.id.stateLayout, 17);
    sViewsWithIds.put(R.id.statusView, 18);
    sViewsWithIds.put(R.id.tvCollect, 19);
    sViewsWithIds.put(R.id.tvTitle, 20);
    sViewsWithIds.put(R.id.vCollectHint, 21);
    sViewsWithIds.put(R.id.videoItems, 22);
    sViewsWithIds.put(R.id.vipLayout, 23);
    sViewsWithIds.put(R.id.tvVip, 24);
  }

  private long mDirtyFlags = -1L;

  public ActivityVideoCollectionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 25 is the root slot plus the 24 mapped ids, so tvVip in slot 24 sits at the
    // highest valid index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private ActivityVideoCollectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout for that id; a mismatch throws
    // ClassCastException here, at construction time.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[4], (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.FrameLayout) bindings[8], (android.view.View) bindings[9], (android.view.View) bindings[10], (android.widget.FrameLayout) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.drake.statelayout.StateLayout) bindings[17], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.view.View) bindings[21], (android.view.View) bindings[22], (android.view.View) bindings[23], (android.widget.TextView) bindings[24]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2, not 0x1; either way the value is non-zero, so hasPendingBindings returns
      // true until executeBindings resets it.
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

  /**
   * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings does
   * not read mText.
   */
  @Override
  public void setText(@Nullable java.lang.Object text) {
    this.mText = text;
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
