/*
 * Maps each layout resource name to the int id the Android resource table gives it, so code can
 * inflate a layout by passing a value such as abc_tooltip to LayoutInflater or setContentView.
 * Every field is a public static final int compile-time constant. Its value is copied into each
 * class that reads it when that class is compiled, so a changed value here reaches callers only
 * after they are recompiled too. Ids are produced per resource build, so a number saved outside
 * the app only matches layouts from the build that produced it.
 */
package com.synovia.location;

/**
 * Declared final, so no subclass can add or hide layout ids.
 */
public final class R$layout {
    /**
     * Ids follow the standard 0xPPTTEEEE packing. 2131427328 is 0x7F0B0000: 0x7F is the
     * application package, 0x0B is the type byte of every layout id here, and 0000 is the entry
     * index. Entries are numbered in sorted name order, so the next field,
     * abc_action_bar_up_container, is 0x7F0B0001.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    /**
     * The address_ group continues straight on from the abc_ group. abc_tooltip is entry 26
     * (0x7F0B001A) and address_activity_details is entry 27 (0x7F0B001B).
     */
    public static final int address_activity_details = 2131427355;
    public static final int address_activity_location_search = 2131427356;
    public static final int address_activity_location_select = 2131427357;
    public static final int address_activity_select = 2131427358;
    public static final int address_activity_select_city_list = 2131427359;
    public static final int address_item_location_search = 2131427360;
    public static final int address_item_select = 2131427361;
    public static final int address_item_select_city_child = 2131427362;
    public static final int address_item_select_city_parent = 2131427363;
    public static final int album_activity_album_dark = 2131427364;
    public static final int album_activity_album_light = 2131427365;
    public static final int album_activity_gallery = 2131427366;
    public static final int album_activity_null = 2131427367;
    public static final int album_content_album = 2131427368;
    public static final int album_dialog_floder = 2131427369;
    public static final int album_dialog_loading = 2131427370;
    public static final int album_item_content_button = 2131427371;
    public static final int album_item_content_image = 2131427372;
    public static final int album_item_content_video = 2131427373;
    public static final int album_item_dialog_folder = 2131427374;
    public static final int album_toolbar_dark = 2131427375;
    public static final int album_toolbar_light = 2131427376;
    /**
     * Values jump here from 2131427376 (entry 48) to 2131427870 (entry 542, 0x7F0B021E), so the
     * ids in this class are not contiguous. A layout id must come from its named constant, never
     * from another id plus an offset.
     */
    public static final int design_bottom_navigation_item = 2131427870;
    public static final int design_bottom_sheet_dialog = 2131427871;
    public static final int design_layout_snackbar = 2131427872;
    public static final int design_layout_snackbar_include = 2131427873;
    public static final int design_layout_tab_icon = 2131427874;
    public static final int design_layout_tab_text = 2131427875;
    public static final int design_menu_item_action_area = 2131427876;
    public static final int design_navigation_item = 2131427877;
    public static final int design_navigation_item_header = 2131427878;
    public static final int design_navigation_item_separator = 2131427879;
    public static final int design_navigation_item_subheader = 2131427880;
    public static final int design_navigation_menu = 2131427881;
    public static final int design_navigation_menu_item = 2131427882;
    public static final int design_text_input_password_icon = 2131427883;
    /**
     * design_text_input_password_icon is 2131427883 and durban_activity_photobox is 2131427885, so
     * a reverse lookup of 2131427884 by number matches no field in this class.
     */
    public static final int durban_activity_photobox = 2131427885;
    public static final int durban_crop_view = 2131427886;
    /**
     * The exo_ fields are consecutive entries 559 to 564 (0x22F to 0x234), from 2131427887 through
     * 2131427892.
     */
    public static final int exo_list_divider = 2131427887;
    public static final int exo_playback_control_view = 2131427888;
    public static final int exo_player_control_view = 2131427889;
    public static final int exo_player_view = 2131427890;
    public static final int exo_simple_player_view = 2131427891;
    public static final int exo_track_selection_dialog = 2131427892;
    public static final int getui_notification = 2131427893;
    public static final int item_add_image_button = 2131427894;
    public static final int item_add_image_image = 2131427895;
    public static final int loading_wait_dialog = 2131427896;
    public static final int notification_action = 2131427897;
    public static final int notification_action_tombstone = 2131427898;
    public static final int notification_media_action = 2131427899;
    public static final int notification_media_cancel_action = 2131427900;
    public static final int notification_template_big_media = 2131427901;
    public static final int notification_template_big_media_custom = 2131427902;
    public static final int notification_template_big_media_narrow = 2131427903;
    public static final int notification_template_big_media_narrow_custom = 2131427904;
    public static final int notification_template_custom_big = 2131427905;
    public static final int notification_template_icon_group = 2131427906;
    public static final int notification_template_lines_media = 2131427907;
    public static final int notification_template_media = 2131427908;
    public static final int notification_template_media_custom = 2131427909;
    public static final int notification_template_part_chronometer = 2131427910;
    public static final int notification_template_part_time = 2131427911;
    public static final int select_dialog_item_material = 2131427912;
    public static final int select_dialog_multichoice_material = 2131427913;
    public static final int select_dialog_singlechoice_material = 2131427914;
    /**
     * sofia_host_layout is entry 588 (0x7F0B024C); the value 2131427915 just before it names no
     * field here.
     */
    public static final int sofia_host_layout = 2131427916;
    public static final int support_recycler_view_item = 2131427917;
    public static final int support_recycler_view_load_more = 2131427918;
    public static final int support_simple_spinner_dropdown_item = 2131427919;
    public static final int toolbar_dark = 2131427920;
    public static final int toolbar_light = 2131427921;
    public static final int toolbar_mine = 2131427922;
    public static final int toolbar_scroll = 2131427923;
    public static final int toolbar_scroll_search = 2131427924;
    public static final int toolbar_search = 2131427925;
    /**
     * widget_calendar_check_view is 2131427929, four past toolbar_search at 2131427925. The last
     * field, years_item, is entry 618 (0x7F0B026A), well below the 65535 limit of the 16-bit entry
     * index.
     */
    public static final int widget_calendar_check_view = 2131427929;
    public static final int widget_calendar_view = 2131427930;
    public static final int widget_calendar_year = 2131427931;
    public static final int widget_crumb_item = 2131427932;
    public static final int widget_dialog_input_single = 2131427933;
    public static final int widget_error_view = 2131427934;
    public static final int widget_filter_view = 2131427935;
    public static final int widget_item_calendar_day = 2131427936;
    public static final int widget_item_calendar_my_year = 2131427937;
    public static final int widget_item_calendar_year_text = 2131427938;
    public static final int widget_item_filter_child = 2131427939;
    public static final int widget_item_filter_parent = 2131427940;
    public static final int widget_item_month_text = 2131427941;
    public static final int widget_load_more = 2131427942;
    public static final int widget_month_check_view = 2131427943;
    public static final int widget_month_view = 2131427944;
    public static final int widget_single_clendar = 2131427945;
    public static final int years_item = 2131427946;
}
