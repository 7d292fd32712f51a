/*
 * Concrete binding that fills FragmentSearchResultBinding's thirteen views. The constructor maps
 * them by id into an array, casts each to its field type, tags the root and schedules a first
 * rebind. Nothing is bound from data, so executeBindings only resets the dirty mask.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {
  /**
   * Thirteen ids go to slots 1 to 13; slot 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.ivLoading, 3);
    sViewsWithIds.put(R.id.llTags, 4);
    sViewsWithIds.put(R.id.loadingView, 5);
    sViewsWithIds.put(R.id.mLikeRV, 6);
    sViewsWithIds.put(R.id.mSearchResultRV, 7);
    sViewsWithIds.put(R.id.statusView, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.tvDesc, 10);
    sViewsWithIds.put(R.id.tvIntro, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
  }

  /**
   * -1 marks every bit dirty before construction ends; the constructor's invalidateAll narrows it
   * to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots, which is 13 ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must line up with the parent constructor; for example, slot 6 is mLikeRV
    // and slot 7 is mSearchResultRV. Both are RecyclerViews, so a swap would compile and bind the
    // wrong list.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.FrameLayout) bindings[4], (android.view.View) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[8], (com.google.android.material.tabs.TabLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (androidx.viewpager2.widget.ViewPager2) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The lock guards mDirtyFlags against a concurrent hasPendingBindings or executeBindings;
   * requestRebind runs outside it.
   */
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

  /**
   * No variable id is accepted; false tells the caller the id is unknown here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the mask to 0, after which hasPendingBindings returns false. No view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
