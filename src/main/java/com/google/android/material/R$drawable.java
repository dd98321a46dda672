/*
 * Maps drawable resource names to the integer IDs that Android resource lookups take, as a holder
 * of static fields with no methods and no behaviour. A caller reads a field by name, for example
 * R$drawable.mtrl_ic_error, and hands the int to an API that accepts a drawable resource ID.
 * Nothing is computed, no state is shared beyond the fields themselves, and no call order is
 * required.
 */
package com.google.android.material;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so it serves purely as a namespace for its static fields.
 */
public final class R$drawable {
  /**
   * None of these fields is final, so under the Java language rules none is a compile-time
   * constant. Each use therefore reads the field at run time instead of having the number copied
   * into the caller's bytecode. Any code that assigns to a field changes what every later read
   * sees. The first four fields sit out of numeric order, so declaration order does not match
   * value order anywhere in this class.
   */
  public static int m3_avd_hide_password = 2131165851;
  
  public static int m3_avd_show_password = 2131165852;
  
  /**
   * This field and m3_avd_hide_password above hold different numbers. Each name is its own entry,
   * and changing one value has no effect on the other.
   */
  public static int avd_hide_password = 2131165316;
  
  public static int avd_show_password = 2131165317;
  
  /**
   * From here down to abc_vector_test the values rise by exactly one per field, covering
   * seventy-nine consecutive IDs with no gaps.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131165226;
  
  public static int abc_action_bar_item_background_material = 2131165227;
  
  public static int abc_btn_borderless_material = 2131165228;
  
  public static int abc_btn_check_material = 2131165229;
  
  public static int abc_btn_check_material_anim = 2131165230;
  
  public static int abc_btn_check_to_on_mtrl_000 = 2131165231;
  
  public static int abc_btn_check_to_on_mtrl_015 = 2131165232;
  
  public static int abc_btn_colored_material = 2131165233;
  
  public static int abc_btn_default_mtrl_shape = 2131165234;
  
  public static int abc_btn_radio_material = 2131165235;
  
  public static int abc_btn_radio_material_anim = 2131165236;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 2131165237;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 2131165238;
  
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131165239;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131165240;
  
  public static int abc_cab_background_internal_bg = 2131165241;
  
  public static int abc_cab_background_top_material = 2131165242;
  
  public static int abc_cab_background_top_mtrl_alpha = 2131165243;
  
  public static int abc_control_background_material = 2131165244;
  
  public static int abc_dialog_material_background = 2131165245;
  
  public static int abc_edit_text_material = 2131165246;
  
  public static int abc_ic_ab_back_material = 2131165247;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 2131165248;
  
  public static int abc_ic_clear_material = 2131165249;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131165250;
  
  public static int abc_ic_go_search_api_material = 2131165251;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165252;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 2131165253;
  
  public static int abc_ic_menu_overflow_material = 2131165254;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165255;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131165256;
  
  public static int abc_ic_menu_share_mtrl_alpha = 2131165257;
  
  public static int abc_ic_search_api_material = 2131165258;
  
  public static int abc_ic_voice_search_api_material = 2131165259;
  
  public static int abc_item_background_holo_dark = 2131165260;
  
  public static int abc_item_background_holo_light = 2131165261;
  
  public static int abc_list_divider_material = 2131165262;
  
  public static int abc_list_divider_mtrl_alpha = 2131165263;
  
  public static int abc_list_focused_holo = 2131165264;
  
  public static int abc_list_longpressed_holo = 2131165265;
  
  public static int abc_list_pressed_holo_dark = 2131165266;
  
  public static int abc_list_pressed_holo_light = 2131165267;
  
  public static int abc_list_selector_background_transition_holo_dark = 2131165268;
  
  public static int abc_list_selector_background_transition_holo_light = 2131165269;
  
  public static int abc_list_selector_disabled_holo_dark = 2131165270;
  
  public static int abc_list_selector_disabled_holo_light = 2131165271;
  
  public static int abc_list_selector_holo_dark = 2131165272;
  
  public static int abc_list_selector_holo_light = 2131165273;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131165274;
  
  public static int abc_popup_background_mtrl_mult = 2131165275;
  
  public static int abc_ratingbar_indicator_material = 2131165276;
  
  public static int abc_ratingbar_material = 2131165277;
  
  public static int abc_ratingbar_small_material = 2131165278;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 2131165279;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165280;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165281;
  
  public static int abc_scrubber_primary_mtrl_alpha = 2131165282;
  
  public static int abc_scrubber_track_mtrl_alpha = 2131165283;
  
  public static int abc_seekbar_thumb_material = 2131165284;
  
  public static int abc_seekbar_tick_mark_material = 2131165285;
  
  public static int abc_seekbar_track_material = 2131165286;
  
  public static int abc_spinner_mtrl_am_alpha = 2131165287;
  
  public static int abc_spinner_textfield_background_material = 2131165288;
  
  public static int abc_star_black_48dp = 2131165289;
  
  public static int abc_star_half_black_48dp = 2131165290;
  
  public static int abc_switch_thumb_material = 2131165291;
  
  public static int abc_switch_track_mtrl_alpha = 2131165292;
  
  public static int abc_tab_indicator_material = 2131165293;
  
  public static int abc_tab_indicator_mtrl_alpha = 2131165294;
  
  public static int abc_text_cursor_material = 2131165295;
  
  public static int abc_text_select_handle_left_mtrl = 2131165296;
  
  public static int abc_text_select_handle_middle_mtrl = 2131165297;
  
  public static int abc_text_select_handle_right_mtrl = 2131165298;
  
  public static int abc_textfield_activated_mtrl_alpha = 2131165299;
  
  public static int abc_textfield_default_mtrl_alpha = 2131165300;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 2131165301;
  
  public static int abc_textfield_search_default_mtrl_alpha = 2131165302;
  
  public static int abc_textfield_search_material = 2131165303;
  
  public static int abc_vector_test = 2131165304;
  
  /**
   * The run jumps forward here, and a gap also follows
   * btn_checkbox_unchecked_to_checked_mtrl_animation, whose value is followed by
   * btn_radio_off_mtrl six higher. Unused numbers between fields are normal in this class, so code
   * must look values up by name rather than by arithmetic on neighbouring IDs.
   */
  public static int btn_checkbox_checked_mtrl = 2131165475;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165476;
  
  public static int btn_checkbox_unchecked_mtrl = 2131165477;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165478;
  
  public static int btn_radio_off_mtrl = 2131165484;
  
  public static int btn_radio_off_to_on_mtrl_animation = 2131165485;
  
  public static int btn_radio_on_mtrl = 2131165486;
  
  public static int btn_radio_on_to_off_mtrl_animation = 2131165487;
  
  public static int design_fab_background = 2131165594;
  
  public static int design_ic_visibility = 2131165595;
  
  public static int design_ic_visibility_off = 2131165596;
  
  public static int design_password_eye = 2131165597;
  
  public static int design_snackbar_background = 2131165598;
  
  /**
   * These ten fields again take consecutive values, ending at ic_keyboard_black_24dp; the next
   * field, ic_m3_chip_check, skips three numbers.
   */
  public static int ic_arrow_back_black_24 = 2131165780;
  
  public static int ic_call_answer = 2131165781;
  
  public static int ic_call_answer_low = 2131165782;
  
  public static int ic_call_answer_video = 2131165783;
  
  public static int ic_call_answer_video_low = 2131165784;
  
  public static int ic_call_decline = 2131165785;
  
  public static int ic_call_decline_low = 2131165786;
  
  public static int ic_clear_black_24 = 2131165787;
  
  public static int ic_clock_black_24dp = 2131165788;
  
  public static int ic_keyboard_black_24dp = 2131165789;
  
  public static int ic_m3_chip_check = 2131165793;
  
  public static int ic_m3_chip_checked_circle = 2131165794;
  
  public static int ic_m3_chip_close = 2131165795;
  
  public static int ic_mtrl_checked_circle = 2131165796;
  
  public static int ic_mtrl_chip_checked_black = 2131165797;
  
  public static int ic_mtrl_chip_checked_circle = 2131165798;
  
  public static int ic_mtrl_chip_close_circle = 2131165799;
  
  public static int ic_search_black_24 = 2131165800;
  
  public static int indeterminate_static = 2131165812;
  
  /**
   * The m3_ fields here continue upward from the two m3_avd values declared at the top, even
   * though they appear far below them in the source.
   */
  public static int m3_bottom_sheet_drag_handle = 2131165853;
  
  public static int m3_password_eye = 2131165854;
  
  public static int m3_popupmenu_background_overlay = 2131165855;
  
  public static int m3_radiobutton_ripple = 2131165856;
  
  public static int m3_selection_control_ripple = 2131165857;
  
  public static int m3_tabs_background = 2131165858;
  
  public static int m3_tabs_line_indicator = 2131165859;
  
  public static int m3_tabs_rounded_line_indicator = 2131165860;
  
  public static int m3_tabs_transparent_background = 2131165861;
  
  public static int material_cursor_drawable = 2131165871;
  
  public static int material_ic_calendar_black_24dp = 2131165872;
  
  public static int material_ic_clear_black_24dp = 2131165873;
  
  public static int material_ic_edit_black_24dp = 2131165874;
  
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131165875;
  
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131165876;
  
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165877;
  
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131165878;
  
  public static int material_ic_menu_arrow_down_black_24dp = 2131165879;
  
  public static int material_ic_menu_arrow_up_black_24dp = 2131165880;
  
  /**
   * From mtrl_bottomsheet_drag_handle to mtrl_tabs_default_indicator the values run without gaps,
   * so the order of these lines matches their numeric order.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131165887;
  
  public static int mtrl_checkbox_button = 2131165888;
  
  public static int mtrl_checkbox_button_checked_unchecked = 2131165889;
  
  public static int mtrl_checkbox_button_icon = 2131165890;
  
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131165891;
  
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131165892;
  
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131165893;
  
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165894;
  
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131165895;
  
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165896;
  
  public static int mtrl_checkbox_button_unchecked_checked = 2131165897;
  
  public static int mtrl_dialog_background = 2131165898;
  
  public static int mtrl_dropdown_arrow = 2131165899;
  
  public static int mtrl_ic_arrow_drop_down = 2131165900;
  
  public static int mtrl_ic_arrow_drop_up = 2131165901;
  
  public static int mtrl_ic_cancel = 2131165902;
  
  public static int mtrl_ic_check_mark = 2131165903;
  
  public static int mtrl_ic_checkbox_checked = 2131165904;
  
  public static int mtrl_ic_checkbox_unchecked = 2131165905;
  
  public static int mtrl_ic_error = 2131165906;
  
  public static int mtrl_ic_indeterminate = 2131165907;
  
  public static int mtrl_navigation_bar_item_background = 2131165908;
  
  public static int mtrl_popupmenu_background = 2131165909;
  
  public static int mtrl_popupmenu_background_overlay = 2131165910;
  
  public static int mtrl_switch_thumb = 2131165911;
  
  public static int mtrl_switch_thumb_checked = 2131165912;
  
  public static int mtrl_switch_thumb_checked_pressed = 2131165913;
  
  public static int mtrl_switch_thumb_checked_unchecked = 2131165914;
  
  public static int mtrl_switch_thumb_pressed = 2131165915;
  
  public static int mtrl_switch_thumb_pressed_checked = 2131165916;
  
  public static int mtrl_switch_thumb_pressed_unchecked = 2131165917;
  
  public static int mtrl_switch_thumb_unchecked = 2131165918;
  
  public static int mtrl_switch_thumb_unchecked_checked = 2131165919;
  
  public static int mtrl_switch_thumb_unchecked_pressed = 2131165920;
  
  public static int mtrl_switch_track = 2131165921;
  
  public static int mtrl_switch_track_decoration = 2131165922;
  
  public static int mtrl_tabs_default_indicator = 2131165923;
  
  /**
   * Between navigation_empty_icon and notification_action_background one number is skipped; the
   * notification fields after it are consecutive up to notify_panel_notification_icon_bg.
   */
  public static int navigation_empty_icon = 2131165933;
  
  public static int notification_action_background = 2131165935;
  
  public static int notification_bg = 2131165936;
  
  public static int notification_bg_low = 2131165937;
  
  public static int notification_bg_low_normal = 2131165938;
  
  public static int notification_bg_low_pressed = 2131165939;
  
  public static int notification_bg_normal = 2131165940;
  
  public static int notification_bg_normal_pressed = 2131165941;
  
  public static int notification_icon_background = 2131165942;
  
  public static int notification_oversize_large_icon_bg = 2131165943;
  
  public static int notification_template_icon_bg = 2131165944;
  
  public static int notification_template_icon_low_bg = 2131165945;
  
  public static int notification_tile_bg = 2131165946;
  
  public static int notify_panel_notification_icon_bg = 2131165947;
  
  /**
   * This value lies well above every other value in the class. Checking all the fields shows that
   * no two share a number, so each name resolves to a distinct ID.
   */
  public static int test_level_drawable = 2131166183;
  
  public static int tooltip_frame_dark = 2131166189;
  
  public static int tooltip_frame_light = 2131166190;

  /**
   * The private constructor keeps callers from creating instances. Every member is static, so an
   * instance would carry nothing.
   */
  private R$drawable() {}
}
