/*
 * Concrete binding for dialog_video_lock_with_vip. mapBindings gathers thirteen id-tagged views
 * into a 14-slot array, and the constructor passes slots 1 to 13 to the parent in order. A dirty
 * bit marks pending work, and executeBindings only clears it. The layout has no variables or
 * observed fields.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogVideoLockWithVipBindingImpl extends DialogVideoLockWithVipBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.llLookAd, 2);
    sViewsWithIds.put(R.id.llOpenVipPay, 3);
    sViewsWithIds.put(R.id.qbtnRemind, 4);
    sViewsWithIds.put(R.id.rvRemind, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tvLookAd, 7);
    sViewsWithIds.put(R.id.tvOpenVip, 8);
    sViewsWithIds.put(R.id.tvReload, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.tvTotal, 11);
    sViewsWithIds.put(R.id.tvUpdateTip, 12);
    sViewsWithIds.put(R.id.tvVipDesc, 13);
  }

  /**
   * Nonzero while a rebind is pending. The constructor sets it to 1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DialogVideoLockWithVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: thirteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private DialogVideoLockWithVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument n is bindings[n] cast to that parameter's type. For example, slot 5 must be a
    // RecyclerView and slot 6 an appcompat Toolbar, or the cast throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock also used by hasPendingBindings and executeBindings.
      mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later.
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
    // No variables are declared, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the dirty bit is cleared; there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
