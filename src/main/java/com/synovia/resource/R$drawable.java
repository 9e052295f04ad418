/*
 * Holds integer identifiers for named drawables, almost all of them icons named ic_ with a colour
 * or style suffix, and has no methods or state. As in the other classes of this package, the
 * values are identifiers that rise with the text order of the names. Being compile-time constants,
 * they are copied into each class that reads them.
 */
package com.synovia.resource;

public final class R$drawable {
    /**
     * Most icons come as black and white pairs on consecutive values, such as 2131231205 and
     * 2131231206 here; ic_action_drop_up_black and ic_action_subject_black have no white partner.
     */
    public static final int ic_action_drop_down_black=2131231205;
    public static final int ic_action_drop_down_white=2131231206;
    public static final int ic_action_drop_end_black=2131231207;
    public static final int ic_action_drop_end_white=2131231208;
    public static final int ic_action_drop_start_black=2131231209;
    public static final int ic_action_drop_start_white=2131231210;
    public static final int ic_action_drop_up_black=2131231211;
    public static final int ic_action_subject_black=2131231212;
    public static final int ic_add_photo_black=2131231213;
    public static final int ic_add_photo_white=2131231214;
    public static final int ic_add_primary=2131231215;
    public static final int ic_add_white=2131231216;
    public static final int ic_autorenew_black=2131231217;
    /**
     * Some icons also have an _alpha variant, sorting before _black, as ic_back_alpha 2131231218
     * does; ic_overflow, ic_search and ic_shopping_cart have one too.
     */
    public static final int ic_back_alpha=2131231218;
    public static final int ic_back_black=2131231219;
    public static final int ic_back_white=2131231220;
    public static final int ic_camera_black=2131231221;
    public static final int ic_camera_white=2131231222;
    public static final int ic_check_all_black=2131231223;
    public static final int ic_check_all_white=2131231224;
    public static final int ic_close_black=2131231225;
    public static final int ic_close_white=2131231226;
    public static final int ic_date_black=2131231227;
    public static final int ic_date_white=2131231228;
    public static final int ic_delete_black=2131231229;
    public static final int ic_delete_white=2131231230;
    public static final int ic_done_black=2131231231;
    public static final int ic_done_white=2131231232;
    public static final int ic_edit_black=2131231233;
    public static final int ic_edit_required=2131231234;
    public static final int ic_edit_white=2131231235;
    public static final int ic_help_outline_black=2131231236;
    public static final int ic_help_outline_white=2131231237;
    public static final int ic_image_black=2131231238;
    public static final int ic_image_white=2131231239;
    public static final int ic_menu_black=2131231240;
    public static final int ic_menu_white=2131231241;
    public static final int ic_message_black=2131231242;
    public static final int ic_message_white=2131231243;
    public static final int ic_my_location_black=2131231244;
    public static final int ic_my_location_white=2131231245;
    public static final int ic_overflow_alpha=2131231246;
    public static final int ic_overflow_black=2131231247;
    public static final int ic_overflow_white=2131231248;
    public static final int ic_qr_scan_black=2131231249;
    public static final int ic_qr_scan_white=2131231250;
    public static final int ic_redo_black=2131231251;
    public static final int ic_redo_white=2131231252;
    /**
     * ic_refresh_white has no black partner, and ic_search at 2131231254 has no suffix at all, so
     * building a name by adding a colour suffix does not work for every icon.
     */
    public static final int ic_refresh_white=2131231253;
    public static final int ic_search=2131231254;
    public static final int ic_search_alpha=2131231255;
    public static final int ic_search_primary=2131231256;
    public static final int ic_search_white=2131231257;
    public static final int ic_settings_black=2131231258;
    public static final int ic_settings_white=2131231259;
    public static final int ic_share_black=2131231260;
    public static final int ic_share_white=2131231261;
    public static final int ic_shopping_cart_alpha=2131231262;
    public static final int ic_shopping_cart_black=2131231263;
    public static final int ic_shopping_cart_white=2131231264;
    public static final int ic_sort_black=2131231265;
    public static final int ic_sort_white=2131231266;
    public static final int ic_switch_arrows_white=2131231267;
    public static final int ic_undo_black=2131231268;
    public static final int ic_undo_white=2131231269;
    /**
     * ico_item_next_black sorts after every ic_ name because the letter o comes after the
     * underscore in text order, and its value skips 2131231270, which no field here uses.
     */
    public static final int ico_item_next_black=2131231271;
    public static final int ico_item_next_white=2131231272;
    /**
     * This field shares its name with one in R$color, 2131231373 here against 2131099911 there, so
     * the class named in a reference picks the resource type.
     */
    public static final int transparent=2131231373;
}
