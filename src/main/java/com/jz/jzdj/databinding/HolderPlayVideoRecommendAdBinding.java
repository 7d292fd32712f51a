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

public abstract class HolderPlayVideoRecommendAdBinding extends ViewDataBinding {

  public HolderPlayVideoRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_recommend_ad);
  }
}
