package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Holds two static lookup tables. InnerLayoutIdLookup maps layout tags to layout resource ids, and
 * DataBindingBrIds maps binding variable ids to names. Each nested class fills its table in its
 * own static block the first time that nested class is used. Loading this outer class alone builds
 * neither table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 330 entries, the same count as the layout tag table. SparseIntArray grows past that
   * on demand, so the number only sets the starting size.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(330);

  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 330 matches the number of put calls below. HashMap rounds it up to a
     * 512-slot table. At the default load factor of 0.75, that table's resize threshold is 384, so
     * all 330 entries fit without rehashing. A 385th entry would double the table to 1024 slots.
     * That costs time once, but no lookup result changes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(330);

    static {
      // This block runs once, the first time InnerLayoutIdLookup is touched, not when the outer
      // class loads. The JVM runs class initialization on a single thread and makes the finished
      // map visible to every thread that uses the class afterwards. The entries are alphabetical
      // only for reading. A HashMap neither keeps nor depends on insertion order, so a new line
      // can go anywhere in the block.
      sKeys.put("layout/activity_about_us_0", com.jz.dldj.R.layout.activity_about_us);
      // Each key is exactly "layout/" plus the layout file name plus "_0", and matching is by
      // exact, case-sensitive string. "layout/activity_account_safe_0" finds
      // activity_account_safe, but "layout/activity_account_safe" or
      // "Layout/activity_account_safe_0" finds nothing. For a missing key, get returns null.
      // Assigning that result straight to an int unboxes the null and throws NullPointerException.
      sKeys.put("layout/activity_account_safe_0", com.jz.dldj.R.layout.activity_account_safe);
      // A repeated key keeps only the value from the later put and leaves the map's size
      // unchanged. So a copied line whose value was edited but whose key was not silently replaces
      // the earlier mapping, with no error.
      sKeys.put("layout/activity_all_rank_list_0", com.jz.dldj.R.layout.activity_all_rank_list);
      // Every value names a field of com.jz.dldj.R.layout, which is a different package from this
      // class. Deleting or renaming a layout resource without removing or updating its line here
      // stops this file from compiling.
      sKeys.put("layout/activity_auto_buy_record_0", com.jz.dldj.R.layout.activity_auto_buy_record);
      // The field is final but the map is not. A put made anywhere after initialization changes
      // what every later lookup returns. HashMap also gives no guarantee for a write that overlaps
      // reads on other threads.
      sKeys.put("layout/activity_bank_card_manager_0", com.jz.dldj.R.layout.activity_bank_card_manager);
      sKeys.put("layout/activity_base_web_0", com.jz.dldj.R.layout.activity_base_web);
      sKeys.put("layout/activity_collect_collected_0", com.jz.dldj.R.layout.activity_collect_collected);
      sKeys.put("layout/activity_common_web_0", com.jz.dldj.R.layout.activity_common_web);
      sKeys.put("layout/activity_debug_0", com.jz.dldj.R.layout.activity_debug);
      sKeys.put("layout/activity_edit_profile_0", com.jz.dldj.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_free_kb_record_0", com.jz.dldj.R.layout.activity_free_kb_record);
      sKeys.put("layout/activity_kb_consumption_record_activity_0", com.jz.dldj.R.layout.activity_kb_consumption_record_activity);
      sKeys.put("layout/activity_likeit_appointment_0", com.jz.dldj.R.layout.activity_likeit_appointment);
      sKeys.put("layout/activity_login_0", com.jz.dldj.R.layout.activity_login);
      sKeys.put("layout/activity_login_verification_code_0", com.jz.dldj.R.layout.activity_login_verification_code);
      sKeys.put("layout/activity_logoff_0", com.jz.dldj.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", com.jz.dldj.R.layout.activity_main);
      sKeys.put("layout/activity_meal_web_0", com.jz.dldj.R.layout.activity_meal_web);
      sKeys.put("layout/activity_message_0", com.jz.dldj.R.layout.activity_message);
      sKeys.put("layout/activity_mine_collect_0", com.jz.dldj.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_history_0", com.jz.dldj.R.layout.activity_mine_history);
      sKeys.put("layout/activity_mine_income_0", com.jz.dldj.R.layout.activity_mine_income);
      sKeys.put("layout/activity_mine_interest_setting_0", com.jz.dldj.R.layout.activity_mine_interest_setting);
      sKeys.put("layout/activity_new_kb_recharge_0", com.jz.dldj.R.layout.activity_new_kb_recharge);
      sKeys.put("layout/activity_new_vip_pay_continue_0", com.jz.dldj.R.layout.activity_new_vip_pay_continue);
      sKeys.put("layout/activity_new_vip_recharge_0", com.jz.dldj.R.layout.activity_new_vip_recharge);
      sKeys.put("layout/activity_one_key_login_0", com.jz.dldj.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_operation_more_list_0", com.jz.dldj.R.layout.activity_operation_more_list);
      sKeys.put("layout/activity_pwd_setting_0", com.jz.dldj.R.layout.activity_pwd_setting);
      sKeys.put("layout/activity_pwd_setting_phone_code_0", com.jz.dldj.R.layout.activity_pwd_setting_phone_code);
      sKeys.put("layout/activity_rank_list_0", com.jz.dldj.R.layout.activity_rank_list);
      sKeys.put("layout/activity_recharge_consumption_record_0", com.jz.dldj.R.layout.activity_recharge_consumption_record);
      sKeys.put("layout/activity_recharge_kb_record_0", com.jz.dldj.R.layout.activity_recharge_kb_record);
      sKeys.put("layout/activity_scheme_page_vip_recharge_0", com.jz.dldj.R.layout.activity_scheme_page_vip_recharge);
      sKeys.put("layout/activity_search_0", com.jz.dldj.R.layout.activity_search);
      sKeys.put("layout/activity_select_bank_card_0", com.jz.dldj.R.layout.activity_select_bank_card);
      sKeys.put("layout/activity_set_detail_list_0", com.jz.dldj.R.layout.activity_set_detail_list);
      sKeys.put("layout/activity_setting_0", com.jz.dldj.R.layout.activity_setting);
      sKeys.put("layout/activity_short_video_0", com.jz.dldj.R.layout.activity_short_video);
      sKeys.put("layout/activity_simple_0", com.jz.dldj.R.layout.activity_simple);
      sKeys.put("layout/activity_simple_search_0", com.jz.dldj.R.layout.activity_simple_search);
      sKeys.put("layout/activity_simple_video_0", com.jz.dldj.R.layout.activity_simple_video);
      sKeys.put("layout/activity_speed_setting_0", com.jz.dldj.R.layout.activity_speed_setting);
      sKeys.put("layout/activity_splash_0", com.jz.dldj.R.layout.activity_splash);
      sKeys.put("layout/activity_test_motion_0", com.jz.dldj.R.layout.activity_test_motion);
      sKeys.put("layout/activity_theater_detail_0", com.jz.dldj.R.layout.activity_theater_detail);
      sKeys.put("layout/activity_upload_work_0", com.jz.dldj.R.layout.activity_upload_work);
      sKeys.put("layout/activity_video_collection_details_0", com.jz.dldj.R.layout.activity_video_collection_details);
      sKeys.put("layout/activity_vip_recharge_list_0", com.jz.dldj.R.layout.activity_vip_recharge_list);
      sKeys.put("layout/activity_vip_recharge_result_0", com.jz.dldj.R.layout.activity_vip_recharge_result);
      sKeys.put("layout/activity_vip_unite_pay_success_0", com.jz.dldj.R.layout.activity_vip_unite_pay_success);
      sKeys.put("layout/activity_welfare_web_0", com.jz.dldj.R.layout.activity_welfare_web);
      sKeys.put("layout/activity_with_drawal_0", com.jz.dldj.R.layout.activity_with_drawal);
      sKeys.put("layout/activity_young_introduce_0", com.jz.dldj.R.layout.activity_young_introduce);
      sKeys.put("layout/activity_young_mode_0", com.jz.dldj.R.layout.activity_young_mode);
      sKeys.put("layout/activity_young_open_success_0", com.jz.dldj.R.layout.activity_young_open_success);
      sKeys.put("layout/activity_young_play_video_0", com.jz.dldj.R.layout.activity_young_play_video);
      sKeys.put("layout/activity_young_reset_pwd_tip_0", com.jz.dldj.R.layout.activity_young_reset_pwd_tip);
      sKeys.put("layout/activity_young_set_password_0", com.jz.dldj.R.layout.activity_young_set_password);
      sKeys.put("layout/barrage_report_item_layout_0", com.jz.dldj.R.layout.barrage_report_item_layout);
      sKeys.put("layout/bottom_barrage_layout_0", com.jz.dldj.R.layout.bottom_barrage_layout);
      sKeys.put("layout/custom_tab_indicator_maintab_find_0", com.jz.dldj.R.layout.custom_tab_indicator_maintab_find);
      sKeys.put("layout/custom_tab_indicator_search_result_0", com.jz.dldj.R.layout.custom_tab_indicator_search_result);
      sKeys.put("layout/dialog_ad_h5_0", com.jz.dldj.R.layout.dialog_ad_h5);
      sKeys.put("layout/dialog_ad_reward_0", com.jz.dldj.R.layout.dialog_ad_reward);
      sKeys.put("layout/dialog_add_fav_0", com.jz.dldj.R.layout.dialog_add_fav);
      sKeys.put("layout/dialog_app_market_0", com.jz.dldj.R.layout.dialog_app_market);
      sKeys.put("layout/dialog_bank_card_pay_success_0", com.jz.dldj.R.layout.dialog_bank_card_pay_success);
      sKeys.put("layout/dialog_barrage_input_layout_0", com.jz.dldj.R.layout.dialog_barrage_input_layout);
      sKeys.put("layout/dialog_barrage_report_0", com.jz.dldj.R.layout.dialog_barrage_report);
      sKeys.put("layout/dialog_card_unbind_0", com.jz.dldj.R.layout.dialog_card_unbind);
      sKeys.put("layout/dialog_change_bind_tip_0", com.jz.dldj.R.layout.dialog_change_bind_tip);
      sKeys.put("layout/dialog_choose_img_pick_type_0", com.jz.dldj.R.layout.dialog_choose_img_pick_type);
      sKeys.put("layout/dialog_coin_bag_0", com.jz.dldj.R.layout.dialog_coin_bag);
      sKeys.put("layout/dialog_coin_box_0", com.jz.dldj.R.layout.dialog_coin_box);
      sKeys.put("layout/dialog_coin_new_user_0", com.jz.dldj.R.layout.dialog_coin_new_user);
      sKeys.put("layout/dialog_coin_new_user_succeed_0", com.jz.dldj.R.layout.dialog_coin_new_user_succeed);
      // Worked example of the key format: drop the "layout/" prefix and the final "_0" from
      // "layout/dialog_common_0" and the layout name dialog_common is left.
      sKeys.put("layout/dialog_common_0", com.jz.dldj.R.layout.dialog_common);
      sKeys.put("layout/dialog_daily_gold_tip_0", com.jz.dldj.R.layout.dialog_daily_gold_tip);
      sKeys.put("layout/dialog_date_pick_0", com.jz.dldj.R.layout.dialog_date_pick);
      sKeys.put("layout/dialog_debug_pwd_input_0", com.jz.dldj.R.layout.dialog_debug_pwd_input);
      sKeys.put("layout/dialog_delete_0", com.jz.dldj.R.layout.dialog_delete);
      sKeys.put("layout/dialog_deliver_user_login_successed_0", com.jz.dldj.R.layout.dialog_deliver_user_login_successed);
      sKeys.put("layout/dialog_delivery_user_tip_0", com.jz.dldj.R.layout.dialog_delivery_user_tip);
      sKeys.put("layout/dialog_first_vip_welfare_open_0", com.jz.dldj.R.layout.dialog_first_vip_welfare_open);
      sKeys.put("layout/dialog_full_mode_0", com.jz.dldj.R.layout.dialog_full_mode);
      sKeys.put("layout/dialog_gender_pick_0", com.jz.dldj.R.layout.dialog_gender_pick);
      sKeys.put("layout/dialog_glide_welfare_0", com.jz.dldj.R.layout.dialog_glide_welfare);
      sKeys.put("layout/dialog_huawei_barrage_input_layout_0", com.jz.dldj.R.layout.dialog_huawei_barrage_input_layout);
      sKeys.put("layout/dialog_login_0", com.jz.dldj.R.layout.dialog_login);
      sKeys.put("layout/dialog_login_check_privacy_0", com.jz.dldj.R.layout.dialog_login_check_privacy);
      sKeys.put("layout/dialog_logout_0", com.jz.dldj.R.layout.dialog_logout);
      sKeys.put("layout/dialog_main_vip_box_0", com.jz.dldj.R.layout.dialog_main_vip_box);
      sKeys.put("layout/dialog_member_experience_0", com.jz.dldj.R.layout.dialog_member_experience);
      sKeys.put("layout/dialog_member_expire_0", com.jz.dldj.R.layout.dialog_member_expire);
      sKeys.put("layout/dialog_new_coin_charge_0", com.jz.dldj.R.layout.dialog_new_coin_charge);
      sKeys.put("layout/dialog_new_login_guide_0", com.jz.dldj.R.layout.dialog_new_login_guide);
      sKeys.put("layout/dialog_new_recommend_video_0", com.jz.dldj.R.layout.dialog_new_recommend_video);
      // This key differs from the one above only by the extra "_new" before "_0". The two keys are
      // independent, so changing one line leaves the other mapping as it was.
      sKeys.put("layout/dialog_new_recommend_video_new_0", com.jz.dldj.R.layout.dialog_new_recommend_video_new);
      sKeys.put("layout/dialog_new_theater_detail_0", com.jz.dldj.R.layout.dialog_new_theater_detail);
      sKeys.put("layout/dialog_new_vip_0", com.jz.dldj.R.layout.dialog_new_vip);
      sKeys.put("layout/dialog_new_vip_order_0", com.jz.dldj.R.layout.dialog_new_vip_order);
      sKeys.put("layout/dialog_pay_type_choose_0", com.jz.dldj.R.layout.dialog_pay_type_choose);
      sKeys.put("layout/dialog_permission_alert_0", com.jz.dldj.R.layout.dialog_permission_alert);
      sKeys.put("layout/dialog_phone_num_no_bind_0", com.jz.dldj.R.layout.dialog_phone_num_no_bind);
      sKeys.put("layout/dialog_privacy_0", com.jz.dldj.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_cancle_0", com.jz.dldj.R.layout.dialog_privacy_cancle);
      sKeys.put("layout/dialog_pwd_pay_0", com.jz.dldj.R.layout.dialog_pwd_pay);
      sKeys.put("layout/dialog_recommend_widget_guide_0", com.jz.dldj.R.layout.dialog_recommend_widget_guide);
      sKeys.put("layout/dialog_renewal_back_0", com.jz.dldj.R.layout.dialog_renewal_back);
      sKeys.put("layout/dialog_score_0", com.jz.dldj.R.layout.dialog_score);
      sKeys.put("layout/dialog_score_simple_0", com.jz.dldj.R.layout.dialog_score_simple);
      sKeys.put("layout/dialog_share_0", com.jz.dldj.R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_in_0", com.jz.dldj.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_task_daily_0", com.jz.dldj.R.layout.dialog_sign_in_task_daily);
      sKeys.put("layout/dialog_sign_in_task_newuser_0", com.jz.dldj.R.layout.dialog_sign_in_task_newuser);
      sKeys.put("layout/dialog_simple_mode_0", com.jz.dldj.R.layout.dialog_simple_mode);
      sKeys.put("layout/dialog_swipe_left_0", com.jz.dldj.R.layout.dialog_swipe_left);
      sKeys.put("layout/dialog_teenager_model_0", com.jz.dldj.R.layout.dialog_teenager_model);
      sKeys.put("layout/dialog_theater_ad_unlock_0", com.jz.dldj.R.layout.dialog_theater_ad_unlock);
      sKeys.put("layout/dialog_theater_ad_unlock_new_0", com.jz.dldj.R.layout.dialog_theater_ad_unlock_new);
      sKeys.put("layout/dialog_theater_sub_tab_filter_0", com.jz.dldj.R.layout.dialog_theater_sub_tab_filter);
      sKeys.put("layout/dialog_theater_vip_back_0", com.jz.dldj.R.layout.dialog_theater_vip_back);
      sKeys.put("layout/dialog_todaytask_0", com.jz.dldj.R.layout.dialog_todaytask);
      sKeys.put("layout/dialog_two_vip_retrieve_goods_0", com.jz.dldj.R.layout.dialog_two_vip_retrieve_goods);
      sKeys.put("layout/dialog_un_bind_tip_0", com.jz.dldj.R.layout.dialog_un_bind_tip);
      sKeys.put("layout/dialog_un_with_drawal_0", com.jz.dldj.R.layout.dialog_un_with_drawal);
      sKeys.put("layout/dialog_video_lock_with_launch_vip_0", com.jz.dldj.R.layout.dialog_video_lock_with_launch_vip);
      sKeys.put("layout/dialog_video_lock_with_vip_0", com.jz.dldj.R.layout.dialog_video_lock_with_vip);
      sKeys.put("layout/dialog_vip_coupon_0", com.jz.dldj.R.layout.dialog_vip_coupon);
      sKeys.put("layout/dialog_vip_final_retrieve_goods_0", com.jz.dldj.R.layout.dialog_vip_final_retrieve_goods);
      sKeys.put("layout/dialog_vip_lucky_theater_0", com.jz.dldj.R.layout.dialog_vip_lucky_theater);
      sKeys.put("layout/dialog_vip_merged_0", com.jz.dldj.R.layout.dialog_vip_merged);
      sKeys.put("layout/dialog_vip_original_price_retrieve_goods_0", com.jz.dldj.R.layout.dialog_vip_original_price_retrieve_goods);
      sKeys.put("layout/dialog_vip_retrieve_goods_0", com.jz.dldj.R.layout.dialog_vip_retrieve_goods);
      sKeys.put("layout/dialog_vip_retrieve_normal_0", com.jz.dldj.R.layout.dialog_vip_retrieve_normal);
      sKeys.put("layout/dialog_vip_rights_0", com.jz.dldj.R.layout.dialog_vip_rights);
      sKeys.put("layout/dialog_vip_theater_0", com.jz.dldj.R.layout.dialog_vip_theater);
      sKeys.put("layout/dialog_vip_theater_item_0", com.jz.dldj.R.layout.dialog_vip_theater_item);
      sKeys.put("layout/dialog_widget_fail_guide_0", com.jz.dldj.R.layout.dialog_widget_fail_guide);
      sKeys.put("layout/dialog_with_drawal_successed_0", com.jz.dldj.R.layout.dialog_with_drawal_successed);
      sKeys.put("layout/dialog_withdraw_fail_reason_0", com.jz.dldj.R.layout.dialog_withdraw_fail_reason);
      sKeys.put("layout/dialog_wx_no_pay_0", com.jz.dldj.R.layout.dialog_wx_no_pay);
      sKeys.put("layout/fragment_all_rank_list_common_0", com.jz.dldj.R.layout.fragment_all_rank_list_common);
      sKeys.put("layout/fragment_app_upgrade_layout_0", com.jz.dldj.R.layout.fragment_app_upgrade_layout);
      sKeys.put("layout/fragment_collect_0", com.jz.dldj.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_book_0", com.jz.dldj.R.layout.fragment_collect_book);
      sKeys.put("layout/fragment_collect_tab_0", com.jz.dldj.R.layout.fragment_collect_tab);
      sKeys.put("layout/fragment_collect_theater_0", com.jz.dldj.R.layout.fragment_collect_theater);
      sKeys.put("layout/fragment_find_0", com.jz.dldj.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_book_0", com.jz.dldj.R.layout.fragment_find_book);
      sKeys.put("layout/fragment_find_ranking_0", com.jz.dldj.R.layout.fragment_find_ranking);
      sKeys.put("layout/fragment_find_ranking_list_0", com.jz.dldj.R.layout.fragment_find_ranking_list);
      sKeys.put("layout/fragment_home_video_history_0", com.jz.dldj.R.layout.fragment_home_video_history);
      sKeys.put("layout/fragment_home_video_hot_0", com.jz.dldj.R.layout.fragment_home_video_hot);
      sKeys.put("layout/fragment_me_0", com.jz.dldj.R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_appointment_0", com.jz.dldj.R.layout.fragment_mine_appointment);
      sKeys.put("layout/fragment_mine_collect_book_0", com.jz.dldj.R.layout.fragment_mine_collect_book);
      sKeys.put("layout/fragment_mine_collect_theater_0", com.jz.dldj.R.layout.fragment_mine_collect_theater);
      sKeys.put("layout/fragment_mine_income_gold_0", com.jz.dldj.R.layout.fragment_mine_income_gold);
      sKeys.put("layout/fragment_mine_income_money_0", com.jz.dldj.R.layout.fragment_mine_income_money);
      sKeys.put("layout/fragment_mine_likeit_0", com.jz.dldj.R.layout.fragment_mine_likeit);
      sKeys.put("layout/fragment_rank_rule_0", com.jz.dldj.R.layout.fragment_rank_rule);
      sKeys.put("layout/fragment_search_forecast_0", com.jz.dldj.R.layout.fragment_search_forecast);
      sKeys.put("layout/fragment_search_home_0", com.jz.dldj.R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_result_0", com.jz.dldj.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_book_0", com.jz.dldj.R.layout.fragment_search_result_book);
      sKeys.put("layout/fragment_search_result_theater_0", com.jz.dldj.R.layout.fragment_search_result_theater);
      sKeys.put("layout/fragment_simple_search_forecast_0", com.jz.dldj.R.layout.fragment_simple_search_forecast);
      sKeys.put("layout/fragment_simple_search_home_0", com.jz.dldj.R.layout.fragment_simple_search_home);
      sKeys.put("layout/fragment_simple_search_result_0", com.jz.dldj.R.layout.fragment_simple_search_result);
      sKeys.put("layout/fragment_simple_search_result_theater_0", com.jz.dldj.R.layout.fragment_simple_search_result_theater);
      sKeys.put("layout/fragment_square_0", com.jz.dldj.R.layout.fragment_square);
      sKeys.put("layout/fragment_theater_0", com.jz.dldj.R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_book_0", com.jz.dldj.R.layout.fragment_theater_book);
      sKeys.put("layout/fragment_theater_sublist_0", com.jz.dldj.R.layout.fragment_theater_sublist);
      sKeys.put("layout/fragment_theater_sublist_operation_0", com.jz.dldj.R.layout.fragment_theater_sublist_operation);
      sKeys.put("layout/fragment_video_0", com.jz.dldj.R.layout.fragment_video);
      sKeys.put("layout/fragment_vip_gifts_success_0", com.jz.dldj.R.layout.fragment_vip_gifts_success);
      sKeys.put("layout/fragment_vip_gifts_tip_0", com.jz.dldj.R.layout.fragment_vip_gifts_tip);
      sKeys.put("layout/fragment_welfare_web_0", com.jz.dldj.R.layout.fragment_welfare_web);
      sKeys.put("layout/holder_play_simple_video_detail_0", com.jz.dldj.R.layout.holder_play_simple_video_detail);
      sKeys.put("layout/holder_play_video_0", com.jz.dldj.R.layout.holder_play_video);
      sKeys.put("layout/holder_play_video_ad_0", com.jz.dldj.R.layout.holder_play_video_ad);
      sKeys.put("layout/holder_play_video_detail_v2_0", com.jz.dldj.R.layout.holder_play_video_detail_v2);
      sKeys.put("layout/holder_play_video_empty_0", com.jz.dldj.R.layout.holder_play_video_empty);
      sKeys.put("layout/holder_play_video_recommend_ad_0", com.jz.dldj.R.layout.holder_play_video_recommend_ad);
      sKeys.put("layout/holder_play_video_recommend_v2_0", com.jz.dldj.R.layout.holder_play_video_recommend_v2);
      sKeys.put("layout/holder_young_mode_play_0", com.jz.dldj.R.layout.holder_young_mode_play);
      sKeys.put("layout/hot_splash_activity_0", com.jz.dldj.R.layout.hot_splash_activity);
      sKeys.put("layout/item_all_rank_list_sub_tab_0", com.jz.dldj.R.layout.item_all_rank_list_sub_tab);
      sKeys.put("layout/item_collection_all_ranklist_0", com.jz.dldj.R.layout.item_collection_all_ranklist);
      sKeys.put("layout/item_collection_all_ranklist_tab_0", com.jz.dldj.R.layout.item_collection_all_ranklist_tab);
      sKeys.put("layout/item_collection_collected_0", com.jz.dldj.R.layout.item_collection_collected);
      sKeys.put("layout/item_collection_detail_videos_v2_0", com.jz.dldj.R.layout.item_collection_detail_videos_v2);
      sKeys.put("layout/item_collection_find_tab_0", com.jz.dldj.R.layout.item_collection_find_tab);
      sKeys.put("layout/item_collection_top_videos_0", com.jz.dldj.R.layout.item_collection_top_videos);
      sKeys.put("layout/item_count_desc_all_ranklist_0", com.jz.dldj.R.layout.item_count_desc_all_ranklist);
      sKeys.put("layout/item_dialog_sign_in_task_normal_0", com.jz.dldj.R.layout.item_dialog_sign_in_task_normal);
      sKeys.put("layout/item_find_hot_top_videos_0", com.jz.dldj.R.layout.item_find_hot_top_videos);
      sKeys.put("layout/item_find_hot_videos_v2_0", com.jz.dldj.R.layout.item_find_hot_videos_v2);
      sKeys.put("layout/item_find_rank_heat_0", com.jz.dldj.R.layout.item_find_rank_heat);
      sKeys.put("layout/item_find_rank_primary_tab_0", com.jz.dldj.R.layout.item_find_rank_primary_tab);
      sKeys.put("layout/item_find_rank_sub_tab_0", com.jz.dldj.R.layout.item_find_rank_sub_tab);
      sKeys.put("layout/item_find_rank_tag_0", com.jz.dldj.R.layout.item_find_rank_tag);
      sKeys.put("layout/item_find_recommend_rank_0", com.jz.dldj.R.layout.item_find_recommend_rank);
      sKeys.put("layout/item_main_menu_in_main_act_0", com.jz.dldj.R.layout.item_main_menu_in_main_act);
      sKeys.put("layout/item_me_banner_0", com.jz.dldj.R.layout.item_me_banner);
      sKeys.put("layout/item_message_center_0", com.jz.dldj.R.layout.item_message_center);
      sKeys.put("layout/item_mine_appointment_0", com.jz.dldj.R.layout.item_mine_appointment);
      sKeys.put("layout/item_mine_likeit_0", com.jz.dldj.R.layout.item_mine_likeit);
      sKeys.put("layout/item_operation_tablist_staggered_0", com.jz.dldj.R.layout.item_operation_tablist_staggered);
      sKeys.put("layout/item_operation_tablist_staggered_title_0", com.jz.dldj.R.layout.item_operation_tablist_staggered_title);
      sKeys.put("layout/item_ranklist_search_home_0", com.jz.dldj.R.layout.item_ranklist_search_home);
      sKeys.put("layout/item_reason_withdraw_fail_dialog_0", com.jz.dldj.R.layout.item_reason_withdraw_fail_dialog);
      sKeys.put("layout/item_recommend_banner_0", com.jz.dldj.R.layout.item_recommend_banner);
      sKeys.put("layout/item_rule_all_ranklist_0", com.jz.dldj.R.layout.item_rule_all_ranklist);
      sKeys.put("layout/item_rule_all_ranklist_tab_0", com.jz.dldj.R.layout.item_rule_all_ranklist_tab);
      sKeys.put("layout/item_search_forecast_theater_0", com.jz.dldj.R.layout.item_search_forecast_theater);
      sKeys.put("layout/item_search_forecast_word_0", com.jz.dldj.R.layout.item_search_forecast_word);
      sKeys.put("layout/item_search_hot_keywords_theater_tab_0", com.jz.dldj.R.layout.item_search_hot_keywords_theater_tab);
      sKeys.put("layout/item_search_hot_theater_0", com.jz.dldj.R.layout.item_search_hot_theater);
      sKeys.put("layout/item_search_result_book_0", com.jz.dldj.R.layout.item_search_result_book);
      sKeys.put("layout/item_search_result_theater_0", com.jz.dldj.R.layout.item_search_result_theater);
      sKeys.put("layout/item_tag_all_ranklist_sub_list_theater_0", com.jz.dldj.R.layout.item_tag_all_ranklist_sub_list_theater);
      sKeys.put("layout/item_tag_all_ranklist_sub_list_theater_tab_0", com.jz.dldj.R.layout.item_tag_all_ranklist_sub_list_theater_tab);
      sKeys.put("layout/item_tag_sub_theater_0", com.jz.dldj.R.layout.item_tag_sub_theater);
      sKeys.put("layout/item_theater_all_ranklist_0", com.jz.dldj.R.layout.item_theater_all_ranklist);
      sKeys.put("layout/item_theater_all_ranklist_tab_0", com.jz.dldj.R.layout.item_theater_all_ranklist_tab);
      sKeys.put("layout/item_theater_num_chose_num_dialog_0", com.jz.dldj.R.layout.item_theater_num_chose_num_dialog);
      sKeys.put("layout/item_theater_ranklist_search_home_0", com.jz.dldj.R.layout.item_theater_ranklist_search_home);
      sKeys.put("layout/item_theater_recommend_chose_num_dialog_0", com.jz.dldj.R.layout.item_theater_recommend_chose_num_dialog);
      sKeys.put("layout/item_theater_sub_tab_in_filter_dialog_0", com.jz.dldj.R.layout.item_theater_sub_tab_in_filter_dialog);
      sKeys.put("layout/item_theater_sub_tab_title_in_filter_dialog_0", com.jz.dldj.R.layout.item_theater_sub_tab_title_in_filter_dialog);
      sKeys.put("layout/item_theater_tab_find_collection_0", com.jz.dldj.R.layout.item_theater_tab_find_collection);
      sKeys.put("layout/item_theater_tab_secondary_cate_0", com.jz.dldj.R.layout.item_theater_tab_secondary_cate);
      // Only the final "_0" is the suffix. In "layout/item_theater_tab_secondary_cate2_0" the
      // layout name is item_theater_tab_secondary_cate2, so this key is distinct from the one
      // above that ends in "cate_0".
      sKeys.put("layout/item_theater_tab_secondary_cate2_0", com.jz.dldj.R.layout.item_theater_tab_secondary_cate2);
      sKeys.put("layout/item_theater_tablist_normal_theater_0", com.jz.dldj.R.layout.item_theater_tablist_normal_theater);
      sKeys.put("layout/item_theater_tablist_normal_with_vip_0", com.jz.dldj.R.layout.item_theater_tablist_normal_with_vip);
      sKeys.put("layout/item_theater_tablist_staggered_theater_0", com.jz.dldj.R.layout.item_theater_tablist_staggered_theater);
      sKeys.put("layout/item_theater_tablist_theme_0", com.jz.dldj.R.layout.item_theater_tablist_theme);
      sKeys.put("layout/item_theater_tablist_theme_theater_0", com.jz.dldj.R.layout.item_theater_tablist_theme_theater);
      sKeys.put("layout/item_theater_tablist_title_0", com.jz.dldj.R.layout.item_theater_tablist_title);
      sKeys.put("layout/item_theater_tablist_top_0", com.jz.dldj.R.layout.item_theater_tablist_top);
      sKeys.put("layout/item_theater_unlock_remind2_0", com.jz.dldj.R.layout.item_theater_unlock_remind2);
      sKeys.put("layout/item_video_play_0", com.jz.dldj.R.layout.item_video_play);
      sKeys.put("layout/item_video_simple_play_0", com.jz.dldj.R.layout.item_video_simple_play);
      sKeys.put("layout/last_play_bottom_layout_0", com.jz.dldj.R.layout.last_play_bottom_layout);
      sKeys.put("layout/layout_auto_buy_item_0", com.jz.dldj.R.layout.layout_auto_buy_item);
      sKeys.put("layout/layout_dialog_kan_vertical_goods_item_0", com.jz.dldj.R.layout.layout_dialog_kan_vertical_goods_item);
      sKeys.put("layout/layout_dialog_vip_goods_item_0", com.jz.dldj.R.layout.layout_dialog_vip_goods_item);
      sKeys.put("layout/layout_dialog_vip_rights_item_0", com.jz.dldj.R.layout.layout_dialog_vip_rights_item);
      sKeys.put("layout/layout_fragment_book_collect_item_0", com.jz.dldj.R.layout.layout_fragment_book_collect_item);
      sKeys.put("layout/layout_fragment_collect_book_more_item_0", com.jz.dldj.R.layout.layout_fragment_collect_book_more_item);
      sKeys.put("layout/layout_fragment_collect_empty_item_0", com.jz.dldj.R.layout.layout_fragment_collect_empty_item);
      sKeys.put("layout/layout_fragment_collect_item_0", com.jz.dldj.R.layout.layout_fragment_collect_item);
      sKeys.put("layout/layout_fragment_collect_more_item_0", com.jz.dldj.R.layout.layout_fragment_collect_more_item);
      sKeys.put("layout/layout_fragment_collection_item_0", com.jz.dldj.R.layout.layout_fragment_collection_item);
      sKeys.put("layout/layout_fragment_recommend_item_0", com.jz.dldj.R.layout.layout_fragment_recommend_item);
      sKeys.put("layout/layout_fragment_recommend_title_item_0", com.jz.dldj.R.layout.layout_fragment_recommend_title_item);
      sKeys.put("layout/layout_free_kb_record_item_0", com.jz.dldj.R.layout.layout_free_kb_record_item);
      sKeys.put("layout/layout_hot_tags_item_0", com.jz.dldj.R.layout.layout_hot_tags_item);
      sKeys.put("layout/layout_kan_vertical_goods_item_0", com.jz.dldj.R.layout.layout_kan_vertical_goods_item);
      sKeys.put("layout/layout_kb_consumption_record_item_0", com.jz.dldj.R.layout.layout_kb_consumption_record_item);
      sKeys.put("layout/layout_mine_book_collect_item_0", com.jz.dldj.R.layout.layout_mine_book_collect_item);
      sKeys.put("layout/layout_mine_collect_collection_item_0", com.jz.dldj.R.layout.layout_mine_collect_collection_item);
      sKeys.put("layout/layout_mine_collect_item_0", com.jz.dldj.R.layout.layout_mine_collect_item);
      sKeys.put("layout/layout_mine_income_item_cash_0", com.jz.dldj.R.layout.layout_mine_income_item_cash);
      sKeys.put("layout/layout_mine_income_item_gold_0", com.jz.dldj.R.layout.layout_mine_income_item_gold);
      sKeys.put("layout/layout_new_me_collect_item_0", com.jz.dldj.R.layout.layout_new_me_collect_item);
      sKeys.put("layout/layout_new_recommend_item_0", com.jz.dldj.R.layout.layout_new_recommend_item);
      sKeys.put("layout/layout_num_key_item_0", com.jz.dldj.R.layout.layout_num_key_item);
      sKeys.put("layout/layout_number_fipper_0", com.jz.dldj.R.layout.layout_number_fipper);
      sKeys.put("layout/layout_number_fipper_item_0", com.jz.dldj.R.layout.layout_number_fipper_item);
      sKeys.put("layout/layout_playlet_like_item_0", com.jz.dldj.R.layout.layout_playlet_like_item);
      sKeys.put("layout/layout_recharge_kb_record_item_0", com.jz.dldj.R.layout.layout_recharge_kb_record_item);
      sKeys.put("layout/layout_scheme_vip_goods_item_0", com.jz.dldj.R.layout.layout_scheme_vip_goods_item);
      sKeys.put("layout/layout_scheme_vip_goods_item_v_0", com.jz.dldj.R.layout.layout_scheme_vip_goods_item_v);
      sKeys.put("layout/layout_search_result_item_0", com.jz.dldj.R.layout.layout_search_result_item);
      sKeys.put("layout/layout_search_result_match_item_0", com.jz.dldj.R.layout.layout_search_result_match_item);
      sKeys.put("layout/layout_simple_theater_item_0", com.jz.dldj.R.layout.layout_simple_theater_item);
      sKeys.put("layout/layout_simple_theater_item_top_0", com.jz.dldj.R.layout.layout_simple_theater_item_top);
      sKeys.put("layout/layout_theater_tab_more_item_0", com.jz.dldj.R.layout.layout_theater_tab_more_item);
      sKeys.put("layout/layout_vip_coupon_item_0", com.jz.dldj.R.layout.layout_vip_coupon_item);
      sKeys.put("layout/layout_vip_goods_item_0", com.jz.dldj.R.layout.layout_vip_goods_item);
      sKeys.put("layout/layout_vip_tips_item_0", com.jz.dldj.R.layout.layout_vip_tips_item);
      sKeys.put("layout/layout_with_drawal_item_0", com.jz.dldj.R.layout.layout_with_drawal_item);
      sKeys.put("layout/layout_withdraw_stage_item_0", com.jz.dldj.R.layout.layout_withdraw_stage_item);
      sKeys.put("layout/layout_young_mode_item_0", com.jz.dldj.R.layout.layout_young_mode_item);
      sKeys.put("layout/popup_barrage_report_0", com.jz.dldj.R.layout.popup_barrage_report);
      sKeys.put("layout/popup_bottom_recommand_theater_0", com.jz.dldj.R.layout.popup_bottom_recommand_theater);
      sKeys.put("layout/popup_ending_recommand_theater_new_0", com.jz.dldj.R.layout.popup_ending_recommand_theater_new);
      sKeys.put("layout/popup_top_msg_container_0", com.jz.dldj.R.layout.popup_top_msg_container);
      sKeys.put("layout/popup_top_msg_content_pin_wdiget_success_0", com.jz.dldj.R.layout.popup_top_msg_content_pin_wdiget_success);
      sKeys.put("layout/rank_list_item_layout_0", com.jz.dldj.R.layout.rank_list_item_layout);
      sKeys.put("layout/rank_list_item_tag_layout_0", com.jz.dldj.R.layout.rank_list_item_tag_layout);
      sKeys.put("layout/recycler_item_card_0", com.jz.dldj.R.layout.recycler_item_card);
      sKeys.put("layout/recycler_item_card_empty_0", com.jz.dldj.R.layout.recycler_item_card_empty);
      sKeys.put("layout/recycler_item_card_manager_0", com.jz.dldj.R.layout.recycler_item_card_manager);
      sKeys.put("layout/red_page_receive_view_0", com.jz.dldj.R.layout.red_page_receive_view);
      sKeys.put("layout/renewal_detail_activity_0", com.jz.dldj.R.layout.renewal_detail_activity);
      sKeys.put("layout/setting_interest_cate_title_0", com.jz.dldj.R.layout.setting_interest_cate_title);
      sKeys.put("layout/setting_interest_gender_item_0", com.jz.dldj.R.layout.setting_interest_gender_item);
      sKeys.put("layout/setting_interest_gender_title_0", com.jz.dldj.R.layout.setting_interest_gender_title);
      sKeys.put("layout/setting_interest_item_layout_0", com.jz.dldj.R.layout.setting_interest_item_layout);
      sKeys.put("layout/share_dialog_bottom_menu_item_0", com.jz.dldj.R.layout.share_dialog_bottom_menu_item);
      sKeys.put("layout/simple_barrage_layout_0", com.jz.dldj.R.layout.simple_barrage_layout);
      sKeys.put("layout/simple_barrage_layout_v2_0", com.jz.dldj.R.layout.simple_barrage_layout_v2);
      sKeys.put("layout/speed_menu_item_layout_0", com.jz.dldj.R.layout.speed_menu_item_layout);
      sKeys.put("layout/speed_menu_layout_0", com.jz.dldj.R.layout.speed_menu_layout);
      sKeys.put("layout/speed_setting_item_layout_0", com.jz.dldj.R.layout.speed_setting_item_layout);
      sKeys.put("layout/status_layout_empty_common_item_0", com.jz.dldj.R.layout.status_layout_empty_common_item);
      sKeys.put("layout/status_layout_loading_default_item_0", com.jz.dldj.R.layout.status_layout_loading_default_item);
      sKeys.put("layout/tag_search_history_0", com.jz.dldj.R.layout.tag_search_history);
      sKeys.put("layout/tag_search_hot_word_0", com.jz.dldj.R.layout.tag_search_hot_word);
      sKeys.put("layout/theater_detail_unlock_view_0", com.jz.dldj.R.layout.theater_detail_unlock_view);
      sKeys.put("layout/theater_tab_grid_item_sub_0", com.jz.dldj.R.layout.theater_tab_grid_item_sub);
      sKeys.put("layout/theater_tab_scroll_item_0", com.jz.dldj.R.layout.theater_tab_scroll_item);
      sKeys.put("layout/theater_tab_scroll_item_sub_0", com.jz.dldj.R.layout.theater_tab_scroll_item_sub);
      sKeys.put("layout/theater_tabbar_tab_item_0", com.jz.dldj.R.layout.theater_tabbar_tab_item);
      sKeys.put("layout/toast_collect_collection_success_0", com.jz.dldj.R.layout.toast_collect_collection_success);
      sKeys.put("layout/toast_follow_task_complete_0", com.jz.dldj.R.layout.toast_follow_task_complete);
      sKeys.put("layout/toast_today_task_ad_complete_0", com.jz.dldj.R.layout.toast_today_task_ad_complete);
      sKeys.put("layout/toast_vip_0", com.jz.dldj.R.layout.toast_vip);
      sKeys.put("layout/video_desc_secondary_tag_item_0", com.jz.dldj.R.layout.video_desc_secondary_tag_item);
      sKeys.put("layout/view_last_play_bottom_layout_0", com.jz.dldj.R.layout.view_last_play_bottom_layout);
      sKeys.put("layout/vip_coupon_list_dialog_0", com.jz.dldj.R.layout.vip_coupon_list_dialog);
      sKeys.put("layout/welfare_circle_0", com.jz.dldj.R.layout.welfare_circle);
      sKeys.put("layout/widget_reward_float_0", com.jz.dldj.R.layout.widget_reward_float);
      // This is the 330th and last entry, matching the capacity given to the map. With more lines
      // the capacity becomes only a hint, and past 384 the table resizes as described above.
      sKeys.put("layout/withdraw_stage_0", com.jz.dldj.R.layout.withdraw_stage);
    }
  }

  // Maps binding variable ids to their variable names.
  public static final class DataBindingBrIds {
    /**
     * The capacity of 22 is exactly the number of ids put below, so the backing arrays do not grow
     * while this block runs. A 23rd id would make them grow. SparseArray keeps its keys sorted and
     * finds them by binary search. Because the ids here are added in ascending order, each put
     * lands at the end and shifts no existing element.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(22);

    static {
      // Id 0 is "_all", which data binding uses to signal that every bindable property changed. It
      // stands for no single variable.
      brIdNames.put(0, "_all");
      // After "_all", the names run in alphabetical order and the ids run from 1 to 21 with no
      // gaps, one name per id. A number and its name only mean something as a pair. Inserting a
      // name in the middle and renumbering the rest would change the name returned for every id
      // after it.
      brIdNames.put(1, "ab");
      brIdNames.put(2, "confirmLabel");
      brIdNames.put(3, "entrance");
      brIdNames.put(4, "follow");
      brIdNames.put(5, "followVM");
      brIdNames.put(6, "globalViewModel");
      brIdNames.put(7, "item");
      brIdNames.put(8, "itemLifecycleOwner");
      brIdNames.put(9, "num");
      brIdNames.put(10, "pageVm");
      brIdNames.put(11, "parentVm");
      brIdNames.put(12, "payInfo");
      brIdNames.put(13, "praise");
      brIdNames.put(14, "show");
      brIdNames.put(15, "showDel");
      brIdNames.put(16, "theater");
      brIdNames.put(17, "todayTaskBeanVM");
      brIdNames.put(18, "turnOn");
      brIdNames.put(19, "viewModel");
      brIdNames.put(20, "vip");
      // This is the highest id, 21, so the table holds 22 entries. get returns null for any id not
      // listed here, for example 22 or -1. Putting a second name under an id already used replaces
      // the first name instead of adding an entry.
      brIdNames.put(21, "vm");
    }
  }
}
