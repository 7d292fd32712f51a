/*
 * Holds the views of R.layout.activity_account_safe as final fields: text inputs, two check boxes,
 * a SettingItem row, a CustomToolBar and nickname and log-off texts. The inflate methods create
 * the layout and return its binding, and bind wraps a tree already inflated from that layout. All
 * three use ViewDataBinding's default binding component.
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

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText bankCard;

  @NonNull
  public final android.widget.CheckBox dyBtn;

  @NonNull
  public final android.widget.EditText pwdView;

  /**
   * Declared as the app's SettingItem, so the view with this id must be of that class for the cast
   * in the subclass constructor to succeed.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.SettingItem siMobile;

  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar toolbar;

  @NonNull
  public final android.widget.TextView tvDouNickname;

  @NonNull
  public final android.widget.TextView tvLogoff;

  @NonNull
  public final android.widget.TextView tvWechatNickname;

  @NonNull
  public final android.widget.EditText userId;

  @NonNull
  public final android.widget.CheckBox wxBtn;


  /**
   * Parameters arrive in the same order as the fields. ActivityAccountSafeBindingImpl passes 0 for
   * _localFieldCount, along with views cast from its mapped array.
   */
  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText bankCard, android.widget.CheckBox dyBtn, android.widget.EditText pwdView, com.jz.jzdj.ui.view.SettingItem siMobile, com.jz.jzdj.app.widget.CustomToolBar toolbar, android.widget.TextView tvDouNickname, android.widget.TextView tvLogoff, android.widget.TextView tvWechatNickname, android.widget.EditText userId, android.widget.CheckBox wxBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCard = bankCard;
    this.dyBtn = dyBtn;
    this.pwdView = pwdView;
    this.siMobile = siMobile;
    this.toolbar = toolbar;
    this.tvDouNickname = tvDouNickname;
    this.tvLogoff = tvLogoff;
    this.tvWechatNickname = tvWechatNickname;
    this.userId = userId;
    this.wxBtn = wxBtn;
  }

  /**
   * When attachToRoot is false, the returned root view only takes root's layout parameters and is
   * not added to it.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a tree inflated from activity_account_safe; the layout id selects which binding
   * ViewDataBinding builds for it.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return (ActivityAccountSafeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_safe);
  }
}
