/*
 * Concrete holder for layout_search_result_match_item. A static table assigns each of the eleven
 * child ids a slot from 1 to 11, mapBindings fills a twelve-slot array with slot 0 for the root,
 * and the constructor casts each slot into the matching parent field. There are no variables or
 * expressions, so setVariable and onFieldChange refuse everything and executeBindings only clears
 * the dirty flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutSearchResultMatchItemBindingImpl extends LayoutSearchResultMatchItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clContent, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.mSearchResultRV, 3);
    sViewsWithIds.put(R.id.tagContainer, 4);
    sViewsWithIds.put(R.id.tvCollect, 5);
    sViewsWithIds.put(R.id.tvIntro, 6);
    sViewsWithIds.put(R.id.tvPlay, 7);
    sViewsWithIds.put(R.id.tvPlayNum, 8);
    sViewsWithIds.put(R.id.tvScore, 9);
    sViewsWithIds.put(R.id.tvTip, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
  }

  private long mDirtyFlags = -1L;

  public LayoutSearchResultMatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the root plus the eleven ids listed above; adding an id needs both a new
    // table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private LayoutSearchResultMatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.jz.jzdj.ui.view.TagImageView) bindings[2], (android.view.View) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag has been cleared, this stores the binding on the root view so it can
    // later be found from that view.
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
