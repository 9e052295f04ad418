/*
 * Maps string resources to compile-time int ids that callers pass to Context.getString,
 * TextView.setText or Toast.makeText instead of a literal, so the text shown comes from the
 * resource table for the current configuration at run time. Each value packs three fields: the
 * high byte 0x7f marks the app's own package, the next byte 0x10 is the string type shared by
 * every field here, and the low 16 bits are the entry index. Fields are listed in ascending id
 * order, which here matches the ASCII order of their names, so capitalised names sort first.
 */
package com.synovia.upgrade;

public final class R$string {
  /**
   * The entry index is the low 16 bits, so Friday at 0x7f100000 is entry 0 and Monday at
   * 0x7f100001 is entry 1. Because these are static final ints set from constant expressions,
   * javac copies the number into each caller, and a changed value only reaches callers that are
   * recompiled.
   */
  public static final int Friday=0x7f100000;
  public static final int Monday=0x7f100001;
  public static final int Saturday=0x7f100002;
  public static final int Sunday=0x7f100003;
  public static final int Thursday=0x7f100004;
  public static final int Tuesday=0x7f100005;
  public static final int Wednesday=0x7f100006;
  /**
   * Each field is a constant expression, so it can be a case label in a switch over a resource id.
   * The values rise strictly down the list, so no two labels clash, and none is 0, which Resources
   * treats as no resource.
   */
  public static final int abc_action_bar_home_description=0x7f100007;
  public static final int abc_action_bar_up_description=0x7f100008;
  public static final int abc_action_menu_overflow_description=0x7f100009;
  public static final int abc_action_mode_done=0x7f10000a;
  public static final int abc_activity_chooser_view_see_all=0x7f10000b;
  public static final int abc_activitychooserview_choose_application=0x7f10000c;
  public static final int abc_capital_off=0x7f10000d;
  public static final int abc_capital_on=0x7f10000e;
  /**
   * Names that differ only by a numeric suffix, such as body_1 and body_2, are separate entries
   * with separate lookups, so a caller that picks one by number must map each number to its field
   * rather than add to an id.
   */
  public static final int abc_font_family_body_1_material=0x7f10000f;
  public static final int abc_font_family_body_2_material=0x7f100010;
  public static final int abc_font_family_button_material=0x7f100011;
  public static final int abc_font_family_caption_material=0x7f100012;
  public static final int abc_font_family_display_1_material=0x7f100013;
  public static final int abc_font_family_display_2_material=0x7f100014;
  public static final int abc_font_family_display_3_material=0x7f100015;
  public static final int abc_font_family_display_4_material=0x7f100016;
  public static final int abc_font_family_headline_material=0x7f100017;
  public static final int abc_font_family_menu_material=0x7f100018;
  public static final int abc_font_family_subhead_material=0x7f100019;
  public static final int abc_font_family_title_material=0x7f10001a;
  /**
   * abc_search_hint here and search_hint further down are separate entries, 0x1b and 0x782, so
   * switching a view from one to the other changes which text it shows.
   */
  public static final int abc_search_hint=0x7f10001b;
  public static final int abc_searchview_description_clear=0x7f10001c;
  public static final int abc_searchview_description_query=0x7f10001d;
  public static final int abc_searchview_description_search=0x7f10001e;
  public static final int abc_searchview_description_submit=0x7f10001f;
  public static final int abc_searchview_description_voice=0x7f100020;
  public static final int abc_shareactionprovider_share_with=0x7f100021;
  public static final int abc_shareactionprovider_share_with_application=0x7f100022;
  public static final int abc_toolbar_collapse_description=0x7f100023;
  /**
   * The ids are not contiguous: add is entry 0x24 and the next field, album_all_images, is entry
   * 0x34, sixteen entries later, so an id must never be derived by adding an offset to another
   * one.
   */
  public static final int add=0x7f100024;
  public static final int album_all_images=0x7f100034;
  public static final int album_all_images_videos=0x7f100035;
  public static final int album_all_videos=0x7f100036;
  public static final int album_camera_image_capture=0x7f100037;
  public static final int album_camera_video_capture=0x7f100038;
  public static final int album_cancel=0x7f100039;
  public static final int album_check=0x7f10003a;
  public static final int album_check_album_little=0x7f10003b;
  public static final int album_check_image_little=0x7f10003c;
  public static final int album_check_video_little=0x7f10003d;
  public static final int album_confirm=0x7f10003e;
  public static final int album_converting=0x7f10003f;
  public static final int album_item_unavailable=0x7f100040;
  public static final int album_loading=0x7f100041;
  public static final int album_menu_finish=0x7f100042;
  public static final int album_not_found_album=0x7f100043;
  public static final int album_not_found_image=0x7f100044;
  public static final int album_not_found_video=0x7f100045;
  public static final int album_ok=0x7f100046;
  public static final int album_permission_camera_image_failed_hint=0x7f100047;
  public static final int album_permission_camera_video_failed_hint=0x7f100048;
  public static final int album_permission_storage_failed_hint=0x7f100049;
  public static final int album_take_file_unavailable=0x7f10004a;
  public static final int album_thumbnail=0x7f10004b;
  public static final int album_title=0x7f10004c;
  public static final int album_title_permission_failed=0x7f10004d;
  public static final int all_check=0x7f10004e;
  /**
   * The index space is sparse. all_check is entry 0x4e, app_default_name jumps to 0x1a4, which is
   * entry 420, and app_name is at 0x2ad, entry 685.
   */
  public static final int app_default_name=0x7f1001a4;
  public static final int app_name=0x7f1002ad;
  public static final int appbar_scrolling_view_behavior=0x7f100717;
  public static final int bottom_sheet_behavior=0x7f100718;
  public static final int call=0x7f100719;
  public static final int cancel=0x7f10071a;
  /**
   * If an entry holds format specifiers, callers must use getString(id, args) to have the
   * arguments substituted; getString(id) returns the text unformatted.
   */
  public static final int character_counter_pattern=0x7f10071b;
  public static final int confirm=0x7f10071c;
  public static final int copy=0x7f10071d;
  public static final int copy_success=0x7f10071e;
  /**
   * delete sits at entry 0x720 right after copy_success at 0x71e, so the index between them
   * belongs to no field here; gaps like this recur below.
   */
  public static final int delete=0x7f100720;
  public static final int delete_succeed=0x7f100721;
  public static final int description=0x7f100722;
  public static final int dialog_comment_hint=0x7f100723;
  public static final int dialog_comment_send=0x7f100724;
  public static final int digits_number_letter=0x7f100725;
  /**
   * The durban_ fields sit between digits_number_letter and edit only by name order, and their
   * ids, 0x726 to 0x729, say nothing about where or how the texts are used.
   */
  public static final int durban_controller_title_rotation=0x7f100726;
  public static final int durban_controller_title_scale=0x7f100727;
  public static final int durban_menu_crop=0x7f100728;
  public static final int durban_title_crop=0x7f100729;
  public static final int edit=0x7f10072a;
  public static final int error_image_upload_failed=0x7f10072b;
  /**
   * The exo_ ids run without a break from 0x72c to 0x74b, thirty-two entries, but that run follows
   * from sorting and is no guarantee to code against.
   */
  public static final int exo_controls_fastforward_description=0x7f10072c;
  public static final int exo_controls_fullscreen_description=0x7f10072d;
  public static final int exo_controls_next_description=0x7f10072e;
  public static final int exo_controls_pause_description=0x7f10072f;
  public static final int exo_controls_play_description=0x7f100730;
  public static final int exo_controls_previous_description=0x7f100731;
  public static final int exo_controls_repeat_all_description=0x7f100732;
  public static final int exo_controls_repeat_off_description=0x7f100733;
  public static final int exo_controls_repeat_one_description=0x7f100734;
  public static final int exo_controls_rewind_description=0x7f100735;
  public static final int exo_controls_shuffle_description=0x7f100736;
  public static final int exo_controls_stop_description=0x7f100737;
  public static final int exo_download_completed=0x7f100738;
  public static final int exo_download_description=0x7f100739;
  public static final int exo_download_downloading=0x7f10073a;
  public static final int exo_download_failed=0x7f10073b;
  public static final int exo_download_notification_channel_name=0x7f10073c;
  public static final int exo_download_removing=0x7f10073d;
  public static final int exo_item_list=0x7f10073e;
  public static final int exo_track_bitrate=0x7f10073f;
  public static final int exo_track_mono=0x7f100740;
  public static final int exo_track_resolution=0x7f100741;
  public static final int exo_track_selection_auto=0x7f100742;
  public static final int exo_track_selection_none=0x7f100743;
  public static final int exo_track_selection_title_audio=0x7f100744;
  public static final int exo_track_selection_title_text=0x7f100745;
  public static final int exo_track_selection_title_video=0x7f100746;
  public static final int exo_track_stereo=0x7f100747;
  public static final int exo_track_surround=0x7f100748;
  public static final int exo_track_surround_5_point_1=0x7f100749;
  public static final int exo_track_surround_7_point_1=0x7f10074a;
  public static final int exo_track_unknown=0x7f10074b;
  /**
   * hint_login_login_valid takes entry 0x74d after exo_track_unknown at 0x74b, skipping one index.
   */
  public static final int hint_login_login_valid=0x7f10074d;
  public static final int hint_login_not_login=0x7f10074e;
  public static final int http_download_exception=0x7f10074f;
  public static final int http_exception_connect_timeout=0x7f100750;
  public static final int http_exception_host=0x7f100751;
  public static final int http_exception_network=0x7f100752;
  public static final int http_exception_parse_error=0x7f100753;
  public static final int http_exception_read_timeout=0x7f100754;
  public static final int http_exception_unknow_error=0x7f100755;
  public static final int http_exception_url=0x7f100756;
  public static final int http_exception_write=0x7f100757;
  public static final int http_loading_message=0x7f100758;
  public static final int http_server_data_format_error=0x7f100759;
  public static final int http_server_error=0x7f10075a;
  public static final int http_user_error_401=0x7f10075b;
  /**
   * The load_more_, widget_load_more_ and support_recycler_ fields are distinct ids, so editing
   * the text under one name leaves the others unchanged.
   */
  public static final int load_more_click_load_more=0x7f10075c;
  public static final int load_more_data_empty=0x7f10075d;
  public static final int load_more_load_error=0x7f10075e;
  public static final int load_more_more_not=0x7f10075f;
  public static final int load_more_running=0x7f100760;
  public static final int loading_default_message=0x7f100761;
  /**
   * loading_default_message and loading_default_messsage are two distinct entries, 0x761 and
   * 0x762, and each resolves only its own text.
   */
  public static final int loading_default_messsage=0x7f100762;
  public static final int message=0x7f100763;
  public static final int modify=0x7f100764;
  public static final int modify_succeed=0x7f100765;
  /**
   * money_code at 0x767 follows modify_succeed at 0x765, again leaving one index out of this
   * class.
   */
  public static final int money_code=0x7f100767;
  public static final int money_unit=0x7f100768;
  public static final int more=0x7f100769;
  public static final int no=0x7f10076a;
  public static final int password_toggle_content_description=0x7f10076b;
  public static final int path_password_eye=0x7f10076c;
  public static final int path_password_eye_mask_strike_through=0x7f10076d;
  public static final int path_password_eye_mask_visible=0x7f10076e;
  public static final int path_password_strike_through=0x7f10076f;
  /**
   * The permission_name_ fields share a prefix, but nothing links them in code, so iterating over
   * them means listing each id explicitly.
   */
  public static final int permission_call_phone_denied=0x7f100770;
  public static final int permission_call_phone_tip=0x7f100771;
  public static final int permission_location_failed=0x7f100772;
  public static final int permission_name_accounts=0x7f100773;
  public static final int permission_name_calendar=0x7f100774;
  public static final int permission_name_camera=0x7f100775;
  public static final int permission_name_contacts=0x7f100776;
  public static final int permission_name_location=0x7f100777;
  public static final int permission_name_microphone=0x7f100778;
  public static final int permission_name_phone=0x7f100779;
  public static final int permission_name_sensors=0x7f10077a;
  public static final int permission_name_sms=0x7f10077b;
  public static final int permission_name_storage=0x7f10077c;
  public static final int refresh=0x7f10077d;
  public static final int retry=0x7f10077e;
  /**
   * save at 0x780 comes two entries after retry at 0x77e.
   */
  public static final int save=0x7f100780;
  public static final int search=0x7f100781;
  public static final int search_hint=0x7f100782;
  public static final int search_menu_title=0x7f100783;
  public static final int setting=0x7f100784;
  public static final int share=0x7f100785;
  /**
   * status_bar_notification_info_overflow at 0x787 comes two entries after share at 0x785.
   */
  public static final int status_bar_notification_info_overflow=0x7f100787;
  /**
   * Fields with the str prefix use mixed case. Under ASCII order capital letters sort before
   * lowercase, so the strNetworkTips and strNotification entries come before strToast and
   * strUpgrade because N, T and U rise in that order, and status_bar, with lowercase a after st,
   * comes before all of them.
   */
  public static final int strNetworkTipsCancelBtn=0x7f100788;
  public static final int strNetworkTipsConfirmBtn=0x7f100789;
  public static final int strNetworkTipsMessage=0x7f10078a;
  public static final int strNetworkTipsTitle=0x7f10078b;
  public static final int strNotificationClickToContinue=0x7f10078c;
  public static final int strNotificationClickToInstall=0x7f10078d;
  public static final int strNotificationClickToRetry=0x7f10078e;
  public static final int strNotificationClickToView=0x7f10078f;
  public static final int strNotificationDownloadError=0x7f100790;
  public static final int strNotificationDownloadSucc=0x7f100791;
  public static final int strNotificationDownloading=0x7f100792;
  public static final int strNotificationHaveNewVersion=0x7f100793;
  /**
   * strToastCheckUpgradeError sorts before strToastCheckingUpgrade because uppercase U, 0x55, is
   * below lowercase i, 0x69.
   */
  public static final int strToastCheckUpgradeError=0x7f100794;
  public static final int strToastCheckingUpgrade=0x7f100795;
  public static final int strToastYourAreTheLatestVersion=0x7f100796;
  /**
   * The strUpgradeDialog fields are nine consecutive entries, 0x797 through 0x79f.
   */
  public static final int strUpgradeDialogCancelBtn=0x7f100797;
  public static final int strUpgradeDialogContinueBtn=0x7f100798;
  public static final int strUpgradeDialogFeatureLabel=0x7f100799;
  public static final int strUpgradeDialogFileSizeLabel=0x7f10079a;
  public static final int strUpgradeDialogInstallBtn=0x7f10079b;
  public static final int strUpgradeDialogRetryBtn=0x7f10079c;
  public static final int strUpgradeDialogUpdateTimeLabel=0x7f10079d;
  public static final int strUpgradeDialogUpgradeBtn=0x7f10079e;
  public static final int strUpgradeDialogVersionLabel=0x7f10079f;
  public static final int succeed=0x7f1007a0;
  /**
   * The support_recycler ids start at 0x7a2 after succeed at 0x7a0, and title_dialog then skips
   * from 0x7a6 to 0x7a8.
   */
  public static final int support_recycler_click_load_more=0x7f1007a2;
  public static final int support_recycler_data_empty=0x7f1007a3;
  public static final int support_recycler_load_error=0x7f1007a4;
  public static final int support_recycler_load_more_message=0x7f1007a5;
  public static final int support_recycler_more_not=0x7f1007a6;
  public static final int title_dialog=0x7f1007a8;
  /**
   * upgrade_action_background at 0x7e1 is 57 entries after title_dialog at 0x7a8.
   */
  public static final int upgrade_action_background=0x7f1007e1;
  public static final int upgrade_action_cancel=0x7f1007e2;
  public static final int upgrade_action_download=0x7f1007e3;
  public static final int upgrade_action_install=0x7f1007e4;
  public static final int upgrade_action_retry=0x7f1007e5;
  public static final int upgrade_action_title=0x7f1007e6;
  public static final int upgrade_action_version_name=0x7f1007e7;
  public static final int upgrade_action_version_size=0x7f1007e8;
  /**
   * The upgrade_ ids run without a break from 0x7e1 to 0x7f4, twenty entries.
   */
  public static final int upgrade_client_error=0x7f1007e9;
  public static final int upgrade_download_error=0x7f1007ea;
  public static final int upgrade_install_cancel=0x7f1007eb;
  public static final int upgrade_install_failed_tip=0x7f1007ec;
  public static final int upgrade_install_setting=0x7f1007ed;
  public static final int upgrade_install_succeed_tip=0x7f1007ee;
  public static final int upgrade_no_action=0x7f1007ef;
  public static final int upgrade_notify_content=0x7f1007f0;
  public static final int upgrade_notify_description=0x7f1007f1;
  public static final int upgrade_request_package_install=0x7f1007f2;
  public static final int upgrade_running=0x7f1007f3;
  public static final int upgrade_server_error=0x7f1007f4;
  /**
   * webview_location_denied starts at 0x7f7, three entries past upgrade_server_error at 0x7f4.
   */
  public static final int webview_location_denied=0x7f1007f7;
  public static final int webview_location_grant=0x7f1007f8;
  public static final int webview_location_hint=0x7f1007f9;
  public static final int widget_calendar_check_end=0x7f1007fb;
  public static final int widget_calendar_check_start=0x7f1007fc;
  public static final int widget_calendar_title=0x7f1007fd;
  public static final int widget_cancel=0x7f1007fe;
  public static final int widget_confirm=0x7f1007ff;
  /**
   * widget_denied at 0x800 crosses from 0x7ff. Entry 2048 still fits in the 16-bit index field,
   * whose limit is 0xffff.
   */
  public static final int widget_denied=0x7f100800;
  public static final int widget_error_default=0x7f100801;
  public static final int widget_error_location=0x7f100802;
  public static final int widget_error_network=0x7f100803;
  public static final int widget_grant=0x7f100804;
  public static final int widget_h5_location_hint=0x7f100805;
  public static final int widget_h5_title=0x7f100806;
  public static final int widget_input_null_not_allow=0x7f100807;
  public static final int widget_load_more_click_load_more=0x7f100808;
  public static final int widget_load_more_data_empty=0x7f100809;
  public static final int widget_load_more_load_error=0x7f10080a;
  public static final int widget_load_more_more_not=0x7f10080b;
  public static final int widget_load_more_running=0x7f10080c;
  public static final int widget_month_check_end=0x7f10080d;
  public static final int widget_month_check_start=0x7f10080e;
  public static final int widget_month_unit=0x7f10080f;
  public static final int widget_reset=0x7f100810;
  public static final int widget_retry=0x7f100811;
  public static final int widget_search=0x7f100812;
  public static final int widget_year_unit=0x7f100813;
  public static final int years_title_month=0x7f100814;
  public static final int years_title_year=0x7f100815;
  /**
   * yes, at 0x7f100816, is the highest id here, entry 2070; the type byte stays 0x10 because the
   * entry index has its own 16 bits and never carries into it.
   */
  public static final int yes=0x7f100816;
}
