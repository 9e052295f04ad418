/*
 * Holds int constants that name plural text resources. Android code passes one, with a count, to
 * getQuantityString, which picks the wording that fits that count.
 */
package com.synovia.upload;

public final class R$plurals {
  public static final int album_check_album_limit = 2131623936;

  public static final int album_check_album_limit_camera = 2131623937;

  public static final int album_check_image_limit = 2131623938;

  public static final int album_check_image_limit_camera = 2131623939;

  public static final int album_check_video_limit = 2131623940;

  public static final int album_check_video_limit_camera = 2131623941;
}
