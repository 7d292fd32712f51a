/*
 * Builds the concrete binding for dialog_first_vip_welfare_open by mapping its seventeen views by
 * id into slots 1 to 17 and passing them to the superclass in that order. The layout has no
 * variables or observed fields, so setVariable and onFieldChange always return false and
 * executeBindings only clears mDirtyFlags. That flag is the state shared under synchronized(this)
 * by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogFirstVipWelfareOpenBindingImpl extends DialogFirstVipWelfareOpenBinding {
  /**
   * Assigns slot numbers in the same order as the superclass constructor parameters. For example,
   * btnClose gets slot 2 and becomes the second view argument. Slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.briefDescText, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.btnConfirm, 3);
    sViewsWithIds.put(R.id.durationText, 4);
    sViewsWithIds.put(R.id.ivProtocol, 5);
    sViewsWithIds.put(R.id.preferentialTermText, 6);
    sViewsWithIds.put(R.id.priceText, 7);
    sViewsWithIds.put(R.id.productNameText, 8);
    sViewsWithIds.put(R.id.protocolText, 9);
    sViewsWithIds.put(R.id.renewDiscountDescText, 10);
    sViewsWithIds.put(R.id.renewDiscountPriceText, 11);
    sViewsWithIds.put(R.id.renewDiscountText, 12);
    sViewsWithIds.put(R.id.renewOriginPriceText, 13);
    sViewsWithIds.put(R.id.renewPreferentialText, 14);
    sViewsWithIds.put(R.id.subTitleText, 15);
    sViewsWithIds.put(R.id.tagIcon, 16);
    sViewsWithIds.put(R.id.titleText, 17);
  }

  /**
   * -1L sets every bit, so the binding is pending before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DialogFirstVipWelfareOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 18 is the root slot plus the seventeen mapped ids. Any new entry in sViewsWithIds
    // needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private DialogFirstVipWelfareOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast matches the declared field type. Slots 2 and 3 are cast only to View, and slots 5
    // and 16 to ImageView. A layout view of another type would fail here with a
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    // Runs after the root's tag is cleared, and stores this binding on the root view so the view
    // can be mapped back to it.
    setRootTag(root);
    // Forces one rebind pass right after construction, which only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only bit 0 is enough because no variable has its own dirty bit. hasPendingBindings
      // then returns true.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until the first executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout, so every variableId is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to apply, clearing the flags is the whole rebind, and
      // hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
