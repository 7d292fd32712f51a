/*
 * Implements DialogWithdrawFailReasonBinding by finding ivClose by id and tvReasons through
 * mapBindings, then turning mReasons into text. setReasons stores the model, sets the dirty bit
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, then
 * joins the model's reasons into one line-separated string for tvReasons. Only one bit exists, so
 * any change rewrites the whole text.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class DialogWithdrawFailReasonBindingImpl extends DialogWithdrawFailReasonBinding {
  /**
   * Only ivClose is listed; tvReasons is not, yet mapBindings still fills its slot 2, and the
   * constructor then clears that view's tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
  }

  /**
   * -1 keeps every bit dirty until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogWithdrawFailReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, ivClose and tvReasons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogWithdrawFailReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Clears the tag mapBindings used to place tvReasons, so only data set by this class remains
    // on it.
    this.tvReasons.setTag(null);
    // Links the root back to this binding for later lookups.
    setRootTag(root);
    // Ensures the first pass writes tvReasons even if setReasons is never called, in which case
    // the text is cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The bit covers mReasons, so this forces tvReasons to be rewritten.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or setReasons until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR has no id for reasons; the fragment sets it through setReasons.
    return false;
  }

  @Override
  public void setReasons(@Nullable app.withdraw.WithDrawFailReasonDialogVM reasons) {
    // Stored before the flag is set, so the pass this triggers reads the new model.
    this.mReasons = reasons;
    synchronized (this) {
      // OR keeps bits already pending; with only 0x1 in use this equals assignment.
      mDirtyFlags |= 0x1L;
    }
    // BR._all tells property listeners that every property of this binding may have changed.
    notifyPropertyChanged(com.jz.dldj.BR._all);
    // Schedules executeBindings rather than running it now.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so changes inside it show only after setReasons or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing in one locked step means a setReasons arriving during the pass sets
      // the flag again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the checks and the join below use the same model.
    app.withdraw.WithDrawFailReasonDialogVM reasons = mReasons;
    if ((dirtyFlags & 0x1L) != 0) {
      String text = null;
      // A null model or null reasons leave text null, which empties tvReasons.
      if (reasons != null && reasons.getReasons() != null) {
        // Puts each reason on its own line: reasons a and b become a, a newline, then b; an empty
        // collection gives an empty string.
        text = android.text.TextUtils.join("\n", reasons.getReasons());
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasons, text);
    }
  }
}
