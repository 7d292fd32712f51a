/*
 * Concrete binding for holder_play_video_recommend_ad. A static table maps 31 view ids to slots in
 * a bindings array, mapBindings fills that array from the inflated tree, and the constructor casts
 * each slot to the field type the parent expects. The two variables arrive either through
 * setFollow and setPraise or through setVariable by numeric id. They are only stored:
 * executeBindings writes nothing to the views and merely clears the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class HolderPlayVideoRecommendAdBindingImpl extends HolderPlayVideoRecommendAdBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the order of the casts in the private constructor: slot 1 becomes
    // btnCloseDrawAd and slot 31 becomes tvTotal. Renumbering only one side could put a view into
    // the wrong field, or throw ClassCastException where the types differ.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCloseDrawAd, 1);
    sViewsWithIds.put(R.id.clContainer, 2);
    sViewsWithIds.put(R.id.clIntroduction, 3);
    sViewsWithIds.put(R.id.enterInfoLay, 4);
    sViewsWithIds.put(R.id.executeBindings2, 5);
    sViewsWithIds.put(R.id.flAdContainer, 6);
    sViewsWithIds.put(R.id.flVideoContainer, 7);
    sViewsWithIds.put(R.id.incBarrageSquare, 8);
    sViewsWithIds.put(R.id.itemSurface, 9);
    sViewsWithIds.put(R.id.ivAdVip, 10);
    sViewsWithIds.put(R.id.ivCollect, 11);
    sViewsWithIds.put(R.id.ivCover, 12);
    sViewsWithIds.put(R.id.ivEnterInfo, 13);
    sViewsWithIds.put(R.id.ivLike, 14);
    sViewsWithIds.put(R.id.ivShare, 15);
    sViewsWithIds.put(R.id.llAdVip, 16);
    sViewsWithIds.put(R.id.llFeedRankTag, 17);
    sViewsWithIds.put(R.id.lookAll, 18);
    sViewsWithIds.put(R.id.numSync, 19);
    sViewsWithIds.put(R.id.recommendVideoList, 20);
    sViewsWithIds.put(R.id.tvAdVip, 21);
    sViewsWithIds.put(R.id.tvAiPrompt, 22);
    sViewsWithIds.put(R.id.tvCollectCount, 23);
    sViewsWithIds.put(R.id.tvDesc, 24);
    sViewsWithIds.put(R.id.tvEnterInfo, 25);
    sViewsWithIds.put(R.id.tvEpisode, 26);
    sViewsWithIds.put(R.id.tvExtraInfo, 27);
    sViewsWithIds.put(R.id.tvLikeCount, 28);
    sViewsWithIds.put(R.id.tvShareCount, 29);
    sViewsWithIds.put(R.id.tvTitle, 30);
    sViewsWithIds.put(R.id.tvTotal, 31);
  }

  /**
   * -1 keeps every bit dirty until the constructor's invalidateAll sets the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public HolderPlayVideoRecommendAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 slots: index 0 for the root plus the 31 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private HolderPlayVideoRecommendAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.FrameLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[7], (android.view.View) bindings[8], (android.view.View) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (android.view.View) bindings[18], (android.view.View) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31]);
    ((View) bindings[0]).setTag(null);
    // The tag the layout left on the root has just been cleared; setRootTag then records this
    // binding on the root, so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x4 is set; no bits are tied to the variables, so the flag just records that a
      // pass is owed.
      mDirtyFlags = 0x4L;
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
    // Id 4 routes to setFollow and id 13 to setPraise. Any other id falls through to false, which
    // tells the caller the variable was not handled.
    if (4 == variableId) {
      setFollow((java.lang.Object) variable);
      return true;
    }
    if (13 == variableId) {
      setPraise((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFollow(@Nullable java.lang.Object follow) {
    // Only stores the value; no dirty bit is set and requestRebind is not called.
    this.mFollow = follow;
  }

  @Override
  public void setPraise(@Nullable java.lang.Object praise) {
    // Same as setFollow: the value is stored and nothing else happens.
    this.mPraise = praise;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, there is no observed field to report; false means no rebind
    // is triggered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the dirty flags under the lock; nothing is written to the views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
