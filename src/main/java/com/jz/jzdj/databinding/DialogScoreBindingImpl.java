/*
 * Concrete binding for dialog_score, with no variables or expressions. The static table gives each
 * of the twenty-two view ids a slot. The constructor pulls the views from those slots in the
 * parent's parameter order. Rebinding only sets and clears a dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogScoreBindingImpl extends DialogScoreBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. Slots 1 to 3 go to scoreText, tvContent and tvExpand, and slots 4 to 22
    // go to a through v in order: slot 4 feeds a and slot 22 feeds v. Moving an id here means
    // moving its cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scoreText, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvExpand, 3);
    sViewsWithIds.put(R.id.layout_no_comment, 4);
    sViewsWithIds.put(R.id.layout_comment, 5);
    sViewsWithIds.put(R.id.is_level, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
    sViewsWithIds.put(R.id.tv_no_score, 8);
    sViewsWithIds.put(R.id.progress_watch, 9);
    sViewsWithIds.put(R.id.rating_bar, 10);
    sViewsWithIds.put(R.id.rating_score, 11);
    sViewsWithIds.put(R.id.layout_score, 12);
    sViewsWithIds.put(R.id.tv_level_tip, 13);
    sViewsWithIds.put(R.id.tv_score_count, 14);
    sViewsWithIds.put(R.id.tv_level, 15);
    sViewsWithIds.put(R.id.tv_level_hint, 16);
    sViewsWithIds.put(R.id.tv_submit, 17);
    sViewsWithIds.put(R.id.tv_rule, 18);
    sViewsWithIds.put(R.id.tv_watched, 19);
    sViewsWithIds.put(R.id.tv_score, 20);
    sViewsWithIds.put(R.id.tv_level_unit, 21);
    sViewsWithIds.put(R.id.tv_watch_tip, 22);
  }

  /**
   * Every bit set at first, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public DialogScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0 plus twenty-two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private DialogScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not the order in which the fields are
    // declared. For example, bindings[9] is cast to ScoreProgressBar because the tenth view
    // parameter has that type.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.widget.ImageSwitcher) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[8], (score.ScoreProgressBar) bindings[9], (rating.RatingBar) bindings[10], (rating.RatingBar) bindings[11], (android.view.View) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.view.View) bindings[16], (android.widget.TextView) bindings[17], (android.view.View) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.view.View) bindings[21], (android.widget.TextView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found again from that view.
    setRootTag(root);
    // Sets the dirty flag and schedules a pass once all views are stored.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough, since no variable or field needs its own flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings runs after an invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions, the pass only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
