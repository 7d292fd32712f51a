/*
 * Fills the about-us binding's view fields from the inflated tree and runs a binding cycle with
 * nothing to bind. A static table gives each view id a slot in the array that mapBindings fills.
 * The private constructor casts each slot to the field it feeds, so the table and the cast list
 * must agree. The dirty flag only tracks whether a rebind is pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  /**
   * Maps each view id to its array slot; slot 0 is the root. For example, R.id.tv_business_license
   * goes to slot 14, which the constructor passes as tvBusinessLicense.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.customToolbar, 1);
    sViewsWithIds.put(R.id.tv_info_list, 2);
    sViewsWithIds.put(R.id.tv_third_sharing, 3);
    sViewsWithIds.put(R.id.tv_culture_license, 4);
    sViewsWithIds.put(R.id.tv_questionnaire, 5);
    sViewsWithIds.put(R.id.tv_copyright, 6);
    sViewsWithIds.put(R.id.tv_complaint, 7);
    sViewsWithIds.put(R.id.tv_privacy_policy, 8);
    sViewsWithIds.put(R.id.iv_logo, 9);
    sViewsWithIds.put(R.id.tv_child_privacy, 10);
    sViewsWithIds.put(R.id.tv_user_agreement, 11);
    sViewsWithIds.put(R.id.tv_radio_license, 12);
    sViewsWithIds.put(R.id.tv_version, 13);
    sViewsWithIds.put(R.id.tv_business_license, 14);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the 14 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared first, then this binding is stored on the root view so it can be
    // found from that view later.
    setRootTag(root);
    // Sets the single dirty bit and schedules the first executeBindings pass.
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
    // The layout declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags: there are no expressions to evaluate, so every view stays as
    // inflated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
