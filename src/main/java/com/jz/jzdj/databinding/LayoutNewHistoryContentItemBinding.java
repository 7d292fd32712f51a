/*
 * Holds direct references to the views of one history list row, so callers can fill the row
 * without repeated lookups. Both inflate overloads create the row from
 * R.layout.layout_new_history_content_item and pass it to bind. Callers that already have an
 * inflated row call bind directly. bind checks each required child by ID and builds the instance.
 * The fields are final and set only in the constructor, so every reference stays fixed for the
 * life of the binding.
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

public final class LayoutNewHistoryContentItemBinding implements ViewBinding {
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
   * Stores views that are already located; bind has checked each one for null before calling this.
   */
  public LayoutNewHistoryContentItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If it attached, inflate would return the parent rather than
    // the row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_new_history_content_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one, so the message names only
   * that ID; e.g. with tv_num and tv_title both absent, it names tv_num.
   */
  @NonNull
  public static LayoutNewHistoryContentItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can name it
    int id;
    missingId: {
      id = R.id.check_btn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      // cl_play and iv_play are kept in no field, yet binding still fails when either is absent.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, before
      // the remaining lookups run.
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

      return new LayoutNewHistoryContentItemBinding(rootView_, checkBtn, playImg,
          tvHasUpdate, tvLookNum, tvNum, tvPlay, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
