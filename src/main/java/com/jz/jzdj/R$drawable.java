/*
 * Holds int identifiers for the app's drawable resources, with one public constant per resource
 * name, so callers can pass a compiler-checked name instead of a raw number to Android resource
 * lookups. Every value shares the same top two bytes, 0x7f and 0x08, and only the low 16 bits
 * differ. Those bits rise by exactly one from each field to the next, in the ascending name order
 * the fields are listed in. Nothing here holds mutable state or needs a call order: the values are
 * fixed at compile time, and all access is static.
 */
package com.jz.jzdj;

/**
 * Being final, with only static constants and a private constructor, the class can be neither
 * subclassed nor instantiated and works purely as a namespace. Each field is a constant variable
 * in the Java sense. A read such as R$drawable.back therefore compiles to the literal 0x7f0800b0
 * in the caller and does not load or initialize this class. The other side of that rule is that
 * changing a value here has no effect on callers compiled earlier until they are rebuilt.
 */
public final class R$drawable {
  /**
   * First and smallest identifier, 0x7f080037, whose low 16 bits are 0x0037 = 55. Each later field
   * adds one, so the field at position n, counting this one as 0, holds 0x7f080037 + n. For n = 79
   * that gives 0x7f080037 + 0x4f = 0x7f080086, which is ad_bg_action_button further down. Running
   * the subtraction backwards turns a raw ID from a log into a position, and so into a name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080037;

  public static final int abc_action_bar_item_background_material = 0x7f080038;

  public static final int abc_btn_borderless_material = 0x7f080039;

  /**
   * This field and the one after it show how names sort when one is a prefix of the other.
   * abc_btn_check_material is shorter, so it comes first with 0x7f08003a, and
   * abc_btn_check_material_anim follows with 0x7f08003b. The two are separate resources with
   * separate values, so the _anim variant cannot be reached by any string manipulation on the
   * shorter constant.
   */
  public static final int abc_btn_check_material = 0x7f08003a;

  public static final int abc_btn_check_material_anim = 0x7f08003b;

  /**
   * These two names differ only in their trailing digits. Character order puts _000 before _015,
   * giving 0x7f08003c and 0x7f08003d. The digits bear no arithmetic relation to the values: 15 is
   * not the gap between them. Code must refer to each constant by name rather than build an
   * identifier from the suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003d;

  public static final int abc_btn_colored_material = 0x7f08003e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003f;

  public static final int abc_btn_radio_material = 0x7f080040;

  public static final int abc_btn_radio_material_anim = 0x7f080041;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080042;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080043;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080044;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080045;

  public static final int abc_cab_background_internal_bg = 0x7f080046;

  public static final int abc_cab_background_top_material = 0x7f080047;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080048;

  /**
   * Values in this run stay below 0x7f080100, so their low byte alone still tells them apart. That
   * stops being true further down, where the count passes 0xff, so any comparison or masking must
   * use the whole int. For example, 0x7f080049 here and 0x7f080149 (collect_edit_bg_white) share a
   * low byte but are different resources.
   */
  public static final int abc_control_background_material = 0x7f080049;

  public static final int abc_dialog_material_background = 0x7f08004a;

  public static final int abc_edit_text_material = 0x7f08004b;

  public static final int abc_ic_ab_back_material = 0x7f08004c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004d;

  public static final int abc_ic_clear_material = 0x7f08004e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_go_search_api_material = 0x7f080050;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080051;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080052;

  public static final int abc_ic_menu_overflow_material = 0x7f080053;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080054;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080055;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080056;

  public static final int abc_ic_search_api_material = 0x7f080057;

  public static final int abc_ic_voice_search_api_material = 0x7f080058;

  public static final int abc_item_background_holo_dark = 0x7f080059;

  public static final int abc_item_background_holo_light = 0x7f08005a;

  public static final int abc_list_divider_material = 0x7f08005b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08005c;

  public static final int abc_list_focused_holo = 0x7f08005d;

  public static final int abc_list_longpressed_holo = 0x7f08005e;

  public static final int abc_list_pressed_holo_dark = 0x7f08005f;

  public static final int abc_list_pressed_holo_light = 0x7f080060;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080061;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080062;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080063;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080064;

  public static final int abc_list_selector_holo_dark = 0x7f080065;

  public static final int abc_list_selector_holo_light = 0x7f080066;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080067;

  public static final int abc_popup_background_mtrl_mult = 0x7f080068;

  public static final int abc_ratingbar_indicator_material = 0x7f080069;

  public static final int abc_ratingbar_material = 0x7f08006a;

  public static final int abc_ratingbar_small_material = 0x7f08006b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080070;

  public static final int abc_seekbar_thumb_material = 0x7f080071;

  public static final int abc_seekbar_tick_mark_material = 0x7f080072;

  public static final int abc_seekbar_track_material = 0x7f080073;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080074;

  public static final int abc_spinner_textfield_background_material = 0x7f080075;

  public static final int abc_star_black_48dp = 0x7f080076;

  public static final int abc_star_half_black_48dp = 0x7f080077;

  public static final int abc_switch_thumb_material = 0x7f080078;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080079;

  public static final int abc_tab_indicator_material = 0x7f08007a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007b;

  public static final int abc_text_cursor_material = 0x7f08007c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08007d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080081;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080082;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080083;

  public static final int abc_textfield_search_material = 0x7f080084;

  /**
   * Closes the abc_ run, which has 79 fields from 0x7f080037 to 0x7f080085: 0x85 − 0x37 = 78
   * steps, plus the first field. The next name continues directly at 0x86 with no gap. Prefix
   * groups therefore share one unbroken sequence instead of each starting at a round number.
   */
  public static final int abc_vector_test = 0x7f080085;

  /**
   * Starts the ad_ names at 0x7f080086, position 79. A prefix has no reserved range of its own. An
   * ID belongs to ad_ only because of the name attached to it. A range test such as value >=
   * 0x7f080086 would also take in adx_, authsdk_ and every later entry.
   */
  public static final int ad_bg_action_button = 0x7f080086;

  public static final int ad_bg_action_button_blue = 0x7f080087;

  public static final int ad_bg_action_button_white = 0x7f080088;

  public static final int ad_bg_action_button_yellow = 0x7f080089;

  public static final int ad_bg_action_coupon_red = 0x7f08008a;

  public static final int ad_bg_adlogo_gray = 0x7f08008b;

  public static final int ad_bg_adlogo_white = 0x7f08008c;

  public static final int ad_bg_detail_bottom_feed_ad_icon = 0x7f08008d;

  public static final int ad_bg_detail_free_time = 0x7f08008e;

  public static final int ad_bg_draw_card_info = 0x7f08008f;

  public static final int ad_bg_draw_coupon_card = 0x7f080090;

  public static final int ad_bg_draw_coupon_logo = 0x7f080091;

  public static final int ad_bg_feed_coupon = 0x7f080092;

  public static final int ad_bg_feed_coupon_button = 0x7f080093;

  public static final int ad_bg_h5_dialog = 0x7f080094;

  public static final int ad_bg_recommon_live_ad = 0x7f080095;

  public static final int ad_draw_shape_anim = 0x7f080096;

  public static final int ad_feed_coupon_logo_bg = 0x7f080097;

  /**
   * ad_ and adx_ are kept apart by the character after "ad": '_' is code 95 and 'x' is 120, so
   * every ad_ name sorts first. That is why adx_bg_ad_time starts at 0x7f080098, position 97,
   * right after ad_feed_coupon_logo_bg at 0x7f080097.
   */
  public static final int adx_bg_ad_time = 0x7f080098;

  public static final int adx_downloader_appinfo_btn = 0x7f080099;

  public static final int adx_downloader_bg_appinfo_dialog = 0x7f08009a;

  public static final int adx_downloader_notify_arrow = 0x7f08009b;

  public static final int adx_downloader_notify_bg = 0x7f08009c;

  public static final int adx_downloader_notify_button = 0x7f08009d;

  public static final int adx_downloader_notify_progress = 0x7f08009e;

  public static final int adx_image_loading_shape = 0x7f08009f;

  /**
   * The authsdk_ names run from 0x7f0800a0 to 0x7f0800ab, twelve fields, since 0xab − 0xa0 = 11.
   * The next field, auto_pay_selector at 0x7f0800ac, sorts after them because "auth" and "auto"
   * differ at 'h' (104) versus 'o' (111). The two groups sit next to each other only by spelling,
   * not by any link between them.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f0800a0;

  public static final int authsdk_checkbox_checked_bg = 0x7f0800a1;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f0800a2;

  public static final int authsdk_dialog_login_btn_bg = 0x7f0800a3;

  public static final int authsdk_dialog_shape_corner = 0x7f0800a4;

  public static final int authsdk_load_dot_white = 0x7f0800a5;

  public static final int authsdk_privacy_btn = 0x7f0800a6;

  public static final int authsdk_privacy_btn_normal = 0x7f0800a7;

  public static final int authsdk_privacy_btn_press = 0x7f0800a8;

  public static final int authsdk_privacyclose_bg = 0x7f0800a9;

  public static final int authsdk_return_bg = 0x7f0800aa;

  public static final int authsdk_waiting_icon = 0x7f0800ab;

  public static final int auto_pay_selector = 0x7f0800ac;

  /**
   * avd_hide_password, 0x7f0800ad, and avd_show_password, 0x7f0800ae, are separate from
   * m3_avd_hide_password and m3_avd_show_password further down, at 0x7f0802f3 and 0x7f0802f4. The
   * shared suffix does not make them interchangeable. Each name is its own resource, and swapping
   * one constant for another changes which drawable is loaded.
   */
  public static final int avd_hide_password = 0x7f0800ad;

  public static final int avd_show_password = 0x7f0800ae;

  public static final int aweme_open_common_retry_bg = 0x7f0800af;

  /**
   * A one-word name, 0x7f0800b0 at position 121. ic_back, at 0x7f0801b0, and ic_titlebar_back, at
   * 0x7f0801cd, also end in "back" but have different values. back and ic_back differ by exactly
   * 0x100 = 256 fields, which happens to be the number of names sorting between them, not a rule
   * that links them.
   */
  public static final int back = 0x7f0800b0;

  public static final int barrage_edittext_cursor = 0x7f0800b1;

  /**
   * Begins the bd_ group at 0x7f0800b2, position 123. It has 87 fields, ending at
   * bd_rsp_small_red_heart with 0x7f080108, since 0x108 − 0xb2 = 86. bd_ sorts after barrage_
   * because 'd' comes after 'a'. It comes before bg_ because 'd' comes before 'g'.
   */
  public static final int bd_bg_app_icon = 0x7f0800b2;

  public static final int bd_bg_black_round_rectangle = 0x7f0800b3;

  public static final int bd_bg_blur_white = 0x7f0800b4;

  public static final int bd_bg_hot_recommendation = 0x7f0800b5;

  public static final int bd_bg_red_circle = 0x7f0800b6;

  public static final int bd_bg_red_rect = 0x7f0800b7;

  public static final int bd_bg_red_ribbon_circle = 0x7f0800b8;

  public static final int bd_bg_red_ribbon_rect = 0x7f0800b9;

  public static final int bd_bg_round_corner_blue = 0x7f0800ba;

  public static final int bd_bg_square_round_corner_blue = 0x7f0800bb;

  public static final int bd_ic_arrow_up = 0x7f0800bc;

  public static final int bd_ic_black_arrow_left = 0x7f0800bd;

  public static final int bd_ic_black_cross = 0x7f0800be;

  public static final int bd_ic_black_three_points = 0x7f0800bf;

  public static final int bd_ic_blue_no_ad = 0x7f0800c0;

  public static final int bd_ic_fallback = 0x7f0800c1;

  public static final int bd_ic_fallback_gray = 0x7f0800c2;

  public static final int bd_ic_gift_box = 0x7f0800c3;

  public static final int bd_ic_gift_ribbon = 0x7f0800c4;

  public static final int bd_ic_gold_star = 0x7f0800c5;

  public static final int bd_ic_gray_ad = 0x7f0800c6;

  public static final int bd_ic_gray_ad_logo = 0x7f0800c7;

  public static final int bd_ic_gray_bqt_logo = 0x7f0800c8;

  public static final int bd_ic_gray_complaints = 0x7f0800c9;

  public static final int bd_ic_gray_cross = 0x7f0800ca;

  public static final int bd_ic_gray_cross_black_round = 0x7f0800cb;

  public static final int bd_ic_gray_cross_white_oval = 0x7f0800cc;

  public static final int bd_ic_gray_left_quot = 0x7f0800cd;

  public static final int bd_ic_gray_logo = 0x7f0800ce;

  public static final int bd_ic_gray_low_quality = 0x7f0800cf;

  public static final int bd_ic_gray_repeat = 0x7f0800d0;

  public static final int bd_ic_gray_right_quot = 0x7f0800d1;

  public static final int bd_ic_gray_star = 0x7f0800d2;

  public static final int bd_ic_gray_unlike = 0x7f0800d3;

  public static final int bd_ic_guide_circle = 0x7f0800d4;

  public static final int bd_ic_guide_finger = 0x7f0800d5;

  public static final int bd_ic_half_gold_star = 0x7f0800d6;

  public static final int bd_ic_light_gray_cross = 0x7f0800d7;

  public static final int bd_ic_orange_cross = 0x7f0800d8;

  /**
   * Two fields with the shared stem bd_ic_slide_arrow_ take 0x7f0800d9 and 0x7f0800da, next to
   * each other because only the last word differs. Adjacency like this follows from spelling
   * alone. It says nothing about whether the two drawables are ever used together.
   */
  public static final int bd_ic_slide_arrow_duplicate = 0x7f0800d9;

  public static final int bd_ic_slide_arrow_point = 0x7f0800da;

  public static final int bd_ic_stars = 0x7f0800db;

  public static final int bd_ic_twist_phone = 0x7f0800dc;

  public static final int bd_ic_video_play = 0x7f0800dd;

  public static final int bd_ic_white_ad_gray_bg = 0x7f0800de;

  public static final int bd_ic_white_ad_logo = 0x7f0800df;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0800e0;

  public static final int bd_ic_white_answer_error = 0x7f0800e1;

  public static final int bd_ic_white_answer_right = 0x7f0800e2;

  public static final int bd_ic_white_apo = 0x7f0800e3;

  public static final int bd_ic_white_arrow_left = 0x7f0800e4;

  public static final int bd_ic_white_arrow_right = 0x7f0800e5;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f0800e6;

  public static final int bd_ic_white_bqt_logo = 0x7f0800e7;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0800e8;

  public static final int bd_ic_white_comments = 0x7f0800e9;

  public static final int bd_ic_white_cross = 0x7f0800ea;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f0800eb;

  public static final int bd_ic_white_cross_dark_round = 0x7f0800ec;

  public static final int bd_ic_white_cross_in_circle = 0x7f0800ed;

  public static final int bd_ic_white_dl = 0x7f0800ee;

  public static final int bd_ic_white_finger_shadow = 0x7f0800ef;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f0800f0;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800f1;

  public static final int bd_ic_white_link = 0x7f0800f2;

  public static final int bd_ic_white_logo = 0x7f0800f3;

  public static final int bd_ic_white_logo_gray_bg = 0x7f0800f4;

  public static final int bd_ic_white_pause = 0x7f0800f5;

  public static final int bd_ic_white_pause_gray_round = 0x7f0800f6;

  public static final int bd_ic_white_play = 0x7f0800f7;

  public static final int bd_ic_white_replay = 0x7f0800f8;

  public static final int bd_ic_white_replay_gray_round = 0x7f0800f9;

  public static final int bd_ic_white_shake_gesture = 0x7f0800fa;

  /**
   * The six speed fields from here to speed200 show the index carrying out of the low byte.
   * speed075 through speed175 hold 0x7f0800fb to 0x7f0800ff. speed200 then holds 0x7f080100: the
   * low byte wraps from 0xff to 0x00 while the 16-bit index still grows by one, from 255 to 256.
   * Code that keeps only the low byte would wrongly see speed200 as the smallest of the six.
   */
  public static final int bd_ic_white_speed075 = 0x7f0800fb;

  public static final int bd_ic_white_speed100 = 0x7f0800fc;

  public static final int bd_ic_white_speed125 = 0x7f0800fd;

  public static final int bd_ic_white_speed150 = 0x7f0800fe;

  public static final int bd_ic_white_speed175 = 0x7f0800ff;

  /**
   * 0x7f080100 is the first value with a nonzero second-lowest byte. From here on, stripping the
   * 0x7f08 prefix leaves indexes above 0xff: 0x0100 = 256, up to 0x046b = 1131 at the last field.
   * All of them still fit easily inside 16 bits, so the type byte 0x08 is never disturbed.
   */
  public static final int bd_ic_white_speed200 = 0x7f080100;

  public static final int bd_ic_white_three_points = 0x7f080101;

  public static final int bd_ic_white_voice = 0x7f080102;

  public static final int bd_ic_white_voice_mute = 0x7f080103;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f080104;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f080105;

  public static final int bd_progress_bar_horizontal_blue = 0x7f080106;

  public static final int bd_rsp_big_red_heart = 0x7f080107;

  /**
   * Last bd_ field, 0x7f080108. The next field starts bg_ at 0x7f080109. Group borders are just
   * the points where the names change; the values give no sign of them.
   */
  public static final int bd_rsp_small_red_heart = 0x7f080108;

  /**
   * Opens the bg_ group at 0x7f080109, position 210. bg_00_bb_item_bottom sorts ahead of
   * bg_about_us_item because '0' (48) comes before 'a' (97). The group holds 55 fields, ending at
   * bg_young_agree_tip with 0x7f08013f, since 0x13f − 0x109 = 54.
   */
  public static final int bg_00_bb_item_bottom = 0x7f080109;

  public static final int bg_about_us_item = 0x7f08010a;

  public static final int bg_ad_vip = 0x7f08010b;

  public static final int bg_auto_hint_with_dialog = 0x7f08010c;

  public static final int bg_barrage_report_dialog = 0x7f08010d;

  public static final int bg_barrage_report_item = 0x7f08010e;

  public static final int bg_barrage_report_item_checked = 0x7f08010f;

  public static final int bg_barrage_report_send_btn = 0x7f080110;

  public static final int bg_barrage_send_btn_selector = 0x7f080111;

  public static final int bg_btn_enable = 0x7f080112;

  public static final int bg_coin_bag_dialog = 0x7f080113;

  public static final int bg_coin_task = 0x7f080114;

  public static final int bg_daily_sign_in_task_border = 0x7f080115;

  public static final int bg_daily_sign_in_task_content = 0x7f080116;

  public static final int bg_daily_sign_in_task_top = 0x7f080117;

  public static final int bg_daily_sign_track_off = 0x7f080118;

  public static final int bg_daily_sign_track_on = 0x7f080119;

  public static final int bg_dialog_imei_permission_tips = 0x7f08011a;

  public static final int bg_eject = 0x7f08011b;

  public static final int bg_expire_vip_btn = 0x7f08011c;

  public static final int bg_gradient_vip_retrieve_normal = 0x7f08011d;

  public static final int bg_last_play_shape = 0x7f08011e;

  public static final int bg_login_editext_cursor = 0x7f08011f;

  public static final int bg_low_value_pop = 0x7f080120;

  public static final int bg_rounded_left = 0x7f080121;

  public static final int bg_scheme_vip_black = 0x7f080122;

  public static final int bg_scheme_vip_pay_btn = 0x7f080123;

  public static final int bg_sign_in_btn_shape = 0x7f080124;

  public static final int bg_theater_sub_tab_count = 0x7f080125;

  public static final int bg_today_task_piggy_bank_receive = 0x7f080126;

  public static final int bg_today_task_piggy_bank_seekbar_thumb = 0x7f080127;

  public static final int bg_today_task_piggy_bank_watch = 0x7f080128;

  /**
   * bg_transparent_placeholder holds 0x7f080129 and is an ordinary resource like the rest. Its
   * value is nonzero like every value here. The smallest is 0x7f080037, so no field can be
   * mistaken for a zero meaning "no resource".
   */
  public static final int bg_transparent_placeholder = 0x7f080129;

  public static final int bg_two_vip_retrieve = 0x7f08012a;

  public static final int bg_two_vip_retrieve_btn = 0x7f08012b;

  public static final int bg_vip_final_retrieve = 0x7f08012c;

  public static final int bg_vip_final_retrieve_btn = 0x7f08012d;

  public static final int bg_vip_final_retrieve_no_auto = 0x7f08012e;

  public static final int bg_vip_gifts_bottom_shape = 0x7f08012f;

  public static final int bg_vip_item_bottom = 0x7f080130;

  public static final int bg_vip_item_bottom_left = 0x7f080131;

  public static final int bg_vip_retrieve_btn = 0x7f080132;

  public static final int bg_vip_retrieve_discount = 0x7f080133;

  public static final int bg_vip_retrieve_no_auto = 0x7f080134;

  public static final int bg_vip_retrieve_no_auto_three_radius = 0x7f080135;

  public static final int bg_vip_retrieve_shape_20 = 0x7f080136;

  public static final int bg_vip_unlock_c_group = 0x7f080137;

  public static final int bg_welfare_ball_tip = 0x7f080138;

  public static final int bg_white_bottom_16 = 0x7f080139;

  public static final int bg_white_top_16 = 0x7f08013a;

  public static final int bg_widget_common_cover_mask = 0x7f08013b;

  public static final int bg_widget_common_fanbu = 0x7f08013c;

  public static final int bg_widget_common_sign_in = 0x7f08013d;

  public static final int bg_widget_pin_success_to_coin = 0x7f08013e;

  public static final int bg_young_agree_tip = 0x7f08013f;

  /**
   * btn_ names start at 0x7f080140, position 265. Each checked or unchecked state and each
   * transition between them has its own constant: checked 0x140, checked_to_unchecked 0x141,
   * unchecked 0x142, unchecked_to_checked 0x143. A state change in code therefore means choosing a
   * different constant, not changing a number.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080140;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080141;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080142;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080143;

  public static final int btn_radio_off_mtrl = 0x7f080144;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080145;

  public static final int btn_radio_on_mtrl = 0x7f080146;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080147;

  public static final int btn_selector = 0x7f080148;

  public static final int collect_edit_bg_white = 0x7f080149;

  public static final int collect_welfare_bg_guide_bubble = 0x7f08014a;

  public static final int collect_welfare_ic_guide_arrow = 0x7f08014b;

  /**
   * Three names share the stem compat_splash_screen: the bare name at 0x7f08014c, _copy at
   * 0x7f08014d and _no_icon_background at 0x7f08014e. The bare stem sorts first because it is a
   * prefix of the other two. _copy comes before _no because 'c' comes before 'n'.
   */
  public static final int compat_splash_screen = 0x7f08014c;

  public static final int compat_splash_screen_copy = 0x7f08014d;

  public static final int compat_splash_screen_no_icon_background = 0x7f08014e;

  /**
   * corners, 0x7f08014f, sorts after compat_splash_screen_no_icon_background because "cor" comes
   * after "com" ('r' 114 versus 'm' 109). Short names like this sit among prefixed ones purely by
   * spelling.
   */
  public static final int corners = 0x7f08014f;

  public static final int design_fab_background = 0x7f080150;

  public static final int design_ic_visibility = 0x7f080151;

  public static final int design_ic_visibility_off = 0x7f080152;

  /**
   * design_password_eye, 0x7f080153, and m3_password_eye, 0x7f0802f5, are distinct resources.
   * Their values are 0x2f5 − 0x153 = 418 fields apart. Mixing them up compiles without complaint,
   * because both are plain ints.
   */
  public static final int design_password_eye = 0x7f080153;

  public static final int design_snackbar_background = 0x7f080154;

  public static final int detail_preview_tag_bg_left = 0x7f080155;

  public static final int detail_preview_tag_bg_right = 0x7f080156;

  public static final int dialog_white_corner_16dp = 0x7f080157;

  public static final int divider_rank_list_item_tag = 0x7f080158;

  public static final int divider_theater_desc_tag = 0x7f080159;

  public static final int drama_list_tag_selector = 0x7f08015a;

  /**
   * Begins the exo_ names at 0x7f08015b, position 292. There are 79 of them, ending at
   * exo_styled_controls_vr with 0x7f0801a9, since 0x1a9 − 0x15b = 78. The subgroups ic_, icon_,
   * legacy_controls_, notification_ and styled_controls_ follow one another in that spelling
   * order.
   */
  public static final int exo_edit_mode_logo = 0x7f08015b;

  public static final int exo_ic_audiotrack = 0x7f08015c;

  public static final int exo_ic_check = 0x7f08015d;

  public static final int exo_ic_chevron_left = 0x7f08015e;

  public static final int exo_ic_chevron_right = 0x7f08015f;

  public static final int exo_ic_default_album_image = 0x7f080160;

  public static final int exo_ic_forward = 0x7f080161;

  public static final int exo_ic_fullscreen_enter = 0x7f080162;

  public static final int exo_ic_fullscreen_exit = 0x7f080163;

  public static final int exo_ic_pause_circle_filled = 0x7f080164;

  public static final int exo_ic_play_circle_filled = 0x7f080165;

  public static final int exo_ic_rewind = 0x7f080166;

  public static final int exo_ic_settings = 0x7f080167;

  public static final int exo_ic_skip_next = 0x7f080168;

  public static final int exo_ic_skip_previous = 0x7f080169;

  public static final int exo_ic_speed = 0x7f08016a;

  public static final int exo_ic_subtitle_off = 0x7f08016b;

  public static final int exo_ic_subtitle_on = 0x7f08016c;

  public static final int exo_icon_circular_play = 0x7f08016d;

  /**
   * Four exo_ fields end in fastforward and each has its own value. exo_icon_fastforward is
   * 0x7f08016e, exo_legacy_controls_fastforward is 0x7f08017d, exo_notification_fastforward is
   * 0x7f08018b and exo_styled_controls_fastforward is 0x7f080196. The same holds for the other
   * control words, such as play, pause and next. Picking the right one depends on the full name,
   * not the last word.
   */
  public static final int exo_icon_fastforward = 0x7f08016e;

  public static final int exo_icon_fullscreen_enter = 0x7f08016f;

  public static final int exo_icon_fullscreen_exit = 0x7f080170;

  public static final int exo_icon_next = 0x7f080171;

  public static final int exo_icon_pause = 0x7f080172;

  public static final int exo_icon_play = 0x7f080173;

  public static final int exo_icon_previous = 0x7f080174;

  public static final int exo_icon_repeat_all = 0x7f080175;

  public static final int exo_icon_repeat_off = 0x7f080176;

  public static final int exo_icon_repeat_one = 0x7f080177;

  public static final int exo_icon_rewind = 0x7f080178;

  public static final int exo_icon_shuffle_off = 0x7f080179;

  public static final int exo_icon_shuffle_on = 0x7f08017a;

  public static final int exo_icon_stop = 0x7f08017b;

  public static final int exo_icon_vr = 0x7f08017c;

  /**
   * exo_legacy_controls_ covers fourteen fields, from 0x7f08017d to 0x7f08018a: 0x18a − 0x17d =
   * 13, plus the first field. exo_notification_ then continues at 0x7f08018b with no gap between
   * the subgroups.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f08017d;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f08017e;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f08017f;

  public static final int exo_legacy_controls_next = 0x7f080180;

  public static final int exo_legacy_controls_pause = 0x7f080181;

  public static final int exo_legacy_controls_play = 0x7f080182;

  public static final int exo_legacy_controls_previous = 0x7f080183;

  public static final int exo_legacy_controls_repeat_all = 0x7f080184;

  public static final int exo_legacy_controls_repeat_off = 0x7f080185;

  public static final int exo_legacy_controls_repeat_one = 0x7f080186;

  public static final int exo_legacy_controls_rewind = 0x7f080187;

  public static final int exo_legacy_controls_shuffle_off = 0x7f080188;

  public static final int exo_legacy_controls_shuffle_on = 0x7f080189;

  public static final int exo_legacy_controls_vr = 0x7f08018a;

  public static final int exo_notification_fastforward = 0x7f08018b;

  public static final int exo_notification_next = 0x7f08018c;

  public static final int exo_notification_pause = 0x7f08018d;

  public static final int exo_notification_play = 0x7f08018e;

  public static final int exo_notification_previous = 0x7f08018f;

  public static final int exo_notification_rewind = 0x7f080190;

  public static final int exo_notification_small_icon = 0x7f080191;

  public static final int exo_notification_stop = 0x7f080192;

  public static final int exo_rounded_rectangle = 0x7f080193;

  public static final int exo_styled_controls_audiotrack = 0x7f080194;

  public static final int exo_styled_controls_check = 0x7f080195;

  public static final int exo_styled_controls_fastforward = 0x7f080196;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080197;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080198;

  public static final int exo_styled_controls_next = 0x7f080199;

  public static final int exo_styled_controls_overflow_hide = 0x7f08019a;

  public static final int exo_styled_controls_overflow_show = 0x7f08019b;

  public static final int exo_styled_controls_pause = 0x7f08019c;

  public static final int exo_styled_controls_play = 0x7f08019d;

  public static final int exo_styled_controls_previous = 0x7f08019e;

  public static final int exo_styled_controls_repeat_all = 0x7f08019f;

  public static final int exo_styled_controls_repeat_off = 0x7f0801a0;

  public static final int exo_styled_controls_repeat_one = 0x7f0801a1;

  public static final int exo_styled_controls_rewind = 0x7f0801a2;

  public static final int exo_styled_controls_settings = 0x7f0801a3;

  public static final int exo_styled_controls_shuffle_off = 0x7f0801a4;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801a5;

  public static final int exo_styled_controls_speed = 0x7f0801a6;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801a7;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801a8;

  /**
   * Last exo_ field, 0x7f0801a9. float_toast_bg follows at 0x7f0801aa because 'f' comes after 'e'.
   */
  public static final int exo_styled_controls_vr = 0x7f0801a9;

  public static final int float_toast_bg = 0x7f0801aa;

  /**
   * gdt_ic_express_pause, 0x7f0801ab, and gdt_ic_express_play, 0x7f0801ac, differ only in their
   * last word. "pau" sorts before "pla" because 'a' comes before 'l'. That is why pause holds the
   * lower value even though a player would usually show play first.
   */
  public static final int gdt_ic_express_pause = 0x7f0801ab;

  public static final int gdt_ic_express_play = 0x7f0801ac;

  public static final int gold_progress_color = 0x7f0801ad;

  public static final int gold_progress_shape = 0x7f0801ae;

  /**
   * ic_ names start at 0x7f0801af, position 376. Sizes and colours that appear in names, such as
   * black_24, are part of the spelling only. No field here relates a value to a pixel size.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0801af;

  /**
   * ic_back at 0x7f0801b0 is a different resource from back at 0x7f0800b0 and from
   * ic_titlebar_back at 0x7f0801cd, even though their names overlap.
   */
  public static final int ic_back = 0x7f0801b0;

  public static final int ic_clear_black_24 = 0x7f0801b1;

  public static final int ic_clock_black_24dp = 0x7f0801b2;

  public static final int ic_close_gray_20 = 0x7f0801b3;

  public static final int ic_coin_task = 0x7f0801b4;

  public static final int ic_collect = 0x7f0801b5;

  public static final int ic_collect_checked = 0x7f0801b6;

  public static final int ic_default_img = 0x7f0801b7;

  public static final int ic_expandable_text = 0x7f0801b8;

  public static final int ic_find_rank_info = 0x7f0801b9;

  public static final int ic_find_rank_title_l = 0x7f0801ba;

  public static final int ic_find_rank_title_r = 0x7f0801bb;

  public static final int ic_keyboard_black_24dp = 0x7f0801bc;

  /**
   * The two ic_launcher_ fields hold 0x7f0801bd and 0x7f0801be. background sorts before
   * manifest_foreground because 'b' comes before 'm'.
   */
  public static final int ic_launcher_background = 0x7f0801bd;

  public static final int ic_launcher_manifest_foreground = 0x7f0801be;

  public static final int ic_login_selected = 0x7f0801bf;

  public static final int ic_login_unselected = 0x7f0801c0;

  public static final int ic_m3_chip_check = 0x7f0801c1;

  public static final int ic_m3_chip_checked_circle = 0x7f0801c2;

  public static final int ic_m3_chip_close = 0x7f0801c3;

  public static final int ic_mtrl_checked_circle = 0x7f0801c4;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801c5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801c6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801c7;

  public static final int ic_praise = 0x7f0801c8;

  public static final int ic_praise_selected = 0x7f0801c9;

  public static final int ic_search = 0x7f0801ca;

  public static final int ic_search_black_24 = 0x7f0801cb;

  public static final int ic_stat_bd_notif_download = 0x7f0801cc;

  /**
   * ic_titlebar_back, 0x7f0801cd, and ic_titlebar_close, 0x7f0801ce, sit next to each other. They
   * come before icon_background, 0x7f0801cf, because '_' (95) sorts before 'o' (111) after the
   * shared "ic".
   */
  public static final int ic_titlebar_back = 0x7f0801cd;

  public static final int ic_titlebar_close = 0x7f0801ce;

  public static final int icon_background = 0x7f0801cf;

  public static final int icon_collect_selector = 0x7f0801d0;

  public static final int icon_fav_selector = 0x7f0801d1;

  public static final int icon_lok = 0x7f0801d2;

  public static final int icon_mine_open_vip_tag = 0x7f0801d3;

  /**
   * The six icon_rating_emoji_ fields run from _0 at 0x7f0801d4 to _5 at 0x7f0801d9. Within this
   * listing, emoji_n equals 0x7f0801d4 + n; for example, emoji_3 is 0x7f0801d4 + 3 = 0x7f0801d7.
   * Any index arithmetic on them depends on the six staying adjacent and in suffix order, because
   * nothing in the values themselves enforces that.
   */
  public static final int icon_rating_emoji_0 = 0x7f0801d4;

  public static final int icon_rating_emoji_1 = 0x7f0801d5;

  public static final int icon_rating_emoji_2 = 0x7f0801d6;

  public static final int icon_rating_emoji_3 = 0x7f0801d7;

  public static final int icon_rating_emoji_4 = 0x7f0801d8;

  /**
   * Last rating emoji, 0x7f0801d9 = 0x7f0801d4 + 5. icon_sign_in_bubbles follows directly at
   * 0x7f0801da. An index of 6 added to 0x7f0801d4 would therefore produce a valid but unrelated
   * resource, not an error.
   */
  public static final int icon_rating_emoji_5 = 0x7f0801d9;

  public static final int icon_sign_in_bubbles = 0x7f0801da;

  public static final int icon_svg_splash_screen = 0x7f0801db;

  public static final int icon_web_authorize_titlebar_back = 0x7f0801dc;

  /**
   * jpush_ names take nine values, from 0x7f0801dd to 0x7f0801e5, since 0x1e5 − 0x1dd = 8. They
   * sort after icon_web_authorize_titlebar_back because 'j' comes after 'i'.
   */
  public static final int jpush_btn_blue_bg = 0x7f0801dd;

  public static final int jpush_btn_grey_bg = 0x7f0801de;

  public static final int jpush_cancel_btn_bg = 0x7f0801df;

  public static final int jpush_close = 0x7f0801e0;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f0801e1;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0801e2;

  public static final int jpush_interstitial_bg = 0x7f0801e3;

  public static final int jpush_richpush_btn_selector = 0x7f0801e4;

  public static final int jpush_richpush_progressbar = 0x7f0801e5;

  /**
   * Opens the largest prefix group, ksad_, at 0x7f0801e6, position 431. It runs for 245 fields, up
   * to ksad_web_tip_bar_close_button at 0x7f0802da, since 0x2da − 0x1e6 = 244. Close to a quarter
   * of all identifiers fall inside this one run.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0801e6;

  public static final int ksad_ad_dislike_gray = 0x7f0801e7;

  public static final int ksad_ad_hand = 0x7f0801e8;

  public static final int ksad_ad_icon = 0x7f0801e9;

  public static final int ksad_ad_live_end = 0x7f0801ea;

  public static final int ksad_api_default_app_icon = 0x7f0801eb;

  public static final int ksad_arrow_left = 0x7f0801ec;

  public static final int ksad_author_circle = 0x7f0801ed;

  public static final int ksad_author_icon_bg = 0x7f0801ee;

  public static final int ksad_button_bg = 0x7f0801ef;

  public static final int ksad_click_wave_bg = 0x7f0801f0;

  public static final int ksad_close_bg = 0x7f0801f1;

  public static final int ksad_compliance_view_bg = 0x7f0801f2;

  public static final int ksad_compliance_white_bg = 0x7f0801f3;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0801f4;

  public static final int ksad_coupon_dialog_bg = 0x7f0801f5;

  public static final int ksad_default_app_icon = 0x7f0801f6;

  public static final int ksad_download_progress_mask_bg = 0x7f0801f7;

  public static final int ksad_draw_bottom_bg = 0x7f0801f8;

  public static final int ksad_draw_card_close = 0x7f0801f9;

  public static final int ksad_draw_card_white_bg = 0x7f0801fa;

  public static final int ksad_draw_concert_light_bg = 0x7f0801fb;

  public static final int ksad_draw_convert_light_press = 0x7f0801fc;

  public static final int ksad_draw_convert_light_unpress = 0x7f0801fd;

  public static final int ksad_draw_convert_normal_bg = 0x7f0801fe;

  public static final int ksad_draw_download_progress = 0x7f0801ff;

  public static final int ksad_draw_follow_arrow_down = 0x7f080200;

  public static final int ksad_draw_follow_btn_bg = 0x7f080201;

  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f080202;

  public static final int ksad_draw_live_bottom_base_bg = 0x7f080203;

  public static final int ksad_draw_live_button_bg = 0x7f080204;

  public static final int ksad_feed_actionbar_before_bg = 0x7f080205;

  public static final int ksad_feed_actionbar_cover_bg = 0x7f080206;

  public static final int ksad_feed_actionbar_cover_normal = 0x7f080207;

  public static final int ksad_feed_actionbar_cover_pressed = 0x7f080208;

  public static final int ksad_feed_actionbar_h5_cover = 0x7f080209;

  public static final int ksad_feed_app_download_before_bg = 0x7f08020a;

  public static final int ksad_feed_app_h5_before_bg = 0x7f08020b;

  public static final int ksad_feed_biserial_bg = 0x7f08020c;

  public static final int ksad_feed_download_progress = 0x7f08020d;

  public static final int ksad_feed_download_progress_novel = 0x7f08020e;

  public static final int ksad_feed_immerse_image_bg = 0x7f08020f;

  public static final int ksad_feed_immerse_video_bg = 0x7f080210;

  public static final int ksad_feed_novel_bg = 0x7f080211;

  public static final int ksad_feed_novel_bottom_bg = 0x7f080212;

  public static final int ksad_feed_shake_bg = 0x7f080213;

  public static final int ksad_feed_webview_bg = 0x7f080214;

  public static final int ksad_ic_arrow_right = 0x7f080215;

  public static final int ksad_ic_arrow_right_main_color = 0x7f080216;

  public static final int ksad_ic_clock = 0x7f080217;

  public static final int ksad_ic_clock_grey = 0x7f080218;

  public static final int ksad_ic_default_user_avatar = 0x7f080219;

  public static final int ksad_ic_fire = 0x7f08021a;

  public static final int ksad_ic_reflux_recommend = 0x7f08021b;

  public static final int ksad_ic_rotate_line = 0x7f08021c;

  public static final int ksad_ic_rotate_phone = 0x7f08021d;

  public static final int ksad_ic_shake_combo_hand = 0x7f08021e;

  public static final int ksad_ic_shake_hand = 0x7f08021f;

  public static final int ksad_ic_shake_phone = 0x7f080220;

  public static final int ksad_icon_auto_close = 0x7f080221;

  public static final int ksad_image_player_sweep1 = 0x7f080222;

  public static final int ksad_image_player_sweep2 = 0x7f080223;

  public static final int ksad_install_dialog_bg = 0x7f080224;

  public static final int ksad_install_tips_bg = 0x7f080225;

  public static final int ksad_install_tips_bottom_bg = 0x7f080226;

  public static final int ksad_install_tips_btn_install_bg = 0x7f080227;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080228;

  public static final int ksad_install_tips_ic_close = 0x7f080229;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f08022a;

  public static final int ksad_interstitial_btn_bg = 0x7f08022b;

  public static final int ksad_interstitial_btn_voice = 0x7f08022c;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08022d;

  public static final int ksad_interstitial_close = 0x7f08022e;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08022f;

  public static final int ksad_interstitial_left_arrow = 0x7f080230;

  public static final int ksad_interstitial_left_slide_bg = 0x7f080231;

  public static final int ksad_interstitial_mute = 0x7f080232;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f080233;

  public static final int ksad_interstitial_right_arrow = 0x7f080234;

  public static final int ksad_interstitial_right_slide_bg = 0x7f080235;

  public static final int ksad_interstitial_toast_bg = 0x7f080236;

  public static final int ksad_interstitial_toast_logo = 0x7f080237;

  public static final int ksad_interstitial_unmute = 0x7f080238;

  public static final int ksad_interstitial_video_play = 0x7f080239;

  public static final int ksad_jinniu_light_sweep = 0x7f08023a;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f08023b;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f08023c;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08023d;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f08023e;

  public static final int ksad_live_top_back = 0x7f08023f;

  public static final int ksad_logo_bg_big_radius = 0x7f080240;

  public static final int ksad_logo_gray = 0x7f080241;

  public static final int ksad_logo_white = 0x7f080242;

  public static final int ksad_main_color_card_bg = 0x7f080243;

  public static final int ksad_message_toast_2_bg = 0x7f080244;

  public static final int ksad_message_toast_bg = 0x7f080245;

  public static final int ksad_native_rotate_alpha_phone = 0x7f080246;

  public static final int ksad_native_rotate_circle = 0x7f080247;

  public static final int ksad_native_rotate_line = 0x7f080248;

  public static final int ksad_native_rotate_phone = 0x7f080249;

  public static final int ksad_native_video_duration_bg = 0x7f08024a;

  /**
   * ksad_navi_back_selector, 0x7f08024b, sorts ahead of ksad_navigation_back, 0x7f08024d, because
   * after "navi" the '_' (95) comes before 'g' (103). The plain and _pressed forms of
   * navigation_back then follow as 0x24d and 0x24e.
   */
  public static final int ksad_navi_back_selector = 0x7f08024b;

  public static final int ksad_navi_close_selector = 0x7f08024c;

  public static final int ksad_navigation_back = 0x7f08024d;

  public static final int ksad_navigation_back_pressed = 0x7f08024e;

  public static final int ksad_navigation_close = 0x7f08024f;

  public static final int ksad_navigation_close_pressed = 0x7f080250;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080251;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080252;

  public static final int ksad_notification_default_icon = 0x7f080253;

  public static final int ksad_notification_install_bg = 0x7f080254;

  public static final int ksad_notification_progress = 0x7f080255;

  public static final int ksad_notification_small_icon = 0x7f080256;

  public static final int ksad_page_close = 0x7f080257;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080258;

  public static final int ksad_play_again_dialog_img = 0x7f080259;

  public static final int ksad_play_again_dialog_img_bg = 0x7f08025a;

  public static final int ksad_playable_pre_tips_bg = 0x7f08025b;

  public static final int ksad_reward_apk_stars_divider = 0x7f08025c;

  public static final int ksad_reward_apk_tags_divider = 0x7f08025d;

  public static final int ksad_reward_call_bg = 0x7f08025e;

  public static final int ksad_reward_card_bg = 0x7f08025f;

  public static final int ksad_reward_card_close = 0x7f080260;

  public static final int ksad_reward_card_tag_bg = 0x7f080261;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080262;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080263;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080264;

  public static final int ksad_reward_follow_add = 0x7f080265;

  public static final int ksad_reward_follow_arrow_down = 0x7f080266;

  public static final int ksad_reward_gift = 0x7f080267;

  public static final int ksad_reward_install_btn_bg = 0x7f080268;

  public static final int ksad_reward_jinniu_close = 0x7f080269;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08026a;

  public static final int ksad_reward_live_app_download_bg = 0x7f08026b;

  public static final int ksad_reward_live_download_progress = 0x7f08026c;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08026d;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f08026e;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f08026f;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080270;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f080271;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080272;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080273;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080274;

  public static final int ksad_reward_preview_close = 0x7f080275;

  public static final int ksad_reward_preview_top_gift = 0x7f080276;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080277;

  public static final int ksad_reward_red_right_arrow = 0x7f080278;

  public static final int ksad_reward_reflux_recommand = 0x7f080279;

  public static final int ksad_reward_reflux_title_close = 0x7f08027a;

  public static final int ksad_reward_step_big_icon_forground = 0x7f08027b;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08027c;

  public static final int ksad_reward_step_icon_checked = 0x7f08027d;

  public static final int ksad_reward_task_dialog_bg = 0x7f08027e;

  public static final int ksad_sdk_logo = 0x7f08027f;

  public static final int ksad_seconed_confirm_bg = 0x7f080280;

  public static final int ksad_seekbar_btn_slider = 0x7f080281;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080282;

  public static final int ksad_shake_center_bg = 0x7f080283;

  public static final int ksad_shake_layout_bg = 0x7f080284;

  public static final int ksad_shake_tips_bg = 0x7f080285;

  public static final int ksad_shake_tips_icon_bg = 0x7f080286;

  public static final int ksad_skip_view_bg = 0x7f080287;

  public static final int ksad_slide_hand = 0x7f080288;

  public static final int ksad_slide_hand_bg = 0x7f080289;

  public static final int ksad_slide_square_bg_shape = 0x7f08028a;

  public static final int ksad_splash_actionbar_bg = 0x7f08028b;

  public static final int ksad_splash_base_arrows = 0x7f08028c;

  public static final int ksad_splash_bg_slide = 0x7f08028d;

  public static final int ksad_splash_default_bgimg = 0x7f08028e;

  public static final int ksad_splash_default_icon = 0x7f08028f;

  public static final int ksad_splash_down_highlight_arrow = 0x7f080290;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080291;

  public static final int ksad_splash_endcard_close = 0x7f080292;

  public static final int ksad_splash_endcard_close_bg = 0x7f080293;

  public static final int ksad_splash_endcard_giftbox = 0x7f080294;

  public static final int ksad_splash_endcard_title = 0x7f080295;

  public static final int ksad_splash_float_white_bg = 0x7f080296;

  public static final int ksad_splash_hand = 0x7f080297;

  public static final int ksad_splash_hand_lb = 0x7f080298;

  public static final int ksad_splash_hand_lt = 0x7f080299;

  public static final int ksad_splash_hand_rb = 0x7f08029a;

  public static final int ksad_splash_hand_rt = 0x7f08029b;

  public static final int ksad_splash_left_highlight_arrow = 0x7f08029c;

  public static final int ksad_splash_logo = 0x7f08029d;

  public static final int ksad_splash_logo_bg = 0x7f08029e;

  public static final int ksad_splash_mute = 0x7f08029f;

  public static final int ksad_splash_mute_pressed = 0x7f0802a0;

  public static final int ksad_splash_right_highlight_arrow = 0x7f0802a1;

  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f0802a2;

  public static final int ksad_splash_rotate_combo_phone = 0x7f0802a3;

  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f0802a4;

  public static final int ksad_splash_rotate_type_two = 0x7f0802a5;

  public static final int ksad_splash_shake_combo_border = 0x7f0802a6;

  public static final int ksad_splash_shake_combo_button = 0x7f0802a7;

  public static final int ksad_splash_side_bg = 0x7f0802a8;

  public static final int ksad_splash_slide_animation_hand = 0x7f0802a9;

  public static final int ksad_splash_slide_round_bg = 0x7f0802aa;

  public static final int ksad_splash_slide_round_white_bg = 0x7f0802ab;

  public static final int ksad_splash_slide_square_bg = 0x7f0802ac;

  public static final int ksad_splash_slide_tag = 0x7f0802ad;

  public static final int ksad_splash_sound_selector = 0x7f0802ae;

  public static final int ksad_splash_unmute = 0x7f0802af;

  public static final int ksad_splash_unmute_pressed = 0x7f0802b0;

  public static final int ksad_splash_up_highlight_arrow = 0x7f0802b1;

  public static final int ksad_splash_vplus_close = 0x7f0802b2;

  public static final int ksad_split_mini_video_close_btn = 0x7f0802b3;

  public static final int ksad_star_checked = 0x7f0802b4;

  public static final int ksad_star_half = 0x7f0802b5;

  public static final int ksad_star_unchecked = 0x7f0802b6;

  public static final int ksad_tips_card_bg = 0x7f0802b7;

  public static final int ksad_toast_corner_bg = 0x7f0802b8;

  public static final int ksad_toast_text = 0x7f0802b9;

  public static final int ksad_video_actionbar_app_progress = 0x7f0802ba;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0802bb;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0802bc;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0802bd;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0802be;

  /**
   * ksad_video_app_12_bg, _16_bg and _20_bg hold 0x7f0802bf, 0x7f0802c0 and 0x7f0802c1. The
   * numbers in the names grow by 4 while the values grow by 1. They are not sizes or offsets that
   * can be computed from the identifier.
   */
  public static final int ksad_video_app_12_bg = 0x7f0802bf;

  public static final int ksad_video_app_16_bg = 0x7f0802c0;

  public static final int ksad_video_app_20_bg = 0x7f0802c1;

  public static final int ksad_video_btn_bg = 0x7f0802c2;

  public static final int ksad_video_closedialog_bg = 0x7f0802c3;

  public static final int ksad_video_install_bg = 0x7f0802c4;

  /**
   * ksad_video_play_165 and ksad_video_play_176 take 0x7f0802c5 and 0x7f0802c6. The numeric
   * suffixes only set the order and never appear in the values.
   */
  public static final int ksad_video_play_165 = 0x7f0802c5;

  public static final int ksad_video_play_176 = 0x7f0802c6;

  public static final int ksad_video_player_back_btn = 0x7f0802c7;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0802c8;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0802c9;

  public static final int ksad_video_player_pause_btn = 0x7f0802ca;

  public static final int ksad_video_player_pause_center = 0x7f0802cb;

  public static final int ksad_video_player_play_btn = 0x7f0802cc;

  public static final int ksad_video_progress = 0x7f0802cd;

  public static final int ksad_video_progress_normal = 0x7f0802ce;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0802cf;

  public static final int ksad_video_reward_icon = 0x7f0802d0;

  public static final int ksad_video_skip_icon = 0x7f0802d1;

  public static final int ksad_video_sound_close = 0x7f0802d2;

  public static final int ksad_video_sound_open = 0x7f0802d3;

  public static final int ksad_video_sound_selector = 0x7f0802d4;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0802d5;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802d6;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802d7;

  public static final int ksad_web_reward_task_img = 0x7f0802d8;

  public static final int ksad_web_reward_task_text_bg = 0x7f0802d9;

  /**
   * Last ksad_ field, 0x7f0802da. kwai_circle_loading follows at 0x7f0802db, because "kw" sorts
   * after "ks".
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0802da;

  /**
   * kwai_circle_loading at 0x7f0802db, position 676, sits directly below the numbered kwai_loading
   * frames. That makes 0x7f0802db a handy base for the frames that follow.
   */
  public static final int kwai_circle_loading = 0x7f0802db;

  /**
   * Twelve frames, kwai_loading01 to kwai_loading12, occupy 0x7f0802dc to 0x7f0802e7. Inside this
   * listing, frame NN is 0x7f0802db + NN; for example, frame 07 is 0x7f0802db + 7 = 0x7f0802e2.
   * The zero-padded suffixes are what keep 10, 11 and 12 after 09 in character order.
   */
  public static final int kwai_loading01 = 0x7f0802dc;

  public static final int kwai_loading02 = 0x7f0802dd;

  public static final int kwai_loading03 = 0x7f0802de;

  public static final int kwai_loading04 = 0x7f0802df;

  public static final int kwai_loading05 = 0x7f0802e0;

  public static final int kwai_loading06 = 0x7f0802e1;

  public static final int kwai_loading07 = 0x7f0802e2;

  public static final int kwai_loading08 = 0x7f0802e3;

  public static final int kwai_loading09 = 0x7f0802e4;

  public static final int kwai_loading10 = 0x7f0802e5;

  public static final int kwai_loading11 = 0x7f0802e6;

  /**
   * kwai_loading12 at 0x7f0802e7 sorts before kwai_loading_background at 0x7f0802e8, because '1'
   * (49) comes before '_' (95). A loop that steps past frame 12 would therefore land on the
   * background resource instead of failing.
   */
  public static final int kwai_loading12 = 0x7f0802e7;

  public static final int kwai_loading_background = 0x7f0802e8;

  public static final int kwai_login_bg = 0x7f0802e9;

  public static final int kwai_webview_loading_line = 0x7f0802ea;

  public static final int layer_vip_pay_bg = 0x7f0802eb;

  public static final int live_loading_anim = 0x7f0802ec;

  public static final int live_loading_background = 0x7f0802ed;

  /**
   * load_empty, 0x7f0802ee, and load_error, 0x7f0802ef, come before loading_main_tab_theater,
   * 0x7f0802f0. "load_" sorts before "loadi" because '_' (95) comes before 'i' (105).
   */
  public static final int load_empty = 0x7f0802ee;

  public static final int load_error = 0x7f0802ef;

  public static final int loading_main_tab_theater = 0x7f0802f0;

  public static final int login_check_btn = 0x7f0802f1;

  /**
   * m3_ names hold eleven values, from 0x7f0802f2 to 0x7f0802fc, since 0x2fc − 0x2f2 = 10. They
   * start at position 699. The prefix's leading digit '3' (51) sorts before letters, which places
   * m3_ ahead of material_.
   */
  public static final int m3_appbar_background = 0x7f0802f2;

  public static final int m3_avd_hide_password = 0x7f0802f3;

  public static final int m3_avd_show_password = 0x7f0802f4;

  public static final int m3_password_eye = 0x7f0802f5;

  public static final int m3_popupmenu_background_overlay = 0x7f0802f6;

  public static final int m3_radiobutton_ripple = 0x7f0802f7;

  public static final int m3_selection_control_ripple = 0x7f0802f8;

  public static final int m3_tabs_background = 0x7f0802f9;

  public static final int m3_tabs_line_indicator = 0x7f0802fa;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802fb;

  public static final int m3_tabs_transparent_background = 0x7f0802fc;

  /**
   * material_ begins at 0x7f0802fd and spans ten fields up to 0x7f080306.
   * me_bg_welfare_place_holder follows at 0x7f080307, since "mat" sorts before "me_".
   */
  public static final int material_cursor_drawable = 0x7f0802fd;

  public static final int material_ic_calendar_black_24dp = 0x7f0802fe;

  public static final int material_ic_clear_black_24dp = 0x7f0802ff;

  public static final int material_ic_edit_black_24dp = 0x7f080300;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080301;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080302;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080303;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080304;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080305;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080306;

  public static final int me_bg_welfare_place_holder = 0x7f080307;

  /**
   * mtrl_ opens at 0x7f080308, position 721, and holds 37 fields through
   * mtrl_tabs_default_indicator at 0x7f08032c, since 0x32c − 0x308 = 36. The checkbox names list
   * each state and each transition between states as its own resource.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080308;

  public static final int mtrl_checkbox_button = 0x7f080309;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08030a;

  public static final int mtrl_checkbox_button_icon = 0x7f08030b;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08030c;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08030d;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08030e;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08030f;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080310;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080311;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080312;

  public static final int mtrl_dialog_background = 0x7f080313;

  public static final int mtrl_dropdown_arrow = 0x7f080314;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080315;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080316;

  public static final int mtrl_ic_cancel = 0x7f080317;

  public static final int mtrl_ic_check_mark = 0x7f080318;

  public static final int mtrl_ic_checkbox_checked = 0x7f080319;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08031a;

  public static final int mtrl_ic_error = 0x7f08031b;

  public static final int mtrl_ic_indeterminate = 0x7f08031c;

  public static final int mtrl_navigation_bar_item_background = 0x7f08031d;

  public static final int mtrl_popupmenu_background = 0x7f08031e;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08031f;

  /**
   * The ten mtrl_switch_thumb fields run from 0x7f080320 to 0x7f080329. Each combination of
   * checked, pressed and unchecked, in every order that appears, is a separate constant. For
   * example, pressed_checked at 0x325 and checked_pressed at 0x322 differ, so reversing the words
   * picks a different resource.
   */
  public static final int mtrl_switch_thumb = 0x7f080320;

  public static final int mtrl_switch_thumb_checked = 0x7f080321;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080322;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080323;

  public static final int mtrl_switch_thumb_pressed = 0x7f080324;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080325;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080326;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080327;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080328;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080329;

  public static final int mtrl_switch_track = 0x7f08032a;

  public static final int mtrl_switch_track_decoration = 0x7f08032b;

  /**
   * Last mtrl_ field, 0x7f08032c. navigation_empty_icon follows at 0x7f08032d.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f08032c;

  public static final int navigation_empty_icon = 0x7f08032d;

  /**
   * notification_ names run from 0x7f08032e to 0x7f080338, eleven fields.
   * notify_panel_notification_icon_bg, at 0x7f080339, comes after them because "notif" followed by
   * 'i' (105) sorts before "notif" followed by 'y' (121).
   */
  public static final int notification_action_background = 0x7f08032e;

  public static final int notification_bg = 0x7f08032f;

  public static final int notification_bg_low = 0x7f080330;

  public static final int notification_bg_low_normal = 0x7f080331;

  public static final int notification_bg_low_pressed = 0x7f080332;

  public static final int notification_bg_normal = 0x7f080333;

  public static final int notification_bg_normal_pressed = 0x7f080334;

  public static final int notification_icon_background = 0x7f080335;

  public static final int notification_template_icon_bg = 0x7f080336;

  public static final int notification_template_icon_low_bg = 0x7f080337;

  public static final int notification_tile_bg = 0x7f080338;

  public static final int notify_panel_notification_icon_bg = 0x7f080339;

  /**
   * openplatform_ has two fields, 0x7f08033a and 0x7f08033b. pay_check_btn follows at 0x7f08033c.
   * The spread of the values carries no meaning beyond the order of the names.
   */
  public static final int openplatform_auth_backpress_icon = 0x7f08033a;

  public static final int openplatform_open_custom_dialog_bg = 0x7f08033b;

  public static final int pay_check_btn = 0x7f08033c;

  public static final int place_recharge = 0x7f08033d;

  public static final int push = 0x7f08033e;

  public static final int push_small = 0x7f08033f;

  public static final int ratingbar_score_bg = 0x7f080340;

  public static final int ratingbar_score_big_bg = 0x7f080341;

  public static final int renewal_ticket_bg = 0x7f080342;

  public static final int score_ic_star = 0x7f080343;

  public static final int score_ic_star_checked = 0x7f080344;

  public static final int score_ic_star_half = 0x7f080345;

  public static final int score_progress_bg = 0x7f080346;

  public static final int score_shape_chat_bg = 0x7f080347;

  public static final int sel_card_search = 0x7f080348;

  public static final int sel_card_type = 0x7f080349;

  public static final int sel_card_type_icon = 0x7f08034a;

  public static final int sel_join_vip = 0x7f08034b;

  public static final int sel_pay = 0x7f08034c;

  /**
   * selectable_common_action_bg, 0x7f08034d, and its _dark_bg variant, 0x7f08034e, sort before the
   * selector_ names. "selecta" comes before "selecto" ('a' before 'o'). The sel_ names sort
   * earlier still, because '_' (95) comes before 'e' (101).
   */
  public static final int selectable_common_action_bg = 0x7f08034d;

  public static final int selectable_common_action_dark_bg = 0x7f08034e;

  /**
   * selector_ holds 56 fields, from 0x7f08034f at position 792 to selector_with_drawal_item_bg at
   * 0x7f080386, since 0x386 − 0x34f = 55. All values in the class are distinct compile-time
   * constants, so any set of them can appear together as case labels in one switch without a
   * duplicate-label error.
   */
  public static final int selector_bg_all_rank_list_sub_tab = 0x7f08034f;

  public static final int selector_bg_all_rank_list_sub_tab_dark = 0x7f080350;

  public static final int selector_bg_debug_env = 0x7f080351;

  public static final int selector_bg_find_rank_primary_tab = 0x7f080352;

  public static final int selector_bg_find_rank_sub_tab = 0x7f080353;

  public static final int selector_bg_interest_cate = 0x7f080354;

  public static final int selector_bg_interest_gender_female = 0x7f080355;

  public static final int selector_bg_interest_gender_male = 0x7f080356;

  public static final int selector_bg_interest_setting_btn = 0x7f080357;

  public static final int selector_bg_theater_detail_follow = 0x7f080358;

  public static final int selector_bg_theater_sub_tab_in_filter_dialog = 0x7f080359;

  public static final int selector_bg_theater_tab_secondary_cate = 0x7f08035a;

  public static final int selector_bg_theater_tab_secondary_cate2 = 0x7f08035b;

  public static final int selector_collect_delete_check_btn = 0x7f08035c;

  public static final int selector_daily_sign_in_track = 0x7f08035d;

  public static final int selector_history_delete_check_btn = 0x7f08035e;

  /**
   * The maintab icons come in _dark and _light pairs, such as collect_dark at 0x7f08035f and
   * collect_light at 0x7f080360. Because 'd' sorts before 'l', each dark value is exactly one
   * below its light partner here. Code should still name both constants rather than add 1.
   */
  public static final int selector_ic_maintab_collect_dark = 0x7f08035f;

  public static final int selector_ic_maintab_collect_light = 0x7f080360;

  public static final int selector_ic_maintab_find_dark = 0x7f080361;

  public static final int selector_ic_maintab_find_light = 0x7f080362;

  public static final int selector_ic_maintab_mine_dark = 0x7f080363;

  public static final int selector_ic_maintab_mine_light = 0x7f080364;

  public static final int selector_ic_maintab_theater_dark = 0x7f080365;

  public static final int selector_ic_maintab_theater_light = 0x7f080366;

  public static final int selector_ic_maintab_welfare = 0x7f080367;

  public static final int selector_ic_maintab_welfare_coin = 0x7f080368;

  public static final int selector_icon_collect = 0x7f080369;

  public static final int selector_icon_praise = 0x7f08036a;

  public static final int selector_item_theater_detail = 0x7f08036b;

  public static final int selector_new_vip_item_bg = 0x7f08036c;

  public static final int selector_new_vip_item_kan_bg = 0x7f08036d;

  public static final int selector_new_vip_item_vip_bg = 0x7f08036e;

  public static final int selector_new_vip_pay_bg = 0x7f08036f;

  public static final int selector_new_vip_tile_bg = 0x7f080370;

  public static final int selector_new_vip_time_label_bg = 0x7f080371;

  public static final int selector_num_key_bg = 0x7f080372;

  public static final int selector_playlet_chapter_item = 0x7f080373;

  public static final int selector_playlet_section_item = 0x7f080374;

  public static final int selector_publish_btn_bg = 0x7f080375;

  public static final int selector_scheme_vip_item_bg = 0x7f080376;

  public static final int selector_scheme_vip_item_check = 0x7f080377;

  public static final int selector_scheme_vip_pay_bg = 0x7f080378;

  public static final int selector_tc_all_rank_list_sub_tab = 0x7f080379;

  public static final int selector_tc_all_rank_list_sub_tab_dark = 0x7f08037a;

  public static final int selector_tc_edit_profile_pick_item = 0x7f08037b;

  public static final int selector_tc_edit_profile_save_btn = 0x7f08037c;

  public static final int selector_tc_find_rank_primary_tab = 0x7f08037d;

  public static final int selector_tc_find_rank_sub_tab = 0x7f08037e;

  public static final int selector_tc_interest_btn = 0x7f08037f;

  public static final int selector_tc_theater_detail_follow = 0x7f080380;

  public static final int selector_tc_theater_sub_tab_in_filter_dialog = 0x7f080381;

  public static final int selector_tc_theater_tab_secondary_cate = 0x7f080382;

  public static final int selector_tc_theater_tab_secondary_cate2 = 0x7f080383;

  public static final int selector_vip_coupon_item_check = 0x7f080384;

  public static final int selector_web_authorize_titlebar_back = 0x7f080385;

  /**
   * Last selector_ field, 0x7f080386. shape_2e2e2e_100 follows at 0x7f080387. In the shape_ names,
   * digits sort before letters, so names with hex-like text come before the worded ones.
   */
  public static final int selector_with_drawal_item_bg = 0x7f080386;

  /**
   * shape_ is the second largest group: 198 fields from 0x7f080387, at position 848, to
   * shape_yellow at 0x7f08044c, since 0x44c − 0x387 = 197. shape_999999 comes before shape_ad_btn
   * because '9' (57) sorts before 'a' (97).
   */
  public static final int shape_2e2e2e_100 = 0x7f080387;

  public static final int shape_333333_12 = 0x7f080388;

  public static final int shape_333333_alp50_lt_lb_8 = 0x7f080389;

  public static final int shape_333333_alp50_lt_rb_8 = 0x7f08038a;

  public static final int shape_33ffffff_14 = 0x7f08038b;

  public static final int shape_543f39_2 = 0x7f08038c;

  public static final int shape_66ffffff_12 = 0x7f08038d;

  public static final int shape_80000000_100 = 0x7f08038e;

  public static final int shape_876043_40 = 0x7f08038f;

  public static final int shape_876043_af8261_14 = 0x7f080390;

  public static final int shape_878787_top_10 = 0x7f080391;

  public static final int shape_999999 = 0x7f080392;

  public static final int shape_ad_btn = 0x7f080393;

  public static final int shape_ad_tag_border_999_2 = 0x7f080394;

  public static final int shape_ad_tag_fff_4 = 0x7f080395;

  public static final int shape_ad_tag_t_20_fff_4 = 0x7f080396;

  public static final int shape_ad_vip_price_bg = 0x7f080397;

  public static final int shape_bffe4b4_tr4_bl4 = 0x7f080398;

  public static final int shape_bg_111214_100 = 0x7f080399;

  public static final int shape_bg_indicator = 0x7f08039a;

  public static final int shape_bg_interest_cate_selected = 0x7f08039b;

  public static final int shape_bg_interest_cate_unselected = 0x7f08039c;

  public static final int shape_bg_interest_gender_selected_female = 0x7f08039d;

  public static final int shape_bg_interest_gender_selected_male = 0x7f08039e;

  public static final int shape_bg_interest_gender_unselected = 0x7f08039f;

  public static final int shape_bg_main_btn_style = 0x7f0803a0;

  public static final int shape_bg_main_btn_style_unable = 0x7f0803a1;

  public static final int shape_black_alp_20_12 = 0x7f0803a2;

  public static final int shape_black_alp_5_100 = 0x7f0803a3;

  public static final int shape_black_alp_60_8 = 0x7f0803a4;

  public static final int shape_blue_20 = 0x7f0803a5;

  public static final int shape_btn_vip_pay = 0x7f0803a6;

  public static final int shape_charge_kan_bestow_item_bg = 0x7f0803a7;

  public static final int shape_charge_vip_bestow_item_bg = 0x7f0803a8;

  public static final int shape_cover_placeholder = 0x7f0803a9;

  public static final int shape_daily_sign_in_thumb = 0x7f0803aa;

  public static final int shape_drawal_btn_bg = 0x7f0803ab;

  public static final int shape_drawal_more_bg = 0x7f0803ac;

  public static final int shape_e4e6ec_25 = 0x7f0803ad;

  public static final int shape_e5faf0_14 = 0x7f0803ae;

  public static final int shape_e5faf0_18 = 0x7f0803af;

  public static final int shape_ebebeb_14 = 0x7f0803b0;

  public static final int shape_ebebeb_4 = 0x7f0803b1;

  public static final int shape_episode_input_bg = 0x7f0803b2;

  public static final int shape_f0f3f5_14 = 0x7f0803b3;

  public static final int shape_f4670d_4_stroke_1 = 0x7f0803b4;

  public static final int shape_f4f5f7_2 = 0x7f0803b5;

  public static final int shape_f4f6f8_12 = 0x7f0803b6;

  public static final int shape_f4f6f8_18 = 0x7f0803b7;

  public static final int shape_f4f6f8_24 = 0x7f0803b8;

  public static final int shape_f5f5f5 = 0x7f0803b9;

  public static final int shape_f5f5f5_4 = 0x7f0803ba;

  public static final int shape_f7f7f7_100 = 0x7f0803bb;

  public static final int shape_f7f7f7_8dp_corner = 0x7f0803bc;

  public static final int shape_f7f7f7_top_16 = 0x7f0803bd;

  public static final int shape_fdeeeb_8 = 0x7f0803be;

  public static final int shape_fef0e7_100 = 0x7f0803bf;

  public static final int shape_ff0055_ff5533_30 = 0x7f0803c0;

  public static final int shape_ff0055_solid_circle = 0x7f0803c1;

  public static final int shape_ffbd13_round_15 = 0x7f0803c2;

  public static final int shape_ffd914_100 = 0x7f0803c3;

  public static final int shape_ffd914_14 = 0x7f0803c4;

  public static final int shape_fff4e5_16 = 0x7f0803c5;

  public static final int shape_fff4e6_8 = 0x7f0803c6;

  public static final int shape_fff4eb_corner_8dp = 0x7f0803c7;

  public static final int shape_ffffff_2 = 0x7f0803c8;

  public static final int shape_ffffff_8 = 0x7f0803c9;

  public static final int shape_ffffff_solid_20_corner = 0x7f0803ca;

  public static final int shape_fill_0dffffff_12 = 0x7f0803cb;

  public static final int shape_fill_32ffffff_6 = 0x7f0803cc;

  public static final int shape_find_rank_primary_tab_normal = 0x7f0803cd;

  public static final int shape_find_rank_primary_tab_selected = 0x7f0803ce;

  public static final int shape_find_rank_sub_tab_normal = 0x7f0803cf;

  public static final int shape_find_rank_sub_tab_selected = 0x7f0803d0;

  public static final int shape_find_rank_tag_bg = 0x7f0803d1;

  public static final int shape_go_recharge = 0x7f0803d2;

  /**
   * shape_gradient_ fills 47 of the shape_ slots, from 0x7f0803d3 to shape_gradient_white_12 at
   * 0x7f080401, since 0x401 − 0x3d3 = 46. Within it, shape_gradient_fff5f7… comes before
   * shape_gradient_fff_00fff because '5' (53) sorts before '_' (95).
   */
  public static final int shape_gradient_00000000_000000 = 0x7f0803d3;

  public static final int shape_gradient_00000000_000000_bottom_8 = 0x7f0803d4;

  public static final int shape_gradient_00000000_0d0e10 = 0x7f0803d5;

  public static final int shape_gradient_00000000_99000000_bottom_radius12 = 0x7f0803d6;

  public static final int shape_gradient_00000000_99000000_lb_rb_12 = 0x7f0803d7;

  public static final int shape_gradient_00000000_ff000000 = 0x7f0803d8;

  public static final int shape_gradient_00000000_ff000000_lb_rb_8 = 0x7f0803d9;

  public static final int shape_gradient_000d0e10_0d0e10 = 0x7f0803da;

  public static final int shape_gradient_0d0e10_111214 = 0x7f0803db;

  public static final int shape_gradient_10131b_282d38_12 = 0x7f0803dc;

  public static final int shape_gradient_131216_151417 = 0x7f0803dd;

  public static final int shape_gradient_131216_18171c = 0x7f0803de;

  public static final int shape_gradient_151a28_353b48 = 0x7f0803df;

  public static final int shape_gradient_181614_3d3831 = 0x7f0803e0;

  public static final int shape_gradient_1affffff_1affffff_100 = 0x7f0803e1;

  public static final int shape_gradient_212121_343434_12 = 0x7f0803e2;

  public static final int shape_gradient_24242b_131216 = 0x7f0803e3;

  public static final int shape_gradient_301919_4c1b1b = 0x7f0803e4;

  public static final int shape_gradient_381515_291414 = 0x7f0803e5;

  public static final int shape_gradient_5e5aff_cc00ff_100 = 0x7f0803e6;

  public static final int shape_gradient_606283_606283_606283 = 0x7f0803e7;

  public static final int shape_gradient_6da8ff_c361ff_lb_rt_10 = 0x7f0803e8;

  public static final int shape_gradient_99000000_00000000 = 0x7f0803e9;

  public static final int shape_gradient_common_tab_indicator = 0x7f0803ea;

  public static final int shape_gradient_edffd7_7ff1b2_38e2ff = 0x7f0803eb;

  public static final int shape_gradient_f7deb0_f0cc8d = 0x7f0803ec;

  public static final int shape_gradient_f7deb0_f0cc8d_stroke1 = 0x7f0803ed;

  public static final int shape_gradient_fee1bf_ffd84e_ffed47 = 0x7f0803ee;

  public static final int shape_gradient_ff0055_ff5533_lb_rt_lt_6 = 0x7f0803ef;

  public static final int shape_gradient_ff0055_ff5533_tl_tr = 0x7f0803f0;

  public static final int shape_gradient_ff48d7_ff4a4a_ff8f27_100 = 0x7f0803f1;

  public static final int shape_gradient_ff4ea3_ff8f27_100 = 0x7f0803f2;

  public static final int shape_gradient_ff541e_ff21c1_lb_no_radius = 0x7f0803f3;

  public static final int shape_gradient_ff931f_ffbb00_100 = 0x7f0803f4;

  public static final int shape_gradient_ffb69f_ffd84e_100_nobl = 0x7f0803f5;

  public static final int shape_gradient_ffe3ca_fffaf4_100 = 0x7f0803f6;

  public static final int shape_gradient_fff0055_00fff5533_100 = 0x7f0803f7;

  public static final int shape_gradient_fff5f7_00fff5f7_8 = 0x7f0803f8;

  public static final int shape_gradient_fff_00fff = 0x7f0803f9;

  public static final int shape_gradient_ffff5125_ffff793b_100 = 0x7f0803fa;

  public static final int shape_gradient_ffffff_tran = 0x7f0803fb;

  public static final int shape_gradient_play_video_item_top_mask = 0x7f0803fc;

  /**
   * shape_gradient_primary is 0x7f0803fd and shape_gradient_primary_100 is 0x7f0803fe. The shorter
   * name comes first because it is a prefix of the longer one. The _100 suffix changes only the
   * order, not the value by a hundred.
   */
  public static final int shape_gradient_primary = 0x7f0803fd;

  public static final int shape_gradient_primary_100 = 0x7f0803fe;

  public static final int shape_gradient_score_success_bg = 0x7f0803ff;

  public static final int shape_gradient_theater_top = 0x7f080400;

  public static final int shape_gradient_white_12 = 0x7f080401;

  public static final int shape_item_sign_in_task_bg_normal = 0x7f080402;

  public static final int shape_item_sign_in_task_bg_today = 0x7f080403;

  public static final int shape_login_btn = 0x7f080404;

  public static final int shape_login_btn2 = 0x7f080405;

  public static final int shape_login_edit = 0x7f080406;

  public static final int shape_mine_appointment_label = 0x7f080407;

  public static final int shape_mine_income_top_bg = 0x7f080408;

  public static final int shape_mine_red_circle = 0x7f080409;

  public static final int shape_new_vip_item_bg_unselected = 0x7f08040a;

  public static final int shape_new_vip_kan_item_bg_select = 0x7f08040b;

  public static final int shape_new_vip_pay_bg_unselected = 0x7f08040c;

  public static final int shape_new_vip_pay_selected = 0x7f08040d;

  public static final int shape_playlet_book = 0x7f08040e;

  public static final int shape_playlet_book_bg = 0x7f08040f;

  public static final int shape_playlet_chapter_checked = 0x7f080410;

  public static final int shape_playlet_chapter_normal = 0x7f080411;

  public static final int shape_playlet_collect = 0x7f080412;

  public static final int shape_playlet_section_checked = 0x7f080413;

  public static final int shape_playlet_section_normal = 0x7f080414;

  public static final int shape_playlet_unlock_card_bg = 0x7f080415;

  public static final int shape_publish_btn_disabled = 0x7f080416;

  public static final int shape_publish_btn_enabled = 0x7f080417;

  public static final int shape_recharge_record_top_bg = 0x7f080418;

  public static final int shape_recommend_tab_ai_theater_red_circle = 0x7f080419;

  public static final int shape_renewal_cancel = 0x7f08041a;

  public static final int shape_renewal_ok = 0x7f08041b;

  public static final int shape_reward_btn_bg = 0x7f08041c;

  public static final int shape_reward_tip_bg = 0x7f08041d;

  public static final int shape_reward_tip_bg_left = 0x7f08041e;

  public static final int shape_reward_tip_bg_right = 0x7f08041f;

  public static final int shape_scheme_vip_item_bg_selected = 0x7f080420;

  public static final int shape_scheme_vip_item_bg_unselected = 0x7f080421;

  public static final int shape_scheme_vip_pay_bg_unselected = 0x7f080422;

  public static final int shape_scheme_vip_pay_selected = 0x7f080423;

  public static final int shape_search_cursor = 0x7f080424;

  public static final int shape_short_video_bottom_limit_bg = 0x7f080425;

  public static final int shape_sign_in_task_bg = 0x7f080426;

  public static final int shape_sign_in_task_border = 0x7f080427;

  public static final int shape_sign_in_task_button = 0x7f080428;

  public static final int shape_sign_in_task_button_noclick = 0x7f080429;

  public static final int shape_speed_rate = 0x7f08042a;

  public static final int shape_stroke_round_100 = 0x7f08042b;

  public static final int shape_theater_collected_bg = 0x7f08042c;

  public static final int shape_tickect_tips = 0x7f08042d;

  public static final int shape_today_task_bubbles = 0x7f08042e;

  public static final int shape_today_task_scale = 0x7f08042f;

  public static final int shape_today_task_scale_arrive = 0x7f080430;

  public static final int shape_today_task_scale_collected = 0x7f080431;

  public static final int shape_unlock = 0x7f080432;

  public static final int shape_upload_result_dialog_bg = 0x7f080433;

  public static final int shape_user_open_vip_expired_bg = 0x7f080434;

  public static final int shape_user_opening_vip_bg = 0x7f080435;

  public static final int shape_video_detail_has_vip = 0x7f080436;

  public static final int shape_video_lock_with_vip_more_bg = 0x7f080437;

  public static final int shape_vip_first_welfare_coupon_bg = 0x7f080438;

  public static final int shape_vip_go_kb = 0x7f080439;

  public static final int shape_welfare_vip_discount_bg = 0x7f08043a;

  /**
   * The shape_white_ sizes show character order, not numeric order. _10 is 0x7f08043b, _100 is
   * 0x43c, _12 is 0x43d, _16 is 0x43e, _17_alp30 is 0x43f, _18 is 0x440, _2 is 0x441, _20 is 0x442
   * and _8 is 0x443. So _100 sits between _10 and _12, and _2 comes after _18.
   */
  public static final int shape_white_10 = 0x7f08043b;

  public static final int shape_white_100 = 0x7f08043c;

  public static final int shape_white_12 = 0x7f08043d;

  public static final int shape_white_16 = 0x7f08043e;

  public static final int shape_white_17_alp30 = 0x7f08043f;

  public static final int shape_white_18 = 0x7f080440;

  public static final int shape_white_2 = 0x7f080441;

  public static final int shape_white_20 = 0x7f080442;

  public static final int shape_white_8 = 0x7f080443;

  public static final int shape_white_alp15_bottom_12 = 0x7f080444;

  public static final int shape_white_alp_94_6 = 0x7f080445;

  public static final int shape_white_top_16 = 0x7f080446;

  public static final int shape_white_top_line = 0x7f080447;

  public static final int shape_with_drawal_item_bg_selected = 0x7f080448;

  public static final int shape_with_drawal_item_bg_unselected = 0x7f080449;

  public static final int shape_with_drawal_item_tag_bg = 0x7f08044a;

  public static final int shape_y_scheme_tag_bg = 0x7f08044b;

  /**
   * shape_yellow at 0x7f08044c closes the shape_ group. tag_style2_shape follows at 0x7f08044d,
   * because 't' comes after 's'.
   */
  public static final int shape_yellow = 0x7f08044c;

  public static final int tag_style2_shape = 0x7f08044d;

  public static final int test_level_drawable = 0x7f08044e;

  public static final int theater_unlock_bg_selector = 0x7f08044f;

  public static final int ticket_line = 0x7f080450;

  public static final int ticket_money_easy_round = 0x7f080451;

  public static final int toast_bg = 0x7f080452;

  public static final int tooltip_frame_dark = 0x7f080453;

  public static final int tooltip_frame_light = 0x7f080454;

  /**
   * tt_ names cover 0x7f080455 to 0x7f08045a, six fields, starting at position 1054.
   * two_vip_retrieve_check_btn comes next at 0x7f08045b, because "tt" sorts before "tw".
   */
  public static final int tt_adl_action_bg = 0x7f080455;

  public static final int tt_adl_action_new_bg = 0x7f080456;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f080457;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080458;

  public static final int tt_adl_install_action_bg = 0x7f080459;

  public static final int tt_ugen_rating_star = 0x7f08045a;

  public static final int two_vip_retrieve_check_btn = 0x7f08045b;

  public static final int unlock_selector = 0x7f08045c;

  public static final int utils_toast_bg = 0x7f08045d;

  /**
   * The video_sk family holds four adjacent values: video_sk at 0x7f08045e, _big at 0x45f, _thumb
   * at 0x460 and _thumb_big at 0x461. The bare name comes first as the shortest prefix. _big sorts
   * before _thumb because 'b' comes before 't'.
   */
  public static final int video_sk = 0x7f08045e;

  public static final int video_sk_big = 0x7f08045f;

  public static final int video_sk_thumb = 0x7f080460;

  public static final int video_sk_thumb_big = 0x7f080461;

  public static final int vip_check_btn = 0x7f080462;

  public static final int vip_check_y_btn = 0x7f080463;

  public static final int vip_lucky_desc_bg = 0x7f080464;

  public static final int vip_lucky_tag_bg = 0x7f080465;

  public static final int vip_retrieve_check_btn = 0x7f080466;

  public static final int web_gray_back_btn = 0x7f080467;

  public static final int web_gray_close_btn = 0x7f080468;

  public static final int web_progress_bar = 0x7f080469;

  public static final int withdraw_item_done_shap = 0x7f08046a;

  /**
   * Last and largest identifier, 0x7f08046b, at position 1076. That makes 1077 fields in all. Its
   * low 16 bits, 0x046b = 1131, are far below 0xffff, so every value here keeps the same 0x7f08
   * upper half.
   */
  public static final int withdraw_item_selected_shap = 0x7f08046b;

  /**
   * Private and empty, so nothing outside the class can create an instance. Since every member is
   * static, an instance would have no use anyway.
   */
  private R$drawable() {}
}
