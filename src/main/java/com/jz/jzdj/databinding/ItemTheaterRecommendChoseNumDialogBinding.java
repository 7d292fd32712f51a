/*
 * Holds the view references of the item_theater_recommend_chose_num_dialog layout, among them
 * three RecyclerViews, and creates bindings for it through the static inflate and bind methods.
 * The constructor receives eighteen views and fills twenty final fields, because ivRemind and
 * tvContent reuse rootContainer and tvName. No variables are declared and the superclass is told
 * there are no observed fields, so the class only exposes views for callers to fill directly.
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

public abstract class ItemTheaterRecommendChoseNumDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout iconView;

  @NonNull
  public final android.widget.ImageView rootContainer;

  @NonNull
  public final android.widget.TextView tvName;

  /** The cover of the recommended theater: the same view as rootContainer. */
  @NonNull
  public final android.widget.ImageView ivRemind;

  /** The title of the recommended theater: the same view as tvName. */
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final android.view.View followVO;

  @NonNull
  public final android.widget.ImageView ivArrowInfo;

  @NonNull
  public final android.widget.ImageView ivStar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheater;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvEpisode;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvNoticePOpen;

  @NonNull
  public final android.widget.TextView tvNoticeText;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Arguments are stored in the order given; ivRemind and tvContent have no parameter of their own
   * and take their views from rootContainer and tvName.
   */
  public ItemTheaterRecommendChoseNumDialogBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout iconView,
      android.widget.ImageView rootContainer,
      android.widget.TextView tvName,
      androidx.constraintlayout.widget.ConstraintLayout clCollect,
      android.view.View followVO,
      android.widget.ImageView ivArrowInfo,
      android.widget.ImageView ivStar,
      androidx.recyclerview.widget.RecyclerView rvNum,
      androidx.recyclerview.widget.RecyclerView rvTags,
      androidx.recyclerview.widget.RecyclerView rvTheater,
      android.widget.TextView tvAuthor,
      android.widget.TextView tvEpisode,
      android.widget.TextView tvInfo,
      android.widget.TextView tvNotice,
      android.widget.TextView tvNoticePOpen,
      android.widget.TextView tvNoticeText,
      android.widget.TextView tvScore,
      android.widget.TextView tvTitle) {
    // Passes 0 as the local field count, so no observable field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.rootContainer = rootContainer;
    this.tvName = tvName;
    // These are copies of the parameters, not separate views, so any image or text set through
    // ivRemind or tvContent appears on rootContainer or tvName.
    this.ivRemind = rootContainer;
    this.tvContent = tvName;
    this.clCollect = clCollect;
    this.followVO = followVO;
    this.ivArrowInfo = ivArrowInfo;
    this.ivStar = ivStar;
    this.rvNum = rvNum;
    this.rvTags = rvTags;
    this.rvTheater = rvTheater;
    this.tvAuthor = tvAuthor;
    this.tvEpisode = tvEpisode;
    this.tvInfo = tvInfo;
    this.tvNotice = tvNotice;
    this.tvNoticePOpen = tvNoticePOpen;
    this.tvNoticeText = tvNoticeText;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root;
    // with true the view is also added to it.
    return ViewDataBinding.<ItemTheaterRecommendChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterRecommendChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterRecommendChoseNumDialogBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTheaterRecommendChoseNumDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_recommend_chose_num_dialog);
  }
}
