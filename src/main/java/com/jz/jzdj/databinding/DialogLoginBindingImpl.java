/*
 * Captures the login dialog's views in one pass. mapBindings searches the tree for each id in the
 * static table and stores the view at the mapped index of an eleven-slot array, with the root
 * itself at slot 0. The constructor then passes slots 1 to 10 to the parent in declared order,
 * clears the root's tag and registers the binding on the root.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBtn, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivDyLogin, 3);
    sViewsWithIds.put(R.id.ivOneKey, 4);
    sViewsWithIds.put(R.id.ivWxLogin, 5);
    sViewsWithIds.put(R.id.loginCode, 6);
    sViewsWithIds.put(R.id.loginPhone, 7);
    sViewsWithIds.put(R.id.loginPwd, 8);
    sViewsWithIds.put(R.id.tvAgreement, 9);
    sViewsWithIds.put(R.id.tvLogin, 10);
  }

  private long mDirtyFlags = -1L;

  public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the table's largest index, 10, plus one for the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast fails at construction if the layout gives one of these ids to a view of another type;
    // for example, loginPhone must be an EditText.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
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
      // Returns true from construction until the first executeBindings, and again after each
      // invalidateAll, because that call leaves bit 0 set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
