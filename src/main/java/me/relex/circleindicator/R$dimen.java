/*
 * Holds integer identifiers for dimension resources, one public static field per entry, so calling
 * code can pass a named field to Android's Resources lookups instead of a bare number. No method
 * here does any work: each field gets its value from its initializer when the class is first
 * initialized, and every later read returns whatever the field then holds. All fields are static
 * and none is final, so they act as shared global state. Callers read the value at run time rather
 * than having a constant copied into their own bytecode.
 */
package me.relex.circleindicator;

/**
 * The class is final, so it cannot be subclassed, and the private constructor below keeps other
 * classes from creating an instance. It is only ever used through its static fields. Because none
 * of the fields is final, none is a compile-time constant expression. Java therefore rejects them
 * as case labels in a switch statement, so code that branches on one of these IDs has to use
 * if/else comparisons instead.
 */
public final class R$dimen {
    /**
     * Each value follows the Android resource ID layout. The top byte is the package (0x7f), the
     * next byte is the resource type, and the low 16 bits are the entry index. Here 0x7f070000
     * splits into package 0x7f, type 0x07 and entry 0x0000, which is index 0. Every field in this
     * class carries the same 0x7f07 upper half, so they all refer to one resource type and differ
     * only in the low 16 bits.
     */
    public static int abc_action_bar_content_inset_material = 0x7f070000;
    public static int abc_action_bar_content_inset_with_nav = 0x7f070001;
    public static int abc_action_bar_default_height_material = 0x7f070002;
    public static int abc_action_bar_default_padding_end_material = 0x7f070003;
    public static int abc_action_bar_default_padding_start_material = 0x7f070004;
    public static int abc_action_bar_elevation_material = 0x7f070005;
    public static int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
    public static int abc_action_bar_overflow_padding_end_material = 0x7f070007;
    public static int abc_action_bar_overflow_padding_start_material = 0x7f070008;
    public static int abc_action_bar_stacked_max_height = 0x7f070009;
    /**
     * Worked example of the entry part: the low 16 bits of 0x7f07000a are 0x000a, which is 10 in
     * decimal. This field therefore names entry 10 of the same type as the field above it.
     * Comparing two of these IDs by value only orders their entry indexes, because the upper half
     * is identical for every field here.
     */
    public static int abc_action_bar_stacked_tab_max_width = 0x7f07000a;
    public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000b;
    public static int abc_action_bar_subtitle_top_margin_material = 0x7f07000c;
    public static int abc_action_button_min_height_material = 0x7f07000d;
    public static int abc_action_button_min_width_material = 0x7f07000e;
    public static int abc_action_button_min_width_overflow_material = 0x7f07000f;
    public static int abc_alert_dialog_button_bar_height = 0x7f070010;
    public static int abc_alert_dialog_button_dimen = 0x7f070011;
    public static int abc_button_inset_horizontal_material = 0x7f070012;
    public static int abc_button_inset_vertical_material = 0x7f070013;
    public static int abc_button_padding_horizontal_material = 0x7f070014;
    public static int abc_button_padding_vertical_material = 0x7f070015;
    public static int abc_cascading_menus_min_smallest_width = 0x7f070016;
    public static int abc_config_prefDialogWidth = 0x7f070017;
    public static int abc_control_corner_material = 0x7f070018;
    public static int abc_control_inset_material = 0x7f070019;
    public static int abc_control_padding_material = 0x7f07001a;
    public static int abc_dialog_corner_radius_material = 0x7f07001b;
    public static int abc_dialog_fixed_height_major = 0x7f07001c;
    public static int abc_dialog_fixed_height_minor = 0x7f07001d;
    public static int abc_dialog_fixed_width_major = 0x7f07001e;
    public static int abc_dialog_fixed_width_minor = 0x7f07001f;
    public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070020;
    public static int abc_dialog_list_padding_top_no_title = 0x7f070021;
    public static int abc_dialog_min_width_major = 0x7f070022;
    public static int abc_dialog_min_width_minor = 0x7f070023;
    public static int abc_dialog_padding_material = 0x7f070024;
    public static int abc_dialog_padding_top_material = 0x7f070025;
    public static int abc_dialog_title_divider_material = 0x7f070026;
    public static int abc_disabled_alpha_material_dark = 0x7f070027;
    public static int abc_disabled_alpha_material_light = 0x7f070028;
    public static int abc_dropdownitem_icon_width = 0x7f070029;
    public static int abc_dropdownitem_text_padding_left = 0x7f07002a;
    public static int abc_dropdownitem_text_padding_right = 0x7f07002b;
    public static int abc_edit_text_inset_bottom_material = 0x7f07002c;
    public static int abc_edit_text_inset_horizontal_material = 0x7f07002d;
    public static int abc_edit_text_inset_top_material = 0x7f07002e;
    public static int abc_floating_window_z = 0x7f07002f;
    public static int abc_list_item_height_large_material = 0x7f070030;
    public static int abc_list_item_height_material = 0x7f070031;
    public static int abc_list_item_height_small_material = 0x7f070032;
    public static int abc_list_item_padding_horizontal_material = 0x7f070033;
    public static int abc_panel_menu_list_width = 0x7f070034;
    public static int abc_progress_bar_height_material = 0x7f070035;
    public static int abc_search_view_preferred_height = 0x7f070036;
    public static int abc_search_view_preferred_width = 0x7f070037;
    public static int abc_seekbar_track_background_height_material = 0x7f070038;
    public static int abc_seekbar_track_progress_height_material = 0x7f070039;
    public static int abc_select_dialog_padding_start_material = 0x7f07003a;
    /**
     * Down the list, the values only ever increase from one field to the next, and no two fields
     * share a value. Code that keys a map or lookup on these IDs therefore never sees two names
     * collide on one number. Here the entry index is 0x3e, which is 3*16+14 = 62 in decimal.
     */
    public static int abc_switch_padding = 0x7f07003e;
    public static int abc_text_size_body_1_material = 0x7f07003f;
    public static int abc_text_size_body_2_material = 0x7f070040;
    public static int abc_text_size_button_material = 0x7f070041;
    public static int abc_text_size_caption_material = 0x7f070042;
    public static int abc_text_size_display_1_material = 0x7f070043;
    public static int abc_text_size_display_2_material = 0x7f070044;
    public static int abc_text_size_display_3_material = 0x7f070045;
    public static int abc_text_size_display_4_material = 0x7f070046;
    public static int abc_text_size_headline_material = 0x7f070047;
    public static int abc_text_size_large_material = 0x7f070048;
    public static int abc_text_size_medium_material = 0x7f070049;
    public static int abc_text_size_menu_header_material = 0x7f07004a;
    public static int abc_text_size_menu_material = 0x7f07004b;
    public static int abc_text_size_small_material = 0x7f07004c;
    public static int abc_text_size_subhead_material = 0x7f07004d;
    public static int abc_text_size_subtitle_material_toolbar = 0x7f07004e;
    public static int abc_text_size_title_material = 0x7f07004f;
    public static int abc_text_size_title_material_toolbar = 0x7f070050;
    /**
     * These fields are plain static ints, so any code in the program can assign a new number to
     * one of them. After such an assignment, every later lookup that reads the field uses the new
     * number. A caller that copies a value into its own variable keeps the old number until it
     * reads the field again.
     */
    public static int appcompat_dialog_background_inset = 0x7f070051;
    public static int cardview_compat_inset_shadow = 0x7f070055;
    public static int cardview_default_elevation = 0x7f070056;
    public static int cardview_default_radius = 0x7f070057;
    public static int compat_button_inset_horizontal_material = 0x7f070059;
    public static int compat_button_inset_vertical_material = 0x7f07005a;
    public static int compat_button_padding_horizontal_material = 0x7f07005b;
    public static int compat_button_padding_vertical_material = 0x7f07005c;
    public static int compat_control_corner_material = 0x7f07005d;
    public static int compat_notification_large_icon_max_height = 0x7f07005e;
    public static int compat_notification_large_icon_max_width = 0x7f07005f;
    /**
     * To turn one of these IDs into a size, pass it to a Resources method such as
     * getDimensionPixelSize or getDimension. The platform then looks up the entry for the current
     * configuration, so the same ID can yield different pixel counts on screens of different
     * density. Worked index: 0x7b is 7*16+11 = 123.
     */
    public static int design_appbar_elevation = 0x7f07007b;
    public static int design_bottom_navigation_active_item_max_width = 0x7f07007c;
    public static int design_bottom_navigation_active_item_min_width = 0x7f07007d;
    public static int design_bottom_navigation_active_text_size = 0x7f07007e;
    public static int design_bottom_navigation_elevation = 0x7f07007f;
    public static int design_bottom_navigation_height = 0x7f070080;
    public static int design_bottom_navigation_icon_size = 0x7f070081;
    public static int design_bottom_navigation_item_max_width = 0x7f070082;
    public static int design_bottom_navigation_item_min_width = 0x7f070083;
    public static int design_bottom_navigation_margin = 0x7f070085;
    public static int design_bottom_navigation_shadow_height = 0x7f070086;
    public static int design_bottom_navigation_text_size = 0x7f070087;
    public static int design_bottom_sheet_elevation = 0x7f070088;
    public static int design_bottom_sheet_modal_elevation = 0x7f070089;
    public static int design_bottom_sheet_peek_height_min = 0x7f07008a;
    public static int design_fab_border_width = 0x7f07008b;
    public static int design_fab_elevation = 0x7f07008c;
    public static int design_fab_image_size = 0x7f07008d;
    public static int design_fab_size_mini = 0x7f07008e;
    public static int design_fab_size_normal = 0x7f07008f;
    public static int design_fab_translation_z_hovered_focused = 0x7f070090;
    public static int design_fab_translation_z_pressed = 0x7f070091;
    public static int design_navigation_elevation = 0x7f070092;
    public static int design_navigation_icon_padding = 0x7f070093;
    public static int design_navigation_icon_size = 0x7f070094;
    public static int design_navigation_item_horizontal_padding = 0x7f070095;
    public static int design_navigation_item_icon_padding = 0x7f070096;
    public static int design_navigation_max_width = 0x7f070098;
    public static int design_navigation_padding_bottom = 0x7f070099;
    public static int design_navigation_separator_vertical_padding = 0x7f07009a;
    public static int design_snackbar_action_inline_max_width = 0x7f07009b;
    public static int design_snackbar_action_text_color_alpha = 0x7f07009c;
    public static int design_snackbar_background_corner_radius = 0x7f07009d;
    public static int design_snackbar_elevation = 0x7f07009e;
    public static int design_snackbar_extra_spacing_horizontal = 0x7f07009f;
    public static int design_snackbar_max_width = 0x7f0700a0;
    public static int design_snackbar_min_width = 0x7f0700a1;
    public static int design_snackbar_padding_horizontal = 0x7f0700a2;
    public static int design_snackbar_padding_vertical = 0x7f0700a3;
    public static int design_snackbar_padding_vertical_2lines = 0x7f0700a4;
    public static int design_snackbar_text_size = 0x7f0700a5;
    public static int design_tab_max_width = 0x7f0700a6;
    public static int design_tab_scrollable_min_width = 0x7f0700a7;
    public static int design_tab_text_size = 0x7f0700a8;
    public static int design_tab_text_size_2line = 0x7f0700a9;
    public static int design_textinput_caption_translate_y = 0x7f0700aa;
    /**
     * This ID, like each one in the class, is only a key into the resource table and holds no size
     * itself. Arithmetic on the field value, such as adding an offset, does not scale a dimension.
     * It only produces a different number, which may name another entry or none at all.
     */
    public static int disabled_alpha_material_dark = 0x7f0700ab;
    public static int disabled_alpha_material_light = 0x7f0700ac;
    public static int fastscroll_default_thickness = 0x7f0700ad;
    public static int fastscroll_margin = 0x7f0700ae;
    public static int fastscroll_minimum_range = 0x7f0700af;
    public static int highlight_alpha_material_colored = 0x7f0700b0;
    public static int highlight_alpha_material_dark = 0x7f0700b1;
    public static int highlight_alpha_material_light = 0x7f0700b2;
    public static int hint_alpha_material_dark = 0x7f0700b3;
    public static int hint_alpha_material_light = 0x7f0700b4;
    public static int hint_pressed_alpha_material_dark = 0x7f0700b5;
    public static int hint_pressed_alpha_material_light = 0x7f0700b6;
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700b7;
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700b8;
    public static int item_touch_helper_swipe_escape_velocity = 0x7f0700b9;
    /**
     * The entry index grows past one byte from here on. 0x7f070269 has low bits 0x0269, which is
     * 2*256 + 6*16 + 9 = 617 in decimal. The full value is still a positive int, because 0x7f in
     * the top byte leaves the sign bit clear.
     */
    public static int material_emphasis_disabled = 0x7f070269;
    public static int material_emphasis_high_type = 0x7f07026b;
    public static int material_emphasis_medium = 0x7f07026c;
    public static int mtrl_alert_dialog_background_inset_bottom = 0x7f07027c;
    public static int mtrl_alert_dialog_background_inset_end = 0x7f07027d;
    public static int mtrl_alert_dialog_background_inset_start = 0x7f07027e;
    public static int mtrl_alert_dialog_background_inset_top = 0x7f07027f;
    public static int mtrl_alert_dialog_picker_background_inset = 0x7f070280;
    public static int mtrl_badge_horizontal_edge_offset = 0x7f070281;
    public static int mtrl_badge_long_text_horizontal_padding = 0x7f070282;
    public static int mtrl_badge_text_horizontal_edge_offset = 0x7f070284;
    public static int mtrl_badge_text_size = 0x7f070285;
    public static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070289;
    public static int mtrl_bottomappbar_fab_bottom_margin = 0x7f07028a;
    public static int mtrl_bottomappbar_fab_cradle_margin = 0x7f07028b;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07028c;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07028d;
    public static int mtrl_bottomappbar_height = 0x7f07028e;
    public static int mtrl_btn_corner_radius = 0x7f07028f;
    public static int mtrl_btn_dialog_btn_min_width = 0x7f070290;
    public static int mtrl_btn_disabled_elevation = 0x7f070291;
    public static int mtrl_btn_disabled_z = 0x7f070292;
    public static int mtrl_btn_elevation = 0x7f070293;
    public static int mtrl_btn_focused_z = 0x7f070294;
    public static int mtrl_btn_hovered_z = 0x7f070295;
    public static int mtrl_btn_icon_btn_padding_left = 0x7f070296;
    public static int mtrl_btn_icon_padding = 0x7f070297;
    public static int mtrl_btn_inset = 0x7f070298;
    public static int mtrl_btn_letter_spacing = 0x7f070299;
    public static int mtrl_btn_padding_bottom = 0x7f07029b;
    public static int mtrl_btn_padding_left = 0x7f07029c;
    public static int mtrl_btn_padding_right = 0x7f07029d;
    public static int mtrl_btn_padding_top = 0x7f07029e;
    public static int mtrl_btn_pressed_z = 0x7f07029f;
    public static int mtrl_btn_stroke_size = 0x7f0702a1;
    public static int mtrl_btn_text_btn_icon_padding = 0x7f0702a2;
    public static int mtrl_btn_text_btn_padding_left = 0x7f0702a3;
    public static int mtrl_btn_text_btn_padding_right = 0x7f0702a4;
    public static int mtrl_btn_text_size = 0x7f0702a5;
    public static int mtrl_btn_z = 0x7f0702a6;
    public static int mtrl_calendar_action_height = 0x7f0702a8;
    public static int mtrl_calendar_action_padding = 0x7f0702a9;
    public static int mtrl_calendar_bottom_padding = 0x7f0702aa;
    public static int mtrl_calendar_content_padding = 0x7f0702ab;
    public static int mtrl_calendar_day_corner = 0x7f0702ac;
    public static int mtrl_calendar_day_height = 0x7f0702ad;
    public static int mtrl_calendar_day_horizontal_padding = 0x7f0702ae;
    public static int mtrl_calendar_day_today_stroke = 0x7f0702af;
    public static int mtrl_calendar_day_vertical_padding = 0x7f0702b0;
    public static int mtrl_calendar_day_width = 0x7f0702b1;
    public static int mtrl_calendar_days_of_week_height = 0x7f0702b2;
    public static int mtrl_calendar_dialog_background_inset = 0x7f0702b3;
    public static int mtrl_calendar_header_content_padding = 0x7f0702b4;
    public static int mtrl_calendar_header_content_padding_fullscreen = 0x7f0702b5;
    public static int mtrl_calendar_header_divider_thickness = 0x7f0702b6;
    public static int mtrl_calendar_header_height = 0x7f0702b7;
    public static int mtrl_calendar_header_height_fullscreen = 0x7f0702b8;
    public static int mtrl_calendar_header_selection_line_height = 0x7f0702b9;
    public static int mtrl_calendar_header_text_padding = 0x7f0702ba;
    public static int mtrl_calendar_header_toggle_margin_bottom = 0x7f0702bb;
    public static int mtrl_calendar_header_toggle_margin_top = 0x7f0702bc;
    public static int mtrl_calendar_landscape_header_width = 0x7f0702bd;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0702be;
    public static int mtrl_calendar_month_horizontal_padding = 0x7f0702bf;
    public static int mtrl_calendar_month_vertical_padding = 0x7f0702c0;
    public static int mtrl_calendar_navigation_bottom_padding = 0x7f0702c1;
    public static int mtrl_calendar_navigation_height = 0x7f0702c2;
    public static int mtrl_calendar_navigation_top_padding = 0x7f0702c3;
    public static int mtrl_calendar_pre_l_text_clip_padding = 0x7f0702c4;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0702c5;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0702c6;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0702c7;
    public static int mtrl_calendar_selection_text_baseline_to_top = 0x7f0702c8;
    public static int mtrl_calendar_text_input_padding_top = 0x7f0702c9;
    public static int mtrl_calendar_title_baseline_to_top = 0x7f0702ca;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0702cb;
    public static int mtrl_calendar_year_corner = 0x7f0702cc;
    public static int mtrl_calendar_year_height = 0x7f0702cd;
    public static int mtrl_calendar_year_horizontal_padding = 0x7f0702ce;
    public static int mtrl_calendar_year_vertical_padding = 0x7f0702cf;
    public static int mtrl_calendar_year_width = 0x7f0702d0;
    public static int mtrl_card_checked_icon_margin = 0x7f0702d1;
    public static int mtrl_card_checked_icon_size = 0x7f0702d2;
    public static int mtrl_card_corner_radius = 0x7f0702d3;
    public static int mtrl_card_dragged_z = 0x7f0702d4;
    public static int mtrl_card_elevation = 0x7f0702d5;
    public static int mtrl_card_spacing = 0x7f0702d6;
    public static int mtrl_chip_pressed_translation_z = 0x7f0702d7;
    public static int mtrl_chip_text_size = 0x7f0702d8;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702d9;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702da;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702db;
    public static int mtrl_extended_fab_bottom_padding = 0x7f0702dc;
    public static int mtrl_extended_fab_disabled_elevation = 0x7f0702dd;
    public static int mtrl_extended_fab_disabled_translation_z = 0x7f0702de;
    public static int mtrl_extended_fab_elevation = 0x7f0702df;
    public static int mtrl_extended_fab_end_padding = 0x7f0702e0;
    public static int mtrl_extended_fab_end_padding_icon = 0x7f0702e1;
    public static int mtrl_extended_fab_icon_size = 0x7f0702e2;
    public static int mtrl_extended_fab_icon_text_spacing = 0x7f0702e3;
    public static int mtrl_extended_fab_min_height = 0x7f0702e4;
    public static int mtrl_extended_fab_min_width = 0x7f0702e5;
    public static int mtrl_extended_fab_start_padding = 0x7f0702e6;
    public static int mtrl_extended_fab_start_padding_icon = 0x7f0702e7;
    public static int mtrl_extended_fab_top_padding = 0x7f0702e8;
    public static int mtrl_extended_fab_translation_z_base = 0x7f0702e9;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702ea;
    public static int mtrl_extended_fab_translation_z_pressed = 0x7f0702eb;
    public static int mtrl_fab_elevation = 0x7f0702ec;
    public static int mtrl_fab_min_touch_target = 0x7f0702ed;
    public static int mtrl_fab_translation_z_hovered_focused = 0x7f0702ee;
    public static int mtrl_fab_translation_z_pressed = 0x7f0702ef;
    public static int mtrl_high_ripple_default_alpha = 0x7f0702f0;
    public static int mtrl_high_ripple_focused_alpha = 0x7f0702f1;
    public static int mtrl_high_ripple_hovered_alpha = 0x7f0702f2;
    public static int mtrl_high_ripple_pressed_alpha = 0x7f0702f3;
    public static int mtrl_low_ripple_default_alpha = 0x7f0702f4;
    public static int mtrl_low_ripple_focused_alpha = 0x7f0702f5;
    public static int mtrl_low_ripple_hovered_alpha = 0x7f0702f6;
    public static int mtrl_low_ripple_pressed_alpha = 0x7f0702f7;
    public static int mtrl_min_touch_target_size = 0x7f0702f8;
    public static int mtrl_navigation_elevation = 0x7f0702fb;
    public static int mtrl_navigation_item_horizontal_padding = 0x7f0702fc;
    public static int mtrl_navigation_item_icon_padding = 0x7f0702fd;
    public static int mtrl_navigation_item_icon_size = 0x7f0702fe;
    public static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0702ff;
    public static int mtrl_navigation_item_shape_vertical_margin = 0x7f070300;
    /**
     * Worked index: 0x318 is 3*256 + 1*16 + 8 = 792. As with every field, the ascending order
     * holds here too: this value is above the 0x300 of the field just before it and below the
     * 0x31b that comes after it.
     */
    public static int mtrl_shape_corner_size_large_component = 0x7f070318;
    public static int mtrl_shape_corner_size_medium_component = 0x7f070319;
    public static int mtrl_shape_corner_size_small_component = 0x7f07031a;
    public static int mtrl_slider_halo_radius = 0x7f07031b;
    public static int mtrl_slider_label_padding = 0x7f07031c;
    public static int mtrl_slider_label_radius = 0x7f07031d;
    public static int mtrl_slider_label_square_side = 0x7f07031e;
    public static int mtrl_slider_thumb_elevation = 0x7f07031f;
    public static int mtrl_slider_thumb_radius = 0x7f070320;
    public static int mtrl_slider_track_height = 0x7f070323;
    public static int mtrl_slider_track_side_padding = 0x7f070324;
    public static int mtrl_slider_widget_height = 0x7f070325;
    public static int mtrl_snackbar_action_text_color_alpha = 0x7f070326;
    public static int mtrl_snackbar_background_corner_radius = 0x7f070327;
    public static int mtrl_snackbar_background_overlay_color_alpha = 0x7f070328;
    public static int mtrl_snackbar_margin = 0x7f070329;
    public static int mtrl_switch_thumb_elevation = 0x7f07032d;
    public static int mtrl_textinput_box_corner_radius_medium = 0x7f070332;
    public static int mtrl_textinput_box_corner_radius_small = 0x7f070333;
    public static int mtrl_textinput_box_label_cutout_padding = 0x7f070334;
    public static int mtrl_textinput_box_stroke_width_default = 0x7f070335;
    public static int mtrl_textinput_box_stroke_width_focused = 0x7f070336;
    public static int mtrl_textinput_counter_margin_start = 0x7f070337;
    public static int mtrl_textinput_end_icon_margin_start = 0x7f070338;
    public static int mtrl_textinput_outline_box_expanded_padding = 0x7f070339;
    public static int mtrl_textinput_start_icon_margin_end = 0x7f07033a;
    public static int mtrl_toolbar_default_height = 0x7f07033b;
    public static int mtrl_tooltip_arrowSize = 0x7f07033c;
    public static int mtrl_tooltip_cornerSize = 0x7f07033d;
    public static int mtrl_tooltip_minHeight = 0x7f07033e;
    public static int mtrl_tooltip_minWidth = 0x7f07033f;
    public static int mtrl_tooltip_padding = 0x7f070340;
    public static int mtrl_transition_shared_axis_slide_distance = 0x7f070341;
    /**
     * These fields follow the same layout as all the others. Their low bits run consecutively from
     * 0x342 (768 + 64 + 2 = 834) to 0x350 (848), one step per field in the order listed.
     */
    public static int notification_action_icon_size = 0x7f070342;
    public static int notification_action_text_size = 0x7f070343;
    public static int notification_big_circle_margin = 0x7f070344;
    public static int notification_content_margin_start = 0x7f070345;
    public static int notification_large_icon_height = 0x7f070346;
    public static int notification_large_icon_width = 0x7f070347;
    public static int notification_main_column_padding_top = 0x7f070348;
    public static int notification_media_narrow_margin = 0x7f070349;
    public static int notification_right_icon_size = 0x7f07034a;
    public static int notification_right_side_padding_top = 0x7f07034b;
    public static int notification_small_icon_background_padding = 0x7f07034c;
    public static int notification_small_icon_size_as_large = 0x7f07034d;
    public static int notification_subtext_size = 0x7f07034e;
    public static int notification_top_pad = 0x7f07034f;
    public static int notification_top_pad_large_text = 0x7f070350;
    /**
     * The last block runs from 0x360 (3*256 + 6*16 = 864) up to 0x367 (871), with each field one
     * above the one before it. A value passed to a Resources lookup must be one of these exact
     * numbers for it to find the named entry.
     */
    public static int tooltip_corner_radius = 0x7f070360;
    public static int tooltip_horizontal_padding = 0x7f070361;
    public static int tooltip_margin = 0x7f070362;
    public static int tooltip_precise_anchor_extra_offset = 0x7f070363;
    public static int tooltip_precise_anchor_threshold = 0x7f070364;
    public static int tooltip_vertical_padding = 0x7f070365;
    public static int tooltip_y_offset_non_touch = 0x7f070366;
    /**
     * This field holds the largest value in the class, 0x7f070367, whose entry index is 871.
     * Because the IDs rise strictly down the list, any field added between two existing names must
     * get a value between those two fields' values to keep that order.
     */
    public static int tooltip_y_offset_touch = 0x7f070367;
    
    /**
     * Being private, this constructor can only be called from inside the class. Together with the
     * final modifier on the class, it leaves the static fields as the only way to use this type.
     */
    private R$dimen() {}
}
