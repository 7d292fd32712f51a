/*
 * Turns the followed-item layout into a LinearLayout root plus four typed child views. inflate
 * creates the view tree and passes its root to bind. bind finds the children by id in a fixed
 * order and then does one of two things: it returns all of them in one binding, or it throws,
 * naming the first id it could not find. The fields are final and set only in the private
 * constructor, so a binding never changes which views it points to.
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
 * View binding of layout_theater_follow_item.xml: one followed drama: cover, tag, title and status.
 */
public final class LayoutTheaterFollowItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tagView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  private LayoutTheaterFollowItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivCover, @NonNull android.widget.TextView tagView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tagView = tagView;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTheaterFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTheaterFollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and only added by hand when asked. Passing attachToParent as
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_theater_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTheaterFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover, tag, title, status. For example, if the cover and tag are found but the
    // title is not, the break leaves id at tv_title, and the exception names that resource while
    // the status view is never searched.
    missingId: {
      id = R.id.iv_cover;
      android.widget.ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tag_view;
      android.widget.TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      android.widget.TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout keeps that root type; a different root
      // throws ClassCastException.
      return new LayoutTheaterFollowItemBinding((android.widget.LinearLayout) rootView, ivCover, tagView, tvTitle, tvStatus);
    }
    // getResourceName turns the numeric id into its readable resource name, so the
    // NullPointerException message says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
