package com.jz.jzdj;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.DialogNewVipBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipOrderBindingImpl;
import com.jz.jzdj.databinding.DialogPayTypeChooseBindingImpl;
import com.jz.jzdj.databinding.DialogPermissionAlertBindingImpl;
import com.jz.jzdj.databinding.DialogPhoneNumNoBindBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyCancleBindingImpl;
import com.jz.jzdj.databinding.DialogPwdPayBindingImpl;
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBindingImpl;
import com.jz.jzdj.databinding.DialogRenewalBackBindingImpl;
import com.jz.jzdj.databinding.DialogScoreBindingImpl;
import com.jz.jzdj.databinding.DialogScoreSimpleBindingImpl;
import com.jz.jzdj.databinding.DialogShareBindingImpl;
import com.jz.jzdj.databinding.DialogSignInBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskDailyBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBindingImpl;
import com.jz.jzdj.databinding.DialogSimpleModeBindingImpl;
import com.jz.jzdj.databinding.DialogSwipeLeftBindingImpl;
import com.jz.jzdj.databinding.DialogTeenagerModelBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterAdUnlockBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterAdUnlockNewBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterVipBackBindingImpl;
import com.jz.jzdj.databinding.DialogTodaytaskBindingImpl;
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogUnBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogUnWithDrawalBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVipBindingImpl;
import com.jz.jzdj.databinding.DialogVipCouponBindingImpl;
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipLuckyTheaterBindingImpl;
import com.jz.jzdj.databinding.DialogVipMergedBindingImpl;
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBindingImpl;
import com.jz.jzdj.databinding.DialogVipRightsBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterItemBindingImpl;
import com.jz.jzdj.databinding.DialogWidgetFailGuideBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBindingImpl;
import com.jz.jzdj.databinding.DialogWxNoPayBindingImpl;
import com.jz.jzdj.databinding.FragmentAllRankListCommonBindingImpl;
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTabBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentFindBindingImpl;

/**
 * Maps layout indices to their generated binding classes. Before building a binding it checks the
 * view's root tag, so a view is never bound with a class made for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 330 is only an initial capacity for the lookup table. SparseIntArray grows past it when
   * more keys are put, and nothing here adds entries to it.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(330);

  // Creates the binding for layout indices 101 to 150 after checking the view's tag.
  public static ViewDataBinding bindingForLayouts101To150(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // There is no default case. Any index outside 101 to 150, including negative or zero values,
    // skips every case and reaches the null return below.
    switch(layoutIndex) {
      case 101: {
        // The comparison is written constant-first, so a null tag gives false instead of a
        // NullPointerException. It then throws with "Received: null". The match is on the whole
        // string, not a prefix.
        if (!"layout/dialog_new_vip_0".equals(tag)) {
          // The message carries both the expected layout name and the tag actually found. An index
          // paired with a view from another layout surfaces here, rather than as a wrong binding
          // class.
          throw new IllegalArgumentException("The tag for dialog_new_vip is invalid. Received: " + tag);
        }
        // The binding is built only after the tag check passes. So through this method, a
        // constructor only ever receives a view whose tag names its own layout.
        return new DialogNewVipBindingImpl(component, view);
      }
      case 102: {
        // The tag names overlap with case 101. Because the match is exact,
        // "layout/dialog_new_vip_0" is rejected here and "layout/dialog_new_vip_order_0" is
        // rejected in case 101. Giving either view the other's index throws.
        if (!"layout/dialog_new_vip_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_vip_order is invalid. Received: " + tag);
        }
        return new DialogNewVipOrderBindingImpl(component, view);
      }
      case 103: {
        // Every accepted tag in this method ends in "_0". A view whose tag names the same layout
        // with any other suffix fails the equality and throws.
        if (!"layout/dialog_pay_type_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay_type_choose is invalid. Received: " + tag);
        }
        return new DialogPayTypeChooseBindingImpl(component, view);
      }
      case 104: {
        if (!"layout/dialog_permission_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_permission_alert is invalid. Received: " + tag);
        }
        return new DialogPermissionAlertBindingImpl(component, view);
      }
      case 105: {
        if (!"layout/dialog_phone_num_no_bind_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_phone_num_no_bind is invalid. Received: " + tag);
        }
        return new DialogPhoneNumNoBindBindingImpl(component, view);
      }
      case 106: {
        if (!"layout/dialog_privacy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        return new DialogPrivacyBindingImpl(component, view);
      }
      case 107: {
        // The layout name is used exactly as spelled in the tag and in the class
        // DialogPrivacyCancleBindingImpl. Changing the spelling in only one of the two places
        // would make this check fail for every such view.
        if (!"layout/dialog_privacy_cancle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_privacy_cancle is invalid. Received: " + tag);
        }
        return new DialogPrivacyCancleBindingImpl(component, view);
      }
      case 108: {
        if (!"layout/dialog_pwd_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pwd_pay is invalid. Received: " + tag);
        }
        return new DialogPwdPayBindingImpl(component, view);
      }
      case 109: {
        if (!"layout/dialog_recommend_widget_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recommend_widget_guide is invalid. Received: " + tag);
        }
        return new DialogRecommendWidgetGuideBindingImpl(component, view);
      }
      case 110: {
        if (!"layout/dialog_renewal_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_renewal_back is invalid. Received: " + tag);
        }
        return new DialogRenewalBackBindingImpl(component, view);
      }
      case 111: {
        if (!"layout/dialog_score_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
        }
        return new DialogScoreBindingImpl(component, view);
      }
      case 112: {
        // This shares a stem with case 111. A view tagged "layout/dialog_score_0" fails this check
        // even though both names start with "dialog_score", so indices 111 and 112 cannot be
        // swapped.
        if (!"layout/dialog_score_simple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_score_simple is invalid. Received: " + tag);
        }
        return new DialogScoreSimpleBindingImpl(component, view);
      }
      case 113: {
        if (!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        return new DialogShareBindingImpl(component, view);
      }
      case 114: {
        if (!"layout/dialog_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        return new DialogSignInBindingImpl(component, view);
      }
      case 115: {
        if (!"layout/dialog_sign_in_task_daily_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in_task_daily is invalid. Received: " + tag);
        }
        return new DialogSignInTaskDailyBindingImpl(component, view);
      }
      case 116: {
        if (!"layout/dialog_sign_in_task_newuser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in_task_newuser is invalid. Received: " + tag);
        }
        return new DialogSignInTaskNewuserBindingImpl(component, view);
      }
      case 117: {
        if (!"layout/dialog_simple_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_simple_mode is invalid. Received: " + tag);
        }
        return new DialogSimpleModeBindingImpl(component, view);
      }
      case 118: {
        if (!"layout/dialog_swipe_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_swipe_left is invalid. Received: " + tag);
        }
        return new DialogSwipeLeftBindingImpl(component, view);
      }
      case 119: {
        if (!"layout/dialog_teenager_model_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_teenager_model is invalid. Received: " + tag);
        }
        return new DialogTeenagerModelBindingImpl(component, view);
      }
      case 120: {
        if (!"layout/dialog_theater_ad_unlock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_ad_unlock is invalid. Received: " + tag);
        }
        return new DialogTheaterAdUnlockBindingImpl(component, view);
      }
      case 121: {
        // This differs from case 120 only by the "_new" part. The exact match keeps
        // DialogTheaterAdUnlockBindingImpl and DialogTheaterAdUnlockNewBindingImpl from being
        // built for each other's views.
        if (!"layout/dialog_theater_ad_unlock_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_ad_unlock_new is invalid. Received: " + tag);
        }
        return new DialogTheaterAdUnlockNewBindingImpl(component, view);
      }
      case 122: {
        if (!"layout/dialog_theater_sub_tab_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_sub_tab_filter is invalid. Received: " + tag);
        }
        return new DialogTheaterSubTabFilterBindingImpl(component, view);
      }
      case 123: {
        if (!"layout/dialog_theater_vip_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_vip_back is invalid. Received: " + tag);
        }
        return new DialogTheaterVipBackBindingImpl(component, view);
      }
      case 124: {
        if (!"layout/dialog_todaytask_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_todaytask is invalid. Received: " + tag);
        }
        return new DialogTodaytaskBindingImpl(component, view);
      }
      case 125: {
        // The tag string, the layout name in the message and the binding class must all refer to
        // the same layout. Editing one without the others makes this case reject its own views or
        // build a mismatched class.
        if (!"layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_two_vip_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogTwoVipRetrieveGoodsBindingImpl(component, view);
      }
      case 126: {
        if (!"layout/dialog_un_bind_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_un_bind_tip is invalid. Received: " + tag);
        }
        return new DialogUnBindTipBindingImpl(component, view);
      }
      case 127: {
        if (!"layout/dialog_un_with_drawal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_un_with_drawal is invalid. Received: " + tag);
        }
        return new DialogUnWithDrawalBindingImpl(component, view);
      }
      case 128: {
        if (!"layout/dialog_video_lock_with_launch_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_launch_vip is invalid. Received: " + tag);
        }
        return new DialogVideoLockWithLaunchVipBindingImpl(component, view);
      }
      case 129: {
        if (!"layout/dialog_video_lock_with_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
        }
        return new DialogVideoLockWithVipBindingImpl(component, view);
      }
      case 130: {
        if (!"layout/dialog_vip_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_coupon is invalid. Received: " + tag);
        }
        return new DialogVipCouponBindingImpl(component, view);
      }
      case 131: {
        if (!"layout/dialog_vip_final_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_final_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogVipFinalRetrieveGoodsBindingImpl(component, view);
      }
      case 132: {
        if (!"layout/dialog_vip_lucky_theater_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_lucky_theater is invalid. Received: " + tag);
        }
        return new DialogVipLuckyTheaterBindingImpl(component, view);
      }
      case 133: {
        if (!"layout/dialog_vip_merged_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_merged is invalid. Received: " + tag);
        }
        return new DialogVipMergedBindingImpl(component, view);
      }
      case 134: {
        if (!"layout/dialog_vip_original_price_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_original_price_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogVipOriginalPriceRetrieveGoodsBindingImpl(component, view);
      }
      case 135: {
        if (!"layout/dialog_vip_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogVipRetrieveGoodsBindingImpl(component, view);
      }
      case 136: {
        if (!"layout/dialog_vip_retrieve_normal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_retrieve_normal is invalid. Received: " + tag);
        }
        return new DialogVipRetrieveNormalBindingImpl(component, view);
      }
      case 137: {
        if (!"layout/dialog_vip_rights_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_rights is invalid. Received: " + tag);
        }
        return new DialogVipRightsBindingImpl(component, view);
      }
      case 138: {
        if (!"layout/dialog_vip_theater_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_theater is invalid. Received: " + tag);
        }
        return new DialogVipTheaterBindingImpl(component, view);
      }
      case 139: {
        // This layout name extends the one in case 138 with "_item". A tag of
        // "layout/dialog_vip_theater_0" sent with index 139 throws rather than producing
        // DialogVipTheaterItemBindingImpl.
        if (!"layout/dialog_vip_theater_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_theater_item is invalid. Received: " + tag);
        }
        return new DialogVipTheaterItemBindingImpl(component, view);
      }
      case 140: {
        if (!"layout/dialog_widget_fail_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_widget_fail_guide is invalid. Received: " + tag);
        }
        return new DialogWidgetFailGuideBindingImpl(component, view);
      }
      case 141: {
        if (!"layout/dialog_with_drawal_successed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_with_drawal_successed is invalid. Received: " + tag);
        }
        return new DialogWithDrawalSuccessedBindingImpl(component, view);
      }
      case 142: {
        if (!"layout/dialog_withdraw_fail_reason_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_withdraw_fail_reason is invalid. Received: " + tag);
        }
        return new DialogWithdrawFailReasonBindingImpl(component, view);
      }
      case 143: {
        if (!"layout/dialog_wx_no_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_wx_no_pay is invalid. Received: " + tag);
        }
        return new DialogWxNoPayBindingImpl(component, view);
      }
      case 144: {
        if (!"layout/fragment_all_rank_list_common_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_all_rank_list_common is invalid. Received: " + tag);
        }
        return new FragmentAllRankListCommonBindingImpl(component, view);
      }
      case 145: {
        if (!"layout/fragment_app_upgrade_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_app_upgrade_layout is invalid. Received: " + tag);
        }
        return new FragmentAppUpgradeLayoutBindingImpl(component, view);
      }
      case 146: {
        // Cases 147 to 149 share this "fragment_collect" stem. Only the exact tag
        // "layout/fragment_collect_0" builds FragmentCollectBindingImpl; the book, tab and theater
        // tags each fail here.
        if (!"layout/fragment_collect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        return new FragmentCollectBindingImpl(component, view);
      }
      case 147: {
        if (!"layout/fragment_collect_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_book is invalid. Received: " + tag);
        }
        return new FragmentCollectBookBindingImpl(component, view);
      }
      case 148: {
        if (!"layout/fragment_collect_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_tab is invalid. Received: " + tag);
        }
        return new FragmentCollectTabBindingImpl(component, view);
      }
      case 149: {
        if (!"layout/fragment_collect_theater_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_theater is invalid. Received: " + tag);
        }
        return new FragmentCollectTheaterBindingImpl(component, view);
      }
      case 150: {
        if (!"layout/fragment_find_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        // This is the last index handled here. Index 151 and above return null from this method,
        // the same as indices below 101.
        return new FragmentFindBindingImpl(component, view);
      }
    }
    // Null means only that the index is not in this method's range. A tag mismatch inside the
    // range never reaches here, because it always throws first.
    return null;
  }
}
