package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.view.TheaterUnlockView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * Base binding for holder_play_video_detail_v2. View fields are set once in the constructor. The
 * four bindable fields are written by the subclass setters and may be null.
 */
public abstract class HolderPlayVideoDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View plainView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView1;

  /**
   * This is the binding of an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LottieStateView lottieStateView1;

  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final LottieStateView lottieStateView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final UIConstraintLayout uiConstraintLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TaskNodeTipView taskNodeTipView1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MoreTextView moreTextView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TaskNodeTipView taskNodeTipView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TheaterUnlockView theaterUnlockView;

  /**
   * executeBindings in the subclass reads these fields. Changing them through the setters sets the
   * dirty bits and requests a rebind, while a direct write does neither.
   */
  @Bindable
  public FollowVO mFollow;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass. Two views of the same type swapped here
   * would still compile but bind the wrong views.
   */
  public HolderPlayVideoDetailV2Binding(Object _bindingComponent, View _root, TextView textView1,
      TextView textView2, View plainView, ConstraintLayout constraintLayout1, FrameLayout frameLayout1,
      ConstraintLayout constraintLayout2, TextView textView3, ConstraintLayout constraintLayout3,
      TextView textView4, ImageView imageView1, SimpleBarrageLayoutV2Binding barrageLayout,
      TextureView textureView, FrameLayout frameLayout2, LottieStateView lottieStateView1,
      TagImageView tagImageView, LottieStateView lottieStateView2, ImageView imageView2,
      ImageView imageView3, LinearLayout linearLayout1, LinearLayout linearLayout2,
      ConstraintLayout constraintLayout4, UIConstraintLayout uiConstraintLayout, TextView textView5,
      TextView textView6, TextView textView7, TaskNodeTipView taskNodeTipView1, TextView textView8,
      MoreTextView moreTextView, TextView textView9, TextView textView10,
      TaskNodeTipView taskNodeTipView2, TextView textView11, TextView textView12,
      TheaterUnlockView theaterUnlockView) {
    // 16 is the number of local fields the subclass may observe, ids 0 to 15.
    super(_bindingComponent, _root, 16);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.plainView = plainView;
    this.constraintLayout1 = constraintLayout1;
    this.frameLayout1 = frameLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.textView3 = textView3;
    this.constraintLayout3 = constraintLayout3;
    this.textView4 = textView4;
    this.imageView1 = imageView1;
    this.barrageLayout = barrageLayout;
    this.textureView = textureView;
    this.frameLayout2 = frameLayout2;
    this.lottieStateView1 = lottieStateView1;
    this.tagImageView = tagImageView;
    this.lottieStateView2 = lottieStateView2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.uiConstraintLayout = uiConstraintLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.taskNodeTipView1 = taskNodeTipView1;
    this.textView8 = textView8;
    this.moreTextView = moreTextView;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.taskNodeTipView2 = taskNodeTipView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.theaterUnlockView = theaterUnlockView;
  }

  public abstract void setFollow(@Nullable FollowVO follow);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  public abstract void setPraise(@Nullable PraiseVO praise);

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  public abstract void refreshState();

  /**
   * root, when given, supplies layout params to the inflated root, and is also its parent when
   * attachToRoot is true.
   */
  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_detail_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the layout's root element are not turned into
    // layout params.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_detail_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a holder_play_video_detail_v2 inflation, since the result is cast
   * to this type.
   */
  public static HolderPlayVideoDetailV2Binding bind(@NonNull View view) {
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_detail_v2);
  }
}
