/*
 * Copies the fields of a TabListNormal3cWithTopItemVM onto a cover image, a title, a subtitle and
 * a tag label. Two dirty bits drive executeBindings: setVipItem sets 0x1, and invalidateAll sets
 * 0x2, which the constructor calls once. The bits are read and cleared together under the object
 * lock, and the views are then written outside it. The cover's rounded corners depend only on 0x2,
 * while text, images and visibility follow either bit.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemTheaterTablistNormalWithVipBindingImpl extends ItemTheaterTablistNormalWithVipBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aiIcon, 1);
    sViewsWithIds.put(R.id.coverImage, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.subtitleView, 4);
    sViewsWithIds.put(R.id.tagView, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemTheaterTablistNormalWithVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemTheaterTablistNormalWithVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are each passed twice: once among the first five view arguments and again as
    // the last two.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (com.jz.jzdj.ui.view.TagImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.jz.jzdj.ui.view.TagImageView) bindings[2]
                );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial all-ones value, so after construction only the 0x2 pass is pending.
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
   * No variable id is accepted; the item reaches this binding only through setVipItem.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setVipItem(@Nullable app.theater.model.TabListNormal3cWithTopItemVM vipItem) {
    this.vipItem = vipItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    app.theater.model.TabListNormal3cWithTopItemVM vipItem = this.vipItem;
    String vipItemImgUrl = null;
    String vipItemTagUrl = null;
    String vipItemTitle = null;
    String vipItemWatchNum = null;
    String vipItemThemeStr = null;

    // 0x3 covers both bits; a null item leaves all five strings null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vipItem != null) {
        // read vipItem.imgUrl, tagUrl, title, watchNum, themeStr
        vipItemImgUrl = vipItem.getImgUrl();
        vipItemTagUrl = vipItem.getTagUrl();
        vipItemTitle = vipItem.getTitle();
        vipItemWatchNum = vipItem.getWatchNum();
        vipItemThemeStr = vipItem.getThemeStr();
      }
    }
    // Example: construction sets 0x2, so the corners are rounded once; a later setVipItem sets
    // only 0x1 and skips this step.
    if ((dirtyFlags & 0x2L) != 0) {
      app.binding.ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 8.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.filing.TagImageBinder.bindTagSource(this.coverImage, vipItemTagUrl, 18);
      app.binding.ImageBindingAdapter.bindImage(this.coverImage, vipItemImgUrl, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vipItemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, vipItemWatchNum);
      // TextUtils.isEmpty treats null and "" alike, so a missing or empty watch count hides the
      // subtitle; the tag label below follows the same rule.
      app.binding.ViewBindingAdapter.bindVisibleOrGone(this.subtitleView, !android.text.TextUtils.isEmpty(vipItemWatchNum));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, vipItemThemeStr);
      app.binding.ViewBindingAdapter.bindVisibleOrGone(this.tagView, !android.text.TextUtils.isEmpty(vipItemThemeStr));
    }
  }
}
