/*
 * Wraps one rights item made of a LinearLayout root holding an icon image, a title text and a
 * description text. Callers get an instance from inflate, which builds and optionally attaches the
 * view tree, or from bind on an existing root. bind resolves the three children by id and builds
 * the binding only when all are present; otherwise it throws, naming the missing one.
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
 * View binding of layout_vip_rights_item.xml: one VIP right, its icon, name and description.
 */
public final class LayoutVipRightsItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivRightsIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  private LayoutVipRightsItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivRightsIcon, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDesc) {
    this.rootView = rootView;
    this.ivRightsIcon = ivRightsIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters without adding the view; the
    // explicit addView below runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRightsItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first failed lookup. With an icon and title but no tv_desc, for
    // example, id equals tv_desc when the error is built.
    missingId: {
      id = R.id.iv_rights_icon;
      android.widget.ImageView ivRightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightsIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      android.widget.TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The returned binding holds the root cast to LinearLayout, so a layout whose root is
      // another type throws ClassCastException here.
      return new LayoutVipRightsItemBinding((android.widget.LinearLayout) rootView, ivRightsIcon, tvTitle, tvDesc);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
