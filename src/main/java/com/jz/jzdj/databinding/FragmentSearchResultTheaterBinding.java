/*
 * Abstract binding for R.layout.fragment_search_result_theater. It holds fourteen views as public
 * final fields plus one bindable value, mHotWord, and offers static factories that inflate the
 * layout or bind an existing view. The value is written only through the abstract setHotWord,
 * which a subclass implements, and read back through getHotWord. The views are set once in the
 * constructor, in the order the subclass passes them.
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

public abstract class FragmentSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badgeView;

  @NonNull
  public final android.view.View changeView;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchResultRV;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotWords;

  @NonNull
  public final android.view.View stateView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView tvTagLabel1;

  @NonNull
  public final android.widget.TextView tvTagLabel2;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Typed as Object, so any value is accepted; it stays null until setHotWord stores something.
   */
  @Bindable
  protected java.lang.Object mHotWord;


  /**
   * Declared after the bindable field but still the last constructor parameter; the subclass fills
   * it from slot 14.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group hotWordsGroup;

  /**
   * Parameter order must match the subclass call exactly. Many neighbours share a type (TextViews,
   * Views, RecyclerViews), so a swapped argument would compile and bind the wrong view.
   */
  public FragmentSearchResultTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView badgeView, android.view.View changeView, android.view.View contentView, android.widget.TextView countView, android.widget.ImageView ivAiIcon, android.widget.ImageView ivCover, androidx.recyclerview.widget.RecyclerView mSearchResultRV, androidx.recyclerview.widget.RecyclerView rvHotWords, android.view.View stateView, android.widget.TextView subtitleView, android.widget.TextView tvTagLabel1, android.widget.TextView tvTagLabel2, android.widget.TextView tvTip,
      androidx.constraintlayout.widget.Group hotWordsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.changeView = changeView;
    this.contentView = contentView;
    this.countView = countView;
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.mSearchResultRV = mSearchResultRV;
    this.rvHotWords = rvHotWords;
    this.stateView = stateView;
    this.subtitleView = subtitleView;
    this.tvTagLabel1 = tvTagLabel1;
    this.tvTagLabel2 = tvTagLabel2;
    this.tvTip = tvTip;
    this.hotWordsGroup = hotWordsGroup;
  }

  /**
   * Implemented by the subclass; getHotWord returns whatever it last stored in mHotWord.
   */
  public abstract void setHotWord(@Nullable java.lang.Object hotWord);

  /**
   * Returns null until a value is set.
   */
  @Nullable
  public java.lang.Object getHotWord() {
    return mHotWord;
  }

  /**
   * attachToRoot chooses whether the inflated root is added to root or only gets its layout
   * params.
   */
  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type, so a view bound to another binding class throws
   * ClassCastException.
   */
  public static FragmentSearchResultTheaterBinding bind(@NonNull View view) {
    return (FragmentSearchResultTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result_theater);
  }
}
