/*
 * View binding for layout_search_similar_tip_item: both inflate overloads funnel into bind. bind
 * looks up the one required child, tvTip, under the root and builds the holder around the
 * LinearLayout root. A missing child is reported by resource name instead of returning a
 * half-filled holder.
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
 * View binding of layout_search_similar_tip_item.xml: the tip row above similar search results.
 */
public final class LayoutSearchSimilarTipItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTip;

  private LayoutSearchSimilarTipItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, with parent only supplying layout
    // params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_similar_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tip;
      android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      // A missing view breaks to the error path, with id still holding the id that was looked up.
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutSearchSimilarTipItemBinding((android.widget.LinearLayout) rootView, tvTip);
    }
    // Turns the numeric id, here the tv_tip id, into its resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
