/*
 * Gives typed access to the close icon, ad button, reward-minutes text and VIP button of the
 * dialog_ad_reward layout. Callers inflate the layout, optionally under a parent, or bind a view
 * already inflated from it. All factories pass through ViewDataBinding with the default binding
 * component, and the subclass finds the four views by id and hands them to the constructor.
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

public abstract class DialogAdRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvAdButton;

  @NonNull
  public final android.widget.TextView tvRewardMinutes;

  @NonNull
  public final android.widget.TextView tvVipButton;


  /**
   * Argument order matches the slot numbers the subclass assigns: ivClose 1, tvAdButton 2,
   * tvRewardMinutes 3, tvVipButton 4. A layout change must update both lists in step.
   */
  public DialogAdRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvAdButton, android.widget.TextView tvRewardMinutes, android.widget.TextView tvVipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAdButton = tvAdButton;
    this.tvRewardMinutes = tvRewardMinutes;
    this.tvVipButton = tvVipButton;
  }

  @NonNull
  public static DialogAdRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout parameters apply; attachToRoot also makes the view its
    // child.
    return ViewDataBinding.<DialogAdRewardBinding>inflateInternal(inflater, R.layout.dialog_ad_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout attributes are not applied yet.
    return ViewDataBinding.<DialogAdRewardBinding>inflateInternal(inflater, R.layout.dialog_ad_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdRewardBinding bind(@NonNull View view) {
    // The view must be the root of dialog_ad_reward for the cast to hold.
    return (DialogAdRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad_reward);
  }
}
