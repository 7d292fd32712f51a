/*
 * Binds the widget_remote_view_welfare layout and exposes only its root FrameLayout. inflate
 * builds a detached view, adds it to the parent if asked, and hands it to bind. bind confirms that
 * six children exist: the welfare container and five image views. If any is absent, it throws a
 * NullPointerException that names the first one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.dldj.R;

public final class WidgetRemoteViewWelfareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is kept, so code that needs a child checked in bind must look it up again by id.
   */
  public WidgetRemoteViewWelfareBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_remote_view_welfare, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewWelfareBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup leave with id still naming that view, which is what
    // the error message below reports.
    missingId: {
      id = R.id.container_widget_welfare;
      // In this layout the container is a LinearLayout, unlike the FrameLayout container in the
      // recommend layout.
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.iv_widget_coin;
      ImageView ivWidgetCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetCoin == null) {
        break missingId;
      }

      id = R.id.iv_widget_meal;
      ImageView ivWidgetMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMeal == null) {
        break missingId;
      }

      id = R.id.iv_widget_more;
      ImageView ivWidgetMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMore == null) {
        break missingId;
      }

      id = R.id.iv_widget_signined;
      ImageView ivWidgetSignined = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetSignined == null) {
        break missingId;
      }

      id = R.id.iv_widget_to_signin;
      ImageView ivWidgetToSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetToSignin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new WidgetRemoteViewWelfareBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
