/*
 * Data binding class for the video_desc_secondary_tag_item layout, which holds one bindable string
 * tag. The two inflate overloads create the view tree and its binding in one call. bind wraps a
 * view that was already inflated from that layout. All three go through ViewDataBinding with the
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

public abstract class VideoDescSecondaryTagItemBinding extends ViewDataBinding {

  /**
   * Bindable tag text. The class declares no setter, so a subclass writes it.
   */
  @Bindable
  protected String mTag;

  public VideoDescSecondaryTagItemBinding(Object _bindingComponent, View _root) {
    // A local field count of 0 means this binding watches no observable objects.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoDescSecondaryTagItemBinding>inflateInternal(inflater, R.layout.video_desc_secondary_tag_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VideoDescSecondaryTagItemBinding>inflateInternal(inflater, R.layout.video_desc_secondary_tag_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VideoDescSecondaryTagItemBinding bind(@NonNull View view) {
    return (VideoDescSecondaryTagItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_desc_secondary_tag_item);
  }
}
