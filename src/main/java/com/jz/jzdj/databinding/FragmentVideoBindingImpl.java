/*
 * Maps nine ids of the video layout into a ten-slot array and builds FragmentVideoBinding from it.
 * The two ViewStub slots are wrapped in ViewStubProxy objects, and slot 6 is passed for two
 * fields. The stubs are then told which binding contains them, the root is tagged and a first
 * rebind is requested. With no variables, executeBindings only clears the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow this put order, not the constructor's parameter order: statusView is
    // slot 1 but the ninth argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.refreshHeader, 3);
    sViewsWithIds.put(R.id.shortVideoRV, 4);
    sViewsWithIds.put(R.id.operaView, 5);
    sViewsWithIds.put(R.id.dragView, 6);
    sViewsWithIds.put(R.id.dragViewClose, 7);
    sViewsWithIds.put(R.id.dialogStub, 8);
    sViewsWithIds.put(R.id.swipeStub, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The red-package entry's image is one view that VideoFragment calls dragView and AiVideoFragment operaImage.
    super(bindingComponent, root, 0, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8]), (android.widget.ImageView) bindings[6], (android.view.View) bindings[7], (android.widget.ImageView) bindings[6], (android.view.View) bindings[5], (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[3], (com.drake.brv.PageRefreshLayout) bindings[2], (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[4], (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9]));
    // Links each proxy to this binding, so a binding created when the stub inflates uses this
    // binding's component. It has to come after super, because the proxy fields are assigned
    // there.
    this.dialogStub.setContainingBinding(this);
    this.swipeStub.setContainingBinding(this);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits value with 0x1 and schedules the first rebind.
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
    // No variables, so false for every id.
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
