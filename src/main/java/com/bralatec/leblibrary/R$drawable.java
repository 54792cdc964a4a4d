/*
 * Holds the integer IDs of the drawable resources, one public static final int per drawable name,
 * on a class that cannot be instantiated. A caller reads a field such as tooth_model and passes
 * the number to an Android resource lookup like Resources.getDrawable or
 * ContextCompat.getDrawable, which returns the matching drawable. Nothing changes after class
 * initialization. Most fields are fixed in their declarations, while the four
 * brush_tooth_guide_arrow fields get their values in the static initializer when the class first
 * loads. Every value shares the 0x7f08 prefix and rises in declaration order.
 */
package com.bralatec.leblibrary;

/**
 * The class is final and all of its members are static, so code only ever reads these fields and
 * never subclasses or instantiates the class. Since there is no mutable state, any thread can read
 * the IDs without synchronization once the class is loaded.
 */
public final class R$drawable {
  /**
   * In Android's packed resource ID format, the top byte 0x7f marks the app's own package and the
   * next byte marks the resource type. The low 16 bits index the entry, so 0x7f080007 is entry 7
   * of this type. Code that compares these values should compare the whole int, because the same
   * low bits can occur under another type.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
  
  public static final int abc_action_bar_item_background_material=0x7f080008;
  
  public static final int abc_btn_borderless_material=0x7f080009;
  
  public static final int abc_btn_check_material=0x7f08000a;
  
  public static final int abc_btn_check_material_anim=0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
  
  public static final int abc_btn_colored_material=0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape=0x7f08000f;
  
  public static final int abc_btn_radio_material=0x7f080010;
  
  public static final int abc_btn_radio_material_anim=0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
  
  public static final int abc_cab_background_internal_bg=0x7f080016;
  
  public static final int abc_cab_background_top_material=0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
  
  public static final int abc_control_background_material=0x7f080019;
  
  public static final int abc_dialog_material_background=0x7f08001a;
  
  public static final int abc_edit_text_material=0x7f08001b;
  
  public static final int abc_ic_ab_back_material=0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
  
  public static final int abc_ic_clear_material=0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
  
  public static final int abc_ic_go_search_api_material=0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
  
  public static final int abc_ic_menu_overflow_material=0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
  
  public static final int abc_ic_search_api_material=0x7f080027;
  
  public static final int abc_ic_voice_search_api_material=0x7f080028;
  
  public static final int abc_item_background_holo_dark=0x7f080029;
  
  public static final int abc_item_background_holo_light=0x7f08002a;
  
  public static final int abc_list_divider_material=0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f08002c;
  
  public static final int abc_list_focused_holo=0x7f08002d;
  
  public static final int abc_list_longpressed_holo=0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark=0x7f08002f;
  
  public static final int abc_list_pressed_holo_light=0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f080034;
  
  public static final int abc_list_selector_holo_dark=0x7f080035;
  
  public static final int abc_list_selector_holo_light=0x7f080036;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult=0x7f080038;
  
  public static final int abc_ratingbar_indicator_material=0x7f080039;
  
  public static final int abc_ratingbar_material=0x7f08003a;
  
  public static final int abc_ratingbar_small_material=0x7f08003b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080040;
  
  public static final int abc_seekbar_thumb_material=0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material=0x7f080042;
  
  public static final int abc_seekbar_track_material=0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f080044;
  
  public static final int abc_spinner_textfield_background_material=0x7f080045;
  
  public static final int abc_star_black_48dp=0x7f080046;
  
  public static final int abc_star_half_black_48dp=0x7f080047;
  
  public static final int abc_switch_thumb_material=0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f080049;
  
  public static final int abc_tab_indicator_material=0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
  
  public static final int abc_text_cursor_material=0x7f08004c;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;
  
  public static final int abc_textfield_search_material=0x7f080054;
  
  /**
   * This is the last of the contiguous run from 0x7f080007. The next field jumps from 0x7f080055
   * to 0x7f080066, so IDs are not dense, and looping from one ID to the next by adding 1 would hit
   * values that no field here names.
   */
  public static final int abc_vector_test=0x7f080055;
  
  public static final int avd_hide_password=0x7f080066;
  
  public static final int avd_show_password=0x7f080067;
  
  /**
   * This field and the next three arrow fields are blank finals, assigned in the static block at
   * the end of the class. Because their initializers are not constant expressions, other classes
   * do not inline the numbers at build time and read them when the class loads. For the same
   * reason they cannot be used as case labels in a switch, unlike the constant fields around them.
   */
  public static final int brush_tooth_guide_arrow_down;
  
  public static final int brush_tooth_guide_arrow_left;
  
  public static final int brush_tooth_guide_arrow_right;
  
  public static final int brush_tooth_guide_arrow_up;
  
  /**
   * The values resume at 0x7f080074, directly after the arrow IDs 0x7f080070 to 0x7f080073 set in
   * the static block. The brush_tooth_guide group therefore runs without a break from 0x70 through
   * 0x7b.
   */
  public static final int brush_tooth_guide_bg=0x7f080074;
  
  public static final int brush_tooth_guide_indicator_down_left=0x7f080075;
  
  public static final int brush_tooth_guide_indicator_down_middle=0x7f080076;
  
  public static final int brush_tooth_guide_indicator_down_right=0x7f080077;
  
  public static final int brush_tooth_guide_indicator_up_left=0x7f080078;
  
  public static final int brush_tooth_guide_indicator_up_middle=0x7f080079;
  
  public static final int brush_tooth_guide_indicator_up_right=0x7f08007a;
  
  public static final int brush_tooth_guide_rectangle_purple=0x7f08007b;
  
  /**
   * The numbering skips from 0x7f08007b to 0x7f08007e here, which is another gap in the entry
   * index. Nothing in this class names the skipped values, so none of them is a drawable ID a
   * caller can get from here.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f08007e;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08007f;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f080080;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080081;
  
  public static final int btn_radio_off_mtrl=0x7f080082;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080083;
  
  public static final int btn_radio_on_mtrl=0x7f080084;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080085;
  
  /**
   * Each field name is the key a caller uses, and the value is only meaningful to the resource
   * system of the same build. Storing one of these ints and reusing it after the resources change
   * can resolve to a different drawable or to none at all.
   */
  public static final int circle_gradual=0x7f080094;
  
  public static final int design_fab_background=0x7f0800b4;
  
  public static final int design_ic_visibility=0x7f0800b5;
  
  public static final int design_ic_visibility_off=0x7f0800b6;
  
  public static final int design_password_eye=0x7f0800b7;
  
  public static final int design_snackbar_background=0x7f0800b8;
  
  public static final int ic_action_notify_cancel=0x7f0800e7;
  
  public static final int ic_clock_black_24dp=0x7f0800ea;
  
  public static final int ic_keyboard_black_24dp=0x7f080102;
  
  public static final int ic_launcher_background=0x7f080103;
  
  public static final int ic_launcher_foreground=0x7f080104;
  
  public static final int ic_mtrl_checked_circle=0x7f08010b;
  
  public static final int ic_mtrl_chip_checked_black=0x7f08010c;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f08010d;
  
  public static final int ic_mtrl_chip_close_circle=0x7f08010e;
  
  /**
   * Any of these IDs may be handed to APIs that take a drawable resource ID, such as a
   * notification's small icon or ImageView.setImageResource. Passing a value from a different R
   * class, for example a layout or string ID, compiles fine because all of them are plain ints.
   */
  public static final int ic_stat_notify_dfu=0x7f08011a;
  
  public static final int material_cursor_drawable=0x7f080174;
  
  public static final int material_ic_calendar_black_24dp=0x7f080175;
  
  public static final int material_ic_clear_black_24dp=0x7f080176;
  
  public static final int material_ic_edit_black_24dp=0x7f080177;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080178;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080179;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08017a;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08017b;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08017c;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f08017d;
  
  public static final int mtrl_dialog_background=0x7f08018b;
  
  public static final int mtrl_dropdown_arrow=0x7f08018c;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f08018d;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f08018e;
  
  public static final int mtrl_ic_cancel=0x7f08018f;
  
  public static final int mtrl_ic_error=0x7f080190;
  
  public static final int mtrl_navigation_bar_item_background=0x7f080191;
  
  public static final int mtrl_popupmenu_background=0x7f080192;
  
  public static final int mtrl_popupmenu_background_dark=0x7f080193;
  
  public static final int mtrl_tabs_default_indicator=0x7f080194;
  
  public static final int navigation_empty_icon=0x7f08019c;
  
  public static final int notification_action_background=0x7f08019f;
  
  public static final int notification_bg=0x7f0801a0;
  
  public static final int notification_bg_low=0x7f0801a1;
  
  public static final int notification_bg_low_normal=0x7f0801a2;
  
  public static final int notification_bg_low_pressed=0x7f0801a3;
  
  public static final int notification_bg_normal=0x7f0801a4;
  
  public static final int notification_bg_normal_pressed=0x7f0801a5;
  
  public static final int notification_icon_background=0x7f0801a6;
  
  public static final int notification_template_icon_bg=0x7f0801a7;
  
  public static final int notification_template_icon_low_bg=0x7f0801a8;
  
  public static final int notification_tile_bg=0x7f0801a9;
  
  public static final int notify_panel_notification_icon_bg=0x7f0801aa;
  
  /**
   * After the notification entries end at 0x7f0801aa, the index jumps to 0x7f08034e. Within a
   * group, such as the tooth and tooth_brush entries below, the values climb by 1 with almost no
   * breaks.
   */
  public static final int round_red=0x7f08034e;
  
  public static final int search_device_cancel_bind_background=0x7f08034f;
  
  public static final int shape_rectangle_round_all_trans_white_line=0x7f080351;
  
  public static final int shape_rectangle_white_round=0x7f080352;
  
  public static final int test_custom_background=0x7f080367;
  
  public static final int tooltip_frame_dark=0x7f08036b;
  
  public static final int tooltip_frame_light=0x7f08036c;
  
  /**
   * The tooth_brush_guide_left entries 01 to 03 hold 0x7f08036d to 0x7f08036f, and the right
   * entries 01 to 03 hold 0x7f080372 to 0x7f080374, with the middle_down and middle_up entries
   * between them. If code chooses a frame by adding an offset to the first ID, it depends on this
   * adjacency. Code that looks up each frame by its field name does not.
   */
  public static final int tooth_brush_guide_left_01=0x7f08036d;
  
  public static final int tooth_brush_guide_left_02=0x7f08036e;
  
  public static final int tooth_brush_guide_left_03=0x7f08036f;
  
  public static final int tooth_brush_guide_middle_down=0x7f080370;
  
  public static final int tooth_brush_guide_middle_up=0x7f080371;
  
  public static final int tooth_brush_guide_right_01=0x7f080372;
  
  public static final int tooth_brush_guide_right_02=0x7f080373;
  
  public static final int tooth_brush_guide_right_03=0x7f080374;
  
  public static final int tooth_down_left=0x7f080375;
  
  public static final int tooth_down_left_inside_yellow=0x7f080376;
  
  public static final int tooth_down_left_middle_yellow=0x7f080377;
  
  public static final int tooth_down_left_outside_yellow=0x7f080378;
  
  public static final int tooth_down_middle_inside_yellow=0x7f080379;
  
  public static final int tooth_down_middle_outside_yellow=0x7f08037a;
  
  public static final int tooth_down_right_inside_yellow=0x7f08037b;
  
  public static final int tooth_down_right_middle_yellow=0x7f08037c;
  
  public static final int tooth_down_right_outside_yellow=0x7f08037d;
  
  /**
   * tooth_guide_bg at 0x7f08037e falls between the down_ and up_ tooth groups. The tooth fields
   * form one range, from tooth_down_left at 0x7f080375 to tooth_up_right_outside_yellow at
   * 0x7f08038a, 22 consecutive values.
   */
  public static final int tooth_guide_bg=0x7f08037e;
  
  public static final int tooth_model=0x7f08037f;
  
  public static final int tooth_model_shadow=0x7f080380;
  
  public static final int tooth_up_left_inside_yellow=0x7f080381;
  
  public static final int tooth_up_left_middle_yellow=0x7f080382;
  
  public static final int tooth_up_left_outside_yellow=0x7f080383;
  
  public static final int tooth_up_middle=0x7f080384;
  
  public static final int tooth_up_middle_inside_yellow=0x7f080385;
  
  public static final int tooth_up_middle_outside_yellow=0x7f080386;
  
  public static final int tooth_up_right=0x7f080387;
  
  public static final int tooth_up_right_inside_yellow=0x7f080388;
  
  public static final int tooth_up_right_middle_yellow=0x7f080389;
  
  public static final int tooth_up_right_outside_yellow=0x7f08038a;
  
  /**
   * This is the highest ID here, with entry index 0x420, far above the previous field's 0x38a.
   * Since the low 16 bits are the entry index, any lookup table sized by these IDs needs that full
   * range and not the number of fields.
   */
  public static final int white_color_radius_10=0x7f080420;
  
  static {
    // This block runs once, at class initialization, before any read of these four fields can
    // finish. That means no caller ever sees their default value of 0. Their values 0x7f080070 to
    // 0x7f080073 lie just below brush_tooth_guide_bg, which keeps the ordering by name intact.
    brush_tooth_guide_arrow_down=0x7f080070;
    brush_tooth_guide_arrow_left=0x7f080071;
    brush_tooth_guide_arrow_right=0x7f080072;
    brush_tooth_guide_arrow_up=0x7f080073;
  }
  
  /**
   * The private constructor leaves no way to create an instance, so the fields are reached only
   * through the class name, as in R$drawable.round_red.
   */
  private R$drawable() {}
}
