/*
 * Holds ids of quantity strings. Resources.getQuantityString(id, count, args) picks the plural
 * form from count, so count must equal the number shown.
 */
package com.synovia.upgrade;

public final class R$plurals {
  public static final int album_check_album_limit=0x7f0e0000;
  public static final int album_check_album_limit_camera=0x7f0e0001;
  public static final int album_check_image_limit=0x7f0e0002;
  public static final int album_check_image_limit_camera=0x7f0e0003;
  public static final int album_check_video_limit=0x7f0e0004;
  public static final int album_check_video_limit_camera=0x7f0e0005;
}
