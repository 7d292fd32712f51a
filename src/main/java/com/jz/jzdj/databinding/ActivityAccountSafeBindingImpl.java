/*
 * Builds the account-safety binding by finding ten views by id, and runs a binding cycle with
 * nothing to set. The id table, the array size and the constructor's casts must agree: each id's
 * slot number is the index that gets cast to the matching field.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {
  /**
   * Slots 1 to 10 follow the order of the base constructor's view parameters; for example,
   * R.id.siMobile is slot 4 and is cast to SettingItem as the fourth view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bankCard, 1);
    sViewsWithIds.put(R.id.dyBtn, 2);
    sViewsWithIds.put(R.id.pwdView, 3);
    sViewsWithIds.put(R.id.siMobile, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tvDouNickname, 6);
    sViewsWithIds.put(R.id.tvLogoff, 7);
    sViewsWithIds.put(R.id.tvWechatNickname, 8);
    sViewsWithIds.put(R.id.userId, 9);
    sViewsWithIds.put(R.id.wxBtn, 10);
  }

  /**
   * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: slot 0 for the root plus the 10 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.CheckBox) bindings[2], (android.widget.EditText) bindings[3], (com.jz.jzdj.ui.view.SettingItem) bindings[4], (com.jz.jzdj.app.widget.CustomToolBar) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.EditText) bindings[9], (android.widget.CheckBox) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Clears the root's tag, then stores this binding on the root in its place.
    setRootTag(root);
    // Sets the single dirty bit and requests the first binding pass.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a field count of 0, no change is ever observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate; clearing the flags ends the pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
