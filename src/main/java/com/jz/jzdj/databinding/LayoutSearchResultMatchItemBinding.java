/*
 * Abstract data-binding holder for layout_search_result_match_item, exposing eleven child views as
 * public final fields: the clContent container, the TagImageView ivCover, the plain view
 * mSearchResultRV, the tagContainer frame and seven text views. inflate and bind go through
 * ViewDataBinding with the default component to create or locate the concrete class, which passes
 * the mapped views into the constructor. The class declares no variables, so callers fill the
 * views directly.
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

public abstract class LayoutSearchResultMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  /**
   * Typed only as View, so callers must cast before using anything more specific.
   */
  @NonNull
  public final android.view.View mSearchResultRV;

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
   * The parameter order after _localFieldCount must match the order in which the subclass casts
   * its slots; a swap would put a view in the wrong field or fail the cast.
   */
  public LayoutSearchResultMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, com.jz.jzdj.ui.view.TagImageView ivCover, android.view.View mSearchResultRV, android.widget.FrameLayout tagContainer, android.widget.TextView tvCollect, android.widget.TextView tvIntro, android.widget.TextView tvPlay, android.widget.TextView tvPlayNum, android.widget.TextView tvScore, android.widget.TextView tvTip, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCover = ivCover;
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

  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater; with attachToRoot false, the caller adds the
    // returned root itself.
    return ViewDataBinding.<LayoutSearchResultMatchItemBinding>inflateInternal(inflater, R.layout.layout_search_result_match_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSearchResultMatchItemBinding>inflateInternal(inflater, R.layout.layout_search_result_match_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchResultMatchItemBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from layout_search_result_match_item.
    return (LayoutSearchResultMatchItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_result_match_item);
  }
}
