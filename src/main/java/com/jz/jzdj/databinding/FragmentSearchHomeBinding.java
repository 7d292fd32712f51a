/*
 * Declares the binding for fragment_search_home. It holds fourteen views found by id, covering hot
 * words, a rank list, a tag container, labels and a status view, plus one untyped bindable value,
 * hotWord, which a subclass stores through the abstract setHotWord. Callers obtain an instance
 * through the static inflate or bind methods, which go through ViewDataBinding with
 * DataBindingUtil's default component. The constructor only stores views that a subclass has
 * already located.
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

public abstract class FragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badgeView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAboveRecentSearch;

  /**
   * Typed as a plain View, like layoutHotWords and scrollRoot below, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivClearHistory;

  @NonNull
  public final android.view.View layoutHotWords;

  /**
   * There are two separate RecyclerViews, rvHotWords and rvRankList, each tied to its own id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotWords;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRankList;

  @NonNull
  public final android.view.View scrollRoot;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * This container is a project view type from the androidtagview package, not a platform widget.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.androidtagview.TagContainerLayout tagContainer;

  @NonNull
  public final android.widget.TextView tvChangeHotWords;

  @NonNull
  public final android.widget.TextView tvTagLabel1;

  @NonNull
  public final android.widget.TextView tvTagLabel2;

  /**
   * Declared as Object, so any value is accepted, and getHotWord's callers must cast the result;
   * only the subclass setter writes it.
   */
  @Bindable
  protected java.lang.Object mHotWord;


  /**
   * The fourteen view parameters follow the field order; a subclass must pass each found view in
   * its matching position.
   */
  public FragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView badgeView, androidx.constraintlayout.widget.ConstraintLayout clAboveRecentSearch, android.view.View divider, android.widget.ImageView ivAiIcon, android.widget.ImageView ivClearHistory, android.view.View layoutHotWords, androidx.recyclerview.widget.RecyclerView rvHotWords, androidx.recyclerview.widget.RecyclerView rvRankList, android.view.View scrollRoot, com.jz.jzdj.ui.view.statusview.StatusView statusView, com.jz.jzdj.ui.view.androidtagview.TagContainerLayout tagContainer, android.widget.TextView tvChangeHotWords, android.widget.TextView tvTagLabel1, android.widget.TextView tvTagLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.clAboveRecentSearch = clAboveRecentSearch;
    this.divider = divider;
    this.ivAiIcon = ivAiIcon;
    this.ivClearHistory = ivClearHistory;
    this.layoutHotWords = layoutHotWords;
    this.rvHotWords = rvHotWords;
    this.rvRankList = rvRankList;
    this.scrollRoot = scrollRoot;
    this.statusView = statusView;
    this.tagContainer = tagContainer;
    this.tvChangeHotWords = tvChangeHotWords;
    this.tvTagLabel1 = tvTagLabel1;
    this.tvTagLabel2 = tvTagLabel2;
  }

  /**
   * Implementations decide whether storing hotWord also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setHotWord(@Nullable java.lang.Object hotWord);

  @Nullable
  public java.lang.Object getHotWord() {
    return mHotWord;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_search_home; the default component maps that layout id
   * to the matching binding.
   */
  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    return (FragmentSearchHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_home);
  }
}
