/*
 * Exposes six views of the activity_edit_profile layout and one bindable UiState variable. The
 * constructor takes the views in a fixed order. setUiState is left abstract for a subclass to
 * implement, and getUiState returns whatever is stored in mUiState. The static inflate and bind
 * methods create the binding, or attach it to an existing view, with DataBindingUtil's default
 * component.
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
import state.UiState;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNickName;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvPickBirthday;

  @NonNull
  public final android.widget.TextView tvPickGender;

  @NonNull
  public final android.widget.TextView tvSaveProfileChange;

  /**
   * Protected so a subclass's setUiState can store into it. It stays null until then.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * etNickName is the only EditText among these views. The other arguments are ImageViews and
   * TextViews, and they must be passed in this order to land in the matching fields.
   */
  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNickName, android.widget.ImageView ivAvatar,
      android.widget.ImageView ivBack, android.widget.TextView tvPickBirthday,
      android.widget.TextView tvPickGender, android.widget.TextView tvSaveProfileChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvPickBirthday = tvPickBirthday;
    this.tvPickGender = tvPickGender;
    this.tvSaveProfileChange = tvSaveProfileChange;
  }

  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_edit_profile, and the library's result is cast to
   * this type.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return (ActivityEditProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_profile);
  }
}
