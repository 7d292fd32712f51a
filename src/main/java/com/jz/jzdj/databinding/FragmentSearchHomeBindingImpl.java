/*
 * Concrete binding for its layout. At construction it looks up fourteen views by id, hands them to
 * the parent class, tags the root and marks itself dirty so a rebind is scheduled. executeBindings
 * only clears the dirty flags and writes to no view. setVariable accepts no id, so the hot word
 * reaches this class only through a direct setHotWord call.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentSearchHomeBindingImpl extends FragmentSearchHomeBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * fill slots 1 to 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badgeView, 1);
    sViewsWithIds.put(R.id.clAboveRecentSearch, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.ivAiIcon, 4);
    sViewsWithIds.put(R.id.ivClearHistory, 5);
    sViewsWithIds.put(R.id.layoutHotWords, 6);
    sViewsWithIds.put(R.id.rvHotWords, 7);
    sViewsWithIds.put(R.id.rvRankList, 8);
    sViewsWithIds.put(R.id.scrollRoot, 9);
    sViewsWithIds.put(R.id.statusView, 10);
    sViewsWithIds.put(R.id.tagContainer, 11);
    sViewsWithIds.put(R.id.tvChangeHotWords, 12);
    sViewsWithIds.put(R.id.tvTagLabel1, 13);
    sViewsWithIds.put(R.id.tvTagLabel2, 14);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   * hasPendingBindings reports true for any nonzero value.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 15 slots, one more than the 14 ids, because slot 0 holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent field expects; for example, slot 7 (rvHotWords)
    // becomes a RecyclerView. A view of another type under that id would throw ClassCastException
    // here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.view.View) bindings[9], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[10], (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Tags the root view with this binding so later lookups for that view return this instance;
    // the line above first clears the root's plain tag in slot 0.
    setRootTag(root);
    // Runs last, after the views and root tag are in place, so the first rebind it schedules sees
    // a complete binding.
    invalidateAll();
  }

  /**
   * Sets the dirty mask under the instance lock, because hasPendingBindings and executeBindings
   * read and clear the same field, then schedules a rebind outside the lock.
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
   * Returns false for every id, so no layout variable can be set through the generic setter.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Only stores the value. It neither sets a dirty bit nor calls requestRebind, so no rebind
   * follows from this call.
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
   * Clears the dirty mask and writes nothing to any view.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
