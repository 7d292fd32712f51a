/*
 * Fills three text views from a TabListStaggeredTheaterItemVM. The layout yields seven slots: the
 * root at 0, four id-mapped views at 1 to 4, and two views without ids at 5 and 6, which are kept
 * privately for the title and description. The item arrives through setItem or through setVariable
 * with id 7. setItem marks dirty bit 0x1, notifies listeners of property 7 and requests a rebind;
 * executeBindings then reads and clears the bits under the lock before writing the texts.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemTheaterTablistStaggeredTheaterBindingImpl extends ItemTheaterTablistStaggeredTheaterBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAiIcon, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.tvRanklist, 4);
  }

  /**
   * Found by position rather than by id, so this view and mboundView6 are absent from
   * sViewsWithIds.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  private long mDirtyFlags = -1L;

  public ItemTheaterTablistStaggeredTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemTheaterTablistStaggeredTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full refresh and replaces the initial all-ones value.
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
    // 7 is the same id that setItem notifies, so both routes behave alike; any other id returns
    // false.
    if (7 == variableId) {
      setItem((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable java.lang.Object item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A value of any other type is treated as no item. Example: setItem with a String leaves item
    // null, so all three text views receive null.
    app.theater.model.TabListStaggeredTheaterItemVM item = mItem instanceof app.theater.model.TabListStaggeredTheaterItemVM
        ? (app.theater.model.TabListStaggeredTheaterItemVM) mItem : null;
    java.lang.String itemTitle = null;
    java.lang.String itemDesc = null;
    java.lang.String itemRanklistStr = null;
    // Either bit triggers the text writes, so invalidateAll refreshes them from the current item.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.title, item.desc, item.ranklistStr
        itemTitle = item.getTitle();
        itemDesc = item.getDesc();
        itemRanklistStr = item.getRanklistStr();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanklist, itemRanklistStr);
    }
  }
}
