/*
 * Binds a coin record row. The constructor collects the layout's views into a five-slot array,
 * clears their tags and schedules a full bind. setVm records bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock. When either bit is set and the vm has
 * the expected type, it writes the four texts and the visibility of the validity text.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.signin.model.RechargeConsumptionItemVM;

/** Sets the row's texts from its vm (a RechargeConsumptionItemVM): name, date, money with its info, validity. */
public class LayoutFreeKbRecordItemBindingImpl extends LayoutFreeKbRecordItemBinding {
  private long mDirtyFlags = -1L;

  public LayoutFreeKbRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed (null), so every view is located through the binding tags the layout
    // carries; this is why the constructor clears each tag afterwards.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private LayoutFreeKbRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    tvName.setTag(null);
    tvDate.setTag(null);
    tvMoney.setTag(null);
    tvExpiry.setTag(null);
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are copied before they are cleared, so a setVm that arrives during the bind sets
      // a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RechargeConsumptionItemVM vm = mVm instanceof RechargeConsumptionItemVM ? (RechargeConsumptionItemVM) mVm : null;
    // Both 0x1 (vm set) and 0x2 (full rebind) qualify; for example, 0x2 & 0x3 is 2, so the first
    // pass after construction writes the views.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      TextViewBindingAdapter.setText(tvName, vm.getName());
      TextViewBindingAdapter.setText(tvDate, vm.getDate());
      // Uses Java string concatenation: money 100 with info coins shows as "100 coins", and a null
      // part appears as the text null.
      TextViewBindingAdapter.setText(tvMoney, vm.getMoney() + " " + vm.getMoneyInfo());
      TextViewBindingAdapter.setText(tvExpiry, vm.getExpiryDate());
      // A null expiry date hides the validity text entirely instead of showing it empty.
      tvExpiry.setVisibility(vm.getExpiryDate() == null ? View.GONE : View.VISIBLE);
    }
  }
}
