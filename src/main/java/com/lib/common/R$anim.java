/*
 * Holds int constants that name animation and interpolator resources by a fixed numeric ID, for
 * code to pass to resource-loading calls. Every value shares the 0x7f01 top half, which in the
 * standard Android resource ID layout marks an app-package entry of one resource type, and the low
 * 16 bits give the entry's index within that type. The class has no behavior, and callers only
 * read its fields.
 */
package com.lib.common;

/**
 * Each field is a static final int set from a constant, so the Java compiler copies the value into
 * every class that reads it, and a changed value here reaches those classes only after they are
 * recompiled too.
 */
public final class R$anim {
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Values rise with the alphabetical order of the names but are not contiguous: after
   * abc_tooltip_exit at 0x7f01000b the next entry is 0x7f01000f, so no ID should be computed by
   * adding an offset to another.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

  public static final int design_bottom_sheet_slide_in = 0x7f010028;

  public static final int design_bottom_sheet_slide_out = 0x7f010029;

  public static final int design_snackbar_in = 0x7f01002a;

  public static final int design_snackbar_out = 0x7f01002b;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010041;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010048;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010049;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f01004a;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f01004b;

  public static final int m3_bottom_sheet_slide_in = 0x7f01004c;

  public static final int m3_bottom_sheet_slide_out = 0x7f01004d;

  public static final int m3_motion_fade_enter = 0x7f01004e;

  public static final int m3_motion_fade_exit = 0x7f01004f;

  public static final int m3_side_sheet_slide_in = 0x7f010050;

  public static final int m3_side_sheet_slide_out = 0x7f010051;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010052;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010053;

  public static final int mtrl_card_lowers_interpolator = 0x7f010054;

  public static final int slide_in_right = 0x7f010061;

  public static final int slide_out_left = 0x7f010062;

  /**
   * Private and empty, so the class cannot be instantiated and serves only as a namespace for the
   * constants.
   */
  private R$anim() {
  }
}
