/*
 * Binds a TitledItem to a speed setting row. Its title fills tvSpeedTitle, its visible LiveData
 * shows or hides tvSpeedSelected, and its clickListener LiveData becomes the root's click handler.
 * The flags are 0x1 and 0x2 for changes in those two LiveData, 0x4 for a new vm and 0x8 for
 * invalidateAll. setVm and onFieldChange set them, and executeBindings clears them under the lock.
 * Any set bit rebinds all three values at once.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class SpeedSettingItemLayoutBindingImpl extends SpeedSettingItemLayoutBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Both text views are found by id into slots 1 and 2, after the root at slot 0, which is why
    // mapBindings gets size 3.
    sViewsWithIds.put(R.id.tv_speed_title, 1);
    sViewsWithIds.put(R.id.tv_speed_selected, 2);
  }

  /**
   * Starts all-ones, and the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public SpeedSettingItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SpeedSettingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // local fields: 0 vm.visible, 1 vm.clickListener
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // Only BR.vm is accepted; any other id returns false.
    if (com.jz.jzdj.BR.vm == variableId) {
      setVm((app.clicklistener.TitledItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable app.clicklistener.TitledItem vm) {
    this.mVm = vm;
    synchronized (this) {
      // The OR preserves pending LiveData bits, so no queued change is lost.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.jz.jzdj.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with fieldId 0: local field 0 is vm.visible, 1 is vm.clickListener
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized (this) {
        // The shift maps slot 0 to 0x1 and slot 1 to 0x2; for example, a clickListener change sets
        // 0x2.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.clicklistener.TitledItem vm = mVm;
    String title = null;
    Boolean visible = null;
    View.OnClickListener click = null;
    // Mask 0xf covers all four bits, so any cause rereads the title, the visibility and the
    // listener.
    if ((dirtyFlags & 0xfL) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> vmVisible = vm != null ? vm.getVisible() : null;
      androidx.lifecycle.MutableLiveData<View.OnClickListener> vmClick = vm != null ? vm.getClickListener() : null;
      // Both observers move to the current vm's LiveData. A null vm unregisters them, so changes
      // in an old item stop reaching this row.
      updateLiveDataRegistration(0, vmVisible);
      updateLiveDataRegistration(1, vmClick);
      if (vm != null) title = vm.getTitle();
      if (vmVisible != null) visible = vmVisible.getValue();
      if (vmClick != null) click = vmClick.getValue();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeedTitle, title);
      // Only TRUE shows the view. False or null hides it with INVISIBLE, which keeps its space in
      // the layout.
      this.tvSpeedSelected.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.INVISIBLE);
      // A null listener, from a null vm or an empty LiveData, clears the root's click listener.
      getRoot().setOnClickListener(click);
    }
  }
}
