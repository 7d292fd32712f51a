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

public abstract class LayoutFragmentCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivRecommendClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollect;

  @NonNull
  public final com.drake.brv.PageRefreshLayout srl;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView playImg;

  @Bindable
  protected java.lang.Object mVm;


  public LayoutFragmentCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView ivRecommendClose, androidx.recyclerview.widget.RecyclerView rvCollect, com.drake.brv.PageRefreshLayout srl, com.jz.jzdj.ui.view.statusview.StatusView statusView, com.jz.jzdj.ui.view.TagImageView playImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivRecommendClose = ivRecommendClose;
    this.rvCollect = rvCollect;
    this.srl = srl;
    this.statusView = statusView;
    this.playImg = playImg;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collection_item);
  }
}
