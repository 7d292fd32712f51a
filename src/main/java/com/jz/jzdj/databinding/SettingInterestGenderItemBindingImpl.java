/*
 * Concrete binding for a gender item in the interest settings. It maps four view IDs into slots of
 * a bindings array and passes the root and three of the views up. A dirty flag records whether a
 * rebind is pending. executeBindings only clears that flag, so no view is changed by a rebind.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class SettingInterestGenderItemBindingImpl extends SettingInterestGenderItemBinding {
  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maleIcon, 1);
    sViewsWithIds.put(R.id.femaleIcon, 2);
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id._bindingComponent, 4);
  }

  /**
   * A nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public SettingInterestGenderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, plus the four mapped views at indexes 1 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SettingInterestGenderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the root, the views in slots 1 to 3 (two ImageViews and a TextView), and the binding
    // component to the base constructor.
    super(root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], bindingComponent);
    ((View) bindings[0]).setTag(null);
    // Tags the root so the binding can be found from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2; hasPendingBindings treats any nonzero value as pending.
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
    // Every variable ID is rejected, so the model can be set only by calling setModel directly.
    return false;
  }

  @Override
  public void setModel(@Nullable app.interest.vm.InterestGenderItemVM model) {
    // Only stores the model; it sets no dirty bit and requests no rebind.
    this.mModel = model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no field change, because no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
