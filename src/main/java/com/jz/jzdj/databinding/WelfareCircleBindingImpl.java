/*
 * Concrete binding for welfare_circle, which declares no variables. Construction maps the view
 * tree once into ten slots, with the root at 0 and the nine id views at 1 to 9. The cast slots are
 * then handed to the parent constructor. setVariable accepts no variable id and onFieldChange
 * reports no change, so the only binding work is clearing the dirty flag that invalidateAll sets.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class WelfareCircleBindingImpl extends WelfareCircleBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animView, 1);
    sViewsWithIds.put(R.id.floatTip, 2);
    sViewsWithIds.put(R.id.floatTipBenchMark, 3);
    sViewsWithIds.put(R.id.idleView, 4);
    sViewsWithIds.put(R.id.initHiddenFirst, 5);
    sViewsWithIds.put(R.id.initHiddenSecond, 6);
    sViewsWithIds.put(R.id.initHiddenThird, 7);
    sViewsWithIds.put(R.id.progressView, 8);
    sViewsWithIds.put(R.id.tvCoin, 9);
  }

  /**
   * Starts at -1, with every bit dirty. The constructor's invalidateAll call then narrows it to
   * bit 0.
   */
  private long mDirtyFlags = -1L;

  public WelfareCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private WelfareCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[7], (android.widget.ProgressBar) bindings[8], (android.widget.TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests a first rebind, so hasPendingBindings returns true until executeBindings resets the
    // flag to 0.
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
