/*
 * Holds int constants laid out like Android resource IDs for drawables, all sharing the high 16
 * bits 0x7f08. Values rise in the same order as the field names, which run alphabetically, but
 * they are not consecutive, so each ID must be taken by name. The class has only static final
 * fields and a private constructor, so there is no state, no call order and nothing to
 * instantiate.
 */
package com.google.android.material;

public final class R$drawable {
  /**
   * 0x7f080024 is 2131230756 in decimal. Because the top byte 0x7f is below 0x80, every value here
   * is a positive int, and only the low 16 bits (0x0024, or 36, here) tell one field from the
   * next.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080024;

  public static final int abc_action_bar_item_background_material = 0x7f080025;

  public static final int abc_btn_borderless_material = 0x7f080026;

  /**
   * Because these fields are constant variables, they can serve as case labels in a switch and as
   * annotation arguments, which plain static fields could not.
   */
  public static final int abc_btn_check_material = 0x7f080027;

  public static final int abc_btn_check_material_anim = 0x7f080028;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080029;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002a;

  public static final int abc_btn_colored_material = 0x7f08002b;

  public static final int abc_btn_default_mtrl_shape = 0x7f08002c;

  public static final int abc_btn_radio_material = 0x7f08002d;

  public static final int abc_btn_radio_material_anim = 0x7f08002e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080030;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080031;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080032;

  public static final int abc_cab_background_internal_bg = 0x7f080033;

  public static final int abc_cab_background_top_material = 0x7f080034;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080035;

  public static final int abc_control_background_material = 0x7f080036;

  public static final int abc_dialog_material_background = 0x7f080037;

  public static final int abc_edit_text_material = 0x7f080038;

  public static final int abc_ic_ab_back_material = 0x7f080039;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003a;

  public static final int abc_ic_clear_material = 0x7f08003b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003c;

  public static final int abc_ic_go_search_api_material = 0x7f08003d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003f;

  public static final int abc_ic_menu_overflow_material = 0x7f080040;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080041;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080042;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080043;

  public static final int abc_ic_search_api_material = 0x7f080044;

  public static final int abc_ic_voice_search_api_material = 0x7f080045;

  public static final int abc_item_background_holo_dark = 0x7f080046;

  public static final int abc_item_background_holo_light = 0x7f080047;

  public static final int abc_list_divider_material = 0x7f080048;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080049;

  public static final int abc_list_focused_holo = 0x7f08004a;

  public static final int abc_list_longpressed_holo = 0x7f08004b;

  public static final int abc_list_pressed_holo_dark = 0x7f08004c;

  public static final int abc_list_pressed_holo_light = 0x7f08004d;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080050;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080051;

  public static final int abc_list_selector_holo_dark = 0x7f080052;

  public static final int abc_list_selector_holo_light = 0x7f080053;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080054;

  public static final int abc_popup_background_mtrl_mult = 0x7f080055;

  public static final int abc_ratingbar_indicator_material = 0x7f080056;

  public static final int abc_ratingbar_material = 0x7f080057;

  public static final int abc_ratingbar_small_material = 0x7f080058;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080059;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005d;

  public static final int abc_seekbar_thumb_material = 0x7f08005e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08005f;

  public static final int abc_seekbar_track_material = 0x7f080060;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080061;

  public static final int abc_spinner_textfield_background_material = 0x7f080062;

  /**
   * This value is 0x7f080065, not one more than the 0x7f080062 above. Adding 1 to a neighbour's ID
   * therefore does not yield this field, and 0x7f080063 and 0x7f080064 belong to no name in this
   * class.
   */
  public static final int abc_switch_thumb_material = 0x7f080065;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080066;

  public static final int abc_tab_indicator_material = 0x7f080067;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080068;

  public static final int abc_text_cursor_material = 0x7f080069;

  /**
   * Another jump, from 0x7f080069 to 0x7f08006d. Ordering comparisons between IDs still hold, but
   * the difference between two IDs says nothing about how many fields lie between them.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006d;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006e;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006f;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080070;

  public static final int abc_textfield_search_material = 0x7f080071;

  public static final int abc_vector_test = 0x7f080072;

  /**
   * The step from 0x7f080072 above to 0x7f080096 here is 36, although the two fields are adjacent.
   */
  public static final int avd_hide_password = 0x7f080096;

  public static final int avd_show_password = 0x7f080097;

  /**
   * These eight values run consecutively from 0x124 to 0x12b, so adjacent fields here do differ by
   * one. That holds only within such runs.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080124;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080125;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080126;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080127;

  public static final int btn_radio_off_mtrl = 0x7f080128;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080129;

  public static final int btn_radio_on_mtrl = 0x7f08012a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08012b;

  /**
   * No two fields in this class share a value, so any value maps back to exactly one name here.
   */
  public static final int design_fab_background = 0x7f08017c;

  public static final int design_ic_visibility = 0x7f08017d;

  public static final int design_ic_visibility_off = 0x7f08017e;

  public static final int design_password_eye = 0x7f08017f;

  public static final int design_snackbar_background = 0x7f080180;

  public static final int ic_clock_black_24dp = 0x7f080215;

  public static final int ic_keyboard_black_24dp = 0x7f080262;

  public static final int ic_m3_chip_check = 0x7f08026b;

  public static final int ic_m3_chip_checked_circle = 0x7f08026c;

  public static final int ic_m3_chip_close = 0x7f08026d;

  public static final int ic_mtrl_checked_circle = 0x7f08027d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08027e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08027f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080280;

  /**
   * The run from here to m3_tabs_transparent_background is consecutive, 0x326 to 0x32d. The next
   * field resumes at 0x32f, so the stride between adjacent fields is 2 at that point.
   */
  public static final int m3_appbar_background = 0x7f080326;

  public static final int m3_popupmenu_background_overlay = 0x7f080327;

  public static final int m3_radiobutton_ripple = 0x7f080328;

  public static final int m3_selection_control_ripple = 0x7f080329;

  public static final int m3_tabs_background = 0x7f08032a;

  public static final int m3_tabs_line_indicator = 0x7f08032b;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08032c;

  public static final int m3_tabs_transparent_background = 0x7f08032d;

  public static final int material_cursor_drawable = 0x7f08032f;

  public static final int material_ic_calendar_black_24dp = 0x7f080330;

  public static final int material_ic_clear_black_24dp = 0x7f080331;

  public static final int material_ic_edit_black_24dp = 0x7f080332;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080333;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080334;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080335;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080336;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080337;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080338;

  public static final int mtrl_dialog_background = 0x7f080346;

  public static final int mtrl_dropdown_arrow = 0x7f080347;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080348;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080349;

  public static final int mtrl_ic_cancel = 0x7f08034a;

  public static final int mtrl_ic_error = 0x7f08034b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08034c;

  public static final int mtrl_popupmenu_background = 0x7f08034d;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08034e;

  public static final int mtrl_tabs_default_indicator = 0x7f08034f;

  /**
   * The next field jumps from 0x350 to 0x353. The notification entries from 0x353 to 0x35e then
   * form one consecutive run of twelve values.
   */
  public static final int navigation_empty_icon = 0x7f080350;

  public static final int notification_action_background = 0x7f080353;

  public static final int notification_bg = 0x7f080354;

  public static final int notification_bg_low = 0x7f080355;

  public static final int notification_bg_low_normal = 0x7f080356;

  public static final int notification_bg_low_pressed = 0x7f080357;

  public static final int notification_bg_normal = 0x7f080358;

  public static final int notification_bg_normal_pressed = 0x7f080359;

  public static final int notification_icon_background = 0x7f08035a;

  public static final int notification_template_icon_bg = 0x7f08035b;

  public static final int notification_template_icon_low_bg = 0x7f08035c;

  public static final int notification_tile_bg = 0x7f08035d;

  public static final int notify_panel_notification_icon_bg = 0x7f08035e;

  /**
   * The last three values, ending at 0x7f080389 (2131231625), are the largest in the class. All
   * values here lie between 0x7f080024 and that one, a span of 0x365, or 869.
   */
  public static final int test_custom_background = 0x7f080385;

  public static final int tooltip_frame_dark = 0x7f080388;

  public static final int tooltip_frame_light = 0x7f080389;

  /**
   * Private and empty, so no instance can be created, and the fields are read through the class
   * name.
   */
  private R$drawable() {}
}
