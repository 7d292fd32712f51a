package com.jz.jzdj;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps a layout resource id to the generated binding class for that layout. Each layout has a
 * 1-based local index in layoutIdLookup. The dispatch covers indexes 1 to 350: indexes 1 to 100
 * are bound inline below, and higher ones go to the grouped bind methods, fifty per method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, valued by the 1-based local index used in the switches.
   * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as an index, because
   * it is how an unknown layout is recognised. The 330 is only an initial capacity, not a limit on
   * entries.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(330);

  /**
   * Under Java class-initialisation rules, this holder class and its map are initialised when
   * getLayoutId first reads the field, not when the mapper class is loaded.
   */
  public static final class LayoutIdHolder {
      /**
       * Keyed by tag string as passed to getLayoutId, valued by layout id. A requested capacity of
       * 330 rounds up to a 512-slot table with a resize threshold of 384 at the default 0.75 load
       * factor, so 330 names fit without a rehash.
       */
      public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(330);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * in layoutIdLookup or its index falls outside every handled range. It throws when the root view
   * has no tag, or when the tag does not match the one expected for that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout absent from the lookup yields 0 here and goes straight to the null return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Indexes start at 1, so any positive value is a known layout; zero and negative values are
    // treated alike as not found.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed unchanged to the grouped methods, so every range checks
      // the same value.
      final Object tag = view.getTag();
      // This check runs before dispatch, so every known layout, including those above 100, needs a
      // tag on its root view. A missing tag gets its own error, separate from a tag that is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws. Control reaches the grouped dispatch
      // only for indexes no case lists, which means indexes above 100.
      switch(localizedLayoutId) {
        case 1: {
          // The expected tag is "layout/" plus the layout name plus "_0". equals is called on the
          // literal, so a tag that is not a String with exactly this text fails the test instead
          // of throwing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // A tag that is present but different means the view did not come from the layout named
          // by layoutId. Throwing here keeps such a view from being handed to this binding class,
          // and it is never reported as a plain null.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_all_rank_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAllRankListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_rank_list is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_auto_buy_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAutoBuyRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_buy_record is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_bank_card_manager_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityBankCardManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_manager is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityBaseWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_collect_collected_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityCollectCollectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_collected is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityCommonWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityDebugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_free_kb_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityFreeKbRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_kb_record is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_kb_consumption_record_activity_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kb_consumption_record_activity is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_likeit_appointment_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLikeitAppointmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_likeit_appointment is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_login_verification_code_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLoginVerificationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verification_code is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLogoffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_meal_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMealWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_web is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_message_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_mine_history_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_history is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_mine_income_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineIncomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_mine_interest_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineInterestSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_interest_setting is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_new_kb_recharge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityNewKbRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_kb_recharge is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_new_vip_pay_continue_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityNewVipPayContinueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip_pay_continue is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_new_vip_recharge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityNewVipRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip_recharge is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_one_key_login_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityOneKeyLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_operation_more_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityOperationMoreListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_more_list is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_pwd_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityPwdSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_setting is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_pwd_setting_phone_code_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityPwdSettingPhoneCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_setting_phone_code is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_rank_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityRankListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_recharge_consumption_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityRechargeConsumptionRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_consumption_record is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_recharge_kb_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityRechargeKbRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_kb_record is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_scheme_page_vip_recharge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySchemePageVipRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme_page_vip_recharge is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_search_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_select_bank_card_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySelectBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank_card is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_set_detail_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySetDetailListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_detail_list is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_short_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityShortVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_simple_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_simple_search_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySimpleSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_search is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_simple_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySimpleVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_video is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_speed_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySpeedSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_setting is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_test_motion_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityTestMotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_motion is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_theater_detail_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityTheaterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_theater_detail is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_upload_work_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityUploadWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_work is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_video_collection_details_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_collection_details is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_vip_recharge_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVipRechargeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge_list is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_vip_recharge_result_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVipRechargeResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge_result is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/activity_vip_unite_pay_success_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVipUnitePaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_unite_pay_success is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_welfare_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_with_drawal_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_young_introduce_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungIntroduceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_introduce is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_young_mode_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_young_open_success_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungOpenSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_open_success is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_young_play_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungPlayVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_play_video is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_young_reset_pwd_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungResetPwdTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_reset_pwd_tip is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_young_set_password_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungSetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_set_password is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/barrage_report_item_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.BarrageReportItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for barrage_report_item_layout is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/bottom_barrage_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.BottomBarrageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_barrage_layout is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/custom_tab_indicator_maintab_find_0".equals(tag)) {
            return new com.jz.jzdj.databinding.CustomTabIndicatorMaintabFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_indicator_maintab_find is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/custom_tab_indicator_search_result_0".equals(tag)) {
            return new com.jz.jzdj.databinding.CustomTabIndicatorSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_indicator_search_result is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/dialog_ad_h5_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAdH5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_h5 is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/dialog_ad_reward_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAdRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_reward is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/dialog_add_fav_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAddFavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/dialog_app_market_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAppMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_market is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/dialog_bank_card_pay_success_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogBankCardPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_card_pay_success is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/dialog_barrage_input_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogBarrageInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barrage_input_layout is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/dialog_barrage_report_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogBarrageReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barrage_report is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/dialog_card_unbind_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCardUnbindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_unbind is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/dialog_change_bind_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogChangeBindTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_bind_tip is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/dialog_choose_img_pick_type_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogChooseImgPickTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_img_pick_type is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/dialog_coin_bag_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinBagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/dialog_coin_box_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/dialog_coin_new_user_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/dialog_coin_new_user_succeed_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinNewUserSucceedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_new_user_succeed is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/dialog_daily_gold_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDailyGoldTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_gold_tip is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/dialog_date_pick_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDatePickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_pick is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/dialog_debug_pwd_input_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDebugPwdInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_pwd_input is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDeleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/dialog_deliver_user_login_successed_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deliver_user_login_successed is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/dialog_delivery_user_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDeliveryUserTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_user_tip is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/dialog_first_vip_welfare_open_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_vip_welfare_open is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/dialog_full_mode_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogFullModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_mode is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/dialog_gender_pick_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogGenderPickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_pick is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/dialog_glide_welfare_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogGlideWelfareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_glide_welfare is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/dialog_huawei_barrage_input_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_huawei_barrage_input_layout is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/dialog_login_check_privacy_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogLoginCheckPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_check_privacy is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogLogoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/dialog_main_vip_box_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogMainVipBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_vip_box is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/dialog_member_experience_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogMemberExperienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_experience is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/dialog_member_expire_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogMemberExpireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_expire is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/dialog_new_coin_charge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewCoinChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_coin_charge is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/dialog_new_login_guide_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewLoginGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_login_guide is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/dialog_new_recommend_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewRecommendVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_recommend_video is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/dialog_new_recommend_video_new_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewRecommendVideoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_recommend_video_new is invalid. Received: " + tag);
        }
        // Index 100 is the last one handled inline; the grouped dispatch below starts at 101.
        case 100: {
          if ("layout/dialog_new_theater_detail_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewTheaterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_theater_detail is invalid. Received: " + tag);
        }
      }
      // Layouts past 100 are bound in groups of 50 by the other binder methods.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing by 50 groups the 1-based indexes in blocks of fifty. For
        // example, 101 and 150 both give 2, 151 gives 3 and 350 gives 6. Without the subtraction,
        // 150 would give 3 and be sent to the 151 to 200 method.
        case 2:
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        // Groups 0 and 1, which are indexes 1 to 100, never get here because the first switch
        // returned or threw for all of them. An index above 350 gives 7 or more and falls through
        // to the null return.
        default:
          break;
      }
    }
    // Reached only for an unknown layout or an index beyond the highest group. Callers get null
    // rather than an exception in these cases.
    return null;
  }

  /**
   * Overload for a layout whose binding is given several root views. Only the first view's tag is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning here for a null or empty array guarantees that views[0] below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the layout is not known to this
    // mapper.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets past the tag check returns null from this method, whether its layout
    // is known or not.
    return null;
  }

  /**
   * Maps a tag string back to a layout id, where 0 means no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning 0 here means a null tag never reaches the map, whatever keys it holds, and does
    // not trigger initialisation of LayoutIdHolder.
    if (tag == null) {
      return 0;
    }
    // The first call that gets this far initialises LayoutIdHolder and its map.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a tag with no entry is turned
    // into 0 before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

}
