/*
 * Concrete binding that fills an all-rank-list theater row from its AllRankListTheaterItemVM.
 * Setting the item sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock and reads each item property once
 * when either bit is set. It then pushes them to the cover, rank badge, rank text, title, tag
 * list, description, heat list and exposure tracking. The cover's corner clipping is applied only
 * on a full invalidation.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ItemTheaterAllRanklistBindingImpl extends ItemTheaterAllRanklistBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only ivCover is looked up by id, in slot 7. Slots 0 to 6 hold views the layout binds
    // directly, which mapBindings fills without this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 7);
  }

  /**
   * Row root. It also receives the item's exposure helper.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Rank badge image. It is set from rankNumBg, or cleared when that value is 0.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  /**
   * Shows the rank number, with the rank color applied.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Shows the item title.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Tag container, filled with item_tag_all_ranklist_sub_list_theater children from the tag list
   * and hidden when that list is null or empty.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  /**
   * Description text, hidden when the description is null or empty.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * Heat-entry container, filled with item_find_rank_heat children and hidden when countDescVms is
   * null or empty.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full invalidation. The initial all-ones
   * value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemTheaterAllRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven bound views 0 to 6 plus ivCover at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemTheaterAllRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.jz.jzdj.ui.view.TagImageView) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view, leaving the view's tag free
    // for other code. The same step repeats for each bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
    this.mboundView6.setTag(null);
    // Marks the root as owned by this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first full bind, so the clip radius and empty defaults are applied even before
    // an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone passes the 0x3 test in executeBindings (0x2 & 0x3 = 0x2), so a full invalidation
      // refreshes both the item views and the clip radius.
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
    // Only BR.item is accepted. Any other id returns false.
    if (com.jz.jzdj.BR.item == variableId) {
      setItem((com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM item) {
    this.mItem = item;
    synchronized (this) {
      // Bit 0x1 reaches the item block but not the clip-radius block, since 0x1 & 0x2 is 0.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's item property before scheduling the view update.
    notifyPropertyChanged(com.jz.jzdj.BR.item);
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
      // Copying and zeroing under the lock means a setItem arriving during this pass sets a fresh
      // bit and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so every view in this pass uses the same item.
    com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM item = mItem;
    // Defaults for a null item are 0 resources and colors and null strings and lists, which clear
    // or hide the views below.
    int itemRankNumBg = 0;
    int itemRankNumColor = 0;
    String itemTitle = null;
    String itemCoverUrl = null;
    String itemDesc = null;
    java.util.List itemTags = null;
    java.util.List itemCountDescVms = null;
    com.jz.jzdj.log.expose.ExposeEventHelper itemExposeHelper = null;
    String rankNumText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item skips every getter and leaves the defaults in place.
      if (item != null) {
        // read item.rankNum, rankNumBg, rankNumColor, title, coverUrl, desc, tags, countDescVms, exposeHelper
        rankNumText = String.valueOf(item.getRankNum());
        itemRankNumBg = item.getRankNumBg();
        itemRankNumColor = item.getRankNumColor();
        itemTitle = item.getTitle();
        itemCoverUrl = item.getCoverUrl();
        itemDesc = item.getDesc();
        itemTags = item.getTags();
        itemCountDescVms = item.getCountDescVms();
        itemExposeHelper = item.getExposeHelper();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cover URL goes to the image adapter, with its other four arguments null.
      app.binding.ImageBindingAdapter.bindImage(this.ivCover, itemCoverUrl, null, null, null, null);
      // 0 is treated as "no resource": the badge drawable is cleared instead of calling
      // setImageResource(0).
      if (itemRankNumBg != 0) {
        this.mboundView1.setImageResource(itemRankNumBg);
      } else {
        this.mboundView1.setImageDrawable(null);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankNumText);
      // The color is applied as an int. With a null item this passes 0.
      app.binding.TextViewBindingAdapter2.setTextColorInt(this.mboundView2, itemRankNumColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
      // The tag container is visible only for a non-empty list. An empty list hides it, and
      // bindItems below still runs with that list.
      app.binding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView4, itemTags != null && !itemTags.isEmpty());
      // Builds the tag children from itemTags with the item_tag_all_ranklist_sub_list_theater
      // layout and id 7.
      com.jz.jzdj.ui.binding.ViewGroupBindings.bindItems(this.mboundView4, R.layout.item_tag_all_ranklist_sub_list_theater, 7, itemTags, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDesc);
      // The description text is set first, then the view is hidden when TextUtils.isEmpty reports
      // it null or empty.
      app.binding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView5, !android.text.TextUtils.isEmpty(itemDesc));
      // The heat container follows the same rule as tags: visible only when countDescVms is
      // non-null and non-empty.
      app.binding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView6, itemCountDescVms != null && !itemCountDescVms.isEmpty());
      com.jz.jzdj.ui.binding.ViewGroupBindings.bindItems(this.mboundView6, R.layout.item_find_rank_heat, 21, itemCountDescVms, null, null, null);
      // Attaches the item's exposure helper to the row root. With a null item, null is passed.
      expose.ExposeBindings.bindExposeEvent(this.mboundView0, itemExposeHelper);
    }
    // Only a full invalidation (bit 0x2) reaches here. The 8f corner radius is therefore set on
    // the first bind and after invalidateAll, not on each item change.
    if ((dirtyFlags & 0x2L) != 0) {
      app.binding.ViewBindingAdapter.bindClipRoundRectRadius(this.ivCover, 8f);
    }
  }
}
