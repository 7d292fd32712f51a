/*
 * Declares the data-binding holder for a row of five views with no bindable variables. Both
 * inflate overloads and bind go through the library, using the default component and
 * R.layout.layout_playlet_like_item. The layout-specific subclass supplies the view references.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class LayoutPlayletLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TagImageView coverImg;

  @NonNull
  public final TextView tvChapterSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameter order differs from the other bindings here: the root view comes first and the
   * binding component last, so callers must follow this order exactly.
   */
  public LayoutPlayletLikeItemBinding(View _root, ImageView aiIcon, TextView tvChapterSize,
      TextView tvTitle, ConstraintLayout root, TagImageView coverImg, Object _bindingComponent) {
    // 0 registers no observable fields, so nothing outside an explicit rebind refreshes the row.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.aiIcon = aiIcon;
    this.coverImg = coverImg;
    this.tvChapterSize = tvChapterSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPlayletLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutPlayletLikeItemBinding>inflateInternal(inflater, R.layout.layout_playlet_like_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlayletLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutPlayletLikeItemBinding>inflateInternal(inflater, R.layout.layout_playlet_like_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this layout.
   */
  public static LayoutPlayletLikeItemBinding bind(@NonNull View view) {
    return (LayoutPlayletLikeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_playlet_like_item);
  }
}
