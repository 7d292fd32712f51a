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

public abstract class ItemCollectionCollectedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollected;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected java.lang.Object mVm;


  public ItemCollectionCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCollect, android.widget.ImageView ivBack, android.widget.ImageView ivCollect, com.jz.jzdj.ui.view.TagImageView ivCover, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCollected, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tvCollect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.refreshLayout = refreshLayout;
    this.rvCollected = rvCollected;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionCollectedBinding bind(@NonNull View view) {
    return (ItemCollectionCollectedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_collected);
  }
}
