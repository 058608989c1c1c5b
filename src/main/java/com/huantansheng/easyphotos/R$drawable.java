/*
 * Holds integer identifiers for drawable resources, one public static final int per drawable, so
 * that calling code can pass them to Android APIs that take a resource ID instead of a file path.
 * The class keeps no state besides these constants and has no behaviour. Nothing here is computed
 * at run time: every value is a compile-time constant. Java copies such constants into each class
 * that reads them, so a changed value here reaches callers only after those callers are
 * recompiled.
 */
package com.huantansheng.easyphotos;

/**
 * Being final with only a private constructor, the class is never subclassed and never
 * instantiated, so every use is a static field read such as R$drawable.abc_vector_test.
 */
public final class R$drawable {
  /**
   * All values start with 0x7f08. In Android's resource ID layout the top byte is the package
   * (0x7f is the app's own package), the next byte is the resource type, and the low 16 bits are
   * the entry index. For example, 0x7f080007 is entry 7 of type 0x08.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * The IDs jump from 0x7f080045 straight to 0x7f080048 here, so the entries are not contiguous;
   * code must never reach a neighbouring drawable by adding an offset to one ID or by looping over
   * a numeric range.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * A second gap appears here: after 0x7f08004c the next value is 0x7f080050, skipping three
   * indices.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * From abc_vector_test at 0x7f080055 to this entry the index skips 0x56, another sign that
   * positions in this class do not map one-to-one onto indices.
   */
  public static final int avd_hide_password = 0x7f080057;

  public static final int avd_show_password = 0x7f080058;

  public static final int bg_dialog_album_items_background_easy_photos = 0x7f08005a;

  public static final int bg_dialog_loading_easy_photos = 0x7f08005b;

  public static final int bg_menu_done_easy_photos = 0x7f08005c;

  /**
   * Field order is not ID order: the bg_select entries hold 0x61 to 0x63 but are declared before
   * bg_second_level_menu_easy_photos at 0x5f and bg_seek_bar_alpha_easy_photos at 0x60. Any search
   * or sort over these constants must go by value, not by declaration position.
   */
  public static final int bg_select_false_easy_photos = 0x7f080061;

  public static final int bg_select_false_unable_easy_photos = 0x7f080062;

  public static final int bg_select_true_easy_photos = 0x7f080063;

  public static final int bg_second_level_menu_easy_photos = 0x7f08005f;

  public static final int bg_seek_bar_alpha_easy_photos = 0x7f080060;

  public static final int bg_selected_frame_easy_photos = 0x7f080064;

  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f080065;

  public static final int bg_text_sticker_editor_easy_photos = 0x7f080066;

  /**
   * From here the values rise again in declaration order, 0x67 through 0x6e, with no gaps across
   * the btn_ entries.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080067;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080068;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080069;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006a;

  public static final int btn_radio_off_mtrl = 0x7f08006b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006c;

  public static final int btn_radio_on_mtrl = 0x7f08006d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006e;

  /**
   * Index 0x6f is skipped between the last btn_ entry and this one.
   */
  public static final int design_fab_background = 0x7f080070;

  public static final int design_ic_visibility = 0x7f080071;

  public static final int design_ic_visibility_off = 0x7f080072;

  public static final int design_password_eye = 0x7f080073;

  public static final int design_snackbar_background = 0x7f080074;

  /**
   * None of the 82 indices strictly between 0x7f080074 and 0x7f0800c7 appear in this class, so a
   * lookup that expects every index in a range to have a field here will fail.
   */
  public static final int ic_album_item_choose_easy_photos = 0x7f0800c7;

  public static final int ic_album_items_name_easy_photos = 0x7f0800c8;

  public static final int ic_arrow_back_easy_photos = 0x7f0800c9;

  public static final int ic_arrow_down_easy_photos = 0x7f0800ca;

  /**
   * 0x7f0800cb is skipped between the down and up arrow entries, so the two IDs differ by 2, not
   * 1.
   */
  public static final int ic_arrow_up_easy_photos = 0x7f0800cc;

  /**
   * Between the up arrow at 0xcc and this entry at 0xd6, nine indices are absent from this class.
   */
  public static final int ic_black_easy_photos = 0x7f0800d6;

  public static final int ic_blue_easy_photos = 0x7f0800d7;

  public static final int ic_camera_easy_photos = 0x7f0800d8;

  public static final int ic_clear_easy_photos = 0x7f0800da;

  public static final int ic_cyan_easy_photos = 0x7f0800dc;

  public static final int ic_delete_easyy_photos = 0x7f0800dd;

  public static final int ic_edit_easy_photos = 0x7f0800de;

  public static final int ic_gray_easy_photos = 0x7f0800e3;

  public static final int ic_green_easy_photos = 0x7f0800e4;

  /**
   * The ic_ colour entries and the ic_mtrl entries are interleaved by name, not grouped by owner,
   * and their IDs stay in ascending order apart from gaps such as 0xe4 to 0xec.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0800ec;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800ed;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800ee;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800ef;

  public static final int ic_notifications_easy_photos = 0x7f0800f0;

  public static final int ic_orange_easy_photos = 0x7f0800f1;

  public static final int ic_play_easy_photos = 0x7f0800f4;

  public static final int ic_purple_easy_photos = 0x7f0800f7;

  public static final int ic_puzzle_corner_easy_photos = 0x7f0800f8;

  public static final int ic_puzzle_flip_easy_photos = 0x7f0800f9;

  public static final int ic_puzzle_mirror_easy_photos = 0x7f0800fa;

  public static final int ic_puzzle_padding_easy_photos = 0x7f0800fb;

  public static final int ic_puzzle_replace_easy_photos = 0x7f0800fc;

  public static final int ic_puzzle_rotate_easy_photos = 0x7f0800fd;

  public static final int ic_red_easy_photos = 0x7f0800fe;

  public static final int ic_selector_easy_photos = 0x7f0800ff;

  public static final int ic_selector_true_easy_photos = 0x7f080100;

  public static final int ic_settings_easy_photos = 0x7f080101;

  public static final int ic_white_easy_photos = 0x7f080104;

  public static final int ic_yelow_easy_photos = 0x7f080105;

  /**
   * After 0x7f080105 the next value is 0x7f0801ea, leaving 228 indices with no field here; any
   * table sized from the smallest and largest IDs would be mostly empty.
   */
  public static final int mtrl_dialog_background = 0x7f0801ea;

  public static final int mtrl_dropdown_arrow = 0x7f0801eb;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801ec;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801ed;

  public static final int mtrl_ic_cancel = 0x7f0801ee;

  public static final int mtrl_ic_error = 0x7f0801ef;

  /**
   * 0x7f0801f0 is skipped here, and 0x7f0801f2 is skipped before the next entry.
   */
  public static final int mtrl_popupmenu_background = 0x7f0801f1;

  public static final int mtrl_tabs_default_indicator = 0x7f0801f3;

  public static final int navigation_empty_icon = 0x7f0801f4;

  /**
   * Through notify_panel_notification_icon_bg the values run without gaps from 0x7f0801f3 to
   * 0x7f080200.
   */
  public static final int notification_action_background = 0x7f0801f5;

  public static final int notification_bg = 0x7f0801f6;

  public static final int notification_bg_low = 0x7f0801f7;

  public static final int notification_bg_low_normal = 0x7f0801f8;

  public static final int notification_bg_low_pressed = 0x7f0801f9;

  public static final int notification_bg_normal = 0x7f0801fa;

  public static final int notification_bg_normal_pressed = 0x7f0801fb;

  public static final int notification_icon_background = 0x7f0801fc;

  public static final int notification_template_icon_bg = 0x7f0801fd;

  public static final int notification_template_icon_low_bg = 0x7f0801fe;

  public static final int notification_tile_bg = 0x7f0801ff;

  public static final int notify_panel_notification_icon_bg = 0x7f080200;

  /**
   * Two indices, 0x201 and 0x202, are skipped before this value.
   */
  public static final int progress_bar_easy_photos = 0x7f080203;

  /**
   * From 0x7f080203 the next value jumps to 0x7f080219 here, and 0x21a and 0x21b are skipped
   * before the next entry.
   */
  public static final int test_custom_background = 0x7f080219;

  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f08021c;

  /**
   * The two tooltip frames hold consecutive IDs, 0x21d and 0x21e, and the latter is the largest
   * value in the class.
   */
  public static final int tooltip_frame_dark = 0x7f08021d;

  public static final int tooltip_frame_light = 0x7f08021e;

  /**
   * The private constructor means even code in this package cannot create an instance; without it
   * Java would supply a public no-argument constructor.
   */
  private R$drawable() {
  }
}
