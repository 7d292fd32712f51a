/*
 * Gives typed access to twenty-two views of R.layout.dialog_score. Three are named TextViews, and
 * nineteen fields named by single letters include an ImageSwitcher, a ScoreProgressBar and two
 * RatingBars. The constructor takes scoreText, tvContent and tvExpand first and the lettered views
 * after them, which is not the order the fields are declared in. Instances come from inflate or
 * bind through ViewDataBinding with the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class DialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.widget.ImageSwitcher c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final score.ScoreProgressBar f;

  @NonNull
  public final rating.RatingBar g;

  @NonNull
  public final rating.RatingBar h;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.view.View r;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.view.View u;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvExpand;


  /**
   * The views follow the count: the three named TextViews first, then a to v in letter order, with
   * no k, l or p. Many parameters share the View or TextView type, so a shifted argument lands in
   * the wrong field without any error. Keep the subclass's casts in step with this list.
   */
  public DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView scoreText, android.widget.TextView tvContent, android.widget.TextView tvExpand, android.view.View a, android.view.View b, android.widget.ImageSwitcher c, android.view.View d, android.view.View e, score.ScoreProgressBar f, rating.RatingBar g, rating.RatingBar h, android.view.View i, android.widget.TextView j, android.widget.TextView m, android.widget.TextView n, android.view.View o, android.widget.TextView q, android.view.View r, android.widget.TextView s, android.widget.TextView t, android.view.View u, android.widget.TextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.m = m;
    this.n = n;
    this.o = o;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    // These three are assigned last but taken first as parameters. Each final field is set exactly
    // once, so the assignment order has no effect.
    this.scoreText = scoreText;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root; with attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout parameters from any future parent are not applied at
    // inflation.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    // The cast assumes the view came from R.layout.dialog_score.
    return (DialogScoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score);
  }
}
