/*
 * Builds DialogSwipeLeftBinding from a twenty-slot array. mapBindings walks the root's tree, puts
 * the root in slot 0 and puts each of the nineteen id-bearing views in the slot the id table
 * gives. The private constructor then casts slots 1 to 19 into the base fields. No variables or
 * observed fields exist, so requestRebind leads only to executeBindings zeroing the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogSwipeLeftBindingImpl extends DialogSwipeLeftBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run 1 to 19 in the same order as the base constructor's parameters. For example,
    // R.id.refreshLayout maps to 14 and slot 14 is cast to PageRefreshLayout, so moving an entry
    // without moving its cast fails with a ClassCastException at runtime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationView, 1);
    sViewsWithIds.put(R.id.barrageView, 2);
    sViewsWithIds.put(R.id.dialogStub, 3);
    sViewsWithIds.put(R.id.dragView, 4);
    sViewsWithIds.put(R.id.dragViewClose, 5);
    sViewsWithIds.put(R.id.enterInfoLayout, 6);
    sViewsWithIds.put(R.id.headerView, 7);
    sViewsWithIds.put(R.id.itemSurface, 8);
    sViewsWithIds.put(R.id.numSync, 9);
    sViewsWithIds.put(R.id.operaImage, 10);
    sViewsWithIds.put(R.id.operaView, 11);
    sViewsWithIds.put(R.id.pauseIcon, 12);
    sViewsWithIds.put(R.id.refreshHeader, 13);
    sViewsWithIds.put(R.id.refreshLayout, 14);
    sViewsWithIds.put(R.id.seekBar, 15);
    sViewsWithIds.put(R.id.shortVideoRV, 16);
    sViewsWithIds.put(R.id.statusView, 17);
    sViewsWithIds.put(R.id.swipeStub, 18);
    sViewsWithIds.put(R.id.swipeHandImage, 19);
  }

  private long mDirtyFlags = -1L;

  public DialogSwipeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is nineteen mapped views plus the root. The null argument means the layout includes no
    // other binding layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private DialogSwipeLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.widget.FrameLayout) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.view.View) bindings[9], (android.widget.ImageView) bindings[10], (android.view.View) bindings[11], (android.widget.ImageView) bindings[12], (android.view.View) bindings[13], (com.drake.brv.PageRefreshLayout) bindings[14], (android.view.View) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[17], (android.view.View) bindings[18], (com.airbnb.lottie.LottieAnimationView) bindings[19]);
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

  /**
   * Clears pending state under the lock. There are no expressions to evaluate, so no view is
   * touched.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
