/*
 * Gives each drawable resource a name and the int id that Android resource lookups take, as public
 * static final constants on one final class. There are no methods and no state besides these
 * constants; callers read a field such as R$drawable.ic_back_white and pass its value to a
 * drawable-loading call. Every value shares the high 16 bits 0x7f08 and differs only in the low 16
 * bits. Those low bits rise steadily down the listing, which is in alphabetical order of name, so
 * position and id order agree.
 */
package com.synovia.upgrade;

/**
 * Holds nothing but constants set from literals, so no static initialiser work is needed and no
 * instance state exists. Since no constructor is declared, Java supplies a public no-argument one,
 * but an instance offers nothing beyond what the static fields already give, so code reads the
 * fields through the class name.
 */
public final class R$drawable {
  /**
   * Android packs a resource id as package byte, type byte, then a 16-bit entry index. For
   * 0x7f080006 that is 0x7f, 0x08 and entry 0x0006, which is 6, the lowest entry in this class. A
   * lookup with an id the app's resource table does not hold throws Resources.NotFoundException,
   * so each number here must match the table entry for its name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  /**
   * Each field is a static final int set from a literal, so javac copies the number itself into
   * every class that reads it. Changing a value here without recompiling those readers leaves them
   * holding the old id, which then points at whatever entry now has that number.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * The numeric suffixes such as _000 and _015 are part of the names only. These two ids are
   * simply adjacent, 0x0a and 0x0b, and the suffix digits play no part in how the id is formed.
   * The same holds for _00001 and _00012 a few lines down, which get 0x11 and 0x12.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
  public static final int abc_list_focused_holo = 0x7f08002f;
  public static final int abc_list_longpressed_holo = 0x7f080030;
  public static final int abc_list_pressed_holo_dark = 0x7f080031;
  public static final int abc_list_pressed_holo_light = 0x7f080032;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
  public static final int abc_list_selector_holo_dark = 0x7f080037;
  public static final int abc_list_selector_holo_light = 0x7f080038;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
  public static final int abc_ratingbar_indicator_material = 0x7f08003b;
  public static final int abc_ratingbar_material = 0x7f08003c;
  public static final int abc_ratingbar_small_material = 0x7f08003d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
  public static final int abc_seekbar_thumb_material = 0x7f080043;
  public static final int abc_seekbar_tick_mark_material = 0x7f080044;
  public static final int abc_seekbar_track_material = 0x7f080045;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
  public static final int abc_spinner_textfield_background_material = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_material = 0x7f080057;
  public static final int abc_vector_test = 0x7f080058;
  /**
   * The abc_ run above is contiguous: 83 names for entries 0x06 through 0x58. This group continues
   * straight on with 8 names for entries 0x59 through 0x60 (89 to 96), with no number skipped
   * between the two groups.
   */
  public static final int album_abc_spinner_white = 0x7f080059;
  public static final int album_ic_add_photo_white = 0x7f08005a;
  public static final int album_ic_back_white = 0x7f08005b;
  public static final int album_ic_done_white = 0x7f08005c;
  public static final int album_ic_eye_white = 0x7f08005d;
  public static final int album_ic_image_camera_white = 0x7f08005e;
  public static final int album_ic_video_camera_white = 0x7f08005f;
  public static final int album_tag_video_white = 0x7f080060;
  /**
   * Here the entry index jumps from 0x60 (96) on the line above to 0x131 (305). None of the 208
   * entry numbers in between is named in this class, so code must not derive one id from another
   * by adding an offset. The next three values, 0x135, 0x136 and 0x13b, are not adjacent either.
   */
  public static final int app_shape_edit_border_circle_normal = 0x7f080131;
  public static final int app_shape_item_border_radio_normal = 0x7f080135;
  public static final int app_shape_item_border_radio_selected = 0x7f080136;
  public static final int app_shape_personal_center = 0x7f08013b;
  /**
   * Another jump, from 0x13b (315) to 0x1b5 (437). The pair of names here sits on adjacent entries
   * 437 and 438, and default_failed_avatar then starts at 0x1b8 (440), leaving 439 unnamed.
   */
  public static final int avd_hide_password = 0x7f0801b5;
  public static final int avd_show_password = 0x7f0801b6;
  public static final int default_failed_avatar = 0x7f0801b8;
  public static final int default_failed_goods = 0x7f0801b9;
  public static final int default_failed_image = 0x7f0801ba;
  public static final int default_failed_store = 0x7f0801bb;
  public static final int design_bottom_navigation_item_background = 0x7f0801bc;
  public static final int design_fab_background = 0x7f0801bd;
  public static final int design_ic_visibility = 0x7f0801be;
  public static final int design_ic_visibility_off = 0x7f0801bf;
  public static final int design_password_eye = 0x7f0801c0;
  public static final int design_snackbar_background = 0x7f0801c1;
  public static final int durban_ic_back_white = 0x7f0801c2;
  public static final int durban_ic_done_white = 0x7f0801c3;
  public static final int durban_ic_rotation_90_left_white = 0x7f0801c4;
  public static final int durban_ic_rotation_90_right_white = 0x7f0801c5;
  public static final int durban_ic_scale_in_white = 0x7f0801c6;
  public static final int durban_ic_scale_out_white = 0x7f0801c7;
  public static final int durban_vector_ic_crop_logo = 0x7f0801c8;
  /**
   * The exo_ names take one contiguous block: 28 constants from 0x1c9 (457) to 0x1e4 (484). The
   * _controls_, _icon_ and _notification_ families inside it are ordered only by name, so, for
   * example, exo_icon_play sits at 0x1d9, ten entries away from exo_controls_play at 0x1ce.
   */
  public static final int exo_controls_fastforward = 0x7f0801c9;
  public static final int exo_controls_fullscreen_enter = 0x7f0801ca;
  public static final int exo_controls_fullscreen_exit = 0x7f0801cb;
  public static final int exo_controls_next = 0x7f0801cc;
  public static final int exo_controls_pause = 0x7f0801cd;
  public static final int exo_controls_play = 0x7f0801ce;
  public static final int exo_controls_previous = 0x7f0801cf;
  public static final int exo_controls_repeat_all = 0x7f0801d0;
  public static final int exo_controls_repeat_off = 0x7f0801d1;
  public static final int exo_controls_repeat_one = 0x7f0801d2;
  public static final int exo_controls_rewind = 0x7f0801d3;
  public static final int exo_controls_shuffle = 0x7f0801d4;
  public static final int exo_edit_mode_logo = 0x7f0801d5;
  public static final int exo_icon_fastforward = 0x7f0801d6;
  public static final int exo_icon_next = 0x7f0801d7;
  public static final int exo_icon_pause = 0x7f0801d8;
  public static final int exo_icon_play = 0x7f0801d9;
  public static final int exo_icon_previous = 0x7f0801da;
  public static final int exo_icon_rewind = 0x7f0801db;
  public static final int exo_icon_stop = 0x7f0801dc;
  public static final int exo_notification_fastforward = 0x7f0801dd;
  public static final int exo_notification_next = 0x7f0801de;
  public static final int exo_notification_pause = 0x7f0801df;
  public static final int exo_notification_play = 0x7f0801e0;
  public static final int exo_notification_previous = 0x7f0801e1;
  public static final int exo_notification_rewind = 0x7f0801e2;
  public static final int exo_notification_small_icon = 0x7f0801e3;
  public static final int exo_notification_stop = 0x7f0801e4;
  /**
   * The ic_ names form the longest unbroken run: 65 constants, one per entry from 0x1e5 (485) to
   * 0x225 (549), since 0x225 minus 0x1e5 is 64. A black and a white variant with the same stem,
   * such as ic_back_black and ic_back_white, land on neighbouring entries only because their names
   * sort next to each other.
   */
  public static final int ic_action_drop_down_black = 0x7f0801e5;
  public static final int ic_action_drop_down_white = 0x7f0801e6;
  public static final int ic_action_drop_end_black = 0x7f0801e7;
  public static final int ic_action_drop_end_white = 0x7f0801e8;
  public static final int ic_action_drop_start_black = 0x7f0801e9;
  public static final int ic_action_drop_start_white = 0x7f0801ea;
  public static final int ic_action_drop_up_black = 0x7f0801eb;
  public static final int ic_action_subject_black = 0x7f0801ec;
  public static final int ic_add_photo_black = 0x7f0801ed;
  public static final int ic_add_photo_white = 0x7f0801ee;
  public static final int ic_add_primary = 0x7f0801ef;
  public static final int ic_add_white = 0x7f0801f0;
  public static final int ic_autorenew_black = 0x7f0801f1;
  public static final int ic_back_alpha = 0x7f0801f2;
  public static final int ic_back_black = 0x7f0801f3;
  public static final int ic_back_white = 0x7f0801f4;
  public static final int ic_camera_black = 0x7f0801f5;
  public static final int ic_camera_white = 0x7f0801f6;
  public static final int ic_check_all_black = 0x7f0801f7;
  public static final int ic_check_all_white = 0x7f0801f8;
  public static final int ic_close_black = 0x7f0801f9;
  public static final int ic_close_white = 0x7f0801fa;
  public static final int ic_date_black = 0x7f0801fb;
  public static final int ic_date_white = 0x7f0801fc;
  public static final int ic_delete_black = 0x7f0801fd;
  public static final int ic_delete_white = 0x7f0801fe;
  public static final int ic_done_black = 0x7f0801ff;
  public static final int ic_done_white = 0x7f080200;
  public static final int ic_edit_black = 0x7f080201;
  public static final int ic_edit_required = 0x7f080202;
  public static final int ic_edit_white = 0x7f080203;
  public static final int ic_help_outline_black = 0x7f080204;
  public static final int ic_help_outline_white = 0x7f080205;
  public static final int ic_image_black = 0x7f080206;
  public static final int ic_image_white = 0x7f080207;
  public static final int ic_menu_black = 0x7f080208;
  public static final int ic_menu_white = 0x7f080209;
  public static final int ic_message_black = 0x7f08020a;
  public static final int ic_message_white = 0x7f08020b;
  public static final int ic_my_location_black = 0x7f08020c;
  public static final int ic_my_location_white = 0x7f08020d;
  public static final int ic_overflow_alpha = 0x7f08020e;
  public static final int ic_overflow_black = 0x7f08020f;
  public static final int ic_overflow_white = 0x7f080210;
  public static final int ic_qr_scan_black = 0x7f080211;
  public static final int ic_qr_scan_white = 0x7f080212;
  public static final int ic_redo_black = 0x7f080213;
  public static final int ic_redo_white = 0x7f080214;
  public static final int ic_refresh_white = 0x7f080215;
  public static final int ic_search = 0x7f080216;
  public static final int ic_search_alpha = 0x7f080217;
  public static final int ic_search_primary = 0x7f080218;
  public static final int ic_search_white = 0x7f080219;
  public static final int ic_settings_black = 0x7f08021a;
  public static final int ic_settings_white = 0x7f08021b;
  public static final int ic_share_black = 0x7f08021c;
  public static final int ic_share_white = 0x7f08021d;
  public static final int ic_shopping_cart_alpha = 0x7f08021e;
  public static final int ic_shopping_cart_black = 0x7f08021f;
  public static final int ic_shopping_cart_white = 0x7f080220;
  public static final int ic_sort_black = 0x7f080221;
  public static final int ic_sort_white = 0x7f080222;
  public static final int ic_switch_arrows_white = 0x7f080223;
  public static final int ic_undo_black = 0x7f080224;
  public static final int ic_undo_white = 0x7f080225;
  /**
   * The count resumes at 0x227 (551) rather than 0x226. Adjacency in this listing therefore does
   * not guarantee consecutive entry numbers.
   */
  public static final int ico_item_next_black = 0x7f080227;
  public static final int ico_item_next_white = 0x7f080228;
  public static final int ico_map_location = 0x7f080229;
  public static final int icon_placeholder_add = 0x7f08022a;
  public static final int icon_price_down = 0x7f08022b;
  public static final int icon_price_normal = 0x7f08022c;
  public static final int icon_price_up = 0x7f08022d;
  public static final int layer_progress_horizontal = 0x7f08022e;
  public static final int layer_progress_horizontal_12 = 0x7f08022f;
  public static final int navigation_empty_icon = 0x7f080230;
  public static final int net_work_error = 0x7f080231;
  public static final int notification_action_background = 0x7f080232;
  public static final int notification_bg = 0x7f080233;
  public static final int notification_bg_low = 0x7f080234;
  public static final int notification_bg_low_normal = 0x7f080235;
  public static final int notification_bg_low_pressed = 0x7f080236;
  public static final int notification_bg_normal = 0x7f080237;
  public static final int notification_bg_normal_pressed = 0x7f080238;
  public static final int notification_icon_background = 0x7f080239;
  public static final int notification_template_icon_bg = 0x7f08023a;
  public static final int notification_template_icon_low_bg = 0x7f08023b;
  public static final int notification_tile_bg = 0x7f08023c;
  public static final int notify_panel_notification_icon_bg = 0x7f08023d;
  /**
   * push starts at 0x23f (575) after notify_panel_notification_icon_bg at 0x23d (573), so entry
   * 574 is not named here. push_small follows directly at 576.
   */
  public static final int push = 0x7f08023f;
  public static final int push_small = 0x7f080240;
  /**
   * select_calendar_bg jumps to 0x244 (580) from 0x240 (576). From here the selector_ and shape_
   * names run contiguously up to 0x28a.
   */
  public static final int select_calendar_bg = 0x7f080244;
  public static final int selector_background_normal_dismarker = 0x7f080245;
  public static final int selector_border_divider_line = 0x7f080246;
  public static final int selector_button_aider = 0x7f080247;
  public static final int selector_button_card_blue = 0x7f080248;
  public static final int selector_button_card_orange = 0x7f080249;
  public static final int selector_button_card_primary = 0x7f08024a;
  public static final int selector_button_card_secondary = 0x7f08024b;
  public static final int selector_button_dialog_primary = 0x7f08024c;
  public static final int selector_button_dialog_secondary = 0x7f08024d;
  public static final int selector_button_primary = 0x7f08024e;
  public static final int selector_button_secondary = 0x7f08024f;
  public static final int selector_button_wechat = 0x7f080250;
  public static final int selector_chip = 0x7f080251;
  public static final int selector_date_primary = 0x7f080252;
  public static final int selector_expandable_indicator = 0x7f080253;
  public static final int selector_item_border_radio = 0x7f080254;
  public static final int selector_label = 0x7f080255;
  /**
   * Most shape_button_ families come as a triple of _normal, _pressed and _unable on three
   * consecutive entries. For example, aider takes 0x256, 0x257 and 0x258. A selector such as
   * selector_button_aider is a separate id and does not encode the ids of its parts.
   */
  public static final int shape_button_aider_normal = 0x7f080256;
  public static final int shape_button_aider_pressed = 0x7f080257;
  public static final int shape_button_aider_unable = 0x7f080258;
  public static final int shape_button_card_blue_normal = 0x7f080259;
  public static final int shape_button_card_blue_pressed = 0x7f08025a;
  public static final int shape_button_card_blue_unable = 0x7f08025b;
  public static final int shape_button_card_orange_normal = 0x7f08025c;
  public static final int shape_button_card_orange_pressed = 0x7f08025d;
  public static final int shape_button_card_orange_unable = 0x7f08025e;
  public static final int shape_button_card_primary_normal = 0x7f08025f;
  public static final int shape_button_card_primary_pressed = 0x7f080260;
  public static final int shape_button_card_primary_unable = 0x7f080261;
  public static final int shape_button_card_secondary_normal = 0x7f080262;
  public static final int shape_button_card_secondary_pressed = 0x7f080263;
  public static final int shape_button_card_secondary_unable = 0x7f080264;
  public static final int shape_button_dialog_primary_normal = 0x7f080265;
  public static final int shape_button_dialog_primary_pressed = 0x7f080266;
  public static final int shape_button_dialog_primary_unable = 0x7f080267;
  public static final int shape_button_dialog_secondary_normal = 0x7f080268;
  public static final int shape_button_dialog_secondary_pressed = 0x7f080269;
  public static final int shape_button_dialog_secondary_unable = 0x7f08026a;
  /**
   * shape_button_dialog_wechat has ids only for _normal and _pressed. Code that builds a name from
   * a family plus a state suffix such as _unable therefore cannot assume all three exist for every
   * family. shape_button_primary resumes the triple pattern at 0x26d.
   */
  public static final int shape_button_dialog_wechat_normal = 0x7f08026b;
  public static final int shape_button_dialog_wechat_pressed = 0x7f08026c;
  public static final int shape_button_primary_normal = 0x7f08026d;
  public static final int shape_button_primary_pressed = 0x7f08026e;
  public static final int shape_button_primary_unable = 0x7f08026f;
  public static final int shape_button_secondary_normal = 0x7f080270;
  public static final int shape_button_secondary_pressed = 0x7f080271;
  public static final int shape_button_secondary_unable = 0x7f080272;
  public static final int shape_calendar_bg_normal = 0x7f080273;
  public static final int shape_calendar_bg_select = 0x7f080274;
  public static final int shape_calendar_point_select = 0x7f080275;
  public static final int shape_calendar_point_unable = 0x7f080276;
  public static final int shape_chip_normal = 0x7f080277;
  public static final int shape_chip_normal_disable = 0x7f080278;
  public static final int shape_chip_selected = 0x7f080279;
  public static final int shape_chip_selected_disable = 0x7f08027a;
  public static final int shape_circle_dropdown_background = 0x7f08027b;
  public static final int shape_date_normal = 0x7f08027c;
  public static final int shape_date_press = 0x7f08027d;
  public static final int shape_edit_cursor_color = 0x7f08027e;
  public static final int shape_label_checkable_normal = 0x7f08027f;
  public static final int shape_label_checkable_normal_unable = 0x7f080280;
  public static final int shape_label_checkable_select = 0x7f080281;
  public static final int shape_label_checkable_select_unable = 0x7f080282;
  public static final int shape_label_normal_circle = 0x7f080283;
  public static final int shape_label_normal_left = 0x7f080284;
  public static final int shape_label_normal_middle = 0x7f080285;
  public static final int shape_label_normal_pink = 0x7f080286;
  public static final int shape_label_normal_right = 0x7f080287;
  public static final int shape_point = 0x7f080288;
  public static final int shape_search_square = 0x7f080289;
  public static final int shape_year_filter = 0x7f08028a;
  public static final int tooltip_frame_dark = 0x7f08028b;
  public static final int tooltip_frame_light = 0x7f08028c;
  /**
   * Despite its name, this value is a drawable resource id, 0x7f08028d, not a colour. Passing it
   * to a method that expects an ARGB colour int would use the id number itself as the colour, so
   * it belongs only where a drawable resource id is taken.
   */
  public static final int transparent = 0x7f08028d;
  /**
   * The upgrade_dialog_ and upgrade_selector_ names restart at 0x29e (670) after 0x28d (653). They
   * then fill four consecutive entries up to 0x2a1 (673).
   */
  public static final int upgrade_dialog_header = 0x7f08029e;
  public static final int upgrade_dialog_header_fake = 0x7f08029f;
  public static final int upgrade_dialog_stars = 0x7f0802a0;
  public static final int upgrade_selector_progress = 0x7f0802a1;
  /**
   * wheel_val begins at 0x2a4 (676), skipping 674 and 675. From here the widget_ names follow one
   * per entry, with widget_arrow at 0x2a5 and widget_error at 0x2a6.
   */
  public static final int wheel_val = 0x7f0802a4;
  public static final int widget_arrow = 0x7f0802a5;
  public static final int widget_error = 0x7f0802a6;
  public static final int widget_keyboard = 0x7f0802a7;
  public static final int widget_last = 0x7f0802a8;
  public static final int widget_month_last = 0x7f0802a9;
  public static final int widget_month_next = 0x7f0802aa;
  public static final int widget_network_error = 0x7f0802ab;
  public static final int widget_next = 0x7f0802ac;
  /**
   * The last and highest id, with entry 0x2ad (685). The class names 320 constants spread over
   * entries 6 to 685, a span of 680 numbers, so fewer than half of the numbers in that span have a
   * name here.
   */
  public static final int widget_phrase = 0x7f0802ad;
}
