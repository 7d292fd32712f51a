/*
 * Concrete binding that maps the parent's fourteen views by id, casts them, passes them up, tags
 * the root and schedules a first rebind. It stores the hot word only in setHotWord. setVariable
 * accepts no id, and executeBindings writes to no view; it only clears the dirty mask.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentSearchResultTheaterBindingImpl extends FragmentSearchResultTheaterBinding {
  /**
   * Slots 1 to 13 follow the parent's field order, and hotWordsGroup takes slot 14 as the last
   * constructor argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badgeView, 1);
    sViewsWithIds.put(R.id.changeView, 2);
    sViewsWithIds.put(R.id.contentView, 3);
    sViewsWithIds.put(R.id.countView, 4);
    sViewsWithIds.put(R.id.ivAiIcon, 5);
    sViewsWithIds.put(R.id.ivCover, 6);
    sViewsWithIds.put(R.id.mSearchResultRV, 7);
    sViewsWithIds.put(R.id.rvHotWords, 8);
    sViewsWithIds.put(R.id.stateView, 9);
    sViewsWithIds.put(R.id.subtitleView, 10);
    sViewsWithIds.put(R.id.tvTagLabel1, 11);
    sViewsWithIds.put(R.id.tvTagLabel2, 12);
    sViewsWithIds.put(R.id.tvTip, 13);
    sViewsWithIds.put(R.id.hotWordsGroup, 14);
  }

  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchResultTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: fourteen ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentSearchResultTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 14 must hold a ConstraintLayout Group in the layout, or this cast throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.view.View) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.Group) bindings[14]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any nonzero mask, here 0x2, keeps hasPendingBindings true until executeBindings runs.
   */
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

  /**
   * Returns false for every id, so a generic setter call never changes mHotWord.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Stores the value without marking it dirty or requesting a rebind, so this call refreshes no
   * view.
   */
  @Override
  public void setHotWord(@Nullable java.lang.Object hotWord) {
    this.mHotWord = hotWord;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the mask to 0 and binds nothing.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
