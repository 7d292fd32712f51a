/*
 * Concrete binding for the bottom barrage layout. It maps the status image and title text by their
 * snake-case ids into slots 1 and 2, passes them to the base class, stores itself on the root and
 * requests an initial pass. No variables or observed fields exist, so each pass only resets the
 * dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class BottomBarrageLayoutBindingImpl extends BottomBarrageLayoutBinding {

  /**
   * Keys are the layout's snake-case ids; the fields keep camelCase names, so renaming an id means
   * changing it here too.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bottom_barrage_status, 1);
    sViewsWithIds.put(R.id.tv_bottom_barrage_title, 2);
  }

  private long mDirtyFlags = -1L;

  public BottomBarrageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 3: the root plus two views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BottomBarrageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the slot numbers above: image at 1, text at 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a pass after setting the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag means a pass is still due.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is watched, so there is never anything to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only records that nothing is pending.
      mDirtyFlags = 0;
    }
  }
}
