/*
 * Wraps the inflated widget_remote_view_recommend layout in a binding that exposes its root
 * FrameLayout and the recommend container. Both inflate overloads inflate the view detached, add
 * it to the parent if asked, and pass it to bind. bind checks that fourteen child ids are present
 * before it builds the binding: the container, four cover images, a default image, four theater
 * rows and four titles. A missing child stops bind with a NullPointerException that names the
 * resource, so callers never get a half-filled binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.dldj.R;

/**
 * Holds the only two views kept from the layout; bind checks the other children for presence but
 * does not keep them.
 */
public final class WidgetRemoteViewRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the view found under R.id.container_widget_recommend; the field name does not follow
   * that id.
   */
  @NonNull
  public final FrameLayout container1;

  public WidgetRemoteViewRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container1) {
    this.rootView = rootView;
    this.container1 = container1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is
    // attached explicitly below, so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.widget_remote_view_recommend, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewRecommendBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view.
    // The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.container_widget_recommend;
      FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_0;
      ImageView ivCoverRecommend0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRecommend0 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_1;
      ImageView ivCoverRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRecommend1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_2;
      ImageView ivCoverRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_3;
      ImageView ivCoverRecommend3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRecommend3 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_default_img;
      ImageView ivRecommendDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendDefaultImg == null) {
        break missingId;
      }

      id = R.id.recommend_theater_0;
      LinearLayout recommendTheater0 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater0 == null) {
        break missingId;
      }

      id = R.id.recommend_theater_1;
      LinearLayout recommendTheater1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater1 == null) {
        break missingId;
      }

      id = R.id.recommend_theater_2;
      LinearLayout recommendTheater2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater2 == null) {
        break missingId;
      }

      id = R.id.recommend_theater_3;
      LinearLayout recommendTheater3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater3 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_0;
      TextView tvTitleRecommend0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend0 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_1;
      TextView tvTitleRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend1 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_2;
      TextView tvTitleRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend2 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_3;
      TextView tvTitleRecommend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WidgetRemoteViewRecommendBinding((FrameLayout) rootView, container1);
    }
    // getResourceName turns the numeric id into package:type/name form. For example, an absent
    // iv_cover_recommend_2 gives a message ending in id/iv_cover_recommend_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
