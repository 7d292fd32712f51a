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

public abstract class LayoutHotTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKeyword;

  @NonNull
  public final android.view.View hotName;

  @NonNull
  public final android.view.View loading;

  @NonNull
  public final android.widget.ImageView loadingBone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotGrid;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotLinear;

  @NonNull
  public final android.widget.FrameLayout tagContainer;

  @NonNull
  public final android.widget.TextView tvMoreHot;


  public LayoutHotTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clKeyword, android.view.View hotName, android.view.View loading, android.widget.ImageView loadingBone, androidx.recyclerview.widget.RecyclerView rvHotGrid, androidx.recyclerview.widget.RecyclerView rvHotLinear, android.widget.FrameLayout tagContainer, android.widget.TextView tvMoreHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKeyword = clKeyword;
    this.hotName = hotName;
    this.loading = loading;
    this.loadingBone = loadingBone;
    this.rvHotGrid = rvHotGrid;
    this.rvHotLinear = rvHotLinear;
    this.tagContainer = tagContainer;
    this.tvMoreHot = tvMoreHot;
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHotTagsItemBinding bind(@NonNull View view) {
    return (LayoutHotTagsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hot_tags_item);
  }
}
