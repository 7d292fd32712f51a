/*
 * Wraps the root of layout_refresh_bottom in a holder whose getRoot returns it typed as
 * FrameLayout. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jz.dldj.R;

/**
 * View binding of layout_refresh_bottom.xml, the list footer: no child is looked up, only the root
 * is kept.
 */
public final class LayoutRefreshBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutRefreshBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of parent, while parent
    // still supplies layout params. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBottomBinding bind(@NonNull View rootView) {
    // A null view fails here with a named NullPointerException; a root that is not a FrameLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutRefreshBottomBinding((FrameLayout) rootView);
  }
}
