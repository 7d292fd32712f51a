/*
 * Declares the twenty-two view handles of a theater-detail dialog layout, one bindable variable,
 * mFollow of type FollowVO, and static factories that inflate or bind the layout. Views are passed
 * in once through the constructor and kept in final fields. The variable is given later through
 * the abstract setFollow. The super call reserves two local observer slots for fields the layout
 * watches for changes.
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

public abstract class DialogNewTheaterDetailBinding extends ViewDataBinding {
  /**
   * followIcon holds a ConstraintLayout and followLayout holds an ImageView, so code that reaches
   * for either must use these types.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout followIcon;

  @NonNull
  public final android.widget.ImageView followLayout;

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
  public final android.widget.TextView tvChapterCount;

  @NonNull
  public final android.widget.TextView followText;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvNoticePOpen;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUgc;

  @NonNull
  public final android.widget.TextView tvUpdateTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTitle1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  /**
   * followVO is a View handle and has no link to the mFollow variable below.
   */
  @NonNull
  public final android.view.View followVO;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvEpisode;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvNoticeText;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollow;


  /**
   * Takes no local field count, because the super call fixes it at 2. The arguments follow field
   * order: the sixteen handles from followIcon to tvUpdateTitle1 come first, then the six from
   * clCollect to tvNoticeText, so keep that split when adding a view.
   */
  public DialogNewTheaterDetailBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout followIcon,
      android.widget.ImageView followLayout,
      android.widget.ImageView ivArrowInfo,
      android.widget.ImageView ivStar,
      androidx.recyclerview.widget.RecyclerView rvNum,
      androidx.recyclerview.widget.RecyclerView rvTags,
      androidx.recyclerview.widget.RecyclerView rvTheater,
      android.widget.TextView tvChapterCount,
      android.widget.TextView followText,
      android.widget.TextView tvInfo,
      android.widget.TextView tvNoticePOpen,
      android.widget.TextView tvScore,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUgc,
      android.widget.TextView tvUpdateTitle,
      android.widget.TextView tvUpdateTitle1,
      androidx.constraintlayout.widget.ConstraintLayout clCollect,
      android.view.View followVO,
      android.widget.TextView tvAuthor,
      android.widget.TextView tvEpisode,
      android.widget.TextView tvNotice,
      android.widget.TextView tvNoticeText) {
    // The value 2 sizes ViewDataBinding's observer array, so expressions in the layout can watch
    // at most two observable objects, under local field ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.followIcon = followIcon;
    this.followLayout = followLayout;
    this.ivArrowInfo = ivArrowInfo;
    this.ivStar = ivStar;
    this.rvNum = rvNum;
    this.rvTags = rvTags;
    this.rvTheater = rvTheater;
    this.tvChapterCount = tvChapterCount;
    this.followText = followText;
    this.tvInfo = tvInfo;
    this.tvNoticePOpen = tvNoticePOpen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUgc = tvUgc;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateTitle1 = tvUpdateTitle1;
    this.clCollect = clCollect;
    this.followVO = followVO;
    this.tvAuthor = tvAuthor;
    this.tvEpisode = tvEpisode;
    this.tvNotice = tvNotice;
    this.tvNoticeText = tvNoticeText;
  }

  public abstract void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow);

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose mFollow is still null, so call setFollow before showing data that
    // depends on it.
    return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewTheaterDetailBinding bind(@NonNull View view) {
    return (DialogNewTheaterDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_theater_detail);
  }
}
