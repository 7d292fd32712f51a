/*
 * Holds direct references to the two child views of a rank-tag layout whose root is a
 * LinearLayout, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id and either builds the holder or throws, naming the
 * first id it could not find.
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
 * View binding of include_find_feed_rank_tag.xml: the rank badge of a feed item, an icon beside its text.
 */
public final class IncludeFindFeedRankTagBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivFeedRankTag;

  @NonNull
  public final android.widget.TextView tvFeedRankTag;

  private IncludeFindFeedRankTagBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivFeedRankTag, @NonNull android.widget.TextView tvFeedRankTag) {
    this.rootView = rootView;
    this.ivFeedRankTag = ivFeedRankTag;
    this.tvFeedRankTag = tvFeedRankTag;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindFeedRankTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout is inflated standalone and the caller must add
    // the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindFeedRankTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. This way root is the
    // layout's own top view, not the parent. The parent, when given, still supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.include_find_feed_rank_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindFeedRankTagBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the exception below can name it.
    missingId: {
      id = R.id.iv_feed_rank_tag;
      android.widget.ImageView ivFeedRankTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedRankTag == null) {
        break missingId;
      }

      id = R.id.tv_feed_rank_tag;
      android.widget.TextView tvFeedRankTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedRankTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeFindFeedRankTagBinding((android.widget.LinearLayout) rootView, ivFeedRankTag, tvFeedRankTag);
    }
    // Reached only after a failed lookup. getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
