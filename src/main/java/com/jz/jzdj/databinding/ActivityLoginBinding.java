/*
 * Holds typed references to seventeen views of the login layout, among them an AppCompatEditText
 * (loginPhone), several image and text views, and the LinearLayout containers that hold tips and
 * phone info. Static inflate and bind methods return an instance for a new or existing view tree.
 * The concrete subclass passes every view to the constructor, which copies each one into a final
 * field once. Nothing here reads or changes the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final ImageView dyLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llCashTips;

  @NonNull
  public final LinearLayout llNormalTips;

  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final TextView oneKey;

  @NonNull
  public final LinearLayoutCompat thirdLoginLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewUserRedPacketCash;

  @NonNull
  public final ImageView wxLogin;

  /**
   * These three containers are declared after wxLogin but come earlier in the constructor, whose
   * parameters run alphabetically. Callers must pass views by parameter position, not by field
   * order.
   */
  @NonNull
  public final LinearLayout layoutBindTip;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutPhoneInfo;

  @NonNull
  public final TextView tvPhoneInfo;

  /**
   * All seventeen arguments are positional, and many share a type. Swapping two of them, for
   * example layoutDefault and layoutBindTip, still compiles but wires each field to the wrong
   * view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root,
      ImageView checkBtn, TextView checkTxt, ImageView dyLogin, ImageView ivBack,
      LinearLayout layoutBindTip, LinearLayout layoutDefault, LinearLayout layoutPhoneInfo,
      RelativeLayout llCashTips, LinearLayout llNormalTips, AppCompatEditText loginPhone,
      TextView oneKey, LinearLayoutCompat thirdLoginLayout, TextView title, TextView tvGetCode,
      TextView tvNewUserRedPacketCash, TextView tvPhoneInfo, ImageView wxLogin) {
    // The 0 means this layout's binding observes no fields, so no field change can trigger a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.checkTxt = checkTxt;
    this.dyLogin = dyLogin;
    this.ivBack = ivBack;
    this.layoutBindTip = layoutBindTip;
    this.layoutDefault = layoutDefault;
    this.layoutPhoneInfo = layoutPhoneInfo;
    this.llCashTips = llCashTips;
    this.llNormalTips = llNormalTips;
    this.loginPhone = loginPhone;
    this.oneKey = oneKey;
    this.thirdLoginLayout = thirdLoginLayout;
    this.title = title;
    this.tvGetCode = tvGetCode;
    this.tvNewUserRedPacketCash = tvNewUserRedPacketCash;
    this.tvPhoneInfo = tvPhoneInfo;
    this.wxLogin = wxLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root still supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast succeeds only if that view is the root of
    // activity_login.
    return (ActivityLoginBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
