/*
 * Finds the coupon dialog's views by id and keeps a dirty flag that never drives any view update.
 * mapBindings fills a 12-slot array, with slot 0 for the root and slots 1 to 11 from
 * sViewsWithIds. The constructor casts those slots into the superclass fields, tags the root and
 * marks the binding dirty; every later rebind only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogVipCouponBindingImpl extends DialogVipCouponBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clContent, 1);
    sViewsWithIds.put(R.id.couponView, 2);
    sViewsWithIds.put(R.id.lottieView, 3);
    sViewsWithIds.put(R.id.ivTitle, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.tvCancel, 6);
    sViewsWithIds.put(R.id.tvCountdown, 7);
    sViewsWithIds.put(R.id.tvCouponName, 8);
    sViewsWithIds.put(R.id.tvOk, 9);
    sViewsWithIds.put(R.id.tvRemark, 10);
    sViewsWithIds.put(R.id.tvUsageRules, 11);
  }

  /**
   * All bits are set at the start, so hasPendingBindings reports true even before invalidateAll
   * narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogVipCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DialogVipCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order: ivTitle has slot 4
    // and lottieView has slot 3, so bindings[4] is passed before bindings[3].
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Returns false for every id, because the binding has no variables to store.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
