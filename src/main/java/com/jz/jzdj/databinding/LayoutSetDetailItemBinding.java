/*
 * View binding for layout_set_detail_item: inflate always inflates unattached and then calls bind.
 * bind looks up five required children in turn and stores them, with the LinearLayout root, in the
 * holder. The shared id variable holds the id of the view being looked up, so when a lookup
 * returns null the labelled block is left and the exception names exactly that view.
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
 * View binding of layout_set_detail_item.xml: one drama of a collection: cover, AI mark, title, episodes and introduction.
 */
public final class LayoutSetDetailItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView playImg;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvEpisodes;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  private LayoutSetDetailItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView playImg, @NonNull android.widget.ImageView ivAiIcon, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvEpisodes, @NonNull android.widget.TextView tvIntroduction) {
    this.rootView = rootView;
    this.playImg = playImg;
    this.ivAiIcon = ivAiIcon;
    this.tvTitle = tvTitle;
    this.tvEpisodes = tvEpisodes;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent; parent only lends layout
    // params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_set_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetDetailItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which child was missing.
    int id;
    missingId: {
      // Order matters for the report: if both play_img and tv_title are absent, play_img is named
      // because the first null breaks out.
      id = R.id.play_img;
      android.widget.ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon;
      android.widget.ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_episodes;
      android.widget.TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      android.widget.TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutSetDetailItemBinding((android.widget.LinearLayout) rootView, playImg, ivAiIcon, tvTitle, tvEpisodes, tvIntroduction);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
