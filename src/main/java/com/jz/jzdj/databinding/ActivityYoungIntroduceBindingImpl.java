/*
 * Finds the six id-tagged views of the young introduce layout, passes them to the parent's fields,
 * and keeps a dirty flag that executeBindings only clears.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityYoungIntroduceBindingImpl extends ActivityYoungIntroduceBinding {
  /**
   * Slots 1 to 6, with slot 0 reserved for the root. The order must match the casts in the private
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBtn, 1);
    sViewsWithIds.put(R.id.clOpenMode, 2);
    sViewsWithIds.put(R.id.selectView, 3);
    sViewsWithIds.put(R.id.toolbarYoungIntroduce, 4);
    sViewsWithIds.put(R.id.tvAgreementText, 5);
    sViewsWithIds.put(R.id.unselectedTip, 6);
  }

  /**
   * Starts at -1, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityYoungIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityYoungIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 4 must hold the CustomToolBar. A mismatch between the id map and these
    // casts throws ClassCastException.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.view.View) bindings[3], (com.jz.jzdj.app.widget.CustomToolBar) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the single flag used. requestRebind is called outside the lock.
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound into the views. Clearing the flags makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
