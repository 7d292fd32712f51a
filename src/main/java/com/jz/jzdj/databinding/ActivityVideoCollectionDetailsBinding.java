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

public abstract class ActivityVideoCollectionDetailsBinding extends ViewDataBinding {

  public ActivityVideoCollectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_video_collection_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_video_collection_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCollectionDetailsBinding bind(@NonNull View view) {
    return (ActivityVideoCollectionDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_collection_details);
  }
}
