/*
 * Maps string names to fixed int identifiers, one public static final int per string, so other
 * code can refer to a string through a checked field name instead of a raw number. The class has
 * no methods and no mutable state. Each field is a compile-time constant, so Java copies its value
 * into every class that reads it, and a changed value only reaches those classes once they are
 * rebuilt. The values rise in the same order as the alphabetically sorted names.
 */
package com.synovia.social;

/**
 * Being final, the class cannot be subclassed, and nothing here needs an instance because every
 * member is static; callers read fields directly, as in R$string.abc_search_hint.
 */
public final class R$string
{
  /**
   * The abc_ entries form one unbroken run from 2131755015 here to 2131755043 at
   * abc_toolbar_collapse_description, with each value exactly one above the last: 28 steps cover
   * 29 names.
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
   * The font family entries sit between the capital on/off pair and the search hint only because
   * of name order, and their values continue the run from 2131755023 to 2131755034.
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
   * A sparse stretch starts here. After the abc_ run the next value jumps to 2131756898, and the
   * four entries here (2131756898, 2131756931, 2131756934, 2131756935) are not consecutive, so no
   * value can be worked out by offset from a neighbour. The field name must be used exactly as
   * spelled.
   */
  public static final int loading_default_messsage = 2131756898;
  public static final int search_menu_title = 2131756931;
  public static final int social_default_description_format = 2131756934;
  public static final int status_bar_notification_info_overflow = 2131756935;
  /**
   * From here to the end the values are consecutive again: 2131756970 through 2131757024 covers 55
   * names, each one above the last.
   */
  public static final int umeng_example_home_btn_plus = 2131756970;
  public static final int umeng_socialize_auth_result_failure = 2131756971;
  public static final int umeng_socialize_cancel_btn_str = 2131756972;
  public static final int umeng_socialize_content_hint = 2131756973;
  public static final int umeng_socialize_female = 2131756974;
  public static final int umeng_socialize_mail = 2131756975;
  public static final int umeng_socialize_male = 2131756976;
  public static final int umeng_socialize_send_btn_str = 2131756977;
  public static final int umeng_socialize_share = 2131756978;
  public static final int umeng_socialize_share_result_failure = 2131756979;
  public static final int umeng_socialize_sharetodouban = 2131756980;
  public static final int umeng_socialize_sharetolinkin = 2131756981;
  public static final int umeng_socialize_sharetorenren = 2131756982;
  public static final int umeng_socialize_sharetosina = 2131756983;
  public static final int umeng_socialize_sharetotencent = 2131756984;
  public static final int umeng_socialize_sharetotwitter = 2131756985;
  public static final int umeng_socialize_sina = 2131756986;
  public static final int umeng_socialize_sms = 2131756987;
  /**
   * The _key entries follow strict alphabetical order among the other text entries, and their
   * values rise with it; for example, text_qq_key is 2131757008 and text_qq_zone_key, which sorts
   * right after it, is 2131757009.
   */
  public static final int umeng_socialize_text_add_custom_platform = 2131756988;
  public static final int umeng_socialize_text_alipay_key = 2131756989;
  public static final int umeng_socialize_text_copy = 2131756990;
  public static final int umeng_socialize_text_dingding_key = 2131756991;
  public static final int umeng_socialize_text_douban_key = 2131756992;
  public static final int umeng_socialize_text_dropbox_key = 2131756993;
  public static final int umeng_socialize_text_evernote_key = 2131756994;
  public static final int umeng_socialize_text_facebook_key = 2131756995;
  public static final int umeng_socialize_text_facebookmessager_key = 2131756996;
  public static final int umeng_socialize_text_flickr_key = 2131756997;
  public static final int umeng_socialize_text_foursquare_key = 2131756998;
  public static final int umeng_socialize_text_googleplus_key = 2131756999;
  public static final int umeng_socialize_text_instagram_key = 2131757000;
  public static final int umeng_socialize_text_kakao_key = 2131757001;
  public static final int umeng_socialize_text_laiwangdynamic_key = 2131757002;
  public static final int umeng_socialize_text_line_key = 2131757003;
  public static final int umeng_socialize_text_linkedin_key = 2131757004;
  public static final int umeng_socialize_text_more_key = 2131757005;
  public static final int umeng_socialize_text_pinterest_key = 2131757006;
  public static final int umeng_socialize_text_pocket_key = 2131757007;
  public static final int umeng_socialize_text_qq_key = 2131757008;
  public static final int umeng_socialize_text_qq_zone_key = 2131757009;
  public static final int umeng_socialize_text_renren_key = 2131757010;
  public static final int umeng_socialize_text_sina_key = 2131757011;
  public static final int umeng_socialize_text_tencent_key = 2131757012;
  public static final int umeng_socialize_text_tumblr_key = 2131757013;
  public static final int umeng_socialize_text_twitter_key = 2131757014;
  public static final int umeng_socialize_text_vkontakte_key = 2131757015;
  /**
   * waitting_share sorts between vkontakte_key and weixin_circle_key and so takes 2131757016
   * between their values. Its spelling is part of the field name, which any reference must match
   * for the code to compile.
   */
  public static final int umeng_socialize_text_waitting_share = 2131757016;
  public static final int umeng_socialize_text_weixin_circle_key = 2131757017;
  public static final int umeng_socialize_text_weixin_fav_key = 2131757018;
  public static final int umeng_socialize_text_weixin_key = 2131757019;
  public static final int umeng_socialize_text_wenxin_fav = 2131757020;
  public static final int umeng_socialize_text_whatsapp_key = 2131757021;
  public static final int umeng_socialize_text_ydnote_key = 2131757022;
  public static final int umeng_socialize_text_yixin_key = 2131757023;
  /**
   * This is the last and highest constant, 2131757024, so no field in this class holds a larger
   * value.
   */
  public static final int umeng_socialize_text_yixincircle_key = 2131757024;
}
