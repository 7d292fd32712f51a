/*
 * Concrete binding for the staggered operation tab-list item. It locates four id-mapped child
 * views in the inflated tree and hands them to its abstract parent, and it tracks pending work in
 * one dirty-flag word. It accepts one variable, which it stores as the item. executeBindings
 * writes nothing to the views, so a rebind only clears the flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemOperationTablistStaggeredBindingImpl extends ItemOperationTablistStaggeredBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
    // take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAiIcon, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.tvRanklist, 4);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before a
   * rebind can run.
   */
  private long mDirtyFlags = -1L;

  public ItemOperationTablistStaggeredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemOperationTablistStaggeredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind. hasPendingBindings reports true until executeBindings resets
      // the word to 0.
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
    // Only variable id 7 is accepted. Any other id returns false, telling the caller this layout
    // does not take it.
    if (7 == variableId) {
      setItem((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable java.lang.Object item) {
    // Stores the value without setting a dirty bit or requesting a rebind, so this call alone does
    // not refresh any view.
    this.mItem = item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field slots were registered with the parent (count 0), so no field change is
    // ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
