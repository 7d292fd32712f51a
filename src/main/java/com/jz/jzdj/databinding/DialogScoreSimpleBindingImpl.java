/*
 * Concrete binding for dialog_score_simple, with no variables or expressions. It maps eight view
 * ids to slots 1 to 8 and passes them to the parent in order a to h. The rebind cycle only sets
 * and clears a dirty flag, which hasPendingBindings reports.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogScoreSimpleBindingImpl extends DialogScoreSimpleBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers match the parent's parameter order, so slot 1 feeds a and slot 8 feeds h. Slot
    // 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.is_level, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rating_bar, 3);
    sViewsWithIds.put(R.id.tv_level_tip, 4);
    sViewsWithIds.put(R.id.tv_level, 5);
    sViewsWithIds.put(R.id.tv_level_hint, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
    sViewsWithIds.put(R.id.tv_level_unit, 8);
  }


  /**
   * Starts with every bit set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public DialogScoreSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogScoreSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast uses the slot given to its id in the static block. Changing a slot there without
    // changing it here would assign the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageSwitcher) bindings[1], (android.view.View) bindings[2], (rating.RatingBar) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[7], (android.view.View) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass after the fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions exist, so a pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
