/*
 * Caches the views of one home-screen history row, built from
 * R.layout.layout_new_home_history_content_item. inflate always creates the row detached,
 * optionally adds it to the parent, then hands it to bind. bind finds each required child by ID
 * and fails fast, naming the first one that is missing. The row and its views are fixed once the
 * constructor runs, because every field is final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public final class LayoutNewHomeHistoryContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TagImageView playImg;

  @NonNull
  public final UITextView tvHasUpdate;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by bind only after every view passed in has been found non-null.
   */
  public LayoutNewHomeHistoryContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBtn, @NonNull TagImageView playImg, @NonNull UITextView tvHasUpdate,
      @NonNull TextView tvLookNum, @NonNull TextView tvNum, @NonNull TextView tvPlay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.playImg = playImg;
    this.tvHasUpdate = tvHasUpdate;
    this.tvLookNum = tvLookNum;
    this.tvNum = tvNum;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the row is added to the parent below, so bind receives
    // the row itself and not the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.layout_new_home_history_content_item, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a set order and the first null one ends the search; e.g. if check_btn is
   * present but cl_play is not, the exception names cl_play, and later views are never checked.
   */
  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can name it
    int id;
    missingId: {
      id = R.id.check_btn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      // Neither cl_play nor iv_play is stored, but both must exist for binding to succeed.
      id = R.id.cl_play;
      UIConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise a ClassCastException is thrown at
      // this point, ahead of the play_img lookup.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.play_img;
      TagImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.tv_has_update;
      UITextView tvHasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUpdate == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNewHomeHistoryContentItemBinding(rootView_, checkBtn,
          playImg, tvHasUpdate, tvLookNum, tvNum, tvPlay, tvTitle);
    }
    // Only a break leads here; id is the last ID tried, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
