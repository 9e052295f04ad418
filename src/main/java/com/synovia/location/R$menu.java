/*
 * Int ids of menu resources for inflating menus; 2131492864 is 0x7F0C0000, so every menu id here
 * carries type byte 0x0C.
 */
package com.synovia.location;

public final class R$menu {
    public static final int address_location_select = 2131492864;
    public static final int album_menu_album = 2131492865;
    public static final int album_menu_gallery = 2131492866;
    public static final int album_menu_item_camera = 2131492867;
    public static final int durban_menu_activity = 2131492887;
    public static final int only_add = 2131492888;
    public static final int only_confirm = 2131492889;
    public static final int only_search = 2131492890;
}
