/*
 * Gives the holder_play_video layout a binding type with no view fields and no variables. It only
 * offers inflate, which builds a new tree, and bind, which wraps an existing one; both use the
 * default binding component.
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

public abstract class HolderPlayVideoBinding extends ViewDataBinding {

  /**
   * The local field count is forwarded unchanged; HolderPlayVideoBindingImpl passes 0.
   */
  public HolderPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from holder_play_video for the cast to this type to hold.
   */
  public static HolderPlayVideoBinding bind(@NonNull View view) {
    return (HolderPlayVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video);
  }
}
