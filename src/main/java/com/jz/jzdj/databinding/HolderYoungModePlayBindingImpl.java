/*
 * Concrete binding for the layout behind HolderYoungModePlayBinding. Six view ids are mapped to
 * slots 1 through 6 of a bindings array, cast to their widget types and handed to the parent
 * constructor. Two setters store a ShortVideoViewModel and a TheaterDetailBean into parent fields.
 * setVariable accepts no id, and executeBindings only clears the dirty flag, so this class writes
 * no data into the views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class HolderYoungModePlayBindingImpl extends HolderYoungModePlayBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot order must match the casts in the private constructor: for example, slot 5 becomes a
    // MoreTextView and slot 6 a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameContainer, 1);
    sViewsWithIds.put(R.id.constraintContainer, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.linearContainer, 4);
    sViewsWithIds.put(R.id.moreTextView, 5);
    sViewsWithIds.put(R.id.textView, 6);
  }

  private long mDirtyFlags = -1L;

  public HolderYoungModePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private HolderYoungModePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[4], (com.jz.jzdj.ui.view.MoreTextView) bindings[5], (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x4 is set; no variable has a bit of its own, so the flag just marks that one
      // pass is owed.
      mDirtyFlags = 0x4L;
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
    // Returns false for every id, so the view model and theater detail can only be set through the
    // typed setters below.
    return false;
  }

  @Override
  public void setShortVideoViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail) {
    this.mTheaterDetail = theaterDetail;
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
