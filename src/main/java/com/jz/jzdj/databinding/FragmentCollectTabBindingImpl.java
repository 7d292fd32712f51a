/*
 * Fills the collect tab binding from view ids. The text variable can be set only by calling
 * setText directly, because setVariable accepts no id, and no binding step reads it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentCollectTabBindingImpl extends FragmentCollectTabBinding {
  /**
   * Root is slot 0, and the five views are found by id into slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionView, 1);
    sViewsWithIds.put(R.id.editPanel, 2);
    sViewsWithIds.put(R.id.magicIndicator, 3);
    sViewsWithIds.put(R.id.tvEdit, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  /**
   * Replaced by invalidateAll during construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentCollectTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold the root and the five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentCollectTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots. The cast order follows the slot numbers.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.EditText) bindings[2], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3], (android.widget.TextView) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The only bit, which keeps a pass pending until the first one runs.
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
    // Returns false for every id, including any id meant for text.
    return false;
  }

  @Override
  public void setText(@Nullable java.lang.Object text) {
    // Only stores the value. It sets no flag and schedules no pass.
    this.mText = text;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, the pass only resets the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
