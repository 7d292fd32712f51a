/*
 * Wraps one rights item, a LinearLayout root with an icon image and a title text. inflate builds
 * the view tree and passes its root to bind. bind resolves the two children by id, icon first, and
 * returns a binding holding both, or throws when either is absent, so the public fields are never
 * null.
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
 * View binding of layout_vip_dialog_rights_item.xml: one right of the VIP dialog, its icon and name.
 */
public final class LayoutVipDialogRightsItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  private LayoutVipDialogRightsItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipDialogRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipDialogRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflate call does not attach, so the parent only shapes layout parameters;
    // attachToParent then adds the view explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_dialog_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipDialogRightsItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early keeps id pointing at the view that failed. With the icon
    // present but tv_title absent, for example, the error names tv_title.
    missingId: {
      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; another root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutVipDialogRightsItemBinding((android.widget.LinearLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The readable resource name comes from the root's resources, so the message shows the
    // layout's id name rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
