/*
 * Abstract data-binding holder for a search result item. It holds the cover image, title, tag
 * list, play count, score and intro views as final fields. It declares no bindable variables; the
 * generated Impl subclass only applies a fixed corner clip to the cover. inflate and bind go
 * through the library's default component for layout_search_result_item, so callers get the
 * concrete binding with every view already resolved.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class LayoutSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvTitle;
  /**
   * In the Impl constructor, clContent, ivCover, tagContainer and tvScore receive the same view
   * objects as root, coverImage, llTagList and tvScoreNum. Either name reaches the same view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout tagContainer;

  @NonNull
  public final android.widget.TextView tvScore;


  public LayoutSearchResultItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TagImageView coverImage, LinearLayout llTagList, TextView tvIntro,
      TextView tvPlayNum, TextView tvScoreNum, TextView tvTitle,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.LinearLayout tagContainer,
      android.widget.TextView tvScore) {
    // Zero observed-field slots: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tagContainer = tagContainer;
    this.tvScore = tvScore;
    this.root = root;
    this.coverImage = coverImage;
    this.llTagList = llTagList;
    this.tvIntro = tvIntro;
    this.tvPlayNum = tvPlayNum;
    this.tvScoreNum = tvScoreNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the item is inflated unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, R.layout.layout_search_result_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the library rather than handled by an addView call here.
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, R.layout.layout_search_result_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchResultItemBinding bind(@NonNull View view) {
    // The cast depends on the view coming from layout_search_result_item, the layout id the
    // library uses to pick the binding.
    return (LayoutSearchResultItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_result_item);
  }
}
