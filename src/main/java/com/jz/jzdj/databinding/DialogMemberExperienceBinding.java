/*
 * Exposes seven views of the dialog_member_experience layout twice: once under descriptive names
 * and once under single letters. Both names are assigned from the same constructor argument, so
 * each pair refers to one object. Instances come from inflate or bind, which route through
 * ViewDataBinding and the default component to the concrete subclass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class DialogMemberExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final UIConstraintLayout countdownLay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView tvLeft;

  /** The same seven views under the short names the dialog reads them by, in constructor order. */
  @NonNull public final ImageView a;
  @NonNull public final ImageView b;
  @NonNull public final TextView c;
  @NonNull public final UIConstraintLayout d;
  @NonNull public final TextView e;
  @NonNull public final TextView f;
  @NonNull public final TextView g;

  /**
   * The subclass passes views by position, so reordering these parameters without changing that
   * call would put views into the wrong fields; nothing checks the types beyond the declared
   * parameters.
   */
  public DialogMemberExperienceBinding(Object _bindingComponent, View _root,
      ImageView closeBtn, ImageView ivLeft, TextView countdown,
      UIConstraintLayout countdownLay, TextView price, TextView openBtn, TextView tvLeft) {
    super(_bindingComponent, _root, 0);
    this.closeBtn = closeBtn;
    this.ivLeft = ivLeft;
    this.countdown = countdown;
    this.countdownLay = countdownLay;
    this.price = price;
    this.openBtn = openBtn;
    this.tvLeft = tvLeft;
    // a through g mirror the descriptive fields one for one, closeBtn into a through tvLeft into
    // g; a view added or moved must be assigned under both names.
    this.a = closeBtn;
    this.b = ivLeft;
    this.c = countdown;
    this.d = countdownLay;
    this.e = price;
    this.f = openBtn;
    this.g = tvLeft;
  }

  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent and no parent layout params.
    return ViewDataBinding.<DialogMemberExperienceBinding>inflateInternal(inflater, R.layout.dialog_member_experience, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false only borrows its layout params; true also adds the
    // inflated view to root.
    return ViewDataBinding.<DialogMemberExperienceBinding>inflateInternal(inflater, R.layout.dialog_member_experience, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMemberExperienceBinding bind(@NonNull View view) {
    // Expects the root view of this layout and returns its binding instead of inflating a new
    // tree.
    return (DialogMemberExperienceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_member_experience);
  }
}
