/*
 * Writes the title row's text from its vm. The constructor maps the layout into a two-slot array
 * whose slot 1 is the title, clears the root's tag and schedules a full bind. setVm stores the vm,
 * sets bit 0x1 and requests a rebind. executeBindings clears all bits and sets the text from
 * getText() only when the vm is a RecommendForYouTitleVM.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class LayoutFragmentRecommendTitleItemBindingImpl extends LayoutFragmentRecommendTitleItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  private long mDirtyFlags = -1L;

  public LayoutFragmentRecommendTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutFragmentRecommendTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit, so hasPendingBindings stays true until executeBindings runs.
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
    // Variable id 21 goes to setVm; any other id returns false.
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
    requestRebind();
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
    // A null vm or any other vm type writes nothing, so tvTitle keeps the text from the previous
    // bind.
    if (mVm instanceof app.signin.model.RecommendForYouTitleVM) {
      tvTitle.setText(((app.signin.model.RecommendForYouTitleVM) mVm).getText());
    }
  }
}
