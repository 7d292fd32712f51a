/*
 * Concrete binding for a hot-list video item that maps the cover, description, title and icon
 * views into slots 1 to 4 of the bindings array. It accepts one variable, a HotListItemVM, under
 * variable id 7. setItem only stores the reference and does not touch the dirty flags or request a
 * rebind. executeBindings writes nothing to the views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemFindHotTopVideosBindingImpl extends ItemFindHotTopVideosBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.descText, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.icon, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemFindHotTopVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are allocated: the root at index 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemFindHotTopVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared for that slot, for example slot 1 is the
    // UIImageView cover.
    super(bindingComponent, root, (com.lib.common.widget.alpha.UIImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit; hasPendingBindings reports true until executeBindings
      // zeroes the flags.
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
    // Variable id 7 is the item, and any other id returns false so the caller learns the variable
    // does not belong to this layout.
    if (7 == variableId) {
      setItem((com.jz.jzdj.data.vm.HotListItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.jz.jzdj.data.vm.HotListItemVM item) {
    this.item = item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass only clears the flags and does not read item.
      mDirtyFlags = 0;
    }
  }
}
