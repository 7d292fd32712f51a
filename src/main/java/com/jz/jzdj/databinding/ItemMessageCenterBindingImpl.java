/*
 * Concrete binding for a message-centre row that maps a divider and the title, time and content
 * text views into slots 1 to 4, then fills the three texts from a MessageItemVM. setMessageItem
 * stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings rewrites the texts
 * when either bit is set and hides the content view when the content is empty.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerView, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.timeText, 3);
    sViewsWithIds.put(R.id.contentText, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Together with the item bit 0x1 this forms the 0x3 mask that executeBindings checks.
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
    // Returns false for every id, so the item is set only through setMessageItem.
    return false;
  }

  @Override
  public void setMessageItem(@Nullable com.jz.jzdj.data.response.MessageItemVM messageItem) {
    this.messageItem = messageItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // BR._all is the id that stands for every property, so observers treat all properties as
    // changed.
    notifyPropertyChanged(com.jz.dldj.BR._all);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives during the view
    // updates sets fresh bits for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.response.MessageItemVM item = messageItem;
    // Either bit causes a full rewrite; with a null item all three texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      String content = item != null ? item.getContent() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, item != null ? item.getTime() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
      // TextUtils.isEmpty treats null and "" alike, so a null item also hides the content view.
      // GONE also frees the space the view took.
      this.contentText.setVisibility(android.text.TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }
  }
}
