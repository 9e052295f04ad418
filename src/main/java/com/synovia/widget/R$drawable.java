/*
 * Holds drawable resource identifiers as public static final int constants, one per name, with no
 * methods and no state that can change at run time. Each constant is a constant variable under
 * Java's rules, so a reference to it is a constant expression that can serve as a switch case
 * label. A changed value reaches only classes built again against this one. Values rise strictly
 * in declaration order, which is also the ASCII order of the names, so no value appears twice; but
 * the numbering has gaps, so no identifier can be computed from another.
 */
package com.synovia.widget;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but every member is static and is read through the class name.
 */
public final class R$drawable {
    /**
     * This is the smallest value in the class. From here to abc_vector_test the values step by
     * exactly 1, so 83 constants span 2131230726 to 2131230808, a difference of 82.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    /**
     * Within this contiguous run, a value equals 2131230726 plus its position after the first
     * constant: this entry is 45 places on, giving 2131230771. That holds only inside the run and
     * must not be relied on across the gaps that follow.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_material = 2131230807;
    /**
     * Last entry of the first contiguous run; the next constant does not follow on by 1.
     */
    public static final int abc_vector_test = 2131230808;
    /**
     * The numbering jumps here: 2131231025 is 217 above abc_vector_test's 2131230808. Code that
     * adds an offset to one identifier to reach another would therefore land on a value no
     * constant here holds.
     */
    public static final int app_shape_edit_border_circle_normal = 2131231025;
    /**
     * This value is 4 above the previous constant, not 1. The entry after it is adjacent at
     * 2131231030 only because its name sorts immediately after this one.
     */
    public static final int app_shape_item_border_radio_normal = 2131231029;
    public static final int app_shape_item_border_radio_selected = 2131231030;
    /**
     * Another jump, of 5 from 2131231030. The value after this one jumps again, by 122 to
     * 2131231157.
     */
    public static final int app_shape_personal_center = 2131231035;
    /**
     * avd_hide_password and avd_show_password differ by exactly 1, but that comes from name order
     * alone; the class pairs nothing and keeps no link between them.
     */
    public static final int avd_hide_password = 2131231157;
    public static final int avd_show_password = 2131231158;
    /**
     * Six design_ constants run contiguously from 2131231164 to 2131231169, 6 above
     * avd_show_password's 2131231158.
     */
    public static final int design_bottom_navigation_item_background = 2131231164;
    public static final int design_fab_background = 2131231165;
    public static final int design_ic_visibility = 2131231166;
    public static final int design_ic_visibility_off = 2131231167;
    public static final int design_password_eye = 2131231168;
    public static final int design_snackbar_background = 2131231169;
    /**
     * The values jump by 36 from design_snackbar_background's 2131231169. After that, the ic_
     * constants run contiguously up to ic_undo_white at 2131231269: 65 entries and a difference of
     * 64.
     */
    public static final int ic_action_drop_down_black = 2131231205;
    public static final int ic_action_drop_down_white = 2131231206;
    public static final int ic_action_drop_end_black = 2131231207;
    public static final int ic_action_drop_end_white = 2131231208;
    public static final int ic_action_drop_start_black = 2131231209;
    public static final int ic_action_drop_start_white = 2131231210;
    public static final int ic_action_drop_up_black = 2131231211;
    /**
     * Names order by ASCII, so ic_action_subject_black follows ic_action_drop_up_black because 's'
     * sorts after 'd'. The colour suffix plays no part in the ordering beyond that.
     */
    public static final int ic_action_subject_black = 2131231212;
    public static final int ic_add_photo_black = 2131231213;
    public static final int ic_add_photo_white = 2131231214;
    public static final int ic_add_primary = 2131231215;
    public static final int ic_add_white = 2131231216;
    public static final int ic_autorenew_black = 2131231217;
    /**
     * For one icon name, the variants sort alpha, black, white by suffix, so their values rise in
     * that order: 2131231218, 2131231219, 2131231220.
     */
    public static final int ic_back_alpha = 2131231218;
    public static final int ic_back_black = 2131231219;
    public static final int ic_back_white = 2131231220;
    public static final int ic_camera_black = 2131231221;
    public static final int ic_camera_white = 2131231222;
    public static final int ic_check_all_black = 2131231223;
    public static final int ic_check_all_white = 2131231224;
    public static final int ic_close_black = 2131231225;
    public static final int ic_close_white = 2131231226;
    public static final int ic_date_black = 2131231227;
    public static final int ic_date_white = 2131231228;
    public static final int ic_delete_black = 2131231229;
    public static final int ic_delete_white = 2131231230;
    public static final int ic_done_black = 2131231231;
    public static final int ic_done_white = 2131231232;
    public static final int ic_edit_black = 2131231233;
    public static final int ic_edit_required = 2131231234;
    public static final int ic_edit_white = 2131231235;
    public static final int ic_help_outline_black = 2131231236;
    public static final int ic_help_outline_white = 2131231237;
    public static final int ic_image_black = 2131231238;
    public static final int ic_image_white = 2131231239;
    public static final int ic_menu_black = 2131231240;
    public static final int ic_menu_white = 2131231241;
    public static final int ic_message_black = 2131231242;
    public static final int ic_message_white = 2131231243;
    public static final int ic_my_location_black = 2131231244;
    public static final int ic_my_location_white = 2131231245;
    public static final int ic_overflow_alpha = 2131231246;
    public static final int ic_overflow_black = 2131231247;
    public static final int ic_overflow_white = 2131231248;
    public static final int ic_qr_scan_black = 2131231249;
    public static final int ic_qr_scan_white = 2131231250;
    public static final int ic_redo_black = 2131231251;
    public static final int ic_redo_white = 2131231252;
    public static final int ic_refresh_white = 2131231253;
    /**
     * ic_search, with no suffix, comes before its suffixed variants because a shorter prefix sorts
     * first. It therefore takes the lowest value of its group.
     */
    public static final int ic_search = 2131231254;
    public static final int ic_search_alpha = 2131231255;
    public static final int ic_search_primary = 2131231256;
    public static final int ic_search_white = 2131231257;
    public static final int ic_settings_black = 2131231258;
    public static final int ic_settings_white = 2131231259;
    public static final int ic_share_black = 2131231260;
    public static final int ic_share_white = 2131231261;
    public static final int ic_shopping_cart_alpha = 2131231262;
    public static final int ic_shopping_cart_black = 2131231263;
    public static final int ic_shopping_cart_white = 2131231264;
    public static final int ic_sort_black = 2131231265;
    public static final int ic_sort_white = 2131231266;
    public static final int ic_switch_arrows_white = 2131231267;
    public static final int ic_undo_black = 2131231268;
    public static final int ic_undo_white = 2131231269;
    /**
     * ico_ names sort after every ic_ name because 'o' (111) is above '_' (95) in ASCII. The value
     * steps by 2 from ic_undo_white's 2131231269, not by 1.
     */
    public static final int ico_item_next_black = 2131231271;
    public static final int ico_item_next_white = 2131231272;
    /**
     * This value is 8 above ico_item_next_white's 2131231272. The next constant is 2 above it, so
     * even neighbours in name order need not differ by 1.
     */
    public static final int navigation_empty_icon = 2131231280;
    /**
     * Twelve notification-related constants run contiguously from 2131231282 to 2131231293.
     */
    public static final int notification_action_background = 2131231282;
    public static final int notification_bg = 2131231283;
    /**
     * Names that extend another name sort right after it. notification_bg_low follows
     * notification_bg, and its own _normal and _pressed variants follow it, before
     * notification_bg_normal.
     */
    public static final int notification_bg_low = 2131231284;
    public static final int notification_bg_low_normal = 2131231285;
    public static final int notification_bg_low_pressed = 2131231286;
    public static final int notification_bg_normal = 2131231287;
    public static final int notification_bg_normal_pressed = 2131231288;
    public static final int notification_icon_background = 2131231289;
    public static final int notification_template_icon_bg = 2131231290;
    public static final int notification_template_icon_low_bg = 2131231291;
    public static final int notification_tile_bg = 2131231292;
    public static final int notify_panel_notification_icon_bg = 2131231293;
    /**
     * A jump of 7 from 2131231293. From this value the numbering stays contiguous through
     * transparent at 2131231373, which is 74 constants. select_ sorts before selector because '_'
     * (95) is below 'o' (111).
     */
    public static final int select_calendar_bg = 2131231300;
    /**
     * Seventeen selector_ constants follow, from 2131231301 to 2131231317, each 1 above the last.
     */
    public static final int selector_background_normal_dismarker = 2131231301;
    public static final int selector_border_divider_line = 2131231302;
    public static final int selector_button_aider = 2131231303;
    public static final int selector_button_card_blue = 2131231304;
    public static final int selector_button_card_orange = 2131231305;
    public static final int selector_button_card_primary = 2131231306;
    public static final int selector_button_card_secondary = 2131231307;
    public static final int selector_button_dialog_primary = 2131231308;
    public static final int selector_button_dialog_secondary = 2131231309;
    public static final int selector_button_primary = 2131231310;
    public static final int selector_button_secondary = 2131231311;
    public static final int selector_button_wechat = 2131231312;
    public static final int selector_chip = 2131231313;
    public static final int selector_date_primary = 2131231314;
    public static final int selector_expandable_indicator = 2131231315;
    public static final int selector_item_border_radio = 2131231316;
    public static final int selector_label = 2131231317;
    /**
     * The shape_ constants continue the same run, from 2131231318 to 2131231370. Names that differ
     * only in a last segment such as _normal, _pressed or _unable sit next to one another only
     * because of ASCII order, not because the class groups them.
     */
    public static final int shape_button_aider_normal = 2131231318;
    public static final int shape_button_aider_pressed = 2131231319;
    public static final int shape_button_aider_unable = 2131231320;
    public static final int shape_button_card_blue_normal = 2131231321;
    public static final int shape_button_card_blue_pressed = 2131231322;
    public static final int shape_button_card_blue_unable = 2131231323;
    public static final int shape_button_card_orange_normal = 2131231324;
    public static final int shape_button_card_orange_pressed = 2131231325;
    public static final int shape_button_card_orange_unable = 2131231326;
    public static final int shape_button_card_primary_normal = 2131231327;
    public static final int shape_button_card_primary_pressed = 2131231328;
    public static final int shape_button_card_primary_unable = 2131231329;
    public static final int shape_button_card_secondary_normal = 2131231330;
    public static final int shape_button_card_secondary_pressed = 2131231331;
    public static final int shape_button_card_secondary_unable = 2131231332;
    public static final int shape_button_dialog_primary_normal = 2131231333;
    public static final int shape_button_dialog_primary_pressed = 2131231334;
    public static final int shape_button_dialog_primary_unable = 2131231335;
    public static final int shape_button_dialog_secondary_normal = 2131231336;
    public static final int shape_button_dialog_secondary_pressed = 2131231337;
    public static final int shape_button_dialog_secondary_unable = 2131231338;
    public static final int shape_button_dialog_wechat_normal = 2131231339;
    public static final int shape_button_dialog_wechat_pressed = 2131231340;
    public static final int shape_button_primary_normal = 2131231341;
    public static final int shape_button_primary_pressed = 2131231342;
    public static final int shape_button_primary_unable = 2131231343;
    public static final int shape_button_secondary_normal = 2131231344;
    public static final int shape_button_secondary_pressed = 2131231345;
    public static final int shape_button_secondary_unable = 2131231346;
    /**
     * The calendar entries sort bg_normal, bg_select, point_select, point_unable. A shared prefix
     * keeps them adjacent, here 2131231347 through 2131231350.
     */
    public static final int shape_calendar_bg_normal = 2131231347;
    public static final int shape_calendar_bg_select = 2131231348;
    public static final int shape_calendar_point_select = 2131231349;
    public static final int shape_calendar_point_unable = 2131231350;
    /**
     * _normal sorts before _normal_disable, and _selected before _selected_disable. Each base name
     * is therefore immediately followed by its longer variant.
     */
    public static final int shape_chip_normal = 2131231351;
    public static final int shape_chip_normal_disable = 2131231352;
    public static final int shape_chip_selected = 2131231353;
    public static final int shape_chip_selected_disable = 2131231354;
    public static final int shape_circle_dropdown_background = 2131231355;
    public static final int shape_date_normal = 2131231356;
    public static final int shape_date_press = 2131231357;
    public static final int shape_edit_cursor_color = 2131231358;
    public static final int shape_label_checkable_normal = 2131231359;
    public static final int shape_label_checkable_normal_unable = 2131231360;
    public static final int shape_label_checkable_select = 2131231361;
    public static final int shape_label_checkable_select_unable = 2131231362;
    /**
     * The label entries sort by the segment after shape_label_normal_ (circle, left, middle, pink,
     * right), giving values 2131231363 to 2131231367 in that order.
     */
    public static final int shape_label_normal_circle = 2131231363;
    public static final int shape_label_normal_left = 2131231364;
    public static final int shape_label_normal_middle = 2131231365;
    public static final int shape_label_normal_pink = 2131231366;
    public static final int shape_label_normal_right = 2131231367;
    public static final int shape_point = 2131231368;
    public static final int shape_search_square = 2131231369;
    public static final int shape_year_filter = 2131231370;
    public static final int tooltip_frame_dark = 2131231371;
    public static final int tooltip_frame_light = 2131231372;
    /**
     * transparent is only a resource name bound to an int identifier. The int carries no colour or
     * alpha information that code could read from the number itself.
     */
    public static final int transparent = 2131231373;
    /**
     * The final run starts after a jump of 24 from transparent's 2131231373. It covers nine
     * widget_ constants, 2131231397 to 2131231405.
     */
    public static final int widget_arrow = 2131231397;
    public static final int widget_error = 2131231398;
    public static final int widget_keyboard = 2131231399;
    public static final int widget_last = 2131231400;
    /**
     * widget_month_last and widget_month_next sit between widget_last and widget_network_error
     * because "month" sorts after "last" and before "network".
     */
    public static final int widget_month_last = 2131231401;
    public static final int widget_month_next = 2131231402;
    public static final int widget_network_error = 2131231403;
    public static final int widget_next = 2131231404;
    /**
     * Largest value in the class. It is 16252242 below Integer.MAX_VALUE (2147483647), so every
     * constant here is a positive int.
     */
    public static final int widget_phrase = 2131231405;
}
