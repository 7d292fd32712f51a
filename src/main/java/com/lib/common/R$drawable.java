/*
 * Maps each drawable resource name to its int ID, the value that view and resource APIs take when
 * code asks for an image, shape, selector or animated drawable. All values share the 0x7f08
 * prefix, so the type byte 08 separates them from the 0x7f01 animation IDs in the sibling class,
 * and no value here equals one there even when the low 16-bit entry index matches. Entries are
 * listed in name order with rising but gapped values, and the class holds no state beyond these
 * constants.
 */
package com.lib.common;

/**
 * Every constant is positive as an int because its top byte, 0x7f, is below 0x80, so 0 or any
 * negative number can mean "no drawable" without colliding with an entry here.
 */
public final class R$drawable {
  /**
   * Being compile-time constants, these values are inlined into each class that reads them, so
   * renumbering one here without rebuilding its readers leaves them holding the old ID, which may
   * then name a different drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080037;

  public static final int abc_action_bar_item_background_material = 0x7f080038;

  public static final int abc_btn_borderless_material = 0x7f080039;

  public static final int abc_btn_check_material = 0x7f08003a;

  public static final int abc_btn_check_material_anim = 0x7f08003b;

  /**
   * Numeric suffixes in names are not offsets: the _000 and _015 pair sits at consecutive IDs
   * 0x7f08003c and 0x7f08003d, a step of 1, not 15.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003d;

  public static final int abc_btn_colored_material = 0x7f08003e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003f;

  public static final int abc_btn_radio_material = 0x7f080040;

  public static final int abc_btn_radio_material_anim = 0x7f080041;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080042;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080043;

  /**
   * Likewise, _00001 and _00012 map to the adjacent IDs 0x7f080044 and 0x7f080045, even though the
   * suffixes differ by 11.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080044;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080045;

  public static final int abc_cab_background_internal_bg = 0x7f080046;

  public static final int abc_cab_background_top_material = 0x7f080047;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080048;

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

  public static final int abc_vector_test = 0x7f080085;

  /**
   * A gap separates this entry from abc_vector_test: 0x7f0800ad minus 0x7f080085 is 0x28, and 40
   * index positions in between have no field in this class, so code must look IDs up by name
   * rather than step through a range.
   */
  public static final int avd_hide_password = 0x7f0800ad;

  public static final int avd_show_password = 0x7f0800ae;

  public static final int aweme_open_common_retry_bg = 0x7f0800af;

  public static final int back = 0x7f0800b0;

  /**
   * 0x7f08010b is 0x5b, or 91, above back at 0x7f0800b0, so a fixed-stride walk from an earlier ID
   * would land on values that no field here holds.
   */
  public static final int bg_ad_vip = 0x7f08010b;

  /**
   * The eight btn_checkbox and btn_radio fields fill 0x7f080140 through 0x7f080147 without holes,
   * and each state name is followed directly by the matching _to_ name, for example 0x7f080144
   * then 0x7f080145.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080140;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080141;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080142;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080143;

  public static final int btn_radio_off_mtrl = 0x7f080144;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080145;

  public static final int btn_radio_on_mtrl = 0x7f080146;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080147;

  public static final int design_fab_background = 0x7f08014d;

  public static final int design_ic_visibility = 0x7f08014e;

  public static final int design_ic_visibility_off = 0x7f08014f;

  public static final int design_password_eye = 0x7f080150;

  public static final int design_snackbar_background = 0x7f080151;

  public static final int gold_progress_color = 0x7f0801aa;

  public static final int gold_progress_shape = 0x7f0801ab;

  /**
   * ic_arrow_back_black_24 is 0x7f0801ac and ic_clear_black_24 is 0x7f0801ae, so 0x7f0801ad has no
   * field here, and neighbouring lines in the source do not imply neighbouring IDs.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0801ac;

  public static final int ic_clear_black_24 = 0x7f0801ae;

  public static final int ic_clock_black_24dp = 0x7f0801af;

  public static final int ic_default_img = 0x7f0801b4;

  public static final int ic_keyboard_black_24dp = 0x7f0801b6;

  public static final int ic_launcher_background = 0x7f0801b7;

  public static final int ic_m3_chip_check = 0x7f0801bb;

  public static final int ic_m3_chip_checked_circle = 0x7f0801bc;

  public static final int ic_m3_chip_close = 0x7f0801bd;

  public static final int ic_mtrl_checked_circle = 0x7f0801be;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801bf;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801c0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801c1;

  public static final int ic_search_black_24 = 0x7f0801c5;

  public static final int ic_titlebar_back = 0x7f0801c7;

  public static final int ic_titlebar_close = 0x7f0801c8;

  public static final int icon_web_authorize_titlebar_back = 0x7f0801d6;

  /**
   * This entry is 0xff, or 255, above the previous field at 0x7f0801d6, the widest jump between
   * neighbouring fields in this class.
   */
  public static final int kwai_circle_loading = 0x7f0802d5;

  /**
   * The twelve numbered loading frames are contiguous from 0x7f0802d6 through 0x7f0802e1 (0x2e1
   * minus 0x2d6 is 11, one step per frame after the first). Frame order should still come from an
   * explicit list of these fields, because that arithmetic holds only while the values stay
   * contiguous.
   */
  public static final int kwai_loading01 = 0x7f0802d6;

  public static final int kwai_loading02 = 0x7f0802d7;

  public static final int kwai_loading03 = 0x7f0802d8;

  public static final int kwai_loading04 = 0x7f0802d9;

  public static final int kwai_loading05 = 0x7f0802da;

  public static final int kwai_loading06 = 0x7f0802db;

  public static final int kwai_loading07 = 0x7f0802dc;

  public static final int kwai_loading08 = 0x7f0802dd;

  public static final int kwai_loading09 = 0x7f0802de;

  public static final int kwai_loading10 = 0x7f0802df;

  public static final int kwai_loading11 = 0x7f0802e0;

  public static final int kwai_loading12 = 0x7f0802e1;

  /**
   * Nothing in this class fixes an ID beyond the current source, so a value saved outside the
   * running app could name another drawable once this table changes; storing the field's name
   * avoids that.
   */
  public static final int kwai_loading_background = 0x7f0802e2;

  public static final int kwai_login_bg = 0x7f0802e3;

  public static final int kwai_webview_loading_line = 0x7f0802e4;

  public static final int load_empty = 0x7f0802e8;

  public static final int load_error = 0x7f0802e9;

  public static final int m3_appbar_background = 0x7f0802ec;

  public static final int m3_avd_hide_password = 0x7f0802ed;

  public static final int m3_avd_show_password = 0x7f0802ee;

  public static final int m3_password_eye = 0x7f0802ef;

  public static final int m3_popupmenu_background_overlay = 0x7f0802f0;

  public static final int m3_radiobutton_ripple = 0x7f0802f1;

  public static final int m3_selection_control_ripple = 0x7f0802f2;

  public static final int m3_tabs_background = 0x7f0802f3;

  public static final int m3_tabs_line_indicator = 0x7f0802f4;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802f5;

  public static final int m3_tabs_transparent_background = 0x7f0802f6;

  public static final int material_cursor_drawable = 0x7f0802f7;

  public static final int material_ic_calendar_black_24dp = 0x7f0802f8;

  public static final int material_ic_clear_black_24dp = 0x7f0802f9;

  public static final int material_ic_edit_black_24dp = 0x7f0802fa;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802fb;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802fc;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802fd;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802fe;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802ff;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080300;

  /**
   * This entry is 0x7f080302, two above the previous 0x7f080300, so one entry index between them
   * has no field here.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080302;

  /**
   * The mtrl_checkbox_button group runs unbroken from 0x7f080303 to 0x7f08030c, ten entries. The
   * later mtrl_switch_thumb group spans 0x7f08031a to 0x7f080323, also ten.
   */
  public static final int mtrl_checkbox_button = 0x7f080303;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080304;

  public static final int mtrl_checkbox_button_icon = 0x7f080305;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080306;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080307;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080308;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080309;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08030a;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08030b;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08030c;

  public static final int mtrl_dialog_background = 0x7f08030d;

  public static final int mtrl_dropdown_arrow = 0x7f08030e;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08030f;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080310;

  public static final int mtrl_ic_cancel = 0x7f080311;

  public static final int mtrl_ic_check_mark = 0x7f080312;

  public static final int mtrl_ic_checkbox_checked = 0x7f080313;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080314;

  public static final int mtrl_ic_error = 0x7f080315;

  public static final int mtrl_ic_indeterminate = 0x7f080316;

  public static final int mtrl_navigation_bar_item_background = 0x7f080317;

  public static final int mtrl_popupmenu_background = 0x7f080318;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080319;

  public static final int mtrl_switch_thumb = 0x7f08031a;

  public static final int mtrl_switch_thumb_checked = 0x7f08031b;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08031c;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08031d;

  public static final int mtrl_switch_thumb_pressed = 0x7f08031e;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08031f;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080320;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080321;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080322;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080323;

  public static final int mtrl_switch_track = 0x7f080324;

  public static final int mtrl_switch_track_decoration = 0x7f080325;

  public static final int mtrl_tabs_default_indicator = 0x7f080326;

  public static final int navigation_empty_icon = 0x7f080327;

  /**
   * The notification entries, from notification_action_background through
   * notify_panel_notification_icon_bg, are consecutive: twelve IDs from 0x7f080328 to 0x7f080333.
   */
  public static final int notification_action_background = 0x7f080328;

  public static final int notification_bg = 0x7f080329;

  public static final int notification_bg_low = 0x7f08032a;

  public static final int notification_bg_low_normal = 0x7f08032b;

  public static final int notification_bg_low_pressed = 0x7f08032c;

  public static final int notification_bg_normal = 0x7f08032d;

  public static final int notification_bg_normal_pressed = 0x7f08032e;

  public static final int notification_icon_background = 0x7f08032f;

  public static final int notification_template_icon_bg = 0x7f080330;

  public static final int notification_template_icon_low_bg = 0x7f080331;

  public static final int notification_tile_bg = 0x7f080332;

  public static final int notify_panel_notification_icon_bg = 0x7f080333;

  public static final int openplatform_auth_backpress_icon = 0x7f080334;

  public static final int openplatform_open_custom_dialog_bg = 0x7f080335;

  /**
   * This is a separate ID from icon_web_authorize_titlebar_back at 0x7f0801d6, even though both
   * names end the same way. Passing one where the other is meant still compiles, since every
   * constant here is a plain int, as are the animation IDs.
   */
  public static final int selector_web_authorize_titlebar_back = 0x7f08037b;

  /**
   * test_level_drawable at 0x7f08043d is followed by toast_bg at 0x7f080441, leaving three
   * indices, 0x43e to 0x440, with no field here.
   */
  public static final int test_level_drawable = 0x7f08043d;

  public static final int toast_bg = 0x7f080441;

  public static final int tooltip_frame_dark = 0x7f080442;

  public static final int tooltip_frame_light = 0x7f080443;

  public static final int utils_toast_bg = 0x7f08044c;

  /**
   * video_sk_big at 0x7f08044e holds the highest value in the class, one index past a gap after
   * utils_toast_bg at 0x7f08044c. The lowest value is abc_ab_share_pack_mtrl_alpha at 0x7f080037.
   */
  public static final int video_sk_big = 0x7f08044e;

  /**
   * Private, so the class is never instantiated; every member is static, and no code in the class
   * calls this constructor.
   */
  private R$drawable() {
  }
}
