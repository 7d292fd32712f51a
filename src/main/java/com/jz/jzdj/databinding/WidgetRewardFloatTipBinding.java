/*
 * Binds widget_reward_float_tip, whose LinearLayout root must contain a tvTip text view. inflate
 * builds the view detached, adds it to the parent if asked, and passes it to bind. bind casts the
 * root first and then checks for that single child. If tvTip is missing, it throws a
 * NullPointerException with the resource name.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.dldj.R;

public final class WidgetRewardFloatTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetRewardFloatTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRewardFloatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRewardFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_reward_float_tip, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRewardFloatTipBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when tvTip is present.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only the root is stored; tvTip is checked for presence but is not exposed as a field.
      return new WidgetRewardFloatTipBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
