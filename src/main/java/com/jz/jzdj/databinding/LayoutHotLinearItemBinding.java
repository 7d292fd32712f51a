/*
 * Holds the root LinearLayout and six child views of layout_hot_linear_item, including the tag
 * RecyclerView, for filling a hot list row directly; nothing is bound from data here. Both inflate
 * overloads funnel into bind. bind looks up each required id in order and creates the holder only
 * if every one exists; otherwise it throws with the resource name of the first missing one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jz.dldj.R;

/**
 * View binding of layout_hot_linear_item.xml: one hot-search drama in the list: cover, rank, title, status, likes and tags.
 */
public final class LayoutHotLinearItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView likeText;

  /**
   * The nested list of tags; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  private LayoutHotLinearItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView cover, @NonNull android.widget.TextView rankText, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView statusText, @NonNull android.widget.TextView likeText, @NonNull androidx.recyclerview.widget.RecyclerView rvTags) {
    this.rootView = rootView;
    this.cover = cover;
    this.rankText = rankText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.likeText = likeText;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; attaching happens below through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hot_linear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotLinearItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the missing view's id. For
    // example, a layout without rv_tags fails only after the first five lookups succeed.
    missingId: {
      id = R.id.cover;
      android.widget.ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rank_text;
      android.widget.TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.like_text;
      android.widget.TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      androidx.recyclerview.widget.RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // The root is cast, so bind also fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      return new LayoutHotLinearItemBinding((android.widget.LinearLayout) rootView, cover, rankText, titleText, statusText, likeText, rvTags);
    }
    // The exception message uses the full resource name of the missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
