/*
 * Finds the seventeen id'd views of fragment_home_video_hot in one pass over the view tree and
 * passes them to the base constructor. There are no variables or expressions, so each rebind only
 * clears the dirty bit that construction sets.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentHomeVideoHotBindingImpl extends FragmentHomeVideoHotBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 17 follow the base constructor's parameter order, so slot n feeds parameter n;
    // slot 0 is the root, hence 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hotAll, 1);
    sViewsWithIds.put(R.id.hotListTop, 2);
    sViewsWithIds.put(R.id.hotLookTop, 3);
    sViewsWithIds.put(R.id.hotMore, 4);
    sViewsWithIds.put(R.id.hotSlideView, 5);
    sViewsWithIds.put(R.id.hotVideo, 6);
    sViewsWithIds.put(R.id.hotVideoRV, 7);
    sViewsWithIds.put(R.id.refreshHeader, 8);
    sViewsWithIds.put(R.id.refreshLayout, 9);
    sViewsWithIds.put(R.id.stateLayout, 10);
    sViewsWithIds.put(R.id.statusView, 11);
    sViewsWithIds.put(R.id.headerView, 12);
    sViewsWithIds.put(R.id.hotVideoContainer, 13);
    sViewsWithIds.put(R.id.listLayout, 14);
    sViewsWithIds.put(R.id.headerLayout, 15);
    sViewsWithIds.put(R.id.playHintLayout, 16);
    sViewsWithIds.put(R.id.headerImage, 17);
  }

  private long mDirtyFlags = -1L;

  public FragmentHomeVideoHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 18 must stay one more than the highest slot number in sViewsWithIds, or the array is too
    // short for headerImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentHomeVideoHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its slot's view type; for example, slot 7 must be the
    // DirectionPreferenceRecyclerView found under R.id.hotVideoRV.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6], (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[7], (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[8], (com.drake.brv.PageRefreshLayout) bindings[9], (com.drake.statelayout.StateLayout) bindings[10], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[11], (android.view.View) bindings[12], (android.view.View) bindings[13], (android.view.View) bindings[14], (android.view.View) bindings[15], (android.view.View) bindings[16], (android.widget.ImageView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit covers the whole layout; it keeps hasPendingBindings true until executeBindings
      // resets it.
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
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
