/*
 * Concrete binding for dialog_pwd_pay, which has no variables and no binding expressions. The
 * constructor collects the twelve views by id and hands them to the parent. After that the rebind
 * cycle only moves a dirty flag: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it in between.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogPwdPayBindingImpl extends DialogPwdPayBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
    // and each slot must match the cast position in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardLayout, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.descText, 3);
    sViewsWithIds.put(R.id.forgetPwdBtn, 4);
    sViewsWithIds.put(R.id.iconView, 5);
    sViewsWithIds.put(R.id.keyboard, 6);
    sViewsWithIds.put(R.id.payedGroup, 7);
    sViewsWithIds.put(R.id.priceText, 8);
    sViewsWithIds.put(R.id.pwdInput, 9);
    sViewsWithIds.put(R.id.setPwd, 10);
    sViewsWithIds.put(R.id.setPwdHint, 11);
    sViewsWithIds.put(R.id.tvErrMsg, 12);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogPwdPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private DialogPwdPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 12 are cast in the parent constructor's parameter order. Moving an id's slot
    // without moving its cast would put a view in the wrong field or fail the cast.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (com.jz.jzdj.ui.view.keyboard.NumKeyboardView) bindings[6], (android.view.View) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[10], (android.view.View) bindings[11], (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found again from its root view.
    setRootTag(root);
    // Schedules the first bind pass once all fields are assigned.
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
      // True from construction or invalidateAll until executeBindings sets the flags back to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
