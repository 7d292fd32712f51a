/*
 * Binds a RechargeConsumptionItemVM to the four text views of layout_recharge_kb_record_item.
 * setItem (or setVariable) stores the item and marks bit 0x1 dirty, while invalidateAll marks bit
 * 0x2; each then schedules a rebind. executeBindings takes and clears the flags under the lock and
 * copies name, date, money and money info into the title, time, amount and status views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutRechargeKbRecordItemBindingImpl extends LayoutRechargeKbRecordItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAmount, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutRechargeKbRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutRechargeKbRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means redraw everything; it is kept apart from the item bit 0x1 so that either one
      // triggers the text update.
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
    // Only variable id 7 is accepted and routed to setItem; any other id returns false, so the
    // caller knows it was not handled.
    if (7 == variableId) {
      setItem((app.signin.model.RechargeConsumptionItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable app.signin.model.RechargeConsumptionItemVM item) {
    // The field is written before the flag and the rebind request, so the pass that follows reads
    // the new item.
    this.item = item;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.signin.model.RechargeConsumptionItemVM item = this.item;
    String itemName = null;
    String itemDate = null;
    String itemMoney = null;
    String itemMoneyInfo = null;
    // Example: after setItem on a new binding the flags are 0x3, the masked value is nonzero, and
    // the getters run. A null item skips them and leaves all four strings null.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      itemName = item.getName();
      itemDate = item.getDate();
      itemMoney = item.getMoney();
      itemMoneyInfo = item.getMoneyInfo();
    }
    // Runs even for a null item, so the views are cleared instead of keeping an earlier row's
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemMoneyInfo);
    }
  }
}
