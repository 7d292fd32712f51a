/*
 * Wraps one section-item layout, a FrameLayout root holding a background view and a name text.
 * Callers either inflate it or pass an existing root to bind. bind finds both children by id and
 * returns them together, or throws on the first one missing, so a returned binding never has a
 * null view.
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
 * View binding of layout_video_section_item.xml: one episode-section tab of the theater detail dialog, its label over a background that is selected with the tab.
 */
public final class LayoutVideoSectionItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.widget.TextView tvName;

  private LayoutVideoSectionItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View viewBg, @NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching, so it takes the parent's layout parameters yet stays
    // detached unless attachToParent asks for addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The background view is searched first. If it is missing, the name view is never looked up
    // and the error reports view_bg.
    missingId: {
      id = R.id.view_bg;
      // findChildViewById searches beneath the root's direct children, so the root itself is never
      // matched, even if it carried this id.
      android.view.View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutVideoSectionItemBinding((android.widget.FrameLayout) rootView, viewBg, tvName);
    }
    // This is reached only after a break. id still holds whichever of view_bg or tv_name failed,
    // so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
