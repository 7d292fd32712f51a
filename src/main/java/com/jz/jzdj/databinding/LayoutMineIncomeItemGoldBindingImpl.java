/*
 * Writes a gold income row's name, data and number texts from a MineIncomeGoldItemVM. setVm stores
 * the value, sets dirty bit 0x1, notifies property 21 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the mask under the lock and writes all three texts
 * when either bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutMineIncomeItemGoldBindingImpl extends LayoutMineIncomeItemGoldBinding {

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Starts at -1; the constructor's invalidateAll sets it to 0x2, so the first rebind writes the
   * texts if a vm is already set.
   */
  private long mDirtyFlags = -1L;

  public LayoutMineIncomeItemGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private LayoutMineIncomeItemGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only id 21 routes to setVm; other ids return false.
    if (21 == variableId) {
      setVm((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable java.lang.Object vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding are told of the new vm alongside the rebind request.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A vm of any other type, or null, leaves vm null, so all three texts keep their previous
    // values.
    app.signin.model.MineIncomeGoldItemVM vm = mVm instanceof app.signin.model.MineIncomeGoldItemVM ? (app.signin.model.MineIncomeGoldItemVM) mVm : null;
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vm.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vm.getData());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vm.getNumber());
    }
  }
}
