/*
 * Gives typed access to fourteen views of R.layout.dialog_renewal_back: a plain View, a
 * ConstraintLayout, an ImageView, a LinearLayout and ten TextViews. Unlike the other bindings in
 * this package, its constructor takes no local field count and always reports zero observed fields
 * to ViewDataBinding. Instances come from the inflate overloads or from bind, all through
 * ViewDataBinding with the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class DialogRenewalBackBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View center;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout secondIntroGroup;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView saveMoneyTxt;

  @NonNull
  public final android.widget.TextView firstIntroTxt;

  @NonNull
  public final android.widget.TextView secondIntroTxt;

  @NonNull
  public final android.widget.TextView thirdIntroTxt;

  @NonNull
  public final android.widget.TextView fourthIntroTxt;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView originalPriceTxt;

  @NonNull
  public final android.widget.TextView currentPriceTxt;

  @NonNull
  public final android.widget.TextView titleTxt;


  /**
   * The views must arrive in exactly this parameter order, which matches the field declarations.
   * Ten of them are TextViews, so a misordered caller would swap texts silently rather than fail a
   * cast. The count parameter that the sibling bindings take is absent here.
   */
  public DialogRenewalBackBinding(Object _bindingComponent, View _root,
      android.view.View center,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout secondIntroGroup,
      android.widget.TextView tvCancel,
      android.widget.TextView saveMoneyTxt,
      android.widget.TextView firstIntroTxt,
      android.widget.TextView secondIntroTxt,
      android.widget.TextView thirdIntroTxt,
      android.widget.TextView fourthIntroTxt,
      android.widget.TextView tvOk,
      android.widget.TextView originalPriceTxt,
      android.widget.TextView currentPriceTxt,
      android.widget.TextView titleTxt) {
    // Hard-coded 0 observed fields, since the constructor accepts no count.
    super(_bindingComponent, _root, 0);
    this.center = center;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.secondIntroGroup = secondIntroGroup;
    this.tvCancel = tvCancel;
    this.saveMoneyTxt = saveMoneyTxt;
    this.firstIntroTxt = firstIntroTxt;
    this.secondIntroTxt = secondIntroTxt;
    this.thirdIntroTxt = thirdIntroTxt;
    this.fourthIntroTxt = fourthIntroTxt;
    this.tvOk = tvOk;
    this.originalPriceTxt = originalPriceTxt;
    this.currentPriceTxt = currentPriceTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * Inflates the layout into root. When attachToRoot is false the view is returned detached, and
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root view has no parent layout parameters.
   */
  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from R.layout.dialog_renewal_back, because the library's
   * result is cast to this type.
   */
  public static DialogRenewalBackBinding bind(@NonNull View view) {
    return (DialogRenewalBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_renewal_back);
  }
}
