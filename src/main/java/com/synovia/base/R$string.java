/*
 * Maps 236 names to distinct int constants, one per field, declared in character order so that
 * capitalized names come before lowercase ones and values rise strictly down the list. Each field
 * is a compile-time constant, so any class that reads one stores the literal value, not a field
 * reference, and a changed value here reaches that class only when it is recompiled. The values
 * are not contiguous: 236 constants spread from 2131755008 to 2131757078, a range of 2071, so a
 * caller must name each field rather than compute one value from another. The class has no state
 * and no methods.
 */
package com.synovia.base;

/**
 * Declared final, so it cannot be subclassed; with no constructor declared it still gets Java's
 * implicit public no-argument one, but an instance adds nothing because every member is static.
 */
public final class R$string {
    /**
     * The seven weekday names sort alphabetically, not in week order: Sunday is 2131755011 and
     * Monday is 2131755009, so Sunday plus 1 gives 2131755012, which is Thursday, and mapping a
     * day index to one of these needs an explicit table or switch.
     */
    public static final int Friday = 2131755008;
    public static final int Monday = 2131755009;
    public static final int Saturday = 2131755010;
    public static final int Sunday = 2131755011;
    public static final int Thursday = 2131755012;
    public static final int Tuesday = 2131755013;
    public static final int Wednesday = 2131755014;
    /**
     * The abc_ entries take consecutive values from 2131755015 to 2131755043, 29 in all, ordered
     * by name.
     */
    public static final int abc_action_bar_home_description = 2131755015;
    public static final int abc_action_bar_up_description = 2131755016;
    public static final int abc_action_menu_overflow_description = 2131755017;
    public static final int abc_action_mode_done = 2131755018;
    public static final int abc_activity_chooser_view_see_all = 2131755019;
    public static final int abc_activitychooserview_choose_application = 2131755020;
    public static final int abc_capital_off = 2131755021;
    public static final int abc_capital_on = 2131755022;
    /**
     * The twelve abc_font_family_ entries follow name order, so display_1 through display_4 are
     * consecutive (2131755027 to 2131755030) while body_1 and body_2 sit at 2131755023 and
     * 2131755024.
     */
    public static final int abc_font_family_body_1_material = 2131755023;
    public static final int abc_font_family_body_2_material = 2131755024;
    public static final int abc_font_family_button_material = 2131755025;
    public static final int abc_font_family_caption_material = 2131755026;
    public static final int abc_font_family_display_1_material = 2131755027;
    public static final int abc_font_family_display_2_material = 2131755028;
    public static final int abc_font_family_display_3_material = 2131755029;
    public static final int abc_font_family_display_4_material = 2131755030;
    public static final int abc_font_family_headline_material = 2131755031;
    public static final int abc_font_family_menu_material = 2131755032;
    public static final int abc_font_family_subhead_material = 2131755033;
    public static final int abc_font_family_title_material = 2131755034;
    public static final int abc_search_hint = 2131755035;
    public static final int abc_searchview_description_clear = 2131755036;
    public static final int abc_searchview_description_query = 2131755037;
    public static final int abc_searchview_description_search = 2131755038;
    public static final int abc_searchview_description_submit = 2131755039;
    public static final int abc_searchview_description_voice = 2131755040;
    public static final int abc_shareactionprovider_share_with = 2131755041;
    public static final int abc_shareactionprovider_share_with_application = 2131755042;
    public static final int abc_toolbar_collapse_description = 2131755043;
    /**
     * add is 2131755044 and the next field, album_all_images, is 2131755060, a step of 16 rather
     * than 1, one of several places where neighbouring fields do not hold neighbouring values.
     */
    public static final int add = 2131755044;
    /**
     * The album_ entries form an unbroken run of 26 from 2131755060 to 2131755085; the three
     * album_check_*_little names here are separate from the album_check_*_limit constants in
     * R$plurals, which have their own values.
     */
    public static final int album_all_images = 2131755060;
    public static final int album_all_images_videos = 2131755061;
    public static final int album_all_videos = 2131755062;
    public static final int album_camera_image_capture = 2131755063;
    public static final int album_camera_video_capture = 2131755064;
    public static final int album_cancel = 2131755065;
    public static final int album_check = 2131755066;
    public static final int album_check_album_little = 2131755067;
    public static final int album_check_image_little = 2131755068;
    public static final int album_check_video_little = 2131755069;
    public static final int album_confirm = 2131755070;
    public static final int album_converting = 2131755071;
    public static final int album_item_unavailable = 2131755072;
    public static final int album_loading = 2131755073;
    public static final int album_menu_finish = 2131755074;
    public static final int album_not_found_album = 2131755075;
    public static final int album_not_found_image = 2131755076;
    public static final int album_not_found_video = 2131755077;
    public static final int album_ok = 2131755078;
    public static final int album_permission_camera_image_failed_hint = 2131755079;
    public static final int album_permission_camera_video_failed_hint = 2131755080;
    public static final int album_permission_storage_failed_hint = 2131755081;
    public static final int album_take_file_unavailable = 2131755082;
    public static final int album_thumbnail = 2131755083;
    public static final int album_title = 2131755084;
    public static final int album_title_permission_failed = 2131755085;
    public static final int all_check = 2131755086;
    /**
     * app_default_name (2131755428) and app_name (2131755693) are two distinct fields, hundreds
     * apart from all_check at 2131755086 and appbar_scrolling_view_behavior at 2131756823, so
     * using one never yields the other's value.
     */
    public static final int app_default_name = 2131755428;
    public static final int app_name = 2131755693;
    public static final int appbar_scrolling_view_behavior = 2131756823;
    public static final int bottom_sheet_behavior = 2131756824;
    public static final int call = 2131756825;
    public static final int cancel = 2131756826;
    public static final int character_counter_pattern = 2131756827;
    public static final int confirm = 2131756828;
    public static final int copy = 2131756829;
    public static final int copy_success = 2131756830;
    public static final int delete = 2131756832;
    public static final int delete_succeed = 2131756833;
    public static final int description = 2131756834;
    public static final int dialog_comment_hint = 2131756835;
    public static final int dialog_comment_send = 2131756836;
    public static final int digits_number_letter = 2131756837;
    public static final int durban_controller_title_rotation = 2131756838;
    public static final int durban_controller_title_scale = 2131756839;
    public static final int durban_menu_crop = 2131756840;
    public static final int durban_title_crop = 2131756841;
    public static final int edit = 2131756842;
    public static final int error_image_upload_failed = 2131756843;
    /**
     * The exo_ entries run without a break from 2131756844 to 2131756875, 32 in all; the controls
     * ones come first because controls sorts before download, item and track.
     */
    public static final int exo_controls_fastforward_description = 2131756844;
    public static final int exo_controls_fullscreen_description = 2131756845;
    public static final int exo_controls_next_description = 2131756846;
    public static final int exo_controls_pause_description = 2131756847;
    public static final int exo_controls_play_description = 2131756848;
    public static final int exo_controls_previous_description = 2131756849;
    public static final int exo_controls_repeat_all_description = 2131756850;
    public static final int exo_controls_repeat_off_description = 2131756851;
    public static final int exo_controls_repeat_one_description = 2131756852;
    public static final int exo_controls_rewind_description = 2131756853;
    public static final int exo_controls_shuffle_description = 2131756854;
    public static final int exo_controls_stop_description = 2131756855;
    public static final int exo_download_completed = 2131756856;
    public static final int exo_download_description = 2131756857;
    public static final int exo_download_downloading = 2131756858;
    public static final int exo_download_failed = 2131756859;
    public static final int exo_download_notification_channel_name = 2131756860;
    public static final int exo_download_removing = 2131756861;
    public static final int exo_item_list = 2131756862;
    public static final int exo_track_bitrate = 2131756863;
    public static final int exo_track_mono = 2131756864;
    public static final int exo_track_resolution = 2131756865;
    public static final int exo_track_selection_auto = 2131756866;
    public static final int exo_track_selection_none = 2131756867;
    public static final int exo_track_selection_title_audio = 2131756868;
    public static final int exo_track_selection_title_text = 2131756869;
    public static final int exo_track_selection_title_video = 2131756870;
    public static final int exo_track_stereo = 2131756871;
    public static final int exo_track_surround = 2131756872;
    /**
     * exo_track_surround and its _5_point_1 and _7_point_1 variants are three separate constants
     * at 2131756872, 2131756873 and 2131756874, so picking a variant means choosing the field, not
     * adjusting the base value.
     */
    public static final int exo_track_surround_5_point_1 = 2131756873;
    public static final int exo_track_surround_7_point_1 = 2131756874;
    public static final int exo_track_unknown = 2131756875;
    /**
     * The hint_login_ and http_ entries rise in single steps from 2131756877 through 2131756891.
     */
    public static final int hint_login_login_valid = 2131756877;
    public static final int hint_login_not_login = 2131756878;
    /**
     * Eight http_exception_ constants, 2131756880 to 2131756887, in name order; because each is a
     * constant expression, they can serve directly as case labels in a switch over an int.
     */
    public static final int http_download_exception = 2131756879;
    public static final int http_exception_connect_timeout = 2131756880;
    public static final int http_exception_host = 2131756881;
    public static final int http_exception_network = 2131756882;
    public static final int http_exception_parse_error = 2131756883;
    public static final int http_exception_read_timeout = 2131756884;
    public static final int http_exception_unknow_error = 2131756885;
    public static final int http_exception_url = 2131756886;
    public static final int http_exception_write = 2131756887;
    public static final int http_loading_message = 2131756888;
    public static final int http_server_data_format_error = 2131756889;
    public static final int http_server_error = 2131756890;
    /**
     * The 401 in this name is part of the identifier only; the field's value is 2131756891.
     */
    public static final int http_user_error_401 = 2131756891;
    /**
     * load_more_, support_recycler_ and widget_load_more_ are parallel name sets with their own
     * values, for example load_more_data_empty 2131756893, support_recycler_data_empty 2131756963
     * and widget_load_more_data_empty 2131757065, so matching suffixes do not mean matching
     * values.
     */
    public static final int load_more_click_load_more = 2131756892;
    public static final int load_more_data_empty = 2131756893;
    public static final int load_more_load_error = 2131756894;
    public static final int load_more_more_not = 2131756895;
    public static final int load_more_running = 2131756896;
    public static final int loading_default_message = 2131756897;
    public static final int loading_default_messsage = 2131756898;
    public static final int message = 2131756899;
    public static final int modify = 2131756900;
    public static final int modify_succeed = 2131756901;
    public static final int money_code = 2131756903;
    public static final int money_unit = 2131756904;
    public static final int more = 2131756905;
    public static final int no = 2131756906;
    public static final int password_toggle_content_description = 2131756907;
    public static final int path_password_eye = 2131756908;
    public static final int path_password_eye_mask_strike_through = 2131756909;
    public static final int path_password_eye_mask_visible = 2131756910;
    public static final int path_password_strike_through = 2131756911;
    /**
     * The ten permission_name_ entries below hold consecutive values 2131756915 to 2131756924 in
     * alphabetical order, accounts first and storage last, so no value here follows from a
     * position in some other list of permissions.
     */
    public static final int permission_call_phone_denied = 2131756912;
    public static final int permission_call_phone_tip = 2131756913;
    public static final int permission_location_failed = 2131756914;
    public static final int permission_name_accounts = 2131756915;
    public static final int permission_name_calendar = 2131756916;
    public static final int permission_name_camera = 2131756917;
    public static final int permission_name_contacts = 2131756918;
    public static final int permission_name_location = 2131756919;
    public static final int permission_name_microphone = 2131756920;
    public static final int permission_name_phone = 2131756921;
    public static final int permission_name_sensors = 2131756922;
    public static final int permission_name_sms = 2131756923;
    public static final int permission_name_storage = 2131756924;
    public static final int refresh = 2131756925;
    public static final int retry = 2131756926;
    public static final int save = 2131756928;
    public static final int search = 2131756929;
    public static final int search_hint = 2131756930;
    public static final int search_menu_title = 2131756931;
    public static final int setting = 2131756932;
    public static final int share = 2131756933;
    public static final int status_bar_notification_info_overflow = 2131756935;
    /**
     * The camelCase str entries, 2131756936 to 2131756959, sit between
     * status_bar_notification_info_overflow and succeed because names compare character by
     * character: sta sorts before str, and str before suc.
     */
    public static final int strNetworkTipsCancelBtn = 2131756936;
    public static final int strNetworkTipsConfirmBtn = 2131756937;
    public static final int strNetworkTipsMessage = 2131756938;
    public static final int strNetworkTipsTitle = 2131756939;
    /**
     * Within that run uppercase letters decide order too: strNetworkTips precedes strNotification
     * because e comes before o, and strToast precedes strUpgradeDialog because T comes before U.
     */
    public static final int strNotificationClickToContinue = 2131756940;
    public static final int strNotificationClickToInstall = 2131756941;
    public static final int strNotificationClickToRetry = 2131756942;
    public static final int strNotificationClickToView = 2131756943;
    public static final int strNotificationDownloadError = 2131756944;
    public static final int strNotificationDownloadSucc = 2131756945;
    public static final int strNotificationDownloading = 2131756946;
    public static final int strNotificationHaveNewVersion = 2131756947;
    public static final int strToastCheckUpgradeError = 2131756948;
    public static final int strToastCheckingUpgrade = 2131756949;
    public static final int strToastYourAreTheLatestVersion = 2131756950;
    /**
     * The nine strUpgradeDialog constants sort by the word after Dialog, so CancelBtn (2131756951)
     * comes first and VersionLabel (2131756959) last.
     */
    public static final int strUpgradeDialogCancelBtn = 2131756951;
    public static final int strUpgradeDialogContinueBtn = 2131756952;
    public static final int strUpgradeDialogFeatureLabel = 2131756953;
    public static final int strUpgradeDialogFileSizeLabel = 2131756954;
    public static final int strUpgradeDialogInstallBtn = 2131756955;
    public static final int strUpgradeDialogRetryBtn = 2131756956;
    public static final int strUpgradeDialogUpdateTimeLabel = 2131756957;
    public static final int strUpgradeDialogUpgradeBtn = 2131756958;
    public static final int strUpgradeDialogVersionLabel = 2131756959;
    public static final int succeed = 2131756960;
    public static final int support_recycler_click_load_more = 2131756962;
    public static final int support_recycler_data_empty = 2131756963;
    public static final int support_recycler_load_error = 2131756964;
    public static final int support_recycler_load_more_message = 2131756965;
    public static final int support_recycler_more_not = 2131756966;
    public static final int title_dialog = 2131756968;
    /**
     * After title_dialog at 2131756968 the next value is webview_location_denied at 2131757047, a
     * step of 79, so code that assumed neighbouring fields were one apart would pick wrong values
     * here.
     */
    public static final int webview_location_denied = 2131757047;
    public static final int webview_location_grant = 2131757048;
    public static final int webview_location_hint = 2131757049;
    /**
     * The widget_ entries run in single steps from 2131757051 to 2131757075, 25 in all, ordered by
     * name so the widget_calendar_ entries lead and widget_year_unit closes the run.
     */
    public static final int widget_calendar_check_end = 2131757051;
    public static final int widget_calendar_check_start = 2131757052;
    public static final int widget_calendar_title = 2131757053;
    /**
     * widget_cancel and widget_confirm are distinct from cancel (2131756826) and confirm
     * (2131756828) and cannot stand in for them as values.
     */
    public static final int widget_cancel = 2131757054;
    public static final int widget_confirm = 2131757055;
    public static final int widget_denied = 2131757056;
    public static final int widget_error_default = 2131757057;
    public static final int widget_error_location = 2131757058;
    public static final int widget_error_network = 2131757059;
    public static final int widget_grant = 2131757060;
    public static final int widget_h5_location_hint = 2131757061;
    public static final int widget_h5_title = 2131757062;
    public static final int widget_input_null_not_allow = 2131757063;
    public static final int widget_load_more_click_load_more = 2131757064;
    public static final int widget_load_more_data_empty = 2131757065;
    public static final int widget_load_more_load_error = 2131757066;
    public static final int widget_load_more_more_not = 2131757067;
    public static final int widget_load_more_running = 2131757068;
    /**
     * end sorts before start, here and in widget_calendar_check_, so each end field has the lower
     * value of its pair, 2131757069 against 2131757070 for the month pair.
     */
    public static final int widget_month_check_end = 2131757069;
    public static final int widget_month_check_start = 2131757070;
    public static final int widget_month_unit = 2131757071;
    public static final int widget_reset = 2131757072;
    public static final int widget_retry = 2131757073;
    public static final int widget_search = 2131757074;
    public static final int widget_year_unit = 2131757075;
    /**
     * years_title_month and years_title_year take 2131757076 and 2131757077, separate from
     * widget_month_unit and widget_year_unit.
     */
    public static final int years_title_month = 2131757076;
    public static final int years_title_year = 2131757077;
    /**
     * yes, at 2131757078, is the largest value in this class; it is still 15726569 below
     * Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final int yes = 2131757078;
}
