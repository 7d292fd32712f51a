/*
 * Abstract binding for R.layout.fragment_simple_search_result_theater that exposes thirteen views
 * as public final fields and declares no bindable variables. Static factories inflate the layout
 * or bind an existing view, both through ViewDataBinding with DataBindingUtil's default component.
 * A subclass finds the views and passes them to the constructor, which stores each one once.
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

public abstract class FragmentSimpleSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.FrameLayout linearLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchResultRV;

  @NonNull
  public final android.widget.FrameLayout tagContainer;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvPlay;

  @NonNull
  public final android.widget.TextView tvPlayNum;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Parameter order must match the subclass call exactly. Seven TextViews sit side by side at the
   * end, so a swap would compile and put text in the wrong view.
   */
  public FragmentSimpleSearchResultTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.view.View contentView, android.widget.ImageView ivCover, android.widget.FrameLayout linearLayout, androidx.recyclerview.widget.RecyclerView mSearchResultRV, android.widget.FrameLayout tagContainer, android.widget.TextView tvCollect, android.widget.TextView tvIntro, android.widget.TextView tvPlay, android.widget.TextView tvPlayNum, android.widget.TextView tvScore, android.widget.TextView tvTip, android.widget.TextView tvTitle) {
    // _localFieldCount sets how many observable fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.contentView = contentView;
    this.ivCover = ivCover;
    this.linearLayout = linearLayout;
    this.mSearchResultRV = mSearchResultRV;
    this.tagContainer = tagContainer;
    this.tvCollect = tvCollect;
    this.tvIntro = tvIntro;
    this.tvPlay = tvPlay;
    this.tvPlayNum = tvPlayNum;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes layout params
   * from it.
   */
  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no container layout params apply.
   */
  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so one of another class throws ClassCastException.
   */
  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchResultTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_result_theater);
  }
}
