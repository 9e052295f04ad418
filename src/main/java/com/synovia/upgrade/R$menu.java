/*
 * Holds int ids of menu resources, each inflated with MenuInflater.inflate(id, menu); all share
 * type byte 0x0c, so 0x7f0c0001 is entry 1.
 */
package com.synovia.upgrade;

public final class R$menu {
  public static final int album_menu_album=0x7f0c0001;
  public static final int album_menu_gallery=0x7f0c0002;
  public static final int album_menu_item_camera=0x7f0c0003;
  public static final int durban_menu_activity=0x7f0c0017;
  public static final int only_add=0x7f0c0018;
  public static final int only_confirm=0x7f0c0019;
  public static final int only_search=0x7f0c001a;
}
